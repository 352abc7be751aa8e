/*
 * Stand-in for the app's backend (https://api.example/), which can't be had: a small HTTP server on
 * 127.0.0.1 that keeps everything in memory (Store) and answers the app's Retrofit routes from it.
 * Every route is a POST with a JSON body; every answer is the envelope {code, message, data}, where
 * code 200..299 is success. Tests start it, point the app at it with the system property
 * "brinofen.api.url" and read what it stored; `main` runs it standalone on a port given as argument.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** One route: reads the request, changes the store, returns the envelope's data. */
    public interface Handler {
        Object handle(Call call) throws ApiException;
    }

    /** A failed request: the envelope carries this code and message. */
    public static final class ApiException extends Exception {
        final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private HttpServer server;
    GameSocket socket;

    private Backend() {
        store = new Store(this);
        Accounts.register(this);
        Rewards.register(this);
        Games.register(this);
        Surveys.register(this);
        Leaderboards.register(this);
    }

    /** Starts on an ephemeral port of 127.0.0.1. */
    public static Backend start() {
        return start(0);
    }

    public static Backend start(int port) {
        Backend backend = new Backend();
        try {
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in can't listen on port " + port, e);
        }
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        backend.server.start();
        backend.socket = GameSocket.start(backend.store);
        return backend;
    }

    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The game socket's address (config's socketBaseUrl). */
    public String socketUrl() {
        return socket.url();
    }

    public void stop() {
        server.stop(0);
        socket.stop();
    }

    /** Everything the server stored: users, accounts, codes, games, messages, rules. */
    public Store store() {
        return store;
    }

    /** The last verification code the server issued (by generateSiteAccount or resendVerificationCode). */
    public String lastVerificationCode() {
        return store.lastCode;
    }

    /** The code the server last sent to the site account of this email, or null once it's verified. */
    public String verificationCode(String email) {
        synchronized (store) {
            Store.Account a = store.accounts.get(email.toLowerCase());
            return a == null ? null : a.code;
        }
    }

    public int credits(String userId) {
        synchronized (store) {
            return store.user(userId).credits;
        }
    }

    public Store.UserRec user(String userId) {
        synchronized (store) {
            return store.user(userId);
        }
    }

    /** The stored users, oldest first. */
    public java.util.List<Store.UserRec> users() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.users.values());
        }
    }

    /** A user as a first login from this device would create it (for leaderboards, referrals). */
    public Store.UserRec createUser(String deviceId) {
        synchronized (store) {
            return store.newUser(deviceId);
        }
    }

    /** Credits earned by a user outside the app's calls (e.g. an offerwall's postback), logged under source. */
    public void earn(String userId, int credits, String source) {
        synchronized (store) {
            store.earn(store.user(userId), credits, source);
        }
    }

    /** A withdrawal of the user's handled by the payments side: the game socket tells its new status. */
    public void withdrawalStatus(String userId, String email, String status, boolean paid) {
        synchronized (store) {
            socket.withdrawal(store.user(userId), email, status, paid);
        }
    }

    /** Moves the server's clock on (heart refills, chest timers, calendar days, leaderboard periods). */
    public void advanceMillis(long millis) {
        synchronized (store) {
            store.clockOffset += millis;
        }
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A route of the app's SharedAPI, whose paths the first commit doesn't name: served as /name and /nameEstablished. */
    void shared(String name, Handler handler) {
        routes.put("/" + name, handler);
        routes.put("/" + name + "Established", handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/images/")) {
                send(exchange, 200, "image/png", Images.png(path.substring("/images/".length())));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/photos/")) {
                Store.UserRec u;
                synchronized (store) {
                    u = store.users.get(path.substring("/photos/".length()));
                }
                if (u == null || u.photoBytes == null) send(exchange, 404, "text/plain", new byte[0]);
                else send(exchange, 200, "image/jpeg", u.photoBytes);
                return;
            }
            Handler handler = routes.get(path);
            JsonObject envelope = new JsonObject();
            if (handler == null) {
                envelope.addProperty("code", 404);
                envelope.addProperty("message", "No route " + path);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = handler.handle(new Call(this, readBody(exchange.getRequestBody()), exchange));
                    }
                    envelope.addProperty("code", 200);
                    envelope.addProperty("message", "OK");
                    envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (ApiException e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("message", e.getMessage());
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
