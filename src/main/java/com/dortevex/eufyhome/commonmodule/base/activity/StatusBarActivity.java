/*
 * Base activity that tracks every live instance in a static list and in `AppActivityManager`, and
 * hides the action bar. It also controls how content is drawn under the status bar.
 * `initStatusBar` extends the layout under a transparent status bar and turns on system-window
 * fitting for the first content child. It then sets light or dark status bar icons from the stored
 * dark-mode setting. Changes to the status bar flags only take effect on API 23 and up.
 */
package com.dortevex.eufyhome.commonmodule.base.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;

import com.weldelia.eufycommon.base.SkinBaseActivity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.UiUtils;
import com.dortevex.eufyhome.commonmodule.AppActivityManager;

import java.util.LinkedList;
import java.util.List;

public class StatusBarActivity extends SkinBaseActivity
{
	protected String TAG;
	protected Activity mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		TAG = getClass().getSimpleName();
		// Registers before `super.onCreate`, and `onDestroy` unregisters, so the manager holds
		// each activity from creation until it is destroyed.
		AppActivityManager.getAppActivityManager().addActivity(this);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.hide();
		}

		super.onCreate(savedInstanceState);

		mContext = this;

		sActivitysTask.add(this);
	}

	/**
	 * Static and shared by all instances: it fills in `onCreate` and empties in `onDestroy`.
	 */
	private static List<Activity> sActivitysTask = new LinkedList<Activity>();

	/**
	 * With `isItin` true, finishes every tracked activity except this one; with false, it also
	 * finishes this one.
	 */
	public void finishActivityTask(boolean isItin) {
		for (Activity ac : sActivitysTask) {
			if (isItin) {
				if (this != ac) {
					ac.finish();
				}
			}
			else {
				ac.finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sActivitysTask.remove(this);
		AppActivityManager.getAppActivityManager().removeActivity(this);
	}

	public void onBack(View view) {
		this.finish();
	}

	protected void initStatusBar(){
		// Overflow is always turned on first, and fitting then pads the first content child, so
		// content is not hidden under the status bar.
		overflowStatusBar(true);
		setFitsSystemWindows(true);
		if (EufySpHelper.isDarkMode(this)){
			darkStatusBar();
		}else {
			lightStatusBar();
		}
	}

	protected void overflowStatusBar(boolean overflow) {
		// Returns on anything below API 23, so the window flags are only changed from API 23 on.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		overflowStatusBarSinceLollipop(overflow);
	}

	/**
	 * android5.0以上实现内容覆盖状态栏
	 *
	 * @param overflow
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	private void overflowStatusBarSinceLollipop(boolean overflow) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}
		Window window = getWindow();
		View decorView = window.getDecorView();
		int option = decorView.getSystemUiVisibility();
		if (overflow) {
			// ORs in the flags, so system UI bits that are already set are kept; the else branch
			// clears only these two.
			option |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		} else {
			option &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			option &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		}
		decorView.setSystemUiVisibility(option);
		//表示绘制系统背景， 这个 flag 用于向WindowManager 表明 Window负责绘制状态栏背景。 当设置了此 flag, FLAG_TRANSLUCENT_STATUS 将被忽略
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Draws a transparent status bar over the extended layout, using the system-bar background
		// flag added just above.
		window.setStatusBarColor(Color.TRANSPARENT);
	}

	protected void setFitsSystemWindows(boolean fits) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		//如果是自己整体布局，第一个 child 应该是自定义的根布局，如果是继承第三方的 BaseActivity，应该定RootView 的ID
		View child = null;
		// Acts only on the first child of the content view, so it has to run after the layout is
		// attached; with no child, nothing changes.
		ViewGroup andoridContentView = UiUtils.getAndroidContentView(mContext);
		child = andoridContentView.getChildAt(0);
		if (child != null) {
			child.setFitsSystemWindows(fits);
			// Asks the framework to dispatch the window insets again, so the new fitting setting
			// takes effect.
			child.requestFitSystemWindows();
		}
	}

	protected void lightStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			setSystemBarTheme(false);
		}
	}

	protected void darkStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			setSystemBarTheme(true);
		}
	}

	/**
	 * A dark theme clears the light status bar bit, which gives light icons; a light theme sets
	 * it, which gives dark icons. All other visibility bits stay as they were.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	private final void setSystemBarTheme(final boolean pIsDark) {

		// Get the current system UI visibility flags
		int lFlags = getWindow().getDecorView().getSystemUiVisibility();

		// Update the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag
		getWindow().getDecorView().setSystemUiVisibility(pIsDark ? (lFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (lFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
	}



}
