/*
 * Abstract binding for the config dialog layout. It exposes two StateText actions and two
 * TextViews for title and content, and declares no bindable variables. Callers inflate or bind
 * through the static factories and then set text and click handling on the fields directly, since
 * no binding pass writes to these views.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.galbenor.baselibrary.view.StateText;

/**
 * Typed view fields and variables of the config_dialog layout; the Impl binds them.
 */
public abstract class ConfigDialogBinding extends ViewDataBinding {
  /**
   * The four view fields are final, marked non-null, and filled once from the subclass's bindings
   * array.
   */
  @NonNull
  public final StateText stNegative;

  @NonNull
  public final StateText stPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in slot order 1 to 4: negative, positive, content, title.
   */
  protected ConfigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateText stNegative,
      StateText stPositive,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stNegative = stNegative;
    this.stPositive = stPositive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigDialogBinding>inflateInternal(inflater, R.layout.config_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfigDialogBinding>inflateInternal(inflater, R.layout.config_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout. The view must be that root.
   */
  public static ConfigDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigDialogBinding)bind(component, view, R.layout.config_dialog);
  }
}
