/*
 * View-model state for a data-bound alert bar: observables drive its visibility, icon and text,
 * and plain fields hold the content for a detailed dialog. onTextClick hides the bar and opens the
 * "/common/dialog/alert" route with those fields in a Bundle. onCancelClick hides the bar and
 * briefly raises alertCanelClicked so observers can react to the cancel.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.R;

public class AlertModel {

    public final ObservableInt alertDialogVisible = new ObservableInt(View.VISIBLE);
    public final ObservableBoolean alertCanelClicked = new ObservableBoolean(false);

    public ObservableInt iconRes = new ObservableInt(R.mipmap.common_icon_dialog_alert);
    public ObservableField<String> text = new ObservableField<>();
    public boolean vislbleDontRemindMeCheckBox = false;

    // more detail dialog
    public int bigDialogIconRes = R.mipmap.robovac_img_dailog_details;
    public String bigDialogTitle = null;
    public String bigDialogText = null;
    public boolean needTipsIcon = false;
    /**
     * Defaults to false and is forwarded as is_error on a text tap.
     */
    public boolean isError;

    public final ObservableInt iconVisible = new ObservableInt(View.VISIBLE);

    public AlertModel() {
    }

    public void onTextClick(View view) {
        LogUtil.d(this, "onTextClick()");
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        alertDialogVisible.set(View.INVISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("title", bigDialogTitle);
        bundle.putString("describe", bigDialogText);
        bundle.putInt("icon_res_id", bigDialogIconRes);
        bundle.putBoolean("visible_dont_remind_me", vislbleDontRemindMeCheckBox);
        bundle.putBoolean("need_tips_icon", needTipsIcon);
        bundle.putBoolean("is_error", isError);
        Utils.startActivity("/common/dialog/alert", bundle);
    }

    public void onCancelClick(View view) {
        LogUtil.d(this, "onCancelClick()");
        alertDialogVisible.set(View.INVISIBLE);
        // ObservableBoolean notifies only when its value changes, so setting true and then false
        // fires a callback for the click and leaves the flag false, ready to fire again on the
        // next click.
        alertCanelClicked.set(true);
        alertCanelClicked.set(false);
    }

}
