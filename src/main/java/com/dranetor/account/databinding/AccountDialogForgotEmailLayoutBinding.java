/*
 * Wraps a dialog layout whose ConstraintLayout root holds a cancel button and a RecyclerView, and
 * exposes both as fields. inflate creates the layout and passes the root to bind, which finds each
 * child by id in turn. The first child that is absent stops binding with a NullPointerException
 * naming its resource.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.account.R;

public final class AccountDialogForgotEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView emailAppRecyclerView;

  private AccountDialogForgotEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull RecyclerView emailAppRecyclerView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.emailAppRecyclerView = emailAppRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogForgotEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogForgotEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's own root; attaching, when
    // requested, happens afterwards by hand.
    View root = inflater.inflate(R.layout.account_dialog_forgot_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogForgotEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. When both
    // views are present, the root is cast to ConstraintLayout.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.email_app_recycler_view;
      RecyclerView emailAppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emailAppRecyclerView == null) {
        break missingId;
      }

      return new AccountDialogForgotEmailLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          emailAppRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
