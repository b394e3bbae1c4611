/*
 * Turns an inflated sec_invite_user_view tree into a binding: mapBindings fills an array of views,
 * the private constructor hands the seven id-bearing ones to the abstract parent, and a single
 * dirty flag tracks whether a bind pass is due. The layout declares no variables and no observed
 * fields. invalidateAll sets the flag and asks the base class to schedule a pass,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class SecInviteUserViewBindingImpl extends SecInviteUserViewBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.chatApplyName, 2);
        sViewsWithIds.put(R.id.inviteAddGroup, 3);
        sViewsWithIds.put(R.id.handleTextView, 4);
        sViewsWithIds.put(R.id.handleLayout, 5);
        sViewsWithIds.put(R.id.refuseButton, 6);
        sViewsWithIds.put(R.id.agreeButton, 7);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout rootLayout;

    public SecInviteUserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts every listed view into its slot before
        // the private constructor runs. The size 8 is the root at slot 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SecInviteUserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the static map; for example agreeButton comes from slot 7
        // and imageView from slot 1, and a mismatch would put a view in the wrong field or fail
        // the cast.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            );
        this.rootLayout = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping, leaving the view's tag free
        // for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to mark separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads true from construction until executeBindings has run; for example the value 1
            // left by invalidateAll counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the argument is ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable object is registered, so nothing here ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view property is written because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
