/*
 * Entry screen before login. The one-click button opens OneClickLoginActivity only when the
 * privacy agreement in the embedded LoginOtherContentView is accepted; otherwise a toast asks for
 * consent. The request callbacks are empty because this class sends no requests.
 */
package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.ui.login.LoginOtherContentView;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * 描述:登录首页（未登录时由启动页进入），顶部切换服务器，下方隐私协议；同意协议后进入本机号码一键登录
 */
public class IndexPageActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, IndexPageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_page);
        LoginOtherContentView otherContentView = findViewById(R.id.otherContentView);
        findViewById(R.id.oneClickLogin).setOnClickListener(v -> {
            // Consent is checked when the button is tapped, so ticking the agreement after the
            // page opens is enough.
            if (!otherContentView.isAgreePrivacy()) {
                ToastUtils.showShort(this, R.string.login_privacy_agree);
                return;
            }
            OneClickLoginActivity.start(this);
        });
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
