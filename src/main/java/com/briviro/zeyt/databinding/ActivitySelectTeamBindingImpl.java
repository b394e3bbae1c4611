/*
 * Concrete binding for the select-team layout: a static table gives each of sixteen view ids a
 * slot from 1 to 16, mapBindings fills a seventeen-slot array from the view tree, and the private
 * constructor hands those views to the parent in its parameter order. The root LinearLayout in
 * slot 0 is kept in a private field. No variables or observed fields exist, so mDirtyFlags only
 * records whether the initial rebind is still pending, and executeBindings just clears it.
 */
package com.briviro.zeyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public class ActivitySelectTeamBindingImpl extends ActivitySelectTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids are numbered 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.addMoreTeamTopView, 2);
        sViewsWithIds.put(R.id.ownUseLayout, 3);
        sViewsWithIds.put(R.id.ownUseSrc, 4);
        sViewsWithIds.put(R.id.ownUse, 5);
        sViewsWithIds.put(R.id.ownUseHint, 6);
        sViewsWithIds.put(R.id.invitedTeamLayout, 7);
        sViewsWithIds.put(R.id.roundRedButton, 8);
        sViewsWithIds.put(R.id.addTeamLayout, 9);
        sViewsWithIds.put(R.id.addTeamSrc, 10);
        sViewsWithIds.put(R.id.addTeam, 11);
        sViewsWithIds.put(R.id.addTeamHint, 12);
        sViewsWithIds.put(R.id.createTeamLayout, 13);
        sViewsWithIds.put(R.id.createTeamSrc, 14);
        sViewsWithIds.put(R.id.creatTeam, 15);
        sViewsWithIds.put(R.id.creatTeamHint, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root plus the sixteen ids above; a new slot number past 16 would need
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // addMoreTeamTopView comes from bindings[2] but the next argument, addTeam, from
        // bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The cast requires the layout's root to be a LinearLayout, or the constructor throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag; setRootTag then stores this binding on the root so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing all ones with 1 and requesting the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; setting it marks one pass of executeBindings as
                // pending.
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
        // Accepts any variableId and stores nothing, returning true on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run; clearing the flags is what makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
