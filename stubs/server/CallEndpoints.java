package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Call signalling endpoints of the backend stand-in (multimedia/multimediaCommunication/*), answered
 * from the calls it holds in State.calls by channel id: who takes part, who has joined the channel,
 * the call's token. No call media. A group call's channel is named by its group id (the app files a
 * group call's tip under the channel id). Bodies without ids (bind, clear, switch) act on the
 * signed-in user's running call. Codes: 200 ok; 400 no such call or user, bad parameter; 401 not
 * signed in.
 */
public class CallEndpoints {

    static final String PATH = "multimedia/multimediaCommunication/";
    static final String VOICE = "1", VIDEO = "2";

    /** A call the stand-in holds. */
    public static class HeldCall {
        public String channelId;
        public boolean group;
        /** Dict.AgoraType: "1" voice, "2" video */
        public String type;
        public long fromUserId;
        public String token;
        /** users still in the call (not refused, not left) -> joined the channel */
        public final Map<Long, Boolean> members = new LinkedHashMap<>();
        /** Dict.RefuseType that ended a one-to-one call ("1" refused, "2" hung up); null while it runs */
        public String ended;
    }

    public static void register(BackendServer server) {
        State state = server.state;

        // 视频通话 token：sourceId 是请求的用户，targetId 主叫，reqSource 被叫；两人没有进行中的通话时新开一个
        server.handle("GET", PATH + "getToken", call -> {
            long source = call.user().id;
            if (!String.valueOf(source).equals(call.query("sourceId"))) {
                throw new BackendServer.Fail(400, "sourceId 不是当前用户");
            }
            long from = user(state, call.query("targetId")).id;
            long to = user(state, call.query("reqSource")).id;
            for (HeldCall held : state.calls.values()) {
                if (!held.group && held.ended == null && held.fromUserId == from && held.members.containsKey(to)) {
                    return held.token;
                }
            }
            HeldCall held = newCall(state, from, VIDEO, UUID.randomUUID().toString().replace("-", ""), false);
            held.members.put(to, false);
            return held.token;
        });

        // 绑定、清空通话频道用户
        server.handle("POST", PATH + "bingChannelUserId", call -> {
            running(state, call.user().id, false).members.put(call.user().id, true);
            return null;
        });
        server.handle("PUT", PATH + "clearChannelUser", call -> {
            HeldCall held = running(state, call.user().id, false);
            held.members.remove(call.user().id);
            held.ended = "2";
            return null;
        });

        // 拒绝、挂断（type 1 拒绝，2 挂断）
        server.handle("PUT", PATH + "refuseChannelUser", call -> {
            JSONObject body = call.json();
            HeldCall held = byChannel(state, body.getString("channelId"));
            String type = body.getString("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new BackendServer.Fail(400, "type 须为 1 或 2");
            }
            held.ended = type;
            return null;
        });

        // 视频切换为语音
        server.handle("POST", PATH + "switchChannel", call -> {
            running(state, call.user().id, false).type = VOICE;
            return null;
        });

        // 群通话 token：发起人、群、被呼叫的成员；回答即群通话通知
        server.handle("POST", PATH + "getGroupToken", call -> {
            JSONObject body = call.json();
            long from = call.user().id;
            if (!String.valueOf(from).equals(body.getString("userId"))) {
                throw new BackendServer.Fail(400, "userId 不是当前用户");
            }
            JSONArray to = body.getJSONArray("to");
            return openGroupCall(state, from, body.getString("groupId"), to == null ? null : to.toJavaList(Long.class));
        });

        // 绑定、清空、拒绝群通话频道用户
        server.handle("POST", PATH + "bingGroupChannelUserId", call -> {
            running(state, call.user().id, true).members.put(call.user().id, true);
            return null;
        });
        server.handle("POST", PATH + "clearGroupChannelUser", call -> {
            leave(state, running(state, call.user().id, true), call.user().id);
            return null;
        });
        server.handle("POST", PATH + "refuseGroupChannelUser", call -> {
            JSONObject body = call.json();
            leave(state, byChannel(state, body.getString("channelId")), user(state, body.getString("userId")).id);
            return null;
        });

        // 群通话中的成员
        server.handle("GET", PATH + "getGroupChatUser", call -> members(state, byChannel(state, call.query("channelId"))));
    }

    /**
     * Opens a group voice call of groupId from a user to the given members; returns the group call
     * notice (GroupVoiceNtf: fromUser, groupChatUserList, channelId, token), which the IM server
     * pushes to the members.
     */
    public static JSONObject openGroupCall(State state, long from, String groupId, List<Long> to) throws BackendServer.Fail {
        if (groupId == null || groupId.isEmpty() || to == null || to.isEmpty()) {
            throw new BackendServer.Fail(400, "缺少群或成员");
        }
        if (state.calls.containsKey(groupId)) {
            throw new BackendServer.Fail(400, "群里已有通话");
        }
        HeldCall held = newCall(state, from, VOICE, groupId, true);
        for (Long id : to) {
            held.members.put(user(state, String.valueOf(id)).id, false);
        }
        JSONObject ntf = new JSONObject();
        ntf.put("fromUser", member(state, from, false));
        ntf.put("groupChatUserList", members(state, held));
        ntf.put("channelId", held.channelId);
        ntf.put("token", held.token);
        return ntf;
    }

    private static HeldCall newCall(State state, long from, String type, String channelId, boolean group) {
        HeldCall held = new HeldCall();
        held.channelId = channelId;
        held.group = group;
        held.type = type;
        held.fromUserId = from;
        held.token = UUID.randomUUID().toString().replace("-", "");
        held.members.put(from, false);
        state.calls.put(channelId, held);
        return held;
    }

    /** A user leaves (or refuses) a call; the call ends when nobody is left. */
    private static void leave(State state, HeldCall held, long userId) throws BackendServer.Fail {
        if (held.members.remove(userId) == null) {
            throw new BackendServer.Fail(400, "用户不在通话中");
        }
        if (held.members.isEmpty()) {
            state.calls.remove(held.channelId);
        }
    }

    private static HeldCall byChannel(State state, String channelId) throws BackendServer.Fail {
        HeldCall held = channelId == null ? null : state.calls.get(channelId);
        if (held == null || held.ended != null) {
            throw new BackendServer.Fail(400, "通话不存在或已结束");
        }
        return held;
    }

    /** The user's running call (one-to-one or group). */
    private static HeldCall running(State state, long userId, boolean group) throws BackendServer.Fail {
        for (HeldCall held : state.calls.values()) {
            if (held.group == group && held.ended == null && held.members.containsKey(userId)) {
                return held;
            }
        }
        throw new BackendServer.Fail(400, "没有进行中的通话");
    }

    private static State.User user(State state, String id) throws BackendServer.Fail {
        State.User user = null;
        try {
            user = state.users.get(Long.parseLong(id));
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        if (user == null) {
            throw new BackendServer.Fail(400, "用户不存在: " + id);
        }
        return user;
    }

    private static JSONArray members(State state, HeldCall held) {
        JSONArray members = new JSONArray();
        for (Map.Entry<Long, Boolean> member : held.members.entrySet()) {
            members.add(member(state, member.getKey(), member.getValue()));
        }
        return members;
    }

    /** A member as MultVoiceEntity. */
    private static JSONObject member(State state, long id, boolean joined) {
        State.User user = state.users.get(id);
        JSONObject member = new JSONObject();
        member.put("userId", String.valueOf(id));
        member.put("nickName", user == null ? null : user.nickName);
        member.put("headUrl", user == null ? null : user.headUrl);
        member.put("joinChatGroup", joined);
        return member;
    }
}
