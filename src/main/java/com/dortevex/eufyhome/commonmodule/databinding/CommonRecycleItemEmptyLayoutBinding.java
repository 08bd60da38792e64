/*
 * Declares the typed entry points for inflating or binding the empty-item list layout, which has
 * no views or variables of its own beyond the root. Each non-deprecated overload fills in the
 * default binding component and forwards to its deprecated twin, which calls the library with this
 * layout's resource id. The concrete binding the library creates for that id is returned cast to
 * this type.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;

public abstract class CommonRecycleItemEmptyLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected CommonRecycleItemEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonRecycleItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is true the
    // new tree is added to root.
    return ViewDataBinding.<CommonRecycleItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.common_recycle_item_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecycleItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<CommonRecycleItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.common_recycle_item_empty_layout, null, false, component);
  }

  public static CommonRecycleItemEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecycleItemEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because the library finds the binding by
    // the layout id given here.
    return (CommonRecycleItemEmptyLayoutBinding)bind(component, view, R.layout.common_recycle_item_empty_layout);
  }
}
