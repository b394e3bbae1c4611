/*
 * Shows a welcome screen with a transparent top bar, whose text and background image come from
 * ResFileManage keys. Tapping the welcome control closes every activity tracked by
 * FinishActivityManager and then opens MainActivity.
 */
package com.briviro.zeyt.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.databinding.ActivityWelcomeIntoBinding;
import com.briviro.zeyt.ui.MainActivity;
import com.briviro.zeyt.utils.FinishActivityManager;
import com.briviro.zeyt.utils.ResFileManage;

public class WelcomeIntoActivity extends BaseActivity {
    private ActivityWelcomeIntoBinding binding;

    public static void start(Activity context) {
        Intent intent = new Intent(context, WelcomeIntoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_into);
        initView();
        initListener();
    }

    private void initView() {
        // Passes false to the base top-bar setup and gives the bar a transparent background
        // colour.
        super.initTopBarBack(binding.topBar, false);
        super.initTopBarBg(binding.topBar, ContextCompat.getColor(this, R.color.transparent));

        ResFileManage.setTextText("biuo.welcome.into.biuo", binding.welcomeClick);
        ResFileManage.setImageRes("biuo.welcome.inbg.src", binding.welcomeInBgSrc);
    }


    /**
     * Clears the tracked activities first, then uses this activity, which may already be
     * finishing, as the context for starting MainActivity.
     */
    public void welcomeClick(View view) {
        FinishActivityManager.getManager().finishAllActivity();
        MainActivity.start(this);
    }


    private void initListener() {

    }

    @Override
    public void onCompleted(int reqType) {

    }

    @Override
    public void onError(Throwable e, int reqType) {

    }

    @Override
    public void onNext(Object result, int reqType) {

    }
}
