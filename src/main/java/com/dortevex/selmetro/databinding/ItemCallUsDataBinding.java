/*
 * Gives typed access to the item_call_us_data layout's divider, row container and phone number
 * view, and holds the CallUsBean whose values fill the row. The bean is kept in a protected
 * bindable field that only the subclass's setter writes; the getter returns what was last set. The
 * inflate and bind overloads resolve to the library with this layout id, and the subclass supplies
 * the views in slot order.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.CallUsBean;

/**
 * Typed view fields and variables of the item_call_us_data layout; the Impl binds them.
 */
public abstract class ItemCallUsDataBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Written only through setCallUsBean in the subclass; it stays null until a bean is set, and a
   * null bean empties the row's texts.
   */
  @Bindable
  protected CallUsBean mCallUsBean;

  /**
   * The views come from slots 1 to 3 of the subclass's mapped array, in the order these parameters
   * are declared.
   */
  protected ItemCallUsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      LinearLayout item,
      TextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.item = item;
    this.tvPhoneNum = tvPhoneNum;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind, so the row's texts change
   * on the next binding pass, not at once.
   */
  public abstract void setCallUsBean(@Nullable CallUsBean callUsBean);

  @Nullable
  public CallUsBean getCallUsBean() {
    // Returns the bean last set, or null if none has been set.
    return mCallUsBean;
  }

  @NonNull
  public static ItemCallUsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallUsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallUsDataBinding>inflateInternal(inflater, R.layout.item_call_us_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallUsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallUsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent or attachment, the returned root is detached until the caller adds it to a
    // view group.
    return ViewDataBinding.<ItemCallUsDataBinding>inflateInternal(inflater, R.layout.item_call_us_data, null, false, component);
  }

  public static ItemCallUsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallUsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id, and the result is cast to
    // this type.
    return (ItemCallUsDataBinding)bind(component, view, R.layout.item_call_us_data);
  }
}
