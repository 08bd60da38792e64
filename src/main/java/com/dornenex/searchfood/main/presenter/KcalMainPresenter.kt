/*
 * Drives the calorie main screen by fetching one day's calorie record and turning it into a
 * summary and a flat list of rows that it hands to IKcalMainView. getCaloriesByDate calls
 * setCalorieMainPage first to compute goal, intake, burned and remaining, then passes that result
 * into setCalorieMainListData, whose nutrition-analysis row depends on it. The list is built as
 * four meal sections, a burned section and a daily analysis block, in that fixed order. All
 * methods read shared static state on KcalMainActivity (mWeight, mRunCal, mMemberInfoM, mUserId)
 * at call time. Other entry points fetch a month's recorded dates and open the add-food details
 * screen.
 */
package com.dornenex.searchfood.main.presenter

import a.b.frameworks.Disposable
import a.b.frameworks.Observer
import android.util.Log
import com.weldelia.eufycommon.user.response.BaseRespond
import com.google.gson.Gson
import com.dornenex.searchfood.CommendKcal
import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BasePresenter
import com.dornenex.searchfood.http.getSearchFoodApi
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.adapter.KcalMainAdapter
import com.dornenex.searchfood.main.data.toItemList
import com.dornenex.searchfood.main.view.IKcalMainView
import com.dornenex.searchfood.main.vo.CalorieVo
import com.dornenex.searchfood.main.vo.KcalMainItemBurnedEnd
import com.dornenex.searchfood.main.vo.KcalMainItemDeilyNutritionAnalysis
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeContent
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeEnd
import com.dornenex.searchfood.main.vo.KcalMainItemSubTitle
import com.dornenex.searchfood.main.vo.KcalMainItemTitle
import com.dornenex.searchfood.main.vo.KcalMainVo
import com.dornenex.searchfood.search.vo.FoodDetailsForeign
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DateUtil
import com.dornenex.searchfood.util.DoubleUtil
import com.dornenex.searchfood.util.GenderType
import com.dornenex.searchfood.util.UnitToolsUtils
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import com.dortevex.core2.netscene.respond.CalorieLikeFoodRespond
import com.dortevex.core2.netscene.respond.CalorieValidDateRespond
import com.dortevex.core2.network.LifeRetrofitHelper
import java.util.Calendar

class KcalMainPresenter(view: IKcalMainView) : BasePresenter<IKcalMainView>(view) {

    private val TAG = "KcalMainPresenter"
    /**
     * Holds the food details from the latest successful day fetch; each success clears it before
     * refilling, so entries never carry over between days.
     */
    private val lastFoodDetail = ArrayList<CalorieIndexRespond.FoodDetail>()

    companion object {
        val NUTRIENT_PROTEIN = 0.30f
        val NUTRIENT_CARBOHYDRATE = 0.45f
        val NUTRIENT_FAT = 0.25f

        // Shares of the daily goal given to protein, carbohydrate and fat; they sum to 1.0 by
        // default and, being companion vars, are shared by every presenter instance and writable
        // from outside.
        var proteinlValue = 0.3f
        var caroteneValue = 0.45f
        var fatValue = 0.25f

    }

