/*
 * Builds the data a connected device receives for each family member whose typeInt is 0: a profile
 * bean per member, and a seven-day history bean per member whose bleData is one concatenated hex
 * string. Both public entry points reread every member from MemberInfoDao, keep typeInt 0 in
 * database order, and join each member to the caller's target list by memberId against
 * customer_id. The history path first skips members whose stored "recordCount_targetCreatedTime"
 * marker still matches. It then deduplicates records, keeps the last record of each of the latest
 * seven days, fills goal, progress and weight-loss fields, and serializes through one of two
 * builders. The same ProductConst.isT9130Product check on T9150BleManager.productCode gates both
 * lastDataHex and the builder choice, and only the T9130 builder emits lastDataHex.
 */
package com.dortevex.selmetro.helper

import android.graphics.Paint
import android.util.Log
import com.dranetor.utils.system.ContextUtil
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.core2.netscene.bean.UserInfoBleBean
import com.dortevex.core2.netscene.bean.UserSevenDayHistoryBleBean
import com.dortevex.core2.netscene.respond.MemberTargetListResponse
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import org.litepal.LitePal
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

/**
 * Holds no state of its own; every call rereads members and weighing history from the database and
 * preferences, so results always reflect the stored data at call time.
 */
object DeviceUserInfoHelper {

    /**
     * 所有用户信息
     */
    fun getUserInfoBleBeanList(memberTargetList: ArrayList<MemberTargetListResponse.MemberTargetItem>): List<UserInfoBleBean> {
        // Output order follows the filtered member list, so the device sees members in the order
        // MemberInfoDao returns them; an empty or null member list yields an empty result.
        val userInfoBleBeanList = ArrayList<UserInfoBleBean>()
        // 给当前设备绑定的所有成员信息下发到设备
        val allMemberInfo = MemberInfoDao.getAllMemberInfo()
        val adultMemberInfoList = ArrayList<MemberInfoM>()
        // 成人
        if (CollectionUtils.isNotEmpty(allMemberInfo)) {
            allMemberInfo!!.forEach { memberInfoM ->
                LogUtil.d("DeviceUserInfoHelper memberInfoM:$memberInfoM")
                // Only typeInt 0 members are sent; any other type is dropped before indexing, so
                // the index i counts only kept members.
                if (memberInfoM.typeInt == 0) {
                    adultMemberInfoList.add(memberInfoM)
                }
            }
        }
        if (CollectionUtils.isNotEmpty(adultMemberInfoList)) {
            for (i in adultMemberInfoList.indices) {
                LogUtil.d("DeviceUserInfoHelper adultMemberInfoM:" + adultMemberInfoList[i])
                // The loop index is passed as memberIndex, but the bean's fields come from the
                // member row, its first history record and its matching target.
                userInfoBleBeanList.add(getUserInfoBleBean(adultMemberInfoList[i], i, memberTargetList))
            }
        }
        return userInfoBleBeanList
    }

    /**
     * 设置用户信息
     */
    private fun getUserInfoBleBean(member: MemberInfoM, memberIndex: Int, memberTargetList: ArrayList<MemberTargetListResponse.MemberTargetItem>): UserInfoBleBean {
        // Seconds since the epoch, used as the fallback timestamp when the member row has no
        // positive update time.
        val currSec = System.currentTimeMillis() / 1000
        val userInfoBleBean = UserInfoBleBean()
        userInfoBleBean.apply {
            // 名字
            name = getSubStrWidth(member.name, 50)
            userId = EufySpHelper.getString(ContextUtil.getContext(), "user_id")
            memberId = member.memberId
            // A stored time of 0 or less counts as missing and is replaced by the current second,
            // so the device always receives a positive update time.
            userInfoUpdateTime = if (member.update_time > 0L) member.update_time else currSec
            age = ValueSwitchUtils.birthdayToAge(member.birthday)
            // 性别 1男; 0女
            sex = if (member.sex.equals(DateConst.maleStr, true)) 1 else 0
            // toInt truncates toward zero, so a height of 172.9 becomes 172.
            height = member.height.toInt()
            LogUtil.d("DeviceUserInfoHelper getUserInfoBleBean mMember mode:" + member.mode)
            level = ValueSwitchUtils.modeStringToModeInt(member.mode)
            // 用户记录中的第一条体重记录
            val bodyFatHistoryM = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(member.memberId)
            // Weight is sent in hundredths and truncated, e.g. 70.5 becomes 7050; a member with no
            // history sends 0.
            weight = if (bodyFatHistoryM != null) (bodyFatHistoryM.weight * 100).toInt() else 0
            // An empty or null avatar maps to index 0; otherwise UserHelper.avatar2Int decides the
            // index.
            val imgIndex = if (member.avatar.isNullOrEmpty()) 0 else UserHelper.avatar2Int(member.avatar)
            this.imgIndex = imgIndex
            // When OtaHelper.isT9150HeadProblem(true) holds, any avatar index above 5 falls back
            // to 0, so indexes 0 to 5 pass through unchanged.
            if (OtaHelper.isT9150HeadProblem(true) && this.imgIndex > 5) {
                this.imgIndex = 0
            }
            nameUpdateTime = if (member.update_nickname_time > 0L) member.update_nickname_time else currSec
            var memberTargetItem: MemberTargetListResponse.MemberTargetItem? = null
            // An empty target list skips the lookup, so memberTargetItem stays null and every goal
            // field is zeroed below.
            if (CollectionUtils.isNotEmpty(memberTargetList)) {
                memberTargetItem = getMemberTargetByMemberId(member.memberId, memberTargetList)
                LogUtil.d("DeviceUserInfoHelper memberTargetItem : $memberTargetItem")
            }
            if (memberTargetItem == null) {
                goalPlan = 0
                goalUpdateTime = 0L
                goalWeight = 0
                goalBodyFat = 0
                goalMuscleMass = 0
            } else {
                // goalPlan is 0 when isLessWeight is true and 1 otherwise.
                goalPlan = if (memberTargetItem.isLessWeight) 0 else 1
                goalUpdateTime = memberTargetItem.target_weight_created_time
                // Target weight is sent in tenths and truncated, e.g. 65.5 becomes 655.
                goalWeight = (memberTargetItem.target_weight * 10).toInt()
                // -1 marks an unset body fat target; in that case goalBodyFat is not written and
                // keeps whatever value the new bean already holds.
                if (memberTargetItem.target_bodyfat != -1F) {
                    goalBodyFat = (memberTargetItem.target_bodyfat * 10).toInt()
                }
                if (memberTargetItem.target_muscle_mass != -1F) {
                    // Muscle mass target is scaled by 100, unlike weight and body fat which use
                    // 10; -1 again means unset and leaves the field untouched.
                    goalMuscleMass = (memberTargetItem.target_muscle_mass * 100).toInt()
                }
            }
        }

        return userInfoBleBean
    }

