/*
 * Gives typed access to the six id-mapped views of the dialog_scale_guide layout: two text views
 * used as the next and skip controls, a top image, a linear layout container and the title and
 * description texts. The inflate overloads reach inflateInternal with this layout id, and the bind
 * overloads wrap a view already inflated from it; the subclass passes in the mapped views in a
 * fixed order.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the dialog_scale_guide layout; the Impl binds them.
 */
public abstract class DialogScaleGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btSkip;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final TextView tvGuideDes;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * The six views must be passed in the order the parameters are declared, because the subclass
   * casts slots 1 to 6 of its mapped array straight into these positions.
   */
  protected DialogScaleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNext,
      TextView btSkip,
      ImageView ivTopView,
      LinearLayout llGuide,
      TextView tvGuideDes,
      TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.ivTopView = ivTopView;
    this.llGuide = llGuide;
    this.tvGuideDes = tvGuideDes;
    this.tvGuideTitle = tvGuideTitle;
  }

  @NonNull
  public static DialogScaleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root joins the given parent; with false the parent, when
    // present, only shapes the root's layout parameters.
    return ViewDataBinding.<DialogScaleGuideBinding>inflateInternal(inflater, R.layout.dialog_scale_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScaleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so its root is not attached and parent-based layout
    // parameters are not applied.
    return ViewDataBinding.<DialogScaleGuideBinding>inflateInternal(inflater, R.layout.dialog_scale_guide, null, false, component);
  }

  public static DialogScaleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScaleGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or creates the binding for this layout id, and the result is cast to this
    // class.
    return (DialogScaleGuideBinding)bind(component, view, R.layout.dialog_scale_guide);
  }
}
