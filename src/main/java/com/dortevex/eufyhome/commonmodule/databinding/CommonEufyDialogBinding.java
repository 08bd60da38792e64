/*
 * Exposes typed references to the views of a dialog layout: a background, a title, a description,
 * one single button, a left/right button pair and two dividers. It also offers static factories
 * that inflate or bind that layout. Every inflate path ends in inflateInternal with the same
 * layout resource. The overloads without a component argument fill in DataBindingUtil's default
 * component. A concrete subclass finds the views and passes them through the protected
 * constructor.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;

public abstract class CommonEufyDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final Button dialogBtn;

  @NonNull
  public final Button dialogBtnLeft;

  @NonNull
  public final Button dialogBtnRight;

  @NonNull
  public final TextView dialogDescribeTv;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final LinearLayout dialogDoubleBtnsLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dividerDouble;

  /**
   * The views arrive already looked up and cast. _localFieldCount is the number of observed fields
   * the base class tracks; the subclass shown passes 0.
   */
  protected CommonEufyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout background, Button dialogBtn, Button dialogBtnLeft, Button dialogBtnRight,
      TextView dialogDescribeTv, View dialogDivider, LinearLayout dialogDoubleBtnsLayout,
      TextView dialogTitle, View dividerDouble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dialogBtn = dialogBtn;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogDescribeTv = dialogDescribeTv;
    this.dialogDivider = dialogDivider;
    this.dialogDoubleBtnsLayout = dialogDoubleBtnsLayout;
    this.dialogTitle = dialogTitle;
    this.dividerDouble = dividerDouble;
  }

  @NonNull
  public static CommonEufyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that inflation always uses the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEufyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root argument only supplies layout parameters, and the caller
    // adds the returned root view itself.
    return (CommonEufyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_eufy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEufyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEufyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is detached and gets no parent layout parameters. The
    // caller must add binding.getRoot() to a hierarchy.
    return (CommonEufyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_eufy_dialog, null, false, component);
  }

  public static CommonEufyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEufyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for common_eufy_dialog being this type or a subclass of
    // it.
    return (CommonEufyDialogBinding)bind(component, view, R.layout.common_eufy_dialog);
  }
}
