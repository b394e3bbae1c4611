/*
 * Turns each server push, identified by a Command and carrying a JSON payload, into local effects.
 * msgAccept parses the payload with fastjson into the matching notification type. It then either
 * writes the result to the local chat stores and recent-conversation lists, or posts it (sometimes
 * wrapped in a MsgAcceptEvent) on the default EventBus for subscribers. Ordinary, secret and
 * official chats go to separate stores keyed by the current user's id from ImClient, while
 * system-style notices all pass through addSysNotify into one shared system conversation and
 * message-tip codes are routed by paseMsgTipNtf. The handler holds no state of its own, so calls
 * need no particular order.
 */
package com.quatano.sdk.handler;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatano.R;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.common.Command;
import com.quatano.sdk.common.bs.AudioVideoRefuseNtf;
import com.quatano.sdk.common.bs.AudioVideoRequestNtf;
import com.quatano.sdk.common.bs.ChangeGroupNameNtf;
import com.quatano.sdk.common.bs.CompanyOptionNtf;
import com.quatano.sdk.common.bs.DismissGroupNtf;
import com.quatano.sdk.common.bs.GroupAudioRefuseNtf;
import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.common.bs.GroupUserChangeNtf;
import com.quatano.sdk.common.bs.GroupVoiceNtf;
import com.quatano.sdk.common.bs.InviteUserAddGroupNtf;
import com.quatano.sdk.common.bs.JoinGroupNtf;
import com.quatano.sdk.common.bs.JoinGroupResp;
import com.quatano.sdk.common.bs.LeaveGroupNtf;
import com.quatano.sdk.common.bs.MsgTipNtf;
import com.quatano.sdk.common.bs.OutSidePush;
import com.quatano.sdk.common.bs.P2PAlreadyReadNtf;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.common.bs.P2PRecentChatListResp;
import com.quatano.sdk.common.bs.PageOnlineResp;
import com.quatano.sdk.common.bs.RedBagNotNtf;
import com.quatano.sdk.common.bs.SysMegNtf;
import com.quatano.sdk.common.bs.SysNewsNtf;
import com.quatano.sdk.common.bs.UnSendMsgNtf;
import com.quatano.sdk.common.bs.VideoChangeAudioNtf;
import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.common.enums.SysMesgType;
import com.quatano.sdk.common.push.FriendApplayNty;
import com.quatano.sdk.common.push.PushMsgType;
import com.quatano.sdk.common.push.TioPushData;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.db.business.DbGroupChatManager;
import com.quatano.sdk.db.business.DbOutSidePushManager;
import com.quatano.sdk.db.business.GroupService;
import com.quatano.sdk.db.business.GroupUserService;
import com.quatano.sdk.db.business.P2pChatManager;
import com.quatano.sdk.db.business.SecretChatService;
import com.quatano.sdk.db.business.SecretGroupChatService;
import com.quatano.sdk.db.business.SecretLatestService;
import com.quatano.sdk.db.business.SubscriptChatService;
import com.quatano.sdk.entity.SecretUserAdd;
import com.quatano.sdk.entity.SysTeamData;
import com.quatano.sdk.entity.UserAddTeam;
import com.quatano.sdk.event.JudgeCustomNotiEvent;
import com.quatano.sdk.event.MsgAcceptEvent;
import com.quatano.sdk.event.RedAuditNoticeEvent;
import com.quatano.sdk.event.RedDotEvent;
import com.quatano.utils.SecureUtil;
import com.quatano.utils.SystemTools;
import com.briviro.commons.utils.AppConfig;
import com.briviro.commons.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Package-private, so only code in the handler package can reach it.
 */
class ImMessageHandler {

    /**
     * Builds a new handler on every call instead of caching one; because the class has no fields,
     * every instance behaves the same.
     */
    public static ImMessageHandler getInstance() {
        return new ImMessageHandler();
    }

