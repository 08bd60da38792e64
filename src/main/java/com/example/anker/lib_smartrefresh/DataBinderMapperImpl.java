/*
 * Turns a layout resource id and an inflated view into the binding object for that layout, for the
 * one layout this module registers. getDataBinder maps the resource id to a local index through a
 * static table, checks the root view's tag against the expected tag string, and then builds the
 * binding. getLayoutId runs the reverse lookup from a tag to a resource id. collectDependencies
 * returns the library's base adapters mapper as this mapper's single dependency.
 */
package com.example.anker.lib_smartrefresh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.anker.lib_smartrefresh.databinding.SmartrefreshRefreshLoadmoreDefaultViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SMARTREFRESHREFRESHLOADMOREDEFAULTVIEW = 1;

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for an unknown key, which is why
   * local indices start at 1 and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartrefresh_refresh_loadmore_default_view, LAYOUT_SMARTREFRESHREFRESHLOADMOREDEFAULTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SMARTREFRESHREFRESHLOADMOREDEFAULTVIEW: {
          // Only the exact tag ending in _0 is accepted. Any other tag on a registered layout
          // throws instead of returning null.
          if ("layout/smartrefresh_refresh_loadmore_default_view_0".equals(tag)) {
            return new SmartrefreshRefreshLoadmoreDefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smartrefresh_refresh_loadmore_default_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is registered, so past the tag check every path through this method
    // returns null.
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
    // Gives 0 for a null or unknown tag, the same "not found" value used by the forward lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/smartrefresh_refresh_loadmore_default_view_0", com.selmetro.smarthome.notification.R.layout.smartrefresh_refresh_loadmore_default_view);
    }
  }
}
