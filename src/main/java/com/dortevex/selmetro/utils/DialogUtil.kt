/*
 * Top-level helpers that each build one dialog fragment, pass it its inputs, attach it to the
 * caller's FragmentManager under a fixed tag and return the instance so the caller can dismiss it
 * or read from it later. Inputs reach the dialogs in four ways: factory or constructor arguments,
 * public fields, listeners wrapped in WeakReference, or a chain of setters that ends in show.
 * Fields are written before show is called, except for one case noted below.
 */
package com.dortevex.selmetro.utils

import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.FragmentManager
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.dialog.AccountDialogFragment
import com.dortevex.selmetro.dialog.BluetoothOffDialogFragment
import com.dortevex.selmetro.dialog.ChooseSkinDialog
import com.dortevex.selmetro.dialog.ChooseUnitDialog
import com.dortevex.selmetro.dialog.ConfirmDialogC2Fragment
import com.dortevex.selmetro.dialog.ContactUsDialogFragment
import com.dortevex.selmetro.dialog.DeviceNameDialog
import com.dortevex.selmetro.dialog.GDPRDialog
import com.dortevex.selmetro.dialog.HelpDialogFragment
import com.dortevex.selmetro.dialog.HintDialogFragment
import com.dortevex.selmetro.dialog.OtaUpgradeDialogFragment
import com.dortevex.selmetro.dialog.OverloadDialogFragment
import com.dortevex.selmetro.dialog.PressureDialogFragment
import com.dortevex.selmetro.dialog.RatingDialogFragment
import com.dortevex.selmetro.dialog.ResetDialogFragment
import com.dortevex.selmetro.dialog.SkinColorBottomDialog
import com.dortevex.selmetro.dialog.TipDialogFragment
import com.dortevex.selmetro.dialog.WheelDialogFragment
import java.lang.ref.WeakReference

/**
 * 显示滚轮dialog
 */
fun showWheelDialog(
    fragmentManager: FragmentManager,
    position: Int,
    titles: Array<String>,
    values: IntArray,
    showCancel: Boolean = false
): WheelDialogFragment {
    // position, titles and values go through the factory together; showCancel is false when the
    // caller leaves it out.
    val wheelDialog = WheelDialogFragment.newInstance(position, titles, values, showCancel)
    // The tag lets the fragment be found again with findFragmentByTag; calling this helper twice
    // adds a second fragment under the same tag rather than replacing the first.
    wheelDialog.show(fragmentManager, "wheel")
    return wheelDialog
}

/**
 * 显示编辑用户对话框
 */
fun showEditUserDialog(
    fragmentManager: FragmentManager,
    position: Int,
    memberInfoM: MemberInfoM,
    tiitle: String
): AccountDialogFragment {
    // The member record and the tiitle parameter are handed to the factory along with position, so
    // the dialog receives them as creation arguments instead of through fields set afterwards.
    val accountDialogFragment = AccountDialogFragment.newInstance(position, memberInfoM, tiitle)
    accountDialogFragment.show(fragmentManager, "AccountDialogFragment")
    return accountDialogFragment
}

/**
 * 显示联系我们dialog
 */
fun showContactUsDialog(fragmentManager: FragmentManager): ContactUsDialogFragment {
    val fragment = ContactUsDialogFragment()
    fragment.show(fragmentManager, "ContactUsDialogFragment")
    return fragment
}

/**
 * 显示修改设备名
 */
fun showDeviceNameDialog(fragmentManager: FragmentManager, name: String) : DeviceNameDialog{
    val newFragment = DeviceNameDialog.newInstance(name)
    newFragment.show(fragmentManager, "DeviceNameDialog")
    // Unlike the other non-cancelable helpers, this one sets isCancelable after show rather than
    // before it.
    newFragment.isCancelable = false
    return newFragment
}

/**
 * 显示GDPR对话框
 */
