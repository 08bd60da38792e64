/*
 * Exposes the main home layout through a single ViewPager2 handle with no data variables. The
 * constructor stores the pager passed in by the subclass. The inflate and bind overloads differ
 * only in parent handling and in whether a binding component is given, defaulting to
 * DataBindingUtil's default.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the activity_main_home layout; the Impl binds them.
 */
public abstract class ActivityMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homePagerMain;

  /**
   * The pager is resolved by the subclass from its bindings array and stored once in a final
   * field.
   */
  protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 homePagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePagerMain = homePagerMain;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short forms delegate with the default component, so every path ends in inflateInternal
    // with R.layout.activity_main_home.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, null, false, component);
  }

  public static ActivityMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout without inflating it again.
    return (ActivityMainHomeBinding)bind(component, view, R.layout.activity_main_home);
  }
}
