/*
 * One-to-one chat screen. start packs the display name, chat id and head image URL into the NAME,
 * CHAT_ID and HEAD_URL extras, and onCreate titles a plain layout with NAME. Bubble actions are
 * inherited from ChatBaseActivity, and the network callbacks do nothing.
 */
package com.briviro.zeyt.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;

/**
 * 单聊页面
 */
public class P2pChatActivity extends ChatBaseActivity {

    /**
     * The argument order is name, chatId, headUrl, unlike ChatGroupActivity.start, which takes
     * chatId before name.
     */
    public static void start(Activity activity, String name, String chatId, String headUrl) {
        Intent intent = new Intent(activity, P2pChatActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("HEAD_URL", headUrl);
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
