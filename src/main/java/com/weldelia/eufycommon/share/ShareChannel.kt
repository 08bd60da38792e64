/*
 * Names the share channels imageShare accepts; source retention means the annotation checks
 * nothing at runtime, so any string compiles.
 */
package com.weldelia.eufycommon.share

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ShareChannel {
    companion object {
        const val FACEBOOK = "FACEBOOK"
        const val TWITTER = "TWITTER"
        const val INSTAGRAM = "INSTAGRAM"
        const val WHATSAPP = "WHATSAPP"
    }

}
