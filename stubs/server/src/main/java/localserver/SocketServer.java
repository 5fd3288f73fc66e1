// Local stand-in for the app's servers (see the README, "Stand-ins (stubs/)"): the socket.io namespaces of
// the two screen shares, served by netty-socketio (it speaks the protocol of the app's socket.io-client 1.0.x)
// on the one port the setting ctzs.server names; every other request on that port is passed on to the HTTP
// API of LocalServer. No media server exists: the push and pull URLs name loopback streams.
// /cms_user (customer service, query token): state REQUEST queues the caller (state PENDING, pendingIndex);
// the agent desk, a plain stand-in, lets a free agent answer the first caller shortly after (SERVING with
// csno, pushUrl, pullUrl); updconf switches mic or screen (answered with the state); state LEAVING or a
// disconnect ends the call (CLOSED) and writes the service record the home screen asks to rate. A caller
// who is not signed in gets CLOSED at once.
// /app_user (friend share): the user (query token and the friend's phone) gets a room; on state REQUEST the
// server sends OnServing {record_id, push_url, pull_url, fhs_user_id}. The friend joins with the query
// sessionid=record_id, fhs_user_id and ct_uid (the mini program's link): the user gets joinRoom
// {fhs_user_name}, and leaveRoom when the friend leaves. Refusals come as SocketError {reason}.
package localserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import localserver.Model.Friend;
import localserver.Model.User;

import static localserver.LocalServer.map;

public final class SocketServer {
    private static final long ANSWER_MS = 500; // an agent picks up this long after the caller queues
    private static final String MEDIA = "rtmp://127.0.0.1:1935/";
    private static final Set<String> HOP_HEADERS = Set.of("connection", "content-length", "expect", "host",
            "upgrade", "transfer-encoding", "keep-alive");

    private static final class Call {
        final SocketIOClient client;
        final User user;
        String state = "NEW";
        String csno;
        boolean audio = true;
        boolean video = true;

        Call(SocketIOClient client, User user) {
            this.client = client;
            this.user = user;
        }
    }

    private static final class Room {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final SocketIOClient owner;
        final User user;
        final Friend friend;
        SocketIOClient guest;

        Room(SocketIOClient owner, User user, Friend friend) {
            this.owner = owner;
            this.user = user;
            this.friend = friend;
        }
    }