    /**
     * Private so instances come only through getInstance.
     */
    private ImMessageHandler() {}
    //消息数据处理
    void msgAccept(Command command, String data) {
        // Commands with no matching case fall out of the switch and are ignored without any log or
        // event.
        switch (command) {
            case P2P_CHAT_NTY: //私聊通知
                // A private-chat push can batch several items. The loop reuses the one parsed
                // object and sets the current item before each store call, so each manager sees
                // exactly one item per call.
                P2PChatNtf p2PChatNtf = JSON.parseObject(data,  P2PChatNtf.class);
                for (P2PChatNtf.ChatItem item  : p2PChatNtf.getItems()) {
                    p2PChatNtf.setItem(item);
                    // The item's security type picks the store: the default type goes to the
                    // normal private tables, burn or custom go to the secret tables, and any other
                    // value is neither stored nor notified.
                    if(item.getSt().equals(SecurityType.DEFAULT.getValue())){
                        //存
                        P2pChatManager.setReceiveRecord(String.valueOf(ImClient.getInstance().getUserId()),p2PChatNtf);
                        //存最近会话
                        BiuoLatestManager.setPrivateMessage(p2PChatNtf,String.valueOf(ImClient.getInstance().getUserId()));
                        // A notification is raised when the sender differs from the current user,
                        // compared as strings, or when the payload has no recipient. Example: user
                        // id 42 with sender 42 and a recipient present stores the message but
                        // posts nothing.
                        if (!String.valueOf(ImClient.getInstance().getUserId()).equals(String.valueOf(p2PChatNtf.getFrom().getI())) || p2PChatNtf.getTo() == null) {
                            // The message id is the notification target for private chats.
                            pushCustomNotication(PushMsgType.NOTI_PRIVATE_CHAT, item.getMid());
                        }

                    }else if(item.getSt().equals(SecurityType.BURN.getValue()) || item.getSt().equals(SecurityType.CUSTOM.getValue())){
                        // Secret-typed items are stored and listed in the secret recent list, but
                        // no custom notification is posted for them.
                        SecretChatService.setReceiveRecord(String.valueOf(ImClient.getInstance().getUserId()),p2PChatNtf);
                        Log.d("xxxx","xiaoxi2");
                        SecretLatestService.setPrivateMessage(p2PChatNtf,String.valueOf(ImClient.getInstance().getUserId()));
                    }

                }
                break;
                case P2P_SECRET_CHAT_NTY: //密聊通知
                    // Pushes on the secret channel skip the security-type check, so every item
                    // goes to the secret stores regardless of its st value.
                    P2PChatNtf p2PSecretChatNtf = JSON.parseObject(data,  P2PChatNtf.class);
                    for (P2PChatNtf.ChatItem item  : p2PSecretChatNtf.getItems()) {
                        p2PSecretChatNtf.setItem(item);
                        //存
                        SecretChatService.setReceiveRecord(String.valueOf(ImClient.getInstance().getUserId()),p2PSecretChatNtf);
                        Log.d("xxxx","（密聊）通知");
                        SecretLatestService.setPrivateMessage(p2PSecretChatNtf,String.valueOf(ImClient.getInstance().getUserId()));
                    }
                    break;
            case GROUP_CHAT_NTY: //群聊
                // Group pushes arrive as a JSON array in which each element is a complete
                // GroupChatNtf, unlike the private push that nests items.
                List<GroupChatNtf> groupChatNtf = JSON.parseArray(data, GroupChatNtf.class);
                for (GroupChatNtf item : groupChatNtf) {
                    // The raw item is stored in the group table, while the recent list gets the
                    // output of SecureUtil.groupDecrypt. A notification keyed by group id follows
                    // for every item, with no sender check.
                    DbGroupChatManager.setGroupReceiveRecord(String.valueOf(ImClient.getInstance().getUserId()),item);
                    BiuoLatestManager.setGroupMessage(SecureUtil.groupDecrypt(item),String.valueOf(ImClient.getInstance().getUserId()));
                    pushCustomNotication(PushMsgType.NOTI_GROUP_CHAT, item.getG());
                }
                break;
            case SECRET_GROUP_CHAT_NTY: //密聊群聊
                List<GroupChatNtf> groupSecretChatNtf = JSON.parseArray(data, GroupChatNtf.class);
                for (GroupChatNtf item : groupSecretChatNtf) {
                    SecretGroupChatService.setGroupReceiveRecord(String.valueOf(ImClient.getInstance().getUserId()),item);
                    // The sender is checked against AppConfig's user id, not ImClient's. The
                    // user's own messages are still stored but leave the secret recent list
                    // unchanged.
                    Long currentUserId = AppConfig.getUserId();
                    if(!item.getF().getI().equals(currentUserId)){
                        SecretLatestService.setGroupMessage(SecureUtil.groupDecrypt(item),String.valueOf(ImClient.getInstance().getUserId()));
                    }else {
                        Log.d("消息通知","这是自己的消息");
                    }
                }

                break;
            case P2P_ALREADY_READ_NTY:// 私聊已读
                P2PAlreadyReadNtf p2PAlreadyReadNtf = JSON.parseObject(data,  P2PAlreadyReadNtf.class);
                // A read receipt is applied using only the peer id in touid, with no message id.
                P2pChatManager.changeReadFlag(String.valueOf(p2PAlreadyReadNtf.getTouid()));

                break;
            case P2P_ALREADY_SECRET_READ_NTY:// 密聊已读
                P2PAlreadyReadNtf p2PAlreadyReadNtfSecret = JSON.parseObject(data,  P2PAlreadyReadNtf.class);
                // Secret read receipts narrow the change by message id and security type as well
                // as the peer id.
                SecretChatService.changeReadFlag(String.valueOf(p2PAlreadyReadNtfSecret.getTouid()),p2PAlreadyReadNtfSecret.getMsgId(),p2PAlreadyReadNtfSecret.getSt());

                break;
            case UNSEND_MSG_NTY://撤回消息
                UnSendMsgNtf unSendMsgNtf = JSON.parseObject(data,  UnSendMsgNtf.class);
                if(unSendMsgNtf != null){
                    // An empty or missing group id means the recall targets a private message;
                    // otherwise the group id scopes the recall.
                    if(TextUtils.isEmpty(unSendMsgNtf.getG())){
                        //私聊
                        P2pChatManager.revokeMessage(unSendMsgNtf.getMid());
                    }else {
                        DbGroupChatManager.revokeMessage(unSendMsgNtf.getMid(),unSendMsgNtf.getG());
                    }
                }


                break;

            case UNSEND_SECRET_MSG_NTY://密聊撤回消息
                UnSendMsgNtf unSendMsgNtfSecret = JSON.parseObject(data,  UnSendMsgNtf.class);
                if(unSendMsgNtfSecret != null){
                    // Secret recalls pass only the message id, with no group routing.
                    SecretChatService.revokeMessage(unSendMsgNtfSecret.getMid());
                }

                break;

            case JOIN_GROUP_RESP://加入群成功通知
                JoinGroupResp joinGroupResp = JSON.parseObject(data, JoinGroupResp.class);
                // A successful join adds the group to the ordinary recent-conversation list.
                BiuoLatestManager.insert(joinGroupResp);
                break;
                case JOIN_SECRET_GROUP_RESP://加入密聊群成功通知
                    JoinGroupResp joinSecretGroupResp = JSON.parseObject(data, JoinGroupResp.class);
                    SecretLatestService.insert(joinSecretGroupResp);
                    // The payload is parsed a second time here, so the secret recent list and
                    // GroupService each get their own object.
                    GroupService.insert(JSON.parseObject(data, JoinGroupResp.class));
                    break;
                case REVIEW_SECRET_GROUP_NTY://密聊审核通知
                    SecretGroupChatService.auditNotice(JSON.parseObject(data, SecretUserAdd.class));
                    break;
            case SECRET_GROUP_SET_ADMIN://群主更换
                GroupService.changeAdmin(JSON.parseObject(data, GroupUserChangeNtf.class));
                break;
            case SECRET_GROUP_EXIT://退群
                GroupService.exitGroup(JSON.parseObject(data, GroupUserChangeNtf.class));
                break;
            case DISMISS_SECRET_GROUP: //解散群
                GroupService.dismissGroup(JSON.parseObject(data, DismissGroupNtf.class));
                break;
                case INVITE_USER_ADD_SECRET_GROUP: //邀请人加入密聊群
                    // One parsed invite object is shared by three stores: the secret group message
                    // record, the secret recent list and the group membership service.
                    InviteUserAddGroupNtf secretJoinGroupNtf= JSON.parseObject(data, InviteUserAddGroupNtf.class);
                    SecretGroupChatService.setInviteUserNtf(secretJoinGroupNtf);
                    SecretLatestService.setJoinGroupNtf(secretJoinGroupNtf);
                    GroupUserService.setJoinGroupNtf(secretJoinGroupNtf);
                    break;
            case JOIN_GROUP_NTY://加入群成功后通知
                DbGroupChatManager.setJoinGroupNtf(JSON.parseObject(data, JoinGroupNtf.class));
                break;
            case INVITE_USER_ADD_GROUP: //邀请人加入群
                // The ordinary-group invite feeds the same three kinds of store as the secret
                // variant, using the non-secret managers for the first two.
                InviteUserAddGroupNtf joinGroupNtf= JSON.parseObject(data, InviteUserAddGroupNtf.class);
                DbGroupChatManager.setInviteUserNtf(joinGroupNtf);
                BiuoLatestManager.setJoinGroupNtf(joinGroupNtf);
                GroupUserService.setJoinGroupNtf(joinGroupNtf);
                break;
            case LEAVE_GROUP_NTY://离开群
                LeaveGroupNtf leaveGroupNtf= JSON.parseObject(data, LeaveGroupNtf.class);
                // Leaving a group is not stored here. It is only forwarded inside a MsgAcceptEvent
                // that carries the command, so subscribers can tell which payload type they got.
                EventBus.getDefault().post(MsgAcceptEvent.getInstance(command, leaveGroupNtf));
                break;
            case P2P_RECENT_CHAT_LIST_RESP://最近会话
                P2PRecentChatListResp p2PRecentChatListResp= JSON.parseObject(data, P2PRecentChatListResp.class);
                EventBus.getDefault().post(MsgAcceptEvent.getInstance(command, p2PRecentChatListResp));
                break;
            case GROUP_UPDATE_NAME: // 群聊名称变更通知
                ChangeGroupNameNtf changeGroupNameNtf= JSON.parseObject(data, ChangeGroupNameNtf.class);
                BiuoLatestManager.changeMessageName(changeGroupNameNtf);
                break;
            case TIO_NOTIFICATION: // 接受tio 推送信息
                TioPushData tioPushData= JSON.parseObject(data, TioPushData.class);
                EventBus.getDefault().post(MsgAcceptEvent.getInstance(command, tioPushData));
                break;
            case PAGE_ONLINE_RESP: // 绑定响应信息
                PageOnlineResp pageOnlineResp= JSON.parseObject(data, PageOnlineResp.class);
                EventBus.getDefault().post(MsgAcceptEvent.getInstance(command, pageOnlineResp));
                break;
            case RED_DOT: // 红点请求 发信息 table 改变红点
                // The red-dot command ignores its payload and sends a fresh, empty RedDotEvent.
                EventBus.getDefault().post(MsgAcceptEvent.getInstance(command, new RedDotEvent()));
                break;
                case APP_MESSAGE: // 第三方应用
                    LogUtils.e( "------  第三方应用 --- ");
                    // Third-party app messages are stored first and then written to the recent
                    // list, both from the same parsed object.
                    OutSidePush outSidePushData= JSON.parseObject(data, OutSidePush.class);
                    //存
                    DbOutSidePushManager.setOutSidePush(outSidePushData);
                    //存最近会话
                    BiuoLatestManager.setOutSidePushMessage(outSidePushData);

                    break;
            case MSG_TIP://消息响应  提示处理
                // Tip messages are handed to paseMsgTipNtf, which routes on the tip's code.
                paseMsgTipNtf(JSON.parseObject(data, MsgTipNtf.class));
                break;
            case FRIEND_APPLAY_NTY://好友申请成功消息通知
                FriendApplayNty friendApplayNty = JSON.parseObject(data, FriendApplayNty.class);
                // The event is posted for every non-null request, even when setFriendApplayNty
                // stores nothing because fields are missing.
                if(friendApplayNty != null){
                    setFriendApplayNty(friendApplayNty);
                    EventBus.getDefault().post(MsgAcceptEvent.getInstance(command, friendApplayNty));
                }

                break;

            //视频语音电话
            case VIDEO_VOICE_CALL:
                // Call signalling is posted as its own class instead of inside a MsgAcceptEvent,
                // so subscribers must register for these payload types directly.
                AudioVideoRequestNtf audioVideoRequestNtf = JSON.parseObject(data, AudioVideoRequestNtf.class);
                if(audioVideoRequestNtf != null){
                    EventBus.getDefault().post(audioVideoRequestNtf);
                }
                break;
            case REFUSE_VIDEO_VOICE_CALL: //拒接电话
                AudioVideoRefuseNtf audioVideoRefuseNtf = JSON.parseObject(data, AudioVideoRefuseNtf.class);
                if(audioVideoRefuseNtf != null){
                    EventBus.getDefault().post(audioVideoRefuseNtf);
                }
                break;
            case VIDEO_VOICE_CALL_SWITCH_CHANNEL: //切换语音
                VideoChangeAudioNtf videoChangeAudioNtf = JSON.parseObject(data, VideoChangeAudioNtf.class);

                if(videoChangeAudioNtf != null){
                    EventBus.getDefault().post(videoChangeAudioNtf);
                }
                break;
            case REGIST_OPTION: //注册选项 --- 系统通知  action = 注册选项
                SysNewsNtf sysNewsNtf = JSON.parseObject(data, SysNewsNtf.class);
                if(sysNewsNtf != null){
                    // The news id becomes the system record id, and the parsed object is
                    // serialized again as the stored content.
                    addSysNotify(ContentType.NEWS.getType(),String.valueOf(sysNewsNtf.getId()),JSON.toJSONString(sysNewsNtf));
                }
                break;
            case NO_RECEIVE_RED_BAG_APPLAY: // 红包无人认领通知
                // This payload supplies no id, so a snowflake id is generated and the raw JSON is
                // stored unchanged.
                Long noRedId = SystemTools.getSnowflakeID();
                addSysNotify(ContentType.NO_RECEIVE_RED_BAG_NOT.getType(),String.valueOf(noRedId),data);
                break;
            case RECEIVE_RED_BAG_APPLAY: // 网红领取
                // The unclaimed-bag and claim cases differ: claims update an existing private or
                // group conversation instead of the system group.
                receiveRedBagApplay(data);
                break;
            case GROUP_VIDEO_VOICE_CALL: //群聊电话
                GroupVoiceNtf groupVoiceNtf = JSON.parseObject(data, GroupVoiceNtf.class);
                if(groupVoiceNtf != null){
                    EventBus.getDefault().post(groupVoiceNtf);
                }
                break;
            case GROUP_REFUSE_VIDEO_VOICE_CALL: //拒接群聊电话
                GroupAudioRefuseNtf groupAudioRefuseNtf = JSON.parseObject(data, GroupAudioRefuseNtf.class);
                if(groupAudioRefuseNtf != null){
                    EventBus.getDefault().post(groupAudioRefuseNtf);
                }
                break;
            case COMPANY_REGIST_OPTION: //企业注册信息变更 --- 系统通知  action = 注册选项
                CompanyOptionNtf companyOptionNtf = JSON.parseObject(data, CompanyOptionNtf.class);
                if(companyOptionNtf != null){
                    // The company id is used as the system record id for company registration
                    // changes.
                    addSysNotify(ContentType.COMPANY_OPTION.getType(),String.valueOf(companyOptionNtf.getCompanyId()),JSON.toJSONString(companyOptionNtf));
                }
                break;
            case SYS_MESSAGE: //消息提醒  --- 系统通知
                SysMegNtf sysMegNtf = JSON.parseObject(data, SysMegNtf.class);
                if(sysMegNtf != null){
                    // Only non-null payloads reach analySysMessage, which relies on the object's
                    // fields without its own null check.
                    analySysMessage(sysMegNtf);
                }
                break;
            case P2P_CHAT_NTY_OFFICIAL://官方消息
                P2PChatNtf p2PChatNtfOfficial = JSON.parseObject(data,  P2PChatNtf.class);
                // Official messages go to the subscription store and the ordinary recent list.
                // They get no security-type check and no notification.
                for (P2PChatNtf.ChatItem item  : p2PChatNtfOfficial.getItems()) {
                    p2PChatNtfOfficial.setItem(item);
                    //存
                    SubscriptChatService.setReceiveRecord(String.valueOf(ImClient.getInstance().getUserId()),p2PChatNtfOfficial);
                    BiuoLatestManager.setSubscriptMessage(p2PChatNtfOfficial,String.valueOf(ImClient.getInstance().getUserId()));
                }
                break;

        }

    }

