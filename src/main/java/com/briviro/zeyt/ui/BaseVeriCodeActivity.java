/*
 * Base screen for entering an SMS code. onCreate wires the views, reads the phone number, starts a
 * 60-second resend countdown and then calls intOtherData. Subclasses supply intOtherData, nextStep
 * and reSend, and read the typed code through getCode. Every request callback closes the loading
 * dialog, and onError also shows the error message.
 */
package com.briviro.zeyt.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * 描述:短信验证码页面基类；验证码已发送到 mobile（extra "MOBILE"），进入即开始 60 秒倒计时，
 * 子类实现下一步与重新发送
 */
public abstract class BaseVeriCodeActivity extends BaseActivity<Object> {
    protected String mobile;
    protected TimeCount timeCount;
    private EditText codeEdit;
    private TextView reSendText;
    private Button nextStepButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verif_code);
        initTopBar(findViewById(R.id.topBar), getString(R.string.input_verification_code));
        codeEdit = findViewById(R.id.verificationCode);
        reSendText = findViewById(R.id.getVerificationCode);
        nextStepButton = findViewById(R.id.nextStep);
        // Read before the masked number is shown and before subclass code runs, so intOtherData
        // and reSend can use it.
        mobile = getIntent().getStringExtra("MOBILE");
        ((TextView) findViewById(R.id.phoneText)).setText(StringUtils.hiddenPhoneNumber(mobile));
        nextStepButton.setOnClickListener(v -> nextStep());
        reSendText.setOnClickListener(v -> reSend());
        // 60000 ms in total with 1000 ms ticks, so the label counts down from about 60s, then 59s
        // and so on, until onFinish enables resending.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
        // Called last, after all views exist and the timer has started.
        intOtherData();
    }

    /**
     * 初始化更多数据
     */
    abstract public void intOtherData();

    /**
     * 下一步
     */
    abstract public void nextStep();

    /**
     * 倒计时结束后重新发送验证码
     */
    abstract public void reSend();

    public void changeNextStepText(String text) {
        nextStepButton.setText(text);
    }

    /**
     * Trimmed, so spaces around the code are dropped. An empty field returns an empty string.
     */
    public String getCode() {
        return codeEdit.getText().toString().trim();
    }

    @Override
    public void onNext(Object result, int requestCode) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        dismiss();
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onCompleted(int requestCode) {
        dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish no longer touch this screen's views after it
        // is destroyed.
        timeCount.cancel();
        super.onDestroy();
    }

    /**
     * An inner class, so it updates the enclosing activity's resend label directly.
     */
    protected class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Makes the label clickable again, so a tap reaches reSend.
            reSendText.setClickable(true);
            reSendText.setText(R.string.get_verification_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            reSendText.setClickable(false);
            // Shows whole seconds left: for example, 42500 ms shows 42s followed by the re-acquire
            // text. The label stays unclickable while the countdown runs.
            reSendText.setText(millisUntilFinished / 1000 + "s" + getString(R.string.re_acquisition));
        }
    }
}
