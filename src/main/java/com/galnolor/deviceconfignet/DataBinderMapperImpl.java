/*
 * Maps this module's eight layouts to their generated binding classes for Android data binding.
 * getDataBinder turns an R.layout id into a local id from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. getLayoutId works the other way, from tag to layout id,
 * and convertBrIdToString names property ids from a ten-entry table. The two nested lookup classes
 * hold static tables filled once, when each is first used.
 */
package com.galnolor.deviceconfignet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.databinding.ActivityConfigDeviceResultBindingImpl;
import com.galnolor.deviceconfignet.databinding.ActivityResetDeviceBindingImpl;
import com.galnolor.deviceconfignet.databinding.AddDevActivityConfigingBindingImpl;
import com.galnolor.deviceconfignet.databinding.AddDevActivitySaveWifiBindingImpl;
import com.galnolor.deviceconfignet.databinding.AddDeviceActivityInputWifiDualBindingImpl;
import com.galnolor.deviceconfignet.databinding.AddDeviceSuccess1ActivityBindingImpl;
import com.galnolor.deviceconfignet.databinding.AddDeviceSuccess2ActivityBindingImpl;
import com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCONFIGDEVICERESULT = 1;

  private static final int LAYOUT_ACTIVITYRESETDEVICE = 2;

  private static final int LAYOUT_ADDDEVACTIVITYCONFIGING = 3;

  private static final int LAYOUT_ADDDEVACTIVITYSAVEWIFI = 4;

  private static final int LAYOUT_ADDDEVICEACTIVITYINPUTWIFIDUAL = 5;

  private static final int LAYOUT_ADDDEVICESUCCESS1ACTIVITY = 6;

  private static final int LAYOUT_ADDDEVICESUCCESS2ACTIVITY = 7;

  private static final int LAYOUT_T9150FORCEUPDATETIPS = 8;

  /**
   * The capacity of 8 is only a starting size that fits the eight put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_device_result, LAYOUT_ACTIVITYCONFIGDEVICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_device, LAYOUT_ACTIVITYRESETDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dev_activity_configing, LAYOUT_ADDDEVACTIVITYCONFIGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dev_activity_save_wifi, LAYOUT_ADDDEVACTIVITYSAVEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_input_wifi_dual, LAYOUT_ADDDEVICEACTIVITYINPUTWIFIDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_success_1_activity, LAYOUT_ADDDEVICESUCCESS1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_success_2_activity, LAYOUT_ADDDEVICESUCCESS2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t9150_force_update_tips, LAYOUT_T9150FORCEUPDATETIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table and gives 0, which skips straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout handled here needs a tag on its root view, and a missing tag throws at once
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIGDEVICERESULT: {
          // Each case accepts only the exact "_0" tag for its own layout. For example, a view
          // tagged "layout/activity_reset_device_0" passed with the id of
          // activity_config_device_result lands here and throws IllegalArgumentException.
          if ("layout/activity_config_device_result_0".equals(tag)) {
            return new ActivityConfigDeviceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_device_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETDEVICE: {
          if ("layout/activity_reset_device_0".equals(tag)) {
            return new ActivityResetDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVACTIVITYCONFIGING: {
          if ("layout/add_dev_activity_configing_0".equals(tag)) {
            return new AddDevActivityConfigingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dev_activity_configing is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVACTIVITYSAVEWIFI: {
          if ("layout/add_dev_activity_save_wifi_0".equals(tag)) {
            return new AddDevActivitySaveWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dev_activity_save_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYINPUTWIFIDUAL: {
          if ("layout/add_device_activity_input_wifi_dual_0".equals(tag)) {
            return new AddDeviceActivityInputWifiDualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_input_wifi_dual is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICESUCCESS1ACTIVITY: {
          if ("layout/add_device_success_1_activity_0".equals(tag)) {
            return new AddDeviceSuccess1ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_success_1_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICESUCCESS2ACTIVITY: {
          if ("layout/add_device_success_2_activity_0".equals(tag)) {
            return new AddDeviceSuccess2ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_success_2_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_T9150FORCEUPDATETIPS: {
          if ("layout/t9150_force_update_tips_0".equals(tag)) {
            return new T9150ForceUpdateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t9150_force_update_tips is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any id outside 0 to 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding five new mapper instances, one for each dependent
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.blemanager.DataBinderMapperImpl());
    result.add(new com.dortevex.eufyhome.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static table is filled only when sKeys is first read, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "diffName");
      sKeys.put(3, "headerInfo");
      sKeys.put(4, "isSuccess");
      sKeys.put(5, "language");
      sKeys.put(6, "localName");
      sKeys.put(7, "model");
      sKeys.put(8, "selected");
      sKeys.put(9, "titleText");
    }
  }

  /**
   * Its keys must match the tags tested in getDataBinder, and its values are the same R.layout ids
   * put in INTERNAL_LAYOUT_ID_LOOKUP. The tables therefore have to change together when a layout
   * is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_config_device_result_0", com.galnolor.deviceconfignet.R.layout.activity_config_device_result);
      sKeys.put("layout/activity_reset_device_0", com.galnolor.deviceconfignet.R.layout.activity_reset_device);
      sKeys.put("layout/add_dev_activity_configing_0", com.galnolor.deviceconfignet.R.layout.add_dev_activity_configing);
      sKeys.put("layout/add_dev_activity_save_wifi_0", com.galnolor.deviceconfignet.R.layout.add_dev_activity_save_wifi);
      sKeys.put("layout/add_device_activity_input_wifi_dual_0", com.galnolor.deviceconfignet.R.layout.add_device_activity_input_wifi_dual);
      sKeys.put("layout/add_device_success_1_activity_0", com.galnolor.deviceconfignet.R.layout.add_device_success_1_activity);
      sKeys.put("layout/add_device_success_2_activity_0", com.galnolor.deviceconfignet.R.layout.add_device_success_2_activity);
      sKeys.put("layout/t9150_force_update_tips_0", com.galnolor.deviceconfignet.R.layout.t9150_force_update_tips);
    }
  }
}
