/*
 * One-click login with the phone's own number. PhoneNumberAuthHelper asks for a login token with a
 * 5000 ms timeout. A success code passes the token to LoginManager.getUserByAliToken as request 1,
 * and onNext then fetches the user info as request 2. After that, the open activities are finished
 * and MainActivity opens. A failed token step or a failed request shows a toast.
 */
package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.login.LoginOtherContentView;
import com.briviro.zeyt.utils.FinishActivityManager;
import com.briviro.zeyt.utils.ToastUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * 描述:本机号码一键登录（阿里云号码认证取得令牌后由 LoginManager 登录）；下方为立即注册与切换账号
 */
public class OneClickLoginActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OneClickLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_click_login);
        ((LinearLayout) findViewById(R.id.otherLayout)).addView(new LoginOtherContentView(this, true));
        findViewById(R.id.oneClickLogin).setOnClickListener(v -> oneClickLogin());
    }

    private void oneClickLogin() {
        // Each tap passes a new listener. The helper is given 5000 ms to get the token.
        PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                TokenRet tokenRet = TokenRet.fromJson(ret);
                // Only the success code continues. Any other code arriving in onTokenSuccess is
                // dropped, with no message and no dialog.
                if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                    show();
                    LoginManager.getInstance().getUserByAliToken(OneClickLoginActivity.this, 1, tokenRet.getToken(), "");
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                // Shows the failure text parsed from the returned JSON. No dialog has been shown
                // at this point, so none is dismissed.
                ToastUtils.showShort(OneClickLoginActivity.this, TokenRet.fromJson(ret).getMsg());
            }
        }).getLoginToken(this, 5000);
    }

    @Override
    public void onNext(Object result, int requestCode) {
        // Request 1 is the token login. Its success starts request 2, and the dialog stays up
        // until that one finishes.
        if (1 == requestCode) {
            LoginManager.getInstance().getUserInfo(this, 2, "");
        } else if (2 == requestCode) {
            dismiss();
            FinishActivityManager.getManager().finishAllActivity();
            MainActivity.start(this);
        }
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
