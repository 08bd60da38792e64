/*
 * Maps server responses and scale readings into LitePal rows for members, bound devices, FAQ
 * entries, body-composition history and sync timestamps. Member lists from the server replace the
 * local table. Device lists either add only missing rows or insert every entry. Member edits
 * update the rows matched by memberId. The three stable-weight writers turn one live reading into
 * a BodyFatHistoryM and skip any second that already has a record; they compute body composition
 * through ScaleSDKManager or FatActivity only when impedance lies in 1..65534. Server history is
 * saved on a background thread through saveHistoryData, which matches each reading to a member and
 * a device by id, then records the sync timestamp and notifies observers on the main thread.
 */
package com.dortevex.selmetro.utils

import android.app.Activity
import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.belvavex.fat.FatActivity
import com.belvavex.fat.ScaleSDKManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.BindDeviceM
import com.weldelia.eufycommon.network.response.FQA
import com.weldelia.eufycommon.network.response.GetDeviceDataM
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.HistoryTimeDao
import com.galbenor.baselibrary.m.db.HistoryTimeM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.loginandsignuplibrary.util.isChinaRegionMobileUser
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.m.AddDeviceM
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.db.FQAM
import com.dortevex.selmetro.utils.ValueSwitchUtils.birthdayToAge
import com.dortevex.selmetro.utils.ValueSwitchUtils.modeStringToModeInt
import com.dortevex.selmetro.utils.ValueSwitchUtils.sexStringToSexInt
import com.dortevex.selmetro.utils.ValueSwitchUtils.stringToOneDecimals
import com.weldelia.eufycommon.user.request.Customer as CustomerAlias
import org.jetbrains.anko.doAsync
import org.litepal.LitePal
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs

/**
 *  智能秤数据本地数据库存储类
 */
object DBUtil {

    /**
     * 保存Customer到数据库
     * 并返回成员对象
     */
    fun writeMemberResponseToDB(customer: CustomerAlias): MemberInfoM {
        // Builds the row from the server object and saves it; the instance that was saved is the
        // one returned.
        val newMemberInfo = transformMember(customer)
        newMemberInfo.save()
        return newMemberInfo
    }

    /**
     * Copies field by field without saving. The server id becomes memberId, which every update and
     * match in this object uses as its key, and the server's default flag lands in def. The column
     * list in updateAllMember mirrors these fields, so a field added here must be added there too,
     * or updates will not touch it.
     */
    fun transformMember(customer: CustomerAlias): MemberInfoM {
        val memberInfoM = MemberInfoM()
        memberInfoM.apply {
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
            unit_height = customer.unit_height
        }

        return memberInfoM
    }

    /**
     * 保存网络的成员到数据库中
     */
    fun saveMembersToDb(customers: MutableList<CustomerAlias>) {
        // Full replace: every local member row is removed first, so an empty list leaves the table
        // empty and members absent from the server response disappear locally.
        LitePal.deleteAll(MemberInfoM::class.java)
        customers.forEach {
            transformMember(it).save()
        }

    }

    /**
     * 保存网络的设备列表到数据库中
     */
    fun saveDevicesToDb(devices: MutableList<BindDeviceM>) {
        // Add-only merge keyed by BLE MAC: a device whose macAddress already exists is skipped
        // entirely, so changed names or product data from the server never reach an existing row.
        devices.forEach {
            if (!LitePal.isExist(
                    DeviceListM::class.java,
                    "macAddress = ?",
                    it.bluetooth.ble_mac
                )
            ) {
                val deviceListM = DeviceListM()
                deviceListM.apply {
                    deviceId = (it.id)
                    deviceName = (it.alias_name)
                    macAddress = it.bluetooth.ble_mac
                    productCode = it.product.product_code
                    createTime = it.create_time
                    deviceSn = it.sn
                    // The four listed product codes keep themselves as the extended code; any
                    // other product takes the server's hardware_version instead.
                    productCodeExt = when (productCode) {
                        "eufy T9120" -> "eufy T9120"
                        "eufy T9146" -> "eufy T9146"
                        "eufy T9147" -> "eufy T9147"
                        "eufy T9146 C1" -> "eufy T9146 C1"
                        else -> it.hardware_version
                    }
                    // Unit is fixed to 0 here, whereas saveBindDevicesToDB chooses it through
                    // getUnit.
                    unit = 0
                    connectType = (it.connect_type)
                    grantBy = (it.grant_by)
                    // A null scale_type from the server is stored as an empty string.
                    scale_type = it.scale_type ?: ""
                    isNotWork = it.is_not_work
                }

                deviceListM.save()
            }

        }
    }

