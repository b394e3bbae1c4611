/*
 * Builds a vertical title and a numeric password EditText in code, and reports the password once
 * exactly PASSWORD_LENGTH digits are present. The length filter and the watcher share that
 * constant, so typing can never go past the length that triggers the callback.
 */
package com.briviro.zeyt.widget.password;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 整页密码输入：标题 + 6 位数字密码，输满 6 位时回调
 */
public class PagePasswordView extends LinearLayout {

    /**
     * Shared by the length filter and the completion check; changing it changes both.
     */
    public static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordInputFinish {
        void inputFinish(String password);
    }

    private TextView titleView;
    private EditText passwordEdit;
    private OnPasswordInputFinish onPasswordInputFinish;

    public PagePasswordView(Context context) {
        super(context);
        init(context);
    }

    public PagePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        passwordEdit = new EditText(context);
        passwordEdit.setGravity(Gravity.CENTER);
        // Numeric password input shows a number keypad and masks the digits.
        passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addView(passwordEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the text reaches six characters, so deleting one digit and
                // typing another reports again. With no listener set, nothing happens.
                if (s.length() == PASSWORD_LENGTH && onPasswordInputFinish != null) {
                    onPasswordInputFinish.inputFinish(s.toString());
                }
            }
        });
    }

    public void setPasswordTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 清空已输入的密码
     */
    public void setPasswordNull() {
        // The watcher sees length 0 here, so clearing never triggers the callback.
        passwordEdit.setText("");
    }

    /**
     * A listener set after six digits are already entered is not called until the text changes and
     * reaches six again.
     */
    public void setOnPasswordInputFinish(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }
}