    /**
     * 网红领奖
     */
    private void receiveRedBagApplay(String data){

        // A null payload is dropped. Otherwise an empty group id routes the claim to the
        // private-chat manager, and any group id routes it to the group manager.
        RedBagNotNtf redBagNotNtf = JSON.parseObject(data, RedBagNotNtf.class);
        if(redBagNotNtf == null){
            return;
        }
        if(TextUtils.isEmpty(redBagNotNtf.getGroupId())){
            //私聊
            P2pChatManager.setReceiveRedBagApplay(redBagNotNtf);
        }else {
            //群聊
            DbGroupChatManager.setReceiveRedBagApplay(redBagNotNtf);
        }

    }

    /**
     * 消息提醒
     */
    private void analySysMessage(SysMegNtf sysMegNtf){
        // type stays null for every SysMesgType other than the three handled below, and a null
        // type makes the method do nothing.
        Byte type = null;
        SysMesgType sysMesgType =  SysMesgType.from(sysMegNtf.getMsgType());
        switch (sysMesgType){
            case SYS_CALENDAR:
                type = ContentType.SYS_CALENDAR.getType();
                break;

            case SYS_AGENCY:
                type = ContentType.SYS_AGENCY.getType();
                break;
            case SYS_CLOCK_IN:
                type = ContentType.SYS_CLOCK_IN.getType();
                break;
        }
        //type有值
        if(type != null){
            // Team messages that carry params go to the team's own group conversation. A team flag
            // without params falls through to the general system notice instead.
            if(sysMegNtf.getTeam() && !TextUtils.isEmpty(sysMegNtf.getPrams())){
               //有艇队
                SysTeamData sysTeamData = JSON.parseObject(sysMegNtf.getPrams(),SysTeamData.class);
                // A team payload without a group id is dropped completely rather than being
                // redirected to the general system notice.
                if(sysTeamData == null || TextUtils.isEmpty(sysTeamData.getGroupId())){
                    return;
                }
                // The same message id string serves as the record id in the stored message and in
                // the recent-conversation entry.
                String sysId = String.valueOf(sysMegNtf.getId());
                DbGroupChatManager.setSysGroupRecord(type, sysTeamData.getGroupId(),sysTeamData.getTeamName(), sysId, JSON.toJSONString(sysMegNtf));
                //存到会话列表
                BiuoLatestManager.setSysMessage(sysTeamData.getGroupId(),sysTeamData.getTeamName(),sysTeamData.getTeamLogo(),sysId);
            }else {
                //没艇队
                addSysNotify(type,String.valueOf(sysMegNtf.getId()),JSON.toJSONString(sysMegNtf));
            }
        }
    }

