/*
 * Keeps a goal-editing layout in sync with a MyGoalVM content model, and passes a TitleBarVM on to
 * an included header binding. Setters and observable callbacks only record what changed as bits in
 * mDirtyFlags and then request a rebind. executeBindings later snapshots and clears those bits,
 * reads only the VM properties whose bits are set, and writes them into text fields, visibilities,
 * drawables, an image rotation and the range text. Three inverse listeners run the other way,
 * copying text edited in etGoal, etLeft and etRight back into the content VM. The header binding
 * is invalidated, given the lifecycle owner, checked for pending work and executed together with
 * this one.
 */
package com.dortevex.selmetro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;

public class MyGoalBindingImpl extends MyGoalBinding {

    /**
     * Both tables are read only by mapBindings in the public constructor to fill the 29-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_header, and that included binding is stored at slot 20
        // of the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{20}, new int[]{R.layout.layout_header});
        // Views that are reached only by id are mapped to slots 21 to 28, so the private
        // constructor can hand them to the superclass with the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup, 21);
        sViewsWithIds.put(R.id.rbWeight, 22);
        sViewsWithIds.put(R.id.rbBodyfat, 23);
        sViewsWithIds.put(R.id.llContent, 24);
        sViewsWithIds.put(R.id.tvSq, 25);
        sViewsWithIds.put(R.id.imgPoint, 26);
        sViewsWithIds.put(R.id.view_change_weight, 27);
        sViewsWithIds.put(R.id.guideline, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included header from slot 20; it receives titleBarVM and is invalidated,
     * checked and executed together with this binding.
     */
    @Nullable
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Private views are named by their slot in the bindings array and are written only in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener etGoalandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etGoal's text changes, once the watcher has been attached by a full pass; it
        // copies the text into the content VM's target string, and the edit is not stored anywhere
        // when no VM is set.
        @Override
        public void onChange() {
            // Inverse of mContentVM.targetString
            //         is mContentVM.setTargetString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etGoal);
            // localize variables for thread safety
            // mContentVM != null
            boolean mContentVMJavaLangObjectNull = false;
            // mContentVM
            com.dortevex.selmetro.vm.home.MyGoalVM mContentVM = MyGoalBindingImpl.this.mContentVM;

            mContentVMJavaLangObjectNull = (mContentVM) != (null);
            if (mContentVMJavaLangObjectNull) {
                mContentVM.setTargetString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the etGoal listener: etLeft's text goes to setStLeftString, and only when a
     * content VM is present.
     */
    private InverseBindingListener etLeftandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mContentVM.stLeftString
            //         is mContentVM.setStLeftString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLeft);
            // localize variables for thread safety
            // mContentVM != null
            boolean mContentVMJavaLangObjectNull = false;
            // mContentVM
            com.dortevex.selmetro.vm.home.MyGoalVM mContentVM = MyGoalBindingImpl.this.mContentVM;

            mContentVMJavaLangObjectNull = (mContentVM) != (null);
            if (mContentVMJavaLangObjectNull) {
                mContentVM.setStLeftString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again: etRight's text goes to setStRightString, guarded by the same null check.
     */
    private InverseBindingListener etRightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mContentVM.stRightString
            //         is mContentVM.setStRightString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRight);
            // localize variables for thread safety
            // mContentVM != null
            boolean mContentVMJavaLangObjectNull = false;
            // mContentVM
            com.dortevex.selmetro.vm.home.MyGoalVM mContentVM = MyGoalBindingImpl.this.mContentVM;

            mContentVMJavaLangObjectNull = (mContentVM) != (null);
            if (mContentVMJavaLangObjectNull) {
                mContentVM.setStRightString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-change bits, one per tracked value as listed in the flag mapping, always read and
     * written under synchronized(this); the starting value -1 is replaced by 0x2000 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array using sIncludes and sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public MyGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private MyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds contentVM and slot 1 holds
        // titleBarVM, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RadioGroup) bindings[21]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[27]
        );
        // Clears the view tags that mapBindings read to locate each bound view.
        this.etGoal.setTag(null);
        this.etLeft.setTag(null);
        this.etRight.setTag(null);
        this.imageGoal.setTag(null);
        this.ivNotice.setTag(null);
        this.llll1.setTag(null);
        this.layoutHeader = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[20];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRange.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass, which reads every VM property and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No VM property uses 0x2000, and every group mask in executeBindings includes it, so
            // the next pass rebinds every view; passes after invalidateAll are also the only ones
            // that attach the text watchers.
            mDirtyFlags = 0x2000L;
        }
        // The header is invalidated as well, so it also rebinds fully.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the header still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generic setter keyed by variable id: 12 and 115 are the same ids that setContentVM and
        // setTitleBarVM pass to notifyPropertyChanged; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.home.MyGoalVM) variable);
        } else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.home.MyGoalVM ContentVM) {
        // Moves the observer in slot 0 to the new VM, so later property changes of that VM arrive
        // through onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            // Bit 0x1 is part of every contentVM group mask, so a new VM rebinds every content
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Slot 1 observes the title-bar VM; its bit 0x2 feeds only the header in executeBindings.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so its observers follow the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number from updateRegistration decides which VM's handler runs; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((com.dortevex.selmetro.vm.home.MyGoalVM) object, fieldId);
            case 1:
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVM(com.dortevex.selmetro.vm.home.MyGoalVM ContentVM, int fieldId) {
        // Field id 0 is the id data binding uses for a change to all properties, so it dirties
        // everything, just like a new VM. Each other id sets the single bit named in the flag
        // mapping, and an unknown id returns false because nothing here depends on it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Only whole-object changes of the title-bar VM are tracked; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its group runs. With a null contentVM the groups
        // still run, giving null texts, rotation 0 and false flags, so the notice row becomes GONE
        // and the goal-reach views become VISIBLE.
        boolean contentVMUnit2 = false;
        int contentVMNoticeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String contentVMCurrentString = null;
        java.lang.String contentVMStRightString = null;
        java.lang.String contentVMTargetString = null;
        float contentVMRotation = 0;
        boolean contentVMGoaltypefat = false;
        Drawable contentVMNoticeBackgroundIvNoticeDrawable = null;
        Drawable contentVMNoticeBackgroundMboundView1Drawable = null;
        java.lang.String contentVMStLeftString = null;
        java.lang.String contentVMNeedString = null;
        int contentVMGoalReachViewGONEViewVISIBLE = 0;
        java.lang.String contentVMGoalUnit = null;
        java.lang.String contentVMNoticeText = null;
        boolean contentVMUnit2NotGoaltypefat = false;
        java.lang.String tvRangeGoalRangeBodyfatContentVMRangeDataValue = null;
        java.lang.String tvRangeGoalRangeWeightContentVMRangeDataValue = null;
        java.lang.String rangeText = null;
        int mboundView11Visibility = 0;
        int mboundView15Visibility = 0;
        // Reading the VM fields once gives the whole pass one consistent pair, even if a setter
        // runs in the meantime.
        com.dortevex.selmetro.vm.home.MyGoalVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x3ffd is every bit except 0x2, so a change that only touches the title bar skips all
        // content reads. Example: a stLeftString change sets only 0x100; of the groups below only
        // the 0x2101 group matches, so the pass calls getStLeftString and writes only etLeft.
        if ((dirtyFlags & 0x3ffdL) != 0) {

            if ((dirtyFlags & 0x2009L) != 0) {
                boolean contentVMNoticeVisible = false;
                if (contentVM != null) {
                    // read contentVM.noticeVisible
                    contentVMNoticeVisible = contentVM.getNoticeVisible();
                }
                if (contentVMNoticeVisible) {
                    // Bits from 0x4000 upward live only in this local copy and record which branch
                    // a condition took, for the steps after the batch.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                // read contentVM.noticeVisible ? View.VISIBLE : View.GONE
                contentVMNoticeVisibleViewVISIBLEViewGONE = contentVMNoticeVisible ? View.VISIBLE : View.GONE;
            }
            // Every bit in this mask is also in 0x3001, so whenever unit is read, goaltypefat is
            // read in the same pass, which the unit == 2 step below needs.
            if ((dirtyFlags & 0x2001L) != 0) {
                int contentVMUnit = 0;
                if (contentVM != null) {
                    // read contentVM.unit
                    contentVMUnit = contentVM.getUnit();
                    // read contentVM.currentString
                    contentVMCurrentString = contentVM.getCurrentString();
                }
                // read contentVM.unit == 2
                contentVMUnit2 = (contentVMUnit) == (2);
                if (contentVMUnit2) {
                    // 0x20000000 records unit == 2 and triggers the !goaltypefat read after the
                    // batch.
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2201L) != 0 && contentVM != null) {
                // read contentVM.stRightString
                contentVMStRightString = contentVM.getStRightString();
            }
            if ((dirtyFlags & 0x2401L) != 0 && contentVM != null) {
                // read contentVM.targetString
                contentVMTargetString = contentVM.getTargetString();
            }
            if ((dirtyFlags & 0x2801L) != 0 && contentVM != null) {
                // read contentVM.rotation
                contentVMRotation = contentVM.getRotation();
            }
            // goaltypefat sets 0x80000 or 0x40000, which decides whether the bodyfat or the weight
            // range string is built.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (contentVM != null) {
                    // read contentVM.goaltypefat
                    contentVMGoaltypefat = contentVM.getGoaltypefat();
                }
                if (contentVMGoaltypefat) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                boolean contentVMNoticeBackground = false;
                if (contentVM != null) {
                    // read contentVM.noticeBackground
                    contentVMNoticeBackground = contentVM.getNoticeBackground();
                }
                // One flag picks both drawables together: the notice icon for ivNotice and the
                // background for mboundView1.
                if (contentVMNoticeBackground) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
                // read contentVM.noticeBackground ? @drawable/icon_solid_error_circle : @drawable/ic_icon_solid_circle_select2
                contentVMNoticeBackgroundIvNoticeDrawable = AppCompatResources.getDrawable(ivNotice.getContext(),
                        contentVMNoticeBackground ? R.drawable.icon_solid_error_circle : R.drawable.ic_icon_solid_circle_select2);
                // read contentVM.noticeBackground ? @drawable/shape_radio_button_goal_top : @drawable/shape_radio_button_goal_reach
                contentVMNoticeBackgroundMboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                        contentVMNoticeBackground ? R.drawable.shape_radio_button_goal_top : R.drawable.shape_radio_button_goal_reach);
            }
            if ((dirtyFlags & 0x2101L) != 0 && contentVM != null) {
                // read contentVM.stLeftString
                contentVMStLeftString = contentVM.getStLeftString();
            }
            if ((dirtyFlags & 0x2081L) != 0 && contentVM != null) {
                // read contentVM.needString
                contentVMNeedString = contentVM.getNeedString();
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                boolean contentVMGoalReach = false;
                if (contentVM != null) {
                    // read contentVM.goalReach
                    contentVMGoalReach = contentVM.getGoalReach();
                }
                // goalReach true hides mboundView5 and mboundView8; false shows them.
                if (contentVMGoalReach) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // read contentVM.goalReach ? View.GONE : View.VISIBLE
                contentVMGoalReachViewGONEViewVISIBLE = contentVMGoalReach ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2041L) != 0 && contentVM != null) {
                // read contentVM.goalUnit
                contentVMGoalUnit = contentVM.getGoalUnit();
            }
            if ((dirtyFlags & 0x2011L) != 0 && contentVM != null) {
                // read contentVM.noticeText
                contentVMNoticeText = contentVM.getNoticeText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read !contentVM.goaltypefat
            contentVMUnit2NotGoaltypefat = !contentVMGoaltypefat;
        }
        // rangeDataValue has no flag of its own, so it is read again only when contentVM or
        // goaltypefat is dirty, and only the string for the branch taken is built.
        if ((dirtyFlags & 0xc0000L) != 0) {
            java.lang.String contentVMRangeDataValue = null;
            if (contentVM != null) {
                // read contentVM.rangeDataValue
                contentVMRangeDataValue = contentVM.getRangeDataValue();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read @string/goal_range_bodyfat + contentVM.rangeDataValue
                tvRangeGoalRangeBodyfatContentVMRangeDataValue = tvRange.getResources().getString(R.string.goal_range_bodyfat) + contentVMRangeDataValue;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read @string/goal_range_weight + contentVM.rangeDataValue
                tvRangeGoalRangeWeightContentVMRangeDataValue = tvRange.getResources().getString(R.string.goal_range_weight) + contentVMRangeDataValue;
            }
        }
        // Example: goaltypefat true picks the goal_range_bodyfat text followed by rangeDataValue;
        // false picks the goal_range_weight text followed by it.
        if ((dirtyFlags & 0x3001L) != 0) {
            // read contentVM.goaltypefat ? (bodyfat range) : (weight range)
            rangeText = contentVMGoaltypefat ? tvRangeGoalRangeBodyfatContentVMRangeDataValue : tvRangeGoalRangeWeightContentVMRangeDataValue;
        }
        // Finishes unit == 2 && !goaltypefat: the earlier step set the value only for unit 2, and
        // this forces it to false otherwise. Example: unit 2 with goaltypefat false gives true, so
        // mboundView11 is shown and mboundView15 hidden; unit 1 gives false and the reverse.
        if ((dirtyFlags & 0x2001L) != 0) {
            // read contentVM.unit == 2 && !contentVM.goaltypefat
            if (!contentVMUnit2) {
                contentVMUnit2NotGoaltypefat = false;
            }
            if (contentVMUnit2NotGoaltypefat) {
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x4000000L;
            }
            mboundView11Visibility = contentVMUnit2NotGoaltypefat ? View.VISIBLE : View.GONE;
            mboundView15Visibility = contentVMUnit2NotGoaltypefat ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x2401L) != 0) {
            // The adapter leaves the field alone when the text is equal, so a value echoed back
            // from the inverse listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.etGoal, contentVMTargetString);
        }
        // Watchers are attached only in passes after invalidateAll, so they are never attached
        // twice by ordinary property changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            // etGoal
            TextViewBindingAdapter.setTextWatcher(this.etGoal, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etGoalandroidTextAttrChanged);
            // etLeft
            TextViewBindingAdapter.setTextWatcher(this.etLeft, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLeftandroidTextAttrChanged);
            // etRight
            TextViewBindingAdapter.setTextWatcher(this.etRight, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRightandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.etLeft, contentVMStLeftString);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.etRight, contentVMStRightString);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // The rotation is applied only on API level 11 or later.
            if (getBuildSdkInt() >= 11) {
                this.imageGoal.setRotation(contentVMRotation);
            }
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNotice, contentVMNoticeBackgroundIvNoticeDrawable);
            ViewBindingAdapter.setBackground(this.mboundView1, contentVMNoticeBackgroundMboundView1Drawable);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            this.llll1.setVisibility(contentVMNoticeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // Passes the title-bar VM to the header binding; the header rebinds in the
            // executeBindingsOn call at the end.
            this.layoutHeader.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // The same goalUnit text is written to all four unit labels.
            TextViewBindingAdapter.setText(this.mboundView10, contentVMGoalUnit);
            TextViewBindingAdapter.setText(this.mboundView14, contentVMGoalUnit);
            TextViewBindingAdapter.setText(this.mboundView17, contentVMGoalUnit);
            TextViewBindingAdapter.setText(this.mboundView7, contentVMGoalUnit);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, contentVMCurrentString);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            this.mboundView5.setVisibility(contentVMGoalReachViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(contentVMGoalReachViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, contentVMNeedString);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotice, contentVMNoticeText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.tvRange, rangeText);
        }
        // Runs the header's pending bindings last, after setTitleBarVM above, so the header shows
        // the new VM in this same pass.
        executeBindingsOn(layoutHeader);
    }
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): contentVM.noticeBackground
        flag 3 (0x8L): contentVM.noticeVisible
        flag 4 (0x10L): contentVM.noticeText
        flag 5 (0x20L): contentVM.goalReach
        flag 6 (0x40L): contentVM.goalUnit
        flag 7 (0x80L): contentVM.needString
        flag 8 (0x100L): contentVM.stLeftString
        flag 9 (0x200L): contentVM.stRightString
        flag 10 (0x400L): contentVM.targetString
        flag 11 (0x800L): contentVM.rotation
        flag 12 (0x1000L): contentVM.goaltypefat
        flag 13 (0x2000L): null
    flag mapping end*/
}
