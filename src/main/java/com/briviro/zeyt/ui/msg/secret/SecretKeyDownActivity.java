/*
 * Page hosting SecretKeyDView under a title; start passes an IS_SECRET flag, and the page closes
 * itself once the view reports a saved key.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 密钥（证书）下载安装页面，安装成功后关闭
 */
public class SecretKeyDownActivity extends BaseActivity<Object> {

    public static void start(Activity activity, boolean isSecret) {
        Intent intent = new Intent(activity, SecretKeyDownActivity.class);
        intent.putExtra("IS_SECRET", isSecret);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_key_down);
        initTopBar(findViewById(R.id.topBar), getString(R.string.secret_key_title));
        ((SecretKeyDView) findViewById(R.id.secretKeyDView)).setKeyDownSuccessListener(this::finish);
    }

    /**
     * Empty because the key request and its results are handled by SecretKeyDView, not by this
     * activity.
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
