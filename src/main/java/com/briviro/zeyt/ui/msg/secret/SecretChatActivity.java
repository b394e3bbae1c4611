/*
 * One-to-one secret chat page built on ChatBaseActivity. It is started from a fragment with the
 * chat id, name, avatar URL, security level and a new-chat flag, and the name extra becomes the
 * page title.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.base.BaseFragment;
import com.briviro.zeyt.ui.msg.ChatBaseActivity;
import com.briviro.zeyt.R;

/**
 * 密聊单聊页面
 */
public class SecretChatActivity extends ChatBaseActivity {

    /**
     * The fragment must be attached, because its activity is the intent's context; st travels as a
     * byte extra, so readers need getByteExtra.
     */
    public static void start(BaseFragment fragment, String chatId, String name, String headUrl, byte st, boolean isNew) {
        Intent intent = new Intent(fragment.getActivity(), SecretChatActivity.class);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("NAME", name);
        intent.putExtra("HEAD_URL", headUrl);
        intent.putExtra("ST", st);
        intent.putExtra("IS_NEW", isNew);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getIntent().getStringExtra("NAME"));
    }

    /**
     * Left empty because no request results are handled here.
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
