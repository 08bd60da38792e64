/*
 * Declares the typed handles for the how-to-use screen: two text views, a content model of the
 * general BaseContentVM type and a title bar model. A subclass supplies the view instances through
 * the constructor and implements both setters, while the getters only read the stored fields back.
 * The static inflate and bind entry points all resolve to R.layout.activity_how_to_use, with the
 * short forms filling in DataBindingUtil's default component.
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
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_how_to_use layout; the Impl binds them.
 */
public abstract class ActivityHowToUseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Held as the general BaseContentVM type, so any subtype of it can be set.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The views arrive already resolved from the inflated tree and are kept in final fields for the
   * binding's lifetime.
   */
  protected ActivityHowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDetail,
      TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDetail = textDetail;
    this.tvSeeMore = tvSeeMore;
  }

  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToUseBinding>inflateInternal(inflater, R.layout.activity_how_to_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityHowToUseBinding>inflateInternal(inflater, R.layout.activity_how_to_use, null, false, component);
  }

  public static ActivityHowToUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout, found by its layout id.
    return (ActivityHowToUseBinding)bind(component, view, R.layout.activity_how_to_use);
  }
}
