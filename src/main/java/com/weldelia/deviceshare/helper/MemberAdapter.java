/*
 * RecyclerView adapter that shows a list of DeviceShareBean entries as data-bound member rows.
 * Each row is inflated from menu_share_member_item and given the one click listener passed to the
 * constructor. onBindViewHolder wraps the bean at that position in a ShareMemberItemModel and
 * binds it. It then picks the arrow icon and tint from the model. Each row's root view carries its
 * position as a tag, so the shared listener can tell rows apart.
 */
package com.weldelia.deviceshare.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.databinding.MenuShareMemberItemBinding;
import com.weldelia.deviceshare.model.ShareMemberItemModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

    private List<DeviceShareBean> mDataList = null;

    private LayoutInflater mInflater = null;

    private View.OnClickListener mListener = null;

    public MemberAdapter(Context context, List<DeviceShareBean> list, View.OnClickListener listener) {
        mInflater = LayoutInflater.from(context);
        // The field holds a reference to the caller's list, not a copy. getItemCount and
        // onBindViewHolder read it live, so later changes to that list show through.
        mDataList = list;
        mListener = listener;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MenuShareMemberItemBinding memberItemBinding = DataBindingUtil.inflate(mInflater, R.layout.menu_share_member_item, viewGroup, false);
        // All rows share this one listener. It can find out which row was clicked by reading the
        // root view's Integer tag, which bind sets.
        memberItemBinding.getRoot().setOnClickListener(mListener);
        return new MemberViewHolder(memberItemBinding);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder memberViewHolder, int i) {
        DeviceShareBean deviceShareBean = mDataList.get(i);

        ShareMemberItemModel model = new ShareMemberItemModel(deviceShareBean);
        memberViewHolder.bind(model, i);
        // When untreatedVisible is true the row shows the right arrow tinted with the t3 theme
        // attribute. When it is false it shows the select icon tinted with brand.
        int id = model.untreatedVisible ? R.drawable.ic_icon_outline_right2 : R.drawable.ic_icon_outline_select;
        int attr = model.untreatedVisible ? R.attr.t3 : R.attr.brand;
        memberViewHolder.itemBinding.imageArrow.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(id, ThemeAttrValueUtil.getThemeResourceValue(attr)));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        MenuShareMemberItemBinding itemBinding;

        public MemberViewHolder(MenuShareMemberItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void bind(ShareMemberItemModel model, int adapterPosition) {
            itemBinding.setModel(model);
            // The tag is the position at bind time. Each time a recycled holder is bound again,
            // the tag is overwritten, so it stays correct as long as rows are rebound after the
            // list changes.
            itemBinding.getRoot().setTag(adapterPosition);
            // Applies the new model to the views right away instead of on the next frame. This
            // keeps a recycled row from briefly showing the data of its previous item.
            itemBinding.executePendingBindings();
        }
    }

}
