// Part of the stand-in for the vendor cloud (see CloudServer.kt): the goal questionnaire and a new goal's plan, the members'
// 3D body models, weekly and monthly reports made from the measurements the app uploaded, and the
// explore feed (caring.tsv: the articles and activities the vendor publishes).
package cloudserver

import com.google.gson.JsonObject
import java.io.File
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/** A week or month report needs measurements on at least this many days (the app's "weigh 2 days" hint). */
const val REPORT_MIN_DAYS = 2

/** Report list status: a report to open, too few weigh days, no measurement at all. */
private const val REPORT_READY = 1
private const val REPORT_FEW_DAYS = 2
private const val REPORT_NO_DATA = 3

internal fun CloudServer.goalRoutes() {
    // The goal flow asks one question, whether the member wants to lose or gain weight (answer 0 or 1).
    // (Paths are matched without their trailing slash: "target_question/" and "body_model/" come here.)
    route("GET", "target_question") {
        jsonOf("weight_loss" to emptyList<JsonObject>(), "fat_more" to emptyList<JsonObject>(), "endpoint" to jsonOf(
            "question_id" to 1, "question" to "What is your goal?", "option_list" to listOf(tree("Lose weight"), tree("Gain weight")),
            "question_type" to 1, "target" to 0, "sort" to 1, "language" to "en"))
    }

    // Body models: one per member and day (UTC midnight, seconds); a save replaces that day's model.
    route("POST", "body_model") {
        val customer = mine(state.members, str("customer_id"), "customer")["id"].asString
        val model = body.deepCopy().apply { listOf("res_code", "message", "isTrueDate").forEach { remove(it) } }
        val day = model["day"]?.asLong ?: throw ApiError(0, "day is required")
        val old = state.bodyModels.values.firstOrNull { it["customer_id"].asString == customer && it["day"].asLong == day }
        model.addProperty("id", old?.get("id")?.asLong ?: (state.bodyModels.size + 1L))
        model.addProperty("user_id", user.id)
        state.bodyModels[model["id"].asString] = model
        model.deepCopy()
    }
    route("GET", "body_model/data_day") { jsonOf("list" to models().map { tree(it["day"].asString) }) }
    route("GET", "body_model") {
        val limit = query["limit"]?.toIntOrNull()
        jsonOf("data" to if (limit != null) models().sortedByDescending { it["day"].asLong }.take(limit) else models())
    }

    // Reports: a week runs Sunday to Saturday, as the app counts its days; the app asks for this week's report after the member weighs.
    route("GET", "report/week/is_gen") {
        val report = reports("week", customer()).firstOrNull { it["start_at"].asString == weekOf(LocalDate.now()).first.toString() }
        jsonOf("is_gen" to (report != null), "is_read" to (report?.get("is_read")?.asBoolean ?: false))
    }
    route("POST", "report/week") {
        val customer = customer()
        val day = LocalDate.parse(str("current_date"))
        makeReport("week", customer, weekOf(day))
        makeReport("month", customer, day.withDayOfMonth(1) to day.with(TemporalAdjusters.lastDayOfMonth()))
        null
    }
    // Weeks are listed per month (the weeks starting in it, four or five), months per year, newest first.
    route("GET", "report/week") {
        val customer = customer()
        val months = generateSequence(LocalDate.parse(str("start_at")).withDayOfMonth(1)) { it.plusMonths(1) }
            .takeWhile { !it.isAfter(LocalDate.now()) }.toList().reversed()
        jsonOf("data" to months.map { first ->
            val sundays = generateSequence(first.with(TemporalAdjusters.firstInMonth(DayOfWeek.SUNDAY))) { it.plusWeeks(1) }
                .takeWhile { it.month == first.month }
            jsonOf("date" to first.toString().substring(0, 7), "list" to sundays.map { listItem("week", customer, it to it.plusDays(6)) }.toList())
        })
    }
    route("GET", "report/month") {
        val customer = customer()
        val years = (LocalDate.parse(str("start_at")).year..LocalDate.now().year).reversed()
        jsonOf("data" to years.map { year ->
            val months = (1..12).map { LocalDate.of(year, it, 1) }.filter { !it.isAfter(LocalDate.now()) }.reversed()
            jsonOf("year" to year.toString(), "list" to months.map { listItem("month", customer, it to it.with(TemporalAdjusters.lastDayOfMonth())) })
        })
    }
    for (kind in listOf("week", "month")) route("GET", "report/$kind/{id}") {
        val report = state.reports[args[0]]?.takeIf { it.owner == user.id && it["kind"].asString == kind } ?: throw ApiError(0, "report ${args[0]} not found")
        report.addProperty("is_read", true)
        report.deepCopy()
    }

    // The explore feed: topics (content_type 5) and activities (6), newest first, paged by offset.
    route("GET", "caring/content") {
        val type = query["content_type"]?.toIntOrNull()
        val page = query["page"]?.toIntOrNull() ?: 0
        val size = query["size"]?.toIntOrNull() ?: 10
        jsonOf("list" to caring().filter { type == null || it["type"].asInt == type }.sortedByDescending { it["created_at"].asLong }.drop(page).take(size))
    }
}

