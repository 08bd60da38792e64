/*
 * Gives typed access to the activity_ble_test_other layout: nineteen Button fields and two
 * bindable view-model slots, a privacy model and a title-bar model. The buttons are located by a
 * subclass and passed in through the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call returns the concrete
 * subclass. The model setters are abstract, so a subclass decides what a change triggers. The
 * getters just return the protected fields.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.PrivacyVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityBleTestOtherBinding extends ViewDataBinding {

    @NonNull
    public final Button tvCloseSafeMode;

    @NonNull
    public final Button tvDeleteHistory;

    @NonNull
    public final Button tvDeviceMode;

    @NonNull
    public final Button tvEnterHoldBabyMode;

    @NonNull
    public final Button tvEnterPetMode;

    @NonNull
    public final Button tvExitHoldBabyMode;

    @NonNull
    public final Button tvExitPetMode;

    @NonNull
    public final Button tvFactoryMode;

    @NonNull
    public final Button tvGetTime;

    @NonNull
    public final Button tvHeartRateClose;

    @NonNull
    public final Button tvHeartRateOpen;

    @NonNull
    public final Button tvHeartRateState;

    @NonNull
    public final Button tvOpenSafeMode;

    @NonNull
    public final Button tvRecoverDevice;

    @NonNull
    public final Button tvSyncHistory;

    @NonNull
    public final Button tvSyncTime;

    @NonNull
    public final Button tvSyncUnit;

    @NonNull
    public final Button tvUserInfo;

    @NonNull
    public final Button tvUserMode;

    /**
     * Holds the last value passed to setContentVM; null until then.
     */
    @Bindable
    protected PrivacyVM mContentVM;

    /**
     * Set through the subclass setTitleBarVM; getTitleBarVM reads it back without side effects.
     */
    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * The nineteen Button arguments must come in this exact order, because a subclass casts its
     * view array to match it; _localFieldCount is how many observable slots the subclass
     * registers.
     */
    protected ActivityBleTestOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button tvCloseSafeMode, Button tvDeleteHistory, Button tvDeviceMode,
            Button tvEnterHoldBabyMode, Button tvEnterPetMode, Button tvExitHoldBabyMode,
            Button tvExitPetMode, Button tvFactoryMode, Button tvGetTime, Button tvHeartRateClose,
            Button tvHeartRateOpen, Button tvHeartRateState, Button tvOpenSafeMode,
            Button tvRecoverDevice, Button tvSyncHistory, Button tvSyncTime, Button tvSyncUnit,
            Button tvUserInfo, Button tvUserMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCloseSafeMode = tvCloseSafeMode;
        this.tvDeleteHistory = tvDeleteHistory;
        this.tvDeviceMode = tvDeviceMode;
        this.tvEnterHoldBabyMode = tvEnterHoldBabyMode;
        this.tvEnterPetMode = tvEnterPetMode;
        this.tvExitHoldBabyMode = tvExitHoldBabyMode;
        this.tvExitPetMode = tvExitPetMode;
        this.tvFactoryMode = tvFactoryMode;
        this.tvGetTime = tvGetTime;
        this.tvHeartRateClose = tvHeartRateClose;
        this.tvHeartRateOpen = tvHeartRateOpen;
        this.tvHeartRateState = tvHeartRateState;
        this.tvOpenSafeMode = tvOpenSafeMode;
        this.tvRecoverDevice = tvRecoverDevice;
        this.tvSyncHistory = tvSyncHistory;
        this.tvSyncTime = tvSyncTime;
        this.tvSyncUnit = tvSyncUnit;
        this.tvUserInfo = tvUserInfo;
        this.tvUserMode = tvUserMode;
    }

    /**
     * Abstract: the subclass decides whether setting this model schedules any rebind.
     */
    public abstract void setContentVM(@Nullable PrivacyVM contentVM);

    @Nullable
    public PrivacyVM getContentVM() {
        return mContentVM;
    }

    /**
     * Abstract: the subclass decides how a new title-bar model reaches the views.
     */
    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ActivityBleTestOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit component object and passes it straight to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityBleTestOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBleTestOtherBinding>inflateInternal(inflater, R.layout.activity_ble_test_other, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static ActivityBleTestOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBleTestOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false here, the same values as the single-argument overload.
        return ViewDataBinding.<ActivityBleTestOtherBinding>inflateInternal(inflater, R.layout.activity_ble_test_other, null, false, component);
    }

    /**
     * Wraps an already-inflated activity_ble_test_other root with the default component.
     */
    public static ActivityBleTestOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBleTestOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding class is built; the cast narrows the
        // general result to this type.
        return (ActivityBleTestOtherBinding)bind(component, view, R.layout.activity_ble_test_other);
    }
}
