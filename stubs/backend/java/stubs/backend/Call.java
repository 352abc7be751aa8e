/*
 * Stand-in for the app's backend: one request to the stand-in server (JSON body and headers), with
 * the lookups every route needs. Several request classes of the app are read under more than one key
 * where their JSON names aren't fixed by the code; the first key present wins.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

public final class Call {

    final Backend backend;
    final Store store;
    final JsonObject body;
    private final HttpExchange exchange;

    Call(Backend backend, JsonObject body, HttpExchange exchange) {
        this.backend = backend;
        this.store = backend.store();
        this.body = body;
        this.exchange = exchange;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The first of the keys that the body holds as a non-null value, as text; null if none. */
    public String str(String... keys) {
        JsonElement e = element(keys);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String required(String... keys) throws Backend.ApiException {
        String value = str(keys);
        if (value == null || value.isEmpty()) throw new Backend.ApiException(400, "Missing " + keys[0]);
        return value;
    }

    public int integer(int fallback, String... keys) throws Backend.ApiException {
        JsonElement e = element(keys);
        if (e == null) return fallback;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw new Backend.ApiException(400, "Bad number for " + keys[0]);
        }
    }

    public boolean bool(String... keys) {
        JsonElement e = element(keys);
        return e != null && e.getAsBoolean();
    }

    /** The stored user named by the body's "userId". */
    public Store.UserRec user() throws Backend.ApiException {
        return userBy("userId");
    }

    public Store.UserRec userBy(String... keys) throws Backend.ApiException {
        String id = required(keys);
        Store.UserRec u = store.users.get(id);
        if (u == null) throw new Backend.ApiException(404, "User not found");
        return u;
    }

    private JsonElement element(String... keys) {
        for (String key : keys) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }
}
