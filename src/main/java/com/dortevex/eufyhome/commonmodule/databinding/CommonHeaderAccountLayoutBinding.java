/*
 * Declares typed references to a header layout with start and end icons, an end label, a title and
 * the surrounding ConstraintLayout. It also carries one bindable HeaderInfo value for the layout's
 * expressions to read. Static factories inflate or bind the common_header_account_layout resource.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated forms. A concrete subclass implements setHeaderInfo and passes the views in through
 * the protected constructor.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class CommonHeaderAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonHeaderEndIcon;

  @NonNull
  public final TextView commonHeaderEndTv;

  @NonNull
  public final ConstraintLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final TextView headerTitle;

  /**
   * Held here so getHeaderInfo can return it. It stays null until setHeaderInfo assigns it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected CommonHeaderAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commonHeaderEndIcon, TextView commonHeaderEndTv,
      ConstraintLayout commonHeaderLayout, ImageView commonHeaderStartIcon, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderEndIcon = commonHeaderEndIcon;
    this.commonHeaderEndTv = commonHeaderEndTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.headerTitle = headerTitle;
  }

  /**
   * The subclass decides how storing the value triggers a rebind of the views that depend on it.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static CommonHeaderAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonHeaderAccountLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_header_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, and the caller must add it to a hierarchy.
    return (CommonHeaderAccountLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_header_account_layout, null, false, component);
  }

  public static CommonHeaderAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding registered for common_header_account_layout to be this type or
    // a subclass of it.
    return (CommonHeaderAccountLayoutBinding)bind(component, view, R.layout.common_header_account_layout);
  }
}
