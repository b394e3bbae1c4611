/*
 * Builds a horizontal row in code with a 36dp icon, a title that fills the remaining width, and an
 * 8dp red dot on the right. The icon and title come from the android:src and android:text
 * attributes. setTitleByKey can later swap the title for configured text, and setRedDot shows or
 * hides the dot.
 */
package com.briviro.zeyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.zeyt.utils.ResFileManage;

/**
 * 通讯录头部的入口行：图标（android:src）、标题（android:text，可按资源 key 覆盖）和右侧红点。
 */
public class ContactItemView extends LinearLayout {

    /**
     * Kept so setTitleByKey can overwrite the text after construction.
     */
    private final TextView titleView;
    private final View redDot;

    public ContactItemView(Context context) {
        this(context, null);
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The same 12dp value is used for all padding and for the gap between icon and title.
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        // The indexes used below, 0 and 1, follow the order of this attribute array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        ImageView iconView = new ImageView(context);
        // getDrawable returns null when src is not set, leaving the icon empty.
        iconView.setImageDrawable(a.getDrawable(0));
        addView(iconView, new LayoutParams(dp(36), dp(36)));
        titleView = new TextView(context);
        titleView.setText(a.getText(1));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        // Recycled only after both attributes are read.
        a.recycle();
        // Zero width with weight 1 lets the title take the free space, which pushes the dot to the
        // far right.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleParams.leftMargin = padding;
        addView(titleView, titleParams);
        redDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redDot.setBackground(dot);
        // Hidden until setRedDot(true).
        redDot.setVisibility(GONE);
        addView(redDot, new LayoutParams(dp(8), dp(8)));
    }

    private int dp(int value) {
        // The cast truncates. At density 2.75, 12dp becomes 33px and 36dp becomes 99px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitleByKey(String key) {
        // Text is replaced only when the config holds a non-empty value for key; otherwise the XML
        // title stays.
        ResFileManage.setTextText(key, titleView);
    }

    public void setRedDot(boolean isShow) {
        redDot.setVisibility(isShow ? VISIBLE : GONE);
    }
}
