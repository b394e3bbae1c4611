/*
 * Builds and shows a dialog with a review result. Callers chain the setters and then call
 * showDialog, which inflates adver_examine_dialog and fills it from the fields. A passed result
 * shows the success icon and hides the cancel button; a failed one shows the fail icon and the
 * cancel button. Confirm closes the dialog and, when confirmUrl is set, opens it in
 * SysApplyActivity.
 */
package com.briviro.zeyt.ui.advert;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;

/**
 * 公告审核状态
 */
public class ExamineDialog {
    /**
     * The constructor's Context builds the dialog and also starts SysApplyActivity from the
     * confirm button.
     */
    private Context context;

    // 审核结果
    private boolean result = true;
    private String title;
    private String describe;

    private String cancleString;
    private String confirmString;
    private String confirmUrl;


    public ExamineDialog(Context context) {
        this.context = context;
    }


    /**
     * result defaults to true, so without this call the dialog shows the success state.
     */
    public ExamineDialog setResult(boolean result) {
        this.result = result;
        return this;
    }

    public ExamineDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ExamineDialog setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public ExamineDialog setCancleString(String cancleString) {
        this.cancleString = cancleString;
        return this;
    }

    public ExamineDialog setConfirmString(String confirmString) {
        this.confirmString = confirmString;
        return this;
    }

    public ExamineDialog setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
        return this;
    }

    public void showDialog() {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(context);
        builder.setSkinManager(QMUISkinManager.defaultInstance(context));
        builder.setLayout(R.layout.adver_examine_dialog);
        final QMUIDialog dialog = builder.setTitle("").create(R.style.my_dialog_transparent);

        QMUIRadiusImageView imageView = dialog.findViewById(R.id.articleImageView);
        AppCompatTextView titleTextView = dialog.findViewById(R.id.titleTextView);
        AppCompatTextView describeTextView = dialog.findViewById(R.id.describe);
        Button confirmButton = dialog.findViewById(R.id.confirmButton);
        Button cancleButton = dialog.findViewById(R.id.cancleButton);

        // The title and describe views are made visible only when their text is non-empty. Empty
        // button labels keep the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
        if (!TextUtils.isEmpty(describe)) {
            describeTextView.setVisibility(View.VISIBLE);
            describeTextView.setText(describe);
        }
        if (!TextUtils.isEmpty(cancleString)) {
            cancleButton.setText(cancleString);
        }
        if (!TextUtils.isEmpty(confirmString)) {
            confirmButton.setText(confirmString);
        }

        // On success the cancel button is hidden, leaving confirm and the close icon; on failure
        // it is shown as well.
        if (result) {
            imageView.setImageResource(R.mipmap.ic_examine_succeeded);
            cancleButton.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.mipmap.ic_examine_fail);
            cancleButton.setVisibility(View.VISIBLE);
        }


        // Dismisses before navigating. confirmUrl and title are read from the fields at click
        // time, so setter calls made after showDialog still change where confirm leads.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(confirmUrl)) {
                    SysApplyActivity.start(context, confirmUrl, "1", title);
                }
            }
        });
        dialog.findViewById(R.id.cancleImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Looks up the same cancleButton view again; its click, like the close icon's, only
        // dismisses the dialog.
        dialog.findViewById(R.id.cancleButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
