/*
 * Base activity that gives each subclass router injection, status bar colouring, the chosen app
 * language, a toolbar with a custom title view and back arrow, and membership in the global
 * observer and activity lists. onCreate applies language and density settings and registers the
 * activity. onPostCreate, which runs after the subclass has set its content view, finds the
 * toolbar views and reapplies any title set earlier. Subclasses change behaviour by overriding
 * isCanBackPress, isDarkTheme and notify.
 */
package com.dornenex.app_anker.base;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufyutils.utils.density.DensityUtils;
import com.galbenor.baselibrary.AppActivityManager;
import com.galbenor.baselibrary.observer.SelmetroObserver;
import com.galbenor.baselibrary.observer.SelmetroObserverManager;
import com.galbenor.baselibrary.utils.LifeLanguageUtil;
import com.dortevex.selmetro.R;
import com.dornenex.searchfood.base.ThemeUtils;

public class ToolbarActivity extends AppCompatActivity implements SelmetroObserver {
    protected Toolbar mToolbar;

    /**
     * Last title given to setTitle, or empty for null, kept so onPostCreate can apply it once
     * mTextTitle exists.
     */
    private String mTitle;

    private TextView mTextTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setStatusBar();

        //无论在哪个activity切换
        LifeLanguageUtil.changeAppLanguage(getApplicationContext());
        // The language is applied to both the application context and this activity, so resources
        // read through either follow it.
        LifeLanguageUtil.changeAppLanguage(this);
        DensityUtils.setOrientation(this, "height");

        // Registered here and again in onResume, since onPause removes it.
        SelmetroObserverManager.INSTANCE.addSelmeTroObserver(this);
        AppActivityManager.getAppActivityManager().addActivity(this);
    }

    /**
     * Resolves the string and routes it through the CharSequence overload, so the title reaches
     * the custom title view.
     */
    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * A title set during onCreate found mTextTitle still null, so it is shown here once
     * updateToolbar has located the view.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        updateToolbar();
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Blanks the framework title so the action bar does not draw a second title beside the
        // custom view.
        super.setTitle("");
        if (mTextTitle != null) {
            mTextTitle.setText(title);
            // A TextView with marquee ellipsizing only scrolls while it is selected, and focus is
            // requested here as well.
            mTextTitle.setSelected(true);
            mTextTitle.requestFocus();
        }
        mTitle = title != null ? title.toString() : "";
    }

    /**
     * The argument is used as a background resource id; calls made before updateToolbar has run
     * are ignored because mToolbar is still null.
     */
    public void setToolbarBg(int color) {
        if (mToolbar != null)
            mToolbar.setBackgroundResource(color);
    }

    /**
     * Layouts without these ids leave both fields null. If isCanBackPress returns false, the
     * toolbar is neither made the action bar nor given a back arrow.
     */
    protected void updateToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.app_toolbar);
        mTextTitle = (TextView) findViewById(R.id.app_toolbar_title);
        if (mToolbar != null && isCanBackPress()) {
            if (isDarkTheme()) {
                ToolbarHelper.updateActionBarAll(this, mToolbar);
            } else {
                ToolbarHelper.updateActionBarAllLight(this, mToolbar);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow reports android.R.id.home and is handled as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Chooses a black or white status bar from isDarkTheme, with the matching light-status-bar
     * setting; below API 21 nothing changes.
     */
    protected void setStatusBar() {
        if (isDarkTheme()) {
            if (Build.VERSION.SDK_INT >= 21) {
                ThemeUtils.setStatusBarColor(this, android.R.color.black);
                ThemeUtils.setAndroidNativeLightStatusBar(this, false);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                ThemeUtils.setStatusBarColor(this, android.R.color.white);
                ThemeUtils.setAndroidNativeLightStatusBar(this, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first prevents a duplicate entry, since onCreate already added the activity and
        // onPause has not yet removed it before the first resume.
        SelmetroObserverManager.INSTANCE.removeSelmeTroObserver(this);
        SelmetroObserverManager.INSTANCE.addSelmeTroObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Between onPause and the next onResume, this activity is not in the observer list.
        SelmetroObserverManager.INSTANCE.removeSelmeTroObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions are caught and dropped; if the first removal throws, the activity-manager
        // removal is skipped.
        try {
            SelmetroObserverManager.INSTANCE.removeSelmeTroObserver(this);
            AppActivityManager.getAppActivityManager().removeActivity(this);
        } catch (Exception e) {
        }
    }

    /**
     * 是否允许有回退按钮
     * true 允许，false 不允许
     *
     * @return boolean
     */
    protected boolean isCanBackPress() {
        return true;
    }

    /**
     * Returns false by default; a subclass returns true to get the black status bar and the dark
     * toolbar variant.
     */
    protected boolean isDarkTheme() {
        return false;
    }

    /**
     * Empty by default; subclasses override it to handle observer events while they are
     * registered.
     */
    @Override
    public void notify(int what, Object obj) {

    }
}
