/*
 * Tells the data-binding runtime how to build a binding for this module's one layout,
 * refresh_loadmore_default_view, and which mappers from other modules it should consult as well. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local id of 1. The root
 * view's tag must then match the expected layout tag before RefreshLoadmoreDefaultViewBindingImpl
 * is built. InnerLayoutIdLookup answers the reverse question, from tag to layout id, and
 * InnerBrLookup turns local property ids into names.
 */
package com.galbenor.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.databinding.RefreshLoadmoreDefaultViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REFRESHLOADMOREDEFAULTVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_loadmore_default_view, LAYOUT_REFRESHLOADMOREDEFAULTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and local ids start at 1. A layout this
    // module does not own therefore falls through to null, which leaves it to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REFRESHLOADMOREDEFAULTVIEW: {
          // The tag must equal this exact string. A view given this layout id but carrying any
          // other non-null tag fails with IllegalArgumentException instead of returning null.
          if ("layout/refresh_loadmore_default_view_0".equals(tag)) {
            return new RefreshLoadmoreDefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_loadmore_default_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read. The switch below has no cases, so even
    // a matched layout with a tag yields null.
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
    // A null tag and an unknown tag both give 0, the same not-found value the lookup returns.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 8 gives null. Example: 1 gives "click" here, while BR.click is 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Layouts and ids for which this class
    // returns null or 0 can be resolved through these dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/refresh_loadmore_default_view_0", R.layout.refresh_loadmore_default_view);
    }
  }
}
