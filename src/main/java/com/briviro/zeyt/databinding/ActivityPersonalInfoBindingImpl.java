/*
 * Fills ActivityPersonalInfoBinding from an inflated activity_personal_info tree. mapBindings
 * places the root in slot 0 and eleven id-bearing views in slots 1 to 11. The superclass takes
 * them in its own parameter order, and the root LinearLayout is kept privately. Construction ends
 * by tagging the root and setting a dirty bit, which the later executeBindings simply clears
 * because nothing is data-bound.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.userHeadLayout, 2);
        sViewsWithIds.put(R.id.userHead, 3);
        sViewsWithIds.put(R.id.changeNickName, 4);
        sViewsWithIds.put(R.id.account, 5);
        sViewsWithIds.put(R.id.genderLayout, 6);
        sViewsWithIds.put(R.id.gender, 7);
        sViewsWithIds.put(R.id.regionLayout, 8);
        sViewsWithIds.put(R.id.region, 9);
        sViewsWithIds.put(R.id.remarkLayout, 10);
        // Eleven ids map to slots 1 to 11. Adding the root at slot 0 gives the size of 12 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.remark, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass parameters, not the slot numbers. For
        // example, the first argument, account, is slot 5, while topBar, the ninth, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root is kept because no superclass field holds it, and clearing its tag removes the
        // marker mapBindings used to find slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked because the long flag is shared with hasPendingBindings and
                // executeBindings. Setting it to 1 marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flag is reset here, because no views have bound values to refresh.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
