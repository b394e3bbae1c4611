/*
 * Secret-chat settings page; start passes the security level as a byte under ST, and onCreate
 * shows only a titled plain layout.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.R;

/**
 * 密聊设置页面
 */
public class SecretSetActivity extends BaseActivity<Object> {

    /**
     * st is stored as a byte extra, so it must be read back with getByteExtra.
     */
    public static void start(Activity activity, byte st) {
        Intent intent = new Intent(activity, SecretSetActivity.class);
        intent.putExtra("ST", st);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.secret_set));
    }

    /**
     * No request results to handle, so the callbacks are empty.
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
