/*
 * Declares typed view handles for the activity_editor layout, together with the static factories
 * that produce them. Each public final field is set once, by the protected constructor, from
 * arguments supplied by a concrete subclass such as ActivityEditorBindingImpl, so callers reach
 * views through fields instead of lookups. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_editor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bannerAdView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    /**
     * A view class from this app's cropper module rather than a platform widget.
     */
    @NonNull
    public final com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper.CropImageView cropImageView;
    /**
     * Not a view but the binding of the included toolbar layout; its own fields expose the
     * toolbar's views.
     */
    @NonNull
    public final com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding customToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView editorFeaturesRecycler;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * A FragmentContainerView, separate from the plain FrameLayout fragmentContainer above, so
     * code that places fragments has two different containers to choose from.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerViewEraser;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final com.xiaopo.flying.sticker.StickerView stickerView;
    @NonNull
    public final android.widget.ImageView userImage;

    /**
     * Arguments follow the field order and are passed by position, so same-typed neighbours, such
     * as the two FrameLayouts or two ConstraintLayouts, would still compile if swapped but would
     * wire the wrong views.
     */
    protected ActivityEditorBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull android.widget.FrameLayout bannerAdView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clBottom
        , @NonNull com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper.CropImageView cropImageView
        , @NonNull com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding customToolbar
        , @NonNull androidx.recyclerview.widget.RecyclerView editorFeaturesRecycler
        , @NonNull android.widget.FrameLayout fragmentContainer
        , @NonNull androidx.fragment.app.FragmentContainerView fragmentContainerViewEraser
        , @NonNull android.widget.RelativeLayout mainLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , @NonNull com.xiaopo.flying.sticker.StickerView stickerView
        , @NonNull android.widget.ImageView userImage
    ) {
        // _localFieldCount sizes the base class's table of observed child objects;
        // ActivityEditorBindingImpl passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdView = bannerAdView;
        this.clBottom = clBottom;
        this.cropImageView = cropImageView;
        this.customToolbar = customToolbar;
        this.editorFeaturesRecycler = editorFeaturesRecycler;
        this.fragmentContainer = fragmentContainer;
        this.fragmentContainerViewEraser = fragmentContainerViewEraser;
        this.mainLayout = mainLayout;
        this.parentLayout = parentLayout;
        this.stickerView = stickerView;
        this.userImage = userImage;
    }

    @NonNull
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves the default component and delegates to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere,
        // so the caller must set it as the content view or add it to a parent.
        return ((ActivityEditorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_editor, null, false, bindingComponent));
    }


    @NonNull
    @Deprecated
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // receives it as a child.
        return ((ActivityEditorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_editor, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditorBinding bind(@NonNull View view) {
        // For a view already inflated from activity_editor, for example through setContentView,
        // this returns its binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to expect for this view.
        return (ActivityEditorBinding)bind(bindingComponent, view, com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_editor);
    }
}
