/*
 * Binds the share-image screen's views for Android data binding. It locates the layout's views
 * once, hands them to the base class, and keeps the saved image and the delete button in step with
 * two variables: the screen's extras and the activity. Setters record which variable changed in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those flags, clears
 * them and updates only the views that depend on the bits that were set. Clicks on the delete
 * image come back through _internalCallbackOnClick, which reads the current variables when the
 * click happens.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.generated.callback.OnClickListener;
import com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so the shared click callback object can call back into
 * _internalCallbackOnClick.
 */
public class ActivityShareImageBindingImpl extends ActivityShareImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are
        // absent because those views are located by their binding tags instead, and the
        // constructor clears those four tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutShimmer, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.homebtn_img, 6);
        sViewsWithIds.put(R.id.textShare, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.layoutSavedImage, 9);
        sViewsWithIds.put(R.id.slider, 10);
        sViewsWithIds.put(R.id.guide, 11);
        sViewsWithIds.put(R.id.cl_edit, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.cl_uploadMore, 14);
        sViewsWithIds.put(R.id.tv_upload, 15);
        sViewsWithIds.put(R.id.cl_back, 16);
        sViewsWithIds.put(R.id.tv_collage, 17);
        sViewsWithIds.put(R.id.textShareTo, 18);
        sViewsWithIds.put(R.id.recyclerviewMedia, 19);
        sViewsWithIds.put(R.id.cl_ad, 20);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityShareImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, so every slot index used in the table and in the constructor must
        // lie in 0..20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each slot is cast to the type the base class
        // expects, and the included shimmer layout is bound only if slot 4 was found; otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[4] != null ? LayoutLoadingAdsNativeBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.modules.before_after_slider.BeforeAfterSlider) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags on the four tag-located views now that their slots are filled.
        this.deletebtnImg.setTag(null);
        this.layoutAdNative.setTag(null);
        this.parentLayout.setTag(null);
        this.savedImg.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Created with this binding as listener and source id 1. Clicks on the delete image reach
        // _internalCallbackOnClick through it.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, which installs mCallback1 and loads the saved image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. The initial-bind bit alone is enough, because
                // executeBindings treats 0x8 as a reason to both set the listener and reload the
                // image.
                mDirtyFlags = 0x8L;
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
        // Ids 11 and 1 are the same ids the extras and activity setters pass to
        // notifyPropertyChanged. Any id other than the three listed returns false and stores
        // nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setExtras((com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity) variable);
        }
        else if (1 == variableId) {
            setActivity((com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtras(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity Extras) {
        // Worked example: after the first bind, setExtras leaves the flags at 0x1. executeBindings
        // then finds 0x1 & 0x9 nonzero and reloads the image, but 0x1 & 0x8 is zero, so the click
        // listener is not set again.
        this.mExtras = Extras;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity Activity) {
        // No mask in executeBindings tests bit 0x2, so the pass this triggers changes no view. The
        // new activity matters only when the delete image is clicked.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel ViewModel) {
        // Only stores the view model. No flag is raised, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass raises a fresh
        // bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extrasPath = null;
        com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity extras = mExtras;
        com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity activity = mActivity;

        // Mask 0x9 means extras changed or this is the initial bind. A null extras leaves
        // extrasPath null, and that null is still handed to the adapter below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (extras != null) {
                    // read extras.path
                    extrasPath = extras.getPath();
                }
        }
        // Only the initial-bind bit installs the listener, so it is set once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deletebtnImg.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            GlobalBindingAdaptersKt.loadDrawableAsResource(this.savedImg, extrasPath);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both variables are read at click time, not bind time, so an activity set after binding
        // takes effect without a rebind. sourceId is not checked because mCallback1 is the only
        // callback.
        com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity extras = mExtras;
        com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity activity = mActivity;


        // With no activity set the click does nothing. Extras are passed through even when null.
        if (activity != null) {
            activity.deleteImage(extras);
        }
    }
    // dirty flag: 0x1 extras, 0x2 activity, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
