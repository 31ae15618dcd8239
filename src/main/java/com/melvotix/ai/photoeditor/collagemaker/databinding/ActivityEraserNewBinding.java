/*
 * Holds typed references to the views of the activity_eraser_new layout and provides the static
 * inflate and bind entry points for it. A concrete subclass builds the instance and passes every
 * view to the protected constructor, which stores each one in a public final field, so callers use
 * those fields instead of findViewById. Unlike ActivityEditorBinding, it has no included-layout
 * binding field, only plain views. The factory overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every inflate and bind path goes through
 * ViewDataBinding with R.layout.activity_eraser_new.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract; instances come only from the static factories, which return the concrete
 * subclass.
 */
public abstract class ActivityEraserNewBinding extends ViewDataBinding {

    /**
     * Typed as an ImageView rather than a Button, so any click handling is attached to it as a
     * plain view.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.RelativeLayout bottomBar;
    /**
     * The four brush size buttons are separate ImageButtons, and the binding provides no grouping,
     * so any selected-size state lives in the calling code.
     */
    @NonNull
    public final android.widget.ImageButton brushSize1Button;
    @NonNull
    public final android.widget.ImageButton brushSize2Button;
    @NonNull
    public final android.widget.ImageButton brushSize3Button;
    @NonNull
    public final android.widget.ImageButton brushSize4Button;
    /**
     * Typed as a TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final android.widget.TextView btnSave;
    /**
     * clToolbar and clTools are both ConstraintLayouts; the field name is the only way to tell
     * them apart.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTools;
    @NonNull
    public final android.widget.ImageView colorButton;
    @NonNull
    public final android.widget.ImageView eraseButton;
    /**
     * A Button kept alongside the ImageView eraseButton. magicButtonold and positionButtonold pair
     * with magicButton and positionButton the same way. The types are unrelated, so each pair is
     * two distinct views, and both views in each pair are bound and non-null.
     */
    @NonNull
    public final android.widget.Button eraseButtonold;
    @NonNull
    public final android.widget.ImageButton eraseSubButton;
    @NonNull
    public final android.widget.RelativeLayout eraserLayout;
    /**
     * A ConstraintLayout Guideline, a positioning helper that is not drawn.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide1;
    @NonNull
    public final android.widget.ImageView ivMagicBrush;
    @NonNull
    public final android.widget.ImageView magicButton;
    @NonNull
    public final android.widget.Button magicButtonold;
    @NonNull
    public final android.widget.ImageButton magicRemoveButton;
    @NonNull
    public final android.widget.ImageButton magicRestoreButton;
    /**
     * The binding only stores this SeekBar; reading its progress or setting a listener is left to
     * the caller.
     */
    @NonNull
    public final android.widget.SeekBar magicSeekbar;
    /**
     * eraserLayout, magicWandLayout and mainLayout share the RelativeLayout type, so a swap
     * between them would not be caught by the compiler.
     */
    @NonNull
    public final android.widget.RelativeLayout magicWandLayout;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    /**
     * mirrorButton and nextButton are Buttons, unlike most controls here, which are ImageViews or
     * ImageButtons.
     */
    @NonNull
    public final android.widget.Button mirrorButton;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final android.widget.ImageView positionButton;
    @NonNull
    public final android.widget.Button positionButtonold;
    /**
     * undoButton and redoButton are ImageViews, so the binding exposes no enabled-state styling
     * beyond what View offers.
     */
    @NonNull
    public final android.widget.ImageView redoButton;
    @NonNull
    public final android.widget.RelativeLayout subBottomBar;
    /**
     * tvEraser, tvMagicBrush, tvMagicEraser and tvZoom are consecutive TextView parameters, so
     * their order in the constructor call matters.
     */
    @NonNull
    public final android.widget.TextView tvEraser;
    @NonNull
    public final android.widget.TextView tvMagicBrush;
    @NonNull
    public final android.widget.TextView tvMagicEraser;
    @NonNull
    public final android.widget.TextView tvZoom;
    @NonNull
    public final android.widget.ImageView undoButton;
    @NonNull
    public final android.widget.ImageButton uneraseSubButton;

