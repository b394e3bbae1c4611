/*
 * Opens the SMS-verification screen for binding or unbinding a third-party account. It passes
 * MOBILE, PLATFORM_TYPE, IS_BINDING and OPENID as extras, and onCreate sets the plain layout and
 * binding_code title.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 描述:绑定 / 解绑第三方账号的短信验证
 */
public class BindingCodeActivity extends BaseActivity {

    public static void start(Activity activity, String mobile, String platformType, boolean isBinding, String openid) {
        Intent intent = new Intent(activity, BindingCodeActivity.class);
        intent.putExtra("MOBILE", mobile);
        intent.putExtra("PLATFORM_TYPE", platformType);
        // One screen serves both directions: IS_BINDING true means bind, false means unbind.
        intent.putExtra("IS_BINDING", isBinding);
        intent.putExtra("OPENID", openid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.binding_code));
    }

    @Override
    public void onNext(Object result, int requestCode) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {

    }

    @Override
    public void onCompleted(int requestCode) {

    }
}
