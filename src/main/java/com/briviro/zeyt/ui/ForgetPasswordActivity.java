/*
 * Collects a phone number, a verification code and a new password typed twice, then sends either a
 * token-based password change or a phone-based reset through LoginManager, chosen by the
 * "PAGETYPE" extra read in initView. Tapping the code button requests a code and starts a
 * 60-second TimeCount that locks the button and shows the seconds left. The activity is the
 * TextWatcher for all four fields and enables confirm only when each is non-empty. Request results
 * come back through onNext, onError and onCompleted, keyed by RequestTag, and a successful
 * FORGET_PASSWORD result closes the screen.
 */
package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.databinding.ActivityForgetPasswordBinding;
import com.briviro.zeyt.entity.query.RegisterQuery;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.ResFileManage;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * Screen for both resetting a forgotten password and changing the current one; the "PAGETYPE"
 * extra picks the mode. VERIFY_CODE sends a verification code and FORGET_PASSWORD submits the new
 * password.
 */
public class ForgetPasswordActivity extends BaseActivity implements TextWatcher {
    private ActivityForgetPasswordBinding binding;
    /**
     * Set only by the forget-mode code click handler; forgetConfirm reads the account field again
     * instead of this value.
     */
    private String mobile = "";
    /**
     * Created in initView and shared by the code click handler, which starts it, and onDestroy,
     * which cancels it.
     */
    private TimeCount timeCount;
    /**
     * Alias of binding.getVerificationCode so TimeCount can update the button's text, colour and
     * clickability.
     */
    private AppCompatTextView getVerificationCode;

    /**
     * Any pageType other than "CHANGE_PASSWORD", including null, opens the forget-password mode.
     */
    public static void start(Activity activity, String pageType) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra("PAGETYPE", pageType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        // Listeners are added before initView, so the setText on account in change mode fires
        // onTextChanged and the hidden account field counts as filled.
        binding.account.addTextChangedListener(this);
        binding.verificationCode.addTextChangedListener(this);
        binding.password.addTextChangedListener(this);
        binding.rePassword.addTextChangedListener(this);
        initView();
    }