    /**
     * Builds the daily nutrition analysis row from the day's record, the member profile and the
     * already computed CalorieVo, which supplies the goal used for every suggested amount.
     */
    private fun getDeilyNutritionAnalysis(calorieIndex: CalorieIndexRespond.CalorieIndex, info: MemberInfoM, calorieVo: CalorieVo): KcalMainItemDeilyNutritionAnalysis {
        val vo = KcalMainItemDeilyNutritionAnalysis()

        // The member's birthday is stored in seconds, hence the conversion to milliseconds before
        // working out the age.
        val nutritionItemList = getDayFoodData(calorieIndex)
        val age = DateUtil.getAgeByBirth(DateUtil.getDate(info.birthday * 1000L))
        // Only the exact string "Male" maps to GenderType.Male; any other value, including null or
        // a different case, yields Female.
        val gender = when (info.sex == "Male"){
            true -> GenderType.Male
            else -> GenderType.Female
        }
        val height = info.height
        val foodRecommendList = nutritionItemList.toItemList(age, gender)

        // Every suggestion below scales from the goal, so a goal of 0 makes all suggested macro
        // weights 0.
        val totalCalories = calorieVo.goal
        foodRecommendList.forEach {

            // Rows are matched by comparing field with localized string resources; if context is
            // null, getString yields null and no row gets a suggestion.
            if(it.field == context?.getString(R.string.carbohydrate)){
                // Converts the carbohydrate share of the goal from kcal to grams at 4 kcal per
                // gram; with goal 2000 this is 2000 × 0.45 / 4 = 225.
                val carboHydrate = (totalCalories * caroteneValue/4). toFloat()
                it.suggestWeight = DoubleUtil.formatDouble(carboHydrate).toString()//建议碳水化合物
                vo.nutritionCarbohydrate = it
            }else if(it.field == context?.getString(R.string.protein)){
                // Protein also uses 4 kcal per gram: goal 2000 gives 2000 × 0.3 / 4 = 150.
                val protein = (totalCalories * proteinlValue / 4).toFloat()
                it.suggestWeight = DoubleUtil.formatDouble(protein).toString()//建议蛋白质
                vo.nutritionProtein = it
            }else if(it.field == context?.getString(R.string.fat)){
                // Fat uses 9 kcal per gram: goal 2000 gives 2000 × 0.25 / 9, about 55.6 before
                // formatting.
                val fat = (totalCalories * fatValue / 9).toFloat()
                it.suggestWeight = DoubleUtil.formatDouble(fat).toString()//建议脂肪
                vo.nutritionFat = it
            }else if (it.field == context?.getString(R.string.calory)) {
                val suggestKcal = totalCalories
                val suggestKj = UnitToolsUtils.kcalToKJ(suggestKcal) //单位调整：
                it.suggestWeight = suggestKj.toString()

                // weight arrives as text that may hold a decimal, so it is parsed as a float and
                // truncated to whole kcal before conversion, for example "312.8" becomes 312.
                val intake = it.weight.toFloat().toInt()
                val intakeKj = UnitToolsUtils.kcalToKJ(intake)
                it.weight = intakeKj.toString()
                it.unit = CalorieSpUtils.getCalorieUnit()
            }
        }

        val nutritionWeightList = foodRecommendList.filter {
            !(it.field.equals(context?.getString(R.string.carbohydrate), ignoreCase = true) ||
                    it.field.equals(context?.getString(R.string.protein), ignoreCase = true) ||
                    it.field.equals(context?.getString(R.string.fat), ignoreCase = true))
        }
        // 核黄素、钾、钠不显示
        val displayItemList = foodRecommendList.filter {
            // Rows whose field is one of these three raw strings are dropped from the displayed
            // list, but the macro rows assigned above are kept on the vo.
            it.field != "lactoflavin" && it.field != "kalium" && it.field != "natrium"
        }
        vo.nutritionItemList = displayItemList

        //recommendKcal
        vo.recommendKcal = if (KcalMainActivity.mWeight > 0) {
            // With a recorded weight the recommendation is goal plus burned, for example 1800 +
            // 300 = 2100; without a weight it is 0.
            calorieVo.goal + calorieVo.burned
        } else {
            0
        }
        vo.goal = calorieVo.goal
        vo.remaining = calorieVo.remaining
        vo.intakeKcal = calorieVo.intake
        vo.burned = calorieVo.burned
        return vo
    }

    /**
     * Fetches the calorie record for one day and, on success, drives both the summary and the list
     * updates; start and failure callbacks do nothing, so a failed fetch leaves the view
     * unchanged.
     */
    fun getCaloriesByDate(dateStr: String) {
        val startTime = DateUtil.dateStrToUtcTime(dateStr)
        // Times are in seconds, so the window runs from the day's start to 86399 seconds later,
        // covering the whole day inclusively.
        val endTime = startTime + 24 * 60 * 60 - 1

        LifeRetrofitHelper.getCaloriesByDate(startTime, endTime, KcalMainActivity.mMemberInfoM.memberId, object : NetCallback<CalorieIndexRespond> {
            override fun onCallbackStart() {

            }

            override fun onCallbackFail(code: Int, message: String?) {

            }

            override fun onCallbackSuccess(respond: CalorieIndexRespond?) {
                respond?.let {
                    lastFoodDetail.clear()
                    it?.data?.food_detail?.let { vo ->
                        lastFoodDetail.addAll(vo)
                    }
                    // setCalorieMainPage runs first as an argument, so the view gets the summary
                    // before the list, and the list's analysis reuses the same CalorieVo.
                    setCalorieMainListData(it, dateStr, setCalorieMainPage(it, dateStr))
                }
            }

        })
    }