    /**
     * 绑定秤列表保存到DB
     */
    fun saveBindDevicesToDB(devices: List<BindDeviceM>?, deviceList: List<AddDeviceM?>) {
        // No existence check: every call inserts one row per device, whether or not a row with the
        // same MAC is already stored; a null list does nothing.
        devices?.forEach {
            val deviceListM = DeviceListM()
            deviceListM.apply {
                createTime = it.create_time
                deviceSn = it.sn
                deviceId = (it.id)
                deviceName = (it.alias_name)
                macAddress = it.bluetooth.ble_mac
                productCode = it.product.product_code
                // Defaults the extended code to the product code, then overrides it with that of
                // the first AddDeviceM whose address equals this MAC ignoring case.
                productCodeExt = productCode
                // Inside this filter, it is the AddDeviceM, which shadows the outer BindDeviceM;
                // macAddress is the field already assigned on this row.
                val temps = deviceList.filter {
                    macAddress.equals(it?.address, true)
                }
                if (CollectionUtils.isNotEmpty(temps)) {
                    productCodeExt = (temps.get(0)?.productCodeExt)
                }
                connectType = (it.connect_type)
                grantBy = (it.grant_by)
                scale_type = it.scale_type ?: ""
                // Runs after productCode is set, because getUnit reads productCode from this row.
                unit = getUnit(this)
                isNotWork = it.is_not_work
            }

            deviceListM.save()
        }
    }

    /**
     * Returns 0 for Japan devices, the T9146 C1 code and any T9120 product. Every other device
     * gets 0 only for China-region mobile users and 1 for everyone else. The product rules are
     * checked first, so they win over the region rule.
     */
    private fun getUnit(deviceListM: DeviceListM): Int {
        if (DeviceUtil.isJapanDevice(deviceListM)) {
            return 0
        }

        if (deviceListM.productCode.equals("eufy T9146 C1") || ProductConst.isT9120Product(deviceListM.productCode)) {
            return 0
        }

        return if (isChinaRegionMobileUser(EufyBaseApplication.INSTANCE)) 0 else 1

    }

    /**
     * 更新全部用户数据
     */
    private fun updateAllMember(customer: CustomerAlias) {
        // 只更新下列字段
        val updateValues = ContentValues()
        // Only these columns are written. The keys come from Kotlin property names, which must
        // match LitePal's column names. Every row with this memberId is updated, and nothing is
        // inserted when no row matches.
        updateValues.apply {
            put(MemberInfoM::avatar.name, customer.avatar)
            put(MemberInfoM::birthday.name, customer.birthday)
            put(MemberInfoM::customer_no.name, customer.customer_no)
            put(MemberInfoM::def.name, customer.default)
            put(MemberInfoM::height.name, customer.height)
            put(MemberInfoM::memberId.name, customer.id)
            put(MemberInfoM::index.name, customer.index)
            put(MemberInfoM::name.name, customer.name)
            put(MemberInfoM::sex.name, customer.sex)
            put(MemberInfoM::target_weight.name, customer.target_weight)
            put(MemberInfoM::member_type.name, customer.member_type)
            put(MemberInfoM::species.name, customer.species)
            put(MemberInfoM::pet_id_number.name, customer.pet_id_number)
            put(MemberInfoM::unit_height.name, customer.unit_height)
            put(MemberInfoM::mode.name, customer.mode)
        }

        LitePal.updateAll(MemberInfoM::class.java, updateValues, "memberId=?", customer.id)
    }

    // 更新目标体重
    fun updateMemberTargetWeight(memberId: String, target_weight: Float): MemberInfoM {
        // 只更新下列字段
        val updateValues = ContentValues()
        updateValues.apply {
            // The value is divided by 10 before storage, but the returned object keeps the
            // undivided argument: an input of 655 stores 65.5 while the returned target_weight is
            // 655.
            put(MemberInfoM::memberId.name, memberId)
            put(MemberInfoM::target_weight.name, target_weight / 10)
        }

        LitePal.updateAll(MemberInfoM::class.java, updateValues, "memberId=?", memberId)


        // The returned object is new and unsaved with only target_weight set, so every other field
        // holds its default rather than the stored member's value.
        return MemberInfoM().apply {
            this.target_weight = target_weight
        }
    }

    /**
     * 更新数据库中的用户信息
     */
    fun updateMemberFromDb(customer: CustomerAlias): MemberInfoM {
        // Writes through updateAllMember, then returns a fresh copy built from the same customer;
        // the result is not read back from the database.
        updateAllMember(customer)
        return transformMember(customer)
    }

