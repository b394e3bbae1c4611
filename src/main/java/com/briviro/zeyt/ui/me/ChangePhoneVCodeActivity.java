/*
 * Opens the screen that checks the current phone number before it is changed. It passes MOBILE and
 * an int TYPE, and onCreate sets the plain layout and change_phone_title.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

/**
 * 描述:更换手机号：验证原手机号
 */
public class ChangePhoneVCodeActivity extends BaseActivity {

    public static void start(Activity activity, String mobile, int type) {
        Intent intent = new Intent(activity, ChangePhoneVCodeActivity.class);
        // The current mobile number travels as a plain string extra.
        intent.putExtra("MOBILE", mobile);
        intent.putExtra("TYPE", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar(findViewById(R.id.topBar), getString(R.string.change_phone_title));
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