    //Calories data：goal （目标摄入量） intake（摄入量） burned（消耗）
    private fun setCalorieMainPage(respond: CalorieIndexRespond, dateStr: String): CalorieVo {

        // Computes the summary figures; when the record has no entry a default CalorieInfo is
        // used, so every value falls back to its default.
        var info = CalorieIndexRespond.CalorieInfo()
        if (respond.data.list.isNotEmpty()) {
            info = respond.data.list[0]
        }
        val vo = CalorieVo()
        // A zero goal is replaced by a BMR value from CommendKcal only when a weight is known;
        // otherwise the stored goal is used, even if it is 0.
        vo.goal = if (info.goal == 0f && KcalMainActivity.mWeight > 0) {
            CommendKcal.getBmrValue(KcalMainActivity.mMemberInfoM, KcalMainActivity.mWeight).toInt()
        } else {
            info.goal.toInt()
        }
        vo.intake = info.intake.toInt()

        // A positive server burned value wins; otherwise mRunCal is used unless it is the -1
        // marker, in which case burned is 0.
        vo.burned = if (info.burned > 0) {
            info.burned.toInt()
        }else {
            if (KcalMainActivity.mRunCal != -1){
                KcalMainActivity.mRunCal
            }else{
                0
            }
        }

        // intakeReal is the float sum of each intake's kcal truncated once, so it can differ from
        // intake, for example 120.6 + 80.6 gives 201.
        if (info.intakes != null && !info.intakes.isEmpty()) {
            var totalIntake = 0.0f
            info.intakes.forEach { totalIntake += it.kcal }
            vo.intakeReal = totalIntake.toInt()
        }
        // Remaining is goal − intake + burned, for example 1800 − 1200 + 300 = 900; it is 0 only
        // when no weight is known and the goal is also 0, since the next check recomputes it
        // whenever the goal is positive.
        if (KcalMainActivity.mWeight > 0) {
            vo.remaining = vo.goal - vo.intake + vo.burned

        } else {
            vo.remaining = 0
        }
        if (vo.goal > 0) {
            vo.remaining = vo.goal - vo.intake + vo.burned
        }
        vo.dateStr = dateStr
        vo.id = info.id
        // The view receives the summary here, before the caller builds the list.
        view?.onCaloriesComplete(vo)

        return vo
    }

