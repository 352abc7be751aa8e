/*
 * Stand-in for the app's backend: the mini-game routes (start a session, complete it with a win or a
 * loss, double a won prize), the lives (hearts) of the three math games, and matchmaking.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.HashSet;

final class Games {

    private static final String[] KINDS = {null, "mathGame", "mathGame2", "mathGame3"};

    private Games() {
    }

    static void register(Backend b) {
        b.route("/startNewMatchGameEstablished", c -> start(c, 1));
        b.route("/startNewMatchGame2Established", c -> start(c, 2));
        b.route("/startNewMatchGame3Established", c -> start(c, 3));
        // The balls (bubble) game is the third math game: it completes through completeMatchGame3.
        b.route("/startNewBubbleGameEstablished", c -> start(c, 3));
        b.route("/completeMatchGameEstablished", c -> complete(c, 1));
        b.route("/completeMatchGame2Established", c -> complete(c, 2));
        b.route("/completeMatchGame3Established", c -> complete(c, 3));
        b.route("/doublePrizeFromGame", c -> {
            Store.UserRec u = c.user();
            String game = c.required("game", "gameType");
            int credits = c.integer(0, "credits", "prize");
            Integer won = u.lastWins.get(game);
            if (won == null || won != credits) throw new Backend.ApiException(409, "Nothing to double");
            u.lastWins.remove(game);
            c.store.earn(u, credits, game);
            JsonObject j = new JsonObject();
            // As the app reads it: coins are the credits added, reward the user's new total.
            j.addProperty("coins", credits);
            j.addProperty("reward", u.credits);
            return j;
        });
        b.route("/startMatchingEstablished", c -> {
            Store.UserRec u = c.user();
            String type = c.required("gameType");
            // A user waits for one game at a time: a new start replaces the last.
            for (java.util.Set<String> waiting : c.store.matching.values()) waiting.remove(u.id);
            c.store.matching.computeIfAbsent(type, t -> new HashSet<>()).add(u.id);
            return new JsonObject();
        });
        b.route("/stopMatchingEstablished", c -> {
            Store.UserRec u = c.user();
            String type = c.required("gameType");
            if (!c.store.matching.getOrDefault(type, new HashSet<>()).remove(u.id)) {
                throw new Backend.ApiException(409, "Not waiting for a game");
            }
            return new JsonObject();
        });
        b.shared("getUserInfo", c -> c.store.heartsJson(c.user()));
        // Watching a video for a heart: one more life in each math game that isn't full.
        b.shared("fetchProfileSummary", c -> {
            Store.UserRec u = c.user();
            Store s = c.store;
            s.daily(u);
            s.refillHearts(u);
            if (s.haveMaxHearts(u)) throw new Backend.ApiException(409, "Your lives are full");
            if (u.videoHeartsToday >= s.videoHeartsPerDay) throw new Backend.ApiException(409, "No more videos for lives today");
            u.videoHeartsToday++;
            for (int k = 1; k <= 3; k++) u.hearts[k] = Math.min(s.maxHearts, u.hearts[k] + 1);
            return s.heartsJson(u);
        });
    }

    private static Object start(Call c, int k) throws Backend.ApiException {
        Store.UserRec u = c.user();
        Store s = c.store;
        s.refillHearts(u);
        if (u.hearts[k] <= 0) throw new Backend.ApiException(409, "No lives left: watch a video or wait for a new life");
        Store.GameRec g = new Store.GameRec();
        g.id = s.newId();
        g.userId = u.id;
        g.kind = KINDS[k];
        g.startedAt = s.now();
        s.games.put(g.id, g);
        int target = 8 + 2 * Math.min(u.level - 1, 6);
        JsonObject j = new JsonObject();
        j.addProperty("gameId", g.id);
        j.addProperty("id", g.id);
        if (k == 2) {
            // The car game takes the speeds as the milliseconds a car needs to cross the road, and
            // as many cars as lanes.
            j.addProperty("secondsTimer", 30);
            j.addProperty("bubbleSpeedMin", s.carCrossMillis[0]);
            j.addProperty("bubbleSpeedMax", s.carCrossMillis[1]);
            j.addProperty("numberOfCars", 4);
            return j;
        }
        // Apples (first game) and balls (third) read the same rules under their own names.
        j.addProperty("targetCount", target);
        j.addProperty("maxViews", 6);
        j.addProperty("viewLimit", 6);
        j.addProperty("wrongAppleOdds", 3);
        j.addProperty("wrongBallRange", 3);
        j.addProperty("ballType", s.random.nextInt(5));
        j.addProperty("durationSeconds", 30);
        j.addProperty("timeLimitSeconds", 30);
        j.addProperty("minDuration", 800);
        j.addProperty("minDurationMillis", 800);
        j.addProperty("maxDuration", 2000);
        j.addProperty("maxDurationMillis", 2000);
        return j;
    }

    /** Ends a started game: a played game uses a life; a win earns the game's credits and, every few wins, a chest. */
    private static Object complete(Call c, int k) throws Backend.ApiException {
        Store.UserRec u = c.user();
        Store s = c.store;
        Store.GameRec g = s.games.get(c.required("gameId"));
        if (g == null || !g.userId.equals(u.id)) throw new Backend.ApiException(404, "No such game");
        if (!g.kind.equals(KINDS[k])) throw new Backend.ApiException(409, "This game is of another kind");
        if (g.completed) throw new Backend.ApiException(409, "This game is already over");
        g.completed = true;
        g.won = c.bool("isSuccess", "wasWin", "isWin");
        s.refillHearts(u);
        u.hearts[k] = Math.max(0, u.hearts[k] - 1);
        if (!g.won) {
            u.lastWins.remove(g.kind);
            return s.statusJson(u, 0, null);
        }
        int coins = s.cfgInt(g.kind.equals("mathGame") ? "mathGameCoins" : "mathGameCoins" + k);
        if (s.config.has("isPromoPeriod") && s.config.get("isPromoPeriod").getAsBoolean()) {
            String promo = g.kind.equals("mathGame") ? "mathGameCoinsPromo" : "mathGameCoinsPromo" + k;
            if (s.config.has(promo)) coins = s.cfgInt(promo);
        }
        u.wins++;
        s.earn(u, coins, g.kind);
        u.lastWins.put(g.kind, coins);
        Store.ChestRec chest = u.wins % s.winsPerChest == 0 ? s.grantChest(u, Math.min(2, u.wins / (3 * s.winsPerChest))) : null;
        return s.statusJson(u, coins, chest);
    }
}
