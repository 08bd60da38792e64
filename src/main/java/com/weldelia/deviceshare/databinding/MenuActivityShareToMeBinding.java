/*
 * Declares the typed binding for the share-to-me layout. It holds public references to a title
 * scroll view, a drawee image view and a StateText, plus bindable headerInfo and viewModel
 * variables whose setters a subclass implements. The static inflate and bind methods all resolve
 * to the same layout resource. Without a component argument, they use the default binding
 * component.
 */
package com.weldelia.deviceshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.StateText;
import com.weldelia.deviceshare.model.ShareToMeViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class MenuActivityShareToMeBinding extends ViewDataBinding {
    @NonNull
    public final TitleScrollView editScrollview;
    @NonNull
    public final SimpleDraweeView mineSharedItemIcon;
    @NonNull
    public final StateText tvMainMember;
    /**
     * Returned by getHeaderInfo. It is written by the subclass setter, which also schedules a
     * rebind.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected ShareToMeViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observable registrations that the subclass uses.
     */
    protected MenuActivityShareToMeBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleScrollView editScrollview, SimpleDraweeView mineSharedItemIcon, StateText tvMainMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editScrollview = editScrollview;
        this.mineSharedItemIcon = mineSharedItemIcon;
        this.tvMainMember = tvMainMember;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    public abstract void setViewModel(@Nullable ShareToMeViewModel viewModel);
    @Nullable
    public ShareToMeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MenuActivityShareToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuActivityShareToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuActivityShareToMeBinding>inflateInternal(inflater, R.layout.menu_activity_share_to_me, root, attachToRoot, component);
    }
    @NonNull
    public static MenuActivityShareToMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuActivityShareToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuActivityShareToMeBinding>inflateInternal(inflater, R.layout.menu_activity_share_to_me, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one. The
     * result is cast to this type.
     */
    public static MenuActivityShareToMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuActivityShareToMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuActivityShareToMeBinding)bind(component, view, R.layout.menu_activity_share_to_me);
    }
}
