/*
 * Builds the display fields for one row of the device-share list, either from a device shared to
 * the current user or from one of the user's own devices.
 */
package com.weldelia.deviceshare.model;

import android.content.Context;

import com.weldelia.deviceshare.R;
import com.dortevex.core2.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core2.netscene.bean.ActiveMyDeviceBean;

public class DeviceShareItemModel {

    public String name = null;

    public String describe = null;

    public boolean untreatedVisible = false;

    public boolean clickable = false;


    /**
     * Rows for devices shared to the user are always clickable. They name the owner through a
     * format string and show the untreated marker when the share reports isUntreated.
     */
    public DeviceShareItemModel(Context context, ActiveDeviceShareToMeBean model) {
        name = model.device_info.alias_name;
        clickable = true;
        describe = String.format(context.getString(R.string.dev_share_by_666), model.device_share.owner_name);
        untreatedVisible = model.device_share.isUntreated();
    }

    public DeviceShareItemModel(Context context, ActiveMyDeviceBean model) {
        name = model.device_info.alias_name;
        untreatedVisible = false;
        // These two product codes are labelled as not shareable and made unclickable. Every other
        // product is clickable and described by its share list.
        if ("T1240".equals(model.device_info.product.product_code)
                || "T1241".equals(model.device_info.product.product_code)) {
            describe = context.getString(R.string.dev_share_label_connot_be_shared);
            clickable = false;
        } else {
            clickable = true;
            // A null or empty share list reads as not shared. One receiver is named; two or more
            // show the count, so three receivers format the people string with 3.
            if (model.share_list != null && !model.share_list.isEmpty()) {
                if (model.share_list.size() == 1) {
                    describe = String.format(context.getString(R.string.dev_share_item_share_with_666), model.share_list.get(0).receiver_name);
                } else {
                    describe = String.format(context.getString(R.string.dev_share_item_share_with_666_people), model.share_list.size());
                }
            } else {
                describe = context.getString(R.string.dev_share_label_not_shared);
            }
        }
    }
}
