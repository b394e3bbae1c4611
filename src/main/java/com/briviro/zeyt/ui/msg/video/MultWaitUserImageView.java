/*
 * A LinearLayout that inflates the mult_wait_user_image layout into itself through data binding.
 * Callers set a user's head picture by URL through setImage.
 */
package com.briviro.zeyt.ui.msg.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.briviro.zeyt.R;
import com.briviro.zeyt.databinding.MultWaitUserImageBinding;
import com.briviro.zeyt.ui.business.DisplayManager;

public class MultWaitUserImageView extends LinearLayout {

    private MultWaitUserImageBinding binding;

    public MultWaitUserImageView(Context context) {
        super(context);
        init(context);
    }

    public MultWaitUserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding is stored because setImage reaches the userHead view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.mult_wait_user_image, this, true);
    }

    public void setImage(String url){
        // The image is drawn through DisplayManager's square display call, passing the default
        // square header mipmap along with the URL.
        DisplayManager.displaySquareImage(url,binding.userHead, R.mipmap.user_header_sq_default);
    }
}
