/*
 * Lists the cards of a card order, each with an icon, a label and a delete button, and supports
 * drag reordering. onBindViewHolder picks the icon and the string resource from the card's name.
 * The weight card's delete button is dimmed and does nothing when tapped. Moves arrive from an
 * item touch helper callback through onItemMove, which reorders the list in place and passes the
 * move to the listener. Delete taps go to the listener with the row's position, while addData and
 * removeData change the list directly. The adapter keeps and edits the caller's list, not a copy.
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
import com.dortevex.selmetro.databinding.ShowItemBinding;

import java.util.List;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ViewHolder> implements ItemTouchHelperCallback.OnItemPositionChangeListener {

    /**
     * The caller's list, shared by reference; positions passed to the listener index into it.
     */
    private List<CardOrderBean> mDatas;
    private OnShowItemClickListener mListener;
    /**
     * Used both to inflate rows and to look up label strings.
     */
    private Context mContext;

    public ShowAdapter(List<CardOrderBean> mData, Context mContext, OnShowItemClickListener listener) {
        this.mDatas = mData;
        this.mContext = mContext;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Final so the delete click below sees the card that was bound to this row.
        final CardOrderBean banner = mDatas.get(position);
        //默认模块按钮变灰
        if (banner.getName().equals("weight")) {
            holder.mShowItemBinding.ivDelete.setAlpha(0.5f);
        } else {
            holder.mShowItemBinding.ivDelete.setAlpha(1.0f);
        }
        // Maps each known card name to an icon and a label; a name outside these cases leaves the
        // row's previous image and text in place. Some cases share an icon, muscle with
        // muscle_mass and bone with bone_mass, but each keeps its own label.
        switch (banner.getName()) {
            case "bmi":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bmi);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_bmi));
                break;
            case "fat_free_weight":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_leanbodymass);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_lean_body_mass));
                break;
            case "bmr":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bmr);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_bmr));
                break;
            case "heart_rate":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.ic_icon_outline_heartrate);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_heart_rate));
                break;
            case "body_age":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodyage);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_body_age));
                break;
            case "body_type":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodytype);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_body_type));
                break;
            case "body_fat":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodyfat);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_body_fat));
                break;
            case "water":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_water);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_water));
                break;
            case "protein_ratio":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_protein);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_protein));
                break;
            case "subcutaneous_fat_rate":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_subcutaneousfat);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_subcuteneous_fat));
                break;
            case "visceral_fat":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_visceralfat);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_visceral_fat));
                break;
            case "bone":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bonemass);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_bone));
                break;
            case "muscle":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_musclemass);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_muscle));
                break;
            case "muscle_mass":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_musclemass);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_muscle_mass));
                break;
            case "skeletal_muscle_mass":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_skeletalmusclemass);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_skeletal_muscle_mass));
                break;
            case "bone_mass":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bonemass);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_bone_mass));
                break;
            case "body_fat_mass":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_bodyfatmass);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_body_fat_mass));
                break;
            case "goal":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.ic_icon_outline_setgoal);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.home_my_goal));
                break;
            case "operation":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.ic_icon_outline_explore);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.operation_title));
                break;
            case "reminder":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.ic_icon_ring);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.home_reminder));
                break;
            case "calorie":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.ic_icon_fire);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.calorie_title));
                break;
            // weight gets an icon and label like any other card; its special handling is only the
            // dimmed delete button above and the check in the delete click below.
            case "weight":
                holder.mShowItemBinding.ivImage.setImageResource(R.drawable.icon_outline_weight);
                holder.mShowItemBinding.tvName.setText(mContext.getString(R.string.history_weight));
                break;
        }
        // Reads getLayoutPosition at tap time, so a row moved by a drag reports the place it now
        // holds. The weight card never reaches the listener.
        holder.mShowItemBinding.ivDelete.setOnClickListener(view -> {
            if (mListener != null) {
                if (!banner.getName().equals("weight"))
                    mListener.onDeleteDisappearClick(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public boolean onItemMove(int from, int to) {
        if (from < mDatas.size() && to < mDatas.size()) {
            CardOrderBean banner = mDatas.get(from);
            mDatas.remove(from);
            mDatas.add(to, banner);
            // notifyItemMoved moves the row without rebinding it, so the bound view and its delete
            // listener travel with their card.
            notifyItemMoved(from, to);
            if (mListener != null) {
                // The listener is called after the list has already changed, so getDatas shows the
                // new order there.
                mListener.onItemMove(from, to);
            }
            return true;
        }
        return false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShowItemBinding mShowItemBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mShowItemBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Later cards shift down by one; an index equal to the size appends.
     */
    public void addData(CardOrderBean apps, int index) {
        mDatas.add(index, apps);
        notifyItemInserted(index);
    }

    /**
     * Removes by index; an index outside the list makes List.remove throw before any view is
     * notified.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    public List<CardOrderBean> getDatas() {
        // Returns the live list, which reflects every drag, add and remove made through this
        // adapter.
        return mDatas;
    }

    /**
     * onItemMove receives the same from and to that were applied to the list;
     * onDeleteDisappearClick receives the tapped row's position for any card but weight.
     */
    public interface OnShowItemClickListener {
        void onItemMove(int from, int to);

        void onDeleteDisappearClick(int position);
    }
}
