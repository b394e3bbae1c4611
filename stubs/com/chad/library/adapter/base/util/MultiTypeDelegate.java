// Replacement for BaseRecyclerViewAdapterHelper 2.x's MultiTypeDelegate (com.chad.library; not
// served by any registry reached here), with only the members the app calls: the subclass maps an
// item to a type, registerItemType maps a type to its row layout.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** The type of this item (used by BaseQuickAdapter). */
    public final int getDefItemViewType(T item) {
        return getItemType(item);
    }

    /** The layout registered for this type (used by BaseQuickAdapter). */
    public final int getLayoutId(int viewType) {
        int layoutId = layouts.get(viewType, 0);
        if (layoutId == 0) {
            throw new IllegalArgumentException("no layout registered for item type " + viewType);
        }
        return layoutId;
    }
}
