/*
 * Draws the 28 entries of INDEX_TABLE from top to bottom in equal slots and turns touch positions
 * into slot indexes. onTouchEvent maps the finger's y to an index and, while the finger is down,
 * reports each new index to the listener once. Lifting or cancelling clears the held index, so the
 * next press reports again even on the same letter.
 */
package com.briviro.zeyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧字母索引条：竖排画出 INDEX_TABLE，按下或滑动到某个字母时回调它在表中的下标（0 为回到顶部）。
 */
public class LetterListView extends View {

    public static final String[] INDEX_TABLE = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int position);
    }

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index last reported to the listener, or -1 when no touch is in progress.
     */
    private int choose = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 scaled pixels converted with scaledDensity, so the letters follow the user's font
        // size setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / INDEX_TABLE.length;
        for (int i = 0; i < INDEX_TABLE.length; i++) {
            // The baseline sits at the slot bottom minus half the spare height. In an 840px view
            // each slot is 30px, so a 22px text size puts the first baseline at 30 - 4 = 26.
            canvas.drawText(INDEX_TABLE[i], getWidth() / 2f, itemHeight * (i + 1) - (itemHeight - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getHeight() <= 0) {
            return false;
        }
        // With a 560px height, y = 100 gives 100 / 560 * 28 = 5, the "E" slot. Touches above or
        // below the view are clamped to 0 or 27 on the next line.
        int position = (int) (event.getY() / getHeight() * INDEX_TABLE.length);
        position = Math.max(0, Math.min(INDEX_TABLE.length - 1, position));
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                break;
            default:
                // 同一个字母上滑动只回调一次
                if (position != choose) {
                    choose = position;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(position);
                    }
                }
                break;
        }
        // Returning true for the DOWN event keeps the following MOVE events coming to this view.
        return true;
    }
}
