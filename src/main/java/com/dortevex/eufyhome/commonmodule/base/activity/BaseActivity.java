/*
 * Base screen that inflates a data-binding layout, attaches it to the window and forwards
 * lifecycle events to a view model. It also swaps the page between content, empty and error views,
 * and manages a loading dialog. `onCreate` runs subclass hooks in a fixed order: `initData`,
 * `initLayout`, `initViewModel`, `initHeaderInfo`, `initComp`, then `initEventData`. Lifecycle
 * callbacks report page show and hide events and make sure the view model's `onDestroy` runs once.
 * Activity starts go through a check that drops a repeat start of the same target within one
 * second.
 */
package com.dortevex.eufyhome.commonmodule.base.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufycommon.base.darkmode.SkinEngine;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.UiUtils;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;
import com.dortevex.eufyhome.report.EufyEventReport;

public abstract class BaseActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends StatusBarActivity implements BaseViewAction, View.OnClickListener
{

	protected T mBinding;
	protected VM mViewModel;
	protected HeaderInfo mHeaderInfo;
	protected AppCompatActivity mContext;

	private View mContentLayout;
	/**
	 * 错误提示的layout
	 */
	private View mErrorLayout;
	/**
	 * 无数据，空数据的layout
	 */
	private View mEmptyLayout;
	protected LoadingDialog mLoadingDialog = null;
	private static final int STATUS_BAR_HOLDER_ID = R.id.common_status_bar_holder_id;
	/**
	 * Together with `mActivityJumpTag`, holds the last start target and its uptime for
	 * `checkDoubleClick`.
	 */
	private long mClickTime;
	private String mActivityJumpTag;
	protected boolean mIfActivityStop = false;
	protected boolean mIfActivityPause = false;
	/**
	 * Set once the view model's `onDestroy` has run, or before a recreate, so `onDestroy` skips
	 * the call.
	 */
	protected boolean mIfActivityDestroy;

	protected abstract int initLayout(Bundle savedInstanceState);

	protected abstract void initHeaderInfo(T binding);

	protected abstract VM initViewModel();

	/**
	 * When this returns true, `onCreate` does not build `mBinding` or `mViewModel` and does not
	 * call `initHeaderInfo`.
	 */
	protected boolean isSupportViewBinding()
	{
		return false;
	}



	protected abstract void initComp(Bundle savedInstanceState);


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injection runs first, so routed extras are already set when `initData` reads them.
		ARouter.getInstance().inject(this);
		mContext = this;
		// A false result finishes the activity before anything is inflated, and `onCreate` returns
		// at once.
		if (!initData())
		{
			finish();
			return;
		}
		// Applies the app language before inflating, so the layout is built after the language
		// change.
		HomeLanguageUtil.changeAppLanguage(this);
		if (!isSupportViewBinding())
		{
			// Inflates with no parent and does not attach; `showContentLayout` then puts the root
			// into the window.
			mBinding = DataBindingUtil.inflate(getLayoutInflater(), initLayout(savedInstanceState), null, false);
		}

		showContentLayout();

