/*
 * Creates the secret_msg_view binding: mapBindings gathers the tree into a ten-slot array, and the
 * private constructor passes nine views to the parent and keeps the root RelativeLayout. Because
 * the layout has no variables or observed fields, the only state is one dirty flag. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class SecretMsgViewBindingImpl extends SecretMsgViewBinding {

    /**
     * Null since no other binding layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 for the ids; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secretKeyDView, 1);
        sViewsWithIds.put(R.id.inputPassLayout, 2);
        sViewsWithIds.put(R.id.pwdView, 3);
        sViewsWithIds.put(R.id.msgLayout, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.secretNullText, 7);
        sViewsWithIds.put(R.id.addSecret, 8);
        sViewsWithIds.put(R.id.mLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SecretMsgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root plus nine ids. The array is filled before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SecretMsgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must follow the static map; for example addSecret is slot 8 and mLayout slot 9,
        // and swapping them would fail the Button cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.briviro.zeyt.widget.password.PagePasswordView) bindings[3]
            , (com.briviro.zeyt.ui.msg.secret.SecretKeyDView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root tag that mapping relied on, so the view does not keep it.
        this.rootLayout.setTag(null);
        // Saves this binding on the root view for later lookups of that view's binding.
        setRootTag(root);
        // Overwrites the all-ones start value with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, since no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the argument is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no binding expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
