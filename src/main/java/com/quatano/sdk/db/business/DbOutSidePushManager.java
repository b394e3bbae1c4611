/*
 * Stores and reads third-party push records (ThirdPushModel) in the local database. Content is
 * stored encrypted in c, and readers decrypt it with SecureUtil using mt, appId and uid. Reading a
 * list marks each record read in the database and posts a MsgReadEvent, so listeners can refresh
 * unread counts. Several helpers supply AppMessageService with unread counts, the last title and
 * the last createTime.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quatano.sdk.common.bs.OutSidePush;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.event.MsgReadEvent;
import com.quatano.sdk.db.model.ThirdPushModel;
import com.quatano.sdk.entity.ThirdPushContent;
import com.quatano.utils.SecureUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DbOutSidePushManager {

    /**
     * 获取某个第三方应用的所有消息记录
     */
    public static List<ThirdPushModel> getAllThirdData(long companyId, String appId){
        List<ThirdPushModel> allData = BiuoDatabase.getInstance().thirdPushModelDao().getAll(companyId, appId);
        // chatId stays empty when the list is null or empty, so no read event is posted then.
        String chatId = "";
        if (allData != null){
            for (ThirdPushModel model : allData) {
                // Overwritten on each pass, so the event carries the last record's appId.
                chatId = String.valueOf(model.getAppId());
                String decryptString = SecureUtil.getDecryptString(model.getC(), model.getMt(), String.valueOf(model.getAppId()), String.valueOf(model.getUid()));
                model.setcDecrypt(decryptString);
                model.setReadFlag(DbDict.ReadFlag.READ.getId());
                // Each record is written back separately, one update per record, after its flag is
                // set to READ.
                BiuoDatabase.getInstance().thirdPushModelDao().update(model);
            }
        }
        if (!TextUtils.isEmpty(chatId)){
            EventBus.getDefault().post(new MsgReadEvent(chatId));
        }
        return allData;
    }

    /**
     * 获取第三方应用的分页消息条目
     */
    public static List<ThirdPushModel> getThirdRecordsPage(long companyId, String appId, Long msgId){
        List<ThirdPushModel> allData;
        // A null or 0 msgId asks for the first page through getThDataByIdNull; any other value is
        // passed to getThDataByID.
        if (msgId == null || 0 == msgId){
            allData = BiuoDatabase.getInstance().thirdPushModelDao().getThDataByIdNull(companyId, appId);
        }else {
            allData = BiuoDatabase.getInstance().thirdPushModelDao().getThDataByID(companyId, appId, msgId);
        }

        if (allData != null){
            for (ThirdPushModel model : allData) {
                String decryptString = SecureUtil.getDecryptString(model.getC(), model.getMt(), String.valueOf(model.getAppId()), String.valueOf(model.getUid()));
                model.setcDecrypt(decryptString);
                model.setReadFlag(DbDict.ReadFlag.READ.getId());
                BiuoDatabase.getInstance().thirdPushModelDao().update(model);
            }
        }
        // Only the first page posts a read event, and it uses the appId argument even when no
        // records came back; later pages mark records read without an event.
        if (msgId == null || 0 == msgId){
            EventBus.getDefault().post(new MsgReadEvent(appId));
        }
        return allData;
    }

    /**
     * 设置第三方应用消息记录
     */
    public static void setOutSidePush(OutSidePush outSidePush){
        ThirdPushModel model = new ThirdPushModel();
        model.setId(outSidePush.getId());
        model.setAppId(outSidePush.getAppId());
        model.setAppName(outSidePush.getAppName());
        model.setAppIcon(outSidePush.getAppIcon());
        model.setCompanyId(outSidePush.getCompanyId());
        model.setCompanyName(outSidePush.getCompanyName());
        model.setCompanyIcon(outSidePush.getCompanyIcon());
        model.setC(outSidePush.getC());
        model.setCreateTime(outSidePush.getCreateTime());
        model.setMt(outSidePush.getMt());
        model.setUid(outSidePush.getUid());
        // Every new record starts UNREAD, so it counts in getCountByAppId until a list read or
        // setReadById marks it read.
        model.setReadFlag(DbDict.ReadFlag.UNREAD.getId());
        model.setMsgType(outSidePush.getContentType());
        BiuoDatabase.getInstance().thirdPushModelDao().insert(model);
        // The stored model itself is posted after the insert, not a MsgReadEvent.
        EventBus.getDefault().post(model);
    }

    /**
     * 获取某个第三方应用的最后一条有效的消息入库时间
     */
    public static Long getLastSendDate(String appId){
        // Returns null when the app has no matching record; AppMessageService then keeps the
        // summary's stored date.
        ThirdPushModel model = BiuoDatabase.getInstance().thirdPushModelDao().getLaseEffectiveData(appId);
        if (model != null){
            return model.getCreateTime();
        }
        return null;
    }

    /**
     * 获取所有第三方应用的最后一条消息的入库时间
     */
    public static Long getLastSendDate(){
        // Looks across all apps and returns null when the query finds no record.
        ThirdPushModel model = BiuoDatabase.getInstance().thirdPushModelDao().getAllLaseData();
        if (model != null){
            return model.getCreateTime();
        }
        return null;
    }

    /**
     * 获取某个第三方应用的的最后标题
     */
    public static String getLastOneMessage(String appId){
        ThirdPushModel model = BiuoDatabase.getInstance().thirdPushModelDao().getLaseOneData(appId);
        if (model != null){
            String decryptString = SecureUtil.getDecryptString(model.getC(), model.getMt(), String.valueOf(model.getAppId()), String.valueOf(model.getUid()));
            // The decrypted text is parsed as a JSON ThirdPushContent and only its title is used.
            // An empty string comes back when there is no record or the parse yields null.
            ThirdPushContent content = JSON.parseObject(decryptString, ThirdPushContent.class);
            if (content != null){
                return content.getTitle();
            }
        }
        return "";
    }

    /**
     * 获取所有第三方应用的最后一条标题
     */
    public static String getAllLaseData(){
        ThirdPushModel model = BiuoDatabase.getInstance().thirdPushModelDao().getAllLaseData();
        if (model != null){
            String decryptString = SecureUtil.getDecryptString(model.getC(), model.getMt(), String.valueOf(model.getAppId()), String.valueOf(model.getUid()));
            ThirdPushContent content = JSON.parseObject(decryptString, ThirdPushContent.class);
            if (content != null){
                return content.getTitle();
            }
        }
        return "";
    }

    /**
     *删除第三方应用的消息
     */
    public static void deleteByChatId(String chatId){
        // Callers such as AppMessageService pass an appId here.
        BiuoDatabase.getInstance().thirdPushModelDao().deleteByChatId(chatId);
    }

    /**
     * 获取某一第三方应用的未读消息数量
     */
    public static int getCountByAppId(String appId){
        // Counts records whose read flag equals the UNREAD code 2.
        return BiuoDatabase.getInstance().thirdPushModelDao().getCountByAppId(appId,DbDict.ReadFlag.UNREAD.getId());
    }

    /**
     * 获取所有的第三方应用的未读消息数量
     */
    public static int getCount(){
        return BiuoDatabase.getInstance().thirdPushModelDao().getCount(DbDict.ReadFlag.UNREAD.getId());
    }

    /**
     *删除单条
     */
    public static void deleteById(Long id){
        BiuoDatabase.getInstance().thirdPushModelDao().deleteById(id);
    }

    /**
     * 设置有效消息已读
     */
    public static void setReadById(Long id){
        // Sets READ on one record without posting a MsgReadEvent, so listeners are not told.
        BiuoDatabase.getInstance().thirdPushModelDao().setReadFlagById(id, DbDict.ReadFlag.READ.getId());
    }

    /**
     * 获取所有第三方应用的未读消息数量
     */
    public static int getAllCount() {
        // Passes the UNREAD code to the DAO's getAllCount query; AppMessageService.getAllCount
        // uses getCount instead.
        return BiuoDatabase.getInstance().thirdPushModelDao().getAllCount(DbDict.ReadFlag.UNREAD.getId());
    }
}
