package server;

/**
 * Endpoint of the backend stand-in behind the in-app browser's JS bridge: the H5 app check that
 * getUserInfo2 / other.getUser2 make before handing out the user (api/syscompany/checkAppInfo).
 * The apply page's module URL is ContactEndpoints' getApplyModuleUrl (State.modules).
 */
public class WebEndpoints {

    public static void register(BackendServer server) {
        State state = server.state;

        // H5 应用是否可取用户信息：appId 已登记且 appSecret 相符
        server.handle("GET", "api/syscompany/checkAppInfo", call -> {
            String secret = state.apps.get(UserEndpoints.required(call, "appId"));
            return secret != null && secret.equals(call.query("appSecret"));
        });
    }
}
