/*
 * View binding for the Wi-Fi spinner header row. It inflates that row's layout and looks up four
 * child views by ID, keeping them as final fields beside the LinearLayout root. Both inflate
 * overloads end in bind, which checks the IDs in a fixed order and throws on the first one that is
 * absent from the tree. As a result, any instance that is built holds every one of its child
 * views.
 */
package com.galnolor.deviceconfignet.databinding;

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

import com.galnolor.deviceconfignet.R;

public final class WifiSpinnerHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ImageView wifiRssi;

  @NonNull
  public final TextView wifiSsid;

  /**
   * Reachable only through bind, after all four lookups succeed, so no field is ever null.
   */
  private WifiSpinnerHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView selectedIcon, @NonNull ImageView wifiRssi,
      @NonNull TextView wifiSsid) {
    this.rootView = rootView;
    this.divider = divider;
    this.selectedIcon = selectedIcon;
    this.wifiRssi = wifiRssi;
    this.wifiSsid = wifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSpinnerHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; without a parent, the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSpinnerHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent
    // instead of the row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.wifi_spinner_header_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSpinnerHeaderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of the block leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.wifi_rssi;
      ImageView wifiRssi = ViewBindings.findChildViewById(rootView, id);
      if (wifiRssi == null) {
        break missingId;
      }

      id = R.id.wifi_ssid;
      TextView wifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsid == null) {
        break missingId;
      }

      // Assumes the layout's top view is a LinearLayout; any other type throws ClassCastException.
      return new WifiSpinnerHeaderItemLayoutBinding((LinearLayout) rootView, divider, selectedIcon,
          wifiRssi, wifiSsid);
    }
    // Converts the numeric ID into its full package:type/entry name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