fun showGDPRDialog(fragmentManager: FragmentManager, onSpanClickListener: OnSpanClickListener, onClickListener: View.OnClickListener): GDPRDialog {
    val fragment = GDPRDialog()
    fragment.isCancelable = false
    // Because of the WeakReference wrapping, the dialog alone does not keep these listeners
    // reachable; the caller must hold its own reference while the dialog is open, or the
    // references may be cleared.
    fragment.weakOnSpanClickListener = WeakReference(onSpanClickListener)
    fragment.weakOnClickListener = WeakReference(onClickListener)
    fragment.show(fragmentManager, "GDPRDialog")
    return fragment
}

/**
 * 显示超重dialog
 */
fun showOverLoadDialog(
    connectMacAddress: String,
    productCode: String,
    fragmentManager: FragmentManager,
    onClickListener: View.OnClickListener
): OverloadDialogFragment {
    val fragment = OverloadDialogFragment()
    fragment.weakOnClickListener = WeakReference(onClickListener)
    // The MAC address and product code are plain fields, written before show so they are already
    // set when the fragment starts.
    fragment.connectMacAddress = connectMacAddress
    fragment.productCode = productCode
    fragment.show(fragmentManager, "OverloadDialogFragment")
    return fragment
}

/**
 * 显示帮助对话框
 */
fun showHelpDialog(fragmentManager: FragmentManager, productCode: String, onClickListener: View.OnClickListener):HelpDialogFragment {
    val helpDialogFragment = HelpDialogFragment()
    helpDialogFragment.weakOnClickListener = WeakReference(onClickListener)
    helpDialogFragment.productCode = productCode
    // With isCancelable false, neither the back key nor a touch outside the dialog closes it.
    helpDialogFragment.isCancelable = false
    helpDialogFragment.show(fragmentManager,"HelpDialogFragment")
    return helpDialogFragment
}

/**
 * 显示ota升级对话框
 */
fun showOtaUpgradeDialog(fragmentManager: FragmentManager, deviceName: String, customTips: String = "", onClickListener: View.OnClickListener):OtaUpgradeDialogFragment{
    val otaUpgradeDialogFragment = OtaUpgradeDialogFragment()
    // This listener is stored directly, not wrapped in WeakReference as in the help and overload
    // helpers, so the dialog keeps it and anything it captures reachable while the fragment lives.
    otaUpgradeDialogFragment.onClickListener = onClickListener
    otaUpgradeDialogFragment.deviceName = deviceName
    otaUpgradeDialogFragment.customTips = customTips
    otaUpgradeDialogFragment.isCancelable = false
    otaUpgradeDialogFragment.show(fragmentManager, "OtaUpgradeDialogFragment")
    return otaUpgradeDialogFragment
}

/**
 * 显示提醒对话框
 */
fun showHintDialog(fragmentManager: FragmentManager, hint:String):HintDialogFragment{
    val fragment = HintDialogFragment()
    fragment.hint = hint
    fragment.isCancelable = false
    fragment.show(fragmentManager, "HintDialogFragment")
    return fragment
}

/**
 * 显示压力对话框
 */
fun showPressureDialog(fragmentManager: FragmentManager):PressureDialogFragment{
    val fragment = PressureDialogFragment()
    // The tag begins with a lowercase letter, unlike the others, so lookups by tag must use this
    // exact spelling.
    fragment.show(fragmentManager,"pressureDialogFragment")
    return fragment
}

/**
 * 显示评分对话框
 */
fun showRatingDialog(fragmentManager: FragmentManager, onClickListener: View.OnClickListener, onRatingBarChangeListener: RatingBar.OnRatingBarChangeListener): RatingDialogFragment {
    val fragment = RatingDialogFragment()
    // These fields are named weak but receive the listeners themselves rather than WeakReference
    // wrappers, so the dialog holds them strongly.
    fragment.weakOnClickListener = onClickListener
    fragment.weakOnRatingBarChangeListener = onRatingBarChangeListener
    fragment.show(fragmentManager,"RatingDialogFragment")
    return fragment
}

/**
 * 显示设置皮肤主题色弹框
 */
