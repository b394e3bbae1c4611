/*
 * Secret group chat page built on ChatBaseActivity; start packs the chat id, name and security
 * level, and the name extra becomes the title.
 */
package com.briviro.zeyt.ui.msg.secret.group;

import android.content.Intent;
import android.os.Bundle;

import android.content.Context;

import com.briviro.zeyt.ui.msg.ChatBaseActivity;
import com.briviro.zeyt.R;

/**
 * 密聊群聊页面
 */
public class SecChatGroupActivity extends ChatBaseActivity {

    /**
     * ST is a byte extra, while CHAT_ID and NAME are strings; these keys match the ones used by
     * the one-to-one secret chat page.
     */
    public static void start(Context context, String chatId, String name, byte st) {
        Intent intent = new Intent(context, SecChatGroupActivity.class);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("NAME", name);
        intent.putExtra("ST", st);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getIntent().getStringExtra("NAME"));
    }

    /**
     * Left empty because no results are handled here.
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
