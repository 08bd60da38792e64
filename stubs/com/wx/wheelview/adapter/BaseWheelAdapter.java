// Stand-in for the wx WheelView library (not served here), written for this project from its callers.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** Rows of a WheelView: subclasses bind mList's items to views. */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();

    public final void setData(List<T> list) { mList = list == null ? new ArrayList<>() : list; notifyDataSetChanged(); }
    public List<T> getData() { return mList; }

    @Override public int getCount() { return mList.size(); }
    @Override public T getItem(int position) { return mList.get(position); }
    @Override public long getItemId(int position) { return position; }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) { return bindView(position, convertView, parent); }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
