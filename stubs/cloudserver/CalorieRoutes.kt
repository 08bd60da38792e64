// Part of the stand-in for the vendor cloud (see CloudServer.kt): the calorie diary (day records, intake
// items, favourite foods, copying a day), custom foods, and the food database that food search reads
// (foods.tsv beside this file: code, name, then energy and nutrients per `weight` grams or ml).
package cloudserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File

/** Foods per page of a food search. */
const val FOOD_PAGE = 20

/** The food database, read once from [file]; each row becomes a food detail. */
class FoodBase(file: File = File("stubs/cloudserver/foods.tsv")) {
    val foods: List<JsonObject> = file.readLines().filter { it.isNotBlank() }.let { rows ->
        val head = rows.first().split('\t')
        rows.drop(1).map { row ->
            JsonObject().apply {
                row.split('\t').forEachIndexed { i, v -> if (i < 2) addProperty(head[i], v) else addProperty(head[i], v.toDouble()) }
            }
        }
    }
}

internal fun CloudServer.calorieRoutes() {
    val base by lazy { FoodBase() }
    fun nextId(map: Map<String, JsonObject>) = (map.keys.maxOfOrNull { it.toInt() } ?: 0) + 1
    fun Call.mine(map: Map<String, JsonObject>) = map.values.filter { it["user_id"]?.asString == user.id }
    fun Call.days(customer: String?, from: Long, to: Long) =
        mine(state.calories).filter { it["customer_id"]?.asString == customer && it["day"].asLong in from..to }
    fun Call.intakes(customer: String?, day: Long) =
        mine(state.intakes).filter { it["customer_id"]?.asString == customer && it["day"].asLong == day }
    // The day's intake follows its items: each item added, changed or removed moves it by the item's energy.
    fun Call.addIntake(item: JsonObject, sign: Int) = days(item["customer_id"]?.asString, item["day"].asLong, item["day"].asLong).forEach {
        it.addProperty("intake", it["intake"].asDouble + sign * item["kcal"].asDouble)
    }
    fun Call.intake(id: String) = state.intakes[id]?.takeIf { it["user_id"].asString == user.id } ?: throw ApiError(0, "no intake item $id")

    // The food database: a name search with pages from 1, and one food by code; its own envelope (code 200).
    route("GET", "lefu/food/foodSearchAll", auth = false) {
        val name = str("name").lowercase()
        val found = base.foods.filter { name in it["name"].asString.lowercase() }
        val page = (opt("pageNum")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val list = found.drop((page - 1) * FOOD_PAGE).take(FOOD_PAGE)
        jsonOf("code" to 200, "msg" to "success", "data" to jsonOf("list" to list, "total" to found.size))
    }
    route("GET", "lefu/food/getDetail", auth = false) {
        val food = base.foods.firstOrNull { it["code"].asString == opt("code") }
        jsonOf("code" to if (food == null) 404 else 200, "msg" to if (food == null) "no such food" else "success", "data" to food)
    }

    // A day's record per member: goal, burned and intake; the intake items and their foods come with it.
    route("GET", "calorie") {
        val list = days(opt("customer_id"), str("start").toLong(), str("end").toLong()).map { day ->
            val items = intakes(day["customer_id"].asString, day["day"].asLong)
            day.deepCopy().apply {
                add("intakes", tree(items))
                add("burns", JsonArray())
            }
        }
        val codes = list.flatMap { d -> d["intakes"].asJsonArray.map { it.asJsonObject["code"]?.asString } }.toSet()
        jsonOf("data" to jsonOf("list" to list, "food_detail" to codes.mapNotNull { state.foods[it] }))
    }
    route("POST", "calorie") {
        val day = str("day").toLong()
        val old = days(str("customer_id"), day, day).firstOrNull()
        val id = old?.get("id")?.asString ?: nextId(state.calories).toString()
        state.calories[id] = merge(old ?: JsonObject(), body.deepCopy()).apply { addProperty("id", id.toInt()); addProperty("user_id", user.id) }
        null
    }
    route("PUT", "calorie/{id}") {
        val day = state.calories[args[0]]?.takeIf { it["user_id"].asString == user.id } ?: throw ApiError(0, "no calorie record ${args[0]}")
        merge(day, body.deepCopy().apply { remove("id"); remove("user_id"); remove("customer_id"); remove("day") })
        null
    }
    route("GET", "calorie/data_day") {
        val customer = opt("customer_id")
        val from = str("start").toLong()
        val to = str("end").toLong()
        jsonOf("list" to mine(state.intakes).filter { it["customer_id"]?.asString == customer && it["day"].asLong in from..to }
            .map { it["day"] }.distinct())
    }
    // Intake items arrive with the details of their foods, which the day's answer hands back.
    // An item without a photo has an empty one (the diary's rows read it as text).
    route("POST", "calorie/intake_item") {
        for (f in body["food_detail"]?.asJsonArray ?: JsonArray()) f.asJsonObject["code"]?.asString?.let { state.foods[it] = f.asJsonObject }
        for (i in body["list"]?.asJsonArray ?: throw ApiError(0, "list is required")) {
            val id = nextId(state.intakes).toString()
            state.intakes[id] = i.asJsonObject.deepCopy().apply {
                addProperty("id", id.toInt()); addProperty("user_id", user.id)
                if (get("photo")?.isJsonNull != false) addProperty("photo", "") // a food without a picture
            }
            addIntake(state.intakes[id]!!, 1)
        }
        null
    }
    route("PUT", "calorie/intake_item/{id}") {
        val item = intake(args[0])
        addIntake(item, -1)
        merge(item, body.deepCopy().apply { remove("id"); remove("user_id"); remove("customer_id"); remove("day") })
        addIntake(item, 1)
        null
    }
    route("DELETE", "calorie/intake_item/{id}") { addIntake(state.intakes.remove(intake(args[0])["id"].asString)!!, -1); null }
    // Copies one day's intake items of a member onto another day, whose record is made if it has none.
    route("POST", "calorie/copy_data") {
        val customer = str("customer_id")
        val to = str("to").toLong()
        if (days(customer, to, to).isEmpty()) nextId(state.calories).toString().let { id ->
            state.calories[id] = jsonOf("id" to id.toInt(), "user_id" to user.id, "customer_id" to customer, "day" to to, "goal" to 0, "burned" to 0, "intake" to 0)
        }
        for (i in intakes(customer, str("from").toLong())) {
            val id = nextId(state.intakes).toString()
            state.intakes[id] = i.deepCopy().apply { addProperty("id", id.toInt()); addProperty("day", to) }
            addIntake(state.intakes[id]!!, 1)
        }
        null
    }

    // Favourite foods per member: a food sent with is_like true is kept, with false dropped.
    route("GET", "calorie/like_food") {
        jsonOf("list" to mine(state.likes).filter { it["customer_id"]?.asString == opt("customer_id") })
    }
    route("POST", "calorie/like_food") {
        val key = str("customer_id") + "/" + str("code")
        if (body["is_like"]?.asBoolean == true) state.likes[key] = body.deepCopy().apply { addProperty("user_id", user.id) }
        else state.likes.remove(key)
        null
    }

    // Custom foods: a name and its energy per 100 g, coded by the server.
    route("POST", "food") {
        val food = jsonOf("code" to "C" + newId(6), "name" to str("name"), "calory" to str("calory").toInt(), "weight" to 100, "user_id" to user.id)
        state.customFoods[food["code"].asString] = food
        food.deepCopy()
    }
    route("GET", "food") {
        val name = opt("name").orEmpty().lowercase()
        jsonOf("list" to mine(state.customFoods).filter { name in it["name"].asString.lowercase() })
    }
    route("DELETE", "food/{code}") {
        state.customFoods[args[0]]?.takeIf { it["user_id"].asString == user.id } ?: throw ApiError(0, "no custom food ${args[0]}")
        state.customFoods.remove(args[0])
        null
    }
}
