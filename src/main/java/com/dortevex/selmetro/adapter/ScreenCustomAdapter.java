/*
 * Shows device screen entries as rows that together look like one rounded card, and lets the user
 * reorder them by dragging. Each row has a check mark and a localized name. An item touch helper
 * callback calls onItemMove and onSelectedChanged: the adapter reorders its list in place and
 * passes moves and taps on to the listener. The list handed to the constructor is the one the
 * adapter edits, so the caller sees every reorder, insert and removal through it and through
 * getDatas.
 */
package com.dortevex.selmetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.user.request.DeviceScreenBean;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.ScreenCustomItemBinding;
import com.dortevex.selmetro.helper.DeviceScreenHelper;

import java.util.List;

public class ScreenCustomAdapter extends RecyclerView.Adapter<ScreenCustomAdapter.ViewHolder> implements ItemTouchHelperCallback.OnItemPositionChangeListener {

    /**
     * The caller's own list, not a copy; its indices are the adapter positions.
     */
    private List<DeviceScreenBean> mDatas;
    private OnShowItemClickListener mListener;
    private Context mContext;

    /**
     * The listener may be null, in which case taps, moves and the drag-end rebind are not reported
     * or done.
     */
    public ScreenCustomAdapter(List<DeviceScreenBean> mData, Context mContext, OnShowItemClickListener listener) {
        this.mDatas = mData;
        this.mContext = mContext;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ScreenCustomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.screen_custom_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Picks the corner shape from the position and the list size so the rows read as one card. A
     * lone row is rounded all round, the first is rounded only on top, the last only on the
     * bottom, and the rest are square. With three rows, 0 gets the top shape, 1 gets white_bg and
     * 2 gets the bottom shape.
     */
    private void setItemBackground(@NonNull ViewHolder holder, int position) {
        if (mDatas.size() == 1) {
            holder.mShowItemBinding.getRoot().setBackgroundResource(R.drawable.src_corners_radius_ffffff_8);
        } else {
            if (position == 0) {
                holder.mShowItemBinding.getRoot().setBackgroundResource(R.drawable.src_corners_top_ffffff_8);
            } else if (position == mDatas.size() - 1) {
                holder.mShowItemBinding.getRoot().setBackgroundResource(R.drawable.src_corners_bottom_ffffff_8);
            } else {
                holder.mShowItemBinding.getRoot().setBackgroundResource(R.drawable.white_bg);
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        setItemBackground(holder, position);
        DeviceScreenBean banner = mDatas.get(position);
        // The check mark's selected state mirrors is_show.
        holder.mShowItemBinding.ivCheck.setSelected(banner.is_show());
        // getHumanName maps the raw name to a string resource id; the empty-string prefix only
        // makes the argument a String.
        holder.mShowItemBinding.tvName.setText("" + mContext.getString(DeviceScreenHelper.INSTANCE.getHumanName(banner.getName())));
        // Only the three_trend entry, matched ignoring case, shows the extra description; the else
        // branch hides it again on recycled rows.
        if (banner.getName().equalsIgnoreCase("three_trend")) {
            holder.mShowItemBinding.tvThreeDesc.setVisibility(View.VISIBLE);
        } else {
            holder.mShowItemBinding.tvThreeDesc.setVisibility(View.GONE);
        }
        // Passes the row's position at the time of the tap: inserts and drags move rows without
        // rebinding them. A row being removed has no position.
        holder.mShowItemBinding.getRoot().setOnClickListener(view -> {
            if (mListener != null) {
                if (mListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mListener.onClickSelect(holder.getAdapterPosition());
                }
            }
        });
        // Records the position at bind time; it goes out of date after moves that don't rebind the
        // row.
        holder.index = holder.getAdapterPosition();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public boolean onItemMove(int from, int to) {
        if (from < mDatas.size() && to < mDatas.size()) {
            DeviceScreenBean banner = mDatas.get(from);
            mDatas.remove(from);
            mDatas.add(to, banner);
            notifyItemMoved(from, to);
            if (mListener != null) {
                mListener.onItemMove(from, to);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setBackgroundResource(R.drawable.src_corners_radius_ffffff_8);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            if (mListener != null) {
                if (mListener != null) {
                    if (mListener.allowNotify()) {
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ScreenCustomItemBinding mShowItemBinding;
        int index = 0;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mShowItemBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Later rows shift down by one; an index equal to the size appends.
     */
    public void addData(DeviceScreenBean apps, int index) {
        mDatas.add(index, apps);
        notifyItemInserted(index);
    }

    /**
     * The full rebind also refreshes the corner shapes of whichever rows become first and last.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    public List<DeviceScreenBean> getDatas() {
        return mDatas;
    }

    /**
     * Screen callbacks: allowNotify decides whether to rebind at drag end, onItemMove receives
     * each move applied to the list, and onClickSelect receives the tapped row's current position.
     */
    public interface OnShowItemClickListener {
        boolean allowNotify();

        void onItemMove(int from, int to);

        void onClickSelect(int position);
    }
}
