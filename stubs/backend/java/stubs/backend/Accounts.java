/*
 * Stand-in for the app's backend: the routes of users, accounts and the profile (ApiService2's
 * login, version, site accounts with their verification codes, referral links and pairing;
 * ApiService's profile routes; SharedAPI's device and photo routes).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.regex.Pattern;

final class Accounts {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String[][] BADGES = {
            // category, id, label
            {"Games", "first_win", "First win"}, {"Games", "ten_wins", "10 wins"},
            {"Credits", "credits_1000", "1,000 credits"}, {"Credits", "credits_10000", "10,000 credits"},
            {"Friends", "first_friend", "First friend"}, {"Friends", "five_friends", "5 friends"},
    };

    private Accounts() {
    }

    static void register(Backend b) {
        // ApiService2
        b.route("/loginEstablished", Accounts::login);
        b.route("/checkVersionEstablished", Accounts::checkVersion);
        b.route("/changeLanguageAndCurrencyEstablished", c -> {
            Store.UserRec u = c.user();
            u.language = orElse(c.str("language"), u.language);
            u.currency = orElse(c.str("currency"), u.currency);
            return new JsonObject();
        });
        b.route("/setMyReferralLinkEstablished", Accounts::setReferrer);
        b.route("/saveReferralLinkEstablished", c -> {
            Store.UserRec u = c.user();
            u.referralLink = c.required("referralLink");
            return login(c, u);
        });
        b.route("/pairUsersBetweenApps", c -> {
            Store.UserRec u = c.user();
            String app = orElse(c.str("appName"), "missing_app_name");
            if (u.pairedApps.containsKey(app)) throw new Backend.ApiException(409, "Already paired with " + app);
            u.pairedApps.put(app, c.required("oldUserId"));
            return new JsonObject();
        });
        b.route("/findUserExternalIdWithUsername", c -> {
            Store.Account a = signIn(c, c.required("email", "username"), c.required("password"));
            return login(c, c.store.user(a.userId));
        });
        b.route("/generateSiteAccount", Accounts::generateSiteAccount);
        b.route("/resendVerificationCode", c -> {
            Store.Account a = account(c);
            a.code = c.store.newCode();
            return new JsonObject();
        });
        b.route("/checkVerificationCode", c -> {
            Store.Account a = account(c);
            String code = c.str("code", "verificationCode");
            // A code sent as a number loses its leading zeros.
            if (code != null && code.matches("\\d{1,5}")) code = String.format("%06d", Integer.parseInt(code));
            if (a.code == null || !a.code.equals(code)) {
                throw new Backend.ApiException(400, "Wrong verification code");
            }
            a.code = null;
            a.verified = true;
            c.store.user(a.userId).verified = true;
            return new JsonObject();
        });

        // ApiService
        b.route("/getRewardForFacebookLogin", c -> {
            Store.UserRec u = c.user();
            if (u.facebookRewarded) throw new Backend.ApiException(409, "The reward for logging in was already given");
            link(c, u, c.required("externalId"), true);
            if (u.photo == null) u.photo = c.str("photo");
            u.facebookRewarded = true;
            c.store.earn(u, c.store.cfgInt("coinsForFacebookVerification"), "facebookLogin");
            return c.store.userJson(u);
        });
        b.route("/uuli", Accounts::associate);
        b.route("/pairUserWithDifferentAccount", c -> {
            Store.UserRec u = c.user();
            Store.Account a = signIn(c, c.required("newUsername"), c.required("newUserPassword"));
            Store.UserRec target = c.store.user(a.userId);
            target.deviceId = u.deviceId;
            return c.store.userJson(target);
        });
        b.route("/uploadUserPhotoEstablished", c -> {
            Store.UserRec u = c.user();
            try {
                u.photoBytes = Base64.getMimeDecoder().decode(c.required("photo"));
            } catch (IllegalArgumentException e) {
                throw new Backend.ApiException(400, "The photo is not base64");
            }
            u.photoVersion++;
            u.photo = c.backend.baseUrl() + "photos/" + u.id + "?v=" + u.photoVersion;
            return c.store.userJson(u);
        });
        b.route("/getTermsAndConditionsEstablished", c -> {
            JsonObject j = new JsonObject();
            j.addProperty("token", c.store.termsText);
            j.addProperty("text", c.store.termsText);
            return j;
        });
        b.route("/changeLanguageEstablished", c -> {
            Store.UserRec u = c.user();
            u.language = c.required("language");
            return c.store.userJson(u);
        });
        b.route("/getUserNotificationsEstablished", c -> {
            Store.UserRec u = c.user();
            JsonArray list = new JsonArray();
            for (Store.Notification n : u.notifications) {
                JsonObject j = new JsonObject();
                j.addProperty("date", String.valueOf(n.date));
                j.addProperty("body", n.body);
                j.addProperty("isNew", n.isNew);
                list.add(j);
                n.isNew = false;
            }
            return list;
        });
        b.route("/changeUserFieldEstablished", c -> {
            Store.UserRec u = c.user();
            String email = c.str("email");
            if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
                throw new Backend.ApiException(400, "Invalid email");
            }
            u.name = orElse(c.str("name"), u.name);
            u.address = orElse(c.str("address", "adress"), u.address);
            u.email = orElse(email, u.email);
            u.telephone = orElse(c.str("telephone", "phone"), u.telephone);
            return c.store.userJson(u);
        });
        b.route("/sendMessageEstablished", c -> {
            String message = c.required("message");
            JsonObject stored = c.body.deepCopy();
            stored.addProperty("message", message);
            c.store.messages.add(stored);
            return new JsonObject();
        });
        b.route("/sendNotificationToRefferal", c -> {
            Store.UserRec u = c.user();
            Store.UserRec friend = c.userBy("referralId");
            if (!u.id.equals(friend.referredBy)) throw new Backend.ApiException(404, "Not your referral");
            c.store.daily(u);
            if (!u.poked.add(friend.id)) throw new Backend.ApiException(409, "Already reminded today");
            c.store.notify(friend, u.name + " reminds you to collect your credits");
            return new JsonObject();
        });
        b.route("/getRefferalForUserEstablished", c -> {
            Store.UserRec u = c.user();
            c.store.daily(u);
            JsonArray list = new JsonArray();
            for (Store.UserRec f : c.store.users.values()) {
                if (!u.id.equals(f.referredBy)) continue;
                JsonObject j = new JsonObject();
                j.addProperty("username", f.name);
                j.addProperty("userId", f.id);
                j.addProperty("userPhoto", f.photo);
                j.addProperty("isVerified", f.verified);
                j.addProperty("isAlreadyPoked", u.poked.contains(f.id));
                j.addProperty("registrationDate", String.valueOf(f.registeredAt));
                j.addProperty("lifetimeCredits", f.lifetimeCredits);
                list.add(j);
            }
            return list;
        });
        b.route("/getUserBadgesEstablished", c -> badgesJson(c.store, c.user()));
        b.route("/deleteUserEstablished", c -> {
            Store.UserRec u = c.user();
            c.store.users.remove(u.id);
            c.store.accounts.values().removeIf(a -> a.userId.equals(u.id));
            c.store.sessions.values().removeIf(id -> id.equals(u.id));
            return new JsonObject();
        });

        // SharedAPI
        b.shared("updatePhoto", c -> {
            c.user().photo = c.required("photo");
            return new JsonObject();
        });
        b.shared("uploadPhoto", c -> {
            c.user().photo = c.required("photo");
            return new JsonObject();
        });
        b.shared("registerFcmToken", c -> {
            String deviceId = c.required("deviceId");
            Store.UserRec u = byDevice(c.store, deviceId);
            if (u == null) throw new Backend.ApiException(404, "Unknown device");
            u.fcmToken = c.required("fcmToken", "token");
            return new JsonObject();
        });
        b.shared("registerAaid", c -> {
            c.user().aaid = c.required("aaid");
            return new JsonObject();
        });
        b.shared("getUserStats", c -> {
            c.user();
            return new JsonObject();
        });
    }

    /** Logs a device in: the user named by userId, else the device's user, else a new user. */
    private static Object login(Call c) throws Backend.ApiException {
        Store s = c.store;
        String userId = c.str("userId", "id");
        if (userId != null && userId.isEmpty()) userId = null;
        String deviceId = c.str("deviceId");
        Store.UserRec u = userId == null ? null : s.users.get(userId);
        if (u == null && deviceId != null) u = byDevice(s, deviceId);
        if (u == null) {
            if (deviceId == null && userId != null) throw new Backend.ApiException(404, "User not found");
            u = s.newUser(deviceId);
        }
        if (deviceId != null) u.deviceId = deviceId;
        u.language = orElse(c.str("language"), u.language);
        u.fcmToken = orElse(c.str("fcmToken"), u.fcmToken);
        return login(c, u);
    }

    private static JsonObject login(Call c, Store.UserRec u) {
        u.loginCount++;
        JsonObject j = new JsonObject();
        j.add("user", c.store.userJson(u));
        j.add("config", c.store.configJson());
        j.addProperty("sessionId", c.store.newSession(u));
        return j;
    }

    private static Object checkVersion(Call c) {
        String version = orElse(c.str("version", "appVersion", "versionName"), c.header("version"));
        JsonObject j = new JsonObject();
        j.addProperty("hasUpdate", c.store.latestVersion != null && compare(version, c.store.latestVersion) < 0);
        j.addProperty("forceUpdate", c.store.minimumVersion != null && compare(version, c.store.minimumVersion) < 0);
        j.addProperty("androidUrl", c.store.androidUrl);
        return j;
    }

    /** Compares dotted versions part by part; a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        String digits = part.replaceAll("^(\\d{0,9}).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static Object setReferrer(Call c) throws Backend.ApiException {
        Store.UserRec u = c.user();
        Store.UserRec referrer = c.userBy("referredFromUser", "referralId");
        if (referrer == u) throw new Backend.ApiException(400, "You can't refer yourself");
        if (u.referredBy != null) throw new Backend.ApiException(409, "Referrer already set");
        u.referredBy = referrer.id;
        JsonObject config = c.store.configJson(); // in a promo period, the promo amount the Invite tab reads
        String amount = config.has("referralInitialCreditsPromo") ? "referralInitialCreditsPromo" : "referralInitialCredits";
        c.store.earn(referrer, config.get(amount).getAsInt(), "referral");
        c.store.notify(referrer, u.name + " joined with your link");
        return new JsonObject();
    }

    private static Object generateSiteAccount(Call c) throws Backend.ApiException {
        Store s = c.store;
        String email = c.required("email", "username");
        String password = c.required("password");
        if (!EMAIL.matcher(email).matches()) throw new Backend.ApiException(400, "Invalid email");
        if (s.accounts.containsKey(email.toLowerCase())) {
            throw new Backend.ApiException(1002, "An account with this email already exists. Log in instead?");
        }
        String userId = c.str("userId");
        String externalId = c.str("externalId");
        Store.UserRec u = userId == null ? null : s.users.get(userId);
        if (u == null && externalId != null) {
            for (Store.UserRec x : s.users.values()) if (externalId.equals(x.externalId)) u = x;
        }
        if (u == null) u = s.newUser(c.str("deviceId"));
        if (u.externalId == null) u.externalId = externalId != null ? externalId : s.newId();
        u.email = email;
        u.name = orElse(c.str("name"), u.name);
        Store.Account a = new Store.Account();
        a.email = email;
        a.name = u.name;
        a.password = password;
        a.externalId = u.externalId;
        a.userId = u.id;
        a.code = s.newCode();
        s.accounts.put(email.toLowerCase(), a);
        return new JsonObject();
    }

    /** Links an outside login (Facebook, Google, site account) to the user, or switches to its owner. */
    private static Object associate(Call c) throws Backend.ApiException {
        Store.UserRec u = c.user();
        String externalId = c.required("externalId");
        Store.UserRec owner = null;
        for (Store.UserRec x : c.store.users.values()) if (externalId.equals(x.externalId)) owner = x;
        if (owner != null && owner != u) {
            if (!c.bool("shouldRetry")) {
                throw new Backend.ApiException(1001, "This login belongs to another account. Switch to it?");
            }
            owner.deviceId = u.deviceId;
            return c.store.userJson(owner);
        }
        link(c, u, externalId, c.bool("isFacebookUser"));
        // The first Facebook link pays the config's Facebook coins, once.
        if (u.pairedWithFacebook && !u.facebookRewarded) {
            u.facebookRewarded = true;
            c.store.earn(u, c.store.cfgInt("coinsForFacebookVerification"), "facebookLogin");
        }
        String photo = c.str("photo");
        if (photo != null && !photo.isEmpty()) u.photo = photo;
        return c.store.userJson(u);
    }

    private static void link(Call c, Store.UserRec u, String externalId, boolean facebook) throws Backend.ApiException {
        if (u.externalId != null && !u.externalId.equals(externalId) && c.store.accountOf(u) == null) {
            throw new Backend.ApiException(409, "This user is linked to another login");
        }
        if (u.externalId == null) u.externalId = externalId;
        if (facebook) u.pairedWithFacebook = true;
    }

    private static Store.Account signIn(Call c, String email, String password) throws Backend.ApiException {
        Store.Account a = c.store.accounts.get(email.trim().toLowerCase());
        if (a == null) throw new Backend.ApiException(404, "No account with this email");
        if (!a.password.equals(password)) throw new Backend.ApiException(401, "Wrong password");
        return a;
    }

    private static Store.Account account(Call c) throws Backend.ApiException {
        String id = c.required("externalId", "email", "userId");
        Store.Account a = c.store.accountByExternalId(id);
        if (a == null) a = c.store.accounts.get(id.toLowerCase());
        if (a == null) {
            Store.UserRec u = c.store.users.get(id);
            if (u != null) a = c.store.accountOf(u);
        }
        if (a == null) throw new Backend.ApiException(404, "No account to verify");
        return a;
    }

    private static Store.UserRec byDevice(Store s, String deviceId) {
        Store.UserRec found = null;
        for (Store.UserRec u : s.users.values()) if (deviceId.equals(u.deviceId)) found = u;
        return found;
    }

    static JsonArray badgesJson(Store s, Store.UserRec u) {
        int friends = Rewards.friends(s, u);
        JsonArray categories = new JsonArray();
        JsonObject category = null;
        for (String[] badge : BADGES) {
            if (category == null || !category.get("categoryName").getAsString().equals(badge[0])) {
                category = new JsonObject();
                category.addProperty("categoryName", badge[0]);
                category.add("badges", new JsonArray());
                categories.add(category);
            }
            boolean unlocked;
            switch (badge[1]) {
                case "first_win": unlocked = u.wins >= 1; break;
                case "ten_wins": unlocked = u.wins >= 10; break;
                case "credits_1000": unlocked = u.lifetimeCredits >= 1000; break;
                case "credits_10000": unlocked = u.lifetimeCredits >= 10000; break;
                case "first_friend": unlocked = friends >= 1; break;
                default: unlocked = friends >= 5;
            }
            JsonObject j = new JsonObject();
            String locked = Images.url(s.backend(), "badge_" + badge[1] + "_locked");
            String open = Images.url(s.backend(), "badge_" + badge[1]);
            j.addProperty("id", badge[1]);
            j.addProperty("label", badge[2]);
            j.addProperty("title", badge[2]);
            j.addProperty("isUnlocked", unlocked);
            j.addProperty("lockedImage", locked);
            j.addProperty("unlockedImage", open);
            j.addProperty("imageUrl", unlocked ? open : locked);
            category.getAsJsonArray("badges").add(j);
        }
        return categories;
    }

    static String orElse(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
