/*
 * Keeps each member's home-card and body-index card order in two in-memory maps on this singleton
 * and builds the card lists that screens display. Customer data fills the maps through
 * addAllMemberCardList or the setters, and addMainCard and addBodyIndexCard later read them and
 * append cards to a list the caller supplies. When a member has no stored body-index order, a
 * default template is chosen from the product codes of the devices returned by DeviceEntityDao.
 * When an order is stored, it is kept, cards the devices support are appended, and cards no device
 * supports are removed.
 */
package com.dortevex.selmetro.helper

import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.user.request.CardOrderBean
import com.weldelia.eufycommon.user.request.Customer
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM

object CardOrderHelper {

    // key:member id,与主页卡片的位置相关
    private var mHomeCardHashMap = HashMap<String, List<CardOrderBean>>()

    // key:member id,与体指数各项指标的位置相关
    private var mBodyIndexCardHashMap = HashMap<String, List<CardOrderBean>>()

    /**
     * A non-empty list that has no "operation" card gets one appended as enabled, so
     * ["calorie","goal"] becomes ["calorie","goal","operation"]. The list is changed in place and
     * stored by reference, so the caller sees the added card. An empty list is stored unchanged,
     * which makes addMainCard use its defaults.
     */
    fun setHomeCardList(memberId: String, cardList: ArrayList<CardOrderBean>) {
        if (CollectionUtils.isNotEmpty(cardList)) {
            var isContainO = false
            for (homeCard in cardList) {
                if (homeCard.name == "operation") {
                    isContainO = true
                    break
                }
            }
            if (!isContainO) {
                cardList.add(CardOrderBean("operation", true))
            }
        }
        mHomeCardHashMap[memberId] = cardList
    }

    /**
     * An unknown member gets a new empty list rather than null, which sends callers down their
     * default branch.
     */
    fun getHomeCardList(memberId: String): List<CardOrderBean> {
        return mHomeCardHashMap[memberId] ?: ArrayList()
    }

    fun addAllMemberCardList(memberList: List<Customer>) {
        for (customer in memberList) {
            // The home order is cast to ArrayList because setHomeCardList may append to it. A null
            // order leaves the member's existing entry untouched.
            customer.home_card_order?.let { setHomeCardList(customer.id, it as ArrayList<CardOrderBean>) }
            customer.scale_card_order?.let { setBodyIndexCardList(customer.id, it) }
        }
    }

    /**
     * Unlike the home list, this list is stored exactly as given, with nothing appended.
     */
    fun setBodyIndexCardList(memberId: String, cardList: List<CardOrderBean>) {
        mBodyIndexCardHashMap[memberId] = cardList
    }

    fun getBodyIndexCardList(memberId: String): List<CardOrderBean> {
        return mBodyIndexCardHashMap[memberId] ?: ArrayList()
    }

    /**
     * With no stored home order, this appends "calorie" and then "operation", but "operation" only
     * while MainHelper.mainOperation is non-empty. Otherwise it copies the stored order, drops
     * every "goal" card, and keeps "operation" cards only under that same condition. For example,
     * a stored [operation, calorie, goal] with an empty mainOperation yields just [calorie].
     */
    fun addMainCard(member: MemberInfoM, dataList: MutableList<CardOrderBean>) {
        val homeCardList = getHomeCardList(member.memberId) as ArrayList
        if (homeCardList.isEmpty()) {
            dataList.add(CardOrderBean("calorie", true))
            if (CollectionUtils.isNotEmpty(MainHelper.mainOperation)) {
                dataList.add(CardOrderBean("operation", true))
            }
        } else {
            for (homeCard in homeCardList) {
                if (homeCard.name == "operation") {
                    if (CollectionUtils.isNotEmpty(MainHelper.mainOperation)) {
                        dataList.add(homeCard)
                    }
                } else if (homeCard.name != "goal") {
                    dataList.add(homeCard)
                }
            }
        }
    }