    /**
     * 清空数据库中的fqa 并转换为FQAM列表
     */
    fun writeFQAToDB(fqa: MutableList<FQA>): MutableList<FQAM> {
        val result = mutableListOf<FQAM>()
        // Clears every stored FQAM row. The converted entries are only returned and are not saved
        // here, so the table is empty when this returns.
        LitePal.deleteAll(FQAM::class.java)
        fqa.forEach {
            // apply fills the fields and run appends that same object to result, so the order of
            // fqa is kept.
            FQAM().apply {
                answer = it.answer
                fqaId = it.id
                question = it.question
                seq = it.seq
            }.run {
                result.add(this)
            }

        }
        return result
    }

    /**
     * 保存稳定体重到数据库中
     */
    fun writeT9148StableWeightToDB(
        activity: FragmentActivity?,
        member: MemberInfoM,
        deviceId: String,
        weight: Int,
        encryptImpedance: Float,
        impedance: Float,
        productCode: String,
        fatMode: Int = 0,
        safeMode: Int = 0,
        t9147SdKNew: Boolean,
        t9149HeartRate: Int = 0
    ): Int {
        var t9149CreateTime: Int = 0
        // Epoch seconds taken from a UTC calendar. This second doubles as the duplicate key: of
        // two readings in the same second only the first is kept, and the method returns 0 for the
        // second one.
        val createTime = (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000).toInt()

        if (LitePal.isExist(
                BodyFatHistoryM::class.java,
                "createTime = ?",
                createTime.toString()
            )
        )
            return 0


        BodyFatHistoryM().apply {
            this.createTime = createTime
            // Incoming weight is divided by 100: 7250 becomes 72.5.
            this.weight = weight / 100f
            // Both impedances are truncated to whole numbers before storage, e.g. 512.8 becomes
            // 512.0. The range check below uses the truncated plain impedance, while the SDK
            // receives the encrypted one as an Int.
            this.impedance = impedance.toInt().toFloat()
            this.encryptionImpedance = encryptImpedance.toInt().toFloat()
            this.uuid = EufySpHelper.getString(activity, "user_id")
            this.memberIndex = member.index
            this.dataId = UUID.randomUUID().toString()
            this.deviceId = deviceId
            this.product_code = productCode
            this.memberId = member.memberId
            // Height is copied only for members whose typeInt is 0; other types keep the row's
            // default height, although the SDK call below still receives member.height.
            if (member.typeInt == 0) {
                this.height = member.height
            }
            // The age column receives the birthday value converted to Float, while the SDK is
            // given birthdayToAge(birthday).
            this.age = member.birthday.toFloat()
            this.sex = sexStringToSexInt(member.sex)
            this.mode = modeStringToModeInt(member.mode)
            this.defaultMember = member.def
            this.heartRate = t9149HeartRate
            // Every ScaleSDKManager getter below is called only after initFat has received this
            // reading's weight, height, age, sex, encrypted impedance, mode and product code, so
            // this call must stay ahead of them.
            ScaleSDKManager.initFat(
                this.weight.toDouble(),
                member.height.toDouble(),
                birthdayToAge(member.birthday),
                sexStringToSexInt(member.sex),
                encryptImpedance.toInt(),
                modeStringToModeInt(member.mode),
                productCode
            )
            // BMI is stored for every reading, even when impedance falls outside the valid range.
            this.bmi = stringToOneDecimals(ScaleSDKManager.getBMI()).toFloat()

            this.fatMode = fatMode


            val isT9147 = productCode == "eufy T9147"
            if (isT9147) {
                this.safeMode = safeMode
            }
            // 阻抗在有效范围内才计算身体成分
            if (1f <= this.impedance && this.impedance <= 65534f) {
                this.bmr = stringToOneDecimals(ScaleSDKManager.getBMR()).toFloat()
                this.visceralFat =
                    stringToOneDecimals(ScaleSDKManager.getVisceralFat()).toFloat()
                this.bone =
                    stringToOneDecimals(ScaleSDKManager.getBonePercentage(this.weight.toDouble())).toFloat()
                this.boneMass =
                    stringToOneDecimals(ScaleSDKManager.getBoneKg()).toFloat()
                this.muscleMass =
                    stringToOneDecimals(ScaleSDKManager.getMuscleKg()).toFloat()
                this.muscle =
                    stringToOneDecimals(ScaleSDKManager.getMusclePercentage()).toFloat()
                this.water =
                    stringToOneDecimals(ScaleSDKManager.getWaterPercentage()).toFloat()

                //9147 蛋白质 身体年龄
                if (isT9147) {
                    this.proteinPercentage =
                        stringToOneDecimals(ScaleSDKManager.getProteinPercentage()).toFloat()
                    this.bodyAge = ScaleSDKManager.getBodyAge()
                }

                //蛋白质 身体年龄 脂肪类型 皮下脂肪 骨骼肌量
                //脂肪 脂肪质量 除脂体重
                if (!ProductConst.isProtocolProduct(productCode) && productCode != "eufy T9146 C1") {
                    when {
                        (isT9147 && t9147SdKNew) -> {
                            this.bodyFat =  stringToOneDecimals(ScaleSDKManager.getBodyfatPercentageNew()).toFloat()
                            this.bodyFatMass =  stringToOneDecimals(ScaleSDKManager.getBodyFatMassNew(this.weight.toDouble())).toFloat()
                            this.leanBodyMass =  stringToOneDecimals(ScaleSDKManager.getLeanBodyMassNew(this.weight.toDouble())).toFloat()
                        }
                        else -> {
                            this.bodyFat = stringToOneDecimals(ScaleSDKManager.getBodyfatPercentage()).toFloat()
                            this.bodyFatMass =
                                stringToOneDecimals(ScaleSDKManager.getBodyFatMass()).toFloat()
                            this.leanBodyMass =
                                stringToOneDecimals(ScaleSDKManager.getLeanBodyMass(this.weight.toDouble())).toFloat()
                        }
                    }
                } else {
                    this.proteinPercentage = stringToOneDecimals(ScaleSDKManager.getProteinPercentage()).toFloat()
                    this.bodyAge = ScaleSDKManager.getBodyAge()
                    this.bodyType = ScaleSDKManager.getBodytype()
                    this.subcutaneousFat =  ScaleSDKManager.getSubcutaneousFat()
                    this.skeletalMuscleMass = ScaleSDKManager.getSkeletalMuscleMass()
                    this.bodyFat = stringToOneDecimals(ScaleSDKManager.getBodyfatPercentageNew()).toFloat()
                    this.bodyFatMass = stringToOneDecimals(ScaleSDKManager.getBodyFatMassNew(this.weight.toDouble())).toFloat()
                    // Lean mass is derived only when fat mass is positive: a weight of 72.5 and a
                    // fat mass of 18.3 give 54.2. Otherwise it keeps its default.
                    if (this.bodyFatMass > 0) {
                        this.leanBodyMass = stringToOneDecimals((this.weight - this.bodyFatMass)).toFloat()
                    }
                }
            }
            // The row is saved even when composition was skipped, so a reading with invalid
            // impedance still yields a row with weight and BMI.
            save()
            // Only T9149 readings report their createTime back. Every other product gets 0, the
            // same value as a duplicate, so the return value cannot tell those two cases apart.
            if (productCode == "eufy T9149") {
                t9149CreateTime = createTime
            }
            LogUtil.e("DBUtil", "writeT9148StableWeightToDB->$this")
        }
        return t9149CreateTime
    }


