/*
 * Screen with a top bar titled with the my_group_chat string over the plain layout. It is opened
 * through start from another activity with no extras, and all three network callbacks are empty.
 */
package com.briviro.zeyt.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 我的群聊
 */
public class MyGroupChatActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyGroupChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        // The title is read from string resources, so it follows the app's language.
        initTopBar(findViewById(R.id.topBar), getString(R.string.my_group_chat));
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
