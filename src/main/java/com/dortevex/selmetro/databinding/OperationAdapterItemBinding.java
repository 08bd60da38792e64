/*
 * Declares the typed handle for an operation list item with an image view and a date text view,
 * plus one bindable CaringContent item. The Impl subclass fills the two view fields through the
 * constructor and implements setOperationItem, and the getter returns the stored field. Every
 * static factory inflates or binds operation_adapter_item, and the one-argument forms supply
 * DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.core2.netscene.bean.CaringContent;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the operation_adapter_item layout; the Impl binds them.
 */
public abstract class OperationAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * The Impl binds only the title, so callers must fill the image and date views themselves.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Null until set, and while it is null the Impl writes a null title.
   */
  @Bindable
  protected CaringContent mOperationItem;

  protected OperationAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDate = tvDate;
  }

  public abstract void setOperationItem(@Nullable CaringContent operationItem);

  @Nullable
  public CaringContent getOperationItem() {
    return mOperationItem;
  }

  /**
   * root gives the layout parameters, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static OperationAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperationAdapterItemBinding>inflateInternal(inflater, R.layout.operation_adapter_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attaching.
   */
  @NonNull
  public static OperationAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OperationAdapterItemBinding>inflateInternal(inflater, R.layout.operation_adapter_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static OperationAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperationAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OperationAdapterItemBinding)bind(component, view, R.layout.operation_adapter_item);
  }
}
