/*
 * Shows a popup advert in a QMUI dialog with a transparent style and a custom layout. The layout
 * holds the advert image, a confirm button that opens the jump link in SysApplyActivity, and a
 * close icon.
 */
package com.briviro.zeyt.ui.advert;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.ui.business.DisplayManager;

/**
 * 弹出框广告
 */
public class AdverDialog {

    public static void showOnlyImageDialog(final Context context, String adverImageUrl,
                                           final String adverJumpUrl,
                                           final String title){
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(context);
        builder.setSkinManager(QMUISkinManager.defaultInstance(context));
        builder.setLayout(R.layout.adver_image_dialog);
        // The views below are looked up on the dialog returned by create. These lookups must come
        // after this call, and the ids must exist in adver_image_dialog.
        final QMUIDialog dialog = builder.setTitle("").create(R.style.my_dialog_transparent);

        QMUIRadiusImageView imageView = dialog.findViewById(R.id.articleImageView);
        QMUIButton qmuiButton = dialog.findViewById(R.id.confirmButton);
        DisplayManager.displayAdverDiaImage(adverImageUrl, imageView);

        qmuiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the jump url in SysApplyActivity with the fixed argument "1" and the
                // advert title, then closes the dialog.
                SysApplyActivity.start(context, adverJumpUrl, "1", title);
                dialog.dismiss();
            }
        });
        ImageView cancleImage = dialog.findViewById(R.id.cancleImage);
        cancleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon only dismisses the dialog; no link is opened.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