private fun Call.customer(): String = mine(state.members, str("customer_id"), "customer")["id"].asString

/** The query's member's body models with day in [start, end] (either bound may be absent), oldest first. */
private fun Call.models(): List<JsonObject> {
    val customer = customer()
    val start = query["start"]?.toLongOrNull() ?: Long.MIN_VALUE
    val end = query["end"]?.toLongOrNull() ?: Long.MAX_VALUE
    return state.bodyModels.values.filter { it["customer_id"].asString == customer && it["day"].asLong in start..end }.sortedBy { it["day"].asLong }
}

private fun weekOf(day: LocalDate) = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).let { it to it.plusDays(6) }

private fun Call.reports(kind: String, customer: String) =
    state.reports.values.filter { it["kind"].asString == kind && it["customer_id"].asString == customer }

/** The member's weights (kg; uploads carry tenths of a kg) in [days], oldest first, with the day each was taken. */
private fun Call.weights(customer: String, days: Pair<LocalDate, LocalDate>): List<Pair<LocalDate, Double>> =
    state.data.values.filter { it["customer_id"].asString == customer }.mapNotNull { m ->
        val day = Instant.ofEpochSecond(m["create_time"].asLong).atZone(ZoneId.systemDefault()).toLocalDate()
        val kg = m["scale_data"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("weight")?.asDouble?.div(10) ?: return@mapNotNull null
        (day to kg).takeIf { !day.isBefore(days.first) && !day.isAfter(days.second) && kg > 0 }
    }.sortedBy { it.first }

/** Makes (or remakes) the report of [days] when the member weighed on enough days in it. */
private fun Call.makeReport(kind: String, customer: String, days: Pair<LocalDate, LocalDate>) {
    val weights = weights(customer, days)
    if (weights.map { it.first }.distinct().size < REPORT_MIN_DAYS) return
    val old = reports(kind, customer).firstOrNull { it["start_at"].asString == days.first.toString() }
    val change = weights.last().second - weights.first().second
    val tip = "Weight %s by %.1f kg (%.1f to %.1f kg) over %d weigh-ins.".format(
        if (change < 0) "down" else "up", Math.abs(change), weights.first().second, weights.last().second, weights.size)
    val report = jsonOf("id" to (old?.get("id")?.asInt ?: (state.reports.size + 1)), "kind" to kind, "user_id" to user.id, "customer_id" to customer,
        "start_at" to days.first.toString(), "end_at" to days.second.toString(), "background" to "", "url" to "", "status" to REPORT_READY,
        "is_read" to false, "health_tips" to listOf(server.tree(tip)))
    state.reports[report["id"].asString] = report
}

/** A list entry: the report when there is one (a period that is over gets its report now), else the reason there is none. */
private fun Call.listItem(kind: String, customer: String, days: Pair<LocalDate, LocalDate>): JsonObject {
    val report = { reports(kind, customer).firstOrNull { it["start_at"].asString == days.first.toString() } }
    if (report() == null && days.second.isBefore(LocalDate.now())) makeReport(kind, customer, days)
    return report()?.deepCopy()?.apply { remove("health_tips") }
        ?: jsonOf("id" to 0, "user_id" to user.id, "customer_id" to customer, "start_at" to days.first.toString(), "end_at" to days.second.toString(),
            "background" to "", "is_read" to true, "status" to if (weights(customer, days).isEmpty()) REPORT_NO_DATA else REPORT_FEW_DAYS)
}

/** The published explore items: id, content_type, created_at (seconds), title, author, description. */
private fun caring(): List<JsonObject> = File("stubs/cloudserver/caring.tsv").readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map {
    val f = it.split('\t')
    jsonOf("id" to f[0].toInt(), "type" to f[1].toInt(), "created_at" to f[2].toLong(), "title" to f[3], "author" to f[4],
        "description" to f[5], "cover" to "", "url" to "", "viewed_count" to 0)
}

/** kcal in a kg of body weight, the usual figure for the energy a plan must cut or add. */
private const val KCAL_PER_KG = 7700.0
/** The questionnaire asks no activity level: a sedentary day, basal energy times this. */
private const val ACTIVITY_FACTOR = 1.2

/**
 * The plan of a new goal (one with a plan date), from what the app sent and the member's profile: daily energy
 * (Mifflin-St Jeor basal energy times [ACTIVITY_FACTOR]), the daily deficit or surplus that reaches the target weight
 * by the plan date (days counted as the plan screen counts them), and tips from those figures.
 */
internal fun plan(goal: JsonObject, member: JsonObject?) {
    val kg = (goal["current_weight"]?.asDouble ?: 0.0) / 10
    val target = (goal["target_weight"]?.asDouble ?: 0.0) / 10
    val end = goal["plan_time"]?.asLong ?: 0
    val cm = member?.get("height")?.asDouble ?: 0.0
    if (end <= 0 || kg <= 0 || target <= 0 || cm <= 0) return
    val born = Instant.ofEpochSecond(member!!["birthday"]?.asLong ?: 0).atZone(ZoneId.systemDefault()).toLocalDate()
    val age = java.time.Period.between(born, LocalDate.now()).years
    val male = member["sex"]?.asString.equals("Male", true)
    val daily = Math.round((10 * kg + 6.25 * cm - 5 * age + if (male) 5 else -161) * ACTIVITY_FACTOR)
    val days = Math.ceil((end - goal["target_weight_created_time"].asLong) / 86400.0).toLong() + 1
    val change = Math.round((target - kg) * KCAL_PER_KG / days)
    val bmi = kg / (cm / 100 * cm / 100)
    val range = if (bmi < 18.5) "below" else if (bmi < 25) "within" else "above"
    goal.add("data", jsonOf("activity_factor" to ACTIVITY_FACTOR, "caloric" to change, "daily_caloric" to daily))
    goal.add("current_analysis", tip("Your BMI is %.1f, %s the healthy range of 18.5 to 24.9.".format(java.util.Locale.US, bmi, range)))
    goal.add("diet", tip("Eat about %d kcal a day: %d kcal %s the %d kcal you use.".format(
        daily + change, Math.abs(change), if (change < 0) "below" else "above", daily)))
    goal.add("sport", tip("A brisk 30-minute walk uses about %d kcal at your weight.".format(Math.round(3.5 * 3.5 * kg / 200 * 30))))
}

private fun tip(text: String) = com.google.gson.JsonArray().apply { add(text) }
