// Stand-in for the IM server (not to be had): a small relay on 127.0.0.1 speaking the SDK's frame
// format [2B body length][2B command][1B gzip flag][UTF-8 JSON body]. It answers the handshake with
// a cid, routes private/secret/official chats to the recipient and group chats to the group's
// joined members (each with an echo to the sender), passes read receipts and recalls on, and
// answers heartbeats. Users are known by the token registered with addUser, or by a session token
// of the backend stand-in it is joined to (setBackend); send() lets other stand-ins push any command
// to a user. start() listens on plain TCP, startTls() with TLS (a self-signed key made at start).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

public class ImRelay {
    // Command codes (the SDK's Command enum)
    static final int HEARTBEAT = 1, HANDSHAKE_REQ = 2, HANDSHAKE_RESP = 3, JOIN_GROUP_REQ = 4, JOIN_GROUP_RESP = 5,
            P2P_CHAT_REQ = 8, GROUP_CHAT_REQ = 10, UNSEND_MSG_REQ = 22, READ_REQ = 25, P2P_SECRET_CHAT_REQ = 52,
            SECRET_READ_REQ = 54, P2P_CHAT_REQ_OFFICIAL = 69, SECRET_GROUP_CHAT_REQ = 91, UNSEND_SECRET_MSG_REQ = 201;

    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    private final Map<Long, Client> online = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> groups = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private volatile ServerSocket server;
    private volatile State backend;

    /** Listens on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        return listen(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
    }

    /** Listens with TLS on 127.0.0.1 (self-signed key made now), as the app's SSL link expects. */
    public int startTls(int port) throws IOException, GeneralSecurityException {
        return listen(SelfSignedTls.serverSocketFactory("127.0.0.1")
                .createServerSocket(port, 50, InetAddress.getLoopbackAddress()));
    }

