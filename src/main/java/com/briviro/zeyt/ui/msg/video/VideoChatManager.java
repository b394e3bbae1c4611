/*
 * Static helpers for one-to-one and group call signalling and call history. Each network helper
 * builds an ApiService request through NetUtils.getService and hands it to NetUtils.invoke with
 * the caller's OnSubscriber and requestCode, so the caller tells the replies apart by that code.
 * Other helpers write call records into the local one-to-one or group chat store, update the
 * latest-message entry, format durations, and map call-status codes to display labels.
 */
package com.briviro.zeyt.ui.msg.video;

import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.db.business.DbGroupChatManager;
import com.quatano.sdk.db.business.P2pChatManager;
import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.query.BingChannelUser;
import com.briviro.zeyt.entity.query.RefuseChannelUser;
import com.briviro.zeyt.entity.query.VideoChangeVoice;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.DateUtils;

import java.util.List;

public class VideoChatManager {
    /**
     * 获取视频通话token
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     * @param FromUserId 主动呼叫方
     * @param ToUserId 被呼叫方
     */
    public static void getVideoToken(OnSubscriber<Object> onSubscriber, int requestCode, String FromUserId, String ToUserId) {
        // The logged-in user's id is sent in addition to the caller and callee ids.
        NetUtils.invoke(NetUtils.getService(ApiService.class).getVideoToken(LoginManager.getInstance().getUserId(),FromUserId,ToUserId),onSubscriber,requestCode);
    }




    /**
     * 绑定通道id
     * @param bingChannelUser
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void bingChannelUser(OnSubscriber<Object> onSubscriber, int requestCode, BingChannelUser bingChannelUser){
        NetUtils.invoke(NetUtils.getService(ApiService.class).bingChannelUserId(bingChannelUser), onSubscriber, requestCode);
    }





    /**
     * 解除通道id
     * @param bingChannelUser
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void clearChannelUser(OnSubscriber<Object> onSubscriber, int requestCode, BingChannelUser bingChannelUser){
        NetUtils.invoke(NetUtils.getService(ApiService.class).clearChannelUser(bingChannelUser), onSubscriber, requestCode);
    }




    /**
     * 拒绝使用视频通道
     * @param channelId
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void refuseChannelUser(OnSubscriber<Object> onSubscriber, int requestCode, String channelId,String userid){
        // Here the channel id fills both of the first two constructor arguments, one user id
        // follows, and the REFUSE type is attached. The hang-up variant below passes two user ids
        // instead.
        RefuseChannelUser bingChannelUser = new RefuseChannelUser(channelId,channelId,userid, Dict.RefuseType.REFUSE.getType());
        NetUtils.invoke(NetUtils.getService(ApiService.class).refuseChannelUser(bingChannelUser), onSubscriber, requestCode);
    }

    /**
     * 挂断使用视频通道
     * @param channelId
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void hangUprefuseChannel(OnSubscriber<Object> onSubscriber, int requestCode, String channelId,String userid,String touserid){
        // This uses the same refuseChannelUser endpoint as a refusal. Only the HANGUP type and the
        // two user ids set it apart.
        RefuseChannelUser bingChannelUser = new RefuseChannelUser(channelId,userid,touserid, Dict.RefuseType.HANGUP.getType());
        NetUtils.invoke(NetUtils.getService(ApiService.class).refuseChannelUser(bingChannelUser), onSubscriber, requestCode);
    }




    /**
     * 转换成语音通话
     * @param voice
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void switchChannelToVoice(OnSubscriber<Object> onSubscriber, int requestCode, VideoChangeVoice voice){
        NetUtils.invoke(NetUtils.getService(ApiService.class).switchChannelToVoice(voice), onSubscriber, requestCode);
    }

    /**
     * 获取群组通话的token
     * @param groupId
     * @param to
     * @param onSubscriber
     * @param requestCode
     */
    public static void getGroupToken( OnSubscriber<Object> onSubscriber, int requestCode, String groupId, List<Long> to){
        // The request carries the current user's id as a string, the group id, and the list of
        // numeric user ids being called.
        QueryGroupToken queryGroupToken = new QueryGroupToken(LoginManager.getInstance().getStringUserId(),groupId,to);
        NetUtils.invoke(NetUtils.getService(ApiService.class).getGroupToken(queryGroupToken),onSubscriber, requestCode);
    }

    /**
     * 绑定群组信道
     * @param bingChannelUser
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void bingGroupChannelUserId(OnSubscriber<Object> onSubscriber, int requestCode, BingChannelUser bingChannelUser){
        NetUtils.invoke(NetUtils.getService(ApiService.class).bingGroupChannelUserId(bingChannelUser), onSubscriber, requestCode);
    }


    /**
     * 解绑群组信道
     * @param bingChannelUser
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void clearGroupChannelUser(OnSubscriber<Object> onSubscriber, int requestCode, BingChannelUser bingChannelUser){
        NetUtils.invoke(NetUtils.getService(ApiService.class).clearGroupChannelUser(bingChannelUser), onSubscriber, requestCode);
    }

    /**
     * 拒绝使用群组通道
     * @param channelId
     * @param onSubscriber 回调接口
     * @param requestCode 接口请求码
     */
    public static  void refuseGroupChannelUser(OnSubscriber<Object> onSubscriber, int requestCode, String channelId,String userid){
        // The group refusal uses the two-argument constructor and a separate group endpoint, with
        // no refuse type.
        RefuseChannelUser bingChannelUser = new RefuseChannelUser(channelId, userid);
        NetUtils.invoke(NetUtils.getService(ApiService.class).refuseGroupChannelUser(bingChannelUser), onSubscriber, requestCode);
    }


