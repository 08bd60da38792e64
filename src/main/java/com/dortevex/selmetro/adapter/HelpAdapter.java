/*
 * Feeds an expandable grid in which each group shows a header string from groupList. Its children,
 * FAQM items from childList, show their device names in a grid.
 */
package com.dortevex.selmetro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linyuzai.expandablegridview.adapter.SimpleExpandableGridAdapter;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.HelpActivity;

import java.util.List;

public class HelpAdapter extends SimpleExpandableGridAdapter<HelpActivity.FAQM>{
    private List<String> groupList;
    public HelpAdapter(List<String> groupList,List<List<HelpActivity.FAQM>> childList) {
        super(childList);
        this.groupList = groupList;
    }

    /**
     * Every group uses two columns, whatever groupPosition is.
     */
    public int getNumColumns(int groupPosition) {
        return 2;
    }

    @Override
    public View getGridGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when there is no view to reuse; a recycled view just gets new text.
        if (null == convertView){
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_help_group, parent, false);
        }
        TextView textView =convertView.findViewById(R.id.text_help_group_item);
        // groupList and childList must line up by index, because the group title comes from
        // groupList and its children come from the list at the same position in childList.
        String name = groupList.get(groupPosition);
        textView.setText(name);
        return convertView;
    }

    @Override
    public View getGridChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (null == convertView){
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_help_child, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text_help_child_item);
        String name =getData(groupPosition, childPosition).getDeviceName();
        textView.setText(name);
        return convertView;
    }

}
