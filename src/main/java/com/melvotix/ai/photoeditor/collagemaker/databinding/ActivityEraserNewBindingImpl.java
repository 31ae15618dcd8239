/*
 * Binds the eraser screen's inflated views to typed fields, with no bound expressions. A static
 * table maps 35 view ids to slots 1 to 35 of a 36-slot array. The public constructor has
 * mapBindings fill that array from the view tree, with slot 0 holding the root, and the private
 * constructor casts each slot into the base class. After setup, the dirty-flag methods only
 * schedule and clear one full rebind, because no variables or observed fields exist.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class ActivityEraserNewBindingImpl extends ActivityEraserNewBinding {

    /**
     * Null because this layout has no data-binding includes, so mapBindings resolves only the root
     * and the id-mapped views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the R.id value and the value is the slot in the bindings array. Every slot
        // must stay below the array size of 36 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.guide1, 3);
        sViewsWithIds.put(R.id.undoButton, 4);
        sViewsWithIds.put(R.id.redoButton, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.mainLayout, 7);
        sViewsWithIds.put(R.id.colorButton, 8);
        sViewsWithIds.put(R.id.subBottomBar, 9);
        sViewsWithIds.put(R.id.magicWand_layout, 10);
        sViewsWithIds.put(R.id.magic_remove_button, 11);
        sViewsWithIds.put(R.id.magic_restore_button, 12);
        sViewsWithIds.put(R.id.magic_seekbar, 13);
        sViewsWithIds.put(R.id.eraser_layout, 14);
        sViewsWithIds.put(R.id.erase_sub_button, 15);
        sViewsWithIds.put(R.id.unerase_sub_button, 16);
        sViewsWithIds.put(R.id.brush_size_1_button, 17);
        sViewsWithIds.put(R.id.brush_size_2_button, 18);
        sViewsWithIds.put(R.id.brush_size_3_button, 19);
        sViewsWithIds.put(R.id.brush_size_4_button, 20);
        sViewsWithIds.put(R.id.bottomBar, 21);
        sViewsWithIds.put(R.id.magicButtonold, 22);
        sViewsWithIds.put(R.id.eraseButtonold, 23);
        sViewsWithIds.put(R.id.mirrorButton, 24);
        sViewsWithIds.put(R.id.positionButtonold, 25);
        sViewsWithIds.put(R.id.nextButton, 26);
        sViewsWithIds.put(R.id.cl_tools, 27);
        sViewsWithIds.put(R.id.positionButton, 28);
        sViewsWithIds.put(R.id.tv_zoom, 29);
        sViewsWithIds.put(R.id.magicButton, 30);
        sViewsWithIds.put(R.id.tv_magic_eraser, 31);
        sViewsWithIds.put(R.id.iv_magic_brush, 32);
        sViewsWithIds.put(R.id.tv_magic_brush, 33);
        sViewsWithIds.put(R.id.eraseButton, 34);
        sViewsWithIds.put(R.id.tv_eraser, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEraserNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the filled Object[36]. For example,
        // the view with R.id.back lands in slot 2 and the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityEraserNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the indices
        // jump (2, 21, 17, ...). Each cast must match the view's real type: if R.id.back were not
        // an ImageView, casting bindings[2] would throw ClassCastException while the binding is
        // built. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[16]
            );
        // The root has no entry in the id table; it always arrives in slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root, since it is no longer
        // needed once the slots are filled.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds this
        // object instead of mapping again.
        setRootTag(root);
        // Instance field initializers run right after super returns, so this call replaces
        // mDirtyFlags' all-ones start value with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed, no id reaches this switch, and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
