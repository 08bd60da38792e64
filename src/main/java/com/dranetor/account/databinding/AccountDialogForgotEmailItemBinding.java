/*
 * Wraps one inflated list-item layout, a LinearLayout root holding an icon and a name label, and
 * exposes those views as fields. The static inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by id and either builds the wrapper or throws when a child is
 * absent.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.account.R;

public final class AccountDialogForgotEmailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emailAppIcon;

  @NonNull
  public final TextView emailAppName;

  private AccountDialogForgotEmailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emailAppIcon, @NonNull TextView emailAppName) {
    this.rootView = rootView;
    this.emailAppIcon = emailAppIcon;
    this.emailAppName = emailAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogForgotEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogForgotEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters. Attaching by
    // hand keeps the returned root as the item's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.account_dialog_forgot_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogForgotEmailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of the labelled block
    // therefore leaves the id of the first missing view for the exception message. When both views
    // are found, the root is cast to LinearLayout.
    missingId: {
      id = R.id.email_app_icon;
      ImageView emailAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailAppIcon == null) {
        break missingId;
      }

      id = R.id.email_app_name;
      TextView emailAppName = ViewBindings.findChildViewById(rootView, id);
      if (emailAppName == null) {
        break missingId;
      }

      return new AccountDialogForgotEmailItemBinding((LinearLayout) rootView, emailAppIcon,
          emailAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
