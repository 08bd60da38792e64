/*
 * Keeps the product-code extra key as a file-private constant.
 */
@file:JvmName("HowToUseActivityKt")

package com.dortevex.selmetro.ui.activity

private const val PARAM_PRODUCT_CODE = "paramProductCode"