    private final LocalServer api;
    private final String apiBase;
    private final int port;
    private final SocketIOServer io;
    private final HttpClient http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private final ScheduledExecutorService desk = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "agent-desk");
        t.setDaemon(true);
        return t;
    });
    private final Deque<String> freeAgents = new ArrayDeque<>(List.of("1001", "1002", "1003"));
    private final List<Call> queue = new ArrayList<>();
    private final Map<UUID, Call> calls = new HashMap<>();
    private final Map<String, Call> lastCall = new HashMap<>(); // by phone, for tests
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<UUID, Room> roomOf = new HashMap<>();

    /** Serves the namespaces on 127.0.0.1:port (0 = a free port) and relays the rest to the API on apiPort. */
    static SocketServer start(LocalServer api, int port, int apiPort) {
        for (int attempt = 1; ; attempt++) {
            try {
                return new SocketServer(api, port == 0 ? freePort() : port, apiPort);
            } catch (Exception e) { // the free port was taken meanwhile: try another
                if (port != 0 || attempt == 5) {
                    throw new IllegalStateException("cannot start the socket.io server", e);
                }
            }
        }
    }

    private SocketServer(LocalServer api, int port, int apiPort) {
        this.api = api;
        this.port = port;
        this.apiBase = "http://127.0.0.1:" + apiPort;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAllowCustomRequests(true); // other paths reach the relay instead of a 400
        config.setMaxHttpContentLength(16 << 20);
        config.setHttpCompression(false);
        config.setWebsocketCompression(false);
        io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "api", new Relay());
            }
        });
        SocketIONamespace service = io.addNamespace("/cms_user");
        service.addConnectListener(this::callerConnected);
        service.addEventListener("state", String.class, (client, data, ack) -> callerState(client, data));
        service.addEventListener("updconf", String.class, (client, data, ack) -> switches(client, data));
        service.addDisconnectListener(client -> callerLeft(client.getSessionId()));
        SocketIONamespace share = io.addNamespace("/app_user");
        share.addConnectListener(this::shareConnected);
        share.addEventListener("state", String.class, (client, data, ack) -> shareState(client, data));
        share.addEventListener("updconf", String.class, (client, data, ack) -> shareSwitches(client, data));
        share.addDisconnectListener(this::shareLeft);
        try {
            io.start(); // a bind failure comes out of netty unchecked
        } catch (Exception e) {
            io.stop();
            throw e;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        io.stop();
        desk.shutdownNow();
    }

    /** The last customer-service call of this phone ({state, csno, audioSwitch, videoSwitch}), or null. */
    public synchronized Map<String, Object> call(String phone) {
        Call call = lastCall.get(phone);
        return call == null ? null : map("state", call.state, "csno", call.csno, "audioSwitch", call.audio,
                "videoSwitch", call.video);
    }

    // ---- /cms_user: customer service

    private void callerConnected(SocketIOClient client) {
        User user = api.userOf(client.getHandshakeData().getSingleUrlParam("token"));
        Call call = new Call(client, user);
        if (user == null) { // not signed in: the call is over before it starts
            call.state = "CLOSED";
            later(() -> {
                synchronized (this) {
                    sendState(call);
                }
                client.disconnect();
            });
            return;
        }
        synchronized (this) {
            calls.put(client.getSessionId(), call);
            lastCall.put(user.phone, call);
        }
    }

    private synchronized void callerState(SocketIOClient client, String data) {
        Call call = calls.get(client.getSessionId());
        String state = text(data, "state");
        if (call != null && "REQUEST".equals(state) && "NEW".equals(call.state)) {
            call.state = "PENDING";
            queue.add(call);
            tellQueue();
            desk.schedule(this::answer, ANSWER_MS, TimeUnit.MILLISECONDS);
        } else if (call != null && "LEAVING".equals(state)) {
            hangUp(call);
        }
    }

    private synchronized void switches(SocketIOClient client, String data) {
        Call call = calls.get(client.getSessionId());
        JsonObject json = json(data);
        if (call != null && "SERVING".equals(call.state)) {
            call.audio = json.has("audioSwitch") ? json.get("audioSwitch").getAsBoolean() : call.audio;
            call.video = json.has("videoSwitch") ? json.get("videoSwitch").getAsBoolean() : call.video;
            sendState(call);
        }
    }

    private synchronized void callerLeft(UUID session) {
        Call call = calls.remove(session);
        if (call != null) {
            hangUp(call);
        }
    }

    /** The agent desk: free agents answer the callers at the head of the queue. */
    private synchronized void answer() {
        while (!queue.isEmpty() && !freeAgents.isEmpty()) {
            Call call = queue.remove(0);
            call.state = "SERVING";
            call.csno = freeAgents.poll();
            sendState(call);
        }
        tellQueue();
    }

    private void hangUp(Call call) {
        if ("CLOSED".equals(call.state)) {
            return;
        }
        queue.remove(call);
        if ("SERVING".equals(call.state)) {
            api.addServiceRecord(call.user.phone, call.csno);
            freeAgents.add(call.csno);
            desk.schedule(this::answer, ANSWER_MS, TimeUnit.MILLISECONDS);
        }
        call.state = "CLOSED";
        sendState(call);
        tellQueue();
    }

    private void tellQueue() {
        queue.forEach(this::sendState);
    }

    private void sendState(Call call) {
        boolean serving = "SERVING".equals(call.state);
        call.client.sendEvent("state", map("state", call.state, "pendingIndex", queue.indexOf(call) + 1,
                "csno", call.csno, "pushUrl", serving ? MEDIA + "cs/user-" + call.user.id : "",
                "pullUrl", serving ? MEDIA + "cs/agent-" + call.csno : "",
                "audioSwitch", call.audio, "videoSwitch", call.video));
    }

    // ---- /app_user: friend share

    private void shareConnected(SocketIOClient client) {
        HandshakeData handshake = client.getHandshakeData();
        String record = handshake.getSingleUrlParam("sessionid");
        if (record != null) {
            friendJoined(client, record, handshake.getSingleUrlParam("fhs_user_id"),
                    handshake.getSingleUrlParam("ct_uid"));
            return;
        }
        User user = api.userOf(handshake.getSingleUrlParam("token"));
        String phone = handshake.getSingleUrlParam("phone");
        Friend friend = null;
        if (user != null) {
            synchronized (api) {
                friend = user.friends.values().stream().filter(f -> f.phone.equals(phone)).findFirst().orElse(null);
            }
        }
        if (friend == null) {
            refuse(client, user == null ? "登录已失效，请重新登录" : "对方不在您的亲友列表中");
            return;
        }
        synchronized (this) {
            Room room = new Room(client, user, friend);
            rooms.put(room.id, room);
            roomOf.put(client.getSessionId(), room);
        }
    }

    private synchronized void friendJoined(SocketIOClient client, String record, String friendId, String userId) {
        Room room = rooms.get(record);
        if (room == null || room.guest != null || !room.friend.id.equals(friendId) || !room.user.id.equals(userId)) {
            refuse(client, "邀请已失效");
            return;
        }
        room.guest = client;
        roomOf.put(client.getSessionId(), room);
        room.owner.sendEvent("joinRoom", map("fhs_user_name", room.friend.name));
        client.sendEvent("OnServing", map("record_id", room.id, "push_url", MEDIA + "fhs/friend-" + room.id,
                "pull_url", MEDIA + "fhs/user-" + room.id, "fhs_user_id", room.friend.id));
    }

    private synchronized void shareState(SocketIOClient client, String data) {
        Room room = roomOf.get(client.getSessionId());
        String state = text(data, "state");
        boolean owner = room != null && room.owner == client;
        if (owner && "REQUEST".equals(state)) {
            client.sendEvent("OnServing", map("record_id", room.id, "push_url", MEDIA + "fhs/user-" + room.id,
                    "pull_url", MEDIA + "fhs/friend-" + room.id, "fhs_user_id", room.friend.id));
        } else if (room != null && "LEAVING".equals(state)) {
            shareLeft(client);
        }
    }

    private synchronized void shareSwitches(SocketIOClient client, String data) {
        Room room = roomOf.get(client.getSessionId());
        if (room != null && room.owner == client && room.guest != null) {
            room.guest.sendEvent("updconf", data);
        }
    }

    private synchronized void shareLeft(SocketIOClient client) {
        Room room = roomOf.remove(client.getSessionId());
        if (room == null) {
            return;
        }
        if (room.owner == client) { // the user ends the share: the room closes
            rooms.remove(room.id);
            if (room.guest != null) {
                roomOf.remove(room.guest.getSessionId());
                room.guest.sendEvent("leaveRoom");
                room.guest.disconnect();
            }
        } else {
            room.guest = null;
            room.owner.sendEvent("leaveRoom");
        }
    }

    private void refuse(SocketIOClient client, String reason) {
        later(() -> {
            client.sendEvent("SocketError", map("reason", reason));
            client.disconnect();
        });
    }

    /** Runs a refusal once the client's connect is answered (netty-socketio answers after the connect listeners). */
    private void later(Runnable refusal) {
        desk.schedule(refusal, 200, TimeUnit.MILLISECONDS);
    }

    // ---- the HTTP API on the same port

    /** Passes a request that is not socket.io's on to LocalServer's HTTP server and its answer back. */
    private final class Relay extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
            boolean keepAlive = HttpUtil.isKeepAlive(request);
            byte[] body = ByteBufUtil.getBytes(request.content());
            HttpRequest.Builder out;
            try {
                out = HttpRequest.newBuilder(URI.create(apiBase + request.uri())).method(request.method().name(),
                        body.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
            } catch (IllegalArgumentException e) {
                answer(ctx, keepAlive, HttpResponseStatus.BAD_REQUEST, Map.of(), new byte[0]);
                return;
            }
            request.headers().forEach(h -> {
                if (!HOP_HEADERS.contains(h.getKey().toLowerCase())) {
                    out.header(h.getKey(), h.getValue());
                }
            });
            http.sendAsync(out.build(), HttpResponse.BodyHandlers.ofByteArray()).whenComplete((response, error) -> {
                if (error != null) {
                    answer(ctx, keepAlive, HttpResponseStatus.BAD_GATEWAY, Map.of(), new byte[0]);
                } else {
                    answer(ctx, keepAlive, HttpResponseStatus.valueOf(response.statusCode()),
                            response.headers().map(), response.body());
                }
            });
        }

        private void answer(ChannelHandlerContext ctx, boolean keepAlive, HttpResponseStatus status,
                            Map<String, List<String>> headers, byte[] body) {
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status,
                    Unpooled.wrappedBuffer(body));
            headers.forEach((name, values) -> {
                if (!name.startsWith(":") && !HOP_HEADERS.contains(name.toLowerCase())) {
                    response.headers().add(name, values);
                }
            });
            HttpUtil.setContentLength(response, body.length);
            HttpUtil.setKeepAlive(response, keepAlive);
            ctx.writeAndFlush(response).addListener(keepAlive ? ChannelFutureListener.CLOSE_ON_FAILURE
                    : ChannelFutureListener.CLOSE);
        }
    }

    // ---- helpers

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static JsonObject json(String data) {
        try {
            JsonElement json = JsonParser.parseString(data == null ? "" : data);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(String data, String key) {
        JsonElement value = json(data).get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
