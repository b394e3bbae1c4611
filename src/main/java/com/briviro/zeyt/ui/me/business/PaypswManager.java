/*
 * Pay-password helpers. getSaltSecret hashes a password through MD5Utils with the logged-in user's
 * id, and forgetPayPassword sends a PayPassword body through NetUtils.invoke with the caller's
 * subscriber and tag.
 */
package com.briviro.zeyt.ui.me.business;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.me.PayPassword;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.MD5Utils;

/**
 * 描述:支付密码接口
 */
public class PaypswManager {

    /**
     * 支付密码的密文：以用户 id 加盐取 MD5，明文不发送
     */
    public static String getSaltSecret(String password) {
        // The salt is read from LoginManager at call time, so the same password gives different
        // hashes for different users.
        return MD5Utils.encryptSecretInfo(LoginManager.getInstance().getStringUserId(), password);
    }

    /**
     * 找回（重设）支付密码
     */
    public static void forgetPayPassword(OnSubscriber<Object> subs, int tag, PayPassword payPassword) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).forgetPayPassword(payPassword), subs, tag);
    }
}