    /**
     * Parameters are in alphabetical field order and passed by position. Many neighbours share a
     * type, such as four ImageButtons in a row or several TextViews, so a misordered call still
     * compiles but wires the wrong views.
     */
    protected ActivityEraserNewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull android.widget.ImageView back
        , @NonNull android.widget.RelativeLayout bottomBar
        , @NonNull android.widget.ImageButton brushSize1Button
        , @NonNull android.widget.ImageButton brushSize2Button
        , @NonNull android.widget.ImageButton brushSize3Button
        , @NonNull android.widget.ImageButton brushSize4Button
        , @NonNull android.widget.TextView btnSave
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clTools
        , @NonNull android.widget.ImageView colorButton
        , @NonNull android.widget.ImageView eraseButton
        , @NonNull android.widget.Button eraseButtonold
        , @NonNull android.widget.ImageButton eraseSubButton
        , @NonNull android.widget.RelativeLayout eraserLayout
        , @NonNull androidx.constraintlayout.widget.Guideline guide1
        , @NonNull android.widget.ImageView ivMagicBrush
        , @NonNull android.widget.ImageView magicButton
        , @NonNull android.widget.Button magicButtonold
        , @NonNull android.widget.ImageButton magicRemoveButton
        , @NonNull android.widget.ImageButton magicRestoreButton
        , @NonNull android.widget.SeekBar magicSeekbar
        , @NonNull android.widget.RelativeLayout magicWandLayout
        , @NonNull android.widget.RelativeLayout mainLayout
        , @NonNull android.widget.Button mirrorButton
        , @NonNull android.widget.Button nextButton
        , @NonNull android.widget.ImageView positionButton
        , @NonNull android.widget.Button positionButtonold
        , @NonNull android.widget.ImageView redoButton
        , @NonNull android.widget.RelativeLayout subBottomBar
        , @NonNull android.widget.TextView tvEraser
        , @NonNull android.widget.TextView tvMagicBrush
        , @NonNull android.widget.TextView tvMagicEraser
        , @NonNull android.widget.TextView tvZoom
        , @NonNull android.widget.ImageView undoButton
        , @NonNull android.widget.ImageButton uneraseSubButton
    ) {
        // _localFieldCount sizes the base class's table of observed children; this class registers
        // no observers itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottomBar = bottomBar;
        this.brushSize1Button = brushSize1Button;
        this.brushSize2Button = brushSize2Button;
        this.brushSize3Button = brushSize3Button;
        this.brushSize4Button = brushSize4Button;
        this.btnSave = btnSave;
        this.clToolbar = clToolbar;
        this.clTools = clTools;
        this.colorButton = colorButton;
        this.eraseButton = eraseButton;
        this.eraseButtonold = eraseButtonold;
        this.eraseSubButton = eraseSubButton;
        this.eraserLayout = eraserLayout;
        this.guide1 = guide1;
        this.ivMagicBrush = ivMagicBrush;
        this.magicButton = magicButton;
        this.magicButtonold = magicButtonold;
        this.magicRemoveButton = magicRemoveButton;
        this.magicRestoreButton = magicRestoreButton;
        this.magicSeekbar = magicSeekbar;
        this.magicWandLayout = magicWandLayout;
        this.mainLayout = mainLayout;
        this.mirrorButton = mirrorButton;
        this.nextButton = nextButton;
        this.positionButton = positionButton;
        this.positionButtonold = positionButtonold;
        this.redoButton = redoButton;
        this.subBottomBar = subBottomBar;
        this.tvEraser = tvEraser;
        this.tvMagicBrush = tvMagicBrush;
        this.tvMagicEraser = tvMagicEraser;
        this.tvZoom = tvZoom;
        this.undoButton = undoButton;
        this.uneraseSubButton = uneraseSubButton;
    }

    @NonNull
    public static ActivityEraserNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves the default component and delegates to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityEraserNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: with no parent and attachToRoot false, the layout params on the XML
        // root are not applied until the view is added to a parent.
        return ((ActivityEraserNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_eraser_new, null, false, bindingComponent));
    }


    @NonNull
    @Deprecated
    public static ActivityEraserNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is also added to it.
        return ((ActivityEraserNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_eraser_new, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityEraserNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEraserNewBinding bind(@NonNull View view) {
        // Used when the layout was inflated elsewhere, for example by setContentView.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEraserNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding stored on the view or creates one; the layout id tells the library
        // which binding class to expect.
        return (ActivityEraserNewBinding)bind(bindingComponent, view, com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_eraser_new);
    }
}
