/*
 * Final step of registration: it takes a mobile number and a verification code from the launching
 * intent, collects a password twice, checks it locally and submits mobile, password and code
 * through LoginManager.zytRegist. The screen closes at once if either extra is missing. Both
 * password fields share onTextChanged, which enables the next-step button only while both hold
 * text. Register runs its checks in a fixed order and shows a progress indicator before sending.
 * Results return through the callbacks for RequestTag.REGISTER, and success clears the tracked
 * activities and opens the login screen.
 */
package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.briviro.commons.utils.ToastUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.databinding.ActivitySetPasswordBinding;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.FinishActivityManager;
import com.briviro.zeyt.utils.RegexUtils;
import com.briviro.zeyt.utils.ResFileManage;
import com.briviro.zeyt.utils.StringUtils;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private ActivitySetPasswordBinding binding;
    private String mobile;
    private String authCode;

    /**
     * The extras go in under the same keys that initData reads back, so the two places must keep
     * the same key strings.
     */
    public static void start(Activity activity, String mobile, String code) {
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("MOBILE", mobile);
        intent.putExtra("AUTHCODE", code);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password);
        super.initTopBar(binding.topBar, getResources().getString(R.string.set_password));
        binding.nextStep.setOnClickListener(this);
        binding.password.addTextChangedListener(this);
        binding.rePassword.addTextChangedListener(this);
        ResFileManage.setTextText("biuo.set.pass.hint", binding.setPassHint);
        // initData runs after the listeners are attached, so if it calls finish the layout is
        // still built but the screen then closes.
        initData();
    }

    private void initData() {
        mobile = getIntent().getStringExtra("MOBILE");
        authCode = getIntent().getStringExtra("AUTHCODE");
        // Registration cannot be submitted without both values, so the screen closes. finish()
        // does not stop onCreate, which still returns normally.
        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(authCode)) {
            finish();
        }
    }

    @Override
    public void onCompleted(int requestCode) {
        // This hides the progress indicator shown in register. It runs for every completed
        // request, whatever its code.
        dismiss();
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        dismiss();
        // Only registration failures are shown to the user. For any other request code the error
        // only clears the progress indicator.
        if (RequestTag.REGISTER == requestCode) {
            ToastUtils.error(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(Object result, int requestCode) {
        dismiss();
        if (RequestTag.REGISTER == requestCode) {
            ToastUtils.success(this, R.string.register_success, Toast.LENGTH_SHORT).show();
            // The tracked activities are cleared before the login screen starts, so the login
            // screen is what remains after the registration flow.
            FinishActivityManager.getManager().finishAllActivity();
            LoginActivity.start(this, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.nextStep == v.getId()) {
            register();
        }
    }

    private void register() {
        // Both values are trimmed, so leading and trailing spaces are neither checked nor sent.
        // onTextChanged tests the untrimmed text, so a field holding only spaces enables the
        // button but then fails the empty check here.
        String password = binding.password.getText().toString().trim();
        String rePassword = binding.rePassword.getText().toString().trim();

        // Checks stop at the first failure and show a single warning, in this order: empty
        // password, format per RegexUtils.checkPassword, empty confirmation, mismatch.
        if (StringUtils.isEmpty(password)) {
            ToastUtils.warning(this, R.string.password_setting).show();
            return;
        }
        if (!RegexUtils.checkPassword(password)) {
            ToastUtils.warning(this, R.string.set_pass_hint).show();
            return;
        }
        if (StringUtils.isEmpty(rePassword)) {
            ToastUtils.warning(this, R.string.re_password_setting).show();
            return;
        }
        if (!password.equals(rePassword)) {
            ToastUtils.warning(this, R.string.password_un_equals).show();
            return;
        }
        // Whichever callback fires for this request dismisses the indicator shown here.
        show();
        LoginManager.zytRegist(this, RequestTag.REGISTER, mobile, password, authCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields use this listener, so an edit in either one recomputes the button state from
        // both texts.
        binding.nextStep.setEnabled(!TextUtils.isEmpty(binding.password.getText().toString()) && !TextUtils.isEmpty(binding.rePassword.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
