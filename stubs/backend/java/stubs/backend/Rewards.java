/*
 * Stand-in for the app's backend: the offerwall's reward routes (daily calendar, chests, rewarded
 * videos and AppBrain ads, completed Pollfish surveys, credits, our own and additional offers, the friends' referral ladder).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Rewards {

    private Rewards() {
    }

    static void register(Backend b) {
        b.route("/getUserCreditsEstablished", c -> {
            return c.store.statusJson(c.user(), 0, null);
        });
        b.route("/claimDailyRewardEstablished", Rewards::claimDay);
        b.route("/openChestEstablished", c -> {
            Store.UserRec u = c.user();
            Store.ChestRec chest = chest(c, u);
            if (chest.state != Store.ChestRec.READY_TO_OPEN) throw new Backend.ApiException(409, "This chest is already open");
            for (Store.ChestRec other : u.chests) {
                if (other.state == Store.ChestRec.IN_PROGRESS) throw new Backend.ApiException(409, "Another chest is opening");
            }
            chest.state = Store.ChestRec.IN_PROGRESS;
            chest.startDate = c.store.now();
            chest.endDate = chest.startDate + chest.durationMillis;
            return c.store.chestJson(u, chest);
        });
        b.route("/decreaseChestTimeEstablished", c -> {
            Store.UserRec u = c.user();
            Store.ChestRec chest = chest(c, u);
            if (chest.state != Store.ChestRec.IN_PROGRESS) throw new Backend.ApiException(409, "This chest is not opening");
            chest.endDate -= c.store.chestTimeDecreaseMillis;
            c.store.updateChests(u);
            JsonObject j = new JsonObject();
            j.addProperty("remainingTime", String.valueOf(c.store.remaining(chest)));
            return j;
        });
        b.route("/claimRewardFromChestEstablished", c -> {
            Store.UserRec u = c.user();
            Store.ChestRec chest = chest(c, u);
            if (chest.state != Store.ChestRec.READY_TO_COLLECT) throw new Backend.ApiException(409, "This chest is not ready yet");
            u.chests.remove(chest);
            c.store.earn(u, chest.credits, "chest");
            return c.store.statusJson(u, chest.credits, null);
        });
        b.shared("fetchChests", c -> {
            Store.UserRec u = c.user();
            c.store.updateChests(u);
            JsonObject j = c.store.statusJson(u, 0, null);
            JsonArray chests = new JsonArray();
            for (Store.ChestRec chest : u.chests) chests.add(c.store.chestJson(u, chest));
            j.add("chests", chests);
            return j;
        });
        b.route("/userWatchRewardedVideoEstablished", c -> {
            Store.UserRec u = c.user();
            c.store.daily(u);
            if (u.videosToday >= c.store.maxVideosPerDay) throw new Backend.ApiException(409, "No more videos today");
            u.videosToday++;
            c.store.earn(u, c.store.videoCredits, "video");
            return c.store.statusJson(u, c.store.videoCredits, c.store.grantChest(u, 0));
        });
        b.route("/userWatchAppBrainAdEstablished", c -> {
            Store.UserRec u = c.user();
            c.store.daily(u);
            if (u.appBrainToday >= c.store.maxAppBrainPerDay) throw new Backend.ApiException(409, "No more ads today");
            u.appBrainToday++;
            int credits = c.store.cfgInt("watchAdBrainCredits");
            c.store.earn(u, credits, "appBrain");
            JsonObject j = c.store.statusJson(u, credits, null);
            j.addProperty("canClaimMore", u.appBrainToday < c.store.maxAppBrainPerDay);
            return j;
        });
        b.route("/userCompletePollfishSurveyEstablished", c -> {
            Store.UserRec u = c.user();
            int credits = c.store.cfgInt("pollfishCredits");
            c.store.earn(u, credits, "pollfish");
            return c.store.statusJson(u, credits, null);
        });
        b.route("/getOurOwnOfferwall", c -> offers(c, "own"));
        b.route("/getAdditionalOffers", c -> offers(c, "additional"));
        b.route("/completeAdditionalOffer", c -> {
            Store.UserRec u = c.user();
            String id = c.required("offerId");
            Store.OfferDef offer = null;
            for (Store.OfferDef o : c.store.offers) if (o.id.equals(id)) offer = o;
            if (offer == null) throw new Backend.ApiException(404, "No such offer");
            if (!u.completedOffers.add(id)) throw new Backend.ApiException(409, "Offer already completed");
            c.store.earn(u, offer.credits, "offer");
            return c.store.statusJson(u, offer.credits, null);
        });
        b.route("/getReferralLadderForUser", Rewards::ladder);
        b.route("/claimReferralReward", c -> {
            Store.UserRec u = c.user();
            Store s = c.store;
            int step = c.integer(0, "step", "stepNumber");
            if (step < 1 || step > s.ladderFriends.length) throw new Backend.ApiException(400, "No such step");
            if (friends(s, u) < s.ladderFriends[step - 1]) throw new Backend.ApiException(409, "Not enough friends yet");
            if (!u.claimedLadderSteps.add(step)) throw new Backend.ApiException(409, "Step already claimed");
            s.earn(u, s.ladderRewards[step - 1], "ladder");
            return new JsonObject();
        });
    }

    static void seedOffers(Store s) {
        String[][] rows = {
                // kind, body, primaryText, credits
                {"own", "Follow us and stay tuned for new games", "Follow", "20"},
                {"own", "Rate the app in the store", "Rate", "30"},
                {"own", "Try our puzzle partner app", "Install", "50"},
                {"additional", "Complete your profile", "Complete", "15"},
                {"additional", "Invite a friend today", "Invite", "25"},
                {"additional", "Play three games in a row", "Play", "40"},
        };
        for (int i = 0; i < rows.length; i++) {
            Store.OfferDef o = new Store.OfferDef();
            o.id = "offer" + (i + 1);
            o.kind = rows[i][0];
            o.body = rows[i][1];
            o.primaryText = rows[i][2];
            o.ctaText = rows[i][2];
            o.credits = Integer.parseInt(rows[i][3]);
            o.url = "https://example.com/offers/" + o.id;
            s.offers.add(o);
        }
    }

    private static Object offers(Call c, String kind) throws Backend.ApiException {
        Store.UserRec u = c.user();
        JsonArray list = new JsonArray();
        for (Store.OfferDef o : c.store.offers) {
            if (!o.kind.equals(kind)) continue;
            boolean done = u.completedOffers.contains(o.id);
            int takers = 0;
            for (Store.UserRec x : c.store.users.values()) if (x.completedOffers.contains(o.id)) takers++;
            JsonObject j = new JsonObject();
            j.addProperty("id", o.id);
            j.addProperty("url", o.url);
            j.addProperty("link", o.url);
            j.addProperty("body", o.body);
            j.addProperty("title", o.body);
            j.addProperty("description", o.body);
            j.addProperty("buttonText", o.ctaText);
            j.addProperty("primary", String.valueOf(o.credits));
            j.addProperty("primaryText", o.primaryText);
            j.addProperty("ctaText", o.ctaText);
            j.addProperty("credits", o.credits);
            j.addProperty("xp", o.credits);
            j.addProperty("userEntries", takers);
            // Own offers: 0 not installed, 1 installed; additional offers: 2 completed, -1 open (no badge).
            j.addProperty("state", o.kind.equals("own") ? (done ? 1 : 0) : (done ? 2 : -1));
            j.addProperty("imageUrl", Images.url(c.backend, o.id));
            j.addProperty("prizeImageUrl", Images.url(c.backend, o.id + "_prize"));
            list.add(j);
        }
        JsonObject j = new JsonObject();
        j.add("offers", list);
        return j;
    }

    /** The daily calendar: one day a day, in order; after the last it starts over. */
    static JsonArray calendarJson(Store s, Store.UserRec u) {
        int n = s.calendarCredits.length;
        if (u.calendarClaimed.length != n) u.calendarClaimed = new boolean[n];
        boolean all = true;
        for (boolean claimed : u.calendarClaimed) all &= claimed;
        if (all && u.lastCalendarClaimDay < s.today()) java.util.Arrays.fill(u.calendarClaimed, false);
        int next = -1;
        for (int i = 0; i < n && next < 0; i++) if (!u.calendarClaimed[i]) next = i;
        boolean readyToday = u.lastCalendarClaimDay < s.today();
        JsonArray days = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject j = new JsonObject();
            j.addProperty("dayIndex", i + 1);
            j.addProperty("name", "Day " + (i + 1));
            j.addProperty("credits", s.calendarCredits[i]);
            j.addProperty("isAlreadyClaimed", u.calendarClaimed[i]);
            j.addProperty("isReadyToGet", i == next && readyToday);
            j.addProperty("isNextAlert", i == next && !readyToday);
            days.add(j);
        }
        return days;
    }

    private static Object claimDay(Call c) throws Backend.ApiException {
        Store.UserRec u = c.user();
        Store s = c.store;
        int day = c.integer(0, "dayIndex", "day");
        JsonArray calendar = calendarJson(s, u);
        if (day < 1 || day > calendar.size()) throw new Backend.ApiException(400, "No such day");
        JsonObject entry = calendar.get(day - 1).getAsJsonObject();
        if (entry.get("isAlreadyClaimed").getAsBoolean()) throw new Backend.ApiException(409, "Day already claimed");
        if (!entry.get("isReadyToGet").getAsBoolean()) throw new Backend.ApiException(409, "This day is not ready yet");
        u.calendarClaimed[day - 1] = true;
        u.lastCalendarClaimDay = s.today();
        s.earn(u, s.calendarCredits[day - 1], "calendar");
        return s.statusJson(u, s.calendarCredits[day - 1], null);
    }

    private static Object ladder(Call c) throws Backend.ApiException {
        Store.UserRec u = c.user();
        Store s = c.store;
        int friends = friends(s, u);
        JsonArray steps = new JsonArray();
        for (int i = 0; i < s.ladderFriends.length; i++) {
            boolean completed = friends >= s.ladderFriends[i];
            boolean claimed = u.claimedLadderSteps.contains(i + 1);
            JsonObject j = new JsonObject();
            j.addProperty("stepNumber", i + 1);
            j.addProperty("level", i + 1);
            j.addProperty("reward", s.ladderRewards[i]);
            j.addProperty("numberOfFriends", s.ladderFriends[i]);
            j.addProperty("isCompleted", claimed);
            j.addProperty("isClaimed", claimed);
            j.addProperty("isClaimable", completed && !claimed);
            steps.add(j);
        }
        JsonObject j = new JsonObject();
        j.add("ladderSteps", steps);
        j.addProperty("totalFriends", friends);
        j.addProperty("claimedSteps", u.claimedLadderSteps.size());
        return j;
    }

    static int friends(Store s, Store.UserRec u) {
        int n = 0;
        for (Store.UserRec f : s.users.values()) if (u.id.equals(f.referredBy)) n++;
        return n;
    }

    private static Store.ChestRec chest(Call c, Store.UserRec u) throws Backend.ApiException {
        String id = c.required("chestId", "id");
        c.store.updateChests(u);
        for (Store.ChestRec chest : u.chests) if (chest.id.equals(id)) return chest;
        throw new Backend.ApiException(404, "No such chest");
    }
}
