/*
 * Exposes the single weight progress view of scale_weight_layout as a typed field and offers
 * static factories that inflate the layout or attach to an existing view. Each inflate overload
 * without a component fills in DataBindingUtil's default component. It then forwards to the
 * deprecated overload that takes one, which hands the layout id to inflateInternal.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dornenex.app_anker.scale.view.WeightProgressView;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the scale_weight_layout layout; the Impl binds them.
 */
public abstract class ScaleWeightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WeightProgressView scaleWeightIdWeightProgressView;

  protected ScaleWeightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeightProgressView scaleWeightIdWeightProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass passes in; the field is final, so it can't be
    // re-pointed later.
    this.scaleWeightIdWeightProgressView = scaleWeightIdWeightProgressView;
  }

  @NonNull
  public static ScaleWeightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleWeightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScaleWeightLayoutBinding>inflateInternal(inflater, R.layout.scale_weight_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScaleWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleWeightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached, and the root's XML
    // layout params are not applied; the caller adds it.
    return ViewDataBinding.<ScaleWeightLayoutBinding>inflateInternal(inflater, R.layout.scale_weight_layout, null, false, component);
  }

  public static ScaleWeightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleWeightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ScaleWeightLayoutBinding)bind(component, view, R.layout.scale_weight_layout);
  }
}
