/*
 * Abstract binding for week_report_fragment. It holds a LinearLayout, a RecyclerView and a
 * TextView as final public fields, plus the nullable BaseContentVM variable mContentVM. Subclasses
 * implement setContentVM, and getContentVM reads the field back. The static inflate overloads
 * inflate the layout id through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twin.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the week_report_fragment layout; the Impl binds them.
 */
public abstract class WeekReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyDesc;

  @Bindable
  protected BaseContentVM mContentVM;

  /**
   * Views are passed in the order llEmpty, recyclerView, tvEmptyDesc, which matches slots 1 to 3
   * in WeekReportFragmentBindingImpl.
   */
  protected WeekReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView recyclerView,
      TextView tvEmptyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  /**
   * The concrete binding stores the value, ORs dirty bit 0x1, notifies listeners and requests a
   * rebind.
   */
  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static WeekReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekReportFragmentBinding>inflateInternal(inflater, R.layout.week_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WeekReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<WeekReportFragmentBinding>inflateInternal(inflater, R.layout.week_report_fragment, null, false, component);
  }

  public static WeekReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (WeekReportFragmentBinding)bind(component, view, R.layout.week_report_fragment);
  }
}
