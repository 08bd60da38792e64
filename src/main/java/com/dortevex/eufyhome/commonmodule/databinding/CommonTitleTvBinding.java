/*
 * Declares the binding for a layout whose root is a single TextView, with one variable holding the
 * title text. mTitleText is the shared state: the subclass writes it in setTitleText and reads it
 * when it pushes text to titleTv, and getTitleText returns the last value set. The inflate and
 * bind overloads come in pairs: each default-component version forwards to a deprecated one that
 * calls the library with this layout's id.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;

public abstract class CommonTitleTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @Bindable
  protected String mTitleText;

  protected CommonTitleTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass so that setting the text also marks it dirty and schedules a
   * rebind; writing mTitleText directly would not update titleTv.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    // Returns the stored value, which can differ from what titleTv shows until the pending rebind
    // has run.
    return mTitleText;
  }

  @NonNull
  public static CommonTitleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, creates the binding for it and, if attachToRoot is true,
    // adds the tree to root.
    return ViewDataBinding.<CommonTitleTvBinding>inflateInternal(inflater, R.layout.common_title_tv, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<CommonTitleTvBinding>inflateInternal(inflater, R.layout.common_title_tv, null, false, component);
  }

  public static CommonTitleTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the library resolves the binding by this layout
    // id.
    return (CommonTitleTvBinding)bind(component, view, R.layout.common_title_tv);
  }
}