    /**
     * A member with no stored order and no devices gets no cards at all. A stored order is copied
     * first, and device-based additions and removals are then applied to the copy.
     */
    fun addBodyIndexCard(member: MemberInfoM, dataList: MutableList<CardOrderBean>) {
        val bodyIndexCardList = getBodyIndexCardList(member.memberId) as ArrayList
        val deviceList = DeviceEntityDao.getDeviceList()
        if (bodyIndexCardList.isEmpty()) {
            if (CollectionUtils.isNotEmpty(deviceList)) {
                val defaultList = getDefaultBodyIndexCard(deviceList)
                dataList.addAll(defaultList)
            }
        } else {
            // The map indexes the stored cards by name so later steps can tell what the member
            // already had. With duplicate names the map keeps the last card, but every copy stays
            // in dataList.
            val cardHashMap = HashMap<String, CardOrderBean>()
            for (bodyIndexCard in bodyIndexCardList) {
                cardHashMap[bodyIndexCard.name] = bodyIndexCard
                dataList.add(bodyIndexCard)
            }
            getDynamicBodyIndexCard(deviceList, dataList, cardHashMap)
        }
    }

    /**
     * Several product codes share one flag. T9120 counts as T9146, T9130 and T9150 count as T9149,
     * and "T9146 C1" counts as T9148. Additions run before removals. Appended cards are not put
     * into cardHashMap, and the add and remove conditions never overlap, so removal does not undo
     * what was just added.
     */
    private fun getDynamicBodyIndexCard(
        deviceList: List<DeviceListM?>,
        dataList: MutableList<CardOrderBean>, cardHashMap: HashMap<String, CardOrderBean>
    ) {
        var isContainT9140 = false
        var isContainT9146 = false
        var isContainT9147 = false
        var isContainT9149 = false
        var isContainT9148 = false
        for (entity in deviceList) {
            // List elements must be non-null, while a device whose productCode is null is skipped.
            entity!!.productCode?.let { productCode ->
                when (productCode) {
                    "eufy T9140" -> {
                        isContainT9140 = true
                    }
                    "eufy T9120", "eufy T9146" -> {
                        isContainT9146 = true
                    }
                    "eufy T9147" -> {
                        isContainT9147 = true
                    }
                    "eufy T9130", "eufy T9149", "eufy T9150" -> {
                        isContainT9149 = true
                    }
                    "eufy T9148", "eufy T9146 C1" -> {
                        isContainT9148 = true
                    }
                }
            }
        }
        addDynamicBodyIndex(
            isContainT9140,
            isContainT9146,
            isContainT9147,
            isContainT9149,
            isContainT9148,
            cardHashMap,
            dataList
        )
        removeDynamicBodyIndex(
            isContainT9140,
            isContainT9146,
            isContainT9147,
            isContainT9149,
            isContainT9148,
            cardHashMap,
            dataList
        )
    }

    /**
     * Returns false as soon as any device has one of these five codes, the same codes that set the
     * T9148 and T9149 flags elsewhere. It returns true otherwise, including when there are no
     * devices.
     */
    fun isShowBoneAndMuscle(): Boolean {
        val showProdectCodes = setOf(
            "eufy T9146 C1",
            "eufy T9148",
            "eufy T9149",
            "eufy T9150",
            "eufy T9130"
        )

        for (deviceM in DeviceEntityDao.getDeviceList()) {
            if (showProdectCodes.contains(deviceM?.productCode)) {
                return false
            }
        }

        return true
    }

