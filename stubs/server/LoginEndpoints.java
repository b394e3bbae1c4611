/*
 * Registers the sign-in and account endpoints on the server's shared State. User info is looked up
 * by numeric id or taken from the caller. Password reset and change, and third-party binding, all
 * need the captcha sent to the user's phone; checkCaptcha removes it once it matches. Bindings are
 * kept in the user's openIds by platform key. The caller's company is found by scanning all
 * companies for the user's id. Unknown users and wrong captchas end the call with
 * BackendServer.Fail.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Sign-in screens' endpoints of the backend stand-in, beside UserEndpoints: the signed-in user's
 * info and registration step, forgotten and changed passwords (captcha sent, then checked), user
 * search, the file server's address, third-party account binding, the user's company and
 * the server's service addresses. Codes: 200 ok; 400 rejected; 401 not signed in; 10001 wrong captcha.
 */
public class LoginEndpoints {

    public static void register(BackendServer server) {
        State state = server.state;

        // 用户信息：id 为空时为当前登录用户；带个人资料与团队状态（团队成员为 "1"）
        server.handle("GET", "api/user/getUserInfo", call -> {
            String id = call.query("id");
            State.User user = id == null || id.isEmpty() ? call.user() : user(state, id);
            JSONObject info = userInfo(user);
            info.putAll(MeEndpoints.profile(user));
            info.put("companyStatus", company(state, user) == null ? null : "1");
            return info;
        });

        // 设置注册步骤（路径中的步骤）
        server.handle("POST", "api/user/setRegisStep/*", call -> {
            call.user().regisStepCode = call.path.substring(call.path.lastIndexOf('/') + 1);
            return null;
        });

        // 忘记密码：验证码只发给已注册的手机号，凭验证码设新密码
        server.handle("POST", "blade-auth/phoneVeriCaptcha", call -> {
            String phone = UserEndpoints.required(call, "phoneNo");
            if (state.userByName(phone) == null) {
                throw new BackendServer.Fail(400, "该手机号未注册");
            }
            state.sendCaptcha(phone);
            return null;
        });
        server.handle("POST", "blade-auth/appLogin/forgetPass", call -> {
            String mobile = UserEndpoints.required(call, "mobile");
            setPassword(state, state.userByName(mobile), call.query("verifyCode"), UserEndpoints.required(call, "newPassword"));
            return null;
        });

        // 修改密码：验证码发给当前用户的手机号
        server.handle("GET", "api/user/updateSendCaptcha", call -> {
            state.sendCaptcha(call.user().username);
            return null;
        });
        server.handle("POST", "api/user/updatePassword", call -> {
            State.User user = call.user();
            JSONObject body = call.json();
            String password = body.getString("password");
            if (password == null || password.isEmpty()) {
                throw new BackendServer.Fail(400, "缺少参数 password");
            }
            setPassword(state, user, body.getString("code"), password);
            return null;
        });

        // 好友信息、按 id 或手机号搜索用户
        server.handle("GET", "api/friends/userfriend/myFriendInfo", call -> {
            call.user();
            return userInfo(user(state, UserEndpoints.required(call, "friendId")));
        });
        server.handle("GET", "api/friends/userfriend/searchFriend", call -> {
            call.user();
            String id = call.query("friendId");
            String mobile = call.query("mobile");
            JSONArray list = new JSONArray();
            for (State.User user : state.users.values()) {
                if ((id == null || id.equals(String.valueOf(user.id))) && (mobile == null || mobile.equals(user.username))) {
                    list.add(userInfo(user));
                }
            }
            return list;
        });

        // 文件服务地址
        server.handle("GET", "api/user/getDomainName", call -> state.fileDomain);

        // 绑定第三方账号（凭发给本人手机号的验证码）与解绑
        server.handle("PUT", "api/thridPlatform/bindThridPlatform", call -> {
            State.User user = call.user();
            JSONObject body = call.json();
            if (body.getLongValue("userId") != user.id || body.getString("openid") == null) {
                throw new BackendServer.Fail(400, "绑定信息有误");
            }
            checkCaptcha(state, user.username, body.getString("code"));
            user.openIds.put(body.getString("platform"), body.getString("openid"));
            return null;
        });
        server.handle("PUT", "api/thridPlatform/unBindThridPlatform", call -> {
            State.User user = call.user();
            if (user.openIds.remove(String.valueOf(call.json().getString("platform"))) == null) {
                throw new BackendServer.Fail(400, "未绑定该平台");
            }
            return null;
        });

        // 用户所在的团队（没有时 data 为空）
        server.handle("POST", "api/user/getUserCompany", call -> {
            State.Company company = company(state, call.user());
            return company == null ? null : enterprise(company);
        });

        // 服务平台的其他服务地址：本服务没有
        server.handle("GET", "api/sysserverinfo/findSysInfo", call -> new JSONArray());
    }

    static State.User user(State state, String id) throws BackendServer.Fail {
        State.User user = null;
        try {
            user = state.users.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // not an id
        }
        if (user == null) {
            throw new BackendServer.Fail(400, "用户不存在");
        }
        return user;
    }

    private static State.Company company(State state, State.User user) {
        for (State.Company company : state.companies.values()) {
            if (company.userIds.contains(user.id)) {
                return company;
            }
        }
        return null;
    }

    static JSONObject enterprise(State.Company company) {
        JSONObject enterprise = new JSONObject();
        enterprise.put("id", company.id);
        return enterprise;
    }

    private static void checkCaptcha(State state, String phone, String code) throws BackendServer.Fail {
        if (code == null || !code.equals(state.captchas.get(phone))) {
            throw new BackendServer.Fail(UserEndpoints.CAPTCHA_WRONG, "验证码错误");
        }
        state.captchas.remove(phone);
    }

    private static void setPassword(State state, State.User user, String code, String password) throws BackendServer.Fail {
        if (user == null) {
            throw new BackendServer.Fail(400, "该手机号未注册");
        }
        checkCaptcha(state, user.username, code);
        user.password = password;
    }

    static JSONObject userInfo(State.User user) {
        JSONObject info = UserEndpoints.userInfo(user);
        info.put("openIdQq", user.openIds.get("1"));
        info.put("openIdWechat", user.openIds.get("2"));
        info.put("openIdAlipay", user.openIds.get("3"));
        return info;
    }
}
