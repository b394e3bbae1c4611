/*
 * Registers the profile, pay-password, account-deletion, QR lookup, red-dot and upload endpoints
 * on the server's shared State. Profile answers extend UserEndpoints.userInfo, and the region name
 * is read again from the app's area.json on every call. Red dots come from the user's counts by
 * type, except type 1, which counts the friend applies to the user not yet marked seen. An upload
 * needs a token handed out earlier, and its form fields are cut from the body by plain text
 * search.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

/**
 * Endpoints of the backend stand-in for the "me" screens and the app's managers: profile and head
 * update, pay password, account cancellation, QR code lookup (user, group, company), red dots, and
 * the upload token with the Qiniu form upload (the app's Qiniu upload address points here).
 */
public class MeEndpoints {

    /** Red-dot fields of the answer, by type (1..5). */
    static final String[] RED_DOTS = {"", "friendApply", "joinGroup", "userJoinComapny", "comapnyApplySuccess", "userApplyComapny"};

    public static void register(BackendServer server) {
        State state = server.state;

        // 修改个人资料：只改请求中给出的字段
        server.handle("PUT", "api/user/updateInfo", call -> {
            State.User user = call.user();
            JSONObject body = call.json();
            if (body.containsKey("nickName")) {
                user.nickName = body.getString("nickName");
            }
            if (body.containsKey("gender")) {
                user.gender = body.getString("gender");
            }
            if (body.containsKey("regionId")) {
                user.regionId = body.getString("regionId");
            }
            if (body.containsKey("remark")) {
                user.remark = body.getString("remark");
            }
            return profile(user);
        });

        // 设置（找回）支付密码：收到的是客户端加盐后的密文
        server.handle("POST", "api/user/forgetPayPassword", call -> {
            State.User user = call.user();
            JSONObject body = call.json();
            String salt = body.getString("salt");
            if (salt == null || salt.isEmpty() || body.getString("realName") == null || body.getString("idNum") == null) {
                throw new BackendServer.Fail(400, "支付密码信息不完整");
            }
            user.payPassword = salt;
            return null;
        });

        // 注销账号：只能注销自己，账号与其全部会话一起删除
        server.handle("DELETE", "api/user/cancellation", call -> {
            State.User user = call.user();
            if (!String.valueOf(user.id).equals(call.query("userId"))) {
                throw new BackendServer.Fail(400, "只能注销本人账号");
            }
            state.users.remove(user.id);
            state.sessions.values().removeIf(session -> session.userId == user.id);
            state.refreshSessions.values().removeIf(session -> session.userId == user.id);
            return null;
        });

        // 扫码查询：type 1 为用户，2 为群
        server.handle("GET", "api/imgroup/QRCodInfo", call -> {
            call.user();
            String objId = String.valueOf(call.query("objId"));
            if ("1".equals(call.query("type"))) {
                return profile(LoginEndpoints.user(state, objId));
            }
            State.Group group = "2".equals(call.query("type")) ? state.groups.get(objId) : null;
            if (group == null) {
                throw new BackendServer.Fail(400, "二维码信息不存在");
            }
            return group;
        });

        // 扫团队二维码：按 id 查团队
        server.handle("GET", "api/syscompany/QRCod", call -> {
            call.user();
            State.Company company = state.companies.get(Long.valueOf(UserEndpoints.required(call, "id")));
            if (company == null) {
                throw new BackendServer.Fail(400, "团队不存在");
            }
            return LoginEndpoints.enterprise(company);
        });

        // 修改头像：headUrl 为上传后的文件路径
        server.handle("PUT", "api/user/head", call -> {
            State.User user = call.user();
            String headUrl = call.json().getString("headUrl");
            if (headUrl == null || headUrl.isEmpty()) {
                throw new BackendServer.Fail(400, "缺少参数 headUrl");
            }
            user.headUrl = headUrl;
            return headUrl;
        });

        // 红点：好友申请为未看过的申请数，其余按类型计数
        server.handle("GET", "api/sysreddot/getRedDot", call -> redDots(state, call.user()));

        server.handle("GET", "api/sysreddot/updateRedDot", call -> {
            State.User user = call.user();
            int type = Integer.parseInt(UserEndpoints.required(call, "type"));
            user.redDots.remove(type);
            for (State.FriendApply apply : state.friendApplies) {
                if (type == 1 && apply.toUserId == user.id) {
                    apply.seen = true;
                }
            }
            return redDots(state, user);
        });

        // 七牛上传凭证
        server.handle("GET", "api/oss/getQnUploadToken", call -> {
            call.user();
            String token = UUID.randomUUID().toString();
            state.uploadTokens.add(token);
            return token;
        });

        // 七牛表单上传（token、key、file），答复原样 json：key 与 hash
        server.handle("POST", "qiniu/upload", call -> {
            String token = formField(call.body, "token");
            String key = formField(call.body, "key");
            String file = formField(call.body, "file");
            if (token == null || !state.uploadTokens.contains(token) || key == null || file == null) {
                JSONObject error = new JSONObject();
                error.put("error", "invalid upload token");
                return new BackendServer.Raw(401, error);
            }
            state.uploads.put(key, file);
            JSONObject answer = new JSONObject();
            answer.put("key", key);
            // This hash is the hex of the body text's String.hashCode, unlike Qiniu, which answers
            // with an etag computed from the file's bytes.
            answer.put("hash", Integer.toHexString(file.hashCode()));
            return new BackendServer.Raw(200, answer);
        });
    }

    static JSONObject profile(State.User user) throws IOException {
        JSONObject info = UserEndpoints.userInfo(user);
        info.put("gender", user.gender);
        info.put("regionId", user.regionId);
        info.put("region", regionName(user.regionId));
        info.put("remark", user.remark);
        info.put("setPayPsw", user.payPassword != null);
        return info;
    }

    /** The kept region's name as the app's picker shows it ("省 · 市"), from the app's region data. */
    static String regionName(String regionId) throws IOException {
        if (regionId == null) {
            return null;
        }
        byte[] data = Files.readAllBytes(Paths.get("src/main/res/raw/area.json"));
        for (Object province : JSON.parseArray(new String(data, StandardCharsets.UTF_8))) {
            JSONArray cities = ((JSONObject) province).getJSONArray("children");
            for (int i = 0; cities != null && i < cities.size(); i++) {
                if (regionId.equals(cities.getJSONObject(i).getString("id"))) {
                    return ((JSONObject) province).getString("name") + " · " + cities.getJSONObject(i).getString("name");
                }
            }
        }
        return null;
    }

    static JSONObject redDots(State state, State.User user) {
        JSONObject dots = new JSONObject();
        for (int type = 1; type < RED_DOTS.length; type++) {
            dots.put(RED_DOTS[type], user.redDots.getOrDefault(type, 0));
        }
        int friendApply = 0;
        for (State.FriendApply apply : state.friendApplies) {
            if (apply.toUserId == user.id && !apply.seen) {
                friendApply++;
            }
        }
        dots.put(RED_DOTS[1], friendApply);
        return dots;
    }

    /** A field of a multipart/form-data body (as OkHttp writes it: "form-data; name=..."). */
    static String formField(String body, String name) {
        int at = body.indexOf("; name=\"" + name + "\"");
        int start = at < 0 ? -1 : body.indexOf("\r\n\r\n", at) + 4;
        int end = start < 4 ? -1 : body.indexOf("\r\n--", start);
        return end < 0 ? null : body.substring(start, end);
    }
}
