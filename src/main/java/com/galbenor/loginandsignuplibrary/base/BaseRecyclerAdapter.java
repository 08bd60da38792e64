/*
 * Backs a RecyclerView adapter with a list of items and gives subclasses layout-inflation and
 * resource helpers tied to the constructor's context. Item data lives in mList, which starts null:
 * getItemCount and getItem treat null as empty, and every add method creates an ArrayList first.
 * Each mutator finishes with notifyDataSetChanged except replace, which notifies only the changed
 * position and does nothing for an out-of-range position.
 */
package com.galbenor.loginandsignuplibrary.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView通用适配器
 */

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {


    /**
     * getClass() resolves to the concrete subclass at runtime, so log tags name the real adapter.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected LayoutInflater mInflater;

    // 数据
    protected List<T> mList;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        // The inflater is created once here and reused by all three layoutInflater overloads.
        mInflater = LayoutInflater.from(mContext);
    }

    protected Context getContext() {
        return mContext;
    }

    public View layoutInflater(int id) {
        return mInflater.inflate(id, null);
    }

    public View layoutInflater(int id, ViewGroup parent) {
        // LayoutInflater attaches the view to a non-null parent here and then returns the parent,
        // not the inflated view.
        return mInflater.inflate(id, parent);
    }

    public View layoutInflater(int id, ViewGroup parent, boolean b) {
        return mInflater.inflate(id, parent, b);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero items, so the RecyclerView can be shown before
        // data arrives.
        return null != mList ? mList.size() : 0;
    }

    public T getItem(int position) {
        // Null is returned instead of throwing, both for a negative or too-large position and for
        // an unset list.
        if (null != mList && position >= 0 && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    /**
     * The id is just the position, so an item's id changes whenever items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int i) { return i; }

    /*************************************
     * 资源
     *************************************/

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    protected int getColor(int resId) {
        return mContext.getResources().getColor(resId);
    }

    protected Drawable getDrawable(int resId) {
        return mContext.getResources().getDrawable(resId);
    }

    /*************************************
     * 列表操作
     *************************************/

    /**
     * 设置列表数据
     *
     * @param list
     */
    public void setList(T[] list) {
        // A null array throws NullPointerException here, unlike addList(List), which ignores null.
        int len = list.length;
        List<T> lt = new ArrayList<>(len);
        for (T i : list) {
            lt.add(i);
        }
        setList(lt);
    }

    /**
     * 设置列表数据
     *
     * @param list
     */
    public void setList(List<T> list) {
        // The caller's list is stored as is, not copied, so later changes made through that
        // reference show up in the adapter.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 获取数据列表
     *
     * @return
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * 添加数据列表
     *
     * @param list
     */
    public void addList(List<T> list, int index) {
        if (null != list) {
            if (mList == null) {
                mList = new ArrayList<T>();
            }
            // index grows with each insert so the new items keep their order. For example, with
            // mList [a, b], list [x, y] and index 1, the result is [a, x, y, b].
            for (int i = 0; i < list.size(); i++) {
                mList.add(index, list.get(i));
                index++;
            }
        }
        // The notification fires even when list is null and nothing changed.
        notifyDataSetChanged();
    }

    /**
     * 添加数据列表
     *
     * @param list
     */
    public void addList(List<T> list) {
        if (null != list) {
            if (mList == null) {
                mList = new ArrayList<T>();
            }
            for (int i = 0; i < list.size(); i++) {
                mList.add(list.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据列表
     *
     * @param list
     */
    public void addList(T[] list) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        // The array is not null-checked, so a null argument throws NullPointerException after
        // mList has been created.
        for (int i = 0; i < list.length; i++) {
            mList.add(list[i]);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param entity
     */
    public void add(T entity) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        mList.add(entity);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param index  index
     * @param entity entity
     */
    public void add(int index, T entity) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        mList.add(index, entity);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 移除数据
     *
     * @param position
     */
    public void remove(int position) {
        // With an int argument Java picks this overload. remove(T) is chosen only for an object,
        // such as a boxed Integer.
        if (mList != null) {
            mList.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * 移除数据
     *
     * @param item
     */
    public void remove(T item) {
        if (mList != null) {
            // Only the first element equal to item is removed, and nothing happens if none
            // matches.
            mList.remove(item);
        }
        notifyDataSetChanged();
    }

    /**
     * 替换元素
     *
     * @param position
     * @param item
     */
    public void replace(int position, T item) {
        // Invalid positions are ignored silently, with no notification.
        if (null != mList && position >= 0 && position < mList.size()) {
            mList.set(position, item);
            notifyItemChanged(position);
        }
    }
}