    public  static void getGroupChatUser(OnSubscriber<Object> onSubscriber, int requestCode, String groupId){
        NetUtils.invoke(NetUtils.getService(ApiService.class).getGroupChatUser(groupId),onSubscriber, requestCode);
    }

    /**
     * Records a finished or attempted voice call, tagging it with the VOICE Agora type and the
     * VOICE_CALL content type.
     */
    public static void setVoiceChatMsg(String chatId,String nickName,String headUrl, boolean isRequest,String toUserId,String channelName,Integer duration){
        setChatMsg(chatId,nickName,headUrl, isRequest,toUserId, Dict.AgoraType.VOICE.getType(),channelName,duration,ContentType.VOICE_CALL.getType());
    }

    /**
     * Records a video call the same way, with the VIDEO Agora type and the VIDEO_CALL content
     * type.
     */
    public static void setVideoChatMsg(String chatId,String nickName,String headUrl, boolean isRequest,String toUserId,String channelName,Integer duration){
        setChatMsg(chatId,nickName,headUrl, isRequest,toUserId,Dict.AgoraType.VIDEO.getType(),channelName,duration,ContentType.VIDEO_CALL.getType());
    }

    private static void setChatMsg(String chatId,String nickName,String headUrl,boolean isRequest,String toUserId, String type, String channelName, Integer duration,byte contenttype){
        // The record body is "type,channelName". A formatted duration is appended only when
        // duration is non-null and positive; for example, channel "abc" with duration 75 yields
        // type + ",abc,1:15".
        String data = type+","+channelName;
        // The record's boolean flag is the inverse of isRequest.
        P2pChatManager.setVoiceOVideoRecord(chatId,!isRequest,toUserId,duration!=null && duration>0 ? data+","+getRecordTime(duration): data,contenttype);
        // The latest-message entry for the chat is updated after the record is written, using the
        // peer's nickname and head URL.
        BiuoLatestManager.setVoiceOVideoMessage(chatId,nickName,headUrl,toUserId);
    }

    /**
     * Formats a count of seconds as "0:ss" under a minute, "m:ss" under an hour and "h:mm:ss"
     * otherwise. For example, 3725 gives h=1 and temp=125, so m=2, s=5 and the result is
     * "1:02:05".
     */
    private static String getRecordTime(int time){
        if(time==0){
            return "0:00";
        }else if(time<60){
            return "0:"+String.format("%02d",time);
        }else if(time<3600){
            return time/60+":"+String.format("%02d",time%60);
        }else{
            int h = time/3600;
            int temp = time%3600;

            int m = temp/60;
            int s = temp%60;
            return h+":"+String.format("%02d",m)+":"+String.format("%02d",s);
        }
    }

    /**
     * The label depends on whether the current user started the call. Codes that are not
     * recognised resolve to CANCEL, and a null path throws inside getManagType. The final empty
     * return is reached only if the switch matches no case.
     */
    public static String getManagTypeString(String path, boolean isSend){
        if(isSend){
            switch (ManagType.getManagType(path)){
                case REQUEST:
                    return "已发送";
                case CANCEL:
                    return "已取消";
                case REFUSE:
                    return "对方已拒绝";
                case END:
                    return "聊天时长";
            }
        }else{
            switch (ManagType.getManagType(path)){
                case REQUEST:
                    return "被请求";
                case CANCEL:
                    return "对方已取消";
                case REFUSE:
                    return "已拒绝";
                case END:
                    return "聊天时长";
            }
        }
        return "";
    }

    public static void setGroupVoiceChatMsg(String groupId,String content){
        // One timestamp string is shared by the group record and the latest-message entry so that
        // the two agree.
        String time = String.valueOf(DateUtils.getCurrentDate());
        DbGroupChatManager.setGroupVoiceRecord(groupId,content,time);
        BiuoLatestManager.setGroupVoiceMessage(groupId,time);
    }

    /**
     * Call-status codes "1" to "4" are stored as strings and matched against the path value taken
     * from a message.
     */
    public enum ManagType{
        REQUEST("1","已发送/已请求"),
        CANCEL("2","已取消"),
        REFUSE("3","已拒绝"),
        END("4","已结束");
        private String type;
        private String name;
        ManagType(String t, String n){
            this.type = t;
            this.name = n;
        }

        public String getType() {
            return type;
        }
        /**
         * Searches the values in order with equals on the path. Any code that matches none of them
         * falls back to CANCEL rather than returning null.
         */
        public static ManagType getManagType(String path){
            for(ManagType rt:ManagType.values()){
                if(path.equals(rt.getType())){
                    return rt;
                }
            }
            return CANCEL;
        }
    }
}
