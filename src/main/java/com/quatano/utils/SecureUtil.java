/*
 * Encrypts and decrypts chat message text with AES, using keys derived from message fields instead
 * of keys that are exchanged. Each key is the MD5 hex of the timestamp, sender id and recipient or
 * group id joined in that order, with an extra string appended in the mixed variant. Encrypting
 * methods take the sender from ImClient's current user, and decrypting methods read it from the
 * received message, so both ends derive the same key. decrypt swallows failures and returns null,
 * and most callers then keep the ciphertext.
 */
package com.quatano.utils;

import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.common.bs.GroupChatReq;
import com.quatano.sdk.common.bs.OutSidePush;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.common.bs.P2PChatReq;
import com.briviro.commons.utils.LogUtils;

import java.nio.charset.Charset;
import java.util.List;

/**
 * 加密工具类
 */
public class SecureUtil {

    public static String encrypt(String key, String content) {
        // The key string's bytes in the platform default charset become the AES key. An MD5 hex
        // string has 32 characters, which gives a 32-byte key.
        AES aes = cn.hutool.crypto.SecureUtil.aes(key.getBytes());
        // The content is turned into bytes with the default charset. decrypt uses the same
        // charset, so both sides must agree on it.
        return aes.encryptBase64(content, Charset.defaultCharset());
    }

    /**
     * 制造aeskey，加密方式为：msgEncryption = 发送时间戳+发送者uid+对应群gid/接收者uid
     */
    public static String createAesKey(Long mt, String fromId, String toId) {
        // Plain concatenation with no separator: mt 1700, fromId "12" and toId "34" hash
        // "17001234". A null mt contributes the text "null".
        String msgEncryption = mt + fromId + toId;
        /* 此密钥为msgEncryption的md5加密结果*/
        String key = cn.hutool.crypto.SecureUtil.md5(msgEncryption);
        return key;
    }

    // 混淆key
    public static String confusionAesKay(Long mt, String fromId, String toId, String ccMts) {
        // Appending ccMts changes the hash, so this key differs from createAesKey's key for the
        // same message.
        String msgEncryption = mt + fromId + toId + ccMts;
        /* 此密钥为msgEncryption的md5加密结果*/
        String key = cn.hutool.crypto.SecureUtil.md5(msgEncryption);
        return key;
    }

    public static String decrypt(String key, String content) {
        // Any failure, such as bad Base64 or a wrong key, is printed and turned into a null
        // return.
        try {
            final Charset charset = Charset.defaultCharset();
            final AES aes = cn.hutool.crypto.SecureUtil.aes(key.getBytes());
            return aes.decryptStr(content, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 点对点消息加密
     */
    public static P2PChatReq p2pEncrypt(P2PChatReq p2PChatReq) {
        /*aes加密,mt = P2PChatReq;to ： uid aesKey*/
        String encrypt = encrypt(createAesKey(p2PChatReq.getMt(), String.valueOf(ImClient.getInstance().getUserId()), String.valueOf(p2PChatReq.getTo())), p2PChatReq.getC());
        // The request is changed in place, and the same object is returned.
        p2PChatReq.setC(encrypt);
        LogUtils.e("消息加密：" + JSON.toJSONString(p2PChatReq.getC()));
        return p2PChatReq;
    }

    /**
     * 点对点消息内容加密，发送者为当前用户
     */
    public static String p2pEncrypt(Long mt, String toId, String content) {
        return encrypt(createAesKey(mt, String.valueOf(ImClient.getInstance().getUserId()), toId), content);
    }

    /*混淆加密版*/

    public static P2PChatReq p2pEncrypt(P2PChatReq p2PChatReq, String ccMt) {
        /*aes加密,mt = P2PChatReq;to ： uid aesKey*/
        String encrypt = encrypt(confusionAesKay(p2PChatReq.getMt(), String.valueOf(ImClient.getInstance().getUserId()), String.valueOf(p2PChatReq.getTo()), ccMt), p2PChatReq.getC());
        // A message encrypted here can only be read with confusionAesKay given the same ccMt.
        // createAesKey produces a different key.
        p2PChatReq.setC(encrypt);
        LogUtils.e("消息加密：" + JSON.toJSONString(p2PChatReq.getC()));
        return p2PChatReq;
    }

    /**
     * 点对点消息解密
     */
    public static P2PChatNtf p2pDecrypt(P2PChatNtf p2PChatNtf) {
        P2PChatNtf.ChatItem[] items = p2PChatNtf.getItems();
        for (P2PChatNtf.ChatItem item: items) {
            // The sender uid and touid are taken from each item, which matches p2pEncrypt, where
            // the sender is the current user and the recipient is the to field.
            String decrypt = createAesKey(item.getMt(), String.valueOf(item.getUid()), String.valueOf(item.getTouid()));
            try {
                String plain = decrypt(decrypt, item.getC());
                // If decryption fails, decrypt returns null and the item keeps its ciphertext.
                if (plain != null) item.setC(plain);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.e("消息解密：" + item.getMt());
        }
        return p2PChatNtf;
    }

    /**
     * 群聊消息加密，给GroupChatReq的c字段使用
     */
    public static GroupChatReq groupEncrypt(GroupChatReq groupChatReq) {
        // The group id stands in for the recipient, so every member derives the same key from the
        // sender id and the timestamp.
        String encrypt = encrypt(createAesKey(groupChatReq.getMt(), String.valueOf(ImClient.getInstance().getUserId()), String.valueOf(groupChatReq.getG())), groupChatReq.getC());
        groupChatReq.setC(encrypt);
        return groupChatReq;
    }

    /**
     * 群聊消息加密
     */
    public static String groupEncryptToC(Long mt, String fromId, String toId, String content) {
        return encrypt(createAesKey(mt, fromId, toId), content);
    }

    /**
     * 群聊消息解密，给GroupChatNtf的c字段使用
     */
    public static GroupChatNtf groupDecrypt(GroupChatNtf groupChatNtf) {

        // The sender id comes from getF().getI(), which mirrors groupEncrypt's use of the current
        // user as sender.
        String key = createAesKey(groupChatNtf.getMt(), String.valueOf(groupChatNtf.getF().getI()), String.valueOf(groupChatNtf.getG()));
        try {
            String plain = decrypt(key, groupChatNtf.getC());
            if (plain != null) groupChatNtf.setC(plain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupChatNtf;
     }

    /**
     * 第三方推送信息解密
     */
    public static OutSidePush outSidePushDecrypt(OutSidePush outSidePush) {
        // Here appId takes the sender position and uid the recipient position. The result goes
        // into a separate field, so c keeps the ciphertext and cDecrypt may be null.
        String key = createAesKey(outSidePush.getMt(), String.valueOf(outSidePush.getAppId()), String.valueOf(outSidePush.getUid()));
        try {
            outSidePush.setcDecrypt(decrypt(key, outSidePush.getC()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outSidePush;
    }

    /*解密底层方法*/
    public static String getDecryptString(String c, Long mt, String fromId, String toId) {
        String groupAESKey = createAesKey(mt, fromId, toId);
        try {
            // Unlike the message decryptors, this returns decrypt's result directly, so a failed
            // decryption yields null rather than the original ciphertext.
            c = decrypt(groupAESKey, c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }
}
