/*
 * Dialog built entirely in code from two images stacked vertically: a main image whose tap calls
 * onPositiveClick, and a close image below whose tap calls onNegtiveClick. The image ids are read
 * only in onCreate, so set them before the dialog is first shown. The listener is read at click
 * time, so it can be set or replaced later. The window background is transparent, so only the
 * images are visible.
 */
package com.briviro.zeyt.ui.msg;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 图片对话框：点击图片为确认，点击下方关闭图片为取消
 */
public class CommonDialog extends Dialog {

    /**
     * Callback for the two image taps. The dialog never dismisses itself, so implementations must
     * call dismiss when they want it closed.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * -1 means no image was set. The main image then stays empty and the close image is hidden.
     */
    private int imageResId = -1;
    private int imageResId2 = -1;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside does not cancel the dialog. The back key still can, because
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(getContext());
        // Keeps the image's aspect ratio when the view sizes itself to the drawable.
        image.setAdjustViewBounds(true);
        if (imageResId != -1) {
            image.setImageResource(imageResId);
        }
        image.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        layout.addView(image);
        ImageView close = new ImageView(getContext());
        if (imageResId2 != -1) {
            close.setImageResource(imageResId2);
        } else {
            // GONE rather than INVISIBLE, so the hidden close image takes no space and cannot be
            // tapped.
            close.setVisibility(View.GONE);
        }
        close.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        layout.addView(close);
        setContentView(layout);
    }

    /**
     * 主图片（点击为确认）
     */
    public CommonDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * 关闭图片（点击为取消）；-1 不显示
     */
    public CommonDialog setImageResId2(int imageResId2) {
        this.imageResId2 = imageResId2;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
