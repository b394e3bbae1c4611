/*
 * Builds the lower part of the login screen: a privacy-terms sentence whose two document names are
 * tappable links, plus either an agree toggle or one-click-login shortcuts. Construction loads
 * four text pieces from ResFileManage, falling back to string resources, and joins them.
 * generateSp then turns each occurrence of the two names into a span that opens the matching web
 * page in SysApplyActivity. The isOneClick flag, fixed before init runs, decides in initOther
 * which layout is visible. Only the normal layout flips isAgreePrivacy, which callers read through
 * isAgreePrivacy().
 */
package com.briviro.zeyt.ui.login;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.briviro.commons.net.NetUtils;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.databinding.LoginOtherContentBinding;
import com.briviro.zeyt.ui.LoginActivity;
import com.briviro.zeyt.ui.RegisterActivity;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.ResFileManage;

/**
 * 描述:登录中心下方view
 */

public class LoginOtherContentView extends LinearLayout {
    private LoginOtherContentBinding binding;
    private String privacyOne = "";
    private String privacyTwo = "";
    /**
     * initOther reads this, so it must be set before init runs. Only the three-argument
     * constructor sets it; the other two leave it false.
     */
    private boolean isOneClick = false;//是否新用户快捷
    /**
     * Held as an Activity because the click handlers start activities from it.
     */
    private Activity context;
    /**
     * Starts false and only the otherLayout click flips it, so in one-click mode it stays false.
     */
    private boolean isAgreePrivacy = false;

    public LoginOtherContentView(Context context) {
        super(context);
        init(context);
    }

    public LoginOtherContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginOtherContentView(Context context, boolean isOneClick) {
        super(context);
        this.isOneClick = isOneClick;
        init(context);
    }

    private void init(Context context) {
        // The context must be an Activity; this cast throws otherwise.
        this.context = (Activity) context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_other_content, this, true);
        String privacyBef = ResFileManage.getText(context, "biuo.login.tos.bef", context.getString(R.string.login_privacy_bef));
        String privacyAfter = ResFileManage.getText(context, "biuo.login.tos.after", context.getString(R.string.login_privacy_after));
        privacyOne = ResFileManage.getText(context, "biuo.login.tos.one", context.getString(R.string.login_privacy_one));
        privacyTwo = ResFileManage.getText(context, "biuo.login.tos.two", context.getString(R.string.login_privacy_two));
        // The order is prefix, first name, second name, suffix. generateSp searches this same
        // string for the two names.
        String levelStr = privacyBef + privacyOne + privacyTwo + privacyAfter;
        binding.loginPrivacyText.setText(levelStr);
        binding.loginPrivacyText.setMovementMethodDefault();
        binding.loginPrivacyText.setNeedForceEventToParent(true);
        // Replaces the plain text set above with the spanned version that holds the links.
        binding.loginPrivacyText.setText(generateSp(levelStr));

        initOther();
    }

    private void initOther() {
        // The two layouts are exclusive: one-click mode shows the register and switch-account
        // links, otherwise the agree toggle shows.
        binding.otherLayout.setVisibility(isOneClick ? GONE : VISIBLE);
        binding.registerLayout.setVisibility(isOneClick ? VISIBLE : GONE);
        if (isOneClick) {
            // Width is the screen width less 60dp. For example, a 1080px screen at density 3 gives
            // 1080 - 180 = 900px. With the 30dp left margin this leaves 30dp on each side, and the
            // top margin places the block 330dp down.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 60),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(QMUIDisplayHelper.dp2px(context, 30), QMUIDisplayHelper.dp2px(context, 330), 0, 0);
            binding.thisLayout.setLayoutParams(params);

            oneClick();
        } else {
            // Draws the initial unchecked state before any click.
            setImageSrc();
            binding.otherLayout.setOnClickListener(v -> {
                isAgreePrivacy = !isAgreePrivacy;
                setImageSrc();
            });
        }
    }

    private void setImageSrc() {
        binding.selectImage.setImageResource(isAgreePrivacy ? R.mipmap.ic_radio_sel : R.mipmap.ic_radio_nor);
    }

    public boolean isAgreePrivacy() {
        return isAgreePrivacy;
    }

    /**
     * 本机号码一键登录布局
     */
    private void oneClick() {
        ResFileManage.setTextText("biuo.login.register.now", binding.nowRegister);
        ResFileManage.setTextText("biuo.login.switch.account", binding.changeAccount);
        // Calls LoginManager's clearThireData before opening registration.
        binding.nowRegister.setOnClickListener(v -> {
            LoginManager.getInstance().clearThireData();
            RegisterActivity.start(context, false);
        });
        binding.changeAccount.setOnClickListener(v -> {
            LoginActivity.start(context, false);
        });
    }

    /**
     * 配置隐私协议字体文案
     */
    private SpannableString generateSp(String headStr) {
        final String keyWord1 = privacyOne;
        final String keyWord2 = privacyTwo;
        SpannableString sp = new SpannableString(headStr);
        // With both names empty there is nothing to link, so the plain text comes back unchanged.
        if (TextUtils.isEmpty(keyWord1) && TextUtils.isEmpty(keyWord2)) return sp;
        // The emptiness check also prevents an endless loop. indexOf with an empty string always
        // matches at the search position, so end would never advance.
        if (!TextUtils.isEmpty(keyWord1)) {
            int start = 0;
            int end = 0;
            // Each search resumes at the end of the previous match, so every non-overlapping
            // occurrence gets its own span. For example, "AB" in "AB and AB" is spanned at 0–2 and
            // 7–9.
            while ((start = headStr.indexOf(keyWord1, end)) > -1) {
                end = start + keyWord1.length();
                // login_privacy_sel is passed as the first two colours and login_privacy_null as
                // the last two.
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.login_privacy_sel),
                        getResources().getColor(R.color.login_privacy_sel),
                        getResources().getColor(R.color.login_privacy_null),
                        getResources().getColor(R.color.login_privacy_null)) {
                    @Override
                    public void onSpanClick(View widget) {
                        // The first name opens the policy URL in SysApplyActivity, titled with
                        // that name.
                        SysApplyActivity.start(context, NetUtils.getPolicyURL(), "1", privacyOne);
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        if (!TextUtils.isEmpty(keyWord2)) {
            int start = 0;
            int end = 0;
            while ((start = headStr.indexOf(keyWord2, end)) > -1) {
                end = start + keyWord2.length();
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.login_privacy_sel),
                        getResources().getColor(R.color.login_privacy_sel),
                        getResources().getColor(R.color.login_privacy_null),
                        getResources().getColor(R.color.login_privacy_null)) {
                    @Override
                    public void onSpanClick(View widget) {
                        // The second name opens the agreement URL instead, titled with the second
                        // name.
                        SysApplyActivity.start(context, NetUtils.getAgreementURL(), "1", privacyTwo);
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return sp;
    }
}
