/*
 * Stand-in for the app's backend: the leaderboard routes (rankings by the credits earned in the
 * current day, week or month, or by friends referred; a user's history; past periods' rewards), and
 * the money rewards the top three of a finished period get (claimed through SharedAPI's joinGiveaway).
 * Board types: 0 daily, 1 weekly, 2 monthly, 3 referral.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Leaderboards {

    private static final String[] NAMES = {"Daily", "Weekly", "Monthly", "Referral"};
    private static final int[][] PRIZES = {{300, 200, 100}, {1000, 600, 300}, {3000, 2000, 1000}, {1000, 600, 300}};
    static final int FIRST_AD_INDEX = 3, NEXT_AD_INDEX = 5, MAX_ADS = 3;

    private Leaderboards() {
    }

    static void register(Backend b) {
        b.route("/getRankingEstablished", c -> {
            Store.UserRec u = c.user();
            int type = type(c.integer(0, "type"));
            settle(c.store);
            long[] w = window(c.store, type, 0);
            List<Row> rows = rank(c.store, type, w);
            int offset = Math.max(0, c.integer(0, "offset"));
            int limit = c.integer(200, "limit");
            JsonObject j = board(c, type, w, rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + Math.max(0, limit))));
            for (Row r : rows) if (r.user == u) j.add("userRanking", userRanking(c, type, r));
            return j;
        });
        b.route("/getUserRankingHistoryEstablished", c -> {
            Store.UserRec u = c.user();
            int type = type(c.integer(0, "type"));
            long[] w = window(c.store, type, 0);
            Map<String, int[]> bySource = new LinkedHashMap<>();
            for (Store.Earning e : u.earnings) {
                if (e.at < w[0] || e.at >= w[1]) continue;
                int[] sum = bySource.computeIfAbsent(e.source, k -> new int[2]);
                sum[0] += e.amount;
                sum[1]++;
            }
            JsonArray history = new JsonArray();
            for (Map.Entry<String, int[]> e : bySource.entrySet()) {
                JsonObject h = new JsonObject();
                h.addProperty("credits", e.getValue()[0]);
                h.addProperty("timesCompleted", e.getValue()[1]);
                h.addProperty("historyType", e.getKey());
                h.addProperty("photo", Images.url(c.backend, e.getKey()));
                history.add(h);
            }
            JsonObject j = new JsonObject();
            for (Row r : rank(c.store, type, w)) if (r.user == u) j.add("userRanking", userRanking(c, type, r));
            j.add("history", history);
            return j;
        });
        b.route("/getRankingForRewardEstablished", c -> {
            String id = c.required("rewardId");
            String[] parts = id.split("-");
            int type;
            long start;
            try {
                type = type(Integer.parseInt(parts[0]));
                start = Long.parseLong(parts[1]);
            } catch (RuntimeException e) {
                throw new Backend.ApiException(404, "No such reward");
            }
            long[] w = null;
            for (int back = 0; back < 400 && w == null; back++) {
                long[] x = window(c.store, type, back);
                if (x[0] == start) w = x;
            }
            if (w == null) throw new Backend.ApiException(404, "No such reward");
            return board(c, type, w, rank(c.store, type, w));
        });
        b.route("/getPreviousRewardsRankingEstablished", c -> {
            int type = type(c.integer(0, "type", "count"));
            settle(c.store);
            JsonArray list = new JsonArray();
            for (int back = 1; back <= 5 && type != 3; back++) {
                long[] w = window(c.store, type, back);
                List<Row> rows = rank(c.store, type, w);
                if (rows.isEmpty() || rows.get(0).score == 0) continue;
                JsonObject g = giveaway(c.store, type, w, 0);
                g.addProperty("username", rows.get(0).user.name);
                list.add(g);
            }
            return list;
        });
        b.shared("joinGiveaway", c -> {
            Store.UserRec u = c.user();
            String id = c.required("giveawayId");
            settle(c.store);
            for (JsonObject g : u.pendingMoneyRewards) {
                if (g.get("id").getAsString().equals(id)) {
                    u.pendingMoneyRewards.remove(g);
                    c.store.notify(u, "Your reward \"" + g.get("title").getAsString() + "\" is on its way");
                    return new JsonObject();
                }
            }
            throw new Backend.ApiException(404, "No such reward to claim");
        });
    }

    private static final class Row {
        final Store.UserRec user;
        final int score;
        int place;

        Row(Store.UserRec user, int score) {
            this.user = user;
            this.score = score;
        }
    }

    private static int type(int type) throws Backend.ApiException {
        if (type < 0 || type > 3) throw new Backend.ApiException(400, "No such leaderboard");
        return type;
    }

    /** [start, end) of the period `back` periods before the current one; the referral board is all time. */
    static long[] window(Store s, int type, int back) {
        long now = s.now();
        switch (type) {
            case 0: {
                long day = Math.floorDiv(now, Store.DAY) - back;
                return new long[]{day * Store.DAY, (day + 1) * Store.DAY};
            }
            case 1: {
                long week = Math.floorDiv(now, 7 * Store.DAY) - back;
                return new long[]{week * 7 * Store.DAY, (week + 1) * 7 * Store.DAY};
            }
            case 2: {
                LocalDate first = Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1).minusMonths(back);
                return new long[]{first.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                        first.plusMonths(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()};
            }
            default:
                return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }

    private static List<Row> rank(Store s, int type, long[] w) {
        List<Row> rows = new ArrayList<>();
        for (Store.UserRec u : s.users.values()) {
            int score = 0;
            if (type == 3) score = Rewards.friends(s, u);
            else for (Store.Earning e : u.earnings) if (e.at >= w[0] && e.at < w[1]) score += e.amount;
            rows.add(new Row(u, score));
        }
        rows.sort(Comparator.comparingInt((Row r) -> -r.score).thenComparingLong(r -> r.user.registeredAt));
        for (int i = 0; i < rows.size(); i++) rows.get(i).place = i + 1;
        return rows;
    }

    private static JsonObject board(Call c, int type, long[] w, List<Row> rows) {
        JsonArray rankings = new JsonArray();
        for (Row r : rows) rankings.add(rowJson(c, type, r));
        JsonArray rewards = new JsonArray();
        for (int place = 0; place < PRIZES[type].length; place++) rewards.add(giveaway(c.store, type, w, place));
        JsonObject j = new JsonObject();
        j.add("rankings", rankings);
        j.addProperty("firstAdIndex", FIRST_AD_INDEX);
        j.addProperty("nextAdIndex", NEXT_AD_INDEX);
        j.addProperty("maxAds", MAX_ADS);
        j.add("rewards", rewards);
        return j;
    }

    private static JsonObject rowJson(Call c, int type, Row r) {
        JsonObject j = new JsonObject();
        j.addProperty("rank", r.place);
        j.addProperty("place", String.valueOf(r.place));
        j.addProperty("userId", r.user.id);
        j.addProperty("username", r.user.name);
        // The referral board counts friends; its rows show the user's xp beside them.
        int xp = type == 3 ? r.user.lifetimeXp : r.score;
        j.addProperty("xp", xp);
        j.addProperty("credits", r.score);
        j.addProperty("coinsCount", String.valueOf(xp));
        j.addProperty("coinsText", r.score + (type == 3 ? " friends" : " XP"));
        j.addProperty("referralsCount", String.valueOf(Rewards.friends(c.store, r.user)));
        j.addProperty("profileImageUrl", r.user.photo);
        j.addProperty("photo", r.user.photo == null ? "" : r.user.photo);
        return j;
    }

    private static JsonObject userRanking(Call c, int type, Row r) {
        JsonObject j = rowJson(c, type, r);
        j.addProperty("type", type);
        j.addProperty("count", String.valueOf(r.score));
        return j;
    }

    /** The prize of a place in a period; its id names the period, for getRankingForReward. */
    private static JsonObject giveaway(Store s, int type, long[] w, int place) {
        JsonObject g = new JsonObject();
        String period = type + "-" + w[0];
        g.addProperty("id", place == 0 ? period : period + "-" + (place + 1));
        String day = type == 3 ? "" : " " + Instant.ofEpochMilli(w[0]).atZone(ZoneOffset.UTC).toLocalDate();
        g.addProperty("title", NAMES[type] + day + " #" + (place + 1));
        g.addProperty("date", String.valueOf(type == 3 ? s.now() : w[1]));
        g.addProperty("xp", PRIZES[type][place]);
        g.addProperty("place", place + 1);
        g.addProperty("type", type);
        g.addProperty("imageUrl", Images.url(s.backend(), "prize_" + type + "_" + (place + 1)));
        return g;
    }

    /** The top three of each finished daily, weekly and monthly period get a money reward to claim. */
    static void settle(Store s) {
        for (int type = 0; type < 3; type++) {
            long[] w = window(s, type, 1);
            if (!s.settledPeriods.add(type + "-" + w[0])) continue;
            List<Row> rows = rank(s, type, w);
            for (int place = 0; place < PRIZES[type].length && place < rows.size(); place++) {
                Row r = rows.get(place);
                if (r.score == 0) break;
                JsonObject g = giveaway(s, type, w, place);
                r.user.pendingMoneyRewards.add(g);
                s.notify(r.user, "You won " + g.get("title").getAsString() + "!");
            }
        }
    }
}
