/*
 * Maps this module's six layouts to their generated binding classes for Android data binding. A
 * layout resource id is first reduced through INTERNAL_LAYOUT_ID_LOOKUP to a small local number.
 * The root view's tag is then checked against the one tag string that layout carries, and only
 * then is the matching binding built. getLayoutId runs the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns a local property id into its name.
 * collectDependencies returns mappers from other packages, one per dependency listed.
 */
package com.selmetro.smarthome.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.databinding.MessageActivityMessagesMainBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageActivityNotificationsSharingsDevicesBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageDeviceMessageAdapterItemBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageMainDeviceMessagesAdapterItemBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageNotificationsAdapterItemBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageSharingAdapterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of these six.
   */
  private static final int LAYOUT_MESSAGEACTIVITYMESSAGESMAIN = 1;

  private static final int LAYOUT_MESSAGEACTIVITYNOTIFICATIONSSHARINGSDEVICES = 2;

  private static final int LAYOUT_MESSAGEDEVICEMESSAGEADAPTERITEM = 3;

  private static final int LAYOUT_MESSAGEMAINDEVICEMESSAGESADAPTERITEM = 4;

  private static final int LAYOUT_MESSAGENOTIFICATIONSADAPTERITEM = 5;

  private static final int LAYOUT_MESSAGESHARINGADAPTERITEM = 6;

  /**
   * Capacity 6 matches the six entries put in the static block below, each mapping an R.layout id
   * to one of the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_messages_main, LAYOUT_MESSAGEACTIVITYMESSAGESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_notifications_sharings_devices, LAYOUT_MESSAGEACTIVITYNOTIFICATIONSSHARINGSDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_device_message_adapter_item, LAYOUT_MESSAGEDEVICEMESSAGEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_main_device_messages_adapter_item, LAYOUT_MESSAGEMAINDEVICEMESSAGESADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_notifications_adapter_item, LAYOUT_MESSAGENOTIFICATIONSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_sharing_adapter_item, LAYOUT_MESSAGESHARINGADAPTERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.message_sharing_adapter_item looks up to 6, passes the > 0 test and
    // reaches the last case. A layout from another module looks up to 0, and the method goes
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, and a missing tag throws for every layout here, because
      // each case accepts only one exact tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEACTIVITYMESSAGESMAIN: {
          // Only this exact tag, ending in _0, is accepted. A view carrying any other tag, even
          // the tag of another of these six layouts, throws instead of returning null.
          if ("layout/message_activity_messages_main_0".equals(tag)) {
            return new MessageActivityMessagesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_messages_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYNOTIFICATIONSSHARINGSDEVICES: {
          if ("layout/message_activity_notifications_sharings_devices_0".equals(tag)) {
            return new MessageActivityNotificationsSharingsDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_notifications_sharings_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDEVICEMESSAGEADAPTERITEM: {
          if ("layout/message_device_message_adapter_item_0".equals(tag)) {
            return new MessageDeviceMessageAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_device_message_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEMAINDEVICEMESSAGESADAPTERITEM: {
          if ("layout/message_main_device_messages_adapter_item_0".equals(tag)) {
            return new MessageMainDeviceMessagesAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_main_device_messages_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENOTIFICATIONSADAPTERITEM: {
          if ("layout/message_notifications_adapter_item_0".equals(tag)) {
            return new MessageNotificationsAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_notifications_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESHARINGADAPTERITEM: {
          if ("layout/message_sharing_adapter_item_0".equals(tag)) {
            return new MessageSharingAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_sharing_adapter_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; a matched id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so once the tag check passes this overload returns null for
      // every layout, these six included.
      switch(localizedLayoutId) {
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
    // Keys are the full tag strings; for example, "layout/message_sharing_adapter_item_0" yields
    // R.layout.message_sharing_adapter_item. The Integer is unboxed only after the null check, so
    // a miss returns 0 instead of throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, and that null is returned as is. This
    // table keeps its own numbering from 0 to 16: aliasName is 1 here but 3 in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and fresh instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.deviceshare.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.example.anker.lib_smartrefresh.DataBinderMapperImpl());
    result.add(new com.dortevex.eufyhome.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, by Java's lazy class initialization, the table is built only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aliasName");
      sKeys.put(2, "applianceCode");
      sKeys.put(3, "click");
      sKeys.put(4, "deviceMessage");
      sKeys.put(5, "diffName");
      sKeys.put(6, "headerInfo");
      sKeys.put(7, "iconUrl");
      sKeys.put(8, "language");
      sKeys.put(9, "localName");
      sKeys.put(10, "model");
      sKeys.put(11, "modelName");
      sKeys.put(12, "notificationBean");
      sKeys.put(13, "productName");
      sKeys.put(14, "selected");
      sKeys.put(15, "titleText");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Uses the same lazy pattern; its six keys are exactly the tag strings that the switch in
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/message_activity_messages_main_0", R.layout.message_activity_messages_main);
      sKeys.put("layout/message_activity_notifications_sharings_devices_0", R.layout.message_activity_notifications_sharings_devices);
      sKeys.put("layout/message_device_message_adapter_item_0", R.layout.message_device_message_adapter_item);
      sKeys.put("layout/message_main_device_messages_adapter_item_0", R.layout.message_main_device_messages_adapter_item);
      sKeys.put("layout/message_notifications_adapter_item_0", R.layout.message_notifications_adapter_item);
      sKeys.put("layout/message_sharing_adapter_item_0", R.layout.message_sharing_adapter_item);
    }
  }
}
