/*
 * Supplies wheel rows that show only a string from mList, reusing the same row layout as the skin
 * wheel.
 */
package com.dortevex.selmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortevex.selmetro.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class ModelUnitAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public ModelUnitAdapter(Context context){
        this.mContext = context;
    }

    @Override
    protected View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the item root's layout parameters are not taken from
            // a parent.
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_model_setting_skin_item, null);
            holder.textView = view.findViewById(R.id.text);
            holder.imageView = view.findViewById(R.id.imag);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.textView.setText(mList.get(i));
        // The image is hidden on every bind, leaving only the text in the shared layout.
        holder.imageView.setVisibility(View.GONE);
        return view;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}
