/*
 * Declares the binding for layout_header, exposing its MagicIndicator, title bar FrameLayout, left
 * TextView and right StateText, plus one bindable TitleBarVM. The constructor stores the views
 * handed over by the implementing subclass. setTitleBarVM is left abstract for that subclass, and
 * getTitleBarVM returns the stored model. Static inflate and bind helpers load
 * R.layout.layout_header, and the overloads without a component use DataBindingUtil's default.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.view.StateText;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed view fields and variables of the layout_header layout; the Impl binds them.
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
  /**
   * Exposed as is; nothing in this class configures it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final StateText tvTitleRight;

  /**
   * Holds the last value passed to setTitleBarVM in a subclass, and is null until then.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator,
      FrameLayout titleBarLayout,
      TextView tvHeaderLeft,
      StateText tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBarLayout = titleBarLayout;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back unattached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_header.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
