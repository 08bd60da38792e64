/*
 * Holds two string constants naming a JS function and an event key.
 */
package com.dortevex.selmetro.eufy

class SelmeTroJS {
    companion object {
        const val JS_FUNCTION_SEND_BASE64 = "sendBase64"
        const val JS_KEY_ADVERTISEMENT_CLICK = "eventDataNew"
    }
}
