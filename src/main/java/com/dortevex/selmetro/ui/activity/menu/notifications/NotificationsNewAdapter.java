/*
 * Binds notifications to rows of a recycler view, using one row layout for every position. The
 * list is the caller's own instance and is read live, so the caller must notify after each change.
 * The adapter stores each row's bean as a tag on the row body and on its delete button, and the
 * caller's two click listeners read that tag back.
 */
package com.dortevex.selmetro.ui.activity.menu.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.network.response.NotificationBean;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.NotificationsAdapterItemBinding;

import java.util.List;

public class NotificationsNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;
    private List<NotificationBean> mDataList = null;
    private LayoutInflater mInflater = null;
    private View.OnClickListener mTurnOnClickListener = null;
    private View.OnClickListener mDeleteOnClickListener = null;

    public NotificationsNewAdapter(Context context, List<NotificationBean> list, View.OnClickListener turnOnClickListener, View.OnClickListener deleteOnClickListener){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = list;

        mTurnOnClickListener = turnOnClickListener;
        mDeleteOnClickListener = deleteOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationsAdapterItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.notifications_adapter_item, parent,false);
        return new NormalViewHolder(binding);
    }

    /**
     * Every holder is a NormalViewHolder, because onCreateViewHolder builds no other type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NormalViewHolder)holder).bind(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share a single view type.
        return 0;
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder{
        NotificationsAdapterItemBinding mBinding = null;

        public NormalViewHolder(NotificationsAdapterItemBinding binding){
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(NotificationBean data, int pos){
            mBinding.setNotificationBean(data);
            // Advertisement and Tips rows show their title and a fixed icon. Other rows show the
            // device name and clear the icon, since a recycled view may still hold an earlier one.
            if (TextUtils.equals("Advertisement",data.message_type)){
                mBinding.tvTitle.setText(data.title);
                mBinding.itemIcon.setImageResource(R.drawable.common_setting_notification_img_activity);
            } else if (TextUtils.equals("Tips",data.message_type)){
                mBinding.tvTitle.setText(data.title);
                mBinding.itemIcon.setImageResource(R.drawable.common_setting_notification_img_tips);
            } else {
                mBinding.tvTitle.setText(data.device_name);
                mBinding.itemIcon.setImageDrawable(null);
            }

            // The tag tells the caller's listeners which notification was tapped or deleted.
            mBinding.itemLayout.setTag(data);
            mBinding.itemDelete.setTag(data);
            mBinding.itemLayout.setOnClickListener(mTurnOnClickListener);
            mBinding.itemDelete.setOnClickListener(mDeleteOnClickListener);

            // A recycled row may have had its swipe menu open, so it is closed for the new data.
            mBinding.itemSwipemenuLayout.quickClose();
            // Applies the binding variable right away instead of on the next frame, so the row is
            // correct before layout.
            mBinding.executePendingBindings();
        }
    }
}
