/*
 * Base RecyclerView adapter that keeps the rows in a shared list `mList` and maps it to positions.
 * The setters, add, remove and clear methods change that list and then ask RecyclerView to redraw.
 * `getItemCount` and `getItem` read the same list. Subclasses supply `onCreateViewHolder` and
 * `onBindViewHolder`, and use the inflate and resource helpers to build rows.
 */
package com.dortevex.eufyhome.commonmodule.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
	protected final String TAG = this.getClass().getSimpleName();
	protected Context mContext;
	/**
	 * Stays null until a setter or add call supplies or creates it; every reader treats null as an
	 * empty list.
	 */
	protected List<T> mList;
	protected LayoutInflater mInflater;

	public BaseRecyclerAdapter(Context context)
	{
		this.mContext = context;
		// The inflater is built once from the constructor context and reused by all three
		// `layoutInflater` overloads.
		mInflater = LayoutInflater.from(context);
	}

	protected Context getContext()
	{

		return mContext;
	}

	public View layoutInflater(@LayoutRes int resource)
	{
		return mInflater.inflate(resource, null);
	}

	public View layoutInflater(@LayoutRes int resource, ViewGroup root)
	{
		return mInflater.inflate(resource, root);
	}

	public View layoutInflater(@LayoutRes int resource, ViewGroup root, boolean attachToRoot)
	{
		return mInflater.inflate(resource, root, attachToRoot);
	}

	@Override
	public int getItemCount()
	{
		if (mList != null)
		{
			return mList.size();
		}
		return 0;
	}

	public T getItem(int position)
	{
		// Returns null, rather than throwing, for a null list or an index outside 0..size-1; for
		// example, position 3 in a 3-item list gives null.
		return mList != null && position >= 0 && position < mList.size() ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		// Uses the position as the id, so an item's id changes whenever rows before it are
		// inserted or removed.
		return position;
	}

	protected String getString(@StringRes int textRes)
	{
		return mContext.getString(textRes);
	}

	protected int getColor(@ColorRes int colorRes)
	{
		return mContext.getResources().getColor(colorRes);
	}

	protected Drawable getDrawable(@DrawableRes int textRes)
	{
		return mContext.getResources().getDrawable(textRes);
	}

	public void setList(T[] items)
	{
		// Copies the array into a new ArrayList, so later add and remove calls work on the
		// adapter's own list, not on the array.
		ArrayList<T> arrayList = new ArrayList<T>(items.length);
		for (T item : items)
		{
			arrayList.add(item);
		}
		setList(arrayList);
	}

	public void setList(List<T> list)
	{
		// Keeps the caller's list object itself, so later add and remove calls change that same
		// list, and a list that does not support add or remove makes them throw.
		this.mList = list;
		notifyDataSetChanged();
	}

	public void updateList(List<T> list)
	{
		// Swaps the backing list without any notify call, so the caller has to trigger the redraw
		// itself.
		this.mList = list;
	}

	public List<T> getList()
	{
		return mList;
	}


	public void addList(List<T> list, int position)
	{
		if (list != null)
		{
			if (mList == null)
			{
				mList = new ArrayList<T>();
			}
			/**
			 * 考虑 position 可能会越界,导致插入失败
			 */
			for (int i = 0; i < list.size(); i++, position++)
			{
				// Each inserted item advances `position`, so the batch keeps its order; inserting
				// [x, y] at 1 into [a, b] gives [a, x, y, b].
				mList.add(position, list.get(i));
			}
		}
		notifyDataSetChanged();
	}

	public void addList(List<T> list)
	{
		if (list != null)
		{
			if (mList == null)
			{
				mList = new ArrayList<T>();
			}
			for (int i = 0; i < list.size(); i++)
			{
				mList.add(list.get(i));
			}
		}
		notifyDataSetChanged();
	}

	public void addList(T[] items)
	{
		// Unlike the List overload, this one has no null check on `items`.
		if (mList == null)
		{
			mList = new ArrayList<T>();
		}
		for (int i = 0; i < items.length; i++)
		{
			mList.add(items[i]);
		}
		notifyDataSetChanged();
	}

	public void add(T item)
	{
		if (mList == null)
		{
			mList = new ArrayList<T>();
		}
		mList.add(item);
		notifyDataSetChanged();
	}

	public void add(int position, T item)
	{
		if (mList == null)
		{
			mList = new ArrayList<T>();
		}
		// The position must be between 0 and the current size, or `List.add` throws
		// `IndexOutOfBoundsException`.
		mList.add(position, item);
		notifyDataSetChanged();
	}

	public void clear()
	{
		if (mList != null)
		{
			mList.clear();
		}
		notifyDataSetChanged();
	}

	public void remove(int position)
	{
		if (mList != null)
		{
			// Removes by index, so an index outside the list throws from `List.remove`.
			mList.remove(position);
		}
		notifyDataSetChanged();
	}

	public void remove(T item)
	{
		if (mList != null)
		{
			// Removes only the first element that is equal to `item`; if there is no match, the
			// list stays as it was but a full refresh still runs.
			mList.remove(item);
		}
		notifyDataSetChanged();
	}

	/**
	 *  替换指定位置元素
	 */
	public void replace(int index, T item)
	{
		// Silently ignores an index that is out of range or a null list, with no exception and no
		// refresh.
		if (mList != null && index >= 0 && index < mList.size())
		{
			mList.set(index, item);
			// Redraws only the changed row, not the whole list.
			notifyItemChanged(index);
		}
	}
}
