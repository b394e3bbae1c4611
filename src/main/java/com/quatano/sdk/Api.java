/*
 * Builds chat, group, read-receipt, recall and handshake requests, optionally runs their content
 * through SecureUtil or RSAUtils, wraps each in a BaseSend with a Command code, and passes it to
 * ImClient's sendData. Api keeps no state beyond its single instance, so every send depends on
 * ImClient's connection, which throws SendException and starts a reconnect when it is down.
 * handShake stores the token on ImClient and reads ImClient's context and cId, which come from
 * init and setcId. The public plain p2pChat overloads all funnel into the private six-argument
 * form.
 */
package com.quatano.sdk;

import com.alibaba.fastjson.JSON;
import com.quatano.sdk.common.Command;
import com.quatano.sdk.common.bs.GroupChatReq;
import com.quatano.sdk.common.bs.HandshakeReq;
import com.quatano.sdk.common.bs.JoinGroupReq;
import com.quatano.sdk.common.bs.P2PAlreadyReadReq;
import com.quatano.sdk.common.bs.P2PChatReq;
import com.quatano.sdk.common.bs.P2pQueryChatRecordReq;
import com.quatano.sdk.common.bs.UnSendMsgReq;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.common.sendable.BaseSend;
import com.quatano.sdk.constans.Constants;
import com.quatano.sdk.entity.MobileInfo;
import com.quatano.sdk.exception.SendException;
import com.quatano.utils.SecureUtil;
import com.briviro.commons.utils.LogUtils;
import com.briviro.commons.utils.Md5;
import com.briviro.commons.utils.SystemTools;
import com.briviro.commons.utils.rsa.RSAUtils;

import java.security.interfaces.RSAPrivateKey;
import java.util.List;

/**
 * 对外提供的api
 */
public class Api {
    private Api() {
    }

    private static Api instance;

