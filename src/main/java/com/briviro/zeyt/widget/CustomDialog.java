/*
 * Shows a centred confirm dialog. Each call builds a new Dialog from custom_dialog_tips, fills its
 * title, body and both button labels from the arguments, and wires each button to close the dialog
 * before passing the click on.
 */
package com.briviro.zeyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.briviro.zeyt.R;

/**
 * 描述:居中的提示对话框（标题、内容、取消与确定按钮）
 */
public class CustomDialog {

    /**
     * 点击任一按钮先关闭对话框，再调用对应的监听（可为 null）
     */
    public static void showCenterTipsChoose(Context context, String title, String content, String cancelText, String okText,
                                              View.OnClickListener cancelListener, View.OnClickListener okListener) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog_tips);
        ((TextView) dialog.findViewById(R.id.titleTextView)).setText(title);
        ((TextView) dialog.findViewById(R.id.describe)).setText(content);
        // The layout must hold views with these ids. If one is missing, findViewById returns null
        // and the setText calls below throw.
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView confirm = dialog.findViewById(R.id.confirmButton);
        cancel.setText(cancelText);
        confirm.setText(okText);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) cancelListener.onClick(v);
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (okListener != null) okListener.onClick(v);
        });
        dialog.show();
    }
}
