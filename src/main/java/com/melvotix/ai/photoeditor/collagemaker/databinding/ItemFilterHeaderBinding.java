/*
 * Declares the typed view holder for the item_filter_header layout: the frameHeadTxt TextView plus
 * two bindable variables, a click listener and a ModelFilters value. The setters are abstract, and
 * the concrete subclass turns each call into a dirty flag and a scheduled rebind. The getters here
 * only read the protected fields, so they return null until a setter runs. The static inflate and
 * bind overloads fill in the default binding component when none is given and delegate to
 * ViewDataBinding, which resolves the layout ID to its concrete binding class.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters;

public abstract class ItemFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView frameHeadTxt;

  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected ModelFilters mModelFilters;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0, so no field-level change callbacks are registered.
   */
  protected ItemFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frameHeadTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadTxt = frameHeadTxt;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setModelFilters(@Nullable ModelFilters modelFilters);

  @Nullable
  public ModelFilters getModelFilters() {
    return mModelFilters;
  }

  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.item_filter_header, so callers
    // receive the concrete subclass typed as this abstract class.
    return ViewDataBinding.<ItemFilterHeaderBinding>inflateInternal(inflater, R.layout.item_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false the view is inflated detached, without parent
    // layout params, and the caller must add it to a container itself.
    return ViewDataBinding.<ItemFilterHeaderBinding>inflateInternal(inflater, R.layout.item_filter_header, null, false, component);
  }

  @NonNull
  public static ItemFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ItemFilterHeaderBinding)bind(component, view, R.layout.item_filter_header);
  }
}
