/*
 * Resolves layout resource ids and root-view tags to binding objects for two layouts, and lists
 * the mappers of other libraries to consult as well. getDataBinder turns the resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * building a binding. getLayoutId maps a tag back to a resource id, and convertBrIdToString maps a
 * binding id to its name; all tables are filled in static initializers.
 */
package com.dornenex.searchfood;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenex.searchfood.databinding.ActivitySearchFoodLayoutBindingImpl;
import com.dornenex.searchfood.databinding.KcalMainLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these two.
   */
  private static final int LAYOUT_ACTIVITYSEARCHFOODLAYOUT = 1;

  private static final int LAYOUT_KCALMAINLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_food_layout, LAYOUT_ACTIVITYSEARCHFOODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kcal_main_layout, LAYOUT_KCALMAINLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this case throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCHFOODLAYOUT: {
          // For example, inflating activity_search_food_layout with the root tag
          // "layout/activity_search_food_layout_0" builds the binding, while any other tag throws
          // even when the layout id matches.
          if("layout/activity_search_food_layout_0".equals(tag)) {
            return new ActivitySearchFoodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_food_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_KCALMAINLAYOUT: {
          if("layout/kcal_main_layout_0".equals(tag)) {
            return new KcalMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kcal_main_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only views[0] supplies the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same not-found value used by the layout table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 8, so an unknown id produces null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.galbenor.baselibrary.DataBinderMapperImpl());
    result.add(new com.dortevex.eufyhome.commonmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_search_food_layout_0", R.layout.activity_search_food_layout);
      sKeys.put("layout/kcal_main_layout_0", R.layout.kcal_main_layout);
    }
  }
}
