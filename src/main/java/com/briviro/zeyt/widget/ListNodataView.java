/*
 * A centred TextView for empty lists, padded 40dp on every side. The one-argument constructor
 * shows the list_no_data string; the other shows any given text.
 */
package com.briviro.zeyt.widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 列表无数据时显示的提示
 */
public class ListNodataView extends AppCompatTextView {

    public ListNodataView(Context context) {
        this(context, context.getString(R.string.list_no_data));
    }

    public ListNodataView(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = QMUIDisplayHelper.dp2px(context, 40);
        setPadding(padding, padding, padding, padding);
        setText(text);
    }
}
