package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Main-screen endpoints of the backend stand-in: the module list of the main tabs, pages on this
 * server (blade-system: a missing or expired token is answered with HTTP 401, as blade-auth's
 * token refresh does), and the IM server address (State.imIp/imPort; no data when unset).
 */
public class MainEndpoints {

    public static void register(BackendServer server) {
        State state = server.state;
        state.mainModules.put("首页", "/h5/#/pages/index/index");
        state.mainModules.put("商城", "/h5/#/pages/serve/serve");
        state.mainModules.put("活动", "/h5/#/pages/active/active");
        state.mainModules.put("我的", "/h5/#/pages/my/mine");

        // 查询可发现模块列表：页面在本服务器上
        server.handle("GET", "blade-system/sysmodule/findSysModuleList", call -> {
            try {
                call.user();
            } catch (BackendServer.Fail fail) {
                JSONObject error = new JSONObject();
                error.put("code", fail.code);
                error.put("msg", fail.getMessage());
                return new BackendServer.Raw(401, error);
            }
            JSONArray modules = new JSONArray();
            synchronized (state.mainModules) {
                for (Map.Entry<String, String> module : state.mainModules.entrySet()) {
                    JSONObject item = new JSONObject();
                    item.put("moduleName", module.getKey());
                    item.put("modulePageLink", "http://" + call.host + module.getValue());
                    modules.add(item);
                }
            }
            return modules;
        });

        // 获取IM服务器信息
        server.handle("GET", "api/Im/imServer", call -> {
            call.user();
            if (state.imIp == null) {
                return null;
            }
            JSONObject im = new JSONObject();
            im.put("ip", state.imIp);
            im.put("port", state.imPort);
            return im;
        });
    }
}
