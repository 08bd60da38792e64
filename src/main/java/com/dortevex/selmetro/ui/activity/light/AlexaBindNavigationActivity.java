package com.dortevex.selmetro.ui.activity.light;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.utils.TextUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.AlexaBindNavigationActivityBinding;
import com.dortevex.selmetro.ui.activity.light.viewmodel.AlexaBindViewModel;

/**
 * Finishes an Alexa account-link flow. It takes the "code" query parameter from a URI and passes
 * it to the view model when its "state" is that of the link request the app started. It finishes
 * at once when there is no usable code or no such state.
 */
public class AlexaBindNavigationActivity extends BaseActivity<AlexaBindNavigationActivityBinding, AlexaBindViewModel> {

    private boolean isEvident;
    private String bindUrl;

    @Override
    protected AlexaBindViewModel initViewModel() {
        // With no extras, isEvident stays false and bindUrl stays null, so the URI comes from the
        // intent data.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEvident = bundle.getBoolean("alexa_bind_evident", false);
            bindUrl = bundle.getString("alexa_bind_url");
            // Logs only whether a bind URL exists, never the URL or code itself.
            LogUtil.d("AlexaBindNavigationActivity", "isEvident = " + isEvident + ", hasBindUrl = " + !TextUtils.isEmpty(bindUrl));
        }
        return new AlexaBindViewModel(this, this);
    }

    @Override
    protected void initHeaderInfo(AlexaBindNavigationActivityBinding dataBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);

        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set("");

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

        dataBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        Uri uri = null;
        // In evident mode the URI comes only from the "alexa_bind_url" extra. An empty or missing
        // extra leaves uri null, which ends the activity.
        if (isEvident) { //line uri来源
            if (!TextUtils.isEmpty(bindUrl)) {
                uri = Uri.parse(bindUrl);
            }
        } else {
            uri = getIntent().getData();
        }
        handleBindData(uri);
    }

    /**
     * A non-empty "code" with the pending link request's "state" shows the progress dialog and
     * starts linking. Anything else finishes the screen without linking.
     */
    private void handleBindData(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter("code");
            boolean requested = AlexaHelper.consumeLinkState(this, uri.getQueryParameter("state"));
            if (StringUtils.isNotEmpty(code) && requested) {
                showDialog();
                mViewModel.linkByApp2App(code, this);
            } else {
                String error = uri.getQueryParameter("error");
                if (android.text.TextUtils.equals(error, "server_error")) {
                    // do nothing
                }

                finish();
            }

        } else {
            finish();
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.alexa_bind_navigation_activity;
    }
}
