/*
 * Maps this module's layouts to their data-binding classes for the Android data binding library. A
 * static table turns each R.layout id into a local code from 1 to 7. getDataBinder switches on
 * that code and checks the root view's tag string before building the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString turns a
 * binding variable id into its name. Both read tables held in nested classes, which Java fills on
 * their first use. collectDependencies hands the library the mappers of six other modules.
 */
package com.weldelia.deviceshare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelia.deviceshare.databinding.MenuActivityAddMemberBindingImpl;
import com.weldelia.deviceshare.databinding.MenuActivityDeviceShareBindingImpl;
import com.weldelia.deviceshare.databinding.MenuActivityShareDetailBindingImpl;
import com.weldelia.deviceshare.databinding.MenuActivityShareMineDeviceBindingImpl;
import com.weldelia.deviceshare.databinding.MenuActivityShareToMeBindingImpl;
import com.weldelia.deviceshare.databinding.MenuDeviceShareCardItemBindingImpl;
import com.weldelia.deviceshare.databinding.MenuShareMemberItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * "not a layout of this module" in the check inside getDataBinder.
   */
  private static final int LAYOUT_MENUACTIVITYADDMEMBER = 1;

  private static final int LAYOUT_MENUACTIVITYDEVICESHARE = 2;

  private static final int LAYOUT_MENUACTIVITYSHAREDETAIL = 3;

  private static final int LAYOUT_MENUACTIVITYSHAREMINEDEVICE = 4;

  private static final int LAYOUT_MENUACTIVITYSHARETOME = 5;

  private static final int LAYOUT_MENUDEVICESHARECARDITEM = 6;

  private static final int LAYOUT_MENUSHAREMEMBERITEM = 7;

  /**
   * Holds seven entries, one per layout, keyed by R.layout id, with the local code constants as
   * values; the static block below fills it when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity_add_member, LAYOUT_MENUACTIVITYADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity_device_share, LAYOUT_MENUACTIVITYDEVICESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity_share_detail, LAYOUT_MENUACTIVITYSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity_share_mine_device, LAYOUT_MENUACTIVITYSHAREMINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity_share_to_me, LAYOUT_MENUACTIVITYSHARETOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_device_share_card_item, LAYOUT_MENUDEVICESHARECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_share_member_item, LAYOUT_MENUSHAREMEMBERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own yields 0, which skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present before any case runs: a known layout whose root view has no tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MENUACTIVITYADDMEMBER: {
          // The tag must equal exactly the string also listed in InnerLayoutIdLookup. For example,
          // R.layout.menu_activity_add_member maps to code 1, and the tag
          // "layout/menu_activity_add_member_0" yields a MenuActivityAddMemberBindingImpl. Any
          // other tag throws IllegalArgumentException quoting the received tag.
          if ("layout/menu_activity_add_member_0".equals(tag)) {
            return new MenuActivityAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_activity_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUACTIVITYDEVICESHARE: {
          if ("layout/menu_activity_device_share_0".equals(tag)) {
            return new MenuActivityDeviceShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_activity_device_share is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUACTIVITYSHAREDETAIL: {
          if ("layout/menu_activity_share_detail_0".equals(tag)) {
            return new MenuActivityShareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_activity_share_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUACTIVITYSHAREMINEDEVICE: {
          if ("layout/menu_activity_share_mine_device_0".equals(tag)) {
            return new MenuActivityShareMineDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_activity_share_mine_device is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUACTIVITYSHARETOME: {
          if ("layout/menu_activity_share_to_me_0".equals(tag)) {
            return new MenuActivityShareToMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_activity_share_to_me is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUDEVICESHARECARDITEM: {
          if ("layout/menu_device_share_card_item_0".equals(tag)) {
            return new MenuDeviceShareCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_device_share_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSHAREMEMBERITEM: {
          if ("layout/menu_share_member_item_0".equals(tag)) {
            return new MenuShareMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_share_member_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here has a multi-view case, so a known
      // layout with a tagged first view still ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored R.layout id, or gives 0 when the tag is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 14 gives "viewModel", 0
    // gives "_all", and 15 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; the list keeps them in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.galbenor.baselibrary.DataBinderMapperImpl());
    result.add(new com.dortevex.blemanager.DataBinderMapperImpl());
    result.add(new com.dortevex.eufyhome.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 14 and their names. Being a nested holder, the table is built only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aliasName");
      sKeys.put(2, "applianceCode");
      sKeys.put(3, "click");
      sKeys.put(4, "diffName");
      sKeys.put(5, "headerInfo");
      sKeys.put(6, "iconUrl");
      sKeys.put(7, "language");
      sKeys.put(8, "localName");
      sKeys.put(9, "model");
      sKeys.put(10, "modelName");
      sKeys.put(11, "productName");
      sKeys.put(12, "selected");
      sKeys.put(13, "titleText");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id. These seven keys must stay in step with the tag strings tested in
   * getDataBinder and with the ids in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/menu_activity_add_member_0", com.weldelia.deviceshare.R.layout.menu_activity_add_member);
      sKeys.put("layout/menu_activity_device_share_0", com.weldelia.deviceshare.R.layout.menu_activity_device_share);
      sKeys.put("layout/menu_activity_share_detail_0", com.weldelia.deviceshare.R.layout.menu_activity_share_detail);
      sKeys.put("layout/menu_activity_share_mine_device_0", com.weldelia.deviceshare.R.layout.menu_activity_share_mine_device);
      sKeys.put("layout/menu_activity_share_to_me_0", com.weldelia.deviceshare.R.layout.menu_activity_share_to_me);
      sKeys.put("layout/menu_device_share_card_item_0", com.weldelia.deviceshare.R.layout.menu_device_share_card_item);
      sKeys.put("layout/menu_share_member_item_0", com.weldelia.deviceshare.R.layout.menu_share_member_item);
    }
  }
}
