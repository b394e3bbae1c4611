/*
 * Touch handling for chat text that reacts only to links. Only ACTION_DOWN and ACTION_UP are
 * examined. The touch point is converted into text coordinates and then into a character offset,
 * and a ClickableSpan at that offset consumes the event, with onClick firing on up. Every other
 * case returns false, so the bubble still gets long presses and other touches.
 */
package com.briviro.zeyt.ui.msg.business;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 聊天文本：只处理链接的点击，其它触摸不消费（长按等交给气泡）
 */
public class ChatTextMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Padding is subtracted and scroll is added so that x and y are relative to the laid-out
        // text rather than to the view.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before the first layout there is no Layout, so nothing can be hit-tested.
        if (layout == null) {
            return false;
        }
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        // Down only claims the touch; the first span at the offset fires once, on up.
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget);
        }
        return true;
    }
}
