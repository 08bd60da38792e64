/*
 * A full-screen dialog that prompts the user to connect to Wi-Fi, with its layout inflated through
 * data binding. It can only be built through the factory, which binds the button click. The caller
 * must still call show.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.databinding.CommonEufyWifiConnectDialogBinding;

public class WifiConnectDialog extends Dialog implements View.OnClickListener {

    private CommonEufyWifiConnectDialogBinding mBinding = null;

    /**
     * Private, so instances come only from createWifiConnectDialog.
     */
    private WifiConnectDialog(Context context) {
        super(context, R.style.CommonEufyDialogStyle);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_eufy_wifi_connect_dialog, null, false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Removes the decor view's padding so the content can fill the whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        getContext().getResources();
        // Both sizes are MATCH_PARENT, so the dialog fills the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        setContentView(mBinding.getRoot());

        // The back key can close it.
        setCancelable(true);
    }

    /**
     * A non-null listener replaces the default button action completely.
     */
    public static Dialog createWifiConnectDialog(final Activity activity, View.OnClickListener btnClicklistener){

        final WifiConnectDialog dialog = new WifiConnectDialog(activity);
        dialog.setOwnerActivity(activity);

        if(btnClicklistener != null){
            dialog.mBinding.dialogBtn.setOnClickListener(btnClicklistener);
        }else{
            // Default action: it runs only while an owner activity is set, then dismisses and
            // opens network settings from that activity.
            dialog.mBinding.dialogBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.getOwnerActivity() != null){
                        dialog.dismiss();
                        NetworkUtils.openSetting(dialog.getOwnerActivity());
                    }
                }
            });
        }

        return dialog;
    }

    @Override
    public void onClick(View v) {


    }
}
