/*
 * Launches a screen with a token, channel name, integer id and list of entities stored as Intent
 * extras under fixed string keys. Its three request callbacks are left empty, so responses
 * arriving through them are ignored.
 */
package com.briviro.zeyt.ui.msg.video;

import android.app.Activity;
import android.content.Intent;

import com.quatano.sdk.entity.MultVoiceEntity;
import com.briviro.zeyt.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class MultVoiceChatActivity extends BaseActivity {

    public static void start(Activity context,String token, String channelName, int biuoId, List<MultVoiceEntity> data){
        Intent intent = new Intent(context, MultVoiceChatActivity.class);
        intent.putExtra("TOKEN",token);
        intent.putExtra("CHANNEL_NAME",channelName);
        intent.putExtra("BIUO_ID",biuoId);
        // The cast selects the Serializable overload of putExtra, and throws ClassCastException if
        // the supplied List implementation is not Serializable.
        intent.putExtra("ENTITY_DATA",(Serializable) data);
        context.startActivity(intent);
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