    /**
     * 保存稳定体重到数据库中
     */
    fun writeT9146StableWeightToDB(
        activity: FragmentActivity?,
        member: MemberInfoM,
        deviceId: String,
        weight: Int,
        encryptImpedance: Float,
        impedance: Float,
        productCode: String,
        fatMode: Int = 0,
        safeMode: Int = 0,
        t9147SdKNew: Boolean
    ) {
        // System.currentTimeMillis gives the same epoch seconds as the UTC calendar in
        // writeT9148StableWeightToDB, and the same one-row-per-second duplicate rule applies.
        val createTime = (System.currentTimeMillis() / 1000).toInt()

        if (LitePal.isExist(
                BodyFatHistoryM::class.java,
                "createTime = ?",
                createTime.toString()
            )
        )
            return


        BodyFatHistoryM().apply {
            this.createTime = createTime
            this.weight = weight / 100f
            // Unlike the T9148 writer, this one stores both impedances without truncation.
            this.impedance = impedance
            this.encryptionImpedance = encryptImpedance
            this.uuid = EufySpHelper.getString(activity, "user_id")
            this.memberIndex = member.index
            this.dataId = UUID.randomUUID().toString()
            this.deviceId = deviceId
            this.product_code = productCode
            this.memberId = member.memberId
            if (member.typeInt == 0) {
                this.height = member.height
            }
            this.age = member.birthday.toFloat()
            // A null sex is replaced with an empty string on the caller's member object itself, so
            // the change remains after this returns.
            if (member.sex == null) {
                member.sex = ""
            }
            this.sex = sexStringToSexInt(member.sex)
            this.mode = modeStringToModeInt(member.mode)
            this.defaultMember = member.def

            ScaleSDKManager.initFat(
                this.weight.toDouble(),
                member.height.toDouble(),
                birthdayToAge(member.birthday),
                sexStringToSexInt(member.sex),
                encryptImpedance.toInt(),
                modeStringToModeInt(member.mode),
                productCode
            )
            this.bmi = stringToOneDecimals(ScaleSDKManager.getBMI()).toFloat()

            this.fatMode = fatMode
            val isT9147 = productCode == "eufy T9147"
            if (isT9147) {
                this.safeMode = safeMode
            }
            // 阻抗在有效范围内才计算身体成分
            if (1f <= this.impedance && this.impedance <= 65534f) {
                this.bmr = stringToOneDecimals(ScaleSDKManager.getBMR()).toFloat()
                this.visceralFat =
                    stringToOneDecimals(ScaleSDKManager.getVisceralFat()).toFloat()
                this.bone =
                    stringToOneDecimals(ScaleSDKManager.getBonePercentage(this.weight.toDouble())).toFloat()
                this.boneMass =
                    stringToOneDecimals(ScaleSDKManager.getBoneKg()).toFloat()
                this.muscleMass =
                    stringToOneDecimals(ScaleSDKManager.getMuscleKg()).toFloat()
                this.muscle =
                    stringToOneDecimals(ScaleSDKManager.getMusclePercentage()).toFloat()
                this.water =
                    stringToOneDecimals(ScaleSDKManager.getWaterPercentage()).toFloat()

                //9147 蛋白质 身体年龄
                if (isT9147) {
                    this.proteinPercentage =
                        stringToOneDecimals(ScaleSDKManager.getProteinPercentage()).toFloat()
                    this.bodyAge = ScaleSDKManager.getBodyAge()
                }

                //脂肪 脂肪质量 除脂体重
                when {
                    (isT9147 && t9147SdKNew) -> {
                        this.bodyFat =  stringToOneDecimals(ScaleSDKManager.getBodyfatPercentageNew()).toFloat()
                        this.bodyFatMass =  stringToOneDecimals(ScaleSDKManager.getBodyFatMassNew(this.weight.toDouble())).toFloat()
                        this.leanBodyMass =  stringToOneDecimals(ScaleSDKManager.getLeanBodyMassNew(this.weight.toDouble())).toFloat()
                    }
                    else -> {
                        this.bodyFat = stringToOneDecimals(ScaleSDKManager.getBodyfatPercentage()).toFloat()
                        this.bodyFatMass =
                            stringToOneDecimals(ScaleSDKManager.getBodyFatMass()).toFloat()
                        this.leanBodyMass =
                            stringToOneDecimals(ScaleSDKManager.getLeanBodyMass(this.weight.toDouble())).toFloat()
                    }
                }
            }
            save()
            LogUtil.e("DBUtil", "writeT9146StableWeightToDB->$this")
        }
    }


