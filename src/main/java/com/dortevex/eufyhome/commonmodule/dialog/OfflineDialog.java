/*
 * Builds and shows a one-button dialog about an offline device and returns it. The message depends
 * on the network. With a connection, the device is the issue, so the device offline tips are shown
 * left aligned. Without one, a network disconnected message is shown without left alignment. The
 * two methods differ only in which device tip string they use.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.content.Context;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.eufyhome.commonmodule.R;

public class OfflineDialog {

    public static EufyDialog show(Context context){
        boolean leftAlignment;
        int describeText;
        // Chooses between a device problem and a network problem using the phone's connection
        // state when called.
        if(NetworkUtils.isConnected()){
            leftAlignment = true;
            describeText = R.string.common_dialog_device_offline_tips;
        }else{
            leftAlignment = false;
            describeText = R.string.common_network_disconnect;
        }

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setTitleText(R.string.common_dialog_device_offline_title)
                .setDescribeText(describeText)
                .setNeedLeftAlignment(leftAlignment)
                .setSingleBtnText(R.string.common_ok_all_caps);
        EufyDialog dialog = builder.builder(context);
        dialog.show();
        return  dialog;
    }

    /**
     * Same as show but uses the second device offline tip string.
     */
    public static EufyDialog showRobovacDialog(Context context) {
        boolean leftAlignment;
        int describeText;
        if(NetworkUtils.isConnected()){
            leftAlignment = true;
            describeText = R.string.common_dialog_device_offline_tips2;
        }else{
            leftAlignment = false;
            describeText = R.string.common_network_disconnect;
        }

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setTitleText(R.string.common_dialog_device_offline_title)
                .setDescribeText(describeText)
                .setNeedLeftAlignment(leftAlignment)
                .setSingleBtnText(R.string.common_ok_all_caps);
        EufyDialog dialog = builder.builder(context);
        dialog.show();
        return dialog;
    }

}