    private int listen(ServerSocket socket) {
        server = socket;
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Client client = new Client(server.accept());
                    new Thread(client::run, "ImRelay-client").start();
                }
            } catch (IOException closed) {
                // stopped
            }
        }, "ImRelay-accept");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
        for (Client client : online.values()) {
            client.close();
        }
        online.clear();
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    /**
     * Joins the relay to the backend stand-in: its session tokens hand shake as their users, and
     * its IM server answer (State.imIp/imPort) gives this relay's address.
     */
    public void setBackend(State state) {
        backend = state;
        state.imIp = host();
        state.imPort = port();
    }

    /** A user who may hand shake with this token. */
    public void addUser(String token, long uid, String nickName, String avatar) {
        JSONObject user = new JSONObject();
        user.put("i", uid);
        user.put("n", nickName);
        user.put("a", avatar);
        users.put(token, user);
    }

    /** Makes uid a member of group g, as a JOIN_GROUP_REQ does. */
    public void joinGroup(String g, long uid) {
        groups.computeIfAbsent(g, k -> new CopyOnWriteArraySet<>()).add(uid);
    }

    /** Sends one frame (command, body serialised to JSON) to that user; false when not online. */
    public boolean send(long uid, int command, Object body) {
        Client client = online.get(uid);
        if (client == null) {
            return false;
        }
        client.write(command, body == null ? "" : JSON.toJSONString(body));
        return true;
    }

    /** The backend's user signed in with this token (registered with addUser), or null. */
    private JSONObject sessionUser(String token) {
        State.Session session = backend == null || token == null ? null : backend.sessions.get(token);
        State.User user = session == null ? null : backend.users.get(session.userId);
        if (user == null) {
            return null;
        }
        addUser(token, user.id, user.nickName, user.headUrl);
        return users.get(token);
    }

    /** Drops that user's link, as a network loss does; false when not online. */
    public boolean disconnect(long uid) {
        Client client = online.get(uid);
        if (client == null) {
            return false;
        }
        client.close();
        return true;
    }

    private JSONObject user(long uid) {
        for (JSONObject user : users.values()) {
            if (user.getLongValue("i") == uid) {
                return user;
            }
        }
        JSONObject unknown = new JSONObject();
        unknown.put("i", uid);
        return unknown;
    }

    private class Client {
        private final Socket socket;
        private final DataOutputStream out;
        private JSONObject me;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = in.readUnsignedShort();
                    int command = in.readShort();
                    boolean gzip = in.readByte() == 1;
                    byte[] body = new byte[length];
                    in.readFully(body);
                    if (gzip) {
                        body = gunzip(body);
                    }
                    handle(command, new String(body, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (me != null) {
                online.remove(me.getLong("i"), this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        synchronized void write(int command, String json) {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            try {
                out.writeShort(body.length);
                out.writeShort(command);
                out.writeByte(0);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        private void handle(int command, String json) throws IOException {
            JSONObject req = json.isEmpty() ? new JSONObject() : JSON.parseObject(json);
            if (command == HEARTBEAT) {
                write(HEARTBEAT, "");
                return;
            }
            if (command == HANDSHAKE_REQ) {
                me = users.get(req.getString("token"));
                if (me == null) {
                    me = sessionUser(req.getString("token"));
                }
                if (me == null) {
                    close();
                    return;
                }
                online.put(me.getLong("i"), this);
                JSONObject mobileInfo = req.getJSONObject("mobileInfo");
                String cid = mobileInfo != null ? mobileInfo.getString("cid") : null;
                JSONObject resp = new JSONObject();
                resp.put("cid", cid != null ? cid : "cid" + ids.incrementAndGet());
                write(HANDSHAKE_RESP, resp.toJSONString());
                return;
            }
            if (me == null) {
                return;
            }
            long uid = me.getLongValue("i");
            switch (command) {
                case JOIN_GROUP_REQ: {
                    joinGroup(req.getString("g"), uid);
                    JSONObject gi = new JSONObject();
                    gi.put("name", req.getString("g"));
                    JSONObject resp = new JSONObject();
                    resp.put("g", req.getString("g"));
                    resp.put("t", System.currentTimeMillis());
                    resp.put("gi", gi);
                    write(JOIN_GROUP_RESP, resp.toJSONString());
                    break;
                }
                case P2P_CHAT_REQ:
                case P2P_SECRET_CHAT_REQ:
                case P2P_CHAT_REQ_OFFICIAL: {
                    long to = req.getLongValue("to");
                    JSONObject item = new JSONObject();
                    item.put("t", System.currentTimeMillis());
                    item.put("c", req.getString("c"));
                    item.put("mid", String.valueOf(ids.incrementAndGet()));
                    item.put("mt", req.getLong("mt"));
                    item.put("ct", req.getByte("ct"));
                    item.put("st", req.getByte("st"));
                    item.put("quoteMsg", req.getString("quoteMsg"));
                    item.put("uid", uid);
                    item.put("touid", to);
                    JSONObject ntf = new JSONObject();
                    ntf.put("from", me);
                    ntf.put("to", user(to));
                    ntf.put("items", new JSONArray().fluentAdd(item));
                    sendAll(command + 1, ntf, to, uid);
                    break;
                }
                case GROUP_CHAT_REQ:
                case SECRET_GROUP_CHAT_REQ: {
                    JSONObject ntf = new JSONObject();
                    ntf.put("g", req.getString("g"));
                    ntf.put("c", req.getString("c"));
                    ntf.put("f", me);
                    ntf.put("at", req.getJSONArray("at"));
                    ntf.put("t", System.currentTimeMillis());
                    ntf.put("ct", req.getByte("ct"));
                    ntf.put("mid", String.valueOf(ids.incrementAndGet()));
                    ntf.put("mt", req.getLong("mt"));
                    ntf.put("quoteMsg", req.getString("quoteMsg"));
                    ntf.put("st", req.getByte("st"));
                    sendAll(command + 1, new JSONArray().fluentAdd(ntf), members(req.getString("g")));
                    break;
                }
                case READ_REQ:
                case SECRET_READ_REQ: {
                    JSONObject ntf = new JSONObject();
                    ntf.put("touid", uid);
                    ntf.put("fromuid", uid);
                    ntf.put("msgId", req.getString("msgId"));
                    ntf.put("st", req.getByte("st"));
                    send(req.getLongValue("fromuid"), command + 1, ntf);
                    break;
                }
                case UNSEND_MSG_REQ:
                case UNSEND_SECRET_MSG_REQ: {
                    JSONObject ntf = new JSONObject();
                    ntf.put("mid", req.getString("mid"));
                    ntf.put("g", req.getString("g"));
                    String g = req.getString("g");
                    if (g == null || g.isEmpty()) {
                        sendAll(command + 1, ntf, uid, req.getLongValue("from"), req.getLongValue("to"));
                    } else {
                        sendAll(command + 1, ntf, members(g));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private long[] members(String g) {
        Set<Long> members = groups.get(g);
        return members == null ? new long[0] : members.stream().mapToLong(Long::longValue).toArray();
    }

    private void sendAll(int command, Object body, long... uids) {
        Set<Long> once = new LinkedHashSet<>();
        for (long uid : uids) {
            if (once.add(uid)) {
                send(uid, command, body);
            }
        }
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
