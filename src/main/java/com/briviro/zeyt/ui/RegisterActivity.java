/*
 * Registration by phone. sendCode checks the trimmed number and privacy consent, shows a dialog
 * and asks LoginManager to send an SMS code as request 1. On success, the number, the ISTHIRD flag
 * and user id "-1" go to VeriCodeActivity. Errors close the dialog and show the message.
 */
package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.login.LoginOtherContentView;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * 描述:注册；输入手机号，发送注册验证码后进入验证码页面
 */
public class RegisterActivity extends BaseActivity {
    private EditText account;
    private LoginOtherContentView otherContentView;
    /**
     * Saved in sendCode so that onNext can pass the same number on after the asynchronous send.
     */
    private String mobile;

    /**
     * isThird travels as the ISTHIRD extra. onNext reads it back and uses false when it is absent.
     */
    public static void start(Activity activity, boolean isThird) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("ISTHIRD", isThird);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        account = findViewById(R.id.account);
        otherContentView = findViewById(R.id.otherContentView);
        findViewById(R.id.nextStep).setOnClickListener(v -> sendCode());
    }

    /**
     * Validation order is number first, then consent. Either failure shows a toast and sends
     * nothing.
     */
    private void sendCode() {
        mobile = account.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort(this, R.string.phone_hint);
            return;
        }
        if (!otherContentView.isAgreePrivacy()) {
            ToastUtils.showShort(this, R.string.login_privacy_agree);
            return;
        }
        show();
        LoginManager.zytSendSms(this, 1, mobile);
    }

    @Override
    public void onNext(Object result, int requestCode) {
        // Any successful response opens the code page; the result object is not read.
        dismiss();
        // 未登录用户的 id 为 -1：VeriCodeActivity 按两位的 userId 走注册（设置密码）
        VeriCodeActivity.start(this, mobile, getIntent().getBooleanExtra("ISTHIRD", false), "-1");
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        dismiss();
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onCompleted(int requestCode) {

    }
}
