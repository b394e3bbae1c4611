package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Contacts and discovery endpoints of the backend stand-in: friend list and a company's users
 * (api/friends/userfriend/myFriendList), friend application (its red dot: MeEndpoints), the discovery module list,
 * the apply module's page link and who may see a friend circle post. Answers come from State (friends, companies, modules,
 * circles, friend applications). Codes: 200 ok; 400 rejected request; 401 not signed in.
 */
public class ContactEndpoints {

    public static void register(BackendServer server) {
        State state = server.state;

        // 好友列表；带 companyId 时为该团队的其他成员
        server.handle("GET", "api/friends/userfriend/myFriendList", call -> {
            State.User me = call.user();
            Map<Long, State.Friend> mine = state.friends.getOrDefault(me.id, Map.of());
            JSONArray list = new JSONArray();
            String companyId = call.query("companyId");
            if (companyId == null) {
                for (State.Friend friend : mine.values()) {
                    JSONObject contact = contact(state.users.get(friend.friendId), friend);
                    contact.put("isCommon", friend.common);
                    list.add(contact);
                }
                return list;
            }
            State.Company company = state.companies.get(Long.valueOf(companyId));
            if (company == null || !company.userIds.contains(me.id)) {
                throw new BackendServer.Fail(400, "不是该团队成员");
            }
            for (Long userId : company.userIds) {
                if (userId != me.id) {
                    list.add(contact(state.users.get(userId), mine.get(userId)));
                }
            }
            return list;
        });

        // 申请添加好友
        server.handle("POST", "api/friends/apply/applyFriend", call -> {
            State.User me = call.user();
            Long friendId = call.json().getLong("friendId");
            if (friendId == null || friendId == me.id || !state.users.containsKey(friendId)) {
                throw new BackendServer.Fail(400, "用户不存在");
            }
            if (state.friends.getOrDefault(me.id, Map.of()).containsKey(friendId)) {
                throw new BackendServer.Fail(400, "已经是好友");
            }
            State.FriendApply apply = new State.FriendApply();
            apply.fromUserId = me.id;
            apply.toUserId = friendId;
            apply.applyType = call.json().getIntValue("applyType");
            state.friendApplies.add(apply);
            return null;
        });

        // 发现列表：一个分组，子模块为该类（moduleType）的模块
        server.handle("GET", "api/userdiscovery/findUserDiscoverys", call -> {
            call.user();
            String kind = UserEndpoints.required(call, "moduleType");
            JSONArray modules = new JSONArray();
            for (State.Module module : state.modules) {
                if (kind.equals(module.kind)) {
                    JSONObject bean = new JSONObject();
                    bean.put("moduleName", module.name);
                    bean.put("moduleType", module.type);
                    bean.put("moduleState", module.state);
                    bean.put("modulePageLink", module.pageLink);
                    bean.put("moduleLink", module.link);
                    modules.add(bean);
                }
            }
            JSONObject group = new JSONObject();
            group.put("moduleName", "2".equals(kind) ? "发现" : "应用");
            group.put("subSysModuleList", modules);
            JSONArray groups = new JSONArray();
            groups.add(group);
            return groups;
        });

        // 应用模块地址 /{type}/{version}：该类第一个开放模块的页面链接，没有时无数据
        server.handle("GET", "api/sysmodule/getApplyModuleUrl/*", call -> {
            String kind = call.path.split("/")[3];
            for (State.Module module : state.modules) {
                if (kind.equals(module.kind) && "1".equals(module.state) && module.pageLink != null) {
                    return module.pageLink;
                }
            }
            return null;
        });

        // 一条朋友圈的可见用户
        server.handle("GET", "api/circle/syscircle/findSeeUserList", call -> {
            State.User me = call.user();
            State.Circle circle = state.circles.get(UserEndpoints.required(call, "circleId"));
            if (circle == null) {
                throw new BackendServer.Fail(400, "朋友圈不存在");
            }
            Map<Long, State.Friend> mine = state.friends.getOrDefault(me.id, Map.of());
            JSONArray list = new JSONArray();
            for (Long userId : circle.seeUserIds) {
                State.User user = state.users.get(userId);
                State.Friend friend = mine.get(userId);
                JSONObject who = new JSONObject();
                who.put("id", String.valueOf(user.id));
                who.put("nickName", friend != null && friend.alias != null ? friend.alias : user.nickName);
                who.put("headUrl", user.headUrl);
                list.add(who);
            }
            return list;
        });
    }

    /** A user as the app's Contact; alias is the caller's remark when they are friends. */
    private static JSONObject contact(State.User user, State.Friend friend) {
        JSONObject contact = new JSONObject();
        contact.put("friendId", String.valueOf(user.id));
        contact.put("nickName", user.nickName);
        contact.put("alias", friend == null ? null : friend.alias);
        contact.put("headUrl", user.headUrl);
        return contact;
    }
}
