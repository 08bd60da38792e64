/*
 * Loads typefaces from app assets and caches each one by its asset path, so each font file is read
 * only once per process; getByType maps a style enum to one of two font files.
 */
package com.dortevex.selmetro.utils

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

object FontCache {

    private val fontCache = Hashtable<String, Typeface>()

    operator fun get(name: String, context: Context): Typeface? {
        var tf = fontCache[name]
        if (tf == null) {
            try {
                // A failed load returns null and is not cached, so the next call tries the asset
                // again.
                tf = Typeface.createFromAsset(context.assets, name)
            } catch (e: Exception) {
                return null
            }

            fontCache[name] = tf
        }
        return tf
    }

    fun getByType(type: FontType, context: Context): Typeface? {
        var fontPath: String
        when (type) {
            FontType.FONT_REGULAR -> fontPath = "fonts/mont_regular.otf"
            // MEDIUM shares the regular file, and BLACK shares the semibold file used for BOLD.
            FontType.FONT_MEDIUM -> fontPath = "fonts/mont_regular.otf"
            FontType.FONT_BOLD -> fontPath = "fonts/mont_semibold.otf"
            FontType.FONT_BLACK -> fontPath = "fonts/mont_semibold.otf"
            else -> fontPath = "fonts/Fmont_regular.otf"
        }
        return get(fontPath, context)
    }

    enum class FontType {
        FONT_BLACK, FONT_BOLD, FONT_MEDIUM, FONT_REGULAR
    }
}
