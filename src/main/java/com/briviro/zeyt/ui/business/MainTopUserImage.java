/*
 * Frame view that pairs the user's own head image with a red count badge; callers set the badge
 * count and ask it to load the logged-in user's image through DisplayManager.
 */
package com.briviro.zeyt.ui.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.zeyt.R;

/**
 * 描述:页面顶部自己的头像 + 红点数
 */
public class MainTopUserImage extends FrameLayout {
    private ImageView userImage;
    private TextView redCount;

    public MainTopUserImage(Context context) {
        this(context, null);
    }

    public MainTopUserImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.main_top_user_image, this, true);
        userImage = findViewById(R.id.userImage);
        redCount = findViewById(R.id.redCount);
    }

    /**
     * 红点数，0 及以下不显示
     */
    public void setRedCount(int count) {
        redCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text, e.g. 150 shows "99+" and 42 shows "42"; for zero
        // or negative counts the text is still set, but the badge is hidden.
        redCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public void setOwnUserImage() {
        // An empty image path falls back to the default head image inside DisplayManager.
        DisplayManager.displyItemImageHeader(LoginManager.getInstance().getUserImage(), userImage);
    }
}
