package server;

/**
 * Endpoints of the backend stand-in that the in-app browser and the apply page call: the H5 app
 * check behind the bridge's getUserInfo2/getUser2 (api/syscompany/checkAppInfo) and the apply
 * module's page URL (api/sysmodule/getApplyModuleUrl/{type}/{version}).
 */
public class WebEndpoints {

    public static void register(BackendServer server) {
        State state = server.state;

        // H5 应用是否可取用户信息：appId 已登记且 appSecret 相符
        server.handle("GET", "api/syscompany/checkAppInfo", call -> {
            String secret = state.apps.get(UserEndpoints.required(call, "appId"));
            return secret != null && secret.equals(call.query("appSecret"));
        });

        // 模块页面地址（没有登记时为空，应用用默认地址）
        server.handle("GET", "api/sysmodule/getApplyModuleUrl/*/*", call -> {
            String[] parts = call.path.split("/");
            return state.moduleUrls.get(parts[parts.length - 2]);
        });
    }
}
