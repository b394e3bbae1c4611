/*
 * Gathers the secret-chat helpers. Static methods delete local messages and conversation rows by
 * chat id and security level, and wrap the backend calls for module validity, orders, security
 * passwords and secret message commands, each passing its result to the given OnSubscriber. The
 * singleton instance runs the password dialog for custom-encrypted messages. That path rebuilds
 * the key from the message flag, sender, receiver and password, and on success rewrites the stored
 * message as plain text.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.text.InputType;
import android.text.TextUtils;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.R;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.secret.SetSecretPassword;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.msg.ChatBaseActivity;
import com.briviro.zeyt.utils.MD5Utils;
import com.briviro.zeyt.utils.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.business.SecretLatestService;
import com.quatano.sdk.db.model.SecretChat;
import com.quatano.utils.SecureUtil;

/**
 * 密聊：本地记录、安全密码与模块有效期接口、自定义加密消息的解密
 */
public class SecretChatManager {

    private static SecretChatManager instance;

    /**
     * 待发起密聊的联系人
     */
    private String toSendId;
    private String toSendName;
    private String toSendImage;

    /**
     * Lazy singleton; synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SecretChatManager getInstance() {
        if (instance == null) {
            instance = new SecretChatManager();
        }
        return instance;
    }

    public String getToSendId() {
        return toSendId;
    }

    public String getToSendName() {
        return toSendName;
    }

    public String getToSendImage() {
        return toSendImage;
    }

    /**
     * 删除与某人某安全等级的密聊记录和会话
     */
    public static void deleteByCidASt(String chatId, byte st) {
        SecretChatService.deleteByCIdAStType(chatId, st);
        SecretLatestService.deleteBycidASType(chatId, st);
    }

    /**
     * 删除某安全等级的全部密聊记录和会话
     */
    public static void deleteBySt(byte st) {
        SecretChatService.deleteBySecretType(st);
        SecretLatestService.deleteBySType(st);
    }

    /**
     * 检查模块有效期，结果为 SecretStatus
     */
    public static void getSecretStatus(OnSubscriber subs, int tag, String modelType) {
        // Nothing is returned: the response goes to subs, with tag telling this request apart from
        // others the same subscriber handles.
        NetUtils.invoke(NetUtils.getService(ApiService.class).getSecretStatus(modelType), subs, tag);
    }

    /**
     * 生成订单，结果为订单 code
     */
    public static void getCreateOrderCode(OnSubscriber subs, int tag, String modelType) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getCreateOrderCode(modelType), subs, tag);
    }

    /**
     * 查询订单，结果为 SysOrder
     */
    public static void getSysOrder(OnSubscriber subs, int tag, String orderId) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getSysOrder(orderId), subs, tag);
    }

    /**
     * 按安全等级查询安全密码（密码与用户 id 加密后查询，与设置时一致）
     */
    public static void getSecretPassswordByType(OnSubscriber subs, int tag, String password, byte st) {
        // The typed password is never sent as is; the key puts the user id first and the password
        // second, so the same password gives a different key for another user.
        String key = MD5Utils.encryptSecretInfo(LoginManager.getInstance().getStringUserId(), password);
        NetUtils.invoke(NetUtils.getService(ApiService.class).getSecretPasssword(key, st), subs, tag);
    }

    public static void setSecretPass(OnSubscriber subs, int tag, SetSecretPassword password) {
        // The SetSecretPassword body is sent exactly as the caller built it, with no key
        // derivation here, unlike the lookup above.
        NetUtils.invoke(NetUtils.getService(ApiService.class).setSecretPass(password), subs, tag);
    }

    /**
     * 按安全等级发送安全消息指令
     */
    public static void sendSecretMsg(OnSubscriber subs, int tag, byte st) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).sendSecretMsg(st), subs, tag);
    }

    /**
     * 自定义加密的消息：输入密码解密
     */
    public void showInputPassWord(ChatBaseActivity activity, SecretChat secretChat) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(activity);
        builder.setPlaceholder(activity.getString(R.string.input_password))
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .addAction(R.string.cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    // builder is captured so that the confirm action reads the field's text at tap
                    // time.
                    String password = builder.getEditText().getText().toString();
                    // On a wrong or empty password the dialog stays open and a toast is shown;
                    // only a successful decryption dismisses it.
                    if (decryptCustom(secretChat, password)) {
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort(activity, R.string.password_error);
                    }
                })
                .show();
    }

    /**
     * 收到的自定义加密消息：输入密码查看
     */
    public void showPasswordView(ChatBaseActivity activity, SecretChat secretChat) {
        // Received messages go through the same dialog and decryption path as sent ones.
        showInputPassWord(activity, secretChat);
    }

    /**
     * 密钥由消息标识、发送方、接收方与密码生成（与发送时一致）；解密成功后保存并通知列表
     */
    private boolean decryptCustom(SecretChat secretChat, String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        String myId = LoginManager.getInstance().getStringUserId();
        // The pair is rebuilt from the message direction. With me as A and the peer as B, a sent
        // message gives from A to B, and a received one gives from B to A.
        boolean isSend = DbDict.SendType.SEND.getId() == secretChat.getType();
        String fromId = isSend ? myId : secretChat.getUserId();
        String toId = isSend ? secretChat.getUserId() : myId;
        String content = SecureUtil.decrypt(SecureUtil.confusionAesKay(secretChat.getMsgFlag(), fromId, toId, password), secretChat.getMsg());
        // A null decryption result is treated as a wrong password.
        if (content == null) {
            return false;
        }
        // The object is changed before storing, so the saved record and any list holding this
        // object both show plain text and are no longer marked encrypted.
        secretChat.setMsg(content);
        secretChat.setEncrypt(false);
        SecretChatService.decryptCustomStorage(secretChat);
        return true;
    }
}
