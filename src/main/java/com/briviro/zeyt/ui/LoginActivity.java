package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 描述:账号密码登录
 */
public class LoginActivity extends BaseActivity {

    public static void start(Activity activity, boolean isShowOtherLogin) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("SHOW_OTHER_LOGIN", isShowOtherLogin);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui1_plain);
        initTopBar((QMUITopBarLayout) findViewById(R.id.topBar), getString(R.string.login));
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
