/*
 * Shows a list of CardOrderBean entries, each as a row with an icon and label chosen by the
 * entry's name, plus an add button. Tapping add reports the row's current position to the
 * listener. addData and removeData change the list and tell the RecyclerView which rows changed.
 * The list passed in is held by reference, so the caller, getDatas and this adapter all work on
 * the same contents.
 */
package com.dortevex.selmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.user.request.CardOrderBean;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.DisappearItemBinding;

import java.util.List;

/**
 * Binds every row from disappear_item, so there is a single view type.
 */
public class DisappearAdapter extends RecyclerView.Adapter<DisappearAdapter.ViewHolder> {

    /**
     * addData and removeData change this list in place, so it must be modifiable; an unmodifiable
     * list throws UnsupportedOperationException on add or remove.
     */
    private List<CardOrderBean> mDatas;
    private Context mContext;
    /**
     * May be null, in which case taps on add are ignored.
     */
    private OnDisappearItemClickListener mListener;

    public DisappearAdapter(List<CardOrderBean> datas, Context context, OnDisappearItemClickListener listener) {
        mDatas = datas;
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.disappear_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null name makes this String switch throw a NullPointerException. An unknown name hits
        // the default branch, which clears the icon and label left by the recycled holder.
        switch (mDatas.get(position).getName()) {
            // Each known name maps to one icon and one string, e.g. "weight" gets
            // icon_outline_weight and history_weight; names must match exactly, including case.
            case "heart_rate":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.ic_icon_outline_heartrate);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_heart_rate));
                break;
            case "weight":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_weight);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_weight));
                break;
            case "bmi":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bmi);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_bmi));
                break;
            case "bmr":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bmr);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_bmr));
                break;
            case "body_fat":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodyfat);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_body_fat));
                break;
            case "muscle":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_musclemass);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_muscle));
                break;
            case "subcutaneous_fat_rate":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_subcutaneousfat);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_subcuteneous_fat));
                break;
            case "visceral_fat":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_visceralfat);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_visceral_fat));
                break;
            case "water":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_water);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_water));
                break;
            // "bone" and "bone_mass" share the bonemass icon but show different labels,
            // history_bone and history_bone_mass.
            case "bone":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bonemass);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_bone));
                break;
            case "body_age":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodyage);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_body_age));
                break;
            case "body_fat_mass":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodyfatmass);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_body_fat_mass));
                break;
            case "protein_ratio":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_protein);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_protein));
                break;
            case "skeletal_muscle_mass":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_skeletalmusclemass);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_skeletal_muscle_mass));
                break;
            case "bone_mass":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bonemass);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_bone_mass));
                break;
            // Likewise "muscle_mass" reuses the musclemass icon of "muscle" but has its own label.
            case "muscle_mass":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_musclemass);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_muscle_mass));
                break;
            case "body_type":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodytype);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_body_type));
                break;
            // From here on, labels come from home, calorie and operation strings rather than
            // history ones, except fat_free_weight, which shows the lean body mass label.
            case "goal":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.ic_icon_outline_setgoal);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.home_my_goal));
                break;
            case "calorie":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.ic_icon_fire);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.calorie_title));
                break;
            case "operation":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.ic_icon_outline_explore);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.operation_title));
                break;
            case "fat_free_weight":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.icon_outline_leanbodymass);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.history_lean_body_mass));
                break;
            case "reminder":
                holder.mDisappearItemBinding.ivImage.setImageResource(R.drawable.ic_icon_ring);
                holder.mDisappearItemBinding.tvName.setText(mContext.getString(R.string.home_reminder));
                break;
            default:
                holder.mDisappearItemBinding.ivImage.setImageDrawable(null);
                holder.mDisappearItemBinding.tvName.setText("");
                break;
        }

        // A new listener is set on every bind, replacing the one left by a recycled holder.
        holder.mDisappearItemBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at tap time rather than captured at bind time, because
                    // an insert shifts rows without rebinding them; e.g. after addData at 0, the
                    // row bound at 2 now reports 3.
                    mListener.onAddDisplayClick(holder.getLayoutPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so it reflects addData and removeData
        // right away.
        return mDatas.size();
    }

    /**
     * Holds the row's data binding, created once from the inflated view and reused on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        DisappearItemBinding mDisappearItemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mDisappearItemBinding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Implemented by the owner to act on an add tap; it receives the tapped row's layout position.
     */
    public interface OnDisappearItemClickListener {
        void onAddDisplayClick(int position);
    }

    public void addData(CardOrderBean bean, int position) {
        // position must be in 0..size; with 3 entries, 3 appends at the end and 4 throws
        // IndexOutOfBoundsException.
        mDatas.add(position, bean);
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        // Removes by index, so position must be in 0..size-1; the rows after it shift up by one.
        mDatas.remove(position);
        // Redraws every row so each one shows the entry now at its position.
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Returns the live list, so a change made through it is not reported to the RecyclerView until
     * a notify call.
     */
    public List<CardOrderBean> getDatas() {
        return mDatas;
    }
}
