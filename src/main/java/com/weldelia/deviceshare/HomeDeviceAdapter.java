/*
 * Binds either of the two share bean types to the same card layout, so one adapter class serves
 * both lists on the share screen. It reads the caller's list directly and stores each item's bean
 * in the card's tag, where the shared click listener reads it to decide which screen to open.
 */
package com.weldelia.deviceshare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.deviceshare.databinding.MenuDeviceShareCardItemBinding;
import com.weldelia.deviceshare.model.DeviceShareItemModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.core2.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core2.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

import java.util.List;

public class HomeDeviceAdapter extends RecyclerView.Adapter<HomeDeviceAdapter.DeviceViewHolder> {
    /**
     * Raw list shared with the caller; it may hold ActiveMyDeviceBean or
     * ActiveDeviceShareToMeBean, and changes only show after the caller notifies the adapter.
     */
    private List mDataList = null;
    private LayoutInflater mInflater = null;
    private View.OnClickListener mListener = null;

    public HomeDeviceAdapter(Context context, List dataList, View.OnClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
        mListener = listener;
    }

    @Override
    public HomeDeviceAdapter.DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuDeviceShareCardItemBinding itemBinding = DataBindingUtil.inflate(mInflater, R.layout.menu_device_share_card_item, parent, false);
        // The same listener is set on every card; it tells items apart only through the tag set in
        // onBindViewHolder.
        itemBinding.getRoot().setOnClickListener(mListener);

        //箭头
        VectorDrawableUtils.setSvgDrawableColor(itemBinding.arrow, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));

        return new HomeDeviceAdapter.DeviceViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // An item of any other type gets no model or icon but is still stored as the tag.
        Object data = mDataList.get(position);

        if (data instanceof ActiveMyDeviceBean) {
            ActiveMyDeviceBean bean = (ActiveMyDeviceBean) data;
            holder.bind(new DeviceShareItemModel(holder.itemView.getContext(), bean), position);
            holder.itemBinding.deviceSharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(bean.device_info.product.product_code));
        } else if (data instanceof ActiveDeviceShareToMeBean) {
            holder.itemBinding.deviceSharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(((ActiveDeviceShareToMeBean) data).device_info.product.product_code));
            holder.bind(new DeviceShareItemModel(holder.itemView.getContext(), (ActiveDeviceShareToMeBean) data), position);
        }

        // This must follow bind. bind sets the root's tag to the position, and itemView is that
        // same root, so this call replaces the position with the bean the click listener needs.
        holder.itemView.setTag(data);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        MenuDeviceShareCardItemBinding itemBinding = null;

        public DeviceViewHolder(MenuDeviceShareCardItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void bind(DeviceShareItemModel model, int position) {

            itemBinding.setModel(model);

            itemBinding.getRoot().setTag(position);

            // Applies the new model at once, so a recycled card does not keep showing the previous
            // item's data until the next frame.
            itemBinding.executePendingBindings();
        }
    }
}
