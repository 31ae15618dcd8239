/*
 * Implements the activity_iap_ai_coin binding for a layout with no variables and no binding
 * expressions. mapBindings fills a 32-slot array from the id table sViewsWithIds. It also places
 * the root and the coin container, which it reaches through their tags rather than the table. The
 * constructor casts each slot, wraps each coin-pack view in its own LayoutIapCoinBinding, and
 * passes everything to the parent. The dirty-flag methods keep the data binding life cycle going,
 * but executeBindings only clears the flag, so rebinding never changes a view.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class ActivityIapAiCoinBindingImpl extends ActivityIapAiCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes. Slot 0 is the root ScrollView and slot 1 is clCoins, so the ids
        // start at 2. The coin ids take slots 2 to 4 in the order coin200, coin400, coin2500, so
        // R.id.coin2500 maps to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin200, 2);
        sViewsWithIds.put(R.id.coin400, 3);
        sViewsWithIds.put(R.id.coin2500, 4);
        sViewsWithIds.put(R.id.image_slider, 5);
        sViewsWithIds.put(R.id.iv_blur, 6);
        sViewsWithIds.put(R.id.ic_cross_pro, 7);
        sViewsWithIds.put(R.id.iv_get_exclusive, 8);
        sViewsWithIds.put(R.id.tv_exclusive, 9);
        sViewsWithIds.put(R.id.rl1, 10);
        sViewsWithIds.put(R.id.tv_des1, 11);
        sViewsWithIds.put(R.id.rl2, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.rl3, 14);
        sViewsWithIds.put(R.id.tv_des3, 15);
        sViewsWithIds.put(R.id.rl4, 16);
        sViewsWithIds.put(R.id.tv_des4, 17);
        sViewsWithIds.put(R.id.rl5, 18);
        sViewsWithIds.put(R.id.tv_des5, 19);
        sViewsWithIds.put(R.id.rl6, 20);
        sViewsWithIds.put(R.id.tv_des6, 21);
        sViewsWithIds.put(R.id.rvPlans, 22);
        sViewsWithIds.put(R.id.textFetchingPrices, 23);
        sViewsWithIds.put(R.id.loader, 24);
        sViewsWithIds.put(R.id.btnContinue, 25);
        sViewsWithIds.put(R.id.tv_btn, 26);
        sViewsWithIds.put(R.id.arrow_btn, 27);
        sViewsWithIds.put(R.id.textCancelAnytime, 28);
        sViewsWithIds.put(R.id.ll, 29);
        sViewsWithIds.put(R.id.privacy, 30);
        sViewsWithIds.put(R.id.terms, 31);
    }
    // views
    @Nullable
    private final android.widget.ScrollView mboundView0;

    /**
     * 32 slots: the 30 ids in the table, plus slot 0 for the root and slot 1 for clCoins.
     */
    public ActivityIapAiCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityIapAiCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which for the coin packs is coin200,
        // coin2500, coin400, so the slots are read as 2, 4, 3. If a coin slot is null, the field
        // gets a null binding rather than a failed cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[2] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutIapCoinBinding.bind((android.view.View) bindings[2]) : null
            , bindings[4] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutIapCoinBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutIapCoinBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Field initializers have just run after super, so the flag is already all ones;
        // invalidateAll below narrows it to bit 0.
        this.mDirtyFlags = -1;

        // clCoins was found through its tag like the root, so its marker tag is cleared too.
        this.clCoins.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's marker tag now that the lookup is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, because nothing has its own bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass rather than running one at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, and no view or coin binding is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
