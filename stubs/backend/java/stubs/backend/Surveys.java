/*
 * Stand-in for the app's backend: the routes of ads and time in the app (ad-session reports, the
 * daily foreground-time reward, the missing-fragment report).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Surveys {

    private Surveys() {
    }

    static void register(Backend b) {
        b.shared("reportAdSession", c -> {
            Store.UserRec u = c.user();
            String id = c.required("adSessionId");
            if (c.store.adSessions.containsKey(id)) throw new Backend.ApiException(409, "Ad session already reported");
            JsonObject stored = c.body.deepCopy();
            stored.addProperty("userId", u.id);
            c.store.adSessions.put(id, stored);
            JsonObject j = new JsonObject();
            j.addProperty("isSuccessful", true);
            j.addProperty("adSessionId", id);
            return j;
        });
        // LeaderboardTypeRequest(userId, type = minutes in the app today): each milestone of
        // Config.timeInAppMinutes pays once a day.
        b.shared("getLeaderboard", c -> {
            Store.UserRec u = c.user();
            Store s = c.store;
            int minutes = c.integer(-1, "type", "minutes");
            boolean milestone = false;
            for (JsonElement m : s.config.getAsJsonArray("timeInAppMinutes")) milestone |= m.getAsInt() == minutes;
            if (!milestone) throw new Backend.ApiException(400, "Not a time-in-app milestone");
            s.daily(u);
            if (!u.foregroundLogged.add(minutes)) throw new Backend.ApiException(409, "Already rewarded today");
            s.earn(u, s.foregroundCredits, "timeInApp");
            return s.statusJson(u, s.foregroundCredits, null);
        });
        b.route("/saveMissingFragment", c -> {
            JsonObject stored = new JsonObject();
            stored.addProperty("userId", c.user().id);
            stored.addProperty("deviceType", c.required("deviceType"));
            c.store.missingFragments.add(stored);
            return new JsonObject();
        });
    }
}
