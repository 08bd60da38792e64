/*
 * Static helpers that install a toolbar as an activity's action bar with an up arrow, and that
 * measure the status bar so views can be padded below it. The dark and light variants set the same
 * navigation icon.
 */
package com.dornenex.app_anker.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dortevex.selmetro.R;

public final class ToolbarHelper {

    public static void updateActionBar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
    }

    public static void updateCanBeBack(AppCompatActivity activity) {
        // getSupportActionBar only has a bar after updateActionBar, so the combined methods call
        // that first.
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

    public static void updateBackIcon(Toolbar mToolbar) {
        mToolbar.setNavigationIcon(R.drawable.image_outline_left1);
    }

    public static void updateBackIconLight(Toolbar mToolbar) {
        mToolbar.setNavigationIcon(R.drawable.image_outline_left1);
    }

    public static int getStatusBarHeightCompat(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no status_bar_height dimension.
        int state_height_id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (state_height_id > 0) {
            result = context.getResources().getDimensionPixelOffset(state_height_id);
        }
        // Falls back to the app's own dimension when the lookup failed or gave zero.
        if (result <= 0) {
            result = context.getResources().getDimensionPixelOffset(R.dimen.app_height_status_bar);
        }
        return result;
    }

    public static void setPaddingWithStatusBarHeight(View view) {
        int statusBarHeight = getStatusBarHeightCompat(view.getContext());
        // Adds to the existing top padding instead of replacing it, for example 16 px plus a 24 px
        // bar gives 40; calling it twice pads twice.
        int top = view.getPaddingTop() + statusBarHeight;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
