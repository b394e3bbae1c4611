package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 描述:验证身份 / 找回 / 绑定支付密码（VERIFY、FORGET、BIND）
 */
public class PaypswForgetActivity extends BaseActivity {

    public static void start(Activity activity, String pageType) {
        Intent intent = new Intent(activity, PaypswForgetActivity.class);
        intent.putExtra("PAGETYPE", pageType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTopBar((QMUITopBarLayout) findViewById(R.id.topBar), getString(R.string.paypsw_forget));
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
