/*
 * Binds activity_account_security by mapping its root LinearLayout and 24 id-tagged views into a
 * 25-slot array in a single tree walk. The views are then passed in the parent constructor's
 * argument order. No variables or observed fields are bound, so a rebind does nothing beyond
 * clearing the dirty flag. Construction ends by marking the binding dirty and scheduling that
 * rebind.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' order here, not the parent's alphabetical field order, and the
        // private constructor reorders them. For example, account is slot 3 but the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.myAccountLayout, 2);
        sViewsWithIds.put(R.id.account, 3);
        sViewsWithIds.put(R.id.loginAccountLayout, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.changePassword, 6);
        sViewsWithIds.put(R.id.changePayPassword, 7);
        sViewsWithIds.put(R.id.forgetPayPsw, 8);
        sViewsWithIds.put(R.id.changePayText, 9);
        sViewsWithIds.put(R.id.wechatLayout, 10);
        sViewsWithIds.put(R.id.wechatTextView, 11);
        sViewsWithIds.put(R.id.alipayLayout, 12);
        sViewsWithIds.put(R.id.alipayTextView, 13);
        sViewsWithIds.put(R.id.qqLayout, 14);
        sViewsWithIds.put(R.id.qqTextView, 15);
        sViewsWithIds.put(R.id.changeEmail, 16);
        sViewsWithIds.put(R.id.email, 17);
        sViewsWithIds.put(R.id.eCertLayout, 18);
        sViewsWithIds.put(R.id.eCertTextView, 19);
        sViewsWithIds.put(R.id.verifyLayout, 20);
        sViewsWithIds.put(R.id.verifyTextView, 21);
        sViewsWithIds.put(R.id.destroy, 22);
        // The snake_case ids set_destroy and destroy_tips land in slots 23 and 24, which the
        // constructor passes as the setDestroy and destroyTips fields.
        sViewsWithIds.put(R.id.set_destroy, 23);
        sViewsWithIds.put(R.id.destroy_tips, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root at 0 plus ids 1 to 24. An id given a slot of 25 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since no
        // observables are registered. Each cast must match the view's real class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs before this body. invalidateAll then replaces it
        // with 1 and schedules the first, empty executeBindings.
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
            // A set bit means invalidateAll ran after the last executeBindings. The lock pairs
            // with the writes in those two methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id or value, and true is returned either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, so a rebind leaves every view untouched and makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
