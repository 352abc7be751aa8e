/*
 * Stand-in for the app's backend: the in-memory store of the stand-in server (users, accounts and
 * their verification codes, sessions, chests, calendar, hearts, games, offers, notifications,
 * earnings for the leaderboards) with the rules shared by several routes, and the JSON views of a
 * user (User, GameRewardStatus, UserHearts, Chest, Config) in the keys the app's models read.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    public static final long MINUTE = 60_000L;
    public static final long DAY = 24 * 60 * MINUTE;

    // Rules (tests may change them before the app runs).
    public int maxHearts = 5;
    public long heartRefillMillis = 20 * MINUTE;
    public int videoHeartsPerDay = 5;
    public int videoCredits = 5;
    public int maxVideosPerDay = 10;
    public int maxAppBrainPerDay = 10;
    public int maxChests = 4;
    public int winsPerChest = 3;
    public long chestTimeDecreaseMillis = 15 * MINUTE;
    public long[] chestDurationMillis = {15 * MINUTE, 60 * MINUTE, 180 * MINUTE};
    public int[][] chestCredits = {{5, 15}, {15, 40}, {40, 100}};
    /** One entry per day of the calendar (the app shows five days). */
    public int[] calendarCredits = {10, 20, 40, 60, 100};
    public int[] ladderFriends = {1, 3, 5, 10, 20};
    public int[] ladderRewards = {50, 150, 300, 600, 1200};
    public int foregroundCredits = 5;
    public int xpPerLevel = 100;
    /** The newest published app version and the oldest still allowed; null: none newer published, none refused. */
    public String latestVersion = null;
    public String minimumVersion = null;
    public String androidUrl = "market://details?id=com.brinofen";
    /** When set, a user without a linked login and a site account is sent through them at start. */
    public boolean requireSiteAccount = false;
    public String termsText = "Credits have no cash value until exchanged. One account per person and device.";
    /** The Config the app gets at login; several rules read their amounts from it. */
    public final JsonObject config = new JsonObject();
    /** User.shouldUseSurveyList: the Earn tab's survey option opens the surveys list, else the survey dialog. */
    public boolean surveyList = false;
    /** The announcement every user gets at login (User.infoPopUpTag/infoPopUpMessage); null: none. */
    public String infoPopUpTag = null, infoPopUpMessage = null;
    /** User.needToShowDialogForNewApp: after login the app suggests the other app (off by default). */
    public boolean newAppDialog = false;
    /** User.canWatchMorePollfishSuryveys: the user may take more Pollfish surveys today. */
    public boolean pollfishSurveys = true;
    /** The car game's fastest and slowest milliseconds for a car to cross the road. */
    public int[] carCrossMillis = {1500, 3000};

    // Data.
    public final Map<String, UserRec> users = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, GameRec> games = new HashMap<>();
    public final List<JsonObject> messages = new ArrayList<>();
    public final Map<String, JsonObject> adSessions = new LinkedHashMap<>();
    public final List<OfferDef> offers = new ArrayList<>();
    public final Map<String, Set<String>> matching = new HashMap<>();
    public final List<JsonObject> missingFragments = new ArrayList<>();
    /** Leaderboard periods whose winners got their prizes. */
    final Set<String> settledPeriods = new HashSet<>();
    String lastCode;
    long clockOffset;

    private final Backend backend;
    final SecureRandom random = new SecureRandom();

    Store(Backend backend) {
        this.backend = backend;
        config.addProperty("mathGameCoins", 10);
        config.addProperty("mathGameCoins2", 15);
        config.addProperty("mathGameCoins3", 20);
        config.addProperty("bubbleGameCoins", 20);
        config.addProperty("watchAdBrainCredits", 3);
        config.addProperty("coinsForFacebookVerification", "100");
        config.addProperty("referralInitialCredits", 25);
        config.addProperty("referralAdditionalCredits", 50);
        config.addProperty("referralCreditsNeededForAdditionalPrize", 500);
        config.addProperty("referralMoneyValue", "0.50 EUR");
        config.addProperty("currencyFullName", "Euro");
        config.addProperty("timezone", "UTC");
        // The OAuth client the app asks Google sign-in for an id token for.
        config.addProperty("gcid", "stand-in.apps.googleusercontent.com");
        config.addProperty("showMathGame", true);
        config.addProperty("showMathGame2", true);
        config.addProperty("showMathGame3", true);
        config.addProperty("shouldShowAdsAndroid", false);
        config.addProperty("shouldShowAdsInGame", false);
        config.addProperty("isPromoPeriod", false);
        config.addProperty("rewardedVideoTimer", 30);
        config.addProperty("paypalMinCashout", 5.0);
        config.addProperty("revolutMinCashout", 5.0);
        config.addProperty("econtMinCashout", 5.0);
        config.addProperty("coinsForCentExchangeRate", "10");
        config.addProperty("interstitialHourlyPeriod", 1);
        config.addProperty("interstitialCreditsEarnedIndex", 3);
        config.addProperty("gameEndDelay", 0);
        JsonArray minutes = new JsonArray();
        for (int m : new int[]{5, 15, 30}) minutes.add(m);
        config.add("timeInAppMinutes", minutes);
        config.add("providersAndroid", new JsonArray());
        // The grid's order, by the names the app reads; the Facebook cell follows it.
        JsonArray options = new JsonArray();
        for (String o : new String[]{"math", "math2", "math3", "invite", "offerwall", "others", "our_offers"}) options.add(o);
        config.add("offerwallOptions", options);
        config.addProperty("pollfishCredits", 50);
        Rewards.seedOffers(this);
    }

    Backend backend() {
        return backend;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    long today() {
        return Math.floorDiv(now(), DAY);
    }

    int cfgInt(String key) {
        JsonElement e = config.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    String newId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    String newCode() {
        lastCode = String.format("%06d", random.nextInt(1_000_000));
        return lastCode;
    }

    public UserRec user(String id) {
        UserRec u = users.get(id);
        if (u == null) throw new IllegalArgumentException("no user " + id);
        return u;
    }

    UserRec newUser(String deviceId) {
        UserRec u = new UserRec();
        u.id = newId();
        u.deviceId = deviceId;
        u.name = "Player " + u.id.substring(18);
        u.registeredAt = now();
        u.lastHeartAt = now();
        for (int k = 1; k <= 3; k++) u.hearts[k] = maxHearts;
        u.referralLink = backend.baseUrl() + "r/" + u.id;
        users.put(u.id, u);
        return u;
    }

    String newSession(UserRec u) {
        String token = newId();
        sessions.put(token, u.id);
        return token;
    }

    /** Adds credits (and as much xp) to a user, logged by source for history and leaderboards. */
    void earn(UserRec u, int amount, String source) {
        if (amount <= 0) return;
        u.credits += amount;
        u.lifetimeCredits += amount;
        u.latestEarned = amount;
        u.lifetimeXp += amount;
        u.xp += amount;
        while (u.xp >= u.level * xpPerLevel) {
            u.xp -= u.level * xpPerLevel;
            u.level++;
            notify(u, "You reached level " + u.level + "!");
        }
        u.earnings.add(new Earning(now(), amount, source));
        backend.socket.earned(u, amount);
    }

    void notify(UserRec u, String body) {
        u.notifications.add(0, new Notification(now(), body));
    }

    /** Resets the per-day counters on a new day. */
    void daily(UserRec u) {
        if (u.countersDay != today()) {
            u.countersDay = today();
            u.videosToday = 0;
            u.appBrainToday = 0;
            u.videoHeartsToday = 0;
            u.foregroundLogged.clear();
            u.poked.clear();
        }
    }

    /** Gives back the hearts that the refill time has earned since the last one. */
    void refillHearts(UserRec u) {
        if (haveMaxHearts(u)) {
            u.lastHeartAt = now();
            return;
        }
        long n = (now() - u.lastHeartAt) / heartRefillMillis;
        if (n <= 0) return;
        for (int k = 1; k <= 3; k++) u.hearts[k] = (int) Math.min(maxHearts, u.hearts[k] + n);
        u.lastHeartAt += n * heartRefillMillis;
        if (haveMaxHearts(u)) u.lastHeartAt = now();
    }

    boolean haveMaxHearts(UserRec u) {
        return u.hearts[1] >= maxHearts && u.hearts[2] >= maxHearts && u.hearts[3] >= maxHearts;
    }

    /** A chest in progress whose time is up is ready to collect. */
    void updateChests(UserRec u) {
        for (ChestRec c : u.chests) {
            if (c.state == ChestRec.IN_PROGRESS && now() >= c.endDate) c.state = ChestRec.READY_TO_COLLECT;
        }
    }

    /** A new chest in the first free slot, or null when all slots are taken. */
    ChestRec grantChest(UserRec u, int rank) {
        if (u.chests.size() >= maxChests) return null;
        Set<Integer> used = new HashSet<>();
        for (ChestRec c : u.chests) used.add(c.index);
        ChestRec c = new ChestRec();
        c.id = newId();
        c.index = 0;
        while (used.contains(c.index)) c.index++;
        c.rank = rank;
        c.minCredits = chestCredits[rank][0];
        c.maxCredits = chestCredits[rank][1];
        c.credits = c.minCredits + random.nextInt(c.maxCredits - c.minCredits + 1);
        c.durationMillis = chestDurationMillis[rank];
        u.chests.add(c);
        return c;
    }

    // ---- JSON views, in the keys of the app's models ----

    JsonObject userJson(UserRec u) {
        Leaderboards.settle(this);
        daily(u);
        refillHearts(u);
        updateChests(u);
        JsonObject j = statusJson(u, 0, null);
        j.remove("earnCredits");
        j.remove("userCredits");
        j.addProperty("id", u.id);
        j.addProperty("userId", u.id);
        j.addProperty("credits", u.credits);
        j.addProperty("latestEarnedCredits", u.latestEarned);
        j.addProperty("userBalance", String.valueOf(u.credits));
        j.addProperty("userBalanceWithCurrency", balance(u));
        j.addProperty("name", u.name);
        j.addProperty("email", u.email);
        j.addProperty("telephone", u.telephone);
        j.addProperty("adress", u.address);
        j.addProperty("photo", u.photo);
        j.addProperty("externalId", u.externalId);
        j.addProperty("language", u.language);
        j.addProperty("currency", u.currency);
        j.addProperty("referralLink", u.referralLink);
        j.addProperty("referralId", u.id);
        j.addProperty("linkForPairing", backend.baseUrl() + "pair/" + u.id);
        j.addProperty("linkForPairingThirdApp", backend.baseUrl() + "pair/" + u.id);
        j.addProperty("isNewUser", u.loginCount <= 1);
        j.addProperty("isPairedWithFacebook", u.pairedWithFacebook);
        j.addProperty("isVerified", u.verified);
        Account account = accountOf(u);
        j.addProperty("needToMakeSocialLogin", u.externalId == null);
        j.addProperty("needToCreateSiteAccount", account == null);
        j.addProperty("checkForSiteAccount", requireSiteAccount && (u.externalId == null || account == null));
        j.addProperty("foundSiteUserEmail", account == null ? "" : account.email);
        j.addProperty("canUnpair", u.externalId != null);
        // A referred user earns the verification reward once, by a Facebook or Google login.
        j.addProperty("needToShowPhoneVerification", u.referredBy != null && !u.facebookRewarded);
        j.addProperty("promptShown", u.promptShown);
        j.addProperty("hasNewNotification", u.notifications.stream().anyMatch(n -> n.isNew));
        j.addProperty("lifetimeXp", String.valueOf(u.lifetimeXp));
        j.addProperty("shouldShowInviteFriendPrompt", false);
        j.addProperty("shouldShowInviteGamePrompt", false);
        j.addProperty("needToShowDialogForNewApp", newAppDialog);
        j.addProperty("canUseOfferwall", true);
        j.addProperty("canUseOwnOfferwall", true);
        j.addProperty("canUseAdditionalOffers", true);
        j.addProperty("canUseWatchVideoOption", true);
        j.addProperty("shouldUseSurveyList", surveyList);
        j.addProperty("infoPopUpTag", infoPopUpTag);
        j.addProperty("infoPopUpMessage", infoPopUpMessage);
        j.addProperty("canMakeMoreTheoremReactSurveys", true);
        JsonArray chests = new JsonArray();
        for (ChestRec c : u.chests) chests.add(chestJson(u, c));
        j.add("chests", chests);
        j.add("calendar", Rewards.calendarJson(this, u));
        j.add("badges", Accounts.badgesJson(this, u));
        j.add("pendingRewards", new JsonArray());
        JsonArray money = new JsonArray();
        for (JsonObject g : u.pendingMoneyRewards) money.add(g);
        j.add("pendingMoneyReward", money);
        return j;
    }

    String balance(UserRec u) {
        return String.format(java.util.Locale.ROOT, "%.2f EUR", u.credits / 1000.0);
    }

    /** GameRewardStatus: what a reward changed, and the user's counters after it. */
    JsonObject statusJson(UserRec u, int earned, ChestRec chest) {
        daily(u);
        refillHearts(u);
        JsonObject j = heartsJson(u);
        j.addProperty("earnCredits", earned);
        j.addProperty("userCredits", u.credits);
        if (chest != null) j.add("chest", chestJson(u, chest));
        j.addProperty("needToWatchVideoToPlay", u.hearts[1] == 0 && u.hearts[2] == 0 && u.hearts[3] == 0);
        j.addProperty("canWatchMoreVideos", u.videosToday < maxVideosPerDay);
        j.addProperty("numberOfAvailableAds", maxVideosPerDay - u.videosToday);
        j.addProperty("canWatchMoreVideosAppBrain", u.appBrainToday < maxAppBrainPerDay);
        j.addProperty("canWatchMorePollfishSuryveys", pollfishSurveys);
        j.addProperty("canWatchAdToDoubleCredits", !u.lastWins.isEmpty());
        j.addProperty("needToLoadRewardedVideo", u.videosToday < maxVideosPerDay);
        j.addProperty("maxXp", u.level * xpPerLevel);
        j.addProperty("currentLevel", u.level);
        j.addProperty("currentXp", u.xp);
        return j;
    }

    /** UserHearts: the lives of the three math games and the refill timers, in milliseconds. */
    JsonObject heartsJson(UserRec u) {
        refillHearts(u);
        JsonObject j = new JsonObject();
        String[] suffix = {"", "", "2", "3"};
        int least = maxHearts;
        for (int k = 1; k <= 3; k++) {
            j.addProperty("numberOfAvailableMathGames" + suffix[k], u.hearts[k]);
            j.addProperty("numberOfAvailableMathGamesMax" + suffix[k], maxHearts);
            j.addProperty("canSolveMoreMathGames" + suffix[k], u.hearts[k] > 0);
            least = Math.min(least, u.hearts[k]);
        }
        boolean full = haveMaxHearts(u);
        long toNext = full ? 0 : heartRefillMillis - (now() - u.lastHeartAt);
        j.addProperty("haveMaxHearts", full);
        j.addProperty("lastGivenHeart", String.valueOf(u.lastHeartAt));
        j.addProperty("timeLeftToNextHeart", String.valueOf(toNext));
        j.addProperty("timeToMaxHearts", String.valueOf(full ? 0 : toNext + (maxHearts - least - 1) * heartRefillMillis));
        j.addProperty("canWatchVideoForHeart", !full && u.videoHeartsToday < videoHeartsPerDay);
        return j;
    }

    JsonObject chestJson(UserRec u, ChestRec c) {
        JsonObject j = new JsonObject();
        j.addProperty("id", c.id);
        j.addProperty("userId", u.id);
        j.addProperty("index", c.index);
        j.addProperty("state", c.state);
        j.addProperty("chestRank", c.rank);
        j.addProperty("credits", c.credits);
        j.addProperty("minCredits", c.minCredits);
        j.addProperty("maxCredits", c.maxCredits);
        j.addProperty("duration", String.valueOf(c.durationMillis / MINUTE));
        j.addProperty("durationInMileseconds", String.valueOf(c.durationMillis));
        if (c.state != ChestRec.READY_TO_OPEN) {
            j.addProperty("startDate", String.valueOf(c.startDate));
            j.addProperty("endDate", String.valueOf(c.endDate));
        }
        j.addProperty("remainingTime", String.valueOf(remaining(c)));
        return j;
    }

    long remaining(ChestRec c) {
        if (c.state == ChestRec.READY_TO_OPEN) return c.durationMillis;
        return Math.max(0, c.endDate - now());
    }

    JsonObject configJson() {
        JsonObject j = config.deepCopy();
        j.addProperty("serverTimestamp", String.valueOf(now()));
        if (!j.has("socketBaseUrl")) j.addProperty("socketBaseUrl", backend.socketUrl());
        // A promo period doubles the referral amounts, unless the config names its own.
        if (j.has("isPromoPeriod") && j.get("isPromoPeriod").getAsBoolean()) {
            for (String k : new String[]{"referralInitialCredits", "referralAdditionalCredits"}) {
                if (!j.has(k + "Promo")) j.addProperty(k + "Promo", 2 * cfgInt(k));
            }
        }
        return j;
    }

    Account accountOf(UserRec u) {
        for (Account a : accounts.values()) if (u.id.equals(a.userId)) return a;
        return null;
    }

    public Account accountByExternalId(String externalId) {
        for (Account a : accounts.values()) if (a.externalId.equals(externalId)) return a;
        return null;
    }

    // ---- records ----

    public static final class UserRec {
        public String id, deviceId, externalId, name, email, telephone, address, photo;
        public String language = "English", currency = "EUR", referralLink, referredBy, fcmToken, aaid;
        public long registeredAt, lastHeartAt, countersDay = Long.MIN_VALUE;
        public int credits, lifetimeCredits, latestEarned, lifetimeXp, xp, level = 1, loginCount, wins, photoVersion;
        public final int[] hearts = new int[4];
        public boolean pairedWithFacebook, facebookRewarded, verified, promptShown;
        public final List<ChestRec> chests = new ArrayList<>();
        public boolean[] calendarClaimed = new boolean[0];
        public long lastCalendarClaimDay = Long.MIN_VALUE;
        public final Set<Integer> claimedLadderSteps = new HashSet<>();
        public final Set<String> completedOffers = new HashSet<>();
        public final List<Notification> notifications = new ArrayList<>();
        public int videosToday, appBrainToday, videoHeartsToday;
        public final Set<Integer> foregroundLogged = new HashSet<>();
        public final Set<String> poked = new HashSet<>();
        /** Credits of the last won game of each kind, which one rewarded video may double. */
        public final Map<String, Integer> lastWins = new HashMap<>();
        public final List<Earning> earnings = new ArrayList<>();
        public final Map<String, String> pairedApps = new HashMap<>();
        public final List<JsonObject> pendingMoneyRewards = new ArrayList<>();
        public byte[] photoBytes;
    }

    public static final class Account {
        public String email, name, password, externalId, userId, code;
        public boolean verified;
    }

    public static final class ChestRec {
        public static final int READY_TO_OPEN = 0, IN_PROGRESS = 1, READY_TO_COLLECT = 2;
        public String id;
        public int index, rank, state, credits, minCredits, maxCredits;
        public long durationMillis, startDate, endDate;
    }

    public static final class GameRec {
        public String id, userId, kind;
        public long startedAt;
        public boolean completed, won;
    }

    public static final class Earning {
        public final long at;
        public final int amount;
        public final String source;

        Earning(long at, int amount, String source) {
            this.at = at;
            this.amount = amount;
            this.source = source;
        }
    }

    public static final class Notification {
        public final long date;
        public final String body;
        public boolean isNew = true;

        Notification(long date, String body) {
            this.date = date;
            this.body = body;
        }
    }

    public static final class OfferDef {
        public String id, kind, body, primaryText, ctaText, url, imageUrl, prizeImageUrl;
        public int credits;
    }
}
