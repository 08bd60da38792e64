/*
 * Runs one cloud call per linkByApp2App and acts only inside its network callback. Both outcomes
 * first dismiss the view action's dialog, then act on the activity passed to that call, not on the
 * context given to the constructor. On success that activity starts the success page and finishes;
 * on failure it only finishes. The view model keeps no state of its own between calls.
 */
package com.dortevex.selmetro.ui.activity.light.viewmodel;

import android.app.Activity;
import android.content.Intent;

import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.selmetro.ui.activity.light.AlexaBindSuccessActivity;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.basiccomp.utils.ToastUtils;

/**
 * Finishes an Alexa app-to-app account link: sends the code Alexa returned to the cloud, then
 * opens the success page; a failure shows the server's message. Either way the screen closes.
 */
public class AlexaBindViewModel extends BaseViewModel<BaseModel, BaseViewAction> {

    public AlexaBindViewModel(Activity context, BaseViewAction viewAction) {
        super(context, viewAction);
    }

    @Override
    protected BaseModel initModel() {
        return new BaseModel();
    }

    @Override
    public void onCreate() {
    }

    /**
     * onCallbackStart does nothing, and both other callbacks end with activity.finish(), so the
     * calling screen closes whichever way the server answers.
     */
    public void linkByApp2App(String code, Activity activity) {
        EufyRetrofitHelper.linkByAlexaApp2App(code, new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                mViewAction.dismissDialog();
                // The success page is started before finish(), so it opens on top as this screen
                // goes away.
                activity.startActivity(new Intent(activity, AlexaBindSuccessActivity.class));
                activity.finish();
            }

            @Override
            public void onCallbackFail(int code, String message) {
                mViewAction.dismissDialog();
                // A null or empty message shows no toast, so the screen just closes with no
                // notice.
                if (message != null && !message.isEmpty()) {
                    ToastUtils.showShort(message);
                }
                activity.finish();
            }
        });
    }
}
