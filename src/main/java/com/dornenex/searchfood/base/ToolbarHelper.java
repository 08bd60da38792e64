/*
 * Static helpers that install a Toolbar as an activity's support action bar with a back arrow, and
 * that measure the status bar height so views can be padded below it. updateActionBarAll and
 * updateActionBarAllLight set the navigation icon, then install the toolbar, then turn on the up
 * arrow. The last step relies on the action bar already being set.
 */
package com.dornenex.searchfood.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dornenex.searchfood.R;

public final class ToolbarHelper {

    /**
     * 添加 ActionBar 给 Toolbar
     *
     * @param activity
     * @param toolbar
     */
    public static void updateActionBar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
    }

    /**
     * 添加返回键
     *
     * @param activity
     */
    public static void updateCanBeBack(AppCompatActivity activity) {
        // Needs setSupportActionBar to have run first, as both updateActionBarAll variants ensure;
        // without it getSupportActionBar can return null.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void updateActionBarAll(AppCompatActivity activity, Toolbar toolbar) {
        updateBackIcon(toolbar);
        updateActionBar(activity, toolbar);
        updateCanBeBack(activity);
    }

    public static void updateActionBarAllLight(AppCompatActivity activity, Toolbar toolbar) {
        updateBackIconLight(toolbar);
        updateActionBar(activity, toolbar);
        updateCanBeBack(activity);
    }

    //更新返回图片
    public static void updateBackIcon(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_icon_outline_left1);
    }

    public static void updateBackIconLight(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_icon_outline_left1);
    }

    public static int getStatusBarHeightCompat(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no dimension by this name, so the lookup
        // is skipped.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        // fall back to the app's own status bar height dimension
        if (result <= 0) {
            result = context.getResources().getDimensionPixelOffset(R.dimen.app_height_status_bar);
        }
        return result;
    }

    public static void setPaddingWithStatusBarHeight(View view) {
        int statusBarHeight = getStatusBarHeightCompat(view.getContext());
        // Adds to the existing top padding, so calls stack: with top 8px and a 24px status bar,
        // the first call gives 32px and a second gives 56px.
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

}
