/*
 * Typed binding for the push dialog layout. It exposes the cancel image, the content container and
 * the message text as public final fields, and holds one bindable push bean whose message fills
 * that text. The implementation supplies the setter. The static factories create the binding for
 * this layout id, or attach it to a view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.advert.bean.EufyPushBean;

/**
 * Typed view fields and variables of the main_eufy_push_dialog layout; the Impl binds them.
 */
public abstract class MainEufyPushDialogBinding extends ViewDataBinding {
  /**
   * Cancel image from slot 1. It is final and non-null once constructed.
   */
  @NonNull
  public final ImageView dialogPushCancel;

  /**
   * Container from slot 2 that holds the message text.
   */
  @NonNull
  public final LinearLayout pushContent;

  /**
   * Message text from slot 3. The implementation sets its text from the bean's getMsg.
   */
  @NonNull
  public final TextView pushContentMsg;

  /**
   * The bean last set. It is null until a value is given, and null leaves the message text empty.
   */
  @Bindable
  protected EufyPushBean mEufyPushBean;

  protected MainEufyPushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogPushCancel,
      LinearLayout pushContent,
      TextView pushContentMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPushCancel = dialogPushCancel;
    this.pushContent = pushContent;
    this.pushContentMsg = pushContentMsg;
  }

  /**
   * The implementation stores the bean, sets bit 0x1 and schedules a rebind.
   */
  public abstract void setEufyPushBean(@Nullable EufyPushBean eufyPushBean);

  @Nullable
  public EufyPushBean getEufyPushBean() {
    return mEufyPushBean;
  }

  /**
   * Delegates to the four-argument overload using the default component.
   */
  @NonNull
  public static MainEufyPushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainEufyPushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainEufyPushDialogBinding>inflateInternal(inflater, R.layout.main_eufy_push_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainEufyPushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static MainEufyPushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainEufyPushDialogBinding>inflateInternal(inflater, R.layout.main_eufy_push_dialog, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout with the default component.
   */
  public static MainEufyPushDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainEufyPushDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainEufyPushDialogBinding)bind(component, view, R.layout.main_eufy_push_dialog);
  }
}
