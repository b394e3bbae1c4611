/*
 * Account and security settings screen: it shows the logged-in user's account, masked phone,
 * pay-password, verification and certificate state, and sends each row to the screen or dialog
 * that changes it. User data is reread from LoginManager in onResume, so changes made on child
 * screens appear on return. Linking a login platform goes through showDeBindingDialog and then
 * bindingClick, which either authorises first or opens BindingCodeActivity directly;
 * onActivityResult handles one more authorisation result. Account destruction uses a bottom sheet
 * and then a confirmation dialog that calls LoginManager.updateAlias.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.briviro.commons.auth.AuthLogin;
import com.briviro.commons.auth.PlatformTag;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.commons.utils.ToastUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.databinding.ActivityAccountSecurityBinding;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.event.HomeMsgChooseEvent;
import com.briviro.zeyt.ui.ForgetPasswordActivity;
import com.briviro.zeyt.ui.OneClickLoginActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.msg.secret.SecretKeyDownActivity;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class AccountSecurityActivity extends BaseActivity<String> implements View.OnClickListener {
    private ActivityAccountSecurityBinding binding;
    /**
     * Filled in initData on every resume; the destroy confirmation reads its id.
     */
    private UserInfo user;

    public static void start(Activity context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_security);
        super.initTopBar(binding.topBar, getResources().getString(R.string.account_security));
        // Only listeners are set here. initData runs from onResume, which follows onCreate, so the
        // labels are filled before the screen is shown.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the user state each time the screen returns to the foreground, for example after
        // a pay password is set or a certificate is installed on another screen.
        initData();
    }

    private void initView() {
        binding.myAccountLayout.setOnClickListener(this);
        binding.loginAccountLayout.setOnClickListener(this);
        binding.changePassword.setOnClickListener(this);
        binding.changeEmail.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
        binding.qqLayout.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);
        // Verification opens the pay-password screen in VERIFY mode instead of going through
        // onClick.
        binding.verifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaypswForgetActivity.start(AccountSecurityActivity.this, "VERIFY");
            }
        });
        binding.destroy.setOnClickListener(this);
        binding.eCertLayout.setOnClickListener(v -> {
            // A null key means no certificate is installed, so the row leads to the download
            // screen; otherwise it offers removal.
            if ( AppConfig.getMySecretRsakey() == null ) {
                SecretKeyDownActivity.start(AccountSecurityActivity.this, false);
            }else {
                CustomDialog.showCenterTipsChoose(this, getString(R.string.grad_choose_title), getString(R.string.be_sure_uninstalled), getString(R.string.cancel), getString(R.string.confirm), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal clears the stored key and turns the secret mode off. It then
                        // posts HomeMsgChooseEvent for other subscribers and refreshes this row's
                        // label and colour.
                        AppConfig.setMySecretRsakey(null);
                        AppConfig.setIsOpenSecret(false);
                        EventBus.getDefault().post(new HomeMsgChooseEvent());
                        setECertText();
                    }
                });
            }
        });
        binding.changePayPassword.setOnClickListener(v -> PaypswChangeActivity.start(AccountSecurityActivity.this));
        // The mode is read at click time: FORGET when a pay password exists, BIND when it does
        // not.
        binding.forgetPayPsw.setOnClickListener(v -> PaypswForgetActivity.start(AccountSecurityActivity.this, LoginManager.getInstance().getUserInfo().isSetPayPsw() ? "FORGET" : "BIND"));

        // Tips visibility is set here from the setDestroy text present at initialisation; the
        // sheet's option handlers change only that text.
        View destroy_tips = findViewById(R.id.destroy_tips);
        if ( getString(R.string.no_destroy).equals(binding.setDestroy.getText().toString()) ) {
            destroy_tips.setVisibility(View.GONE);
        }else {
            destroy_tips.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        user = LoginManager.getInstance().getUserInfo();

        binding.account.setText(user.getUsername());
        // The phone number is shown masked through StringUtils.hiddenPhoneNumber.
        binding.phone.setText(StringUtils.hiddenPhoneNumber(user.getMobile()));

        boolean isSetPayPsw = LoginManager.getInstance().getUserInfo().isSetPayPsw();

        // With a pay password set, the change row is visible and the second row is labelled for
        // forgetting the password. Without one, the change row is hidden and the label offers
        // binding.
        binding.changePayPassword.setVisibility(isSetPayPsw ? View.VISIBLE : View.GONE);
        binding.changePayText.setText(isSetPayPsw ? R.string.froget_paypsw : R.string.bing_paypsw);
        // Verification status comes from the boolean config key isVerify, which defaults to false,
        // and selects one of two fixed labels.
        boolean isVerify = AppConfig.getBooleanConfig("isVerify", false);
        if ( isVerify ) {
            binding.verifyTextView.setText("已认证");
        }else {
            binding.verifyTextView.setText("未认证");
        }

        setECertText();
    }

    /**
     * Text and colour follow the same test. A null key gives the not-installed text in the unbound
     * colour, and any key gives installed in main_color. Called from initData and after removal.
     */
    final void setECertText() {
        binding.eCertTextView.setText(AppConfig.getMySecretRsakey() == null ? R.string.not_installed : R.string.installed);
        binding.eCertTextView.setTextColor(getResources().getColor(AppConfig.getMySecretRsakey() == null ? R.color.unbound_textColor : R.color.main_color));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both account rows lead to the same change-phone confirmation.
            case R.id.loginAccountLayout:
            case R.id.myAccountLayout:
                showChangeAccountDialog();
                break;
            case R.id.wechatLayout:
                showDeBindingDialog(PlatformTag.WeChat);
                break;
            case R.id.qqLayout:
                showDeBindingDialog(PlatformTag.QQ);
                break;
            case R.id.alipayLayout:
                showDeBindingDialog(PlatformTag.AliPlay);
                break;
            case R.id.changePassword:
                ForgetPasswordActivity.start(this, "CHANGE_PASSWORD");
                break;
            case R.id.changeEmail:
                // Passes mode 1 and the current email text, so ChangeDataActivity starts from the
                // value shown.
                ChangeDataActivity.start(this, 1, binding.email.getText().toString());
                break;
            case R.id.destroy:
                // Builds a bottom sheet with no title, cancel button, drag or radius, whose only
                // content is the R.layout.destroy header view. Its buttons are wired through view1
                // after show().
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.setGravityCenter(true)
                        .setTitle("")
                        .setAddCancelBtn(false)
                        .setAllowDrag(false)
                        .setNeedRightMark(false)
                        .setRadius(0);
                View view1 = View.inflate(this, R.layout.destroy, null);
                builder.addContentHeaderView(view1);
                QMUIBottomSheet myQMUIBottomSheet = builder.build();
                myQMUIBottomSheet.show();
                // Each period option writes its label into setDestroy and closes the sheet; these
                // choices send no request.
                view1.findViewById(R.id.one_month).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.setDestroy.setText(R.string.one_month);
                        myQMUIBottomSheet.cancel();
                    }
                });
                view1.findViewById(R.id.three_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.setDestroy.setText(R.string.three_number);
                        myQMUIBottomSheet.cancel();
                    }
                });
                view1.findViewById(R.id.six_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.setDestroy.setText(R.string.six_number);
                        myQMUIBottomSheet.cancel();
                    }
                });
                view1.findViewById(R.id.twelve_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.setDestroy.setText(R.string.twelve_number);
                        myQMUIBottomSheet.cancel();
                    }
                });
                view1.findViewById(R.id.no_destroy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.setDestroy.setText(R.string.no_destroy);
                        myQMUIBottomSheet.cancel();
                    }
                });
                // The sheet's destroy button closes the sheet and asks for confirmation; only the
                // second action, styled as negative, goes ahead.
                view1.findViewById(R.id.destroy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myQMUIBottomSheet.cancel();
                        new QMUIDialog.MessageDialogBuilder(AccountSecurityActivity.this)
                                .setTitle("销毁账号")
                                .setMessage("注意：账号销毁后所有数据将被清空删除，无法恢复。是否确认销毁？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "立即销毁", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Sends the id of the user loaded in initData. On success
                                        // it shows a toast and opens OneClickLoginActivity; on
                                        // error it shows the exception message. The dialog is
                                        // dismissed at once without waiting for the result.
                                        LoginManager.updateAlias(new OnSubscriber() {
                                            @Override
                                            public void onError(Throwable e, int reqType) {
                                                ToastUtils.error(AccountSecurityActivity.this, e.getMessage(), 0).show();
                                            }

                                            @Override
                                            public void onNext(Object result, int reqType) {
                                                ToastUtils.success(AccountSecurityActivity.this, "注销成功", 0).show();
                                                OneClickLoginActivity.start(AccountSecurityActivity.this);
                                            }

                                            @Override
                                            public void onCompleted(int reqType) {

                                            }
                                        }, user.getId());
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
                view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myQMUIBottomSheet.cancel();

                    }
                });
                break;
            default:

                break;
        }
    }

    /**
     * Confirming starts ChangePhoneVCodeActivity with the current mobile number and mode 1.
     */
    private void showChangeAccountDialog() {
        CustomDialog.showCenterTipsChoose(this,
                getString(R.string.change_phone_title),
                getString(R.string.change_phone_content),
                getString(R.string.cancel),
                getString(R.string.confirm)
                , null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChangePhoneVCodeActivity.start(AccountSecurityActivity.this, LoginManager.getInstance().getUserInfo().getMobile(), 1);
                    }
                });
    }

    /**
     * Picks the Dict type, display name and stored open id for the tag; an empty open id means the
     * account is not linked yet. Example: tapping the WeChat row with an empty getOpenIdWechat
     * shows the binding title and hint, while a stored id shows the unbinding ones.
     */
    private void showDeBindingDialog(PlatformTag authType) {
        UserInfo user = LoginManager.getInstance().getUserInfo();
        String typeId = "";
        String typeName = "";
        String tempOpenId = "";
        switch (authType) {
            case QQ: {
                typeId = Dict.PlatformType.QQ.getType();
                typeName = Dict.PlatformType.QQ.getName();
                tempOpenId = user.getOpenIdQq();
                break;
            }
            case WeChat: {
                typeId = Dict.PlatformType.WECHAT.getType();
                typeName = Dict.PlatformType.WECHAT.getName();
                tempOpenId = user.getOpenIdWechat();
                break;
            }
            case AliPlay: {
                typeId = Dict.PlatformType.ALIPAY.getType();
                typeName = Dict.PlatformType.ALIPAY.getName();
                tempOpenId = user.getOpenIdAlipay();
                break;
            }
        }
        boolean isBinding = !TextUtils.isEmpty(tempOpenId);
        // Returns without a dialog when the tag matches none of the three cases or Dict yields an
        // empty type or name.
        if (TextUtils.isEmpty(typeId) || TextUtils.isEmpty(typeName)) {
            return;
        }
        // The copies are effectively final locals, because the anonymous listener below cannot
        // capture the variables reassigned in the switch.
        String finalTypeId = typeId;
        PlatformTag finalAuthType = authType;
        String finalOpenid = tempOpenId;
        boolean finalIsBinding = isBinding;
        // typeName is formatted into the hint string.
        CustomDialog.showCenterTipsChoose(this,
                getString(isBinding ? R.string.de_unbind_title : R.string.de_binging_title),
                getString(isBinding ? R.string.de_unbind_hint : R.string.de_binging_hint, typeName),
                getString(R.string.cancel),
                getString(R.string.confirm)
                , null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindingClick(finalAuthType, finalTypeId, finalIsBinding, user.getMobile(), finalOpenid);
                    }
                });
    }

    /**
     * If the account is not linked, it authorises with the platform first, then opens
     * BindingCodeActivity with the open id from that authorisation and isBinding false; a failed
     * authorisation does nothing. If it is linked, it opens BindingCodeActivity at once with the
     * stored open id and isBinding true.
     */
    private void bindingClick(PlatformTag authType, String typeId, boolean isBinding, String mobile, String openid) {
        if (!isBinding) {
            //需要绑定
            AuthLogin.getInstance().authLogin(this, authType, new AuthLogin.OnAuthLoginListener() {
                @Override
                public void authSuccess(PlatformTag tag, String token, String openid2) {
                    BindingCodeActivity.start(AccountSecurityActivity.this, mobile, typeId, isBinding, openid2);
                }

                @Override
                public void authFailed(PlatformTag tag) {
                }
            });
            return;
        }
        BindingCodeActivity.start(this, mobile, typeId, isBinding, openid);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            // Handled only for an OK result with request code 11101, and only when key_error_code
            // is 0 (also the default when the extra is absent) and key_action is action_login.
            if (11101 == requestCode) {
                String action = data.getStringExtra("key_action");
                int errorCode = data.getIntExtra("key_error_code", 0);
                if (errorCode == 0 && "action_login".equals(action)) {

                    LogUtils.e(" -----  login data ------ " + data.getStringExtra("key_response"));
                    // Parses key_response with fastjson, then starts binding with
                    // Dict.PlatformType.QQ, the user's mobile number, isBinding false and the
                    // response's openid.
                    JSONObject response = JSON.parseObject(data.getStringExtra("key_response"));
                    response.getString("access_token");
                    String openid = response.getString("openid");
                    BindingCodeActivity.start(this, LoginManager.getInstance().getUserInfo().getMobile(), Dict.PlatformType.QQ.getType(), false, openid);
                }
            }
        }
        // The base class still receives every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCompleted(int reqType) {

    }

    @Override
    public void onError(Throwable e, int reqType) {

    }

    @Override
    public void onNext(String result, int reqType) {

    }
}