    /**
     * Creates the instance on first use and returns that same object afterwards.
     */
    public static Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }

    /**
     * @param token 握手
     * @throws SendException
     */
    public void handShake(String token) throws SendException {
        // The token is stored before sending, so it stays set even if sendData throws because the
        // connection is down.
        ImClient.getInstance().setToken(token);
        MobileInfo mobileInfo = new MobileInfo();
        mobileInfo.setCid(ImClient.getInstance().getcId());
        mobileInfo.setImei(SystemTools.getPhoneIMEI(ImClient.getInstance().getContext()));

        // Brand and model are joined with no separator, and this same string goes into the
        // signature below.
        mobileInfo.setDeviceinfo(SystemTools.getDeviceBrand() + SystemTools.getSystemModel());
        mobileInfo.setOperator(SystemTools.getSubscriptionOperatorType(ImClient.getInstance().getContext()));

        String secret = "YOUR_SIGN_SECRET";
        // Order is token, IMEI, device info, DEVICE_TYPE, cId, secret; reordering or changing any
        // part changes the MD5 sent as sign, and a null IMEI or cId is concatenated as the text
        // null.
        String signStrTemp = token + mobileInfo.getImei() + mobileInfo.getDeviceinfo() + Constants.DEVICE_TYPE + ImClient.getInstance().getcId() + secret;
        String signMd5 = Md5.getMD5(signStrTemp);

        HandshakeReq handshakeReq = new HandshakeReq();
        handshakeReq.setToken(token);
        handshakeReq.setSign(signMd5);
        handshakeReq.setMobileInfo(mobileInfo);
        ImClient.getInstance().sendData(new BaseSend(Command.HANDSHAKE_REQ, handshakeReq));
    }

    public void p2pChat(Long to, String c, Long mt, String quoteMsg) throws SendException {
        p2pChat(to, c, ContentType.TEXT, mt, SecurityType.DEFAULT, quoteMsg);
    }

    public void p2pChat(Long to, String c, ContentType ct, Long mt) throws SendException {
        p2pChat(to, c, ct, mt, SecurityType.DEFAULT);
    }

    /**
     * Same as a default text send except st carries SecurityType.BURN; it still goes out as
     * P2P_CHAT_REQ through the private overload.
     */
    public void p2pChatBurn(Long to, String c, Long mt) throws SendException {
        p2pChat(to, c, ContentType.TEXT, mt, SecurityType.BURN);
    }

    /**
     * Unlike the plain sends, st is a raw byte from the caller and the request goes out as
     * P2P_SECRET_CHAT_REQ with no quote; customKey is used only when st equals
     * SecurityType.CUSTOM's value and is ignored otherwise.
     */
    public void p2pChatSecret(Long to, String c, ContentType ct, Long mt, byte st, String customKey) throws SendException {
        P2PChatReq req = new P2PChatReq();
        req.setTo(to);
        req.setSt(st);
        req.setC(c);
        req.setCt(ct.getType());
        req.setMt(mt);
        P2PChatReq p2PChatReqEncrypt;
        //自定义
        if (SecurityType.CUSTOM.getValue() == st) {
            p2PChatReqEncrypt = SecureUtil.p2pEncrypt(req, customKey);
        } else {
            p2PChatReqEncrypt = SecureUtil.p2pEncrypt(req);
        }
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_SECRET_CHAT_REQ, p2PChatReqEncrypt));
    }

    /**
     * Encrypts in two layers: SecureUtil.p2pEncrypt first, then the resulting c again with
     * RSAUtils.privateEncrypt using a key parsed from the publicKey argument; any failure in
     * either RSA step becomes SendException and nothing is sent.
     */
    public void p2pChatSecretRsa(Long to, String c, ContentType ct, Long mt, byte st, String publicKey) throws SendException {
        P2PChatReq req = new P2PChatReq();
        req.setTo(to);
        req.setSt(st);
        req.setC(c);
        req.setCt(ct.getType());
        req.setMt(mt);
        P2PChatReq p2PChatReqEncrypt = SecureUtil.p2pEncrypt(req);
        LogUtils.e("----- 1 --- " + p2PChatReqEncrypt.getC());
        try {
            RSAPrivateKey privateKey = RSAUtils.getPrivateKey(publicKey);
            p2PChatReqEncrypt.setC(RSAUtils.privateEncrypt(p2PChatReqEncrypt.getC(), privateKey));
            LogUtils.e("----- 2 --- " + p2PChatReqEncrypt.getC());
        } catch (Exception e) {
            throw new SendException("消息加密失败");
        }
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_SECRET_CHAT_REQ, p2PChatReqEncrypt));
    }

    /**
     * Entry for any SecurityType without a quote; passes null as quoteMsg.
     */
    public void p2pChat(Long to, String c, ContentType ct, Long mt, SecurityType securityType) throws SendException {
        p2pChat(to, c, ct, mt, securityType, null);
    }

    /**
     * Every plain p2p overload ends here: st comes from securityType and the request is sent as
     * P2P_CHAT_REQ whatever the security type.
     */
    private void p2pChat(Long to, String c, ContentType ct, Long mt, SecurityType securityType, String quoteMsg) throws SendException {
        P2PChatReq req = new P2PChatReq();
        req.setTo(to);
        req.setSt(securityType.getValue());
        req.setC(c);
        req.setCt(ct.getType());
        req.setMt(mt);
        req.setQuoteMsg(quoteMsg);
        // The object returned by p2pEncrypt is what gets sent, not req.
        P2PChatReq p2PChatReqEncrypt = SecureUtil.p2pEncrypt(req);
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_CHAT_REQ, p2PChatReqEncrypt));
    }

    public void groupChat(String g, String c, List<String> at, ContentType ct, Long mt) throws SendException {
        groupChat(g, c, at, ct, mt, null);
    }

    /**
     * Group sends set no st; at is set as given, the request passes through
     * SecureUtil.groupEncrypt and goes out as GROUP_CHAT_REQ.
     */
    public void groupChat(String g, String c, List<String> at, ContentType ct, Long mt, String quoteMsg) throws SendException {
        GroupChatReq req = new GroupChatReq();
        req.setG(g);
        req.setC(c);
        req.setAt(at);
        req.setMt(mt);
        req.setCt(ct.getType());
        req.setQuoteMsg(quoteMsg);
        GroupChatReq groupChatReqEncrypt = SecureUtil.groupEncrypt(req);
        ImClient.getInstance().sendData(new BaseSend(Command.GROUP_CHAT_REQ, groupChatReqEncrypt));
    }

    /**
     * Sent without any encryption step, as are the record query, recall and read-receipt requests
     * below.
     */
    public void joinGroup(String g) throws SendException {
        JoinGroupReq req = new JoinGroupReq();
        req.setG(g);
        ImClient.getInstance().sendData(new BaseSend(Command.JOIN_GROUP_REQ, req));
    }

    public void queryChatRecord(int uid) throws SendException {
        P2pQueryChatRecordReq req = new P2pQueryChatRecordReq();
        req.setUid(uid);
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_QUERY_CHAT_RECORD_REQ, req));
    }

    public void unSendMsg(String mid, String g, String from, String to, Long time) throws SendException {
        UnSendMsgReq req = new UnSendMsgReq();
        req.setMid(mid);
        req.setG(g);
        req.setFrom(from);
        req.setTo(to);
        req.setTime(time);
        // The whole request is logged as JSON before sending.
        LogUtils.e("---- " + JSON.toJSONString(req));
        ImClient.getInstance().sendData(new BaseSend(Command.UNSEND_MSG_REQ, req));
    }

    /**
     * Same as unSendMsg but with no g, no log line, and sent as UNSEND_SECRET_MSG_REQ.
     */
    public void unSecretSendMsg(String mid, String from, String to, Long time) throws SendException {
        UnSendMsgReq req = new UnSendMsgReq();
        req.setMid(mid);
        req.setFrom(from);
        req.setTo(to);
        req.setTime(time);
        ImClient.getInstance().sendData(new BaseSend(Command.UNSEND_SECRET_MSG_REQ, req));
    }

    public void msgRead(String fromUid, String messageId) throws SendException {
        P2PAlreadyReadReq req = new P2PAlreadyReadReq();
        req.setFromuid(fromUid);
        req.setMsgId(messageId);
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_ALREADY_READ_REQ, req));
    }

    /**
     * Like msgRead but also carries st and uses P2P_ALREADY_SECRET_READ_REQ; the log line runs
     * only if sendData did not throw.
     */
    public void secretMsgRead(String fromUid, String messageId, byte st) throws SendException {
        P2PAlreadyReadReq req = new P2PAlreadyReadReq();
        req.setFromuid(fromUid);
        req.setMsgId(messageId);
        req.setSt(st);
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_ALREADY_SECRET_READ_REQ, req));
        LogUtils.e("消息已读");
    }

    public void chatList() throws SendException {
        // This BaseSend carries only the command, with no request body.
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_RECENT_CHAT_LIST_REQ));
    }

    /**
     * st is forced to SecurityType.ENTERPRISE_NO whatever the caller wants, and the command is
     * P2P_CHAT_REQ_OFFICIAL.
     */
    public void officialChat(Long to, String c, ContentType ct, Long mt) throws SendException {
        P2PChatReq req = new P2PChatReq();
        req.setTo(to);
        req.setC(c);
        req.setCt(ct.getType());
        req.setMt(mt);
        req.setSt(SecurityType.ENTERPRISE_NO.getValue());
        P2PChatReq p2PChat = SecureUtil.p2pEncrypt(req);
        ImClient.getInstance().sendData(new BaseSend(Command.P2P_CHAT_REQ_OFFICIAL, p2PChat));
    }

    public boolean isConnect() {
        // False when ImClient has not yet created a connection manager.
        return ImClient.getInstance().isConnect();
    }

    public void secretGroupChat(String g, String c, List<String> at, ContentType ct, Long mt, String quoteMsg, byte st) throws SendException {
        // Passes null as customKey, so only the groupEncrypt layer is applied.
        secretGroupChat(g, c, at, ct, mt, quoteMsg, null, st);
    }


    public void secretGroupChat(String g, String c, List<String> at, ContentType ct, Long mt, String quoteMsg, String customKey, byte st) throws SendException {
        GroupChatReq req = new GroupChatReq();
        req.setG(g);
        req.setC(c);
        req.setAt(at);
        req.setMt(mt);
        req.setCt(ct.getType());
        req.setQuoteMsg(quoteMsg);
        GroupChatReq groupChatReqEncrypt = SecureUtil.groupEncrypt(req);
        // st is set on the object returned by groupEncrypt, so groupEncrypt saw the request
        // without it.
        groupChatReqEncrypt.setSt(st);

        // With a customKey, c from groupEncrypt is encrypted again with a key parsed from
        // customKey; a failure throws SendException and nothing is sent.
        if (customKey != null) {
            try {
                RSAPrivateKey privateKey = RSAUtils.getPrivateKey(customKey);
                groupChatReqEncrypt.setC(RSAUtils.privateEncrypt(groupChatReqEncrypt.getC(), privateKey));
            } catch (Exception e) {
                throw new SendException("消息加密失败");
            }
        }


        ImClient.getInstance().sendData(new BaseSend(Command.SECRET_GROUP_CHAT_REQ, groupChatReqEncrypt));
    }

}
