/*
 * Checks login input and sends email, phone-and-password or phone-and-code login requests through
 * SelmeTroRequest. Field errors go either into LoginVM text and flags or into centered toasts.
 * Listeners on the login binding's email and password fields are attached and detached here.
 * Customer and bound-device lists from the server are mapped into MemberInfoM and DeviceListM
 * records and saved. Each device that passes a product-code filter gets its weight unit, setting
 * switches and firmware version strings from server data, and locale and MAC-prefix rules can then
 * override the unit.
 */
package com.galbenor.loginandsignuplibrary.sign

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.weldelia.eufycommon.network.response.BindDeviceM
import com.weldelia.eufycommon.user.api.ILifeAccountService
import com.weldelia.eufycommon.user.request.Customer
import com.weldelia.eufycommon.user.request.LogInRequestBody
import com.weldelia.eufycommon.user.request.MobileLoginRequestBody
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.ActivityLoginBinding
import com.galbenor.loginandsignuplibrary.ui.activity.LoginActivity
import com.galbenor.loginandsignuplibrary.util.isEmail
import com.galbenor.loginandsignuplibrary.util.localCheckPhone
import com.galbenor.loginandsignuplibrary.vm.LoginVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils

fun login(
    activity: AppCompatActivity,
    networkRequest: SelmeTroRequest,
    contentVM: LoginVM,
    email: String,
    pwd: String,
    listener: OnResponseListener
) {
    // Both error flags are cleared first, so an error from an earlier attempt disappears when this
    // attempt fails on another field or passes. The checks run in order: empty email, malformed
    // email, empty password. Only the first failure is reported, and it returns before any request
    // is sent.
    contentVM.loginPwdError = false
    contentVM.loginEmailError = false
    if (email == "") {
        val errorMsg = activity.resources.getString(R.string.cmn_enter_email)
        setEmailErrorContent(contentVM, errorMsg)
        return
    }
    if (!isEmail(email)) {
        val errorMsg = activity.resources.getString(R.string.cmn_enter_valid_email)
        setEmailErrorContent(contentVM, errorMsg)
        return
    }
    if (pwd == "") {
        val errorMsg = activity.resources.getString(R.string.login_enter_pwd)
        setPwdErrorContent(contentVM, errorMsg)
        return
    }
    // Only the email is trimmed. The password is sent exactly as typed, and the server response
    // goes to listener.
    networkRequest.requestService(
        activity,
        networkRequest.create(ILifeAccountService::class.java).login(
            LogInRequestBody(
                email.trim(), pwd
            )
        ), 2, listener
    )
}

fun mobileLoginByPwd(
    activity: LoginActivity,
    networkRequest: SelmeTroRequest,
    contentVM: LoginVM,
    phoneNumber: String,
    pwd: String,
    listener: OnResponseListener
) {
    // The same LoginVM flags are cleared as in login, but errors here are shown as centered
    // toasts, so the flags stay false. The order is empty phone, phone format, then empty
    // password.
    contentVM.loginPwdError = false
    contentVM.loginEmailError = false
    if (phoneNumber == "") {
        val errorMsg =
            activity.resources.getString(R.string.register_phone_number_placeholder)
        activity.toastCenter(errorMsg)
        return
    }
    if (!localCheckPhone(phoneNumber)) {
        val errorMsg = activity.resources.getString(R.string.register_phone_number_correct_tips)
        activity.toastCenter(errorMsg)
        return
    }
    if (pwd == "") {
        val errorMsg = activity.resources.getString(R.string.login_enter_pwd)
        activity.toastCenter(errorMsg)
        return
    }

    // Only mobile and password are set on the body. verify_code is left unset, which separates
    // this body from the one built by mobileLoginByVerifCode on the same mobileLogin endpoint.
    val mobileLoginRequestBody = MobileLoginRequestBody()
    mobileLoginRequestBody.mobile = phoneNumber
    mobileLoginRequestBody.password = pwd
    networkRequest.requestService(
        activity,
        networkRequest.create(ILifeAccountService::class.java)
            .mobileLogin(mobileLoginRequestBody), 2, listener
    )
}

/**
 * No input is checked here, so phone and code are sent as passed. Only mobile and verify_code are
 * set on the body.
 */