    /**
     * 保存稳定体重到数据库中
     */
    fun writeT9140StableWeightToDB(
        activity: FragmentActivity?,
        member: MemberInfoM,
        deviceId: String,
        productCode: String,
        bodyHistoryUnit: BodyFatHistoryUnitM
    ) {

        var createTime = (System.currentTimeMillis() / 1000).toInt()

        // A device timestamp more than 365 days (31,536,000 seconds) away from now, in either
        // direction, is replaced by now. This changes the caller's bodyHistoryUnit, and the
        // corrected value is the one checked for duplicates.
        if (abs(bodyHistoryUnit.createTime - createTime) > 365 * 24 * 60 * 60) {
            bodyHistoryUnit.createTime = createTime
        }

        if (LitePal.isExist(
                BodyFatHistoryM::class.java,
                "createTime = ?",
                bodyHistoryUnit.createTime.toString()
            )
        )
            return

        BodyFatHistoryM().apply {
            // activity must be non-null here; a null activity throws before anything is saved.
            this.uuid = EufySpHelper.getString(activity!!, "user_id")
            this.memberId = member.memberId
            this.createTime = bodyHistoryUnit.createTime
            // The stored weight is bodyHistoryUnit.weight divided by 10; the calculations below
            // use weight / 10f, so 725 gives 72.5.
            this.weight = (bodyHistoryUnit.weight / 10).toFloat()
            this.impedance = bodyHistoryUnit.impedance
            this.memberIndex = member.index
            this.memberId = member.memberId
            this.deviceId = deviceId
            this.product_code = productCode
            this.defaultMember = member.def

            if (member.typeInt == 0) {
                this.height = member.height
            }
            this.age = member.birthday.toFloat()
            this.sex = sexStringToSexInt(member.sex)
            this.mode = modeStringToModeInt(member.mode)
            //生成UUID 标识数据的唯一性
            this.dataId = UUID.randomUUID().toString()

            // BMI is weight/10 divided twice by height/100: a weight of 725 and a height of 175
            // give 72.5 / 1.75 / 1.75 ≈ 23.67 before stringToOneDecimals. A height of 0 or less
            // yields 0 instead of dividing by zero.
            this.bmi = if (member.height > 0f) {
                stringToOneDecimals(((bodyHistoryUnit.weight / 10f) / (member.height / 100f) / (member.height / 100f)))
                    .toFloat()
            } else {
                0f
            }

            // 阻抗在有效范围内才计算身体成分
            if (1f <= this.impedance && this.impedance <= 65534f) {
                // getFat takes height/100, weight/10, a sex flag, age from birthdayToAge and
                // impedance/1000. The returned array is read by index: body fat 0, water 1, bone
                // 2, muscle 3, BMR 4 and visceral fat 5.
                val allData = FatActivity.getFat(
                    member.height / 100f, //myHeight
                    (bodyHistoryUnit.weight / 10f).toFloat(),  //myWeight
                    when (sexStringToSexInt(member.sex)) {
                        // The sex flag is inverted for this call: a sexStringToSexInt result of 1
                        // is passed as 0, and every other value, unknown sex included, is passed
                        // as 1.
                        1 -> {
                            0
                        }
                        else -> {
                            1
                        }
                    },
                    birthdayToAge(member.birthday).toFloat(),
                    (this.impedance.toFloat() / 1000f)
                )
                this.bodyFat = stringToOneDecimals(allData[0]).toFloat()
                this.bmr = stringToOneDecimals(allData[4]).toFloat()
                this.visceralFat = stringToOneDecimals(allData[5]).toFloat()
                // Masses come from the one-decimal percentages just stored: 20% body fat on a
                // weight of 72.5 gives 14.5, and lean mass is the remainder, (1 - 0.2) × 72.5 =
                // 58.0.
                this.bodyFatMass = stringToOneDecimals((this.bodyFat / 100f * (bodyHistoryUnit.weight / 10f))).toFloat()
                this.bone = stringToOneDecimals(allData[2]).toFloat()
                this.boneMass = stringToOneDecimals((this.bone / 100f * (bodyHistoryUnit.weight / 10f))).toFloat()
                this.muscle = stringToOneDecimals(allData[3]).toFloat()
                this.muscleMass = stringToOneDecimals((this.muscle / 100f * (bodyHistoryUnit.weight / 10f))).toFloat()
                this.water = stringToOneDecimals(allData[1]).toFloat()
                this.leanBodyMass = stringToOneDecimals(((1 - this.bodyFat / 100f) * (bodyHistoryUnit.weight / 10f))).toFloat()
            }
            save()
            LogUtil.e("DBUtil", "writeT9140StableWeightToDB->$this")
        }
    }

