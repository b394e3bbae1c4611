/*
 * Turns IM push data into app reactions. A login-elsewhere push becomes an ErrorCodeEvent on
 * EventBus. Friend applications, forced messages and background messages each become a system
 * notification through the shared notify helper. All notifications use one channel and get
 * increasing ids, so they stack instead of replacing each other, and tapping one relaunches the
 * app.
 */
package com.briviro.zeyt.push;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.briviro.commons.constans.ErrorCode;
import com.briviro.commons.event.ErrorCodeEvent;
import com.briviro.zeyt.R;
import com.briviro.zeyt.utils.LogUtils;
import com.quatano.sdk.common.push.FriendApplayNty;
import com.quatano.sdk.common.push.PushMsgType;
import com.quatano.sdk.common.push.TioPushData;
import com.quatano.sdk.event.JudgeCustomNotiEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:IM 推送消息的解析与通知栏提示（点击通知回到应用）
 */
public class PushAnalysis {
    /**
     * The single channel id used for every notification built here.
     */
    private static final String CHANNEL_ID = "push";
    /**
     * Incremented before each post, so ids start at 1 and each notification gets its own slot. It
     * is shared by all callers and resets only when the process restarts.
     */
    private static int notifyId = 0;

    /**
     * 推送信息：其他设备登录时发出被踢下线（ErrorCode.BE_PUSHED_OFFLINE，内容为 PushedOffline）
     */
    public static void analysisMsgData(Activity activity, TioPushData data) {
        LogUtils.e("------------- 推送信息 ----------- " + data.getMsgType());
        PushMsgType type = PushMsgType.from(data.getMsgType());
        // Only the other-device login type is acted on; every other type is only logged. The
        // payload JSON is parsed into the class that the type reports through getCls.
        if (type == PushMsgType.NOTIY_LOGIN_OTHER) {
            EventBus.getDefault().post(new ErrorCodeEvent(ErrorCode.BE_PUSHED_OFFLINE, JSON.parseObject(data.getData(), type.getCls())));
        }
    }

    /**
     * 好友申请
     */
    public static void analysisFriendApplay(Activity activity, FriendApplayNty nty) {
        notify(activity, activity.getString(R.string.new_friend_apply), nty.getNickName());
    }

    /**
     * 强制显示的通知
     */
    public static void forceNotifucation(Activity activity, JudgeCustomNotiEvent event) {
        // Uses the message text, falling back to the data field when the message is null or empty.
        // For example, msg "" and data "hi" shows "hi".
        notify(activity, activity.getString(R.string.app_name), TextUtils.isEmpty(event.getMsg()) ? event.getData() : event.getMsg());
    }

    /**
     * 应用在后台时的通知
     */
    public static void backgroundNotifucation(Activity activity, String msgType, String data) {
        notify(activity, activity.getString(R.string.app_name), data);
    }

    /**
     * Builds and posts one notification with the given title and text. It creates the channel
     * first when needed and attaches a tap intent that opens the app.
     */
    private static void notify(Context context, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Required on Android 8.0 and above before posting to a channel. Creating an existing
            // channel again with the same values does nothing, so calling this for every
            // notification is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The package's launch intent, so a tap opens the app's launcher activity. Every
        // notification uses request code 0 and this same intent, so they all resolve to one
        // PendingIntent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        manager.notify(++notifyId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.biu_default)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
