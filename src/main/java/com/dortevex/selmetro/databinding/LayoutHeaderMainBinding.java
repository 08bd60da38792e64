/*
 * Declares the abstract binding for layout_header_main. It holds the header's MagicIndicator, left
 * and single text views and right StateText, plus the bindable TitleBarVM that a concrete subclass
 * applies through setTitleBarVM. Callers get an instance by inflating the layout or by binding an
 * already inflated view. Every overload ends in ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class LayoutHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final TextView tvSingleTv;

  @NonNull
  public final StateText tvTitleRight;

  /**
   * Stored by the subclass's setTitleBarVM. getTitleBarVM returns it, or null before any model is
   * set.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  protected LayoutHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvHeaderLeft, TextView tvSingleTv,
      StateText tvTitleRight) {
    // _localFieldCount is the number of observable objects the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvSingleTv = tvSingleTv;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderMainBinding>inflateInternal(inflater, R.layout.layout_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached, with attachToRoot false.
    return ViewDataBinding.<LayoutHeaderMainBinding>inflateInternal(inflater, R.layout.layout_header_main, null, false, component);
  }

  public static LayoutHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for layout_header_main on the given view, typed through the
    // cast to this class.
    return (LayoutHeaderMainBinding)bind(component, view, R.layout.layout_header_main);
  }
}
