/*
 * Declares the bound views and the VM slot of the layout_header_center_ellipsize layout, and gives
 * static factories that inflate that layout or bind a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the concrete subclass
 * the data binding runtime returns fills the view fields and implements setTitleBarVM.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateText;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutHeaderCenterEllipsizeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final StateText tvTitleRight;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  protected LayoutHeaderCenterEllipsizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, TextView tvStart,
      StateText tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvStart = tvStart;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static LayoutHeaderCenterEllipsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderCenterEllipsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderCenterEllipsizeBinding>inflateInternal(inflater, R.layout.layout_header_center_ellipsize, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCenterEllipsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderCenterEllipsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere and
    // gets no layout params from a parent.
    return ViewDataBinding.<LayoutHeaderCenterEllipsizeBinding>inflateInternal(inflater, R.layout.layout_header_center_ellipsize, null, false, component);
  }

  @NonNull
  public static LayoutHeaderCenterEllipsizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderCenterEllipsizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already-inflated view onto a binding for this layout id; the cast relies on the view
    // having come from layout_header_center_ellipsize.
    return (LayoutHeaderCenterEllipsizeBinding)bind(component, view, R.layout.layout_header_center_ellipsize);
  }
}