fun showChooseSkinDialog(fragmentManager: FragmentManager, listener: ChooseSkinDialog.OnSkinChooseListener):ChooseSkinDialog{
    val fragment = ChooseSkinDialog(listener)
    fragment.show(fragmentManager,"ChooseSkinDialog")
    return fragment

}

/**
 * 显示皮肤颜色底部弹框
 */
fun showSkinColorBottomDialog(fragmentManager: FragmentManager, skyType:Int, listener: SkinColorBottomDialog.OnChooseSkinColorListener):SkinColorBottomDialog{
    // The constructor takes the listener first and skyType second, the reverse of this function's
    // parameter order.
    val fragment = SkinColorBottomDialog(listener, skyType)
    fragment.show(fragmentManager,"SkinColorBottomDialog")
    return fragment

}

/**
 * 显示选择单位
 */
fun showChooseUnitDialog(fragmentManager: FragmentManager, unitType: String, listener: ChooseUnitDialog.OnChooseUnitListener):ChooseUnitDialog{
    // The listener comes first and unitType second in the constructor, the reverse of this
    // function's parameter order.
    val fragment = ChooseUnitDialog(listener,unitType)
    fragment.show(fragmentManager,"ChooseUnitDialog")
    return fragment

}

/**
 * 显示C2确认dialog
 */
fun showConfirmDialogC2(fragmentManager: FragmentManager?, cancelable: Boolean,title: String,content: String,negativeButton: String,positionButton: String, onClickListener: View.OnClickListener?): ConfirmDialogC2Fragment {
    // fragmentManager is nullable here but forced with !!, so a null manager throws
    // NullPointerException when show is reached, after all the setters have already run.
    val fragment = ConfirmDialogC2Fragment()
    // Each setter's result receives the next call and show runs on the last one; the function then
    // returns the local fragment, not the chain's result.
    fragment.setCancel(cancelable).setTitle(title).setContent(content).setNegativeButton(negativeButton).setPositiveButton(positionButton).setOnClickListener(onClickListener)
        .show(fragmentManager!!, "ConfirmDialogC2")
    return fragment
}

/**
 * 蓝牙断开
 */
fun showBluetoothOffDialog(fragmentManager: FragmentManager?, cancelable: Boolean,title: String,content: String,negativeButton: String,positionButton: String, onClickListener: View.OnClickListener?): BluetoothOffDialogFragment {
    val fragment = BluetoothOffDialogFragment()
    // The setter chain and the non-null requirement on fragmentManager are the same as in
    // showConfirmDialogC2; only the fragment type and tag differ.
    fragment.setCancel(cancelable).setTitle(title).setContent(content).setNegativeButton(negativeButton).setPositiveButton(positionButton).setOnClickListener(onClickListener)
        .show(fragmentManager!!, "BluetoothOffDialogFragment")
    return fragment
}

/**
 * 恢复出厂设置dialog
 */
fun showResetDialog(fragmentManager: FragmentManager?, cancelable: Boolean,title: String,content: String,negativeButton: String,positionButton: String, onClickListener: View.OnClickListener?): ResetDialogFragment {
    val fragment = ResetDialogFragment()
    // The setter chain and the non-null requirement on fragmentManager are again the same as in
    // showConfirmDialogC2.
    fragment.setCancel(cancelable).setTitle(title).setContent(content).setNegativeButton(negativeButton).setPositiveButton(positionButton).setOnClickListener(onClickListener)
        .show(fragmentManager!!, "ResetDialogFragment")
    return fragment
}

/**
 * 提示dialog
 */
fun showTipDialog(fragmentManager: FragmentManager?, cancelable: Boolean,title: String,content: String,positionButton: String, onClickListener: View.OnClickListener?): TipDialogFragment {
    val fragment = TipDialogFragment()
    // No negative-button setter is called, so only the positive label is supplied; a null
    // onClickListener is passed on unchanged.
    fragment.setCancel(cancelable).setTitle(title).setContent(content).setPositiveButton(positionButton).setOnClickListener(onClickListener)
        .show(fragmentManager!!, "TipDialogFragment")
    return fragment
}
