/*
 * Declares the binding for language_list_item: a RelativeLayout row, its text view, and one
 * bindable LanguageItem. The constructor keeps the views that the subclass found. The subclass
 * implements setLanguageItem and writes the item's local name into rlItemText, while
 * getLanguageItem reads the stored field. Static inflate and bind helpers pick the layout
 * resource, and the overloads that lack a component use DataBindingUtil's default.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.weldelia.eufycommon.pojo.LanguageItem;

/**
 * Typed view fields and variables of the language_list_item layout; the Impl binds them.
 */
public abstract class LanguageListItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, which the subclass binds as index 0.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView rlItemText;

  /**
   * May be null, in which case rlItemText is given null text.
   */
  @Bindable
  protected LanguageItem mLanguageItem;

  protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem,
      TextView rlItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.rlItemText = rlItemText;
  }

  /**
   * Implementations store the item and schedule a rebind rather than setting the text at once.
   */
  public abstract void setLanguageItem(@Nullable LanguageItem languageItem);

  @Nullable
  public LanguageItem getLanguageItem() {
    return mLanguageItem;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root without its XML layout parameters.
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, null, false, component);
  }

  public static LanguageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (LanguageListItemBinding)bind(component, view, R.layout.language_list_item);
  }
}
