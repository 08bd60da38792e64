/*
 * Connects this module's fourteen data-binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource ID into a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag is exactly layout/<name>_0 and constructs the matching binding.
 * getLayoutId goes from that tag back to the resource ID, and convertBrIdToString names binding
 * variable IDs. collectDependencies lists the mappers of three other libraries, which resolve
 * layouts this class does not know. The tag strings, switch cases and InnerLayoutIdLookup must
 * change together.
 */
package com.dortevex.eufyhome.commonmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.databinding.ActivitySensitiveInfoBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonAlertDialogLayoutBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonAmazonInviteDialogBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonEufyDialogBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonEufyWifiConnectDialogBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderWhitTipsLayoutBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonInhadlingDialogBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonRecycleItemEmptyLayoutBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.CommonTitleTvBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.EufyCommonActivityWebviewBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.LoadingProgressBindingImpl;
import com.dortevex.eufyhome.commonmodule.databinding.RobovacActivityControllerGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout belongs elsewhere.
   */
  private static final int LAYOUT_ACTIVITYSENSITIVEINFO = 1;

  private static final int LAYOUT_COMMONALERTDIALOGLAYOUT = 2;

  private static final int LAYOUT_COMMONAMAZONINVITEDIALOG = 3;

  private static final int LAYOUT_COMMONEUFYDIALOG = 4;

  private static final int LAYOUT_COMMONEUFYWIFICONNECTDIALOG = 5;

  private static final int LAYOUT_COMMONHEADERACCOUNTLAYOUT = 6;

  private static final int LAYOUT_COMMONHEADERLAYOUT = 7;

  private static final int LAYOUT_COMMONHEADERWHITTIPSLAYOUT = 8;

  private static final int LAYOUT_COMMONINHADLINGDIALOG = 9;

  private static final int LAYOUT_COMMONRECYCLEITEMEMPTYLAYOUT = 10;

  private static final int LAYOUT_COMMONTITLETV = 11;

  private static final int LAYOUT_EUFYCOMMONACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_LOADINGPROGRESS = 13;

  private static final int LAYOUT_ROBOVACACTIVITYCONTROLLERGUIDE = 14;

  /**
   * Sized for the fourteen layouts; maps each R.layout value to its index from 1 to 14.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put links an R.layout value to the index whose case in getDataBinder builds its
    // binding, so the two must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensitive_info, LAYOUT_ACTIVITYSENSITIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_alert_dialog_layout, LAYOUT_COMMONALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_amazon_invite_dialog, LAYOUT_COMMONAMAZONINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_eufy_dialog, LAYOUT_COMMONEUFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_eufy_wifi_connect_dialog, LAYOUT_COMMONEUFYWIFICONNECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_account_layout, LAYOUT_COMMONHEADERACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_layout, LAYOUT_COMMONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_whit_tips_layout, LAYOUT_COMMONHEADERWHITTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_inhadling_dialog, LAYOUT_COMMONINHADLINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_item_empty_layout, LAYOUT_COMMONRECYCLEITEMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_tv, LAYOUT_COMMONTITLETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eufy_common_activity_webview, LAYOUT_EUFYCOMMONACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress, LAYOUT_LOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.robovac_activity_controller_guide, LAYOUT_ROBOVACACTIVITYCONTROLLERGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID from another module is absent, yields 0 and falls through to the null return, so
    // another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 14 indexes has a case that either returns a binding or throws, so no known
      // layout reaches the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSENSITIVEINFO: {
          // The tag must match exactly: a view for activity_sensitive_info tagged with any other
          // string throws, and the message carries the received tag.
          if("layout/activity_sensitive_info_0".equals(tag)) {
            return new ActivitySensitiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sensitive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONALERTDIALOGLAYOUT: {
          if("layout/common_alert_dialog_layout_0".equals(tag)) {
            return new CommonAlertDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_alert_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAMAZONINVITEDIALOG: {
          if("layout/common_amazon_invite_dialog_0".equals(tag)) {
            return new CommonAmazonInviteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_amazon_invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEUFYDIALOG: {
          if("layout/common_eufy_dialog_0".equals(tag)) {
            return new CommonEufyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_eufy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEUFYWIFICONNECTDIALOG: {
          if("layout/common_eufy_wifi_connect_dialog_0".equals(tag)) {
            return new CommonEufyWifiConnectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_eufy_wifi_connect_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERACCOUNTLAYOUT: {
          if("layout/common_header_account_layout_0".equals(tag)) {
            return new CommonHeaderAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERLAYOUT: {
          if("layout/common_header_layout_0".equals(tag)) {
            return new CommonHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERWHITTIPSLAYOUT: {
          if("layout/common_header_whit_tips_layout_0".equals(tag)) {
            return new CommonHeaderWhitTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header_whit_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINHADLINGDIALOG: {
          if("layout/common_inhadling_dialog_0".equals(tag)) {
            return new CommonInhadlingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_inhadling_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLEITEMEMPTYLAYOUT: {
          if("layout/common_recycle_item_empty_layout_0".equals(tag)) {
            return new CommonRecycleItemEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycle_item_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLETV: {
          if("layout/common_title_tv_0".equals(tag)) {
            return new CommonTitleTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_EUFYCOMMONACTIVITYWEBVIEW: {
          if("layout/eufy_common_activity_webview_0".equals(tag)) {
            return new EufyCommonActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eufy_common_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPROGRESS: {
          if("layout/loading_progress_0".equals(tag)) {
            return new LoadingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBOVACACTIVITYCONTROLLERGUIDE: {
          if("layout/robovac_activity_controller_guide_0".equals(tag)) {
            return new RobovacActivityControllerGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for robovac_activity_controller_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No views gives null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for any input that does not throw, this method
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string, including the layout/ prefix and the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; an unknown tag gives 0 rather than a null that would throw on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs 0 to 8 resolve to names, for example 3 to headerInfo; any other ID yields null, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency mapper handles the layouts and variables of its own library; a further
    // library with bindings would need its mapper added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its map is built on the first getLayoutId call rather than when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder accepts, each mapped to its R.layout value,
     * so a tag changed in one place must change in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_sensitive_info_0", R.layout.activity_sensitive_info);
      sKeys.put("layout/common_alert_dialog_layout_0", R.layout.common_alert_dialog_layout);
      sKeys.put("layout/common_amazon_invite_dialog_0", R.layout.common_amazon_invite_dialog);
      sKeys.put("layout/common_eufy_dialog_0", R.layout.common_eufy_dialog);
      sKeys.put("layout/common_eufy_wifi_connect_dialog_0", R.layout.common_eufy_wifi_connect_dialog);
      sKeys.put("layout/common_header_account_layout_0", R.layout.common_header_account_layout);
      sKeys.put("layout/common_header_layout_0", R.layout.common_header_layout);
      sKeys.put("layout/common_header_whit_tips_layout_0", R.layout.common_header_whit_tips_layout);
      sKeys.put("layout/common_inhadling_dialog_0", R.layout.common_inhadling_dialog);
      sKeys.put("layout/common_recycle_item_empty_layout_0", R.layout.common_recycle_item_empty_layout);
      sKeys.put("layout/common_title_tv_0", R.layout.common_title_tv);
      sKeys.put("layout/eufy_common_activity_webview_0", R.layout.eufy_common_activity_webview);
      sKeys.put("layout/loading_progress_0", R.layout.loading_progress);
      sKeys.put("layout/robovac_activity_controller_guide_0", R.layout.robovac_activity_controller_guide);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds nine variable names numbered 0 to 8. This numbering is its own and does not follow the
     * BR class, where for example click is 9 and titleText is 117.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "diffName");
      sKeys.put(3, "headerInfo");
      sKeys.put(4, "language");
      sKeys.put(5, "localName");
      sKeys.put(6, "model");
      sKeys.put(7, "selected");
      sKeys.put(8, "titleText");
    }
  }
}
