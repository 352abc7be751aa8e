/*
 * Stand-in for the app's game socket server, which can't be had: a socket.io server (io.socket's
 * socket.io-server on Jetty) on 127.0.0.1 beside the backend stand-in. A client that emits "join"
 * with its userId and deviceId makes that device the user's (for registerFcmToken), and hears
 * "updateUserCredits" whenever the backend credits that user, and "userWinBadge" when such a change
 * unlocks one of the user's badges, and "updateWithdrawStatusFromSocket" when a withdrawal of the
 * user's changes status.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class GameSocket {

    private final Store store;
    private final Server server;
    private final SocketIoNamespace namespace;
    /** The unlocked badges each joined user has been told of. */
    private final Map<String, Set<String>> announced = new HashMap<>();

    private GameSocket(Store store) {
        this.store = store;
        EngineIoServer engineIo = new EngineIoServer();
        namespace = new SocketIoServer(engineIo).namespace("/");
        namespace.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("join", data -> {
                String userId = ((JSONObject) data[0]).optString("userId");
                String deviceId = ((JSONObject) data[0]).optString("deviceId");
                socket.joinRoom(userId);
                synchronized (store) {
                    Store.UserRec u = store.users.get(userId);
                    if (u != null) announced.putIfAbsent(userId, unlockedBadges(u));
                    // The joining device is now this user's alone: registerFcmToken finds the user by it.
                    if (u != null && !deviceId.isEmpty()) {
                        for (Store.UserRec x : store.users.values()) if (deviceId.equals(x.deviceId)) x.deviceId = null;
                        u.deviceId = deviceId;
                    }
                }
            });
        });
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new WebSocketServlet() {
            @Override
            public void configure(WebSocketServletFactory factory) {
                factory.setCreator((request, response) -> new JettyWebSocketHandler(engineIo));
            }
        }), "/socket.io/*");
        server.setHandler(context);
    }

    static GameSocket start(Store store) {
        System.setProperty("org.eclipse.jetty.LEVEL", "WARN");
        GameSocket socket = new GameSocket(store);
        try {
            socket.server.start();
        } catch (Exception e) {
            throw new IllegalStateException("game socket stand-in can't start", e);
        }
        return socket;
    }

    String url() {
        return "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
    }

    void stop() {
        try {
            server.stop();
        } catch (Exception ignored) {
        }
    }

    /** Called with the store locked after the user earned credits: tells the user's sockets. */
    void earned(Store.UserRec u, int amount) {
        JSONObject credits = new JSONObject();
        try {
            credits.put("userCredits", u.credits);
            credits.put("earnCredits", amount);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        namespace.broadcast(u.id, "updateUserCredits", credits);
        Set<String> told = announced.get(u.id);
        if (told == null) return;
        for (JsonElement c : Accounts.badgesJson(store, u)) {
            for (JsonElement b : c.getAsJsonObject().getAsJsonArray("badges")) {
                JsonObject badge = b.getAsJsonObject();
                if (!badge.get("isUnlocked").getAsBoolean() || !told.add(badge.get("id").getAsString())) continue;
                JSONObject won = new JSONObject();
                try {
                    won.put("title", badge.get("title").getAsString());
                    won.put("body", "You won the badge " + badge.get("label").getAsString() + "!");
                    won.put("image", badge.get("lockedImage").getAsString());
                    won.put("unlockedImage", badge.get("unlockedImage").getAsString());
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                namespace.broadcast(u.id, "userWinBadge", won);
            }
        }
    }

    /** Tells the user's sockets where a withdrawal of theirs stands. */
    void withdrawal(Store.UserRec u, String email, String status, boolean paid) {
        JSONObject withdrawal = new JSONObject();
        try {
            withdrawal.put("email", email);
            withdrawal.put("status", status);
            withdrawal.put("paid", paid);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        namespace.broadcast(u.id, "updateWithdrawStatusFromSocket", withdrawal);
    }

    private Set<String> unlockedBadges(Store.UserRec u) {
        Set<String> ids = new HashSet<>();
        for (JsonElement c : Accounts.badgesJson(store, u)) {
            for (JsonElement b : c.getAsJsonObject().getAsJsonArray("badges")) {
                JsonObject badge = b.getAsJsonObject();
                if (badge.get("isUnlocked").getAsBoolean()) ids.add(badge.get("id").getAsString());
            }
        }
        return ids;
    }
}