    private void initView() {
        getVerificationCode = binding.getVerificationCode;
        // Ticks every second for 60 seconds; for example, 59800 ms left shows as 59 because onTick
        // uses integer division.
        timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        String pageType = getIntent().getStringExtra("PAGETYPE");

        if ("CHANGE_PASSWORD".equals(pageType)) {
            super.initTopBar(binding.topBar, getString(R.string.change_psw));
            // The stored mobile fills the hidden field so the confirm button's all-fields check
            // can pass; the code request in this mode uses the token and not this number.
            binding.account.setText(LoginManager.getInstance().getUserInfo().getMobile());
            binding.mobileLayout.setVisibility(View.GONE);
        } else {
            initTopBarTitle(binding.topBar, R.string.forget_password, "biuo.login.frgtpsswrd.btn");
            binding.mobileLayout.setVisibility(View.VISIBLE);
        }

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetConfirm(pageType);
            }
        });
        getVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("CHANGE_PASSWORD".equals(pageType)) {
                    LoginManager.getInstance().sendCaptchaUseToken(ForgetPasswordActivity.this, RequestTag.VERIFY_CODE);
                } else {
                    mobile = binding.account.getText().toString().trim();
                    if (StringUtils.isEmpty(mobile)) {
                        ToastUtils.showShort(ForgetPasswordActivity.this, R.string.phone_hint);
                        return;
                    }
                    LoginManager.getInstance().zytSendFogetSms(ForgetPasswordActivity.this, RequestTag.VERIFY_CODE, mobile);
                }
                // Runs after the request is sent, without waiting for its result; an empty phone
                // in forget mode returns earlier, so no countdown starts.
                timeCount.start();
            }
        });
        ResFileManage.setTextText("biuo.login.frgtpsswrd.clphnnmbr.tab", binding.phoneText);
        ResFileManage.setEditHint("biuo.login.frgtpsswrd.clphnnmbr.input.peymn", binding.account);
        ResFileManage.setTextText("biuo.login.frgtpsswrd.dntfyngcd.tab", binding.codeText);
        ResFileManage.setEditHint("biuo.login.frgtpsswrd.dntfyngcd.input.petvc", binding.verificationCode);
        ResFileManage.setTextText("biuo.login.frgtpsswrd.dntfyngcd.atvc.btn", binding.getVerificationCode);
        ResFileManage.setTextText("biuo.login.frgtpsswrd.pswrd.tab", binding.passWText);
        binding.password.setHint("biuo.login.frgtpsswrd.pswrd.input.petp", getString(R.string.password_hint));
        ResFileManage.setTextText("biuo.login.frgtpsswrd.cnfrmpswrd.tab", binding.rePassWText);
        binding.rePassword.setHint("biuo.login.frgtpsswrd.cnfrmpswrd.input.prtp", getString(R.string.re_password_setting));
        ResFileManage.setTextText("biuo.login.frgtpsswrd.cnfrm.btn", binding.confirm);
    }

    /**
     * Checks run in order and the first failure shows a toast and stops. The phone check is
     * skipped in change mode because that field is hidden. Passwords are compared after trimming,
     * so "abc " and "abc" match.
     */
    private void forgetConfirm(String pageType) {
        String phone = binding.account.getText().toString().trim();
        if (!"CHANGE_PASSWORD".equals(pageType) && StringUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, R.string.phone_hint);
            return;
        }
        String code = binding.verificationCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort(this, R.string.input_verification_code);
            return;
        }
        String password = binding.password.getText().toString().trim();
        String rePassWord = binding.rePassword.getText().toString().trim();
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showShort(this, R.string.password_setting);
            return;
        }
        if (StringUtils.isEmpty(rePassWord)) {
            ToastUtils.showShort(this, R.string.re_password_setting);
            return;
        }
        if (!password.equals(rePassWord)) {
            ToastUtils.showShort(this, R.string.password_un_equals);
            return;
        }
        // The progress dialog shown here is closed by dismiss in onNext, onError or onCompleted.
        show();
        if ("CHANGE_PASSWORD".equals(pageType)) {
            // Change mode sends only the code and the new password; the account is identified by
            // the token.
            LoginManager.updatePassword(this, RequestTag.FORGET_PASSWORD, new RegisterQuery(code, password));
        } else {
            LoginManager.zytForgetPassword(this, RequestTag.FORGET_PASSWORD, phone, password, code);
        }

    }

    @Override
    public void onCompleted(int type) {
        // Also called for VERIFY_CODE requests; dismiss runs whether or not a dialog was shown.
        dismiss();
    }

    @Override
    public void onError(Throwable e, int type) {
        dismiss();
        // Only failures to send the code show their message. A failed FORGET_PASSWORD submit just
        // closes the progress dialog.
        if (RequestTag.VERIFY_CODE == type) {
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    @Override
    public void onNext(Object t, int type) {
        dismiss();
        // A VERIFY_CODE success only closes the dialog; the countdown already started when the
        // button was tapped.
        if (RequestTag.FORGET_PASSWORD == type) {
            ToastUtils.showShort(this, R.string.change_success);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they don't update the button after the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so its callbacks use the activity's getVerificationCode field and resources.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the clickability and main colour that onTick changed.
            getVerificationCode.setClickable(true);
            getVerificationCode.setText(R.string.get_verification_code);
            getVerificationCode.setTextColor(getResources().getColor(R.color.main_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Set on every tick, which keeps the button locked while the countdown runs.
            getVerificationCode.setClickable(false);
            getVerificationCode.setText(millisUntilFinished / 1000 + "s" + getResources().getString(R.string.re_acquisition));
            getVerificationCode.setTextColor(getResources().getColor(R.color.code_nor_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Recomputed on every edit to any of the four watched fields.
        onBtnStateChanged();
    }

    private void onBtnStateChanged() {
        // Uses untrimmed text, so a field holding only spaces enables the button, but
        // forgetConfirm's trimmed checks then reject it with a toast.
        binding.confirm.setEnabled(!TextUtils.isEmpty(binding.account.getText().toString())
                && !TextUtils.isEmpty(binding.verificationCode.getText().toString())
                && !TextUtils.isEmpty(binding.password.getText().toString())
                && !TextUtils.isEmpty(binding.rePassword.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