    // 保存WIFI 返回的数据到数据库
    fun saveHistoryData(
        latestData: GetDeviceDataM,
        members: MutableList<MemberInfoM>,
        devices: MutableList<DeviceListM>,
        isWifiData: Boolean
    ) {
        val bodyFatHistory = BodyFatHistoryM()
        // Member lookup is a plain match on customer_id.
        val memberInfoM = matchMember(latestData.customer_id, members)
        // When no device matches by id, the lookup falls back to a placeholder that holds only the
        // server's product_code, so readings from unbound devices are still saved when that code
        // is present.
        val deviceListM = matchDevice(latestData.device_id, devices, latestData.product_code)

        // A reading with no matched member, or with neither a matched device nor a product code,
        // is dropped without saving.
        if (memberInfoM == null || deviceListM == null) {
            return
        }

        bodyFatHistory.apply {
            age = memberInfoM.birthday.toFloat()
            height = memberInfoM.height
            defaultMember = memberInfoM.def
            sex = sexStringToSexInt(memberInfoM.sex)
            mode = modeStringToModeInt(memberInfoM.mode)
            product_code = deviceListM.productCode

            // The product code selects which extra fields are copied. Encrypted-impedance models
            // store the server value as encryptionImpedance and set impedance to -1, T9140 stores
            // it as plain impedance, and codes not listed copy neither.
            when (deviceListM.productCode) {
                "eufy T9147" -> {
                    encryptionImpedance = latestData.scale_data?.impedance ?: 0f
                    impedance = -1f
                    proteinPercentage = latestData.scale_data?.protein_ratio ?: 0f
                    bodyAge = latestData.scale_data?.body_age ?: 0
                    safeMode = latestData.scale_data?.mode ?: 0
                }
                "eufy T9120", "eufy T9146" -> {
                    encryptionImpedance = latestData.scale_data?.impedance ?: 0f
                    impedance = -1f
                }

                "eufy T9130", "eufy T9148", "eufy T9149", "eufy T9150", "eufy T9146 C1" -> {
                    encryptionImpedance = latestData.scale_data?.impedance ?: 0f
                    impedance = -1f
                    proteinPercentage = latestData.scale_data?.protein_ratio ?: 0f
                    safeMode = latestData.scale_data?.mode ?: 0
                    bodyAge = latestData.scale_data?.body_age ?: 0
                    heartRate = (latestData.scale_data?.heart_rate ?: 0f).toInt()

                    bodyType = latestData.scale_data?.body_type ?: 0
                    subcutaneousFat =  latestData.scale_data?.subcutaneous_fat_rate ?: 0f
                    skeletalMuscleMass = latestData.scale_data?.skeletal_muscle_mass ?: 0f
                }

                "eufy T9140" -> {
                    impedance = latestData.scale_data?.impedance ?: 0f
                }
            }

            // Members with typeInt 1 take head size and height from the reading, replacing the
            // member height set above.
            if (memberInfoM.typeInt == 1) {
                headSize = latestData.scale_data?.head_size ?: 0f
                height = latestData.scale_data?.height ?: 0f
            }

            bmi = latestData.scale_data?.bmi ?: 0f
            bmr = latestData.scale_data?.bmr ?: 0f
            // Server weight is divided by 10, e.g. 725 becomes 72.5. When scale_data is absent,
            // every measurement is saved as zero.
            weight = (latestData.scale_data?.weight ?: 0f) / 10
            bodyFat = latestData.scale_data?.body_fat ?: 0f
            bodyFatMass = latestData.scale_data?.body_fat_mass ?: 0f
            bone = latestData.scale_data?.bone ?: 0f
            boneMass = latestData.scale_data?.bone_mass ?: 0f
            muscle = latestData.scale_data?.muscle ?: 0f
            muscleMass = latestData.scale_data?.muscle_mass ?: 0f
            visceralFat = latestData.scale_data?.visceral_fat ?: 0f
            water = latestData.scale_data?.water ?: 0f
            // Same derivation as the protocol branch of the T9148 writer: a positive fat mass
            // gives lean mass as weight minus fat mass.
            if (this.bodyFatMass > 0) {
                this.leanBodyMass = stringToOneDecimals((this.weight - this.bodyFatMass)).toFloat()
            }

            createTime = latestData.create_time
            deviceId = latestData.device_id
            memberId = latestData.customer_id
            uuid = latestData.user_id
            dataId = latestData.id
            // Wi-Fi readings leave the Fitbit and Google Fit flags false and set only
            // hasUploadToServer; other server history sets all three flags true.
            if (isWifiData) {
                hasUploadToFitBit = false
                hasUploadToGoogleFit = false
                hasUploadToServer = true
            } else {
                hasUploadToFitBit = true
                hasUploadToGoogleFit = true
                hasUploadToServer = true
            }
            fatMode = (latestData.scale_data?.fat_mode) ?: 0
        }.save()
    }