fun mobileLoginByVerifCode(
    activity: AppCompatActivity,
    networkRequest: SelmeTroRequest,
    phoneNumber: String,
    verifCode: String,
    listener: OnResponseListener
) {
    val mobileLoginRequestBody = MobileLoginRequestBody()
    mobileLoginRequestBody.mobile = phoneNumber
    mobileLoginRequestBody.verify_code = verifCode
    networkRequest.requestService(
        activity,
        networkRequest.create(ILifeAccountService::class.java)
            .mobileLogin(mobileLoginRequestBody), 2, listener
    )
}

/**
 * Used by login for both the empty-email and the malformed-email case. The text is set together
 * with raising the flag.
 */
fun setEmailErrorContent(contentVM: LoginVM, errorMSg: String) {
    contentVM.loginEmailErrorText = errorMSg
    contentVM.loginEmailError = true
}

fun setPwdErrorContent(contentVM: LoginVM, errorMSg: String) {
    contentVM.loginPwdErrorText = errorMSg
    contentVM.loginPwdError = true
}

/**
 * The email field gets both a focus listener and a text watcher, while the password field gets
 * only a text watcher. removeEditListener detaches the two watchers but not the focus listener.
 */
fun addTextWatcher(
    viewDataBinding: ActivityLoginBinding,
    emailFocusListener: View.OnFocusChangeListener,
    emailTextWatcher: TextWatcher,
    pwdTextWatcher: TextWatcher
) {
    viewDataBinding.editLoginEmail.onFocusChangeListener = emailFocusListener
    viewDataBinding.editLoginPwd.addTextChangedListener(pwdTextWatcher)
    viewDataBinding.editLoginEmail.addTextChangedListener(emailTextWatcher)
}

fun removeEditListener(
    viewDataBinding: ActivityLoginBinding?,
    emailTextChangerListener: TextWatcher?,
    pwdTextChangerListener: TextWatcher?
) {
    // Each watcher is removed only when it and the binding are both non-null. This lets the
    // function be called with partly set-up state, and it then does nothing for the missing parts.
    if (emailTextChangerListener != null && viewDataBinding != null) {
        viewDataBinding.editLoginEmail?.removeTextChangedListener(emailTextChangerListener)
    }
    if (pwdTextChangerListener != null && viewDataBinding != null) {
        viewDataBinding.editLoginPwd?.removeTextChangedListener(pwdTextChangerListener)
    }
}

//customer  device list 写入数据库
fun writeCustomersAndDevicesToDb(customers: List<Customer>, devices: List<BindDeviceM>) {
    // Customers are saved before devices, and each list is logged through LogUtil.e just before it
    // is written.
    LogUtil.e(customers.toString())
    writeCustomersToDb(customers)
    LogUtil.e(devices.toString())
    writeDevicesToDbWithUnit(devices)
}


//0=KG，1=LB，2=ST
fun getUnitFromUnitString(productCode: String, unit: String): Int {
    // The unit string maps to 0 = kg, 1 = lb, 2 = st, and each product family has its own default.
    // The match is exact and case-sensitive, so "KG" falls to the default. For example, unit "g"
    // gives 0 for "eufy T9146 C1" and 1 for "eufy T9140".
    return if ("eufy T9146 C1" == productCode || ProductConst.isT9120Product(productCode)) {
        when (unit) {
            "kg" -> {
                0
            }
            "st" -> {
                2
            }
            "lbs" -> {
                1
            }
            else -> {
                0
            }
        }
    } else if ("eufy T9140" == productCode || ProductConst.isProtocolProduct(productCode)) {
        when (unit) {
            "kg" -> {
                0
            }
            "st" -> {
                2
            }
            "lbs" -> {
                1
            }
            else -> {
                1
            }
        }
    } else {
        // This family does not recognise "st", so "st" falls to the else branch and gives 1 (lb).
        when (unit) {
            "kg" -> {
                0
            }
            "lbs" -> {
                1
            }
            else -> {
                1
            }
        }
    }
}

fun writeCustomersToDb(customers: List<Customer>) {
    // One MemberInfoM is built and saved per customer, in list order. An empty list saves nothing.
    for (customer: Customer in customers) {
        val memberInfo = transformMember(customer)
        memberInfo.save()
    }
}