		// Runs after the content is attached, because `setFitsSystemWindows` acts on the first
		// child of the content view.
		initStatusBar();
		if (!isSupportViewBinding())
		{
			mViewModel = initViewModel();
			initHeaderInfo(mBinding);
		}
		initComp(savedInstanceState);
		// Resets the event fields after `initComp`, so values set in `initComp` are cleared; a
		// subclass sets them by overriding this method after calling super.
		initEventData();
		if (mViewModel != null)
		{
			mViewModel.onCreate();
		}
	}

	protected String mEventModule = "";
	protected String mEventName = "";
	private long mPageShowTime = 0;

	protected void initEventData()
	{
		mEventModule = "";
		mEventName = "";
		mPageShowTime = 0;
	}

	/**
	 * init base data.
	 * @return  true:Completed successfully;false Is to stop generating;
	 */
	protected boolean initData(){
		return true;
	}

	@Override
	public void onClick(View v)
	{
		int viewId = v.getId();
		// The retry and back buttons belong to the error and empty layouts built below, which
		// register this activity as their click listener.
		if (viewId == R.id.retry_btn)
		{
			onRetry();
		}
		else if (viewId == R.id.prompt_back || viewId == R.id.prompt_empty_back)
		{
			beforeFinish();
			finish();
		}
	}

	protected void immersiveStatusBar(boolean darkIcons)
	{
		Window window = getWindow();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// The light status bar flag, which gives dark icons, exists only from API 23, so older
		// devices always get the layout flags without it.
		if (darkIcons && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
		{
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		else
		{
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
		//表示绘制系统背景， 这个 flag 用于向WindowManager 表明 Window负责绘制状态栏背景。 当设置了此 flag, FLAG_TRANSLUCENT_STATUS 将被忽略
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
	}

	@Override
	public void showContentLayout()
	{
		// Cached after the first call, so later calls restore the same binding root view.
		if (mContentLayout == null)
		{
			mContentLayout = mBinding.getRoot();
		}
		showLayout(mContentLayout);
	}

	@Override
	public void showErrorLayout(String title)
	{
		showErrorLayout(title, getString(R.string.common_page_loading_fail));
	}

	@Override
	public void showErrorLayout(String title, String message)
	{
		// Built only once, so the title and message of the first call stay in place for later
		// calls.
		if (mErrorLayout == null)
		{
			mErrorLayout = initErrorLayout(title, message);
		}
		showLayout(mErrorLayout);
		setFitsSystemWindows(true);
	}

	public void showEmptyLayout(int titleRes)
	{
		showEmptyLayout(getString(titleRes), getString(R.string.common_empty_data_tip));
	}

	@Override
	public void showEmptyLayout(String title, String message)
	{
		if (mEmptyLayout == null)
		{
			mEmptyLayout = initEmptyLayout(title, message);
		}
		showLayout(mEmptyLayout);
		setFitsSystemWindows(true);
	}

	private View initEmptyLayout(String title, String message)
	{
		View view = View.inflate(mContext, R.layout.common_include_loading_empty_layout, null);
		view.findViewById(R.id.prompt_empty_back).setOnClickListener(this);
		((TextView) view.findViewById(R.id.prompt_empty_title)).setText(title);
		((TextView) view.findViewById(R.id.prompt_empty_tv)).setText(message);
		return view;
	}

	private View initErrorLayout(String title, String message)
	{
		View view = View.inflate(mContext, R.layout.common_include_loading_error_layout, null);
		view.findViewById(R.id.retry_btn).setOnClickListener(this);
		view.findViewById(R.id.prompt_back).setOnClickListener(this);
		((TextView) view.findViewById(R.id.prompt_tv)).setText(message);
		((TextView) view.findViewById(R.id.title_tv)).setText(title);
		return view;
	}

	public boolean isCurrentShowErrorLayout()
	{
		// True only when the error layout has been built and is currently under the window's
		// content view.
		return mErrorLayout != null && UiUtils.parentLayoutContains(UiUtils.getAndroidContentView(mContext), mErrorLayout);
	}

	private void showLayout(View layout)
	{
		ViewGroup androidContentView = UiUtils.getAndroidContentView(mContext);
		// An empty content view gets the layout added; a layout that is already shown is only
		// logged; any other layout replaces the current content through `setContentView`.
		if (androidContentView.getChildAt(0) == null)
		{
			androidContentView.addView(layout);
		}
		else if (UiUtils.parentLayoutContains(androidContentView, layout))
		{
			// The log message says this layout is already displayed and does not need to be shown
			// again.
			LogUtil.d(this, "此布局已经处于显示状态了，无需再次显示");
		}
		else
		{
			setContentView(layout);
		}
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		if (mViewModel != null)
		{
			mViewModel.onRestart();
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		if (mViewModel != null)
		{
			mViewModel.onStart();
		}
		// Events are sent only when a subclass has set both module and name; for a name "X", the
		// events are "X_POSE" here and "X_HIDE" in `onStop`.
		if (!mEventModule.isEmpty() && !mEventName.isEmpty()) {
			mPageShowTime = System.currentTimeMillis();
			// Records the show time, which `onStop` sends as the third argument of the hide event.
			EufyEventReport.reportViewEvent(mEventModule, mEventName + "_POSE", "");
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mIfActivityStop = false;
		mIfActivityPause = false;
		if (mViewModel != null)
		{
			mViewModel.onResume();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		mIfActivityPause = true;
		if (mViewModel != null)
		{
			// When finishing, the view model gets `onDestroy` here instead of `onPause`, and the
			// flag set below stops `onDestroy` from calling it a second time.
			if (isFinishing())
			{
				mViewModel.onDestroy();
			}
			else
			{
				mViewModel.onPause();
			}
		}
		if (this.isFinishing())
		{
			mIfActivityDestroy = true;
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		mIfActivityStop = true;
		if (mViewModel != null)
		{
			mViewModel.onStop();
		}
		if (!mEventModule.isEmpty() && !mEventName.isEmpty()) {
			EufyEventReport.reportViewEvent(mEventModule, mEventName + "_HIDE", mPageShowTime + "");
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The dialog is dismissed before the early return, so it is closed even when the view
		// model was already torn down.
		if (mLoadingDialog != null && mLoadingDialog.isShowing())
		{
			mLoadingDialog.dismiss();
		}
		if (mIfActivityDestroy)
		{
			return;
		}
		if (mViewModel != null)
		{
			mViewModel.onDestroy();
		}
		mIfActivityDestroy = true;
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		if (mViewModel != null)
		{
			mViewModel.onNewIntent(intent);
		}
	}


	@Override
	public void onRetry()
	{

	}


	@Override
	public void showDialog()
	{
		if (mLoadingDialog == null)
		{
			mLoadingDialog = LoadingDialog.createLoadingDialog(this);
		}
		// Created lazily and reused; calling this again while the dialog is already showing does
		// nothing.
		if (!mLoadingDialog.isShowing())
		{
			mLoadingDialog.show();
		}
	}

	@Override
	public void dismissDialog()
	{
		// Does nothing once the activity is finishing; `onDestroy` dismisses the dialog in that
		// case.
		if (mLoadingDialog != null && !this.isFinishing())
		{
			if (mLoadingDialog.isShowing())
			{
				mLoadingDialog.dismiss();
			}
		}
	}

	public LoadingDialog getLoadingDialog()
	{
		if (mLoadingDialog == null)
		{
			mLoadingDialog = LoadingDialog.createLoadingDialog(this);
		}
		return mLoadingDialog;
	}


	@Override
	public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options)
	{
		//过滤掉一秒钟内重复要启动同一个Activity的请求
		if (checkDoubleClick(intent))
		{
			// Every `startActivity` variant routes through here, so a repeated start that the
			// check rejects is dropped silently and no result ever comes back for it.
			super.startActivityForResult(intent, requestCode, options);
		}
	}

	public void beforeFinish(){};

	private boolean checkDoubleClick(Intent intent)
	{
		if (intent == null)
		{
			return true;
		}
		// The key is the target class name, or the action if no component is set; an intent with
		// neither is always allowed and is not recorded.
		String cmp = null;
		if (intent.getComponent() != null)
		{
			cmp = intent.getComponent().getClassName();
		}
		else if (intent.getAction() != null)
		{
			cmp = intent.getAction();
		}
		else
		{
			return true;
		}
		boolean ret = true;
		// Blocks the same key when the last start was at most 1000 ms ago: a start at 5000 passes,
		// one at 5600 is blocked, and one at 6500 is blocked too, since 5600 >= 5500.
		if (cmp.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 1000)
		{
			ret = false;
		}
		// Key and time are recorded even for a blocked start, so repeated taps keep extending the
		// one-second window.
		mActivityJumpTag = cmp;
		mClickTime = SystemClock.uptimeMillis();
		return ret;
	}

	@CallSuper
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Only reacts when the dark-mode setting follows the system.
		if (!EufySpHelper.isDarkModeFollowSystem(this)){
			return;
		}

		boolean darkMode = EufySpHelper.isDarkMode(this);
		LogUtil.d(TAG, "onConfigurationChanged, isDarkMode -> " + darkMode);
		SkinEngine.getInstance().changeTheme(darkMode ? R.style.ThemeDarkMode : R.style.ThemeLightMode);

		// The default hook returns false, so the activity recreates; a subclass that applies the
		// theme itself returns true.
		if (!darkModeConfigChanged(newConfig, darkMode)){

			// Set before `recreate`, so this instance's `onDestroy` skips the view model's
			// `onDestroy`.
			mIfActivityDestroy = true;
			recreate();
		}
	}

	/**
	 * Override this and return true when the subclass applies the new dark-mode config itself.
	 */
	protected boolean darkModeConfigChanged(Configuration newConfig, boolean isDarkMode) {
		return false;
	}
}
