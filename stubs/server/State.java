package server;

import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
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
        /** red-dot counts by type (2 join group ... 5 user applies to a company; friend applies are counted) */
        public final Map<Integer, Integer> redDots = new ConcurrentHashMap<>();
        /** registration step (the app's Dict.RegisStepCode): "1" fill in personal info, once registered */
        public String regisStepCode = "1";
        /** bound third-party accounts: platform type -> openid */
        public final Map<String, String> openIds = new ConcurrentHashMap<>();
    }

    public static class Session {
        public long userId;
        public String accessToken;
        public String refreshToken;
        public long expiresAt;
    }

    /** An ad: its place (apNum), area, file (served at the relative path photo) and page. */
    public static class Ad {
        public String id;
        public String position;
        public String launchArea;
        public String photo;
        public byte[] file;
        public int type = 1;
        public String url;
        public String profile;
        public int excessiveTime;
        public String expiryDate;
    }

    /** The setting of one ad type: open or not, served by "2" (own ads) or "1" (the ad SDK). */
    public static class AdSetting {
        public String advertType;
        public boolean open;
        public String advertServer;
    }

    /** One side of a friendship: the owner's remark and common flag for the friend. */
    public static class Friend {
        public long friendId;
        public String alias;
        public boolean common;
    }

    /** A company (team) and its members' user ids. */
    public static class Company {
        public long id;
        public final List<Long> userIds = new CopyOnWriteArrayList<>();
    }

    /** A group chat (its QR code is looked up by id). */
    public static class Group {
        public String id;
        public String name;
        public String headUrl;
    }

    /** A module: kind "1" apply page, "2" discovery; state "1" open. */
    public static class Module {
        public String kind;
        public String name;
        public String type;
        public String state = "1";
        public String pageLink;
        public String link;
    }

    /** A friend circle post and the users who may see it. */
    public static class Circle {
        public String id;
        public final List<Long> seeUserIds = new CopyOnWriteArrayList<>();
    }

    /** A friend application not yet handled. */
    public static class FriendApply {
        public long fromUserId;
        public long toUserId;
        public int applyType;
        /** seen by the addressee (its red dot cleared) */
        public boolean seen;
    }

    public static final String TENANT_ID = "000000";

    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** access token -> session */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** refresh token -> session */
    public final Map<String, Session> refreshSessions = new ConcurrentHashMap<>();
    /** phone -> last captcha code sent (the SMS outbox) */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** "userId/chatId" -> pinned (conversation settings) */
    public final Map<String, Boolean> pinnedChats = new ConcurrentHashMap<>();
    /** "userId/type/chatId" of conversations the user deleted */
    public final Set<String> deletedChats = ConcurrentHashMap.newKeySet();
    /** "userId/securityType" -> the secret password's cipher text */
    public final Map<String, String> secretPasswords = new ConcurrentHashMap<>();
    /** "userId/modelType" -> paid until (ms); none until paid: no billing here, only a test sets it */
    public final Map<String, Long> paidModules = new ConcurrentHashMap<>();
    /** order code -> "userId/modelType" of the orders created (all unpaid) */
    public final Map<String, String> orders = new ConcurrentHashMap<>();
    /** userId -> the user's RSA key pair for secret chats, made on first download */
    public final Map<Long, KeyPair> rsaKeys = new ConcurrentHashMap<>();
    /** Qiniu upload tokens issued */
    public final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    /** uploaded files: key -> content */
    public final Map<String, String> uploads = new ConcurrentHashMap<>();
    /** channel id -> call held (CallEndpoints) */
    public final Map<String, CallEndpoints.HeldCall> calls = new ConcurrentHashMap<>();
    /** the file server's address the app is given (getDomainName) */
    public volatile String fileDomain;
    /** H5 apps allowed the user's data: appId -> appSecret */
    public final Map<String, String> apps = new ConcurrentHashMap<>();

    /** user id -> friend id -> that user's side of the friendship */
    public final Map<Long, Map<Long, Friend>> friends = new ConcurrentHashMap<>();
    public final Map<Long, Company> companies = new ConcurrentHashMap<>();
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    public final List<Module> modules = new CopyOnWriteArrayList<>();
    public final Map<String, Circle> circles = new ConcurrentHashMap<>();
    public final List<FriendApply> friendApplies = new CopyOnWriteArrayList<>();

    /** The main screen's tabs, in order: name -> page path on this server (MainEndpoints). */
    public final Map<String, String> mainModules = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The IM server the app is given (api/Im/imServer; ImRelay.setBackend sets the relay's). */
    public volatile String imIp;
    public volatile int imPort;
    /** ads held, their type settings, and user id -> the user's ad choices */
    public final List<Ad> ads = new CopyOnWriteArrayList<>();
    public final List<AdSetting> adSettings = new CopyOnWriteArrayList<>();
    public final Map<Long, Map<String, Object>> userAdvertising = new ConcurrentHashMap<>();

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

    /** Makes two users friends (both sides, no remark); returns a's side. */
    public Friend befriend(long a, long b) {
        friendSide(b, a);
        return friendSide(a, b);
    }

    private Friend friendSide(long owner, long friendId) {
        Friend friend = new Friend();
        friend.friendId = friendId;
        friends.computeIfAbsent(owner, k -> new ConcurrentHashMap<>()).put(friendId, friend);
        return friend;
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
