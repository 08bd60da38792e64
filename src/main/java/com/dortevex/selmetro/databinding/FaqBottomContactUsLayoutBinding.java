/*
 * Gives typed access to the chat row container of the faq_bottom_contact_us_layout layout, its
 * only id-mapped view, along with the methods that create the binding. Each inflate overload ends
 * in inflateInternal with this layout id, and bind wraps a view already inflated from that layout;
 * the subclass passes the container in through the constructor.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the faq_bottom_contact_us_layout layout; the Impl binds them.
 */
public abstract class FaqBottomContactUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChat;

  /**
   * The chat container is taken from slot 1 of the subclass's mapped array and cannot be replaced
   * afterwards.
   */
  protected FaqBottomContactUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChat = llChat;
  }

  @NonNull
  public static FaqBottomContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is used, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqBottomContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only takes
    // its layout parameters.
    return ViewDataBinding.<FaqBottomContactUsLayoutBinding>inflateInternal(inflater, R.layout.faq_bottom_contact_us_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FaqBottomContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqBottomContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent leaves the root detached for the caller to place.
    return ViewDataBinding.<FaqBottomContactUsLayoutBinding>inflateInternal(inflater, R.layout.faq_bottom_contact_us_layout, null, false, component);
  }

  public static FaqBottomContactUsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqBottomContactUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for this layout id is found or built by the library, then cast to this type.
    return (FaqBottomContactUsLayoutBinding)bind(component, view, R.layout.faq_bottom_contact_us_layout);
  }
}