    /**
     * skeletal_muscle_mass, subcutaneous_fat_rate and body_type stay only with a T9148- or
     * T9149-group device. body_age and protein_ratio also stay with a T9147. bone and muscle need
     * a T9140, T9146 or T9147 group device.
     */
    fun removeDynamicBodyIndex(
        isContainT9140: Boolean,
        isContainT9146: Boolean,
        isContainT9147: Boolean,
        isContainT9149: Boolean,
        isContainT9148: Boolean,
        cardHashMap: HashMap<String, CardOrderBean>,
        dataList: MutableList<CardOrderBean>
    ) {
        val isShowT9140 = isContainT9140 || isContainT9146 || isContainT9147
        if (!isContainT9149 && !isContainT9148) {
            if (cardHashMap.containsKey("skeletal_muscle_mass")) {
                removeBodyIndexByKey(dataList, "skeletal_muscle_mass")
                cardHashMap.remove("skeletal_muscle_mass")
            }
            if (cardHashMap.containsKey("subcutaneous_fat_rate")) {
                removeBodyIndexByKey(dataList, "subcutaneous_fat_rate")
                cardHashMap.remove("subcutaneous_fat_rate")
            }
            if (cardHashMap.containsKey("body_type")) {
                removeBodyIndexByKey(dataList, "body_type")
                cardHashMap.remove("body_type")
            }
        }
        // heart_rate is removed from dataList even if it was not in the stored order, but only its
        // first occurrence is removed.
        if (!isContainT9149) {
            removeBodyIndexByKey(dataList, "heart_rate")
            cardHashMap.remove("heart_rate")
        }
        if (!isContainT9147 && !isContainT9148 && !isContainT9149) {
            if (cardHashMap.containsKey("body_age")) {
                removeBodyIndexByKey(dataList, "body_age")
                cardHashMap.remove("body_age")
            }
            if (cardHashMap.containsKey("protein_ratio")) {
                removeBodyIndexByKey(dataList, "protein_ratio")
                cardHashMap.remove("protein_ratio")
            }
        }
        if (!isShowT9140) {
            if (cardHashMap.containsKey("bone")) {
                removeBodyIndexByKey(dataList, "bone")
                cardHashMap.remove("bone")
            }
            if (cardHashMap.containsKey("muscle")) {
                removeBodyIndexByKey(dataList, "muscle")
                cardHashMap.remove("muscle")
            }
        }
    }

    /**
     * Removes only the first card with this name and does nothing when none matches, so a name
     * stored twice leaves one copy behind.
     */
    private fun removeBodyIndexByKey(dataList: MutableList<CardOrderBean>, name: String) {
        val removeIndex = dataList.indexOfFirst {
            it.name == name
        }
        if (removeIndex != -1) {
            dataList.removeAt(removeIndex)
        }
    }

    /**
     * Missing cards are appended at the end as enabled, in a fixed order. For example, a stored
     * [weight, bmi] with only a T9147 device gains body_age and then protein_ratio. With both a
     * T9148 and a T9140, it gains protein_ratio, skeletal_muscle_mass, subcutaneous_fat_rate,
     * body_age, body_type, bone and muscle.
     */
    private fun addDynamicBodyIndex(
        isContainT9140: Boolean,
        isContainT9146: Boolean,
        isContainT9147: Boolean,
        isContainT9149: Boolean,
        isContainT9148: Boolean,
        cardHashMap: HashMap<String, CardOrderBean>,
        dataList: MutableList<CardOrderBean>
    ) {
        val isShowT9140 = isContainT9140 || isContainT9146 || isContainT9147
        if (isContainT9149 || isContainT9148) {
            // heart_rate is appended only for the T9149 group, even though this branch is also
            // entered for T9148.
            if (!cardHashMap.containsKey("heart_rate") && isContainT9149) {
                dataList.add(CardOrderBean("heart_rate", true))
            }
            if (!cardHashMap.containsKey("protein_ratio")) {
                dataList.add(CardOrderBean("protein_ratio", true))
            }
            if (!cardHashMap.containsKey("skeletal_muscle_mass")) {
                dataList.add(CardOrderBean("skeletal_muscle_mass", true))
            }
            if (!cardHashMap.containsKey("subcutaneous_fat_rate")) {
                dataList.add(CardOrderBean("subcutaneous_fat_rate", true))
            }
            if (!cardHashMap.containsKey("body_age")) {
                dataList.add(CardOrderBean("body_age", true))
            }
            if (!cardHashMap.containsKey("body_type")) {
                dataList.add(CardOrderBean("body_type", true))
            }
            if (isShowT9140) {
                if (!cardHashMap.containsKey("bone")) {
                    dataList.add(CardOrderBean("bone", true))
                }
                if (!cardHashMap.containsKey("muscle")) {
                    dataList.add(CardOrderBean("muscle", true))
                }
            }
        } else if (isContainT9147) {
            if (!cardHashMap.containsKey("body_age")) {
                dataList.add(CardOrderBean("body_age", true))
            }
            if (!cardHashMap.containsKey("protein_ratio")) {
                dataList.add(CardOrderBean("protein_ratio", true))
            }
        }
    }

