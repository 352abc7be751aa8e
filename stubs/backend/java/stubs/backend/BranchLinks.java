/*
 * Stand-in for Branch's link service (the deep-link server behind io.branch.referral.Branch), which
 * can't be had: handed to the real Branch SDK as its remote interface, it answers the session calls
 * (v1/install, v1/open) with the parameters of the link the person last opened, once, like the
 * service's first open after a click; any other call gets an empty answer.
 */
package stubs.backend;

import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONObject;

import java.util.Map;

public final class BranchLinks extends BranchRemoteInterface {

    private JSONObject clicked;
    private int sessions;

    /** The person opens a link carrying these parameters (referralId, pairingId, appName...). */
    public synchronized void click(Map<String, String> params) {
        clicked = new JSONObject(params);
    }

    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 200);
    }

    @Override
    public synchronized BranchResponse doRestfulPost(String url, JSONObject payload) {
        if (!url.endsWith("v1/install") && !url.endsWith("v1/open")) return new BranchResponse("{}", 200);
        try {
            JSONObject data = clicked == null ? new JSONObject() : clicked.put("+clicked_branch_link", true);
            clicked = null;
            sessions++;
            JSONObject answer = new JSONObject()
                .put("session_id", "session-" + sessions)
                .put("identity_id", "identity-" + sessions)
                .put("device_fingerprint_id", "device-" + sessions)
                .put("link", "https://links.example/identity-" + sessions)
                .put("data", data.toString());
            return new BranchResponse(answer.toString(), 200);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
