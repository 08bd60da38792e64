/*
 * Keeps a feedback form's views in step with three inputs: a FeedbackViewModel, a product code
 * string and a HeaderInfo that is passed to an included header binding. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, and copies into the views only the values
 * whose bits are set. Bits 0-7 track the eight observable fields, which executeBindings
 * re-registers in the slots that onFieldChange switches on; bits 8-10 track the three variables,
 * and bit 11 means a full refresh. The included header binding is invalidated, given the lifecycle
 * owner and flushed together with this one.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel;

public class DeviceHelpFeedbackActivityBindingImpl extends DeviceHelpFeedbackActivityBinding {

    /**
     * Index 0, the root, includes one common_header_layout whose binding is placed at bindings[9].
     * The size 26 matches the slot count that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {9},
            new int[] {com.dortevex.selmetro.R.layout.common_header_layout});
        // Maps each view id that has no bound value to a fixed index from 10 to 25, so mapBindings
        // can place it where the constructor casts it. Indices 0-8 are the views this class writes
        // values into.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.edit_scrollview, 10);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_select_device, 11);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.selectDeviceWarn, 12);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_select_clear_history, 13);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_issue_clear_history, 14);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_select_clear_time, 15);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.issueTypeWarn, 16);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.issue_type_title, 17);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.issue_type_group, 18);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.et_feedback, 19);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.photo_relative_layout, 20);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.photoRecyclerView, 21);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.switch_log, 22);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_upload_log, 23);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.iv_user, 24);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.viewTv, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cached across rebinds: it is created on the first pass that has a non-null viewModel and
     * afterwards only retargeted through setValue, so ivAccountClear keeps the same listener
     * object.
     */
    private OnClickListenerImpl mViewModelClearAccountClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns the 26-slot array of views plus the included header
     * binding, which the private constructor then unpacks by index.
     */
    public DeviceHelpFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the local field count, one for each observable slot 0-7 that
     * onFieldChange handles. Each bindings[i] cast relies on the index set in sIncludes, in
     * sViewsWithIds or for the bound views 0-8.
     */
    private DeviceHelpFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.dortevex.eufyhome.commonmodule.widget.ScrollConflictEditText) bindings[7]
            , (com.dortevex.eufyhome.commonmodule.widget.ScrollConflictEditText) bindings[19]
            , (com.dortevex.eufyhome.commonmodule.widget.tagview.TagGroup) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.dortevex.eufyhome.commonmodule.widget.SwitchView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Space) bindings[25]
            );
        // Attaches the included header binding to this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also reach into it.
        setContainedBinding(this.commonHeaderLayout);
        // The views at indices 0-8 are all given a null tag here, so each of them starts out with
        // no tag.
        this.etAccount.setTag(null);
        this.ivAccountClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlLog.setTag(null);
        this.tvDeviceIcon.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvIssueLength.setTag(null);
        // setRootTag comes before the first full bind that invalidateAll schedules, and that bind
        // runs last because executeBindings reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing into them, leaving bit 11 alone. Every mask that
     * executeBindings tests includes 0x800, so this one bit refreshes every view. The assignment
     * also replaces the all-ones start value of mDirtyFlags, because field initializers run before
     * the constructor body calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit of its own is set, or when the header binding has
     * pending bindings. The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 33 goes to setHeaderInfo, 80 to setProductCode and 123 to
     * setViewModel. Any other id returns false and changes nothing. A value of the wrong type for
     * its id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (80 == variableId) {
            setProductCode((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setViewModel((com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores its value and sets its own dirty bit: 0x100 here, 0x200 for
     * productCode and 0x400 for viewModel. It then notifies listeners of the property id and
     * requests a rebind, but views change only when executeBindings runs.
     */
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setProductCode(@Nullable java.lang.String ProductCode) {
        this.mProductCode = ProductCode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * The header binding is given the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that was given to
     * updateRegistration and chooses which dirty bit to set; returning true tells the caller that
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAccountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRlLogVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommonHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFeedbackLenPrompt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountClearVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable, sets bit 0x1; any other field id is
     * ignored and returns false. The seven handlers below follow the same pattern with bits 0x2 to
     * 0x80, in slot order.
     */
    private boolean onChangeViewModelDeviceIconRes(androidx.databinding.ObservableInt ViewModelDeviceIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountHint(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRlLogVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRlLogVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackLenPrompt(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedbackLenPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountClearVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAccountClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: take the dirty bits, read the needed values from productCode and
     * viewModel, then write only to the views whose mask matches. Each mask combines the value's
     * own bit with 0x800, and view-model masks also include 0x400, so setting a new view model
     * refreshes all of its fields. Example: if only accountHint changed, dirtyFlags is 0x2. That
     * matches 0xc02, so the hint is set, but it misses 0xc01, 0xc00 and 0xa00.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountHintGet = null;
        androidx.databinding.ObservableInt viewModelDeviceIconRes = null;
        int viewModelDeviceIconResGet = 0;
        java.lang.String viewModelFeedbackLenPromptGet = null;
        java.lang.String viewModelProductNameGet = null;
        com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel viewModel = mViewModel;
        int productCodeAndroidInt0ViewVISIBLEViewGONE = 0;
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        OnClickListenerImpl viewModelClearAccountClickAndroidViewViewOnClickListener = null;
        int productCodeAndroidInt8ViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelRlLogVisibleGet = null;
        java.lang.Integer viewModelAccountClearVisibleGet = null;
        int viewModelAccountClearVisibleJavaLangObjectNull0 = 0;
        android.view.View.OnFocusChangeListener viewModelAccountFocusChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackLenPrompt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountHint = null;
        java.lang.String productCode = mProductCode;
        int androidRlLogVisibleAndroidViewVISIBLEViewGONE = 0;
        android.text.TextWatcher viewModelAccountTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAccountClearVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRlLogVisible = null;

        boolean productCodeAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelRlLogVisible = false;

            // Runs when productCode or a full refresh is dirty (0xa00). A non-null productCode
            // gives 0 (VISIBLE) to mboundView1 and 8 (GONE) to mboundView4, and a null one gives
            // the reverse, so exactly one of the two is shown. An empty string still counts as
            // non-null.
            if ((dirtyFlags & 0xa00L) != 0) {
                if(productCode != null) {
                    productCodeAndroidInt0ViewVISIBLEViewGONE = 0;
                    // read productCode != null ? View.VISIBLE : View.GONE
                    productCodeAndroidInt8ViewGONEViewVISIBLE = 8;
                    // read productCode != null ? View.GONE : View.VISIBLE
                }
                else {
                    productCodeAndroidInt0ViewVISIBLEViewGONE = 8;
                    // read productCode != null ? View.VISIBLE : View.GONE
                    productCodeAndroidInt8ViewGONEViewVISIBLE = 0;
                    // read productCode != null ? View.GONE : View.VISIBLE
                }
        if((dirtyFlags & 0xa00L) != 0) {
            if(productCode != null) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
        }
            }
        // 0xcf7 is the union of every view-model mask: bits 0-2, 4-7, 10 and 11. Bit 3, the header
        // layout, is left out, so a change reported only by the header skips every view-model
        // read.
        if ((dirtyFlags & 0xcf7L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.deviceIconRes
                        viewModelDeviceIconRes = viewModel.deviceIconRes;
                    }
                    // Registering again on each pass makes slot 0 follow whatever ObservableInt
                    // the current viewModel holds, including none when viewModel is null. The
                    // get() below is guarded, so the default 0 is used in that case.
                    updateRegistration(0, viewModelDeviceIconRes);


                    if (viewModelDeviceIconRes != null) {
                        // read viewModel.deviceIconRes.get()
                        viewModelDeviceIconResGet = viewModelDeviceIconRes.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.accountHint
                        viewModelAccountHint = viewModel.accountHint;
                    }
                    updateRegistration(1, viewModelAccountHint);


                    if (viewModelAccountHint != null) {
                        // read viewModel.accountHint.get()
                        viewModelAccountHintGet = viewModelAccountHint.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rlLogVisible
                        viewModelRlLogVisible = viewModel.rlLogVisible;
                    }
                    updateRegistration(2, viewModelRlLogVisible);


                    if (viewModelRlLogVisible != null) {
                        // read viewModel.rlLogVisible.get()
                        viewModelRlLogVisibleGet = viewModelRlLogVisible.get();
                    }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // rlLogVisible leaves rlLog GONE; only a stored true shows it.
                productCodeAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelRlLogVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRlLogVisibleGet);
        if((dirtyFlags & 0xc04L) != 0) {
            if(productCodeAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelRlLogVisible) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRlLogVisibleGet) ? View.VISIBLE : View.GONE
                androidRlLogVisibleAndroidViewVISIBLEViewGONE = ((productCodeAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelRlLogVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(4, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.feedbackLenPrompt
                        viewModelFeedbackLenPrompt = viewModel.feedbackLenPrompt;
                    }
                    updateRegistration(5, viewModelFeedbackLenPrompt);


                    if (viewModelFeedbackLenPrompt != null) {
                        // read viewModel.feedbackLenPrompt.get()
                        viewModelFeedbackLenPromptGet = viewModelFeedbackLenPrompt.get();
                    }
            }
            // Listener wiring depends only on the viewModel reference (0xc00) and not on any
            // observable. With a null viewModel, all three values passed on below stay null.
            if ((dirtyFlags & 0xc00L) != 0) {


                if (viewModel != null) {
                    // read viewModel::clearAccountClick
                    viewModelClearAccountClickAndroidViewViewOnClickListener = (mViewModelClearAccountClickAndroidViewViewOnClickListener == null) ? (mViewModelClearAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClearAccountClickAndroidViewViewOnClickListener;
                    // read viewModel::clearAccountClick
                    viewModelClearAccountClickAndroidViewViewOnClickListener = viewModelClearAccountClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.accountFocusChangeListener
                    viewModelAccountFocusChangeListener = viewModel.accountFocusChangeListener;
                    // read viewModel.accountTextWatcher
                    viewModelAccountTextWatcher = viewModel.accountTextWatcher;
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.accountClearVisible
                        viewModelAccountClearVisible = viewModel.accountClearVisible;
                    }
                    updateRegistration(6, viewModelAccountClearVisible);


                    if (viewModelAccountClearVisible != null) {
                        // read viewModel.accountClearVisible.get()
                        viewModelAccountClearVisibleGet = viewModelAccountClearVisible.get();
                    }
                // safeUnbox maps a null Integer to 0, which as a visibility means VISIBLE. So
                // ivAccountClear is shown when the view model or its accountClearVisible value is
                // missing.
                viewModelAccountClearVisibleJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountClearVisibleGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.product_name
                        viewModelProductName = viewModel.product_name;
                    }
                    updateRegistration(7, viewModelProductName);


                    if (viewModelProductName != null) {
                        // read viewModel.product_name.get()
                        viewModelProductNameGet = viewModelProductName.get();
                    }
            }
        }
        // 0x900 is headerInfo's bit plus the full-refresh bit. The value is handed to the header
        // binding, which applies it during its own pass.
        if ((dirtyFlags & 0x900L) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.etAccount.setHint(viewModelAccountHintGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the write when the text is
            // unchanged, so a rebind does not reset what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // All three listeners come from the same viewModel read and are replaced together. The
            // text watcher is handed to VerifCodeLoginViewModel.addTextChangedListener together
            // with etAccount.
            VerifCodeLoginViewModel.addTextChangedListener(this.etAccount, viewModelAccountTextWatcher);
            this.etAccount.setOnFocusChangeListener(viewModelAccountFocusChangeListener);
            this.ivAccountClear.setOnClickListener(viewModelClearAccountClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.ivAccountClear.setVisibility(viewModelAccountClearVisibleJavaLangObjectNull0);
        }
        // Both views are written together from the two values computed at the top, so they always
        // get opposite visibilities.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView1.setVisibility(productCodeAndroidInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(productCodeAndroidInt8ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.rlLog.setVisibility(androidRlLogVisibleAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The resource id is applied through FeedbackViewModel.setImageViewResource, and it is
            // 0 when there is no view model or deviceIconRes field.
            com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel.setImageViewResource(this.tvDeviceIcon, viewModelDeviceIconResGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueLength, viewModelFeedbackLenPromptGet);
        }
        // Runs last, so the header binding applies the HeaderInfo just passed to it, along with
        // its own pending changes, in the same pass.
        executeBindingsOn(commonHeaderLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; it is replaced on every rebind that has a
         * non-null viewModel.
         */
        private com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel value;
        /**
         * Returns this for a non-null value and null otherwise. The caller can pass the result
         * straight to setOnClickListener, leaving no listener when there is no view model.
         */
        public OnClickListenerImpl setValue(com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to clearAccountClick on the stored view
         * model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.clearAccountClick(arg0); 
        }
    }
    // dirty flag: bits 0-7 observable fields, 8-10 headerInfo/productCode/viewModel, 11 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
