/*
 * Launches a screen by putting a token, channel name, request flag, nickname, head URL and target
 * user id into Intent extras. It launches only when both the token and the channel name are
 * non-empty. The request callbacks are left empty.
 */
package com.briviro.zeyt.ui.msg.video;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.briviro.zeyt.base.BaseActivity;

public class VoiceChatViewActivity extends BaseActivity {
    public static void start(Activity activity, String token, String channelName, boolean isrequest, String nickname, String headurl, String touserid){
        // If the token or channel name is null or empty, this returns without starting anything,
        // and the caller gets no signal that nothing happened.
        if(TextUtils.isEmpty(token) || TextUtils.isEmpty(channelName)) return;
        Intent intent = new Intent(activity, VoiceChatViewActivity.class);
        intent.putExtra("TOKEN",token);
        intent.putExtra("CHANNEL_NAME",channelName);
        intent.putExtra("IS_REQUEST",isrequest);
        intent.putExtra("NICKNAME",nickname);
        intent.putExtra("HEADURL",headurl);
        intent.putExtra("TO_USERID",touserid);
        activity.startActivity(intent);
    }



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
