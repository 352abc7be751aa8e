/*
 * Builds and posts a token payload, with subclasses supplying the endpoint, their own fields and
 * the retry count. createBasePayload adds identifier fields that SDK settings switch on, then
 * calls populatePayload, and sendRequest posts the result as JSON-like data through an
 * HttpRequestTask run on the SDK task manager. Outcomes reach the caller's callback.
 */
package unnamed;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

public abstract class BaseTokenRequest
        extends BaseTask {

    public BaseTokenRequest(String name, Sdk sdk) {
        super(name, sdk);
    }

    public abstract String getEndpoint();
    public abstract void populatePayload(ReferenceTimeMap payload);
    public abstract int getRetryAttempts();

    /**
     * Subclass fields are written after the setting-gated ones, so populatePayload sees a map that
     * may already hold these keys.
     */
    public ReferenceTimeMap createBasePayload() {
        final ReferenceTimeMap postBody = new ReferenceTimeMap();
        final String cuid = sdk.getCuid();
        // Both conditions must hold; a disabled setting or an invalid cuid leaves the key out
        // entirely.
        if (sdk.getSetting(SdkSettings.INCLUDE_CUID).booleanValue() && StringUtils.isValidString(cuid)) {
            JsonUtils.putString(postBody, "cuid", cuid);
        }
        if (sdk.getSetting(SdkSettings.INCLUDE_COMPASS_RANDOM_TOKEN).booleanValue()) {
            JsonUtils.putString(postBody, "compass_random_token", sdk.getCompassRandomToken());
        }
        if (sdk.getSetting(SdkSettings.INCLUDE_APPLOVIN_RANDOM_TOKEN).booleanValue()) {
            JsonUtils.putString(postBody, "applovin_random_token", sdk.getAppLovinRandomToken());
        }
        this.populatePayload(postBody);

        return postBody;
    }

    public void setRetryAttempt(int retryAttempt) {
        Utils.applyRetryAttempt(retryAttempt, sdk);
    }

    public void sendRequest(ReferenceTimeMap payload, final ResponseListeners.Callback<ReferenceTimeMap> listener) {
        // The primary and backup URLs derive from the same getEndpoint value, and an empty map is
        // set as the empty response.
        RequestBuilder requestBuilder = RequestBuilder.builder(sdk)
                .setEndpoint(Utils.buildEndpointUrl(getEndpoint(), sdk))
                .setBackupEndpoint(Utils.buildBackupEndpointUrl(getEndpoint(), sdk))
                .setHeaders(Utils.getRequestHeaders(sdk))
                .setHttpMethod("POST")
                .setBody(payload)
                .setEncodingEnabled(sdk.getSetting(SdkSettings.TOKEN_REQUEST_ENCODING_ENABLED).booleanValue())
                .setEmptyResponse(new ReferenceTimeMap())
                .setRetryAttempts(getRetryAttempts());

        // The task adds no handling of its own and passes status, message and response straight to
        // the listener.
        HttpRequestTask<ReferenceTimeMap> requestTask = new HttpRequestTask<ReferenceTimeMap>(requestBuilder.build(), sdk) {
            @Override
            public void onFailure(final int statusCode, final String message, final ReferenceTimeMap response) {
                listener.onFailure(statusCode, message, response);
            }

            @Override
            public void onSuccess(ReferenceTimeMap response, int statusCode) {
                listener.onSuccess(response, statusCode);
            }
        };
        // Token requests use their own timeout and retry-delay settings.
        requestTask.setTimeoutSetting(SdkSettings.TOKEN_REQUEST_TIMEOUT);
        requestTask.setRetryDelaySetting(SdkSettings.TOKEN_REQUEST_RETRY_DELAY);

        sdk.getTaskManager().execute(requestTask);
    }
}
