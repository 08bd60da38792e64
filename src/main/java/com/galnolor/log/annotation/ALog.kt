package com.galnolor.log.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 作用于日志对应的类上，在此处写上 tag name
 * @param tagName log tag name
 *
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ALog(vararg val tagName: String = [])
