/*
 * Dynamic-code verification page for advanced secret chat; it can be started from any Context and
 * shows a titled plain layout.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.content.Intent;
import android.os.Bundle;

import android.content.Context;

import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.R;

/**
 * 高级密聊动态码验证页面
 */
public class DynamicCodeActivity extends BaseActivity<Object> {

    public static void start(Context context) {
        // No extras are passed, so the page depends on no caller data.
        context.startActivity(new Intent(context, DynamicCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.dynamic_code));
    }

    /**
     * Empty because the page handles no request results.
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
