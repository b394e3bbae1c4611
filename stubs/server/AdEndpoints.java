package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ad endpoints of the backend stand-in: the ad type settings (api/sysadvertising), the ads of a
 * place and area (api/sadvertisement), the signed-in user's ad choices (api/useradvertising), and
 * the ad files themselves, each served at its ad's relative path (photo) under the image prefix.
 */
public class AdEndpoints {

    private static final String[] USER_CHOICES = {"openFullAdvert", "frameAdvert", "circleAdvert"};

    public static void register(BackendServer server) {
        State state = server.state;

        // 广告类型设置
        server.handle("GET", "api/sysadvertising/findSysAdvert", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (State.AdSetting setting : state.adSettings) {
                JSONObject item = new JSONObject();
                item.put("advertType", setting.advertType);
                item.put("open", setting.open);
                item.put("advertServer", setting.advertServer);
                list.add(item);
            }
            return list;
        });

        // 广告位（apNum）与投放区域的广告；没有区域的广告各处投放
        server.handle("GET", "api/sadvertisement/getDvertisementByPosition", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (State.Ad ad : state.ads) {
                if (ad.position.equals(call.query("apNum"))
                        && (ad.launchArea == null || ad.launchArea.equals(call.query("launchArea")))) {
                    JSONObject item = new JSONObject();
                    item.put("id", ad.id);
                    item.put("expiryDate", ad.expiryDate);
                    item.put("excessiveTime", ad.excessiveTime);
                    item.put("photo", ad.photo);
                    item.put("url", ad.url);
                    item.put("type", ad.type);
                    item.put("profile", ad.profile);
                    list.add(item);
                }
            }
            return list;
        });

        // 用户的广告选择；未提交过时没有（data 为空）
        server.handle("GET", "api/useradvertising", call -> state.userAdvertising.get(call.user().id));

        // 提交用户的广告选择：请求中给出的项替换原值，其余保持（初始全部展示）
        server.handle("POST", "api/useradvertising", call -> {
            long userId = call.user().id;
            Map<String, Object> choices = new HashMap<>();
            for (String name : USER_CHOICES) {
                choices.put(name, true);
            }
            if (state.userAdvertising.containsKey(userId)) {
                choices.putAll(state.userAdvertising.get(userId));
            }
            JSONObject body = call.json();
            for (String name : USER_CHOICES) {
                if (body.containsKey(name)) {
                    choices.put(name, body.getBooleanValue(name));
                }
            }
            state.userAdvertising.put(userId, choices);
            return null;
        });
    }

    /** Holds the ad and serves its file at its photo path. */
    public static void add(BackendServer server, State.Ad ad) {
        server.state.ads.add(ad);
        server.handle("GET", ad.photo, call -> new BackendServer.Raw(200, ad.file));
    }
}
