/*
 * Binds the side-menu layout to a MenuVM. The constructor sorts the inflated view tree into
 * fields, creates twelve click wrappers and calls invalidateAll, so the first executeBindings pass
 * sets everything. After that, setContentVM and property notifications from the observed view
 * model set bits in mDirtyFlags. executeBindings takes those bits, calls only the view-model
 * getters whose bits are set, and writes visibility, text and click listeners. Clicks on the
 * twelve wrapped views arrive in _internalCallbackOnClick, which forwards them to the listener the
 * current view model returns at that moment; every access to mDirtyFlags holds the instance lock.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

/**
 * Implements the callback Listener so that each wrapper created in the constructor calls back into
 * this instance with its own source id.
 */
public class MenuBindingImpl extends MenuBinding implements com.dortevex.selmetro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has nothing to resolve for includes.
        sIncludes = null;

        // Maps the resource ids of views that carry an id but no binding expression to slots 21 to
        // 35 of the bindings array, so mapBindings can find them by id. Slots 0 to 20 hold the 21
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head, 21);
        sViewsWithIds.put(R.id.tvMainMemberName, 22);
        sViewsWithIds.put(R.id.tvMainMemberEmail, 23);
        sViewsWithIds.put(R.id.text_family_members, 24);
        sViewsWithIds.put(R.id.memberList, 25);
        sViewsWithIds.put(R.id.navigation_advert, 26);
        sViewsWithIds.put(R.id.navigation_advert_image, 27);
        sViewsWithIds.put(R.id.navigation_advert_cancel, 28);
        sViewsWithIds.put(R.id.tv_devices_title, 29);
        sViewsWithIds.put(R.id.tv_other_title, 30);
        sViewsWithIds.put(R.id.tv_device_setting_unit, 31);
        sViewsWithIds.put(R.id.tvDeviceUnit, 32);
        sViewsWithIds.put(R.id.view_unit_red, 33);
        sViewsWithIds.put(R.id.view_unit_arrow, 34);
        sViewsWithIds.put(R.id.menu_copywrite, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text view at slot 18 that receives ContentVM.getVersion() whenever bit 0x1, 0x4 or 0x10 is
     * set.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root and fills an array of 36 slots (indexes 0 to 35), which the
     * private constructor then hands out by index.
     */
    public MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable, the MenuVM at local field 0, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.galbenor.baselibrary.view.StateText) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[33]
            );
        // Clears the tags that mapBindings used to find each bound view. setRootTag below records
        // this binding on the root view so that a later lookup on that view finds it.
        this.flUnitContain.setTag(null);
        this.ibMenuHelp.setTag(null);
        this.ivDevicesTips.setTag(null);
        this.ivShare.setTag(null);
        this.ivUnitTips.setTag(null);
        this.livechart.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.newsProductUpdates.setTag(null);
        this.rvListview.setTag(null);
        this.textAddDevice.setTag(null);
        this.tvAddDevice.setTag(null);
        this.tvApps.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvDataProcess.setTag(null);
        this.tvHelp.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvMainMember.setTag(null);
        this.tvPushMessage.setTag(null);
        this.tvWeightRemind.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 12);
        mCallback36 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 10);
        mCallback38 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 11);
        // Runs last so that the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is part of every mask that executeBindings tests (0x1f, 0x13, 0x19, 0x11,
        // 0x15). Setting it alone forces a full pass that calls every getter and attaches the
        // twelve fixed listeners, so replacing any pending bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any change sets a bit until executeBindings clears the bits at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id changes nothing and returns false, telling
        // the caller this layout has no such variable.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.home.MenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.home.MenuVM ContentVM) {
        // Moves the observation at local field 0 to the new view model, so its property
        // notifications reach onFieldChange; passing null stops observing.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // Bit 0x1 is in every mask, so the next pass calls every getter of the new model. If
            // the model is null, every view falls back to the defaults in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 12: contentVM binding id
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of running it, so several changes in a row share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable. Returning true asks for a rebind, and
        // any other field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.home.MenuVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into a dirty bit. For example, a notification for version (122) sets
     * 0x4, so the next pass only rewrites mboundView18. An id not listed here returns false and
     * causes no rebind.
     */
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.home.MenuVM ContentVM, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 90: showAddDeviceLayout
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 122: version
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 91: showChart
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the bits and clears them under the lock. A change that arrives
            // during the pass then sets fresh bits and triggers another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showAddDeviceLayoutViewRvListviewAndroidViewGONEViewVISIBLE = 0;
        // Reads the field once, so the whole pass works on the same model even if setContentVM
        // runs meanwhile.
        com.dortevex.selmetro.vm.home.MenuVM ContentVM = mContentVM;
        java.lang.String ContentVMVersion = null;
        // These defaults apply when ContentVM is null: showAddDeviceLayout false leaves rvListview
        // and tvAddDevice VISIBLE and textAddDevice GONE, showChart false hides livechart, a null
        // listener removes six click handlers, and a null version goes to the text view.
        boolean showAddDeviceLayout = false;
        int showAddDeviceLayoutViewTextAddDeviceAndroidViewVISIBLEViewGONE = 0;
        boolean showChart = false;
        android.view.View.OnClickListener contentVMOnClickListener = null;
        int showAddDeviceLayoutViewTvAddDeviceAndroidViewGONEViewVISIBLE = 0;
        int showChartLivechartAndroidViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4. The higher bits are only set inside this block, so this test
        // alone decides whether any getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on a new model (0x1), a showAddDeviceLayout change (0x2) or a full invalidate
            // (0x10). When true, rvListview and tvAddDevice become GONE and textAddDevice VISIBLE;
            // when false, the reverse.
            if((dirtyFlags & 0x13L) != 0) {

                if (ContentVM != null) {
                    // read ContentVM.showAddDeviceLayout
                    showAddDeviceLayout = ContentVM.getShowAddDeviceLayout();
                }
                if(showAddDeviceLayout) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                    // read showAddDeviceLayout ? View.GONE : View.VISIBLE
                    showAddDeviceLayoutViewRvListviewAndroidViewGONEViewVISIBLE = ((showAddDeviceLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read showAddDeviceLayout ? View.VISIBLE : View.GONE
                    showAddDeviceLayoutViewTextAddDeviceAndroidViewVISIBLEViewGONE = ((showAddDeviceLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read showAddDeviceLayout ? View.GONE : View.VISIBLE
                    showAddDeviceLayoutViewTvAddDeviceAndroidViewGONEViewVISIBLE = ((showAddDeviceLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Runs on a new model, a showChart change (0x8) or a full invalidate. livechart is
            // VISIBLE only when showChart is true.
            if((dirtyFlags & 0x19L) != 0) {

                if (ContentVM != null) {
                    // read ContentVM.showChart
                    showChart = ContentVM.getShowChart();
                }
                if(showChart) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                    // read showChart ? View.VISIBLE : View.GONE
                    showChartLivechartAndroidViewVISIBLEViewGONE = ((showChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // No property bit is tested here. The listener is read again only when the model is
            // replaced, on a notification with field id 0, or on a full invalidate, so a model
            // that later returns a different listener reaches the six views at 324 only then.
            if ((dirtyFlags & 0x11L) != 0) {

                if (ContentVM != null) {
                    // read ContentVM.OnClickListener
                    contentVMOnClickListener = ContentVM.getOnClickListener();
                }
            }


            // Runs on a new model, a version change (0x4) or a full invalidate.
            if ((dirtyFlags & 0x15L) != 0) {

                if (ContentVM != null) {
                    // read ContentVM.version
                    ContentVMVersion = ContentVM.getVersion();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The twelve wrappers never change, so they are attached only on a full invalidate.
            // They look up the model's listener at click time, so they need no rebinding when the
            // model changes.
            this.flUnitContain.setOnClickListener(mCallback32);
            this.ivDevicesTips.setOnClickListener(mCallback31);
            this.ivUnitTips.setOnClickListener(mCallback33);
            this.logout.setOnClickListener(mCallback42);
            this.newsProductUpdates.setOnClickListener(mCallback40);
            this.tvApps.setOnClickListener(mCallback34);
            this.tvChangePassword.setOnClickListener(mCallback39);
            this.tvDataProcess.setOnClickListener(mCallback38);
            this.tvHelp.setOnClickListener(mCallback36);
            this.tvLanguage.setOnClickListener(mCallback37);
            this.tvPushMessage.setOnClickListener(mCallback41);
            this.tvWeightRemind.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // These six views get the model's listener directly. A null model or a null listener
            // sets null and removes their click handling.
            this.ibMenuHelp.setOnClickListener(contentVMOnClickListener);
            this.ivShare.setOnClickListener(contentVMOnClickListener);
            this.livechart.setOnClickListener(contentVMOnClickListener);
            this.textAddDevice.setOnClickListener(contentVMOnClickListener);
            this.tvAddDevice.setOnClickListener(contentVMOnClickListener);
            this.tvMainMember.setOnClickListener(contentVMOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // livechart also got the model listener above; visibility here does not affect that
            // listener.
            this.livechart.setVisibility(showChartLivechartAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The adapter skips the write when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, ContentVMVersion);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The three visibilities are written together because all come from the same
            // showAddDeviceLayout value.
            this.rvListview.setVisibility(showAddDeviceLayoutViewRvListviewAndroidViewGONEViewVISIBLE);
            this.textAddDevice.setVisibility(showAddDeviceLayoutViewTextAddDeviceAndroidViewVISIBLEViewGONE);
            this.tvAddDevice.setVisibility(showAddDeviceLayoutViewTvAddDeviceAndroidViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inlined local variables
        boolean contentVMNotNull = false;
        // Reads mContentVM at click time, not at bind time. A click that comes after setContentVM
        // therefore goes to the new model even before executeBindings runs.
        com.dortevex.selmetro.vm.home.MenuVM ContentVM = mContentVM;
        boolean contentVMOnClickListenerNotNull = false;
        android.view.View.OnClickListener contentVMOnClickListener = null;


        // Cases 1 to 12 match the numbers given to the twelve wrappers and all run the same steps;
        // any other number does nothing.
        switch(sourceId) {
            case 1: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    // A click with no model, or with a model whose listener is null, is dropped
                    // without effect.
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            // Passes the clicked view through unchanged, so one listener serves
                            // all twelve views and receives the actual view.
                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Number 2 comes from mCallback32 on flUnitContain.
            case 2: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 4: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 5: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 6: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 7: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 8: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 9: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 10: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 11: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Number 12 comes from mCallback42 on logout.
            case 12: {
                {
                    // Controller null contentVM
                    contentVMNotNull = (ContentVM) != (null);
                    if (contentVMNotNull) {


                        // read ContentVM.OnClickListener
                        contentVMOnClickListener = ContentVM.getOnClickListener();

                        contentVMOnClickListenerNotNull = (contentVMOnClickListener) != (null);
                        if (contentVMOnClickListenerNotNull) {



                            contentVMOnClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentVM
        flag 1 (0x2L): ContentVM.showAddDeviceLayout
        flag 2 (0x4L): ContentVM.version
        flag 3 (0x8L): ContentVM.showChart
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): ContentVM.showAddDeviceLayout is false
        flag 6 (0x40L), flag 8 (0x100L): ContentVM.showAddDeviceLayout is true
        flag 9 (0x200L): ContentVM.showChart is false
        flag 10 (0x400L): ContentVM.showChart is true
    flag mapping end*/
}
