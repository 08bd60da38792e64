/*
 * Supplies wheel rows that show only an image, with mList holding the drawable resource ids to
 * display.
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

public class ModelSkinAdapter extends BaseWheelAdapter<Integer> {

    private Context mContext;

    public ModelSkinAdapter(Context context){
        this.mContext = context;
    }

    @Override
    protected View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder kept in the view's tag saves repeated findViewById calls when the wheel
        // reuses a row.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_model_setting_skin_item, null);
            holder.textView = view.findViewById(R.id.text);
            holder.imageView = view.findViewById(R.id.imag);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The text is hidden on every bind, because the shared layout has both a text and an
        // image.
        holder.textView.setVisibility(View.GONE);
        holder.imageView.setImageResource(mList.get(i));
        return view;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}
