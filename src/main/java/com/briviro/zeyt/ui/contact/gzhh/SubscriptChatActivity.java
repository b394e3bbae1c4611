/*
 * Opens a chat screen for one account, passing NAME, ID and HEADURL as extras, and uses NAME
 * directly as the top-bar title.
 */
package com.briviro.zeyt.ui.contact.gzhh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 公众号会话，标题为公众号名称
 */
public class SubscriptChatActivity extends BaseActivity {

    public static void start(Activity activity, String name, Long id, String headUrl) {
        Intent starter = new Intent(activity, SubscriptChatActivity.class);
        starter.putExtra("NAME", name);
        // id is a boxed Long, so this resolves to the Serializable overload of putExtra; it must
        // be read with getSerializableExtra, not getLongExtra.
        starter.putExtra("ID", id);
        starter.putExtra("HEADURL", headUrl);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        // The title is read straight from the Intent, so a missing NAME extra gives a null title.
        initTopBar(findViewById(R.id.topBar), getIntent().getStringExtra("NAME"));
    }

    @Override
    public void onNext(Object o, int what) {

    }

    @Override
    public void onError(Throwable e, int what) {

    }

    @Override
    public void onCompleted(int what) {

    }
}
