/*
 * Builds the bar at the top of the login screen, as wide as the screen and 70dp high. Its
 * right-hand text is loaded through ResFileManage and opens SwitchServiceActivity.
 */
package com.briviro.zeyt.ui.login;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.briviro.zeyt.R;
import com.briviro.zeyt.databinding.LoginTopbarBinding;
import com.briviro.zeyt.utils.ResFileManage;

/**
 * 描述:登录中心顶部view
 */

public class LoginTopBarView extends LinearLayout {
    private LoginTopbarBinding binding;
    private Context context;

    public LoginTopBarView(Context context) {
        super(context);
        init(context);
    }

    public LoginTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_topbar, this, true);

        // Width comes from the screen rather than from the parent, so the bar spans the full
        // display width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                QMUIDisplayHelper.getScreenWidth(context),
                QMUIDisplayHelper.dp2px(context, 70));
        binding.thisLayout.setLayoutParams(params);
        ResFileManage.setTextText("biuo.login.swtchngsrvcs.btn", binding.rightText);

        binding.rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor must be an Activity; this cast runs at
                // click time and throws otherwise.
                SwitchServiceActivity.start((Activity) context);
            }
        });
    }

}
