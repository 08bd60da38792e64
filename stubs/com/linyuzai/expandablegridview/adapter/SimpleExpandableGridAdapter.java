// Stand-in for the linyuzai ExpandableGridView library (not served here), written for this project from its callers.
package com.linyuzai.expandablegridview.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Groups of items, each group shown as a grid of getNumColumns(group) columns under its group view. */
public abstract class SimpleExpandableGridAdapter<T> {
    private List<List<T>> mData;

    public SimpleExpandableGridAdapter(List<List<T>> data) { mData = data; }

    public List<List<T>> getData() { return mData; }
    public void setData(List<List<T>> data) { mData = data; }
    public T getData(int groupPosition, int childPosition) { return mData.get(groupPosition).get(childPosition); }
    public int getGroupCount() { return mData == null ? 0 : mData.size(); }
    public int getChildrenCount(int groupPosition) { List<T> g = mData.get(groupPosition); return g == null ? 0 : g.size(); }

    public abstract int getNumColumns(int groupPosition);
    public abstract View getGridGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);
    public abstract View getGridChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);
}
