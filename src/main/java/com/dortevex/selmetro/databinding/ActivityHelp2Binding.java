/*
 * Exposes the activity_help2 layout as a binding with a contact-us include binding, a RecyclerView
 * and two view-model variables. The content variable is typed HelpVM here, while the title bar
 * uses TitleBarVM. The static inflate and bind methods pass R.layout.activity_help2 to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 * The getters return what the subclass's setters stored.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.HelpVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Typed view fields and variables of the activity_help2 layout; the Impl binds them.
 */
public abstract class ActivityHelp2Binding extends ViewDataBinding {
  /**
   * A nested binding for the faq_bottom_contact_us_layout include, not a plain view, so its own
   * variables and views are reached through it.
   */
  @NonNull
  public final FaqBottomContactUsLayoutBinding contactUsLayout;

  /**
   * The list view mapped from id mHelpList; it is exposed for the caller to configure, since no
   * binding expression touches it.
   */
  @NonNull
  public final RecyclerView mHelpList;

  /**
   * Typed HelpVM, so setVariable with BR.contentVM requires a HelpVM.
   */
  @Bindable
  protected HelpVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Both arguments come from the subclass's mapped slots: the contact-us include from slot 2, the
   * list from slot 3.
   */
  protected ActivityHelp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FaqBottomContactUsLayoutBinding contactUsLayout,
      RecyclerView mHelpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsLayout = contactUsLayout;
    this.mHelpList = mHelpList;
  }

  /**
   * The subclass's implementation marks a dirty bit and requests a rebind after storing the model.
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
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with DataBindingUtil through inflateInternal and casts the result to
    // this binding type.
    return ViewDataBinding.<ActivityHelp2Binding>inflateInternal(inflater, R.layout.activity_help2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityHelp2Binding>inflateInternal(inflater, R.layout.activity_help2, null, false, component);
  }

  public static ActivityHelp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelp2Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_help2 layout.
    return (ActivityHelp2Binding)bind(component, view, R.layout.activity_help2);
  }
}
