/*
 * Builds the fragment_msg binding. mapBindings walks the root into a 22-slot array: slot 0 is the
 * root LinearLayout, and slots 1 to 21 come from the id table. The private constructor then passes
 * the slots to FragmentMsgBinding in that class's parameter order. After construction the binding
 * is marked dirty and a rebind is requested. Because there are no variables or observed fields,
 * executeBindings only clears the dirty flags.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is reserved for
        // the root, so the numbering starts at 1.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.topTextView, 2);
        sViewsWithIds.put(R.id.secretChatImage, 3);
        sViewsWithIds.put(R.id.topAddImage, 4);
        sViewsWithIds.put(R.id.mestedscrollview, 5);
        sViewsWithIds.put(R.id.qlSearch, 6);
        sViewsWithIds.put(R.id.searchImage, 7);
        sViewsWithIds.put(R.id.searchEditText, 8);
        sViewsWithIds.put(R.id.llModule, 9);
        sViewsWithIds.put(R.id.llRl, 10);
        sViewsWithIds.put(R.id.ivRl, 11);
        sViewsWithIds.put(R.id.tvRl, 12);
        sViewsWithIds.put(R.id.llDb, 13);
        sViewsWithIds.put(R.id.ivDb, 14);
        sViewsWithIds.put(R.id.tvDb, 15);
        sViewsWithIds.put(R.id.llDk, 16);
        sViewsWithIds.put(R.id.ivDk, 17);
        sViewsWithIds.put(R.id.tvDk, 18);
        sViewsWithIds.put(R.id.secretTips, 19);
        sViewsWithIds.put(R.id.tvXxlb, 20);
        sViewsWithIds.put(R.id.myListView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids above; a smaller count would leave no room for slot 21,
        // which is myListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots are taken out of sequence.
        // For example, ivDb comes from slot 14, myListView from slot 21 and topbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view so it no longer holds a value once the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets the dirty flag so that the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now;
        // executePendingBindings forces it sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is 1 after invalidateAll and 0 after executeBindings, so this reports
            // whether a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything, because this binding has
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count was passed as 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the same lock that
            // invalidateAll uses is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
