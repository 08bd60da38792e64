/*
 * Typed binding for the more-menu dialog layout. It holds four FrameLayout fields, flHistory,
 * flTrend, flWeightBaby and flWeightPet, and has no bindable variables. The constructor stores the
 * views it receives. The static inflate and bind factories produce the binding for this layout id.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the main_more_menu_dialog layout; the Impl binds them.
 */
public abstract class MainMoreMenuDialogBinding extends ViewDataBinding {
  /**
   * Final and non-null after construction. The binding itself sets no listener on it, since the
   * class has no variables.
   */
  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final FrameLayout flTrend;

  @NonNull
  public final FrameLayout flWeightBaby;

  @NonNull
  public final FrameLayout flWeightPet;

  /**
   * Takes the four views in parameter order and only keeps the references.
   */
  protected MainMoreMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHistory,
      FrameLayout flTrend,
      FrameLayout flWeightBaby,
      FrameLayout flWeightPet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHistory = flHistory;
    this.flTrend = flTrend;
    this.flWeightBaby = flWeightBaby;
    this.flWeightPet = flWeightPet;
  }

  /**
   * Uses the default component and the given parent and attach choice.
   */
  @NonNull
  public static MainMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMoreMenuDialogBinding>inflateInternal(inflater, R.layout.main_more_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: there is no parent and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static MainMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainMoreMenuDialogBinding>inflateInternal(inflater, R.layout.main_more_menu_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainMoreMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMoreMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainMoreMenuDialogBinding)bind(component, view, R.layout.main_more_menu_dialog);
  }
}
