/*
 * Declares the view references and the two bindable variables for the activity_screen_custom
 * layout, and leaves both setters to a concrete subclass that updates the views. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with this layout id and returns an
 * instance typed as this class. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.vm.ScreenCustomVM;

/**
 * Views are public final fields so callers can reach them without findViewById; each is assigned
 * once, in the constructor.
 */
public abstract class ActivityScreenCustomBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivOverviewArrow;
    public final android.widget.ImageView ivScreenListArrow;
    public final androidx.constraintlayout.widget.ConstraintLayout llOverview;
    public final androidx.constraintlayout.widget.ConstraintLayout llScreenList;
    public final androidx.constraintlayout.widget.ConstraintLayout llTapToChange;
    /**
     * The subclass casts the view at its slot to SwitchView, so the layout must hold that widget
     * at this position.
     */
    public final com.dortevex.eufyhome.commonmodule.widget.SwitchView switchTap;
    public final android.widget.TextView tapToChangeName;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOverView;
    public final android.widget.TextView tvScreenList;
    public final android.widget.TextView tvScreenListName;
    public final android.widget.TextView tvTapToChange;
    public final android.widget.TextView tvTip;
    // variables
    @Bindable
    protected com.dortevex.selmetro.vm.TitleBarVM mTitleBarVM;
    /**
     * Both variables are protected so the subclass setters can assign them; the getters below
     * return whatever was last set, which may be null.
     */
    @Bindable
    protected ScreenCustomVM mContentVM;

    /**
     * Receives the views in the order the subclass takes them from its bindings array;
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivityScreenCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivOverviewArrow
        , android.widget.ImageView ivScreenListArrow
        , androidx.constraintlayout.widget.ConstraintLayout llOverview
        , androidx.constraintlayout.widget.ConstraintLayout llScreenList
        , androidx.constraintlayout.widget.ConstraintLayout llTapToChange
        , com.dortevex.eufyhome.commonmodule.widget.SwitchView switchTap
        , android.widget.TextView tapToChangeName
        , android.widget.TextView tvName
        , android.widget.TextView tvOverView
        , android.widget.TextView tvScreenList
        , android.widget.TextView tvScreenListName
        , android.widget.TextView tvTapToChange
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOverviewArrow = ivOverviewArrow;
        this.ivScreenListArrow = ivScreenListArrow;
        this.llOverview = llOverview;
        this.llScreenList = llScreenList;
        this.llTapToChange = llTapToChange;
        this.switchTap = switchTap;
        this.tapToChangeName = tapToChangeName;
        this.tvName = tvName;
        this.tvOverView = tvOverView;
        this.tvScreenList = tvScreenList;
        this.tvScreenListName = tvScreenListName;
        this.tvTapToChange = tvTapToChange;
        this.tvTip = tvTip;
    }
    /**
     * ActivityScreenCustomBindingImpl implements this by registering the model for change
     * callbacks, marking it dirty and requesting a rebind.
     */
    public abstract void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM);
    @Nullable
    public com.dortevex.selmetro.vm.TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }
    public abstract void setContentVM(@Nullable ScreenCustomVM ContentVM);
    @Nullable
    public ScreenCustomVM getContentVM() {
        return mContentVM;
    }
    /**
     * Inflates the layout with the default component; when attachToRoot is true the new view is
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityScreenCustomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component; inflateInternal's generic return gives the result this
     * class's type.
     */
    @NonNull
    @Deprecated
    public static ActivityScreenCustomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dortevex.selmetro.R.layout.activity_screen_custom, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ActivityScreenCustomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScreenCustomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dortevex.selmetro.R.layout.activity_screen_custom, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityScreenCustomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on the view having come from activity_screen_custom, since
     * ViewDataBinding.bind looks up the binding by that layout id.
     */
    @Deprecated
    public static ActivityScreenCustomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityScreenCustomBinding)bind(component, view, com.dortevex.selmetro.R.layout.activity_screen_custom);
    }
}
