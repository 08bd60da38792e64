/*
 * Binds the device settings screen. It maps the inflated view tree into a 33-slot array, hands
 * those views to the ActivityDeviceSettingBinding fields, and keeps an included layout_header
 * binding in step with it. Two observed models drive it: a DeviceSettingVM in local field 0 and a
 * TitleBarVM in local field 1. Each setter or change notification sets a bit in mDirtyFlags and
 * asks for a rebind, and executeBindings later consumes those bits in one pass. In that pass the
 * title bar model goes to the header, the content model's click listener goes straight onto two
 * views, and twelve other views get fixed callbacks that look up that listener only when clicked.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.generated.callback.OnClickListener;

public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding implements com.dortevex.selmetro.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout under the root view in slot 0: layout_header, whose binding is
     * stored in slot 15 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 16 through 32 so mapBindings also places those views in the
     * array; the private constructor then casts each of these slots to the type the base class
     * expects.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 33 matches the slot count passed to mapBindings in the public constructor,
        // covering slots 0 to 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {15},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mtvSettingBluetooth, 16);
        sViewsWithIds.put(R.id.tv_wifi_mac_address, 17);
        sViewsWithIds.put(R.id.tv_connect_wlan, 18);
        sViewsWithIds.put(R.id.tv_connect_wlan_right_icon, 19);
        sViewsWithIds.put(R.id.tvSettingUnit, 20);
        sViewsWithIds.put(R.id.tvDeviceUnit, 21);
        sViewsWithIds.put(R.id.view_device_unit_arrow, 22);
        sViewsWithIds.put(R.id.tv_heart_rate, 23);
        sViewsWithIds.put(R.id.tv_heart_rate_state, 24);
        sViewsWithIds.put(R.id.tvSafeMode, 25);
        sViewsWithIds.put(R.id.tv_device_share, 26);
        sViewsWithIds.put(R.id.tv_firmware_update, 27);
        sViewsWithIds.put(R.id.tv_firmware_version, 28);
        sViewsWithIds.put(R.id.view_firmware_red, 29);
        sViewsWithIds.put(R.id.tvSettingHowToUse, 30);
        sViewsWithIds.put(R.id.tv_test, 31);
        sViewsWithIds.put(R.id.tv_test_50, 32);
    }
    // views
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView0;
    /**
     * Root LinearLayout taken from slot 0, the view under which the header is included.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each callback field holds an OnClickListener built in the constructor with a source id from
     * 1 to 12. The number in the field name is not that id: mCallback43 carries id 1 and
     * mCallback47 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Lets mapBindings walk the inflated tree once and fill a 33-element array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ActivityDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration slots 0 (ContentVM)
        // and 1 (TitleBarVM). The casts follow the base constructor's parameter order, so a slot
        // out of place would put a view into the wrong field or throw ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            );
        // Slots 1 to 14 are the fourteen views that receive click listeners in executeBindings;
        // their tags are cleared once mapBindings has placed them in the array.
        this.btnRemoveDevice.setTag(null);
        this.ll50UploadLog.setTag(null);
        this.llConnectWlan.setTag(null);
        this.llDeviceShare.setTag(null);
        this.llFirmwareUpdate.setTag(null);
        this.llHeartRate.setTag(null);
        this.llHowToUser.setTag(null);
        this.llSafeMode.setTag(null);
        this.llScreenCustom.setTag(null);
        this.llSettingUnit.setTag(null);
        this.llTest.setTag(null);
        this.llTest50.setTag(null);
        // Slot 15 holds the header's binding object rather than a view, because sIncludes stored
        // the included layout's binding there.
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[15];
        // Registers the header as a binding contained in this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below all forward to it as
        // well, so the two rebind together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvSettingDeviceName.setTag(null);
        this.tvSettingHelp.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 7);
        // Source ids 1 to 12 select the case in _internalCallbackOnClick. Each wrapper calls back
        // into this binding, not into a model, so it stays usable when ContentVM is replaced.
        mCallback47 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 10);
        mCallback50 = new OnClickListener(this, 8);
        mCallback48 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 12);
        mCallback44 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 11);
        mCallback51 = new OnClickListener(this, 9);
        // Sets the full-rebind bit and schedules the first pass, which wires all fourteen
        // clickable views and gives the header its model.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x4 instead of ORing them. Every mask in executeBindings (0x5,
     * 0x6 and 0x4) includes 0x4, so dropping 0x1 and 0x2 loses nothing. The header is invalidated
     * too so its own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the header still has pending
     * bindings. The flag read is locked because setters and change callbacks write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 12 goes to setContentVM and 115 to setTitleBarVM, each cast to
     * its model type, so an object of the wrong type throws ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.DeviceSettingVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 0 to the new model before storing it, so change notifications from that
     * model reach onFieldChange, then marks bit 0x1 and schedules a rebind. Passing null is
     * allowed: the next pass gives btnRemoveDevice and llSafeMode a null listener, and the twelve
     * callbacks do nothing on click.
     */
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.DeviceSettingVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Same pattern as setContentVM, using observer slot 1 and bit 0x2. This binding reads nothing
     * from the title bar model itself and only passes it on to the header.
     */
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the slot given to updateRegistration: 0 for ContentVM and 1 for
     * TitleBarVM. Returning true tells the base class the change needs a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.DeviceSettingVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks bit 0x1; any other field id is ignored.
     * getOnClickListener() is the only value this binding reads from the model.
     */
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.DeviceSettingVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeContentVM for the title bar model: field id 0 sets bit 0x2, and any other id
     * returns false.
     */
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: after setContentVM alone the bits are 0x1. Since 0x1 & 0x5 is nonzero, the
     * listener is read and applied to btnRemoveDevice and llSafeMode. Since 0x1 & 0x6 and 0x1 &
     * 0x4 are both zero, the header and the twelve fixed callbacks are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxContentVmGetOnClickListener = null;
        // Bit 0x2 (title bar model changed) or 0x4 (full rebind) means the header must receive the
        // model again.
        long dirtyFlagsAndNotBinding = dirtyFlags & 0x6L;

        // Bit 0x1 (content model changed) or 0x4 means the listener must be read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null contentVM the listener stays null and is applied as null below.
                if (contentVM != null) {
                    // read contentVM.getOnClickListener()
                    androidxDatabindingViewDataBindingSafeUnboxContentVmGetOnClickListener = contentVM.getOnClickListener();
                }
        }
        if (dirtyFlagsAndNotBinding != 0) {
            // Passes titleBarVM even when it is null, so the header drops any previous model.
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These two views hold the listener object itself, which is why they are rebound
            // whenever bit 0x1 is set, unlike the views below.
            this.btnRemoveDevice.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxContentVmGetOnClickListener);
            this.llSafeMode.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxContentVmGetOnClickListener);
        }
        // Only the full-rebind bit attaches the twelve fixed callbacks. They never need replacing,
        // because each one looks up the current listener at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ll50UploadLog.setOnClickListener(mCallback53);
            this.llConnectWlan.setOnClickListener(mCallback44);
            this.llDeviceShare.setOnClickListener(mCallback48);
            this.llFirmwareUpdate.setOnClickListener(mCallback49);
            this.llHeartRate.setOnClickListener(mCallback47);
            this.llHowToUser.setOnClickListener(mCallback50);
            this.llScreenCustom.setOnClickListener(mCallback45);
            this.llSettingUnit.setOnClickListener(mCallback46);
            this.llTest.setOnClickListener(mCallback51);
            this.llTest50.setOnClickListener(mCallback52);
            this.tvSettingDeviceName.setOnClickListener(mCallback43);
            this.tvSettingHelp.setOnClickListener(mCallback54);
        }
        // Runs the header's pending bindings inside this pass, so the model set above is applied
        // now rather than in a separate pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                // Both null checks matter: the model can be cleared after the callbacks were
                // attached, and a model can return no listener. Either way the click is dropped.
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVmJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVmGetOnClickListener = null;
                // contentVM
                com.dortevex.selmetro.vm.DeviceSettingVM contentVM = mContentVM;
                // contentVM != null
                contentVmJavaLangObjectNull = (contentVM) != (null);
                if (contentVmJavaLangObjectNull) {
                    // reading contentVM.getOnClickListener()

                    contentVmGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVmGetOnClickListener != null) {
                        contentVmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): null
    flag mapping end*/
}
