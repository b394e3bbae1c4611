/*
 * Registers the message-list endpoints on the server's shared State, keying per-user entries as
 * "userId/..." strings: pinned and deleted chats, secret passwords by security type, paid modules
 * and orders. On registration it adds the three task modules to State.modules, and findMyTasks
 * lists them with the caller's internalVersion appended to each page link. The RSA key pair is
 * made once per user on first download, and both keys are returned. Module state comes from
 * State.paidModules: 0 when unpaid or expired, 2 when under seven days remain, otherwise 1. An
 * order reads "2" only while its module is paid.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

/**
 * Endpoints of the backend stand-in that the message lists call: conversation pin and delete
 * (api/sysusergroup/setIsHead, api/chatrecordp2p/conversationDel), the task modules
 * (api/sysmodule/findMyTasks), the secret chats' RSA key, secret password and paid module check
 * (api/usermodule/checkModelValidity) with its orders. No billing is rebuilt: a module is unpaid
 * (modelState 0) until State.paidModules says otherwise, and orders stay unpaid (status "1").
 */
public class MsgEndpoints {

    /** The task modules shown on the message page (State.modules of this kind): name, page */
    static final String TASK_KIND = "task";
    static final String[][] TASK_MODULES = {{"日程", "calendar"}, {"待办", "todo"}, {"打卡", "clock"}};
    /** The H5 pages (payment, task modules) are outside this stand-in */
    static final String PAGE_HOST = "http://apply.portal.example/newsview/#/";
    static final long RENEW_BEFORE_MILLIS = 7 * 24 * 60 * 60 * 1000L;

    public static void register(BackendServer server) {
        State state = server.state;

        // 会话置顶 / 取消置顶
        server.handle("PUT", "api/sysusergroup/setIsHead", call -> {
            JSONObject head = call.json();
            state.pinnedChats.put(call.user().id + "/" + head.getString("chatId"), head.getBooleanValue("head"));
            return null;
        });

        // 删除会话
        server.handle("PUT", "api/chatrecordp2p/conversationDel", call -> {
            JSONObject session = call.json();
            long userId = call.user().id;
            state.pinnedChats.remove(userId + "/" + session.getString("chatId"));
            state.deletedChats.add(userId + "/" + session.getString("type") + "/" + session.getString("chatId"));
            return null;
        });

        // 我的任务模块：一组，子模块为 State.modules 中的任务模块（开始时为日程、待办、打卡）
        for (String[] task : TASK_MODULES) {
            State.Module module = new State.Module();
            module.kind = TASK_KIND;
            module.name = task[0];
            module.type = task[1];
            module.pageLink = PAGE_HOST + task[1];
            state.modules.add(module);
        }
        server.handle("GET", "api/sysmodule/findMyTasks", call -> {
            call.user();
            JSONArray modules = new JSONArray();
            for (State.Module module : state.modules) {
                if (TASK_KIND.equals(module.kind)) {
                    JSONObject sub = new JSONObject();
                    sub.put("moduleName", module.name);
                    sub.put("modulePageLink", module.pageLink + "?internalVersion=" + call.query("internalVersion"));
                    sub.put("moduleState", module.state);
                    modules.add(sub);
                }
            }
            JSONObject group = new JSONObject();
            group.put("subSysModuleList", modules);
            return new JSONArray().fluentAdd(group);
        });

        // 用户的密聊 RSA 密钥（第一次下载时生成）
        server.handle("GET", "api/userrsakey/getUserRASKey", call -> {
            State.User user = call.user();
            if (!String.valueOf(user.id).equals(call.query("rasUserId"))) {
                throw new BackendServer.Fail(400, "只能下载自己的密钥");
            }
            KeyPair pair = state.rsaKeys.computeIfAbsent(user.id, id -> newKeyPair());
            JSONObject key = new JSONObject();
            key.put("rasUserId", user.id);
            key.put("publicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
            key.put("privateKey", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
            return key;
        });

        // 按安全等级查询安全密码：密文相符时返回，否则为空（尚未设置）
        server.handle("GET", "api/usersecretlevel/getSecretPasssword", call -> {
            String st = call.query("securityType");
            String key = state.secretPasswords.get(call.user().id + "/" + st);
            if (key == null || !key.equals(call.query("secretPassword"))) {
                return null;
            }
            return password(key, st);
        });

        // 设置安全密码
        server.handle("POST", "api/usersecretlevel/setSecretPass", call -> {
            JSONObject password = call.json();
            String key = password.getString("key");
            if (key == null || key.isEmpty()) {
                throw new BackendServer.Fail(400, "缺少密码");
            }
            state.secretPasswords.put(call.user().id + "/" + password.getString("st"), key);
            return password(key, password.getString("st"));
        });

        // 按安全等级发送安全消息指令（api/usersecretlevel/sendSecretMsg/{securityType}）
        server.handle("GET", "api/usersecretlevel/sendSecretMsg/*", call -> {
            call.user();
            return null;
        });

        // 模块有效期：0 欠费（未付或已过期），2 七天内到期，1 有效
        server.handle("POST", "api/usermodule/checkModelValidity", call -> {
            String modelType = UserEndpoints.required(call, "modelType");
            Long paidUntil = state.paidModules.get(call.user().id + "/" + modelType);
            long now = System.currentTimeMillis();
            JSONObject status = new JSONObject();
            status.put("link", PAGE_HOST + "pay?modelType=" + modelType);
            status.put("expireTime", paidUntil == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(paidUntil)));
            status.put("modelState", paidUntil == null || paidUntil < now ? 0 : paidUntil - now < RENEW_BEFORE_MILLIS ? 2 : 1);
            return status;
        });

        // 生成订单
        server.handle("POST", "api/sysorder/createOrderCode", call -> {
            String code = UUID.randomUUID().toString().replace("-", "");
            state.orders.put(code, call.user().id + "/" + UserEndpoints.required(call, "modelType"));
            return code;
        });

        // 订单状态（api/sysorder/getSysOrder/{orderId}）："1" 未支付，模块有效后为 "2"
        server.handle("GET", "api/sysorder/getSysOrder/*", call -> {
            call.user();
            String code = call.path.substring(call.path.lastIndexOf('/') + 1);
            String module = state.orders.get(code);
            if (module == null) {
                throw new BackendServer.Fail(400, "订单不存在");
            }
            Long paidUntil = state.paidModules.get(module);
            JSONObject order = new JSONObject();
            order.put("orderCode", code);
            order.put("status", paidUntil != null && paidUntil > System.currentTimeMillis() ? "2" : "1");
            return order;
        });
    }

    private static JSONObject password(String key, String st) {
        JSONObject password = new JSONObject();
        password.put("key", key);
        password.put("st", Byte.valueOf(st));
        return password;
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
