/*
 * String names for light-effect and AIGC channel methods, plus generic method, value, fail and
 * success keys.
 */
package com.dortevex.selmetro.flutter.bridge

object ChannelConstant {

    const val METHOD_GENERATE_LIGHT_EFFECT = "generateLightEffect"

    const val METHOD_AIGC_EFFECT = "generateAIGCEffect"

    const val METHOD_AIGC_PARAMS_CHECK = "AIGCParamsCheck"

    const val METHOD = "method"
    const val VALUE = "value"
    const val FAIL = "fail"
    const val SUCCESS = "success"
}
