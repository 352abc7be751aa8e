/*
 * Gson fills the three fields from the envelope's keys, and the getters only read them; a missing
 * key leaves code at 0 and message or data null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope around every answer: {"code": ..., "message": ..., "data": ...}.
 */
public class ApiResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
