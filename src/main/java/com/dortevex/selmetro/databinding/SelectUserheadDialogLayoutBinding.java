/*
 * Gives typed access to the list, tip panel, cancel text and save text of
 * select_userhead_dialog_layout, plus static factories to make the binding. The three-argument and
 * one-argument inflate calls supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal. bind does the same for a view
 * already inflated. The four final fields are set only in the constructor.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the select_userhead_dialog_layout layout; the Impl binds them.
 */
public abstract class SelectUserheadDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  protected SelectUserheadDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView,
      RelativeLayout rlTip,
      TextView tvCancel,
      TextView tvSave) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.rlTip = rlTip;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static SelectUserheadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectUserheadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectUserheadDialogLayoutBinding>inflateInternal(inflater, R.layout.select_userhead_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectUserheadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectUserheadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates with no parent and attachToRoot false, so the returned root stays
    // detached until the caller adds it.
    return ViewDataBinding.<SelectUserheadDialogLayoutBinding>inflateInternal(inflater, R.layout.select_userhead_dialog_layout, null, false, component);
  }

  public static SelectUserheadDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectUserheadDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from select_userhead_dialog_layout.
    return (SelectUserheadDialogLayoutBinding)bind(component, view, R.layout.select_userhead_dialog_layout);
  }
}
