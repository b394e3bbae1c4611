/*
 * Maintains one summary row (AppMessage) per third-party app. The stored rows hold app identity,
 * company and top flag. The unread count, latest title and latest date are recomputed from
 * DbOutSidePushManager each time a summary is read or refreshed. When a push arrives,
 * setOutSidePushMessage creates or refreshes the summary and posts the AppMessage on the default
 * EventBus. Its insert flag tells subscribers whether the summary is new.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;

import com.quatano.sdk.common.bs.OutSidePush;
import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.model.AppMessage;
import com.quatano.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppMessageService {

    public static List<AppMessage> getAllMessage(){
        List<AppMessage> allMessage = BiuoDatabase.getInstance().appMessageDao().getAll();
        return getMessageEntitys(allMessage);
    }

    public static List<AppMessage> getAllMessageByName(String appName){
        List<AppMessage> allMessage;
        // A null or empty name returns every row, the same as getAllMessage.
        if (TextUtils.isEmpty(appName)){
            allMessage = BiuoDatabase.getInstance().appMessageDao().getAll();
        }else {
            // Wraps the name in % wildcards before passing it to getAllByName; for example "pay"
            // becomes "%pay%".
            appName = "%"+appName+"%";
            allMessage = BiuoDatabase.getInstance().appMessageDao().getAllByName(appName);
        }
        return getMessageEntitys(allMessage);
    }

    /**
     * Null or empty input yields a new empty list, never null. Each row costs three extra
     * push-table queries: unread count, latest title and latest date.
     */
    private static List<AppMessage> getMessageEntitys(List<AppMessage> allMessage){
        List<AppMessage> data = new ArrayList<>();
        if (allMessage != null && allMessage.size() > 0){
            for (AppMessage message : allMessage) {
                int countById = getCountById(message.getAppId());
                message.setUnread(countById);

                // This is an empty string when the app has no push record or its content parses to
                // null.
                String latestContent = getLatestContent(message.getAppId());
                message.setMsg(latestContent);

                Long latestDate = getLatestDate(message.getAppId());
                // With no push record, the row keeps its stored sendDate.
                if (latestDate != null){
                    message.setSendDate(latestDate);
                }
                data.add(message);
            }
        }
        return data;
    }


    /**
     * Counts only push records whose read flag is UNREAD.
     */
    public static int getCountById(String appId){
        return DbOutSidePushManager.getCountByAppId(appId);
    }

    private static String getLatestContent(String appId){
        return DbOutSidePushManager.getLastOneMessage(appId);
    }

    private static Long getLatestDate(String appId){
        return DbOutSidePushManager.getLastSendDate(appId);
    }

    public static int getAllCount(){
        return DbOutSidePushManager.getCount();
    }

    public static void setOutSidePushMessage(OutSidePush outSidePush){
        // A null push is ignored without any event.
        if (outSidePush != null){
            String appId = outSidePush.getAppId();
            AppMessage message = BiuoDatabase.getInstance().appMessageDao().getData(appId);
            if (message == null){
                message = new AppMessage();
                message.setAppId(appId);
                message.setAppName(outSidePush.getAppName());
                message.setAppIcon(outSidePush.getAppIcon());
                // A new summary's sendDate is the current time; later refreshes through updateNew
                // replace it with the latest push record's createTime.
                message.setCreateDate(DateUtils.getCurrentDate());
                message.setSendDate(DateUtils.getCurrentDate());
                message.setCompanyId(outSidePush.getCompanyId());
                message.setCompanyName(outSidePush.getCompanyName());
                Long insertId = BiuoDatabase.getInstance().appMessageDao().insert(message);
                // This method does not write the push itself. The title and count include the new
                // push only if DbOutSidePushManager.setOutSidePush ran first.
                if (insertId != null){
                    String latestContent = getLatestContent(appId);
                    int countById = getCountById(appId);
                    message.setMsg(latestContent);
                    message.setUnread(countById);
                    message.setInsert(true);
                    EventBus.getDefault().post(message);
                }
            }else {
                // An existing summary is only refreshed, so the app name, icon and company carried
                // by this push are not written to it.
                updateNew(message);
            }
        }
    }

    private static void updateNew(AppMessage message){
        String latestContent = getLatestContent(message.getAppId());
        message.setMsg(latestContent);
        Long latestDate = getLatestDate(message.getAppId());
        if (latestDate != null){
            message.setSendDate(latestDate);
        }
        int countById = getCountById(message.getAppId());
        message.setUnread(countById);
        int value = BiuoDatabase.getInstance().appMessageDao().update(message);
        // The event is posted only when the update changed at least one row; insert=false marks it
        // as a change for subscribers.
        if (value != 0){
            message.setInsert(false);
            EventBus.getDefault().post(message);
        }
    }

    /**
     * An unknown appId does nothing. Otherwise the top flag is saved through updateNew, which also
     * refreshes the summary and posts the event.
     */
    public static void setMessageIsTop(String appId,boolean isTop){
        AppMessage message = BiuoDatabase.getInstance().appMessageDao().getData(appId);
        if (message != null){
            message.setTop(isTop);
            updateNew(message);
        }
    }

    /**
     * Removes only the summary row; the app's push records stay and still count in getAllCount.
     */
    public static int deleteMessage(String appId){
        int deleteCount = BiuoDatabase.getInstance().appMessageDao().deleteByAppId(appId);
        //删除表数据
        return deleteCount;
    }

    public static int getDataCount(){
        return BiuoDatabase.getInstance().appMessageDao().getDataCount();
    }

    public static void deleteAllAppMessage(){
        List<AppMessage> all = BiuoDatabase.getInstance().appMessageDao().getAll();
        // Push records are deleted app by app before the summary table is cleared; a null list
        // skips both steps.
        if (all != null){
            for (AppMessage appMessage : all) {
                DbOutSidePushManager.deleteByChatId(appMessage.getAppId());
            }
            BiuoDatabase.getInstance().appMessageDao().deleteALLChat();
        }
    }
}