    /**
     * 添加系统 到群头消息
     */
    private void addSysNotify(Byte type,String id ,String data){
        // Needs ImClient to hold a Context. The system group id and display names come from string
        // resources, so every system notice shares one conversation.
        Context context = ImClient.getInstance().getContext();
        String sysGroupMessage = context.getString(R.string.system_notification_id);

        String systemNtf = context.getString(R.string.system_notification);
        //存消息数据库
        DbGroupChatManager.setSysGroupRecord(type, sysGroupMessage,context.getString(R.string.system_admin), id, data);
        //存到会话列表
        BiuoLatestManager.setSysGroupMessage(type,sysGroupMessage,systemNtf);
    }

    /**
     * 自定义通知推送
     */
    private void pushCustomNotication(PushMsgType pushMsgType, String id) {
        // Short form for chat messages: no time and not a daily event.
        pushCustomNotication(pushMsgType, id, null, false);
    }

    /**
     * 自定义通知推送
     */
    private void pushCustomNotication(PushMsgType pushMsgType, String id, String time, boolean isDailyEvent) {
        // Only posts an event; whether a notification is shown is decided by subscribers of
        // JudgeCustomNotiEvent.
        JudgeCustomNotiEvent event = new JudgeCustomNotiEvent(pushMsgType.getType(), time, id, isDailyEvent);
        EventBus.getDefault().post(event);
    }

