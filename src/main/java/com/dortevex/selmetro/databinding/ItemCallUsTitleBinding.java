/*
 * Gives typed access to the one title text view of the item_call_us_title layout and the static
 * methods that create the binding. All inflate overloads reach inflateInternal with this layout
 * id, and bind wraps a view already inflated from it; the concrete subclass passes the title view
 * in through the constructor.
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

/**
 * Typed view fields and variables of the item_call_us_title layout; the Impl binds them.
 */
public abstract class ItemCallUsTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The title view is set once from the subclass's mapped views; the local field count is passed
   * on to the base class unchanged.
   */
  protected ItemCallUsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCallUsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallUsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallUsTitleBinding>inflateInternal(inflater, R.layout.item_call_us_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallUsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallUsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view group.
    return ViewDataBinding.<ItemCallUsTitleBinding>inflateInternal(inflater, R.layout.item_call_us_title, null, false, component);
  }

  public static ItemCallUsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallUsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or builds the binding for this layout id, and the result is cast to this
    // type.
    return (ItemCallUsTitleBinding)bind(component, view, R.layout.item_call_us_title);
  }
}
