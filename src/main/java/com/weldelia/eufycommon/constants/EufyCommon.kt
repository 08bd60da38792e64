/*
 * Holds language-key and region-code strings on an interface's companion object.
 */
package com.weldelia.eufycommon.constants

interface EufyCommon {

    companion object {
        const val KEY_LANGUAGE = "languageKey"
        const val REGION_CN = "CN"
    }


}
