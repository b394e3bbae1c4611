/*
 * An AppCompatEditText that starts as a masked text-password field. Its helpers take the hint from
 * ResFileManage, restrict which characters can be typed and cap the length.
 */
package com.briviro.zeyt.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.briviro.zeyt.utils.ResFileManage;

/**
 * 描述:密码输入框（输入内容不显示）
 */
public class MyPassEditText extends AppCompatEditText {

    public MyPassEditText(Context context) {
        this(context, null);
    }

    public MyPassEditText(Context context, AttributeSet attrs) {
        // The standard editTextStyle is passed as the default style, so the view is styled like a
        // regular EditText.
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * 提示文字取自配置文件（key），没有时用 hint
     */
    public void setHint(String key, String hint) {
        setHint(ResFileManage.getText(getContext(), key, hint));
    }

    /**
     * 只允许输入 digits 中的字符，如 "0123456789"
     */
    public void setInputType(String digits) {
        // The password transformation is set along with the digit key listener, so the restricted
        // characters still appear masked.
        setKeyListener(DigitsKeyListener.getInstance(digits));
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 最多输入 max 个字符
     */
    public void setInputMax(int max) {
        // This replaces every filter already set on the field with a single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }
}