    /**
     * Builds the row list for KcalMainAdapter and passes it to onKcalListDataComplete; calorieVo
     * must come from setCalorieMainPage for the same respond.
     */
    fun setCalorieMainListData(respond: CalorieIndexRespond, dateStr: String, calorieVo: CalorieVo) {

        var intakeInfos = ArrayList<CalorieIndexRespond.IntakeInfo>()
        //正常食物摄入
        if (respond.data.list.isEmpty() || respond.data.list[0].intakes.isEmpty()) {

        } else {
            // Intakes are taken only from the first record entry; a missing entry or empty intakes
            // leaves an empty list, so every meal section still appears with a total of 0.
            intakeInfos = respond.data.list[0].intakes as ArrayList<CalorieIndexRespond.IntakeInfo>
        }

        val intakeMap = ArrayList<CalorieIndexRespond.IntakeInfo>()     //食物摄入
        intakeInfos.forEach {
            intakeMap.add(it)
        }
        // Groups intakes by intake_type, and each meal section below looks up its adapter group id
        // in this map; intakes with any other type are not shown.
        val intakeClacsMap = intakeMap.groupBy { it.intake_type }
        val kcalResMap = ArrayList<KcalMainVo>()

        // Each meal section is a subtitle with the total, then one content row per intake, then an
        // end marker, all sharing the section's group id.
        val intakeBreakfastList = intakeClacsMap[KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST]
        val caloryBreakFastList = ArrayList<KcalMainItemIntakeContent>()
        var breakfastTotalKcal = 0f
        intakeBreakfastList?.let {
            it.forEach {
                // Totals are summed as floats and truncated once in the subtitle, while each row
                // truncates its own kcal, so 120.6 + 80.6 shows a total of 201 but rows of 120 and
                // 80.
                breakfastTotalKcal += it.kcal
                val intakeItem = KcalMainItemIntakeContent()
                intakeItem.title = it.name
                intakeItem.kcal = it.kcal.toInt()
                intakeItem.intakeWeight = it.quantity
                // An intake is shown in ml only when a food_detail entry with the same code has
                // isLiquid == 1; otherwise it is in g.
                intakeItem.intakeWeightUnit  = if (!isLiquidFoodByCode(it.code,respond.data.food_detail)) "g" else "ml"
                intakeItem.imageUrl = it.photo
                intakeItem.foodCode = it.code
                intakeItem.intakeType = it.intake_type
                intakeItem.id = it.id
                intakeItem.groupId = KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST
                intakeItem.is_customer_food = isCustomFoodByCode(it.code,respond.data.food_detail)
                caloryBreakFastList.add(intakeItem)
            }
        }
        // The intake title is added once, before breakfast only; lunch, dinner and snack follow as
        // further sections under it.
        kcalResMap.add(KcalMainItemTitle(context?.getString(R.string.calorie_intake_cap)))
        kcalResMap.add(KcalMainItemSubTitle(context?.getString(R.string.calorie_breafast), breakfastTotalKcal.toInt(), KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST))
        kcalResMap.addAll(caloryBreakFastList)
        kcalResMap.add(KcalMainItemIntakeEnd(KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST))

        val intakeLunchList = intakeClacsMap[KcalMainAdapter.KCAL_MAIN_GROUP_ID_LUNCH]
        val caloryLunchList = ArrayList<KcalMainItemIntakeContent>()
        var lunchTotalKcal = 0f
        intakeLunchList?.let {
            it.forEach {
                lunchTotalKcal += it.kcal
                val intakeItem = KcalMainItemIntakeContent()
                intakeItem.title = it.name
                intakeItem.kcal = it.kcal.toInt()
                intakeItem.intakeWeight = it.quantity
                intakeItem.intakeWeightUnit  = if (!isLiquidFoodByCode(it.code,respond.data.food_detail)) "g" else "ml"
                intakeItem.imageUrl = it.photo
                intakeItem.foodCode = it.code
                intakeItem.intakeType = it.intake_type
                intakeItem.id = it.id
                intakeItem.groupId = KcalMainAdapter.KCAL_MAIN_GROUP_ID_LUNCH
                intakeItem.is_customer_food = isCustomFoodByCode(it.code,respond.data.food_detail)

                caloryLunchList.add(intakeItem)
            }
        }
        kcalResMap.add(KcalMainItemSubTitle(context?.getString(R.string.calorie_lunch), lunchTotalKcal.toInt(), KcalMainAdapter.KCAL_MAIN_GROUP_ID_LUNCH))
        kcalResMap.addAll(caloryLunchList)
        kcalResMap.add(KcalMainItemIntakeEnd(KcalMainAdapter.KCAL_MAIN_GROUP_ID_LUNCH))

        val intakeDinnerList = intakeClacsMap[KcalMainAdapter.KCAL_MAIN_GROUP_ID_DINNER]
        val caloryDinnerList = ArrayList<KcalMainItemIntakeContent>()
        var dinnerTotalKcal = 0f
        intakeDinnerList?.let {
            it.forEach {
                dinnerTotalKcal += it.kcal
                val intakeItem = KcalMainItemIntakeContent()
                intakeItem.title = it.name
                intakeItem.kcal = it.kcal.toInt()
                intakeItem.intakeWeight = it.quantity
                intakeItem.intakeWeightUnit  = if (!isLiquidFoodByCode(it.code,respond.data.food_detail)) "g" else "ml"
                intakeItem.imageUrl = it.photo
                intakeItem.foodCode = it.code
                intakeItem.intakeType = it.intake_type
                intakeItem.id = it.id
                intakeItem.groupId = KcalMainAdapter.KCAL_MAIN_GROUP_ID_DINNER
                intakeItem.is_customer_food = isCustomFoodByCode(it.code,respond.data.food_detail)

                caloryDinnerList.add(intakeItem)
            }
        }
        kcalResMap.add(KcalMainItemSubTitle(context?.getString(R.string.calorie_dinner), dinnerTotalKcal.toInt(), KcalMainAdapter.KCAL_MAIN_GROUP_ID_DINNER))
        kcalResMap.addAll(caloryDinnerList)
        kcalResMap.add(KcalMainItemIntakeEnd(KcalMainAdapter.KCAL_MAIN_GROUP_ID_DINNER))

        val intakeSnackList = intakeClacsMap[KcalMainAdapter.KCAL_MAIN_GROUP_ID_SNACK]
        val caloryExtraList = ArrayList<KcalMainItemIntakeContent>()
        var extraTotalKcal = 0f
        intakeSnackList?.let {
            it.forEach {
                extraTotalKcal += it.kcal
                val intakeItem = KcalMainItemIntakeContent()
                intakeItem.title = it.name
                intakeItem.kcal = it.kcal.toInt()
                intakeItem.intakeWeight = it.quantity
                intakeItem.intakeWeightUnit  = if (!isLiquidFoodByCode(it.code,respond.data.food_detail)) "g" else "ml"
                intakeItem.imageUrl = it.photo
                intakeItem.foodCode = it.code
                intakeItem.intakeType = it.intake_type
                intakeItem.id = it.id
                intakeItem.groupId = KcalMainAdapter.KCAL_MAIN_GROUP_ID_SNACK
                intakeItem.is_customer_food = isCustomFoodByCode(it.code,respond.data.food_detail)

                caloryExtraList.add(intakeItem)
            }
        }
        kcalResMap.add(KcalMainItemSubTitle(context?.getString(R.string.calorie_extra), extraTotalKcal.toInt(), KcalMainAdapter.KCAL_MAIN_GROUP_ID_SNACK))
        kcalResMap.addAll(caloryExtraList)
        kcalResMap.add(KcalMainItemIntakeEnd(KcalMainAdapter.KCAL_MAIN_GROUP_ID_SNACK))

        //steps
        val stepsList = ArrayList<KcalMainVo>()
        // The burned total comes only from mRunCal; the -1 marker yields a total of 0 and flags
        // the end row so the adapter can tell no data from zero.
        var steps = 0
        var isNullSteps = false
        if (KcalMainActivity.mRunCal != -1){
            steps += KcalMainActivity.mRunCal
        }else{
            isNullSteps = true
        }
        val titleItem = (KcalMainItemTitle(context?.getString(R.string.calorie_burned_cap))).apply {
            this.groupId = KcalMainAdapter.KCAL_MAIN_GROUP_ID_SPORTS
        }
        kcalResMap.add(titleItem)
        kcalResMap.add(KcalMainItemSubTitle(context?.getString(R.string.title_total), steps.toInt(), KcalMainAdapter.KCAL_MAIN_GROUP_ID_SPORTS))
        kcalResMap.addAll(stepsList)
        kcalResMap.add(KcalMainItemBurnedEnd(isNullSteps))

        kcalResMap.add(KcalMainItemTitle(context?.getString(R.string.calorie_daily_analysis_cap)))
        // The analysis row comes last and uses the calorieVo goal for its suggested amounts.
        kcalResMap.add(getDeilyNutritionAnalysis(respond.data, KcalMainActivity.mMemberInfoM, calorieVo))

        view?.onKcalListDataComplete(kcalResMap)
    }

