/*
 * View that fetches the current user's RSA key. A first panel opens the download panel, and the
 * download button requests the key with tag 1; the view itself receives the response as its
 * OnSubscriber. A SecretRsaKey result is saved through AppConfig and reported to the optional
 * listener, while an error resets the progress and shows its message.
 */
package com.briviro.zeyt.ui.msg.secret;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.R;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.databinding.SecretKeydViewBinding;
import com.briviro.zeyt.entity.SecretRsaKey;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * 密聊密钥（证书）下载安装：下载当前用户的 RSA 密钥并保存，成功后回调
 */
public class SecretKeyDView extends LinearLayout implements OnSubscriber<Object> {

    public interface OnKeyDownSuccessListener {
        void setSuccess();
    }

    private SecretKeydViewBinding binding;
    private OnKeyDownSuccessListener keyDownSuccessListener;

    public SecretKeyDView(Context context) {
        super(context);
        init(context);
    }

    public SecretKeyDView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attach set to true, so the layout becomes this view's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.secret_keyd_view, this, true);
        binding.secretKeydOther.setVisibility(GONE);
        binding.keyTextView.setText(R.string.secret_key_hint);
        binding.startDownloading.setText(R.string.secret_key_download);
        // Progress values below are percentages of 100: 10 marks a started request, 100 a saved
        // key and 0 a failure.
        binding.rectProgressBar.setMaxValue(100);
        binding.secretKeydFirst.setOnClickListener(v -> {
            binding.secretKeydFirst.setVisibility(GONE);
            binding.secretKeydOther.setVisibility(VISIBLE);
        });
        binding.startDownloading.setOnClickListener(v -> {
            // The button is disabled while the request runs so repeated taps cannot send duplicate
            // requests; both callbacks enable it again.
            binding.startDownloading.setEnabled(false);
            binding.rectProgressBar.setProgress(10);
            NetUtils.invoke(NetUtils.getService(ApiService.class).getUserRASKey(LoginManager.getInstance().getStringUserId()), this, 1);
        });
    }

    public void setKeyDownSuccessListener(OnKeyDownSuccessListener keyDownSuccessListener) {
        this.keyDownSuccessListener = keyDownSuccessListener;
    }

    @Override
    public void onNext(Object o, int tag) {
        binding.startDownloading.setEnabled(true);
        // Only a SecretRsaKey is saved and reported; any other result re-enables the button and
        // leaves the progress at 10.
        if (o instanceof SecretRsaKey) {
            AppConfig.setMySecretRsakey((SecretRsaKey) o);
            binding.rectProgressBar.setProgress(100);
            // The listener is optional, so a success without one only updates the progress.
            if (keyDownSuccessListener != null) {
                keyDownSuccessListener.setSuccess();
            }
        }
    }

    @Override
    public void onError(Throwable e, int tag) {
        binding.startDownloading.setEnabled(true);
        binding.rectProgressBar.setProgress(0);
        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onCompleted(int tag) {
    }
}
