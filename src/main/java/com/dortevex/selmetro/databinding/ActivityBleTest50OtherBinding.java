/*
 * Declares the view holder for the other-commands test layout: 31 public Button fields and a
 * bindable TitleBarVM, filled in by a subclass through the protected constructor. The static
 * inflate and bind methods are the entry points. They pass the layout id
 * R.layout.activity_ble_test_50_other to the data-binding library, which builds the concrete
 * binding and returns it cast to this type. Callers then set the view model through the abstract
 * setTitleBarVM and read it back with getTitleBarVM.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Every view field is final and assigned only in the constructor, so each one refers to the same
 * Button for the life of the binding.
 */
public abstract class ActivityBleTest50OtherBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The Button fields are declared in alphabetical order of their names, and the constructor
     * takes its parameters in that same order.
     */
    @NonNull
    public final android.widget.Button tvCloseSafeMode;
    @NonNull
    public final android.widget.Button tvEnterHoldBabyMode;
    @NonNull
    public final android.widget.Button tvEnterPetMode;
    @NonNull
    public final android.widget.Button tvEnterPetModeHold;
    @NonNull
    public final android.widget.Button tvExitHoldBabyMode;
    @NonNull
    public final android.widget.Button tvExitPetMode;
    @NonNull
    public final android.widget.Button tvExitPetModeHold;
    @NonNull
    public final android.widget.Button tvGetMtu;
    @NonNull
    public final android.widget.Button tvGetTime;
    @NonNull
    public final android.widget.Button tvGetTokenState;
    @NonNull
    public final android.widget.Button tvGetUserHistory;
    @NonNull
    public final android.widget.Button tvHeartRateClose;
    @NonNull
    public final android.widget.Button tvHeartRateOpen;
    @NonNull
    public final android.widget.Button tvHeartRateState;
    @NonNull
    public final android.widget.Button tvOnlineUserSend;
    @NonNull
    public final android.widget.Button tvOpenSafeMode;
    @NonNull
    public final android.widget.Button tvPetBabyHeart;
    @NonNull
    public final android.widget.Button tvRecoverDevice;
    @NonNull
    public final android.widget.Button tvSettingDataReview;
    @NonNull
    public final android.widget.Button tvSettingDataReviewQuery;
    @NonNull
    public final android.widget.Button tvSettingScreenLight;
    @NonNull
    public final android.widget.Button tvSettingTrend;
    @NonNull
    public final android.widget.Button tvSettingTrendQuery;
    @NonNull
    public final android.widget.Button tvSyncTime;
    @NonNull
    public final android.widget.Button tvTokenSendStart;
    @NonNull
    public final android.widget.Button tvUserDeleteSend;
    @NonNull
    public final android.widget.Button tvUserInfoStart;
    @NonNull
    public final android.widget.Button tvUserNameTypefaceStart;
    @NonNull
    public final android.widget.Button tvUserQuerySend;
    @NonNull
    public final android.widget.Button tvUserSyncAll;
    @NonNull
    public final android.widget.Button tvWifiMacGet;
    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * Every view parameter is a Button, so arguments are matched only by position. Passing two
     * views in swapped order still compiles and casts, but each field is then bound to the other's
     * view.
     */
    protected ActivityBleTest50OtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button tvCloseSafeMode
        , android.widget.Button tvEnterHoldBabyMode
        , android.widget.Button tvEnterPetMode
        , android.widget.Button tvEnterPetModeHold
        , android.widget.Button tvExitHoldBabyMode
        , android.widget.Button tvExitPetMode
        , android.widget.Button tvExitPetModeHold
        , android.widget.Button tvGetMtu
        , android.widget.Button tvGetTime
        , android.widget.Button tvGetTokenState
        , android.widget.Button tvGetUserHistory
        , android.widget.Button tvHeartRateClose
        , android.widget.Button tvHeartRateOpen
        , android.widget.Button tvHeartRateState
        , android.widget.Button tvOnlineUserSend
        , android.widget.Button tvOpenSafeMode
        , android.widget.Button tvPetBabyHeart
        , android.widget.Button tvRecoverDevice
        , android.widget.Button tvSettingDataReview
        , android.widget.Button tvSettingDataReviewQuery
        , android.widget.Button tvSettingScreenLight
        , android.widget.Button tvSettingTrend
        , android.widget.Button tvSettingTrendQuery
        , android.widget.Button tvSyncTime
        , android.widget.Button tvTokenSendStart
        , android.widget.Button tvUserDeleteSend
        , android.widget.Button tvUserInfoStart
        , android.widget.Button tvUserNameTypefaceStart
        , android.widget.Button tvUserQuerySend
        , android.widget.Button tvUserSyncAll
        , android.widget.Button tvWifiMacGet
        ) {
        // _localFieldCount sizes the table of observed objects that the base class keeps; the
        // subclass passes 1 for its one TitleBarVM registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCloseSafeMode = tvCloseSafeMode;
        this.tvEnterHoldBabyMode = tvEnterHoldBabyMode;
        this.tvEnterPetMode = tvEnterPetMode;
        this.tvEnterPetModeHold = tvEnterPetModeHold;
        this.tvExitHoldBabyMode = tvExitHoldBabyMode;
        this.tvExitPetMode = tvExitPetMode;
        this.tvExitPetModeHold = tvExitPetModeHold;
        this.tvGetMtu = tvGetMtu;
        this.tvGetTime = tvGetTime;
        this.tvGetTokenState = tvGetTokenState;
        this.tvGetUserHistory = tvGetUserHistory;
        this.tvHeartRateClose = tvHeartRateClose;
        this.tvHeartRateOpen = tvHeartRateOpen;
        this.tvHeartRateState = tvHeartRateState;
        this.tvOnlineUserSend = tvOnlineUserSend;
        this.tvOpenSafeMode = tvOpenSafeMode;
        this.tvPetBabyHeart = tvPetBabyHeart;
        this.tvRecoverDevice = tvRecoverDevice;
        this.tvSettingDataReview = tvSettingDataReview;
        this.tvSettingDataReviewQuery = tvSettingDataReviewQuery;
        this.tvSettingScreenLight = tvSettingScreenLight;
        this.tvSettingTrend = tvSettingTrend;
        this.tvSettingTrendQuery = tvSettingTrendQuery;
        this.tvSyncTime = tvSyncTime;
        this.tvTokenSendStart = tvTokenSendStart;
        this.tvUserDeleteSend = tvUserDeleteSend;
        this.tvUserInfoStart = tvUserInfoStart;
        this.tvUserNameTypefaceStart = tvUserNameTypefaceStart;
        this.tvUserQuerySend = tvUserQuerySend;
        this.tvUserSyncAll = tvUserSyncAll;
        this.tvWifiMacGet = tvWifiMacGet;
    }

    /**
     * The subclass implementation does more than store the value: it also registers for the view
     * model's changes, sets a dirty bit and schedules a rebind.
     */
    public abstract void setTitleBarVM(@Nullable TitleBarVM TitleBarVM);
    @Nullable
    public TitleBarVM getTitleBarVM() {
        // Returns whatever setTitleBarVM last stored, or null if it was never called.
        return mTitleBarVM;
    }

    @NonNull
    public static ActivityBleTest50OtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent. When attachToRoot is true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBleTest50OtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds because this
        // layout id maps to a subclass of this type.
        return (ActivityBleTest50OtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_test_50_other, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBleTest50OtherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout parameters in the XML are
        // not resolved against any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBleTest50OtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with parent null and attachToRoot false.
        return (ActivityBleTest50OtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_test_50_other, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityBleTest50OtherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBleTest50OtherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this type.
        return (ActivityBleTest50OtherBinding)bind(component, view, R.layout.activity_ble_test_50_other);
    }
}
