/*
 * Typed binding for the advert dialog layout. It exposes the cancel image and the content image as
 * final fields and declares no bindable variables. The constructor only stores the views it is
 * given. The static inflate and bind factories create the binding for this layout id, with either
 * the default component or a given one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the main_eufy_home_advert_dialog layout; the Impl binds them.
 */
public abstract class MainEufyHomeAdvertDialogBinding extends ViewDataBinding {
  /**
   * Slot 1 of the implementation's bindings array. It is non-null after construction and never
   * reassigned.
   */
  @NonNull
  public final ImageView dialogAdvertCancelImage;

  /**
   * Slot 2 of the implementation's bindings array, holding the content image view.
   */
  @NonNull
  public final ImageView dialogAdvertContentImage;

  protected MainEufyHomeAdvertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogAdvertCancelImage,
      ImageView dialogAdvertContentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAdvertCancelImage = dialogAdvertCancelImage;
    this.dialogAdvertContentImage = dialogAdvertContentImage;
  }

  /**
   * Inflates under an optional parent with the default component.
   */
  @NonNull
  public static MainEufyHomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainEufyHomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainEufyHomeAdvertDialogBinding>inflateInternal(inflater, R.layout.main_eufy_home_advert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainEufyHomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static MainEufyHomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainEufyHomeAdvertDialogBinding>inflateInternal(inflater, R.layout.main_eufy_home_advert_dialog, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout.
   */
  public static MainEufyHomeAdvertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainEufyHomeAdvertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainEufyHomeAdvertDialogBinding)bind(component, view, R.layout.main_eufy_home_advert_dialog);
  }
}
