/*
 * Forward screen. start puts the selected messages, the source chat id and the outside and secret
 * flags into extras, and onCreate shows a plain layout titled with the forward string. The network
 * callbacks are empty.
 */
package com.briviro.zeyt.ui.msg.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.ui.msg.more.business.ForwordMoreItem;

import java.util.ArrayList;
import java.util.List;
import com.briviro.zeyt.R;

/**
 * 转发页面
 */
public class ForwardChatActivity extends BaseActivity<Object> {

    public static void start(Activity activity, List<ForwordMoreItem> items, String chatId, boolean isOutside, boolean isSecret) {
        Intent intent = new Intent(activity, ForwardChatActivity.class);
        // The list is copied into an ArrayList because putExtra needs a Serializable object and
        // the List type is not one; each ForwordMoreItem is Serializable, so the whole list
        // serialises. A null items list throws here.
        intent.putExtra("ENTITY_DATA", new ArrayList<>(items));
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("IS_OUTSIDE", isOutside);
        intent.putExtra("IS_SECRET", isSecret);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.forward_chat));
    }

    @Override
    public void onCompleted(int tag) {

    }

    @Override
    public void onError(Throwable e, int tag) {

    }

    @Override
    public void onNext(Object o, int tag) {

    }
}
