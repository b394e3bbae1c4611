package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (not to be had): a small HTTP server on loopback answering the
 * {code,msg,data} envelope. Endpoints are handlers in a map "METHOD path" (path without the
 * leading "/"); each endpoint group registers itself (see UserEndpoints) and later groups add
 * theirs the same way. Answers are computed from the request and the in-memory state.
 */
public class BackendServer {

    /** An endpoint: returns the envelope's data, a Raw answer, or throws Fail. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A business failure: answered as HTTP 200 with the envelope's code and msg. */
    public static class Fail extends Exception {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as is, outside the envelope (for @Parse(false) endpoints; a byte[] body is a file). */
    public static class Raw {
        public final int status;
        public final Object body;

        public Raw(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request. */
    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final String token;
        /** The Host header: this server as the app reaches it. */
        public String host;

        Call(String method, String path, Map<String, String> query, String body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        public String query(String name) {
            return query.get(name);
        }

        /** The request body as a JSON object (fastjson, as the app sends it). */
        public JSONObject json() {
            return body == null || body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        }

        /** The signed-in user; code 401 when the token is missing, unknown or expired. */
        public State.User user() throws Fail {
            State.Session session = token == null ? null : state.sessions.get(token);
            if (session == null) {
                throw new Fail(401, "请先登录");
            }
            if (session.expiresAt < System.currentTimeMillis()) {
                state.sessions.remove(token);
                throw new Fail(401, "登录已过期，请重新登录");
            }
            return state.users.get(session.userId);
        }
    }

    public static final String TOKEN_HEADER = "Authorization";
    public static final String TOKEN_PREFIX = "Bearer ";

    public final State state = new State();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        UserEndpoints.register(this);
        MsgEndpoints.register(this);
        AdEndpoints.register(this);
        CallEndpoints.register(this);
        LoginEndpoints.register(this);
        WebEndpoints.register(this);
        ContactEndpoints.register(this);
        MainEndpoints.register(this);
        MeEndpoints.register(this);
    }

    public void handle(String method, String path, Handler handler) {
        handlers.put(method + " " + path, handler);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        Handler handler = handlers.get(method + " " + path);
        // Path parameters: with no handler for the whole path, one registered as "prefix/*" answers.
        for (String prefix = path; handler == null && prefix.contains("/"); ) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            handler = handlers.get(method + " " + prefix + "/*");
        }
        int status = 200;
        Object answer;
        if (handler == null) {
            status = 404;
            answer = envelope(404, "接口不存在: " + method + " " + path, null);
        } else {
            String auth = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
            String token = auth != null && auth.startsWith(TOKEN_PREFIX) ? auth.substring(TOKEN_PREFIX.length()) : null;
            Call call = new Call(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                    read(exchange.getRequestBody()), token);
            call.host = exchange.getRequestHeaders().getFirst("Host");
            try {
                Object data = handler.handle(call);
                if (data instanceof Raw) {
                    status = ((Raw) data).status;
                    answer = ((Raw) data).body;
                } else {
                    answer = envelope(200, "操作成功", data);
                }
            } catch (Fail fail) {
                answer = envelope(fail.code, fail.getMessage(), null);
            } catch (Exception e) {
                answer = envelope(500, String.valueOf(e.getMessage()), null);
            }
        }
        boolean file = answer instanceof byte[];
        byte[] bytes = file ? (byte[]) answer : JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject envelope(int code, String msg, Object data) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
