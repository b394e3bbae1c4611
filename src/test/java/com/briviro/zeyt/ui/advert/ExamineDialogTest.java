/*
 * Shows an ExamineDialog for a failed review on a bare AppCompatActivity and checks its title,
 * description, visible cancel button and confirm label, then that confirming dismisses the dialog
 * and starts a screen with the confirm URL as webUrl.
 */
package com.briviro.zeyt.ui.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briviro.zeyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * 审核结果弹框：未通过时显示标题、说明与取消按钮，确定关闭弹框并打开给出的页面
 */
@RunWith(RobolectricTestRunner.class)
public class ExamineDialogTest {

    @Test
    public void failedReviewShowsReasonAndConfirmOpensPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setResult(false) marks the review as failed, the case in which the cancel button must be
        // visible.
        new ExamineDialog(host).setResult(false).setTitle("审核未通过").setDescribe("图片不清晰")
                .setConfirmString("重新提交").setConfirmUrl("https://notice.example/edit").showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("审核未通过", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("图片不清晰", ((TextView) dialog.findViewById(R.id.describe)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancleButton).getVisibility());

        TextView confirm = dialog.findViewById(R.id.confirmButton);
        assertEquals("重新提交", confirm.getText().toString());
        confirm.performClick();
        assertFalse(dialog.isShowing());
        // The started intent is read from the host only after the confirm click.
        assertEquals("https://notice.example/edit", Shadows.shadowOf(host).getNextStartedActivity().getStringExtra("webUrl"));
    }
}
