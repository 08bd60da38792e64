/*
 * Holds language, privacy-dialog and GDPR-dialog key strings. KEY_LANGUAGE has the same value as
 * EufyCommon.KEY_LANGUAGE, so both name one key.
 */
package com.weldelia.eufycommon.constants

interface EufySpConstants {

    companion object {
        const val KEY_LANGUAGE = "languageKey"

        const val SP_PRIVACY_UPDATE_NO_NEED_SHOW = "SP_PRIVACY_UPDATE_NO_NEED_SHOW"
        const val SP_PRIVACY_DIALOG_HAD_SHOW = "SP_PRIVACY_DIALOG_HAD_SHOW"

        const val SP_GDPR_DIALOG_FIRST_SHOW = "SP_GDPR_DIALOG_FIRST_SHOW"
    }
}
