/*
 * Base binding type for the main_adult_item_page layout. It holds final references to the layout's
 * views, including nested binding objects for included sub-layouts such as the goal cards and the
 * body data panels. It also carries three bindable values: a BodyRecordM record and two Boolean
 * flags. The constructor only stores the objects it is given, and a subclass implements the
 * setters and any rebinding. The static inflate and bind factories create or attach an instance
 * for this layout, and overloads without a component fall back to DataBindingUtil's default.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView;

public abstract class MainAdultItemPageBinding extends ViewDataBinding {

    @NonNull
    public final DataAnalysisView chartDataAnalysisView;
    @NonNull
    public final ImageView ivWeekWeightArrow;
    @NonNull
    public final ImageView ivWeekWeightEye;
    @NonNull
    public final LinearLayout lineChartDataAnalysisView;
    /**
     * A LineChart from the MPAndroidChart library; this class only holds the reference and feeds
     * it no data.
     */
    @NonNull
    public final LineChart lineChartWeek;
    @NonNull
    public final LinearLayout llContain;
    /**
     * A nested binding, not a view; reach its views through its own fields and its root through
     * getRoot().
     */
    @NonNull
    public final MainAdultItemPageGoalCardBinding llGoalCard;
    /**
     * Also a nested binding object, separate from llGoalCard, with its own variables and views.
     */
    @NonNull
    public final MainAdultItemPageGoalCardMiniBinding llGoalCardMini;
    @NonNull
    public final LinearLayout llHead;
    /**
     * Nested binding for the human-model body data sub-layout; llNoHumanModelBodyData below is a
     * separate nested binding.
     */
    @NonNull
    public final MainAdultItemPageHumanModelWeightBinding llHumanModelBodyData;
    @NonNull
    public final MainAdultItemPageNoHumanModelWeightBinding llNoHumanModelBodyData;
    @NonNull
    public final LinearLayout llWeekProgress;
    @NonNull
    public final LinearLayout llWeightTitle;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvViewWeekReport;
    @NonNull
    public final View viewWeek1;
    @NonNull
    public final View viewWeek2;
    @NonNull
    public final View viewWeek3;
    @NonNull
    public final View viewWeek4;
    @NonNull
    public final View viewWeek5;
    @NonNull
    public final View viewWeekLine1;
    @NonNull
    public final View viewWeekLine2;
    @NonNull
    public final View viewWeekLine3;
    @NonNull
    public final View viewWeekLine4;
    @NonNull
    public final View viewWeekRedDot;


    /**
     * Nullable record exposed by getItem; only setItem in a subclass writes it.
     */
    @Bindable
    protected BodyRecordM mItem;
    /**
     * Boxed Boolean, so it can be null as well as true or false; callers of the getter must check
     * for null before unboxing.
     */
    @Bindable
    protected Boolean mIsShow3d;
    @Bindable
    protected Boolean mIsConnectBle;

    /**
     * Arguments are stored in declared order with no checks, so the subclass must pass each view
     * in its matching position.
     */
    protected MainAdultItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataAnalysisView chartDataAnalysisView
        , ImageView ivWeekWeightArrow
        , ImageView ivWeekWeightEye
        , LinearLayout lineChartDataAnalysisView
        , LineChart lineChartWeek
        , LinearLayout llContain
        , MainAdultItemPageGoalCardBinding llGoalCard
        , MainAdultItemPageGoalCardMiniBinding llGoalCardMini
        , LinearLayout llHead
        , MainAdultItemPageHumanModelWeightBinding llHumanModelBodyData
        , MainAdultItemPageNoHumanModelWeightBinding llNoHumanModelBodyData
        , LinearLayout llWeekProgress
        , LinearLayout llWeightTitle
        , LinearLayout root
        , TextView tvViewWeekReport
        , View viewWeek1
        , View viewWeek2
        , View viewWeek3
        , View viewWeek4
        , View viewWeek5
        , View viewWeekLine1
        , View viewWeekLine2
        , View viewWeekLine3
        , View viewWeekLine4
        , View viewWeekRedDot
    ) {
        // _localFieldCount is the number of observable slots the subclass needs for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartDataAnalysisView = chartDataAnalysisView;
        this.ivWeekWeightArrow = ivWeekWeightArrow;
        this.ivWeekWeightEye = ivWeekWeightEye;
        this.lineChartDataAnalysisView = lineChartDataAnalysisView;
        this.lineChartWeek = lineChartWeek;
        this.llContain = llContain;
        this.llGoalCard = llGoalCard;
        this.llGoalCardMini = llGoalCardMini;
        this.llHead = llHead;
        this.llHumanModelBodyData = llHumanModelBodyData;
        this.llNoHumanModelBodyData = llNoHumanModelBodyData;
        this.llWeekProgress = llWeekProgress;
        this.llWeightTitle = llWeightTitle;
        this.root = root;
        this.tvViewWeekReport = tvViewWeekReport;
        this.viewWeek1 = viewWeek1;
        this.viewWeek2 = viewWeek2;
        this.viewWeek3 = viewWeek3;
        this.viewWeek4 = viewWeek4;
        this.viewWeek5 = viewWeek5;
        this.viewWeekLine1 = viewWeekLine1;
        this.viewWeekLine2 = viewWeekLine2;
        this.viewWeekLine3 = viewWeekLine3;
        this.viewWeekLine4 = viewWeekLine4;
        this.viewWeekRedDot = viewWeekRedDot;
    }

    /**
     * Implementations store the value and are expected to schedule a rebind.
     */
    public abstract void setItem(@Nullable BodyRecordM item);
    public abstract void setIsShow3d(@Nullable Boolean isShow3d);
    public abstract void setIsConnectBle(@Nullable Boolean isConnectBle);

    @Nullable
    public BodyRecordM getItem() {
        return mItem;
    }

    @Nullable
    public Boolean getIsShow3d() {
        // May return null, since the field is a boxed Boolean that starts unset.
        return mIsShow3d;
    }

    @Nullable
    public Boolean getIsConnectBle() {
        return mIsConnectBle;
    }

    @NonNull
    public static MainAdultItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainAdultItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates main_adult_item_page under the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<MainAdultItemPageBinding>inflateInternal(inflater, R.layout.main_adult_item_page, root, attachToRoot, component);
    }
    @NonNull
    public static MainAdultItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainAdultItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // container.
        return ViewDataBinding.<MainAdultItemPageBinding>inflateInternal(inflater, R.layout.main_adult_item_page, null, false, component);
    }
    @NonNull
    public static MainAdultItemPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainAdultItemPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from main_adult_item_page, since the result is cast to this binding
        // type.
        return (MainAdultItemPageBinding)bind(component, view, R.layout.main_adult_item_page);
    }
}
