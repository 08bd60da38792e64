/*
 * Declares the typed handle for the activity_your_account layout. It exposes a StateButton to
 * complete the form, male and female images with their labels, an account LinearLayout, age and
 * height TextViews, a name EditText and one bindable YourAccountVM variable. Views are fixed in
 * final fields by the protected constructor. The content variable changes through an abstract
 * setter and is read back through a plain getter. Each inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_your_account; those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.YourAccountVM;
import com.galbenor.baselibrary.view.StateButton;

/**
 * Typed view fields and variables of the activity_your_account layout; the Impl binds them.
 */
public abstract class ActivityYourAccountBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnComplete;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout llYourAccount;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView yourAccountAge;

  @NonNull
  public final TextView yourAccountHeight;

  @NonNull
  public final EditText yourAccountName;

  /**
   * Starts null and is read by getContentVM; the abstract setter's implementation assigns it.
   */
  @Bindable
  protected YourAccountVM mContentVM;

  /**
   * The subclass passes these nine views in this order from its mapBindings array, and each one
   * goes into the final field of the same name.
   */
  protected ActivityYourAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btnComplete,
      ImageView imgFemale,
      ImageView imgMale,
      LinearLayout llYourAccount,
      TextView tvFemale,
      TextView tvMale,
      TextView yourAccountAge,
      TextView yourAccountHeight,
      EditText yourAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.llYourAccount = llYourAccount;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.yourAccountAge = yourAccountAge;
    this.yourAccountHeight = yourAccountHeight;
    this.yourAccountName = yourAccountName;
  }

  /**
   * Abstract so the subclass controls how a new VM is stored and which views are refreshed.
   */
  public abstract void setContentVM(@Nullable YourAccountVM contentVM);

  @Nullable
  public YourAccountVM getContentVM() {
    // Returns the field directly, or null if it was never assigned.
    return mContentVM;
  }

  @NonNull
  public static ActivityYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYourAccountBinding>inflateInternal(inflater, R.layout.activity_your_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root and supplies its layout params.
    return ViewDataBinding.<ActivityYourAccountBinding>inflateInternal(inflater, R.layout.activity_your_account, null, false, component);
  }

  public static ActivityYourAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYourAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (ActivityYourAccountBinding)bind(component, view, R.layout.activity_your_account);
  }
}
