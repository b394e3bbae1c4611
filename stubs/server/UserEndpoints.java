package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Sign-up, sign-in and token endpoints of the backend stand-in (blade-auth/* and api/user/*).
 * Codes: 200 ok; 400 rejected request; 401 missing/expired token; 10001 wrong captcha.
 */
public class UserEndpoints {

    public static final int CAPTCHA_WRONG = 10001;

    public static void register(BackendServer server) {
        State state = server.state;

        // 发送注册验证码
        server.handle("POST", "blade-auth/appRegister/mobileCaptcha", call -> {
            String phone = required(call, "phoneNo");
            state.sendCaptcha(phone);
            return null;
        });

        // 手机号注册
        server.handle("POST", "blade-auth/appRegister/mobileRegister", call -> {
            String mobile = required(call, "mobile");
            String password = required(call, "password");
            String code = call.query("verifyCode");
            if (code == null || !code.equals(state.captchas.get(mobile))) {
                throw new BackendServer.Fail(CAPTCHA_WRONG, "验证码错误");
            }
            if (state.userByName(mobile) != null) {
                throw new BackendServer.Fail(400, "该手机号已注册");
            }
            state.captchas.remove(mobile);
            state.addUser(mobile, password);
            return null;
        });

        // 账号密码登录
        server.handle("POST", "blade-auth/appLogin/pass", call -> {
            State.User user = state.userByName(required(call, "username"));
            if (user == null || !user.password.equals(call.query("password"))) {
                throw new BackendServer.Fail(400, "用户名或密码错误");
            }
            JSONObject token = new JSONObject();
            token.put("userInfo", userInfoBean(user, state.openSession(user.id)));
            return token;
        });

        // 刷新令牌（原样 json，不在信封中）
        server.handle("POST", "blade-auth/refreshAppToken", call -> {
            State.Session old = state.refreshSessions.get(String.valueOf(call.query("refreshToken")));
            State.User user = old == null ? null : state.users.get(old.userId);
            if (user == null || !user.username.equals(call.query("username"))) {
                JSONObject error = new JSONObject();
                error.put("error_description", "refresh token 无效");
                return new BackendServer.Raw(401, error);
            }
            state.closeSession(old);
            State.Session session = state.openSession(user.id);
            JSONObject answer = new JSONObject();
            answer.put("access_token", session.accessToken);
            answer.put("refresh_token", session.refreshToken);
            return new BackendServer.Raw(200, answer);
        });

        // 当前 H5 用户信息
        server.handle("POST", "blade-auth/getAppUserInfo", call -> {
            State.User user = call.user();
            return userInfoBean(user, state.sessions.get(call.token));
        });

        // 当前登录用户信息
        server.handle("GET", "api/user/userInfo", call -> userInfo(call.user()));

        // 登出
        server.handle("POST", "api/user/logout", call -> {
            call.user();
            state.closeSession(state.sessions.get(call.token));
            return null;
        });
    }

    static String required(BackendServer.Call call, String name) throws BackendServer.Fail {
        String value = call.query(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.Fail(400, "缺少参数 " + name);
        }
        return value;
    }

    static JSONObject userInfoBean(State.User user, State.Session session) {
        JSONObject bean = new JSONObject();
        bean.put("user_id", user.id);
        bean.put("nick_name", user.nickName);
        bean.put("avatar", user.headUrl);
        bean.put("account", user.username);
        bean.put("tenant_id", State.TENANT_ID);
        bean.put("access_token", session.accessToken);
        bean.put("refresh_token", session.refreshToken);
        return bean;
    }

    static JSONObject userInfo(State.User user) {
        JSONObject info = new JSONObject();
        info.put("id", user.id);
        info.put("nickName", user.nickName);
        info.put("headUrl", user.headUrl);
        info.put("mobile", user.username);
        info.put("username", user.username);
        info.put("regisStepCode", user.regisStepCode);
        return info;
    }
}
