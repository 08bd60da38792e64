/*
 * Exposes the activity_help layout as a binding with a contact-us include binding, an
 * ExpandableGridView and two view-model variables. The content variable is a HelpVM and the title
 * bar a TitleBarVM. Static inflate and bind methods give R.layout.activity_help to
 * ViewDataBinding, and each overload without a component argument forwards DataBindingUtil's
 * default component. The subclass's setters fill the protected fields that the getters return.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.HelpVM;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.linyuzai.expandablegridview.ExpandableGridView;

/**
 * Typed view fields and variables of the activity_help layout; the Impl binds them.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Binding of the included faq_bottom_contact_us_layout; its views and variables are reached
   * through this object.
   */
  @NonNull
  public final FaqBottomContactUsLayoutBinding contactUsLayout;

  /**
   * Mapped from id expandGridHelp. No binding expression sets it, so callers configure it
   * directly.
   */
  @NonNull
  public final ExpandableGridView expandGridHelp;

  /**
   * Must be a HelpVM; setVariable casts to this type.
   */
  @Bindable
  protected HelpVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The contact-us include comes from the subclass's slot 2 and the grid from slot 3.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaqBottomContactUsLayoutBinding contactUsLayout,
      ExpandableGridView expandGridHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsLayout = contactUsLayout;
    this.expandGridHelp = expandGridHelp;
  }

  /**
   * The implementing subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setContentVM(@Nullable HelpVM contentVM);

  @Nullable
  public HelpVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding cast to
    // ActivityHelpBinding.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_help layout.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
