package com.dortevex.selmetro.vm

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseTitleBarVM
import com.dortevex.selmetro.BR

class TitleBarVM : BaseTitleBarVM() {
    @Bindable
    fun getBgTransparent():Boolean {
        return bgTransparent
    }

    fun setBgTransparent( value:Boolean) {
        bgTransparent = value
        // Notifies on every call, including when the value is unchanged.
        notifyPropertyChanged(BR.bgTransparent)
    }

    /**
     * Defaults to a transparent background until setBgTransparent(false).
     */
    private var bgTransparent = true
    private var showIndicator:Boolean =false
    @Bindable
    fun getShowIndicator():Boolean {
        return showIndicator
    }

    fun setShowIndicator( value:Boolean) {
        showIndicator = value
        notifyPropertyChanged(BR.showIndicator)
    }

    /**
     * The left drawer shows by default; the right drawer and indicator stay hidden until enabled.
     */
    private var showLeftDrawer:Boolean = true
    @Bindable
    fun getShowLeftDrawer():Boolean {
        return showLeftDrawer
    }

    fun setShowLeftDrawer( value:Boolean) {
        showLeftDrawer = value
        notifyPropertyChanged(BR.showLeftDrawer)
    }
    private var leftDrawer:Drawable? = null
    @Bindable
    fun getLeftDrawer():Drawable? {
        return leftDrawer
    }

    fun setLeftDrawer( value:Drawable?) {
        leftDrawer = value
        notifyPropertyChanged(BR.leftDrawer)
    }

    private var showRightDrawer:Boolean =false
    @Bindable
    fun getShowRightDrawer():Boolean {
        return showRightDrawer
    }

    fun setShowRightDrawer( value:Boolean) {
        showRightDrawer = value
        notifyPropertyChanged(BR.showRightDrawer)
    }

    private var rightDrawer:Drawable? = null
    @Bindable
    fun getRightDrawer():Drawable? {
        return rightDrawer
    }

    fun setRightDrawer( value:Drawable?) {
        rightDrawer = value
        notifyPropertyChanged(BR.rightDrawer)
    }

    /**
     * All text fields start null until their setters run.
     */
    private var rightString:String? = null
    @Bindable
    fun getRightString():String? {
        return rightString
    }

    fun setRightString( value:String?) {
        rightString = value
        notifyPropertyChanged(BR.rightString)
    }

    private var leftString:String? = null
    @Bindable
    fun getLeftString():String? {
        return leftString
    }

    fun setLeftString( value:String?) {
        leftString = value
        notifyPropertyChanged(BR.leftString)
    }

    private var titleString:String? = null
    @Bindable
    fun getTitleString():String? {
        return titleString
    }

    fun setTitleString( value:String?) {
        titleString = value
        notifyPropertyChanged(BR.titleString)
    }

    /**
     * Defaults true, so the dark title color applies unless switched off.
     */
    private var showDarkTitleColor:Boolean =true
    @Bindable
    fun getShowDarkTitleColor():Boolean {
        return showDarkTitleColor
    }

    fun setShowDarkTitleColor( value:Boolean) {
        showDarkTitleColor = value
        notifyPropertyChanged(BR.showDarkTitleColor)
    }

    private var subTitleString:String? = null
    @Bindable
    fun getSubTitleString():String? {
        return subTitleString
    }

    fun setSubTitleString( value:String?) {
        subTitleString = value
        notifyPropertyChanged(BR.subTitleString)
    }

    private var centerTitleString:String? = null
    @Bindable
    fun getCenterTitleString():String? {
        return centerTitleString
    }

    fun setCenterTitleString( value:String?) {
        centerTitleString = value
        notifyPropertyChanged(BR.centerTitleString)
    }

    /**
     * Starts at 1, not 0; bound views receive 1 before any setter call.
     */
    private var indicatorMode:Int  = 1
    @Bindable
    fun getIndicatorMode():Int {
        return indicatorMode
    }

    fun setIndicatorMode( value:Int) {
        indicatorMode = value
        notifyPropertyChanged(BR.indicatorMode)
    }

    /**
     * Starts at 0 and is passed to bindings unchanged; no unit conversion happens here.
     */
    private var paddingTop: Int = 0
    @Bindable
    fun getPaddingTop():Int {
        return paddingTop
    }

    fun setPaddingTop( value:Int) {
        paddingTop = value
        notifyPropertyChanged(BR.paddingTop)
    }

    /**
     * Defaults true; only setRightIsClick(false) turns it off.
     */
    private var rightIsClick = true
    @Bindable
    fun getRightIsClick():Boolean {
        return rightIsClick
    }

    fun setRightIsClick( value:Boolean) {
        rightIsClick = value
        notifyPropertyChanged(BR.rightIsClick)
    }


}
