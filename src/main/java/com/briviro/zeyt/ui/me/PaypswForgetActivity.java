/*
 * Collects a real name and an ID number, requires both to be non-empty, then opens
 * PaypswSetActivity with them. It listens on the main thread for PayPswBinging and closes itself
 * when that event reports success, so it leaves the back stack together with the password screen.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.event.PayPswBinging;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:验证身份 / 找回 / 绑定支付密码（VERIFY、FORGET、BIND）：填写真实姓名与身份证号，
 * 下一步到 PaypswSetActivity 设置支付密码，设置成功后一并关闭
 */
public class PaypswForgetActivity extends BaseActivity {
    private EditText realName;
    private EditText idNum;

    public static void start(Activity activity, String pageType) {
        Intent intent = new Intent(activity, PaypswForgetActivity.class);
        // The page mode travels as a string extra under PAGETYPE.
        intent.putExtra("PAGETYPE", pageType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypsw_forget);
        initTopBar(findViewById(R.id.topBar), getString(R.string.paypsw_forget));
        realName = findViewById(R.id.realName);
        idNum = findViewById(R.id.idNum);
        findViewById(R.id.nextStep).setOnClickListener(v -> nextStep());
    }

    private void nextStep() {
        String name = realName.getText().toString().trim();
        String id = idNum.getText().toString().trim();
        // The name is checked before the ID, so each tap shows at most one toast, for the first
        // empty field.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort(this, R.string.real_name_hint);
            return;
        }
        if (StringUtils.isEmpty(id)) {
            ToastUtils.showShort(this, R.string.id_num_hint);
            return;
        }
        // This screen stays open underneath and closes only when the success event arrives.
        PaypswSetActivity.start(this, name, id);
    }

    /**
     * MAIN thread mode makes finish run on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayPswBinging(PayPswBinging event) {
        // An event reporting failure leaves the screen open.
        if (event.isSuccess()) {
            finish();
        }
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