fun transformMember(customer: Customer): MemberInfoM {
    // customer.default maps to def and customer.id maps to memberId. The two update times are
    // copied only when they are non-null, so otherwise MemberInfoM keeps its own values.
    return MemberInfoM().apply {
        avatar = customer.avatar
        birthday = customer.birthday
        customer_no = customer.customer_no
        def = customer.default
        height = customer.height
        memberId = customer.id
        index = customer.index
        name = customer.name
        sex = customer.sex
        mode = customer.mode
        target_weight = customer.target_weight
        member_type = customer.member_type
        species = customer.species
        pet_id_number = customer.pet_id_number
        customer.update_time?.let {
            update_time = it
        }
        customer.update_nickname_time?.let {
            update_nickname_time = it
        }
        unit_height = customer.unit_height
    }
}

fun writeDevicesToDbWithUnit(devices: List<BindDeviceM>) {
    // Only devices whose product code exactly equals one of these nine strings are kept. Every
    // other device is dropped and never saved.
    val fitterData = ArrayList<BindDeviceM>()
    for (device: BindDeviceM in devices) {
        if (device.product.product_code == "eufy T9146" ||
            device.product.product_code == "eufy T9146 C1" ||
            device.product.product_code ==
            "eufy T9147" ||
            device.product.product_code == "eufy T9140" ||
            device.product.product_code == "eufy T9148" ||
            device.product.product_code == "eufy T9149" ||
            device.product.product_code == "eufy T9150" ||
            device.product.product_code == "eufy T9130" ||
            device.product.product_code == "eufy T9120"
        ) {
            fitterData.add(device)
        }
    }
    for (device: BindDeviceM in fitterData) {
        val dbDevice = DeviceListM().apply {
            deviceId = device.id
            createTime = device.create_time
            deviceName = device.alias_name
            macAddress = device.bluetooth.ble_mac
            productCode = device.product.product_code
            deviceSn = device.sn
            // A null scale_type is stored as an empty string.
            scale_type = device.scale_type ?: ""
            connectType = device.connect_type
            // Eight of the nine filtered codes set productCodeExt to the product code itself. The
            // ninth, "eufy T9140", reaches the else branch and takes hardware_version.
            if (productCode == "eufy T9146") {
                productCodeExt = "eufy T9146"
            } else if (productCode == "eufy T9146 C1") {
                productCodeExt = "eufy T9146 C1"
            } else if (device.product.product_code == "eufy T9147") {
                productCodeExt = "eufy T9147"
            } else if (device.product.product_code == "eufy T9148") {
                productCodeExt = "eufy T9148"
            } else if (device.product.product_code == "eufy T9149") {
                productCodeExt = "eufy T9149"
            } else if (device.product.product_code == "eufy T9130") {
                productCodeExt = "eufy T9130"
            } else if (device.product.product_code == "eufy T9150") {
                productCodeExt = "eufy T9150"
            } else if (device.product.product_code == "eufy T9120") {
                productCodeExt = "eufy T9120"
            } else {
                productCodeExt = device.hardware_version
            }
            // When setting is null, unit, safeMode, isHeartRateOpen and tapSwitch keep their
            // DeviceListM defaults.
            device.setting?.let {
                //取出单位配置
                unit = getUnitFromUnitString(
                    device.product.product_code,
                    it.scale_setting.unit_weight
                )
                //判断是否有安全模式开关
                if (ProductConst.isShowSafeModeProduct(device.product.product_code)) {
                    safeMode = it.scale_setting.safe_mode
                }
                //如果有心率功能，需要取出配置
                if (ProductConst.isShowHeartProduct(device.product.product_code)) {
                    // The !! throws if heart_rate is null for a product that passes
                    // isShowHeartProduct.
                    isHeartRateOpen = it.scale_setting.heart_rate!!
                }
                //如果有单点功能，需要取出配置
                if (ProductConst.isShowTapSwitchProduct(device.product.product_code)) {
                    // A missing tap_switch is stored as true.
                    tapSwitch = it.scale_setting?.tap_switch ?: true
                }

            }

            // Each version part has its dots removed, and the parts are then joined with dots. For
            // example, mcu "1.0.2", ble "2.1" and wifi "3.0.0" give "102.21.300". newOtaVersion is
            // empty when no update is needed.
            if (ProductConst.isWifiScaleProduct(device.product.product_code)) {
                connectType = device.connect_type
                grantBy = device.grant_by
                wifiSsid = device.wifi?.wifi_ssid
                needOtaUpdate = device.need_update
                isNotWork = device.is_not_work
                newOtaVersion =
                    if (device.need_update) {
                        var version = device.update_version.mcu.replace(".", "") +
                                "." + device.update_version.ble.replace(".", "") + "." + device.update_version.wifi.replace(".", "")
                        // For T9150 products a non-null res is appended the same way, so res "1.1"
                        // adds ".11".
                        if (ProductConst.isT9150Product(device.product.product_code)) {
                            device.update_version.res?.replace(".", "")?.let {
                                version = version +
                                        "." + it
                            }
                        }
                        version
                    } else {
                        ""
                    }
                // When current_version is null, currentVersion is not assigned here.
                if (device.current_version != null) {
                    currentVersion =
                        device.current_version!!.mcu.replace(".", "") + "." + device.current_version!!.ble.replace(
                            ".",
                            ""
                        ) + "." + device.current_version!!.wifi.replace(".", "")
                    if (ProductConst.isT9150Product(device.product.product_code)) {
                        device.current_version!!.res?.replace(".", "")?.let {
                            currentVersion =
                                currentVersion + "." + it
                        }
                    }
                }
            }
            // T9130 versions are built from mcu, ble and res instead of wifi. For example, mcu
            // "1.0", ble "2.0" and res "1.2.3" give "10.20.23". If a product also passed the Wi-Fi
            // check above, these assignments run later and overwrite those values.
            if (ProductConst.isT9130Product(device.product.product_code)) {
                connectType = device.connect_type
                grantBy = device.grant_by
                needOtaUpdate = device.need_update
                isNotWork = device.is_not_work

                newOtaVersion =
                    if (device.need_update) {
                        device.update_version.mcu.replace(".", "") +
                                "." + device.update_version.ble.replace(".", "") + "." + (device.update_version.res?.replace(
                            ".",
                            ""
                        )?.let {
                            // Dots are removed, then the first digit is dropped when three or more
                            // remain. For example, res "1.2.3" becomes "123", then "23". A missing
                            // res gives "0", as OtaHelper stores it.
                            if (it.length >= 3) {
                                it.substring(1)
                            } else {
                                it
                            }
                        } ?: "0")
                    } else {
                        ""
                    }
                // currentVersion follows the same res rule as newOtaVersion, including "0" when
                // res is missing.
                if (device.current_version != null) {
                    currentVersion =
                        device.current_version!!.mcu.replace(".", "") + "." + device.current_version!!.ble.replace(
                            ".",
                            ""
                        ) + "." + (device.current_version!!.res?.replace(".", "")?.let {
                            if (it.length >= 3) {
                                it.substring(1)
                            } else {
                                it
                            }
                        } ?: "0")
                }

            }

            //特殊处理一下
            if (StringUtils.isNotEmpty(macAddress)) {
                // These overrides run after the settings block, so they replace the server unit. A
                // MAC address starting with "CB", in any case, forces kg.
                val macPrefix = macAddress.substring(0, 2)
                if ("CB".equals(macPrefix, true)) {
                    unit = ScaleUnitConst.UNIT_KG
                }
            }
            //日语地区下的 设置成kg
            if (LifeLanguageUtil.isJapanLanguagesOrCountry()) {
                // In a Japanese language or country setting, every code beginning with "eufy
                // T9146", including "eufy T9146 C1", is forced to kg.
                if(productCode.startsWith("eufy T9146")){
                    unit = ScaleUnitConst.UNIT_KG
                }
            }

            // For T9120 this check asks only about the Japanese language, not the country. Every
            // override here sets kg, so if several apply, their order does not change the result.
            if (LifeLanguageUtil.isJapanLanguages() && productCode.equals("eufy T9120")) {
                unit = ScaleUnitConst.UNIT_KG
            }
            //JP 版秤（非 T9120）设置成kg
            if (this.isJpScale && !ProductConst.isT9120Product(productCode)) {
                // isJpScale is read from the record being built, so it reflects whatever
                // DeviceListM holds after the assignments above.
                unit = ScaleUnitConst.UNIT_KG
            }
        }
        // One DeviceListM is saved for each device that passed the product-code filter.
        dbDevice.save()
    }
}
