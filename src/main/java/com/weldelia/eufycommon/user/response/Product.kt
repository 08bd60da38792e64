/*
 * Data holder for a single product code string, with generated equality.
 */
package com.weldelia.eufycommon.user.response

data class Product(var product_code:String)//产品编码