    /**
     * Exactly one template is chosen, by priority T9149, then T9148, T9147, T9146 and T9140. A
     * list in which no code matches returns an empty list.
     */
    private fun getDefaultBodyIndexCard(deviceList: List<DeviceListM?>): List<CardOrderBean> {
        val cardBean = ArrayList<CardOrderBean>()
        var isContainT9140 = false
        var isContainT9146 = false
        var isContainT9147 = false
        var isContainT9148 = false
        var isContainT9149 = false
        for (entity in deviceList) {
            entity!!.productCode?.let { productCode ->
                when (productCode) {
                    "eufy T9140" -> {
                        isContainT9140 = true
                    }
                    "eufy T9120", "eufy T9146" -> {
                        isContainT9146 = true
                    }
                    "eufy T9147" -> {
                        isContainT9147 = true
                    }
                    "eufy T9148", "eufy T9146 C1" -> {
                        isContainT9148 = true
                    }
                    "eufy T9149", "eufy T9130", "eufy T9150" -> {
                        isContainT9149 = true
                    }
                }
            }
        }
        // The extra flag only affects the T9148 template, because the T9140/T9146 template already
        // includes bone and muscle.
        val addExtraBodyIndex = isContainT9140 || isContainT9146 || isContainT9147
        if (isContainT9149) {
            addDefaultT9148(cardBean, addExtraBodyIndex)
            // heart_rate is inserted at index 3, right after weight, bmi and body_fat, which moves
            // muscle_mass and everything after it down one place.
            cardBean.add(
                3,
                CardOrderBean("heart_rate", true)
            )
        } else if (isContainT9148) {
            addDefaultT9148(cardBean, addExtraBodyIndex)
        } else if (isContainT9147) {
            // A T9147 gets the 12-card base plus body_age and protein_ratio, 14 cards in total.
            addDefaultT9140OrT9146(cardBean)
            cardBean.add(
                CardOrderBean("body_age", true)
            )
            cardBean.add(
                CardOrderBean("protein_ratio", true)
            )
        } else if (isContainT9146) {
            addDefaultT9140OrT9146(cardBean)
        } else if (isContainT9140) {
            addDefaultT9140OrT9146(cardBean)
        }
        return cardBean
    }

    /**
     * Builds 15 cards, or 17 when bone and muscle are added, and each card is enabled.
     */
    private fun addDefaultT9148(cardBean: MutableList<CardOrderBean>, addExtraBodyIndex: Boolean) {
        cardBean.add(CardOrderBean("weight", true))
        cardBean.add(CardOrderBean("bmi", true))
        cardBean.add(CardOrderBean("body_fat", true))
        cardBean.add(CardOrderBean("muscle_mass", true))
        cardBean.add(CardOrderBean("bmr", true))
        cardBean.add(CardOrderBean("water", true))
        cardBean.add(CardOrderBean("body_fat_mass", true))
        cardBean.add(CardOrderBean("fat_free_weight", true))
        cardBean.add(CardOrderBean("bone_mass", true))
        cardBean.add(CardOrderBean("visceral_fat", true))
        cardBean.add(CardOrderBean("protein_ratio", true))
        cardBean.add(
            CardOrderBean(
                "skeletal_muscle_mass",
                true
            )
        )
        cardBean.add(
            CardOrderBean(
                "subcutaneous_fat_rate",
                true
            )
        )
        cardBean.add(CardOrderBean("body_age", true))
        cardBean.add(CardOrderBean("body_type", true))
        if (addExtraBodyIndex) {
            cardBean.add(CardOrderBean("bone", true))
            cardBean.add(CardOrderBean("muscle", true))
        }
    }

    /**
     * Builds 12 cards. bone and muscle appear here in fifth and sixth place, unlike their position
     * at the end of the T9148 template.
     */
    private fun addDefaultT9140OrT9146(cardBean: MutableList<CardOrderBean>) {
        cardBean.add(CardOrderBean("weight", true))
        cardBean.add(CardOrderBean("bmi", true))
        cardBean.add(CardOrderBean("body_fat", true))
        cardBean.add(CardOrderBean("water", true))
        cardBean.add(CardOrderBean("muscle", true))
        cardBean.add(CardOrderBean("bone", true))
        cardBean.add(CardOrderBean("bmr", true))
        cardBean.add(CardOrderBean("visceral_fat", true))
        cardBean.add(CardOrderBean("fat_free_weight", true))
        cardBean.add(CardOrderBean("body_fat_mass", true))
        cardBean.add(CardOrderBean("bone_mass", true))
        cardBean.add(CardOrderBean("muscle_mass", true))
    }
}
