package server;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * In-memory state of the backend stand-in: registered users, issued sessions (access and refresh
 * tokens) and the captcha codes sent to phones. Later endpoint groups add their own tables here.
 */
public class State {

    public static class User {
        public long id;
        public String username;
        public String password;
        public String nickName;
        public String headUrl;
        public String gender;
        public String regionId;
        public String remark;
        /** pay password as the app sends it (salted digest) */
        public String payPassword;
        /** red-dot counts by type (1 friend apply ... 5 user applies to a company) */
        public final Map<Integer, Integer> redDots = new ConcurrentHashMap<>();
    }

    public static class Session {
        public long userId;
        public String accessToken;
        public String refreshToken;
        public long expiresAt;
    }

    public static final String TENANT_ID = "000000";

    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** access token -> session */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** refresh token -> session */
    public final Map<String, Session> refreshSessions = new ConcurrentHashMap<>();
    /** phone -> last captcha code sent (the SMS outbox) */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Qiniu upload tokens issued */
    public final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    /** uploaded files: key -> content */
    public final Map<String, String> uploads = new ConcurrentHashMap<>();

    /** Lifetime of an access token. */
    public volatile long tokenTtlMillis = 2 * 60 * 60 * 1000L;

    private final AtomicLong ids = new AtomicLong(10000);
    private final SecureRandom random = new SecureRandom();

    public User userByName(String username) {
        for (User user : users.values()) {
            if (user.username.equals(username)) {
                return user;
            }
        }
        return null;
    }

    public User addUser(String username, String password) {
        User user = new User();
        user.id = ids.incrementAndGet();
        user.username = username;
        user.password = password;
        user.nickName = "用户" + user.id;
        users.put(user.id, user);
        return user;
    }

    public Session openSession(long userId) {
        Session session = new Session();
        session.userId = userId;
        session.accessToken = newToken();
        session.refreshToken = newToken();
        session.expiresAt = System.currentTimeMillis() + tokenTtlMillis;
        sessions.put(session.accessToken, session);
        refreshSessions.put(session.refreshToken, session);
        return session;
    }

    public void closeSession(Session session) {
        sessions.remove(session.accessToken);
        refreshSessions.remove(session.refreshToken);
    }

    /** A 6-digit code, kept as the phone's last captcha. */
    public String sendCaptcha(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(phone, code);
        return code;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
