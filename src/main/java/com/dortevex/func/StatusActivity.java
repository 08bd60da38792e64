/*
 * Base activity that hides the support action bar, records each instance that runs onCreate in a
 * static list and in AppActivityManager, and offers status-bar helpers. onCreate registers the
 * instance and onDestroy unregisters it, so finishActivityTask reaches every live instance.
 * initStatusBar chains the helpers: content is drawn under a transparent status bar, the root view
 * is asked to fit system windows, and the icon colour follows the stored dark-mode setting. All of
 * that work runs only on API 23 and above.
 */
package com.dortevex.func;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.UiUtils;
import com.dortevex.eufyhome.commonmodule.AppActivityManager;

import java.util.LinkedList;
import java.util.List;

public class StatusActivity extends AppCompatActivity {
    protected Activity mContext;

    /**
     * Shared by every StatusActivity subclass in the process; entries are added in onCreate and
     * removed in onDestroy, so an activity that is finished but not yet destroyed is still in the
     * list.
     */
    private static List<Activity> sActivitysTask = new LinkedList<Activity>();

    protected String TAG;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        AppActivityManager.getAppActivityManager().addActivity(this);

        ActionBar bar = getSupportActionBar();
        if (null != bar)
            bar.hide();

        super.onCreate(savedInstanceState);
        mContext = this;
        sActivitysTask.add(this);

    }

    /**
     * 结束掉整个【Activity】任务栈
     *
     * @param isKeepVisiable 是否保留当前Activity
     */

    public void finishActivityTask(boolean isKeepVisiable) {

        // Calls finish on each recorded activity, including activities of other subclasses; with
        // isKeepVisiable true only the caller itself is skipped.
        for (Activity activity : sActivitysTask) {
            if (isKeepVisiable && this == activity) {
                continue;
            }

            activity.finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing here keeps the static list from holding destroyed activities.
        sActivitysTask.remove(this);
        AppActivityManager.getAppActivityManager().removeActivity(this);
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * Overflow is applied first so the root view can then pad itself below the now transparent
     * status bar; in dark mode darkStatusBar gives light icons, otherwise lightStatusBar gives
     * dark icons.
     */
    protected void initStatusBar(){
        overflowStatusBar(true);
        setFitsSystemWindows(true);

        if (EufySpHelper.isDarkMode(this)) {
            darkStatusBar();
        } else {
            lightStatusBar();
        }
    }

    /**
     * 状态栏的的背景色
     *
     * @param isOverflow true, 内容延伸到状态栏下方，状态栏的背景色为透明的。
     */
    protected void overflowStatusBar(boolean isOverflow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overflowStatusBarSinceLollipop(isOverflow);
        }
    }

    /**
     * @see #overflowStatusBar(boolean)
     */

    @TargetApi(Build.VERSION_CODES.M)
    private void overflowStatusBarSinceLollipop(boolean isOverride) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        Window window = getWindow();

        View decorView = window.getDecorView();
        // 两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int flagSet = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Only the two layout bits are set or cleared; other bits already in the flags, such as
        // the light-status-bar bit, are kept.
        int flag = decorView.getSystemUiVisibility();
        if (isOverride) {
            flag |= flagSet;
        } else {
            flag &= ~flagSet;
        }

        decorView.setSystemUiVisibility(flag);
        // 状态栏背景透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 如果是true, 它应该使用这些系统UI（状态栏和导航栏）来改变他的内容。
     */
    protected void setFitsSystemWindows(boolean isTrue) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        ViewGroup contentView = UiUtils.getAndroidContentView(mContext);
        // The first child of the content view is the layout placed by setContentView; when there
        // is none nothing is changed, so this has an effect only after the layout is set.
        View rootView = contentView.getChildAt(0);
        if (null != rootView) {
            rootView.setFitsSystemWindows(isTrue);
            rootView.requestFitSystemWindows();
        }
    }

    /**
     * 状态栏字体颜色设置成暗色
     *
     * @see #darkStatusBar()
     */
    protected void lightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(false);
        }
    }

    /**
     * 状态栏字体颜色设置成亮色
     *
     * @see #lightStatusBar()
     */

    protected void darkStatusBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(true);
        }
    }

    /**
     * 设置状态栏字体（颜色）,深色还是浅色
     *
     * @param isDark "true" 一定是浅色
     * @see #darkStatusBar() #lightStatusBar()
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void setSystemBarTheme(boolean isDark) {
        // isDark true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so status bar icons draw light; false
        // sets it so they draw dark. Other flags are preserved.
        int oldSystemUiFlags = getWindow().getDecorView().getSystemUiVisibility();
        if (isDark) {
            oldSystemUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        } else {
            oldSystemUiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        }

        getWindow().getDecorView().setSystemUiVisibility(oldSystemUiFlags);
    }


}