    /**
     * 自定义通知推送
     */
    private void pushCustomNotication(PushMsgType pushMsgType, String id, String time, boolean isDailyEvent, short code) {
        // Same as the four-argument form, but also attaches the tip code to the event.
        JudgeCustomNotiEvent event = new JudgeCustomNotiEvent(pushMsgType.getType(), time, id, isDailyEvent);
        event.setCode(code);
        EventBus.getDefault().post(event);
    }

    private void pushCustomNotication(String msg, String prams, short code) {
        // This form builds the event from a message text and params and always sets the daily flag
        // to true.
        JudgeCustomNotiEvent event = new JudgeCustomNotiEvent(msg, prams, true, code);
        EventBus.getDefault().post(event);
    }

    /**
     * 消息提示
     */
    private void paseMsgTipNtf(MsgTipNtf msgTipNtf) {
        // Codes that MsgTipNtf.Code.from cannot map are ignored.
        MsgTipNtf.Code msgTipCode = MsgTipNtf.Code.from(msgTipNtf.getCode());
        if (msgTipCode == null) {
            return;
        }
        switch (msgTipCode) {
            case NOT_FRIENDS: //私聊非好友
                // The params JSON is read for the keys mt and to. When params are empty, nothing
                // is changed or notified.
                String prams = msgTipNtf.getPrams();
                if (!TextUtils.isEmpty(prams)) {
                    JSONObject jsonObject = JSON.parseObject(prams);
                    LogUtils.e("------------ 私聊非好友");
                    Long mt= jsonObject.getLong("mt");
                    String to = jsonObject.getString("to");
                    //修改消息
                    P2pChatManager.addNoFriendItem(mt, msgTipNtf.getMsg(),to);
                    //改变会话列表最后一条消息
                    BiuoLatestManager.changLastOneMsg(to, false);
                }
                break;
            case NO_SEC_FRIEND://密聊非好友
                String p = msgTipNtf.getPrams();
                if (!TextUtils.isEmpty(p)) {
                    JSONObject jsonObject = JSON.parseObject(p);
                    LogUtils.e("------------ 密聊非好友");
                    Long mt= jsonObject.getLong("mt");
                    String to = jsonObject.getString("to");
                    //修改消息
                    SecretChatService.addNoFriendItem(mt, msgTipNtf.getMsg());    //改变会话列表最后一条消息
                    SecretLatestService.changLastOneMsg(to);
                }
                break;
            case NOT_IN_GROUP: //不在本群
                String pa = msgTipNtf.getPrams();
                if (!TextUtils.isEmpty(pa)) {
                    JSONObject jsonObject = JSON.parseObject(pa);
                    LogUtils.e("------------ 不在本群");
                    Long mt= jsonObject.getLong("mt");
                    // Besides marking the message and refreshing the recent entry as a group, this
                    // case also removes the group from the local group service.
                    String g = jsonObject.getString("g");
                    //修改消息
                    DbGroupChatManager.addNoFriendItem(mt, msgTipNtf.getMsg(), g);
                    //改变会话列表最后一条消息
                    BiuoLatestManager.changLastOneMsg(g, true);
                    //移出群
                    GroupService.removeGroup(g);
                }
                break;
            case GROUP_EXIT_PASSIVE: //被移出群聊
                String param = msgTipNtf.getPrams();
                if (!TextUtils.isEmpty(param)) {
                    JSONObject jsonObject = JSON.parseObject(param);
                    LogUtils.e("------------ 您已被移群");
                    String g = jsonObject.getString("g");
                    //修改消息
                    DbGroupChatManager.addNotGroup( g,msgTipNtf.getMsg());
                    //改变会话列表最后一条消息
                    BiuoLatestManager.changLastOneMsg(g, true);
                }

                break;

            case SECRET_CODE:
                LogUtils.e("------------ 密聊设置等级提示");
                // The secret-chat level tip goes to the system conversation through
                // addSecretChatNtf.
                addSecretChatNtf(msgTipNtf.getMsg());
                break;
            case USER_ADD:
                //用户需要审核 -- 广播通知  pushMsgType
                String userAddPrams = msgTipNtf.getPrams();
                if (!TextUtils.isEmpty(userAddPrams)) {
                    UserAddTeam userAddTeam = JSON.parseObject(userAddPrams, UserAddTeam.class);
                    //存消息本地 --- 申请历史
                    DbGroupChatManager.userAddTeamApply(userAddTeam);
                    //更新 最近会话
                    BiuoLatestManager.setUserAddTeamApply(userAddTeam);
                }
                // The notification is posted even when params are empty, although storage only
                // happens when params are present.
                pushCustomNotication(msgTipNtf.getMsg(), msgTipNtf.getPrams(), msgTipNtf.getCode().shortValue());
                break;
            // OTHER codes are dropped, unlike unlisted codes, which reach the default
            // notification.
            case OTHER:
                break;
            case ONLINE_RED_AUDIT_NOTICE: // 网红审核通知
                String prs = msgTipNtf.getPrams();
                if (!TextUtils.isEmpty(prs)) {
                    LogUtils.e("------------ 网红审核通知");
                    // The params are parsed straight into an event object and posted only when
                    // parsing gives a non-null result.
                    RedAuditNoticeEvent redAuditNoticeEvent = JSON.parseObject(prs,RedAuditNoticeEvent.class);
                    if(redAuditNoticeEvent != null){
                        EventBus.getDefault().post(redAuditNoticeEvent);
                    }
                }
                break;
            case  SECRET_GROUP_EXIT_PASSIVE://被移出密聊群
                String exitPrams = msgTipNtf.getPrams();
                if (!TextUtils.isEmpty(exitPrams)) {
                    JSONObject jsonObject = JSON.parseObject(exitPrams);
                    LogUtils.e("------------ 您已被移密聊群 -- ");
                    String g = jsonObject.getString("g");
                    // Removal from a secret group only updates the group service; no message or
                    // recent entry is written.
                    GroupService.removeMeToGroup(g);
                }
                break;
            default:
                // Any other mapped code becomes a custom notification carrying the server text,
                // the params and the code narrowed to short.
                pushCustomNotication(msgTipNtf.getMsg(), msgTipNtf.getPrams(), msgTipNtf.getCode().shortValue());
                break;
        }
    }

    private void addSecretChatNtf(String msgTipNtf){
        // The tip carries only text, so a snowflake id is generated as its system record id.
        Long secretId = SystemTools.getSnowflakeID();
        addSysNotify(ContentType.SECRET_CHAT_CREAT_NOTICE.getType(),String.valueOf(secretId),msgTipNtf);
    }

    private void setFriendApplayNty(FriendApplayNty friendApplayNty){

        String appReq = PushMsgType.APPLY_SUCCESS.getType();
        String from = friendApplayNty.getMsgType();
        // Stores the entry only when the message type matches APPLY_SUCCESS and both user ids and
        // nicknames are present. Calling equals on the constant first means a null msgType simply
        // fails the check.
        if(appReq.equals(from) && friendApplayNty.getUserId() != null && !TextUtils.isEmpty(friendApplayNty.getNickName()) && friendApplayNty.getToUserId() != null && !TextUtils.isEmpty(friendApplayNty.getToUserNickName())){
            //存消息本地 --- 申请历史
            P2pChatManager.addFriendApplayNty(friendApplayNty);
            //更新 最近会话
            BiuoLatestManager.addFriendApplay(friendApplayNty);
        }
    }



}
