// Stand-in for the linyuzai ExpandableGridView library (not served here), written for this project from its callers.
package com.linyuzai.expandablegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.linyuzai.expandablegridview.adapter.SimpleExpandableGridAdapter;

/**
 * An expandable list whose groups open onto grids: each child row holds getNumColumns cells, and
 * a tapped cell reaches the grid item listener with its group and child position. With
 * setGroupClickable(false) a tap on a group neither opens nor closes it.
 */
public class ExpandableGridView extends ExpandableListView {
    public interface OnGridItemClickListener {
        void onGridItemClick(View view, int groupPosition, int childPosition);
    }

    private SimpleExpandableGridAdapter<?> mGridAdapter;
    private OnGridItemClickListener mGridItemClickListener;
    private OnGroupClickListener mGroupClickListener;
    private boolean mGroupClickable = true;

    public ExpandableGridView(Context context) { this(context, null); }
    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnGroupClickListener((parent, v, group, id) ->
                !mGroupClickable || (mGroupClickListener != null && mGroupClickListener.onGroupClick(parent, v, group, id)));
    }

    public SimpleExpandableGridAdapter<?> getExpandableGridAdapter() { return mGridAdapter; }

    public void setExpandableGridAdapter(SimpleExpandableGridAdapter<?> adapter) {
        mGridAdapter = adapter;
        setAdapter(new BaseExpandableListAdapter() {
            private int columns(int group) { return Math.max(1, adapter.getNumColumns(group)); }
            @Override public int getGroupCount() { return adapter.getGroupCount(); }
            @Override public int getChildrenCount(int group) { return (adapter.getChildrenCount(group) + columns(group) - 1) / columns(group); }
            @Override public Object getGroup(int group) { return adapter.getData().get(group); }
            @Override public Object getChild(int group, int row) { return row; }
            @Override public long getGroupId(int group) { return group; }
            @Override public long getChildId(int group, int row) { return row; }
            @Override public boolean hasStableIds() { return false; }
            @Override public boolean isChildSelectable(int group, int row) { return false; }

            @Override
            public View getGroupView(int group, boolean isExpanded, View convertView, ViewGroup parent) {
                return adapter.getGridGroupView(group, isExpanded, convertView, parent);
            }

            @Override
            public View getChildView(int group, int row, boolean isLastChild, View convertView, ViewGroup parent) {
                LinearLayout line = new LinearLayout(parent.getContext());
                int cols = columns(group);
                for (int c = 0; c < cols; c++) {
                    int child = row * cols + c;
                    View cell;
                    if (child < adapter.getChildrenCount(group)) {
                        cell = adapter.getGridChildView(group, child, null, line);
                        cell.setOnClickListener(v -> { if (mGridItemClickListener != null) mGridItemClickListener.onGridItemClick(v, group, child); });
                    } else {
                        cell = new View(parent.getContext());
                    }
                    line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                }
                return line;
            }
        });
    }

    public void setOnGridItemClickListener(OnGridItemClickListener listener) { mGridItemClickListener = listener; }
    public void setGroupClickable(boolean clickable) { mGroupClickable = clickable; }

    @Override
    public void setOnGroupClickListener(OnGroupClickListener listener) { mGroupClickListener = listener; }

    public void expandAll(boolean animate) {
        if (mGridAdapter == null) return;
        for (int g = 0; g < mGridAdapter.getGroupCount(); g++) expandGroup(g, animate);
    }
}