    /**
     * 匹配配置的目标
     */
    private fun getMemberTargetByMemberId(memberId: String?, memberTargetList: ArrayList<MemberTargetListResponse.MemberTargetItem>): MemberTargetListResponse.MemberTargetItem? {
        // Linear scan returning the first item whose customer_id equals memberId; duplicates after
        // the first are ignored, and no match or an empty list gives null.
        if (CollectionUtils.isNotEmpty(memberTargetList)) {
            for (i in memberTargetList.indices) {
                if (memberId == memberTargetList[i].customer_id) {
                    return memberTargetList[i]
                }
            }
        }
        return null
    }

    /**
     * 按绘制宽度截取字符串
     */
    private fun getSubStrWidth(str: String, width: Int): String {
        // An empty string or a width of 0 or less returns an empty string without measuring.
        if (str.isNotEmpty() && width > 0) {
            val length = str.length
            val paint = Paint()
            // breakText measures forward from the start and returns how many characters fit within
            // the width; null means the measured width itself is not needed.
            val breakLength = paint.breakText(str, true, width.toFloat(), null)
            // The count is clamped to the string length before substring so the end index can
            // never exceed it.
            return str.substring(0, if (breakLength <= length) breakLength else length)
        }
        return ""
    }

    /**
     * 所有用户的7日的称重记录
     */
    fun getUserSevenDayHistoryBleBeanList(memberTargetList: ArrayList<MemberTargetListResponse.MemberTargetItem>, connectMacAddress: String): List<UserSevenDayHistoryBleBean> {
        // Members are handled one by one; a member that returns null or throws is simply absent
        // from the list, so the result can be shorter than the member count.
        val userSevenDayHistoryBleBeanList = ArrayList<UserSevenDayHistoryBleBean>()
        // 给当前设备绑定的所有成员信息下发到设备
        val allMemberInfo = MemberInfoDao.getAllMemberInfo()
        val adultMemberInfoList = ArrayList<MemberInfoM>()
        if (CollectionUtils.isNotEmpty(allMemberInfo)) {
            // 成人
            allMemberInfo!!.forEach { memberInfoM ->
                if (memberInfoM.typeInt == 0) {
                    adultMemberInfoList.add(memberInfoM)
                }
            }
            if (CollectionUtils.isNotEmpty(adultMemberInfoList)) {
                for (i in adultMemberInfoList.indices) {
                    // The try wraps each member so a failure in one, such as a null preference
                    // value or an index error while copying arrays, is logged and the rest still
                    // run.
                    try {
                        val userSevenDayHistoryBleBean = getUserSevenDayHistoryBleBean(adultMemberInfoList[i], i, memberTargetList, connectMacAddress)
                        userSevenDayHistoryBleBean?.let { userSevenDayHistoryBleBeanList.add(it) }
                    } catch (e: Exception) {
                        LogUtil.e("getUserSevenDayHistoryBleBeanList i:$i", e)
                    }
                }
            }
        }
        LogUtil.d(
            "getUserSevenDayHistoryBleBeanList ${userSevenDayHistoryBleBeanList.size} ${
                userSevenDayHistoryBleBeanList.joinToString { it.memberId + ":" + it.bleData }
            }"
        )
        return userSevenDayHistoryBleBeanList
    }

    /**
     * 获取某一个用户的7日的称重记录
     */
    private fun getUserSevenDayHistoryBleBean(member: MemberInfoM, memberIndex: Int, memberTargetList: ArrayList<MemberTargetListResponse.MemberTargetItem>, connectMacAddress: String): UserSevenDayHistoryBleBean? {
        // Stays null when the target list is empty or has no entry for this member, which turns
        // off the whole goal section below.
        var mMemberTarget: MemberTargetListResponse.MemberTargetItem? = null
        if (CollectionUtils.isNotEmpty(memberTargetList)) {
            mMemberTarget = getMemberTargetByMemberId(member.memberId, memberTargetList)
        }
        val userId = EufySpHelper.getString(ContextUtil.getContext(), "user_id")

        // 保存的值为 历史数据条数_目标创建时间，用于判断数据是否有变化
        val seventDayHis = "seven_day_history_" + "${connectMacAddress.lowercase(Locale.getDefault())}_" + userId + "_" + member.memberId
        val seventDayHisBle = EufySpHelper.getString(ContextUtil.getContext(), seventDayHis)
        LogUtil.d("getUserSevenDayHistoryBleBean key:$seventDayHis value:$seventDayHisBle")
        // An empty stored value means no marker yet, so the member is always built; the !! throws
        // if the store returns null, and the caller's catch then skips this member.
        if (seventDayHisBle!!.isNotEmpty()) {
            val allBodyFatHistoryCount = BodyFatHistoryDao.getAllBodyFatHistoryCount(member.memberId)
            // The marker is "recordCount_targetCreatedTime", e.g. 12 records and no target give
            // "12_0"; a new record or a new target changes it.
            val compareValue = "$allBodyFatHistoryCount" + "_" + (mMemberTarget?.target_weight_created_time?.toInt() ?: 0)
            LogUtil.d("getUserSevenDayHistoryBleBean value:$seventDayHisBle compareValue:$compareValue")
            // 已保存的值与当前一致则不执行一键下发
            if (compareValue == seventDayHisBle) {
                // Returning null tells getUserSevenDayHistoryBleBeanList to leave this member out
                // of the batch because nothing changed since the stored marker.
                return null
            }
        }
        // A mutable copy is needed because removeDuplicateData edits the list in place.
        val allHistoryBtReportList = BodyFatHistoryDao.getAllBodyFatHistory(member.memberId).toMutableList()
        // Must run before counting and grouping so that duplicate rows do not inflate
        // allHistoryCount or take a day's slot.
        removeDuplicateData(allHistoryBtReportList)
        // Only records with weight, body fat, muscle mass, BMR and water all above zero feed the
        // full seven-entry metric arrays; the weight-only arrays below use every record.
        val completeHistoryList = allHistoryBtReportList.filter {
            // 缺少任一测量数据的记录跳过
            it.weight > 0f
                    && it.bodyFat > 0f
                    && it.muscleMass > 0f
                    && it.bmr > 0f
                    && it.water > 0f
        }
        // The bean is filled in place and serialized at the end, so every field the builders read
        // must be set before the builder call.
        val userSevenDayHistoryBleBean = UserSevenDayHistoryBleBean()
        userSevenDayHistoryBleBean.apply {
            this.macAddress = connectMacAddress
            this.userId = userId
            this.memberId = member.memberId

            // Counts records after deduplication but before the completeness filter.
            this.allHistoryCount = allHistoryBtReportList.size

            // 近7次天称重数据
            // 按日期分组，一天只取一组数据为准，取最新的
            val groupDate = completeHistoryList.groupBy {
                // 从时间戳中提取日期
                DateUtil.stampToDate(it.createTime)
            }
            // 对日期进行排序
            val sortedKeys = groupDate.keys.sortedBy { it }

            // 最近7次数据
            val sortedWeightByKeyList = sortedKeys.takeLast(7)
                .mapNotNull { groupDate[it]?.last() }
            // Day keys are sorted as strings, so the order follows the text stampToDate produces;
            // each day contributes the last record in list order for that day.
            val bodyFatAllMeasureList = ArrayList<BodyFatHistoryM>()
            bodyFatAllMeasureList.addAll(sortedWeightByKeyList)
            // 那剩余的数据在最后位置放空数据占位
            if (sortedWeightByKeyList.size < 7) {
                // Pads to exactly seven entries with empty records, e.g. four real days give four
                // records plus three placeholders, keeping every array at a fixed length.
                val positionSize = 7 - sortedWeightByKeyList.size
                for (i in 0 until positionSize) {
                    val emptyHistory = BodyFatHistoryM()
                    bodyFatAllMeasureList.add(emptyHistory)
                }
            }
            // shCount holds only the real entries, so the device can tell the placeholders at the
            // end from data.
            this.shCount = sortedWeightByKeyList.size
            // All six arrays are filled in the same loop, so index k refers to the same record in
            // each.
            bodyFatAllMeasureList.forEach {
                this.shTimes.add(it.createTime)

                this.shWeights.add(it.weight)
                this.shBodyFats.add(it.bodyFat)
                this.shMuscleMasss.add(it.muscleMass)
                this.shLeanBodyMasss.add(it.leanBodyMass)
                this.shBmrs.add(it.bmr)
                this.shWaters.add(it.water)
            }
            // 近7次体重数据
            // 按日期分组，一天只取一组数据为准，取最新的
            val weightHistoryByDayTimeList = allHistoryBtReportList.groupBy {
                // 从时间戳中提取日期
                DateUtil.stampToDate(it.createTime)
            }
            // 对日期进行排序
            val sortedDayKeys = weightHistoryByDayTimeList.keys.sortedBy { it }

            // Same per-day selection as above but over all records, so a day whose only records
            // lack body data still supplies a weight entry.
            val sortedByDayKeyList = sortedDayKeys.takeLast(7).mapNotNull { weightHistoryByDayTimeList[it]?.last() }
            val bodyFatAllWeightByKeyList = ArrayList<BodyFatHistoryM>()
            bodyFatAllWeightByKeyList.addAll(sortedByDayKeyList)
            // 那剩余的数据在最后位置放空数据占位
            if (sortedByDayKeyList.size < 7) {
                // Placeholders again bring the weight arrays to seven entries, while shWeightCount
                // holds only the real days.
                val positionSize = 7 - sortedByDayKeyList.size
                for (i in 0 until positionSize) {
                    val emptyHistory = BodyFatHistoryM()
                    bodyFatAllWeightByKeyList.add(emptyHistory)
                }
            }
            this.shWeightCount = sortedByDayKeyList.size
            // Times and weights are appended in the same order, so shWeightTimes[k] and
            // shHWeights[k] describe the same record.
            bodyFatAllWeightByKeyList.forEach {
                this.shWeightTimes.add(it.createTime)
                this.shHWeights.add(it.weight)
            }
            LogUtil.d("当前用户最新一组下发给秤的数据productCode：${T9150BleManager.productCode}")
            // 保存最新一条数据并转十六进制数据下发
            if (ProductConst.isT9130Product(T9150BleManager.productCode)) {
                // This branch keeps any record with positive weight, regardless of the other
                // metrics, then applies the same last-per-day, latest-seven-days selection.
                val newAllHistoryBtReportList = ArrayList<BodyFatHistoryM>()
                allHistoryBtReportList.forEach { bodyHis ->
                    if (bodyHis.weight > 0) {
                        newAllHistoryBtReportList.add(bodyHis)
                    }
                }
                LogUtil.d("allBodyFatHistory:${allHistoryBtReportList.size}")

                // 按日期分组，取每天最新的一组数据记录
                val allBodyFatHistoryGroupDay9130 = newAllHistoryBtReportList.groupBy {
                    // 从时间戳中提取日期
                    DateUtil.stampToDate(it.createTime)
                }
                LogUtil.d("allBodyFatHistoryGroupDay9130:${allBodyFatHistoryGroupDay9130.size}")
                // 对日期进行排序
                val newSortedKeys = allBodyFatHistoryGroupDay9130.keys.sortedBy { it }
                // 最近7天每天最新的一条数据
                val newAllBodyFatHistoryGroupDay9130List = ArrayList<BodyFatHistoryM>()
                newSortedKeys.takeLast(7)
                    .mapNotNull { allBodyFatHistoryGroupDay9130[it]?.last() }.apply {
                        newAllBodyFatHistoryGroupDay9130List.addAll(this)
                    }
                newAllBodyFatHistoryGroupDay9130List.forEach { selectedEntry ->
                    LogUtil.d("allBodyFatHistoryGroupDay9130:${selectedEntry}")
                }
                // 最新一条是今天的则取倒数第二条，否则为空数据
                val lastWeightBodyFatHistoryM = if (newAllBodyFatHistoryGroupDay9130List.size > 0) {
                    // The list is in ascending day-key order, so the final element is the most
                    // recent day.
                    val sortByDayList = newAllBodyFatHistoryGroupDay9130List
                    val lastBodyFatHistoryM = sortByDayList.get(sortByDayList.size - 1)
                    LogUtil.d("-----lastweight---- ${lastBodyFatHistoryM.weight} " + "date:${DateUtil.formatDate(lastBodyFatHistoryM.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")}");
                    // createTime is in seconds, hence the multiplication by 1000 before comparing
                    // with the current millisecond clock.
                    if (ValueSwitchUtils.isSameDay(lastBodyFatHistoryM.createTime * 1000L, System.currentTimeMillis())) {
                        // 如果创建时间是同一天则取倒数第二条
                        if (newAllBodyFatHistoryGroupDay9130List.size > 1) {
                            // If the latest day is today, the previous day's record is used, e.g.
                            // days for yesterday and today give yesterday's record.
                            newAllBodyFatHistoryGroupDay9130List.get(newAllBodyFatHistoryGroupDay9130List.size - 2)
                        } else {
                            BodyFatHistoryM()
                        }
                    } else {
                        // If the latest day is not today, an empty record is used, so the device
                        // receives that record's default values.
                        BodyFatHistoryM()

                    }
                } else {
                    val lastBodyFatHistoryM = BodyFatHistoryM()
                    LogUtil.d("-----lastweight---- ${lastBodyFatHistoryM.weight} " + "date:0")
                    lastBodyFatHistoryM
                }
                // 直接根据字节定义拼接
                // 创建时间，4个字节
                var dataHex = "A5661234"
                // Creation time goes into a four-byte field, and every later field except heart
                // rate, visceral fat and BMR is multiplied by 10 through BigDecimal before
                // two-byte encoding.
                dataHex += ByteUtil.byte2Hex(ByteUtil.intToFourBytes(lastWeightBodyFatHistoryM.createTime))
                // BMI，占2个字节，整型（BMI x 10）
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.bmi.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 体脂率
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.bodyFat.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 肌肉量
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.muscleMass.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 水分
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.water.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 骨量
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.boneMass.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 心率
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(lastWeightBodyFatHistoryM.heartRate)
                )
                // 内脏脂肪
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        lastWeightBodyFatHistoryM.visceralFat.toInt()
                    )
                )
                // 皮下脂肪
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.subcutaneousFat.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 蛋白质
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.proteinPercentage.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 骨骼肌
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.skeletalMuscleMass.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 基础代谢
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        lastWeightBodyFatHistoryM.bmr.toInt()
                    )
                )
                // 体脂量
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.bodyFatMass.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 瘦体重
                dataHex += ByteUtil.byte2Hex(
                    ByteUtil.intToTwoBytes(
                        BigDecimal(lastWeightBodyFatHistoryM.leanBodyMass.toString()).multiply(BigDecimal("10")).toInt()
                    )
                )
                // 剩余字段补零
                dataHex += "00000000000000000000000000000000000000000000"
                // Each scaled value goes through BigDecimal of the Float's decimal string, so 23.4
                // becomes exactly 234 instead of carrying binary float error.
                LogUtil.d("当前用户最新一组下发给秤的数据：$lastWeightBodyFatHistoryM")
                LogUtil.d("当前用户最新一组下发给秤的数据：dataHex:$dataHex")
                // Set only in this branch; the T9130 builder appends lastDataHex, while the other
                // builder does not read it.
                userSevenDayHistoryBleBean.lastDataHex = dataHex
            }
            // 目标
            if (mMemberTarget != null && mMemberTarget.target_weight > 0f) {
                // Any positive target weight starts as "goal set"; a finished goal clears this
                // flag a few lines down.
                goalSetting = true
                // 是否绑定了T9130设备
                val deviceList = LitePal.where("productCode = ?", "eufy T9130").find(DeviceListM::class.java)
                // With such a device bound, weight must be reached together with body fat or with
                // muscle mass; one reached metric alone is not enough.
                if ((deviceList?.size ?: 0) > 0) {
                    // 体重和体脂、或体重和肌肉都达成目标才算达标
                    goalFinish = (mMemberTarget.weight_reach_time > 0L && mMemberTarget.bodyfat_reach_time > 0L) || (mMemberTarget.weight_reach_time > 0L && mMemberTarget.muscle_mass_reach_time > 0L)
                    LogUtil.d("DeviceUserInfoHelper 有9130 goalFinish:$goalFinish")
                } else {
                    // Without such a device, any single reached time above 0 marks the goal
                    // finished.
                    goalFinish = (mMemberTarget.weight_reach_time > 0 || mMemberTarget.bodyfat_reach_time > 0 || mMemberTarget.muscle_mass_reach_time > 0)
                    LogUtil.d("DeviceUserInfoHelper goalFinish:$goalFinish")
                }
                // 达标的话就设置未设置目标
                if (goalFinish) {
                    // A finished goal is sent with goalSetting false, so the device never sees
                    // both flags set.
                    goalSetting = false
                }

                // 体重目标设置时间之后的体重记录
                val weight = allHistoryBtReportList.filter {
                    // Counts records created at or after target creation; exactly one such record
                    // marks the first weighing since the target was set.
                    it.createTime >= mMemberTarget.target_weight_created_time
                }
                // This check always passes here, because the enclosing condition already requires
                // target_weight above 0.
                if (mMemberTarget.target_weight > 0f) {
                    isGoalSettingFirstWeight = weight.size == 1
                    // The Long creation time is narrowed to Int, keeping only the low 32 bits for
                    // the four-byte field.
                    goalSettingFirstTime = mMemberTarget.target_weight_created_time.toInt()
                    // Start weight and body fat are sent in tenths and start muscle mass in
                    // hundredths, e.g. 80.2 becomes 802.
                    goalSettingFirstWeight = BigDecimal(mMemberTarget.current_weight.toString()).multiply(BigDecimal("10")).toInt()
                    goalSettingFirstBodyFat = BigDecimal(mMemberTarget.current_bodyfat.toString()).multiply(BigDecimal("10")).toInt()
                    goalSettingFirstMuscleMass = BigDecimal(mMemberTarget.current_muscle_mass.toString()).multiply(BigDecimal("100")).toInt()
                    // Any failure while computing progress is logged, and the three percentages
                    // keep their previous values before clamping.
                    try {
                        // 根据数据库中最新的一条数据计算各项目标进度
                        val bodyRecord = BodyRecordM()
                        // The most recent record is taken to be the last element of the
                        // deduplicated list; an empty list gives 0, which the update methods turn
                        // into 0 progress.
                        val recentWeight = allHistoryBtReportList.lastOrNull()?.weight ?: 0f
                        val recentBody = allHistoryBtReportList.lastOrNull()?.bodyFat ?: 0f
                        val recentMuscle = allHistoryBtReportList.lastOrNull()?.muscleMass ?: 0f
                        // targetRes2BodyRecordM returns false only for a null argument, and
                        // neither argument is null here, so the update methods always run.
                        if (targetRes2BodyRecordM(mMemberTarget, bodyRecord)) {
                            // 更新体重、体脂、肌肉进度
                            updateTargetWeightProgress(bodyRecord, recentWeight)
                            updateBodyFatProgress(bodyRecord, recentBody)
                            updateMuscleMassProgress(bodyRecord, recentMuscle)
                            // toInt truncates the float progress, e.g. 49.8 becomes 49.
                            currentWeightPercent = bodyRecord.weightProgress.toInt()
                            currentBodyFatPercent = bodyRecord.bodyFatProgress.toInt()
                            currentMuscleMassPercent = bodyRecord.muscleMassProgress.toInt()
                        }
                    } catch (e: Throwable) {
                        LogUtil.e("getUserSevenDayHistoryBleBean Percent", Log.getStackTraceString(e))
                    }
                    // Negative percentages are raised to 0 before encoding.
                    if (currentWeightPercent < 0) {
                        currentWeightPercent = 0
                    }
                    if (currentBodyFatPercent < 0) {
                        currentBodyFatPercent = 0
                    }
                    if (currentMuscleMassPercent < 0) {
                        currentMuscleMassPercent = 0
                    }
                    // Weight and body fat percentages above 100 are capped at 100.
                    if (currentWeightPercent > 100) {
                        currentWeightPercent = 100
                    }
                    if (currentBodyFatPercent > 100) {
                        currentBodyFatPercent = 100
                    }
                    if (currentMuscleMassPercent > 100) {
                        currentMuscleMassPercent = 0
                    }

                    // Both fields start from the target creation time; weight_loss_info, when
                    // present, overrides start_at below.
                    target_weight_created_time = mMemberTarget.target_weight_created_time.toInt()
                    start_at = mMemberTarget.target_weight_created_time.toInt()
                    // 体重减肥逻辑
                    mMemberTarget.weight_loss_info?.let { weightLossInfo ->
                        // 状态
                        state = weightLossInfo.state
                        // These fields are copied only when weight_loss_info is present; otherwise
                        // they keep the bean's defaults.
                        is_first_day = weightLossInfo.is_first_day
                        start_at = weightLossInfo.start_at.toInt()
                        count = weightLossInfo.count
                        meeting = weightLossInfo.meeting
                        // analyse is 1 only when state is 0, and 0 for every other state.
                        analyse = 0
                        if (weightLossInfo.state == 0) {
                            analyse = 1
                        }
                        // time_list entries are copied by index into the bean's array, so the
                        // source must not hold more entries than that array; an extra entry throws
                        // and the caller skips this member.
                        var timeIndex = 0
                        weightLossInfo.time_list?.forEach {
                            time_list[timeIndex++] = it.toInt()
                        }
                        var stateIndex = 0
                        weightLossInfo.state_bitmap?.forEach {
                            // state_bitmap entries are copied by index in the same way, with the
                            // same length limit.
                            state_bitmap[stateIndex++] = it
                        }
                    }
                }
            }
            // Must use the same product check as the lastDataHex block above, because only the
            // T9130 builder appends lastDataHex.
            if (ProductConst.isT9130Product(T9150BleManager.productCode)) {
                buildUserSevenDayHistoryBleBean2Bytes9130(this)
            } else {
                buildUserSevenDayHistoryBleBean2Bytes(this)
            }
        }

        return userSevenDayHistoryBleBean
    }

    /**
     * 把用户的7日称重记录拼成下发的十六进制数据（T9130）
     */
    private fun buildUserSevenDayHistoryBleBean2Bytes9130(item: UserSevenDayHistoryBleBean) {
        // The result is written to item.bleData rather than returned.
        var index = 0;
        var state_bitmap_byte = 0;
        // Packs the flags most-significant first: each entry is OR-ed in and the value shifted
        // left except after the last, so [1, 0, 1] gives binary 101, which is 5. Entries above 1
        // would overlap neighbouring bits.
        item.state_bitmap.forEach {
            state_bitmap_byte = state_bitmap_byte or it
            if (index != item.state_bitmap.lastIndex) {
                state_bitmap_byte = state_bitmap_byte shl 1;
            }
            index++
        }
        // Field order here defines the layout the device reads; this builder differs from the
        // other one only by placing lastDataHex where the other writes time_list. Weights, muscle
        // and lean mass are in hundredths, body fat and water in tenths, and BMR is truncated.
        item.bleData = ByteUtil.autoPadZero(item.userId, 80) +
                item.memberId.replace("-", "") +
                item.shTimes.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToFourBytes(it)) }) +
                ByteUtil.decimal2Hex(item.shCount) +
                item.shWeights.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) }) +
                item.shBodyFats.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 10))) }) +
                item.shMuscleMasss.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) }) +
                item.shLeanBodyMasss.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) }) +
                item.shBmrs.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(it.toInt())) }) +
                item.shWaters.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 10))) }) +
                // 是否达标
                ByteUtil.decimal2Hex(if (item.goalFinish) 1 else 0) +
                // 目标设置
                ByteUtil.decimal2Hex(if (item.goalSetting) 1 else 0) +
                // 是否第一次设置目标
                ByteUtil.decimal2Hex(if (item.isGoalSettingFirstWeight) 0 else 1) +
                // 第一次设置目标时间
                ByteUtil.byte2Hex(ByteUtil.intToFourBytes(item.goalSettingFirstTime)) +
                // 第一次设置目标体重
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.goalSettingFirstWeight)) +
                // 第一次设置目标体脂
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.goalSettingFirstBodyFat)) +
                // 第一次设置目标肌肉
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.goalSettingFirstMuscleMass)) +
                // 当前体重进度
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.currentWeightPercent)) +
                // 当前体脂进度
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.currentBodyFatPercent)) +
                // 当前肌肉进度
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.currentMuscleMassPercent)) +
                // 目标设置时间
                ByteUtil.byte2Hex(ByteUtil.intToFourBytes(item.target_weight_created_time)) +
                // 体重减肥逻辑
                ByteUtil.decimal2Hex(item.state) +
                ByteUtil.decimal2Hex(if (item.is_first_day) 0xFF else 1) +
                ByteUtil.byte2Hex(ByteUtil.intToFourBytes(item.start_at)) +
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.count)) +
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.meeting)) +
                ByteUtil.decimal2Hex(item.analyse) +

                // 保存最新一条体重下发数据
                item.lastDataHex +
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(state_bitmap_byte)) +
                // 近7条体重数据
                item.shWeightTimes.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToFourBytes(it)) }) +
                ByteUtil.decimal2Hex(item.shWeightCount) +
                item.shHWeights.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) })
    }

    /**
     * 把用户的7日称重记录拼成下发的十六进制数据
     */
    private fun buildUserSevenDayHistoryBleBean2Bytes(item: UserSevenDayHistoryBleBean) {
        // Same flag packing as the T9130 builder, e.g. [0, 1, 1] gives 3.
        var index = 0;
        var state_bitmap_byte = 0;
        item.state_bitmap.forEach {
            state_bitmap_byte = state_bitmap_byte or it
            if (index != item.state_bitmap.lastIndex) {
                state_bitmap_byte = state_bitmap_byte shl 1;
            }
            index++
        }
        // Same layout as the T9130 builder except that the four-byte time_list entries take the
        // place of lastDataHex. Flag bytes use mixed encodings: isGoalSettingFirstWeight true is
        // sent as 0, and is_first_day true is sent as 0xFF with false as 1.
        item.bleData = ByteUtil.autoPadZero(item.userId, 80) +
                item.memberId.replace("-", "") +
                item.shTimes.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToFourBytes(it)) }) +
                ByteUtil.decimal2Hex(item.shCount) +
                item.shWeights.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) }) +
                item.shBodyFats.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 10))) }) +
                item.shMuscleMasss.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) }) +
                item.shLeanBodyMasss.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) }) +
                item.shBmrs.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(it.toInt())) }) +
                item.shWaters.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 10))) }) +
                // 是否达标
                ByteUtil.decimal2Hex(if (item.goalFinish) 1 else 0) +
                // 目标设置
                ByteUtil.decimal2Hex(if (item.goalSetting) 1 else 0) +
                // 是否第一次设置目标
                ByteUtil.decimal2Hex(if (item.isGoalSettingFirstWeight) 0 else 1) +
                // 第一次设置目标时间
                ByteUtil.byte2Hex(ByteUtil.intToFourBytes(item.goalSettingFirstTime)) +
                // 第一次设置目标体重
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.goalSettingFirstWeight)) +
                // 第一次设置目标体脂
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.goalSettingFirstBodyFat)) +
                // 第一次设置目标肌肉
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.goalSettingFirstMuscleMass)) +
                // 当前体重进度
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.currentWeightPercent)) +
                // 当前体脂进度
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.currentBodyFatPercent)) +
                // 当前肌肉进度
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.currentMuscleMassPercent)) +
                // 目标设置时间
                ByteUtil.byte2Hex(ByteUtil.intToFourBytes(item.target_weight_created_time)) +
                // 体重减肥逻辑
                ByteUtil.decimal2Hex(item.state) +
                ByteUtil.decimal2Hex(if (item.is_first_day) 0xFF else 1) +
                ByteUtil.byte2Hex(ByteUtil.intToFourBytes(item.start_at)) +
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.count)) +
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(item.meeting)) +
                ByteUtil.decimal2Hex(item.analyse) +
                item.time_list.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToFourBytes(it)) }) +
                ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(state_bitmap_byte)) +
                // 近7条体重数据
                item.shWeightTimes.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToFourBytes(it)) }) +
                ByteUtil.decimal2Hex(item.shWeightCount) +
                item.shHWeights.joinToString(prefix = "", separator = "", postfix = "", transform = { ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(sevenDayItem100Int(it, 100))) })
    }

    /**
     * 移除重复数据
     */
    private fun removeDuplicateData(originalList: MutableList<BodyFatHistoryM>) {
        // An empty list returns at once and is left untouched.
        if (originalList.size == 0) {
            return
        }
        // Uniqueness relies on BodyFatHistoryM's equals and hashCode; the first occurrence is kept
        // and the original order is preserved.
        val tempSet = HashSet<BodyFatHistoryM>()
        val list = ArrayList<BodyFatHistoryM>()

        // 遍历原始列表，并将元素添加到临时集合中
        for (person in originalList) {
            // 如果临时集合中没有相同的对象，则添加到新列表中
            if (tempSet.add(person)) {
                // HashSet.add returns false for an equal element already seen, so later duplicates
                // are skipped.
                list.add(person)
            }
        }
        // 清空原始列表
        originalList.clear()
        // 将新列表数据重新添加到原始列表中
        originalList.addAll(list)

        // Clearing the temporary collections does not change the result; the caller's list already
        // holds the unique items.
        tempSet.clear()
        list.clear()
    }

    /**
     * Scales a Float by an integer factor through decimal strings and truncates toward zero, e.g.
     * 23.45 times 10 gives 234.5 and then 234, and 70.5 times 100 gives exactly 7050.
     */
    internal fun sevenDayItem100Int(va: Float, multiply: Int): Int {
        return BigDecimal(va.toString()).multiply(BigDecimal(multiply.toString())).toInt()
    }

    /**
     * 把目标数据转换到BodyRecordM
     */
    private fun targetRes2BodyRecordM(target: MemberTargetListResponse.MemberTargetItem?, bodyRecord: BodyRecordM?): Boolean {
        // Returns false only when an argument is null; otherwise it always fills the record and
        // returns true.
        if (target == null || bodyRecord == null) {
            return false
        }
        bodyRecord.apply {
            // 体脂
            current_bodyfat = target.current_bodyfat
            target_bodyfat_created_time = target.target_bodyfat_created_time
            bodyfat_reach_time = target.bodyfat_reach_time
            // The target body fat is copied through DeviceUtil.convertOneDecimalesUp only when
            // positive, so 0 or -1 leaves the record's own value.
            if (target.target_bodyfat > 0) {
                targetBodyfat = DeviceUtil.convertOneDecimalesUp(2, target.target_bodyfat)
            }
            // 体重
            current_weight = target.current_weight / 10F
            // Both start weight and target weight are divided by 10 here, e.g. 700 becomes 70.0,
            // before progress is computed.
            target_weight_created_time = target.target_weight_created_time
            weight_reach_time = target.weight_reach_time
            // 最高只能180kg
            val tempTargetWeight = target.target_weight / 10F
            // Target weight is capped at 180 after scaling, so a stored 2000 becomes 180 rather
            // than 200.
            targetWeight = if (tempTargetWeight > 180F) {
                180F
            } else {
                tempTargetWeight
            }
            // 肌肉
            current_muscle_mass = target.current_muscle_mass
            target_muscle_mass_created_time = target.target_muscle_mass_created_time
            muscle_mass_reach_time = target.muscle_mass_reach_time
            // As with body fat, only a positive muscle target is copied; 0 or -1 leaves the
            // record's value as it was.
            if (target.target_muscle_mass > 0) {
                targetMuscleMass = target.target_muscle_mass
            }
        }
        return true
    }


    /**
     * 更新体重目标进度
     */
    private fun updateTargetWeightProgress(bodyRecord: BodyRecordM, recentWeight: Float) {
        // Progress = (recent − start) / (target − start) × 100, clamped to 0..100. For example,
        // start 80, target 70 and recent 75 give 50. Start equal to target or no recent weight
        // gives 0, and a reached time above 0 forces 100.
        val targetWeightRace = if (bodyRecord.targetWeight - bodyRecord.current_weight != 0f && recentWeight != 0f) {
            (recentWeight - bodyRecord.current_weight) / (bodyRecord.targetWeight - bodyRecord.current_weight)
        } else {
            0f
        }
        val temp = targetWeightRace * 100
        val finalTemp = when {
            temp < 0 -> {
                0f
            }
            temp >= 100 -> {
                100f
            }
            else -> {
                temp
            }
        }
        bodyRecord.weightProgress = if (bodyRecord.weight_reach_time > 0 || finalTemp == 100f) {
            100F
        } else {
            finalTemp
        }

    }

    /**
     * 更新肌肉目标进度
     */
    private fun updateMuscleMassProgress(bodyRecord: BodyRecordM, recentMuscleMass: Float) {
        // Unlike the weight version, a start value of 0 also gives 0 progress, as does a missing
        // recent value or a start equal to the target.
        val targetMuscleMassRace = if (bodyRecord.current_muscle_mass != 0f && recentMuscleMass != 0f) {
            if (bodyRecord.targetMuscleMass - bodyRecord.current_muscle_mass != 0f) {
                (recentMuscleMass - bodyRecord.current_muscle_mass) / (bodyRecord.targetMuscleMass - bodyRecord.current_muscle_mass)
            } else {
                0f
            }
        } else {
            0f
        }
        // Example: start 40, target 50 and recent 45 give (45 − 40) / (50 − 40) = 0.5, so 50; a
        // move away from the target gives a negative value, which becomes 0.
        val temp = targetMuscleMassRace * 100
        val finalTemp = when {
            temp < 0 -> {
                0f
            }
            temp >= 100 -> {
                100f
            }
            else -> {
                temp
            }
        }
        // A muscle reached time above 0 forces 100 whatever the measured ratio.
        bodyRecord.muscleMassProgress = if (bodyRecord.muscle_mass_reach_time > 0 || finalTemp == 100f) {
            100F
        } else {
            finalTemp
        }

    }

    /**
     * 更新体脂目标进度
     */
    private fun updateBodyFatProgress(bodyRecord: BodyRecordM, recentBodyFat: Float) {
        // A start of 0, a missing recent value, or a start equal to the target all give 0
        // progress.
        val targetBodyFatRace = if (bodyRecord.current_bodyfat != 0f && recentBodyFat != 0f) {
            if (bodyRecord.targetBodyfat - bodyRecord.current_bodyfat != 0f) {
                (recentBodyFat - bodyRecord.current_bodyfat) / (bodyRecord.targetBodyfat - bodyRecord.current_bodyfat)
            } else {
                0f
            }
        } else {
            0f
        }
        // Example: start 30, target 20 and recent 25 give (25 − 30) / (20 − 30) = 0.5, so 50;
        // values below 0 become 0 and values from 100 up become 100.
        val temp = targetBodyFatRace * 100
        val finalTemp = when {
            temp < 0 -> {
                0f
            }
            temp >= 100 -> {
                100f
            }
            else -> {
                temp
            }
        }
        // A body fat reached time above 0 forces 100 regardless of the latest reading.
        bodyRecord.bodyFatProgress = if (bodyRecord.bodyfat_reach_time > 0 || finalTemp == 100f) {
            100F
        } else {
            finalTemp
        }
    }
}
