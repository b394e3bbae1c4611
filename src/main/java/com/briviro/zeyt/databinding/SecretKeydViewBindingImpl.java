/*
 * Builds the secret_keyd_view binding from an inflated tree: mapBindings collects the views into a
 * ten-slot array, and the private constructor passes nine of them up and keeps the root
 * LinearLayout itself. No variables or observed fields exist. As a result, the one dirty flag goes
 * from all ones to 1 during construction and to 0 once executeBindings runs. hasPendingBindings
 * reflects that flag.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class SecretKeydViewBindingImpl extends SecretKeydViewBinding {

    /**
     * Null: the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot map for mapBindings; ids use 1 to 9 because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.secretKeydFirst, 2);
        sViewsWithIds.put(R.id.firstBImage, 3);
        sViewsWithIds.put(R.id.arrowImage, 4);
        sViewsWithIds.put(R.id.secretKeydOther, 5);
        sViewsWithIds.put(R.id.hintImageView, 6);
        sViewsWithIds.put(R.id.keyTextView, 7);
        sViewsWithIds.put(R.id.rectProgressBar, 8);
        sViewsWithIds.put(R.id.startDownloading, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SecretKeydViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root plus nine mapped ids. mapBindings finishes before the
        // private constructor runs, so every view is found before the parent stores it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SecretKeydViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the static map; for example startDownloading is slot 9 and
        // parentLayout slot 1, and a wrong index would mis-assign a view or throw on the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to recognise the root while mapping, so it does not stay on the
        // view.
        this.rootLayout.setTag(null);
        // Records this binding on the root, so the same instance is returned if the root view is
        // bound again.
        setRootTag(root);
        // Sets the flag to 1 and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variable has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all ones, means a bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so the value passed in is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
