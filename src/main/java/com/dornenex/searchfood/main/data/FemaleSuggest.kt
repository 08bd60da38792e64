package com.dornenex.searchfood.main.data

object FemaleSuggest {

        val Female_9_13 = mapOf(
                //摄入建议值
                "calory" to "34", //能量(kcal)
                "protein" to "34", //蛋白质(g)
                "fat" to "0", //脂肪（g）
                "carbohydrate" to "130", //碳水化合物（g）
                "fiberDietary" to "22.4", //膳食纤维（g）
                "cholesterol" to "0", //胆固醇（mg）
                "calcium" to "1300", //钙（mg）
                "carotene" to "0", //β-胡萝卜素（mg）
                "vitaminA" to "600", //视黄醇（μg）
                "thiamine" to "0.9", //硫胺素（mg）
                "lactoflavin" to "0.9", //核黄素（mg）
                "nutrientVitB6" to "1", //吡哆醇 等于 VitB6
                "nutrientVitB12" to "1.8", //钴胺素 等于 VitB12
                "vitaminC" to "45", //维生素C（mg）
                "nutrientVitd" to "15", //维生素D（μg）
                "vitaminE" to "11", //维生素E（mg）
                "niacin" to "11", //烟酸（mg）
                "phosphor" to "1250", //磷（mg）
                "kalium" to "4500", //钾（Kalium）（mg）
                "natrium" to "2200", //钠（Natrium）（mg）
                "magnesium" to "240", // 镁（mg）
                "iron" to "8", //铁（mg）
                "zinc" to "8", //锌（mg）
                "selenium" to "40", //硒（μg）
                "copper" to "700", //铜（μg）
                "manganese" to "1.6", //锰（mg）
                //喝水建议
                "nutrientWater" to "2100"//喝水总量（ml）
        )
        /**
         * Differs from Female_9_13 in protein 46, fiberDietary 25.2, vitaminA 700, thiamine and
         * lactoflavin 1, B6 1.2, B12 2.4, vitaminC 65, vitaminE and niacin 15, kalium 4700,
         * natrium 2300, magnesium 360, iron 15, zinc 9, selenium 55, copper 890 and water 2300.
         */
        val Female_14_18 = mapOf(
                "calory" to "34", //能量(kcal)
                "protein" to "46", //蛋白质(g)
                "fat" to "0", //脂肪（g）
                "carbohydrate" to "130", //碳水化合物（g）
                "fiberDietary" to "25.2", //膳食纤维（g）
                "cholesterol" to "0", //胆固醇（mg）
                "calcium" to "1300", //钙（mg）
                "carotene" to "0", //β-胡萝卜素（mg）
                "vitaminA" to "700", //视黄醇（μg）
                "thiamine" to "1", //硫胺素（mg）
                "lactoflavin" to "1", //核黄素（mg）
                "nutrientVitB6" to "1.2", //吡哆醇 等于 VitB6
                "nutrientVitB12" to "2.4", //钴胺素 等于 VitB12
                "vitaminC" to "65", //维生素C（mg）
                "nutrientVitd" to "15", //维生素D（μg）
                "vitaminE" to "15", //维生素E（mg）
                "niacin" to "15", //烟酸（mg）
                "phosphor" to "1250", //磷（mg）
                "kalium" to "4700", //钾（Kalium）（mg）
                "natrium" to "2300", //钠（Natrium）（mg）
                "magnesium" to "360", // 镁（mg）
                "iron" to "15", //铁（mg）
                "zinc" to "9", //锌（mg）
                "selenium" to "55", //硒（μg）
                "copper" to "890", //铜（μg）
                "manganese" to "1.6", //锰（mg）
                //喝水建议
                "nutrientWater" to "2300"//喝水总量（ml）
        )
        /**
         * Differs from Female_14_18 in fiberDietary 28, calcium 1000, thiamine and lactoflavin
         * 1.1, B6 1.3, vitaminC 75, phosphor 700, magnesium 310, iron 18, zinc 8, copper 900,
         * manganese 1.8 and water 2700.
         */
        val Female_19_30 = mapOf(
                "calory" to "34", //能量(kcal)
                "protein" to "46", //蛋白质(g)
                "fat" to "0", //脂肪（g）
                "carbohydrate" to "130", //碳水化合物（g）
                "fiberDietary" to "28", //膳食纤维（g）
                "cholesterol" to "0", //胆固醇（mg）
                "calcium" to "1000", //钙（mg）
                "carotene" to "0", //β-胡萝卜素（mg）
                "vitaminA" to "700", //视黄醇（μg）
                "thiamine" to "1.1", //硫胺素（mg）
                "lactoflavin" to "1.1", //核黄素（mg）
                "nutrientVitB6" to "1.3", //吡哆醇 等于 VitB6
                "nutrientVitB12" to "2.4", //钴胺素 等于 VitB12
                "vitaminC" to "75", //维生素C（mg）
                "nutrientVitd" to "15", //维生素D（μg）
                "vitaminE" to "15", //维生素E（mg）
                "niacin" to "15", //烟酸（mg）
                "phosphor" to "700", //磷（mg）
                "kalium" to "4700", //钾（Kalium）（mg）
                "natrium" to "2300", //钠（Natrium）（mg）
                "magnesium" to "310", // 镁（mg）
                "iron" to "18", //铁（mg）
                "zinc" to "8", //锌（mg）
                "selenium" to "55", //硒（μg）
                "copper" to "900", //铜（μg）
                "manganese" to "1.8", //锰（mg）
                //喝水建议
                "nutrientWater" to "2700"//喝水总量（ml）
        )
        /**
         * Identical to Female_19_30 except magnesium, which is 320 instead of 310.
         */
        val Female_31_50 = mapOf(
                "calory" to "34", //能量(kcal)
                "protein" to "46", //蛋白质(g)
                "fat" to "0", //脂肪（g）
                "carbohydrate" to "130", //碳水化合物（g）
                "fiberDietary" to "28", //膳食纤维（g）
                "cholesterol" to "0", //胆固醇（mg）
                "calcium" to "1000", //钙（mg）
                "carotene" to "0", //β-胡萝卜素（mg）
                "vitaminA" to "700", //视黄醇（μg）
                "thiamine" to "1.1", //硫胺素（mg）
                "lactoflavin" to "1.1", //核黄素（mg）
                "nutrientVitB6" to "1.3", //吡哆醇 等于 VitB6
                "nutrientVitB12" to "2.4", //钴胺素 等于 VitB12
                "vitaminC" to "75", //维生素C（mg）
                "nutrientVitd" to "15", //维生素D（μg）
                "vitaminE" to "15", //维生素E（mg）
                "niacin" to "15", //烟酸（mg）
                "phosphor" to "700", //磷（mg）
                "kalium" to "4700", //钾（Kalium）（mg）
                "natrium" to "2300", //钠（Natrium）（mg）
                "magnesium" to "320", // 镁（mg）
                "iron" to "18", //铁（mg）
                "zinc" to "8", //锌（mg）
                "selenium" to "55", //硒（μg）
                "copper" to "900", //铜（μg）
                "manganese" to "1.8", //锰（mg）
                //喝水建议
                "nutrientWater" to "2700"//喝水总量（ml）
        )
        /**
         * Identical to Female_31_50 except fiberDietary 22.4, B6 1.5 and iron 8.
         */
        val Female_51_70 = mapOf(
                "calory" to "34", //能量(kcal)
                "protein" to "46", //蛋白质(g)
                "fat" to "0", //脂肪（g）
                "carbohydrate" to "130", //碳水化合物（g）
                "fiberDietary" to "22.4", //膳食纤维（g）
                "cholesterol" to "0", //胆固醇（mg）
                "calcium" to "1000", //钙（mg）
                "carotene" to "0", //β-胡萝卜素（mg）
                "vitaminA" to "700", //视黄醇（μg）
                "thiamine" to "1.1", //硫胺素（mg）
                "lactoflavin" to "1.1", //核黄素（mg）
                "nutrientVitB6" to "1.5", //吡哆醇 等于 VitB6
                "nutrientVitB12" to "2.4", //钴胺素 等于 VitB12
                "vitaminC" to "75", //维生素C（mg）
                "nutrientVitd" to "15", //维生素D（μg）
                "vitaminE" to "15", //维生素E（mg）
                "niacin" to "15", //烟酸（mg）
                "phosphor" to "700", //磷（mg）
                "kalium" to "4700", //钾（Kalium）（mg）
                "natrium" to "2300", //钠（Natrium）（mg）
                "magnesium" to "320", // 镁（mg）
                "iron" to "8", //铁（mg）
                "zinc" to "8", //锌（mg）
                "selenium" to "55", //硒（μg）
                "copper" to "900", //铜（μg）
                "manganese" to "1.8", //锰（mg）
                //喝水建议
                "nutrientWater" to "2700"//喝水总量（ml）
        )
        /**
         * Open-ended last bracket. It is identical to Female_51_70 except calcium 1200 and
         * nutrientVitd 20.
         */
        val Female_70_ = mapOf(
                "calory" to "34", //能量(kcal)
                "protein" to "46", //蛋白质(g)
                "fat" to "0", //脂肪（g）
                "carbohydrate" to "130", //碳水化合物（g）
                "fiberDietary" to "22.4", //膳食纤维（g）
                "cholesterol" to "0", //胆固醇（mg）
                "calcium" to "1200", //钙（mg）
                "carotene" to "0", //β-胡萝卜素（mg）
                "vitaminA" to "700", //视黄醇（μg）
                "thiamine" to "1.1", //硫胺素（mg）
                "lactoflavin" to "1.1", //核黄素（mg）
                "nutrientVitB6" to "1.5", //吡哆醇 等于 VitB6
                "nutrientVitB12" to "2.4", //钴胺素 等于 VitB12
                "vitaminC" to "75", //维生素C（mg）
                "nutrientVitd" to "20", //维生素D（μg）
                "vitaminE" to "15", //维生素E（mg）
                "niacin" to "15", //烟酸（mg）
                "phosphor" to "700", //磷（mg）
                "kalium" to "4700", //钾（Kalium）（mg）
                "natrium" to "2300", //钠（Natrium）（mg）
                "magnesium" to "320", // 镁（mg）
                "iron" to "8", //铁（mg）
                "zinc" to "8", //锌（mg）
                "selenium" to "55", //硒（μg）
                "copper" to "900", //铜（μg）
                "manganese" to "1.8", //锰（mg）
                //喝水建议
                "nutrientWater" to "2700"//喝水总量（ml）
        )

}
