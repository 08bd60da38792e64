package com.dortevex.selmetro.m

/**
 *
 * Description  选择用户头像列表的model
 */
data class SelectUserHeadM(val image: Int, val position: Int)
