/*
 * Concrete binding for activity_forget_password with no bound expressions. The static table gives
 * each of the twelve view ids a slot from 1 to 12, and slot 0 is the root LinearLayout. The
 * private constructor casts each slot into the parent's positional parameters. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in this table, not the alphabetical order of
        // the parent's parameters. The constructor's casts translate between the two orders.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.mobileLayout, 2);
        sViewsWithIds.put(R.id.phoneText, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.codeText, 5);
        sViewsWithIds.put(R.id.verificationCode, 6);
        sViewsWithIds.put(R.id.getVerificationCode, 7);
        sViewsWithIds.put(R.id.passWText, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.rePassWText, 10);
        sViewsWithIds.put(R.id.rePassword, 11);
        sViewsWithIds.put(R.id.confirm, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id. For example, bindings[4] is the account
        // view and fills the first parameter, bindings[12] is confirm, and bindings[1] is the top
        // bar.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.briviro.zeyt.widget.MyPassEditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.briviro.zeyt.widget.MyPassEditText) bindings[11]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared, and setRootTag then records this binding on the root
        // for later bind(view) calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag at 1, so the first executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since none are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
