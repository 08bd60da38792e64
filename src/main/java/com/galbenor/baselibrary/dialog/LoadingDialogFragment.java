package com.galbenor.baselibrary.dialog;

import com.galbenor.baselibrary.R;

/** A spinner shown while a request runs; the caller dismisses it. */
public class LoadingDialogFragment extends BaseDialogFragment {
    @Override
    protected int getDialogLayoutId() {
        return R.layout.loading_progress;
    }

    @Override
    protected void initEventListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public float dimAmount() {
        return 0f;
    }

    @Override
    protected void setDialogWidthHeight() {
    }
}
