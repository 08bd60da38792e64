/*
 * Exposes five image views and a cancel text of share_dialog as typed fields, and offers static
 * factories for the binding. Callers without a component get DataBindingUtil's default one. The
 * deprecated overloads then hand R.layout.share_dialog to inflateInternal, or bind the given view.
 * The constructor sets each field once, in parameter order, so the fields can't be re-pointed
 * afterwards.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the share_dialog layout; the Impl binds them.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids in the layout, so renaming one requires changing the id and
   * the subclass mapping too.
   */
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstgram;

  @NonNull
  public final ImageView ivSaveLocal;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView tvCancel;

  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFacebook,
      ImageView ivInstgram,
      ImageView ivSaveLocal,
      ImageView ivTwitter,
      ImageView ivWhatsapp,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacebook = ivFacebook;
    this.ivInstgram = ivInstgram;
    this.ivSaveLocal = ivSaveLocal;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This fills in the default component; the four-argument overload it calls does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and its XML layout params
    // are not applied.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