    /**
     * 存储服务器历史数据并同步时间戳
     * @param customHistoryTime 用于自定义时间戳-时间戳传入0 不生效 默认为dataList的首数据时间戳更新
     */
    fun writeServerHistoryToDb(
        activity: Activity,
        dataList: List<GetDeviceDataM>,
        members: MutableList<MemberInfoM>,
        devices: MutableList<DeviceListM>,
        userId: String,
        customHistoryTime: Int = 0
    ) {
        // The body runs on an anko background thread, which shares the members and devices lists
        // with the caller while it runs.
        doAsync {
            // The sync-time row is looked up for this user with the fixed string
            // "remove_device_not_delete_data" as its deviceId, the same string later passed to
            // updateHistoryTiem.
            val historyTime = HistoryTimeDao.getHistoryTimeByDeviceId(
                "remove_device_not_delete_data",
                userId
            )
            var addHistoryCount = 0
            dataList.forEach {
                val curTime = System.currentTimeMillis() / 1000
                LogUtil.d("DBUtil", "writeServerHistoryToDb->${it.create_time}     $curTime")
                // Readings dated after the current epoch second, and createTime values already
                // stored, are skipped, so replaying the same server page inserts nothing new.
                if (it.create_time <= (curTime) && !BodyFatHistoryDao.isExistCreateTime(it.create_time)) {
                    addHistoryCount++
                    saveHistoryData(it, members, devices, false)
                }
            }

            // Runs even when nothing was added, so the stored sync time still moves to the first
            // item's create_time or to customHistoryTime.
            updateHistoryTiem(
                dataList,
                historyTime,
                userId,
                "remove_device_not_delete_data",
                customHistoryTime
            )
            if (addHistoryCount > 0) {
                // Observers are notified only when at least one record was added, on the main thread: they redraw.
                Handler(Looper.getMainLooper()).post { SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true) }
            }
        }
    }

    /**
     * 更新历史时间
     * @param customTime 用于自定义时间戳-时间戳传入0 不生效 默认为dataList的首数据时间戳更新
     */
    private fun updateHistoryTiem(
        dataList: List<GetDeviceDataM>,
        historyTime: HistoryTimeM?,
        uuid: String,
        deviceId: String,
        customTime: Int = 0
    ) {

        val timeStamp = when (customTime) {
            0 -> {
                // With customTime 0 and an empty dataList, nothing is updated.
                // The first item sets the stamp whatever the list order.
                dataList.firstOrNull()?.create_time ?: return
            }
            else -> {
                customTime
            }
        }
        // An existing row is updated in place by its id; otherwise a new row is inserted with this
        // uuid and deviceId. Each call writes exactly one row.
        if (historyTime != null) {
            val updateValues = ContentValues()
            updateValues.apply {
                put(HistoryTimeM::createTime.name, timeStamp)
            }
            LitePal.update(HistoryTimeM::class.java, updateValues, historyTime!!.id)
        } else {
            val newHistoryTime = HistoryTimeM().apply {
                this.uuid = uuid
                this.deviceId = deviceId
                createTime = timeStamp
            }
            newHistoryTime.save()
        }
    }

    /**
     * 从本地数据查询匹配的member
     */
    fun matchMember(memberId: String, members: MutableList<MemberInfoM>): MemberInfoM? {
        // Linear scan that returns the first member whose memberId equals the given id, or null
        // for no match or an empty list.
        members.forEach {
            if (memberId == it.memberId) {
                return it
            }
        }
        return null
    }

    /**
     * 从本地数据库匹配Device
     */
    fun matchDevice(deviceId: String, devices: MutableList<DeviceListM>): DeviceListM? {
        // Same first-match scan by deviceId; returns null when nothing matches.
        devices.forEach {
            if (deviceId == it.deviceId) {
                return it
            }
        }
        return null
    }

    /**
     * 从本地数据库匹配Device
     * 匹配不到的情况下使用productCodeStr
     */
    fun matchDevice(
        deviceId: String,
        devices: MutableList<DeviceListM>,
        productCodeStr: String?
    ): DeviceListM? {
        devices.forEach {
            if (deviceId == it.deviceId) {
                return it
            }
        }

        when {
            // The placeholder is not saved and has only productCode set; when StringUtils finds
            // productCodeStr empty, the result is null.
            StringUtils.isNotEmpty(productCodeStr) -> {
                return DeviceListM().apply {
                    productCode = productCodeStr
                }
            }
            else -> return null
        }
    }

    /**
     * 根据deviceId补充BodyFatHistoryM 历史数据中的productCode字段
     */
    fun alertProductCode2BodyFatHistory() {
        LogUtil.d("DBUtil alertProductCode2BodyFatHistory()")

        // Rows still lacking a product code are matched to devices by deviceId; nothing happens
        // when either list is null or empty.
        val bodyList = BodyFatHistoryDao.getBodyFatByIsNullProductCode()
        val deviceList = DeviceEntityDao.getDeviceList()

        if (bodyList.isNullOrEmpty() || deviceList.isNullOrEmpty()) {
            return
        }

        var count = 0

        for (bodyFatHistoryM in bodyList) {
            // 查询deviceId

            if (StringUtils.isNotEmpty(bodyFatHistoryM.deviceId)) {
                val deviceId = bodyFatHistoryM.deviceId
                // deviceList is copied into a new list for every row because matchDevice takes a
                // MutableList.
                val deviceM = matchDevice(deviceId, deviceList.toMutableList())
                if (deviceM != null) {
                    count++
                    val updateValues = ContentValues()
                    updateValues.apply {
                        put(BodyFatHistoryM::product_code.name, deviceM.productCode)
                    }
                    // Only product_code is written, by row id. Rows whose deviceId matches no
                    // device keep their missing code and are left out of the logged count.
                    LitePal.update(BodyFatHistoryM::class.java, updateValues, bodyFatHistoryM.id)
                }
            }

        }
        LogUtil.d("DBUtil alertProductCode2BodyFatHistory count:$count")

    }

}
