/*
 * Abstract binding for week_guide_dialog, whose only exposed view is the Button btOk. The static
 * inflate overloads inflate the layout id through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to its deprecated twin.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the week_guide_dialog layout; the Impl binds them.
 */
public abstract class WeekGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; WeekGuideDialogBindingImpl passes 0.
   */
  protected WeekGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
  }

  @NonNull
  public static WeekGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekGuideDialogBinding>inflateInternal(inflater, R.layout.week_guide_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WeekGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the dialog view comes back detached.
    return ViewDataBinding.<WeekGuideDialogBinding>inflateInternal(inflater, R.layout.week_guide_dialog, null, false, component);
  }

  public static WeekGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (WeekGuideDialogBinding)bind(component, view, R.layout.week_guide_dialog);
  }
}
