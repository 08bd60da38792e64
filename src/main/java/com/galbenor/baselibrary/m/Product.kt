package com.galbenor.baselibrary.m

/**
 * * 案例：
"product": {
"product_code": "string",
"id": 5
}
 */
data class Product(
    //产品编码
    var product_code: String,
    //产品id
    var id: Int
)
