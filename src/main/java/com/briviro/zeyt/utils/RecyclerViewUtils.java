/*
 * Scrolls a RecyclerView so that an item sits at a given distance from the top.
 */
package com.briviro.zeyt.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚动
 */
public class RecyclerViewUtils {

    /**
     * 把 position 滚到顶部（距顶 offset 像素）；不是 LinearLayoutManager 时普通滚动
     */
    public static void scrollToPositionWithOffset(RecyclerView recyclerView, int position, int offset) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager supports an offset. Other layout managers fall back to
        // scrollToPosition, which only brings the item into view and ignores offset.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
