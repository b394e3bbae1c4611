/*
 * Verification-code screen built on BaseVeriCodeActivity that either continues registration or
 * binds a third-party login to an account. The only thing that picks the mode is the length of the
 * USER_ID extra. Length 2 passes the code to SetPasswordActivity. Any other length builds a
 * BingThird request from the parsed user id and the pending third-party data held by LoginManager.
 * After a successful bind the screen posts a ThirdLoginEvent, clears the pending data and closes.
 */
package com.briviro.zeyt.ui;

import android.app.Activity;
import android.content.Intent;

import com.briviro.zeyt.R;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.entity.ThirdLoginBack;
import com.briviro.zeyt.entity.query.BingThird;
import com.briviro.zeyt.event.ThirdLoginEvent;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class VeriCodeActivity extends BaseVeriCodeActivity {

    private boolean isThird = false;
    private String userId = "";

    public static void start(Activity activity, String mobile, boolean isThird, String userId) {
        Intent intent = new Intent(activity, VeriCodeActivity.class);
        intent.putExtra("MOBILE", mobile);
        intent.putExtra("ISTHIRD", isThird);
        intent.putExtra("USER_ID", userId);
        activity.startActivity(intent);
    }

    /**
     * 重写本方法用于扩展更多初始化逻辑
     */

    @Override
    public void intOtherData() {
        isThird = getIntent().getBooleanExtra("ISTHIRD", false);
        userId = getIntent().getStringExtra("USER_ID");

        LogUtils.e("获取的码是： " + userId.length());

        // The button label uses the same length test as nextStep: next step on the registration
        // path, confirm on the binding path.
        super.changeNextStepText(getString(userId.length() == 2 ? R.string.next_step : R.string.confirm));

    }

    /**
     * 重写本方法以实现下一步业务逻辑
     */
    @Override
    public void nextStep() {
        String code = super.getCode();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort(VeriCodeActivity.this, R.string.input_verification_code);
            return;
        } else {
            LogUtils.e("获取的码是： " + code);
            // Example: a USER_ID of length 2 goes on to password setup with mobile and code. An id
            // such as "12345" goes to binding, where it is parsed with Long.parseLong, so that
            // path needs a numeric id.
            if (userId.length() == 2) {
                SetPasswordActivity.start(this, mobile, code);
            } else {
                ThirdLoginBack thirdData = LoginManager.getInstance().getThireData();
                // If no third-party data is pending, nothing is sent and no progress indicator is
                // shown.
                if (thirdData != null) {
                    BingThird query = new BingThird(Long.parseLong(userId), thirdData.getPlatform(), thirdData.getOpenid(), code);
                    show();
                    LoginManager.getInstance().bindThridPlatform(this, RequestTag.BIND_THRID_PLATFORM, query);
                }
            }
            return;
        }
    }

    /**
     * 重写本方法以实现倒计时结束后重新发送验证码的逻辑
     */
    @Override
    public void reSend() {
        // Resends the code with request type 4 and restarts the inherited countdown.
        LoginManager.getInstance().zytSendSms(this, 4, mobile);
        timeCount.start();
    }

    @Override
    public void onNext(Object result, int requestCode) {
        // The base class handles the result first, and then the bind result is processed.
        super.onNext(result, requestCode);
        if (RequestTag.BIND_THRID_PLATFORM == requestCode) {
            ThirdLoginBack thirdData = LoginManager.getInstance().getThireData();
            // The pending data is cleared only after the event is posted, so subscribers receive
            // it first.
            if (thirdData != null) {
                EventBus.getDefault().post(new ThirdLoginEvent(thirdData));
                LoginManager.getInstance().clearThireData();
                finish();
            }
        }
    }
}
