/*
 * Abstract data-binding type for a guide screen layout, with no bindable variables. It exposes a
 * LinearLayout named indicatorLl, a RecyclerView and a custom UnderlineTextView named tvSkip. The
 * public inflate and bind overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component. Those reach ViewDataBinding keyed by the
 * robovac_activity_controller_guide layout id. A subclass supplies the three views and the
 * observed-field count through the protected constructor.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.widget.UnderlineTextView;

public abstract class RobovacActivityControllerGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UnderlineTextView tvSkip;

  /**
   * Protected, so only a subclass that has mapped the layout's views can build an instance; the
   * references are stored as given.
   */
  protected RobovacActivityControllerGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorLl, RecyclerView recyclerView,
      UnderlineTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLl = indicatorLl;
    this.recyclerView = recyclerView;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static RobovacActivityControllerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // affects later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobovacActivityControllerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if non-null,
    // only supplies layout params.
    return ViewDataBinding.<RobovacActivityControllerGuideBinding>inflateInternal(inflater, R.layout.robovac_activity_controller_guide, root, attachToRoot, component);
  }

  @NonNull
  public static RobovacActivityControllerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobovacActivityControllerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<RobovacActivityControllerGuideBinding>inflateInternal(inflater, R.layout.robovac_activity_controller_guide, null, false, component);
  }

  public static RobovacActivityControllerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobovacActivityControllerGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding class by layout id and ties it to view, which must be that
    // layout's root.
    return (RobovacActivityControllerGuideBinding)bind(component, view, R.layout.robovac_activity_controller_guide);
  }
}
