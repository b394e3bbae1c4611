/*
 * Launches a screen by packing a token, channel name, request flag, nickname, head URL and target
 * user id into Intent extras. Unlike the voice screen's start method, it checks none of these
 * values before launching. The three request callbacks are empty, so their responses are ignored.
 */
package com.briviro.zeyt.ui.msg.video;

import android.app.Activity;
import android.content.Intent;

import com.briviro.zeyt.base.BaseActivity;

public class VideoChatViewActivity extends BaseActivity {

    private static final String TAG = VideoChatViewActivity.class.getSimpleName();
    /**
     * The six extra keys match the ones used by VoiceChatViewActivity.start, so both screens
     * receive identically named data. The boolean goes in as a primitive extra.
     */
    public static void start(Activity activity, String token, String channelName,  boolean isrequest, String nickname, String headurl, String touserid){
        Intent intent = new Intent(activity, VideoChatViewActivity.class);
        intent.putExtra("TOKEN",token);
        intent.putExtra("CHANNEL_NAME",channelName);
        intent.putExtra("IS_REQUEST",isrequest);
        intent.putExtra("NICKNAME",nickname);
        intent.putExtra("HEADURL",headurl);
        intent.putExtra("TO_USERID",touserid);
        activity.startActivity(intent);
    }

    private static final int PERMISSION_REQ_ID = 22;

    @Override
    public void onCompleted(int requestCode) {

    }

    @Override
    public void onError(Throwable throwable, int requestCode) {

    }

    @Override
    public void onNext(Object data, int requestCode) {

    }
}
