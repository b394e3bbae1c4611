/*
 * Red packet detail page: start packs the chat id, packet id, MID and group flag into the intent,
 * and onCreate shows only the plain layout with its title.
 */
package com.briviro.zeyt.ui.msg.red;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.R;

/**
 * 红包详情页面
 */
public class RedBagDetailActivity extends BaseActivity<Object> {

    /**
     * The extras are keyed CHAT_ID, RED_BAG_ID, MID and IS_GROUP, and any reader must use the same
     * keys.
     */
    public static void start(Activity activity, String chatId, String redBagId, String mid, boolean isGroup) {
        Intent intent = new Intent(activity, RedBagDetailActivity.class);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("RED_BAG_ID", redBagId);
        intent.putExtra("MID", mid);
        intent.putExtra("IS_GROUP", isGroup);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.red_bag_detail));
    }

    /**
     * These are request callbacks of BaseActivity; this page starts no request, so all three are
     * empty.
     */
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
