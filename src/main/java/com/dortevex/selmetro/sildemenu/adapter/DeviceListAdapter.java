/*
 * Binds a list of stored devices to RecyclerView rows through data binding. The row whose MAC
 * address matches the current connection is marked connected. Callers set the list and the
 * connected MAC through setDatas and setCurrentConnectMac, and each call redraws every row. Each
 * row sends three kinds of click (on the row, on llNotWork and on the force-update icon) to one
 * MyOnItemClickListener. The icon is shown only when OtaHelper approves it for that device.
 */
package com.dortevex.selmetro.sildemenu.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.baselibrary.m.db.DeviceListM;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.ItemDeviceListBinding;
import com.dortevex.selmetro.helper.OtaHelper;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ListViewHolder> {

    MyOnItemClickListener<DeviceListM> onItemClickListener;

    private List<DeviceListM> list;
    /**
     * Starts empty, so no row shows as connected until setCurrentConnectMac is called. The match
     * ignores case, so "aa:bb" matches "AA:BB".
     */
    String currentConnectMac = "";

    public DeviceListAdapter() {
    }

    public DeviceListAdapter(List<DeviceListM> mdatas) {
        list = mdatas;
    }

    public void setOnItemClickListener(MyOnItemClickListener<DeviceListM> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Redraws the whole list because the connected mark may move from one row to another.
     */
    public void setCurrentConnectMac(String mac){
        this.currentConnectMac = mac;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference, not a copy. getItemCount treats a null list as empty.
     */
    public void setDatas(List<DeviceListM> mDatas) {
        this.list = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Has no bounds or null check, so position must be valid for the current list.
     */
    public DeviceListM getItem(int position) {
        return list.get(position);
    }


    @NonNull
    @Override
    public DeviceListAdapter.ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeviceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device_list, parent, false);
        return new ListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceListAdapter.ListViewHolder holder, int position) {
        holder.getBinding().setBean(list.get(position));
        DeviceListM device = list.get(position);
        // For every non-null device, macAddress must be non-null, since equalsIgnoreCase is called
        // on it. The same connected test decides the log line and the state text below.
        holder.getBinding().setIsConnected(device != null&& device.macAddress.equalsIgnoreCase(currentConnectMac));
        Resources resources = holder.getBinding().getRoot().getContext().getResources();

        if(device != null&& device.macAddress.equalsIgnoreCase(currentConnectMac)){
            LogUtil.d("isConnect log", "LiveEventBean onBindViewHolder:  isConnect:" + device.macAddress.equalsIgnoreCase(currentConnectMac)+ " mac:" + device.deviceName);
        }

        if((device != null&& device.macAddress.equalsIgnoreCase(currentConnectMac))){
            holder.getBinding().tvConnectState.setText(resources.getString(R.string.home_connected));
        }else{
            holder.getBinding().tvConnectState.setText(resources.getString(R.string.home_disconnected));
        }

        // The listener field is read at click time, not bind time, so a listener set after binding
        // still receives clicks.
        holder.getBinding().item.setOnClickListener((v) -> {
            if (onItemClickListener != null && device != null) {
                onItemClickListener.onItemClick(position, device);
            }
        });

        holder.getBinding().llNotWork.setOnClickListener((v) -> {
            if (onItemClickListener != null && device != null) {
                onItemClickListener.onNotWork(device);
            }
        });
        // Visibility is set in both branches because holders are recycled. Otherwise a row could
        // keep the icon state of the device it showed before.
        if(device.currentVersion != null  && OtaHelper.INSTANCE.isT9150ForceUpdateIcon(device)){
            holder.getBinding().ivForceUpdateIcon.setVisibility(View.VISIBLE);
        }else{
            holder.getBinding().ivForceUpdateIcon.setVisibility(View.GONE);
        }
        holder.getBinding().ivForceUpdateIcon.setOnClickListener((v) -> {
            if (onItemClickListener != null && device != null) {
                onItemClickListener.onClickForceUpdate(device);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, as left by the no-argument constructor, gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {

        private final ItemDeviceListBinding binding;

        ListViewHolder(ItemDeviceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ItemDeviceListBinding getBinding() {
            return binding;
        }

    }


    /**
     * Callbacks for one row. onItemClick gets the bound position and the device, while onNotWork
     * and onClickForceUpdate get only the device. None of them is called for a null device.
     */
    public interface MyOnItemClickListener<T> {
        void onItemClick(int pos, T data);

        void onNotWork(DeviceListM deviceListM);

        void onClickForceUpdate(DeviceListM deviceListM);
    }

}