    /**
     * A food counts as liquid only if a food detail with the same code has isLiquid == 1; an empty
     * list or no match gives false.
     */
    private fun isLiquidFoodByCode(code: String, foodDetailList: List<CalorieIndexRespond.FoodDetail>): Boolean {
        if (foodDetailList.isNullOrEmpty()) {
            return false
        }

        foodDetailList.forEachIndexed { index, foodDetail ->
            if (foodDetail.code == code && foodDetail.isLiquid == 1) {
                return true
            }
        }

        return false
    }


    /**
     * Returns true when the detail list is empty or has no entry for the code; otherwise the first
     * entry with that code decides.
     */
    private fun isCustomFoodByCode(code: String, foodDetailList: List<CalorieIndexRespond.FoodDetail>): Boolean {
        if (foodDetailList.isNullOrEmpty()) {
            return true
        }

        foodDetailList.forEachIndexed { index, foodDetail ->
            if (foodDetail.code == code){
                // A matching entry counts as custom only when its user_id is non-empty; null or
                // empty gives false.
                return foodDetail.user_id?.isNullOrEmpty()?.not()?:false
            }
        }
        return true
    }

    /**
     * Fetches which days of the selected date's month have calorie records and passes them to the
     * view as formatted dates.
     */
    fun getHistoryByCurrMonth(selectDate: String) {
        // dateStrToUtcTime returns seconds, so it is scaled to milliseconds for Calendar and
        // divided back to seconds below.
        val utc = DateUtil.dateStrToUtcTime(selectDate) * 1000
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = utc
        calendar.set(Calendar.DATE, 1)
        val currDate = calendar.timeInMillis / 1000L
        // Moves to the month's last day, such as 28, 29, 30 or 31; both bounds keep the time of
        // day of the parsed date.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        val nextDate = calendar.timeInMillis / 1000L

        LifeRetrofitHelper.getCaloriesValidDate(currDate, nextDate, KcalMainActivity.mMemberInfoM.memberId, object : NetCallback<CalorieValidDateRespond> {
            override fun onCallbackStart() {
            }

            override fun onCallbackFail(code: Int, message: String?) {

            }

            override fun onCallbackSuccess(respond: CalorieValidDateRespond?) {
                respond?.let {
                    if (!it.list.isNullOrEmpty()) {
                        val dateList = ArrayList<String>()
                        it.list.forEach {
                            // Each returned value is a time in seconds and is converted to
                            // milliseconds before formatting.
                            dateList.add(DateUtil.formatDateYYMMDD(it * 1000))
                        }
                    // The view is called only when the list is non-empty; an empty or null list
                    // leaves the previous history in place.
                    view?.onHistoryDates(dateList)
                    }
                }
            }

        })
    }

