/*
 * Base activity that puts a Toolbar from the subclass's layout in place as the support action bar
 * with an up arrow, and shows titles in a separate TextView instead of the action bar's own title.
 * onPostCreate runs after the subclass has set its content view, so updateToolbar can find
 * R.id.app_toolbar and R.id.app_toolbar_title at that point. A title set before then is kept in
 * mTitle and applied again once the TextView exists. Subclasses override isCanBackPress and
 * isDarkTheme to choose whether the toolbar is wired up and which helper variant runs.
 * setStatusBar is only applied when called.
 */
package com.dornenex.searchfood.base;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dornenex.searchfood.R;

public class ToolbarActivity extends AppCompatActivity {
    protected Toolbar mToolbar;
    private TextView mTextTitle;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        updateToolbar();
        if (!TextUtils.isEmpty(mTitle)) {
            // Applies a title set before the TextView was found; an empty title is skipped.
            setTitle(mTitle);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Blanks the framework title so it does not appear next to the custom TextView.
        super.setTitle("");
        if (null != mTextTitle) {
            mTextTitle.setText(title);
            mTextTitle.setSelected(true);
            mTextTitle.requestFocus();
        }
        // The title is stored even when mTextTitle is still null, so onPostCreate can apply it
        // later; a null title is stored as "".
        mTitle = title != null ? title.toString() : "";
    }

    public void setToolbarBg(int colorId) {
        if (null != mToolbar) mToolbar.setBackgroundResource(colorId);
    }

    protected void updateToolbar() {
        mToolbar = findViewById(R.id.app_toolbar);
        mTextTitle = findViewById(R.id.app_toolbar_title);
        // Without a toolbar in the layout, or when isCanBackPress returns false, no action bar is
        // installed and only the fields are set.
        if (null != mToolbar && isCanBackPress()) {
            if (isDarkTheme())
                ToolbarHelper.updateActionBarAll(this, mToolbar);
            else
                ToolbarHelper.updateActionBarAllLight(this, mToolbar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home (up) item is handled here, and it behaves like the back button.
        if (id != android.R.id.home)
            return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }

    protected boolean isCanBackPress() {
        return true;
    }


    protected boolean isDarkTheme() {
        return false;
    }

    protected void setStatusBar() {
        if (isDarkTheme()) {
            // Both branches apply only from Lollipop on; older versions keep the default status
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ThemeUtils.setStatusBarColor(this, android.R.color.black);
                ThemeUtils.setAndroidNativeLightStatusBar(this, false);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ThemeUtils.setStatusBarColor(this, android.R.color.white);
                ThemeUtils.setAndroidNativeLightStatusBar(this, true);
            }
        }

    }
}
