/*
 * Shows a three-page swipeable introduction on a ViewPager under a transparent status bar.
 * onCreate sets the window flags before super.onCreate and the layout, then initView inflates
 * three page layouts and hands them to the adapter. The back key is swallowed, so the
 * experience-now click is the way out: it stores false through setShowGuide, opens the login route
 * flagged from_main_guide, and finishes this screen through HandlerUtils.
 */
package com.weldelia.eufycommon.account.login;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.dranetor.account.R;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.activity.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class MainGuideActivity extends StatusBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the window flags are set before any
        // content is attached.
        immersiveStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_guide);
        initView();
    }

    /**
     * Overridden as a no-op, so immersiveStatusBar is this screen's only status bar setup.
     */
    @Override
    protected void initStatusBar() {
        //not set here
    }

    private void initView() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        viewPager.setAdapter(adapter);

        List<View> guideViews = new ArrayList<>();
        // Inflated with a null parent, so the root layout params from each page's XML are not
        // applied; list order is swipe order.
        View view1 = LayoutInflater.from(this).inflate(R.layout.main_app_guide_page_one, null);
        guideViews.add(view1);
        View view2 = LayoutInflater.from(this).inflate(R.layout.main_app_guide_page_two, null);
        guideViews.add(view2);
        View view3 = LayoutInflater.from(this).inflate(R.layout.main_app_guide_page_three, null);
        guideViews.add(view3);
        adapter.setPager(guideViews);
    }

    private void immersiveStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // Content is laid out under the status bar, and the light flag gives dark status bar
            // icons; below API 23 none of this is applied.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onBackPressed() {
        //禁止返回键
    }

    public void onExperienceNowClick(View view) {
        EufySpHelper.setShowGuide(this, false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_main_guide", true);
        Utils.startActivity(this, "/account/login", bundle, -1);
        HandlerUtils.waitMinuteFinishActivity(this);
    }
}
