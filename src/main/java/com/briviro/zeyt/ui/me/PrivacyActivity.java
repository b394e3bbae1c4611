/*
 * Shows two switches for message sound and vibration, each loaded from and written straight back
 * to a flag in AppConfig. There is no save step and no server request, so the request callbacks
 * and onClick stay empty.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.briviro.commons.utils.AppConfig;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends BaseActivity implements View.OnClickListener, 
        CompoundButton.OnCheckedChangeListener {

    private ActivityPrivacyBinding binding;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, PrivacyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        super.initTopBar(binding.topBar, getResources().getString(R.string.privacy));
        // 初始化
        initView();
    }

    private void initView() {
         // The stored value is applied before the listener is attached, so loading the initial
         // state does not fire onCheckedChanged and write the same value back.
         binding.messageBeep.setChecked(AppConfig.isPlaySound());
         binding.messageBeep.setOnCheckedChangeListener(this);

        binding.messageVibration.setChecked(AppConfig.isPlayVibration());
        binding.messageVibration.setOnCheckedChangeListener(this);
    }
    
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCompleted(int reqCode) {
    }

    @Override
    public void onError(Throwable e, int reqCode) {
    }

    @Override
    public void onNext(Object jsonData, int reqCode) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches by view id and stores the new state on every toggle; ids other than the two
        // switches are ignored.
        switch (buttonView.getId()) {
            case R.id.messageBeep:
                AppConfig.setPlaySound(isChecked);
                break;
            case R.id.messageVibration:
                AppConfig.setPlayVibration(isChecked);
                break;
        }
    }
}
