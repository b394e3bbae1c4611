/*
 * Inflates main_bottom_layout into this bar, keeps one TextView per tab plus a message-count
 * badge, and ties tab taps to a ViewPager. A tap calls setCurrentItem, which recolours the tabs
 * and jumps the pager. A swipe in the pager reaches select through the page listener, so both
 * routes leave exactly one tab in main_color.
 */
package com.briviro.zeyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.briviro.zeyt.R;

/**
 * 描述:首页底部标签栏（首页、商城、活动、我的），与 ViewPager 的页面一一对应；
 * 标签初始隐藏，setGone(i) 取消第 i 个标签的隐藏；首页标签上显示未读消息数
 */
public class MainBottomLayout extends LinearLayout {
    /**
     * Array order is the page index: tab i selects ViewPager page i, so this order has to line up
     * with the pager's pages.
     */
    private static final int[] TAB_IDS = {R.id.tabHome, R.id.tabMall, R.id.tabActive, R.id.tabMine};
    private final TextView[] tabs = new TextView[TAB_IDS.length];
    private TextView countView;
    private ViewPager viewPager;

    public MainBottomLayout(Context context) {
        this(context, null);
    }

    public MainBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.main_bottom_layout, this, true);
        countView = findViewById(R.id.msgCount);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int position = i;
            // The click listener is set on each TextView's parent, so the whole tab cell responds,
            // and it captures the loop index in position.
            tabs[i] = findViewById(TAB_IDS[i]);
            ((View) tabs[i].getParent()).setOnClickListener(v -> setCurrentItem(position));
        }
        // Tab 0 is coloured as selected before any pager is attached.
        select(0);
    }

    public void setViewPager(ViewPager viewPager) {
        // Only a listener is added here and the pager's current page is not read, so the highlight
        // stays on the last selected tab until the next page change.
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * 显示第 position 个标签
     */
    public void setGone(int position) {
        ((View) tabs[position].getParent()).setVisibility(VISIBLE);
    }

    public void setCurrentItem(int position) {
        select(position);
        if (viewPager != null) {
            // false switches pages without the scroll animation. Before setViewPager is called,
            // only the colours change.
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * 未读消息数，99 以上显示 99+
     */
    public void setCount(int count) {
        // A count of 0 or below hides the badge; 150 shows "99+" and 7 shows "7".
        countView.setVisibility(count > 0 ? VISIBLE : GONE);
        countView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public void clearCount() {
        countView.setVisibility(GONE);
    }

    private void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.main_color : R.color.code_nor_color));
        }
    }
}
