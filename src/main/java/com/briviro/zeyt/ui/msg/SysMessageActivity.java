/*
 * System notice screen. start passes chatId and name as the CHAT_ID and NAME extras, and onCreate
 * shows a plain layout titled with NAME. The rest is the inherited ChatBaseActivity bubble actions
 * and empty network callbacks.
 */
package com.briviro.zeyt.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;

/**
 * 系统通知页面
 */
public class SysMessageActivity extends ChatBaseActivity {

    /**
     * Takes chatId before name, the same order as ChatGroupActivity.start.
     */
    public static void start(Activity activity, String chatId, String name) {
        Intent intent = new Intent(activity, SysMessageActivity.class);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("NAME", name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getIntent().getStringExtra("NAME"));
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
