/*
 * Lays the first child over the full bounds and places the second, when visible, just past the
 * right edge. Scrolling this view right by up to the menu width reveals it. onInterceptTouchEvent
 * claims mostly horizontal drags past the touch slop, and onTouchEvent scrolls by finger movement
 * within 0 to menuWidth. On release the view snaps fully open or closed. downX, downY, lastX and
 * dragging carry one gesture's state between those two methods.
 */
package com.briviro.zeyt.widget.sideslip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单布局：第一个子 View 是内容，第二个是右侧菜单；向左滑动露出菜单，松手时按过半与否展开或收起。
 * 菜单为 GONE 时不能滑动。
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A GONE second child counts as no menu, which makes menuWidth 0 and blocks every drag.
     */
    private View menu() {
        return getChildCount() > 1 && getChildAt(1).getVisibility() != GONE ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        View menu = menu();
        if (menu != null) {
            // The menu takes its own natural width and is forced to the content's height.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getChildAt(0);
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View menu = menu();
        if (menu != null) {
            // Starting at x = width keeps the menu off-screen until scrollX grows.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag is claimed only if a menu exists and the move from the down point both
                // exceeds the slop and is more horizontal than vertical.
                if (menuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // lastX restarts here so the first scroll step does not jump by the slop
                    // distance already travelled.
                    lastX = ev.getX();
                    // Stops a scrolling parent from taking the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down event. Returning true only when a menu
                // exists lets this view receive the later moves.
                return menuWidth() > 0;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // With menuWidth 200, scrollX 50, lastX 300 and x 260, the new scroll is 50 + 40 =
                // 90, kept within 0 to 200.
                scrollTo(Math.max(0, Math.min(menuWidth(), (int) (getScrollX() + lastX - ev.getX()))), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With menuWidth 200, a release at scrollX 120 opens to 200 and one at 80 closes
                // to 0. A release without dragging always closes.
                scrollTo(dragging && getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