    /**
     * Starts a two-step lookup: food details by code, then the member's liked foods, after which
     * the add-food details screen opens; errors are ignored, so a failure never reaches the view.
     */
    fun foodDetailsForeign(item: KcalMainItemIntakeContent) {
        getSearchFoodApi().getFoodDetailsForeign(item.foodCode).subscribe(object : Observer<FoodDetailsForeign> {
            override fun onComplete() {
            }

            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onError(roc: Throwable) {
            }

            override fun onNext(respond: FoodDetailsForeign) {
                Log.e("whs", Gson().toJson(respond))
                // Only a 200 code with non-null data continues to the liked-food request.
                if (respond.code == 200) {
                    respond.data?.let {
                        getCaloriesLikeFood(it, item)
                    }
                }
            }

        })
    }

    /**
     * Fetches the member's liked foods and opens the details screen with them; a null response
     * still opens the screen with a null like list.
     */
    fun getCaloriesLikeFood(foodDetail: CalorieIndexRespond.FoodDetail, item: KcalMainItemIntakeContent) {
        LifeRetrofitHelper.getCaloriesLikeFood(KcalMainActivity.mMemberInfoM.memberId,
                object : NetCallback<CalorieLikeFoodRespond> {
                    override fun onCallbackStart() {
                    }

                    override fun onCallbackFail(code: Int, message: String?) {

                    }

                    override fun onCallbackSuccess(respond: CalorieLikeFoodRespond?) {
                        // Failure of this request does nothing, so the screen opens only on
                        // success.
                        view?.enterAddFoodDetails(foodDetail, item, respond?.list)
                    }

                })
    }

    /**
     * Changes the passed foodDetail in place, setting its customer and user ids from the current
     * member before sending it, and ignores the result.
     */
    fun updateCaloriesLikeFood(foodDetail: CalorieIndexRespond.FoodDetail) {
        foodDetail.customer_id = KcalMainActivity.mMemberInfoM.memberId
        foodDetail.user_id = KcalMainActivity.mUserId

        LifeRetrofitHelper.updateCaloriesLikeFood(foodDetail,
                object : NetCallback<BaseRespond> {
                    override fun onCallbackStart() {
                    }

                    override fun onCallbackFail(code: Int, message: String?) {
                    }

                    override fun onCallbackSuccess(respond: BaseRespond?) {
                    }

                })
    }

    /**
     * Checks membership by food code only; a null or empty like list returns false.
     */
    fun isLikeFood(data: CalorieIndexRespond.FoodDetail, likeList: List<CalorieIndexRespond.FoodDetail>?): Boolean {
        if (likeList.isNullOrEmpty()) {
            return false
        }
        likeList.forEachIndexed { index, foodDetail ->
            if (foodDetail.code == data.code) {
                return true
            }
        }
        return false
    }

    /**
     * Opens the add-food details screen for a custom intake, using a detail built from the row's
     * own fields instead of a server lookup.
     */
    fun buildCustomFoodDetail(intakeContent: KcalMainItemIntakeContent){
        val foodDetail = CalorieIndexRespond.FoodDetail()
        foodDetail.name = intakeContent.title
        foodDetail.thumbImageUrl = intakeContent.imageUrl
        foodDetail.code = intakeContent.foodCode
        if (intakeContent.intakeWeight > 0){
            // Scales the row's kcal to a per-100 value, for example 250 kcal over 200 gives 250 ×
            // 100 / 200 = 125; with a weight of 0 or less, calory keeps its default.
            foodDetail.calory = (intakeContent.kcal * 100 / intakeContent.intakeWeight).toFloat()
        }
        foodDetail.is_customer_food = true
        // An empty like list is passed, so this food is never shown as already liked.
        view?.enterAddFoodDetails(foodDetail, intakeContent, ArrayList<CalorieIndexRespond.FoodDetail>())
    }
}
