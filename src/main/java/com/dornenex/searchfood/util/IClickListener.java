/*
 * Throttles clicks: onIClick runs only when TIME_INTERVAL ms have passed since the last accepted
 * click, otherwise onAgain runs.
 */
package com.dornenex.searchfood.util;

import android.view.View;

/**
 * 添加防多次点击功能
 * 
 */
public abstract class IClickListener implements View.OnClickListener {

	/** 最短点击时间间隔 */
	public static final int TIME_INTERVAL = 1000;
	/** 上一次点击时间 */
	private long mLastClickTime = 0;

	@Override
	public final void onClick(View view) {
		if (System.currentTimeMillis() - mLastClickTime >= TIME_INTERVAL) {
			onIClick(view);
			// The time is stamped after onIClick returns, so the handler's own run time adds to
			// the gap.
			mLastClickTime = System.currentTimeMillis();
		} else {
			onAgain(view);
		}
	}

	protected abstract void onIClick(View view);

	protected void onAgain(View view) {
	}
}
