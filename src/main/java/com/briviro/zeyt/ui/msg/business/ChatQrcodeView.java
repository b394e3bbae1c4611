/*
 * Image view that renders its content string as a QR code bitmap 150dp square, encoded with ZXing
 * and filled pixel by pixel. Empty content or an encoding failure clears the image instead.
 */
package com.briviro.zeyt.ui.msg.business;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.briviro.zeyt.ui.msg.ChatBaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 聊天气泡中的二维码：由消息内容生成
 */
public class ChatQrcodeView extends AppCompatImageView {

    public ChatQrcodeView(ChatBaseActivity context) {
        super(context);
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            setImageDrawable(null);
            return;
        }
        int size = QMUIDisplayHelper.dp2px(getContext(), 150);
        try {
            // The matrix is requested at the full pixel size, so each matrix cell maps one to one
            // onto a bitmap pixel. The pixels array is row-major, so cell (x, y) goes to index y *
            // size + x; for example, with size 300, cell (2, 1) lands at index 302.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // Only WriterException is caught, and it leaves the view blank.
            setImageDrawable(null);
        }
    }
}
