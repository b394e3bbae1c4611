/*
 * Collects a six-digit numeric password twice, checks that both entries match, and sends a salted
 * secret together with the real name and ID number received at launch, under request code 1063.
 * Every input shares one watcher that toggles the confirm button. The base class routes the reply
 * to onNext or onError, and each of them closes the progress dialog shown before sending. On
 * success the cached user is flagged as having a payment password, a PayPswBinging(true) event is
 * posted and the screen closes.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.briviro.commons.utils.ToastUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.databinding.ActivityPaypswSetBinding;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.me.PayPassword;
import com.briviro.zeyt.event.PayPswBinging;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.me.business.PaypswManager;
import com.briviro.zeyt.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class PaypswSetActivity extends BaseActivity implements TextWatcher{

    private ActivityPaypswSetBinding binding;
    private String realName;
    private String idNum;

    /**
     * Returns without starting anything when either value is null or empty, so a launch through
     * here always carries both extras that initView reads back.
     */
    public static void start(Activity activity, String realName, String idNum){
        if(TextUtils.isEmpty(realName) || TextUtils.isEmpty(idNum)){
            return;
        }
        Intent intent = new Intent(activity, PaypswSetActivity.class);
        intent.putExtra("REAL_NAME", realName);
        intent.putExtra("ID_NUM", idNum);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paypsw_set);
        super.initTopBar(binding.topBar, getString(R.string.setting_paypsw));
        // The verification-code field also triggers onBtnStateChanged, although only the two
        // password fields decide the button state.
        binding.getVerificationCode.addTextChangedListener(this);
        binding.passwordEdit.addTextChangedListener(this);
        binding.rePasswordEdit.addTextChangedListener(this);
        initView();
    }

    private void initView() {
        realName = getIntent().getStringExtra("REAL_NAME");
        idNum = getIntent().getStringExtra("ID_NUM");
        // Both fields get the same digit set and six-character cap, so setConfirm compares values
        // entered under the same limits.
        binding.passwordEdit.setInputType("0123456789");
        binding.rePasswordEdit.setInputType("0123456789");
        binding.passwordEdit.setInputMax(6);
        binding.rePasswordEdit.setInputMax(6);
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setConfirm();
            }
        });
    }

    private void setConfirm() {
        String password = binding.passwordEdit.getText().toString().trim();
        String rePassword = binding.rePasswordEdit.getText().toString().trim();
        if(StringUtils.isEmpty(password)){
            ToastUtils.warning(this, R.string.pay_password_hint).show();
            return;
        }
        if(StringUtils.isEmpty(rePassword)){
            ToastUtils.warning(this, R.string.re_pay_password_hint).show();
            return;
        }
        if(!password.equals(rePassword)){
            ToastUtils.warning(this, R.string.password_un_equals).show();
            return;
        }
        // Only the derived secret, not the typed password, is passed into the request object.
        String saltSecret = PaypswManager.getSaltSecret(password);
        PayPassword payPassword = new PayPassword(saltSecret, realName, idNum);
        // The progress dialog opened here is closed by whichever of onCompleted, onError or onNext
        // runs.
        show();
        PaypswManager.forgetPayPassword(this, 1063, payPassword);
    }

    @Override
    public void onCompleted(int reqCode) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, int reqCode) {
        dismiss();
        // Only failures of this screen's request show the server message; other codes just close
        // the dialog.
        if(1063 == reqCode){
            ToastUtils.error(this, e.getMessage()).show();
        }
    }

    @Override
    public void onNext(Object jsonData, int reqCode) {
        dismiss();
        if(1063 == reqCode){
            UserInfo userInfo = LoginManager.getInstance().getUserInfo();
            // The cache is updated before the event is posted, so a receiver that reads
            // LoginManager sees the new flag.
            userInfo.setSetPayPsw(true);
            LoginManager.getInstance().onlySetUserInfo(userInfo);
            ToastUtils.success(this, R.string.binging_success).show();
            EventBus.getDefault().post(new PayPswBinging(true));
            finish();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onBtnStateChanged();
    }

    private void onBtnStateChanged() {
        // Enabled only while both password fields hold at least one character; setConfirm still
        // repeats the emptiness and equality checks on trimmed text.
        binding.confirm.setEnabled(!TextUtils.isEmpty(binding.passwordEdit.getText().toString()) &&
                !TextUtils.isEmpty(binding.rePasswordEdit.getText().toString()));
    }
}
