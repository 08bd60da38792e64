package com.dortevex.selmetro.helper

/**
 * Body measurements handed to and returned by the native 3D model (HumanHelper.updateHumanModel).
 * The field names are read by the native side.
 */
class HumanModelBean {
    var weight = 0f
    var height = 0f
    var arm = 0f
    var chest = 0f
    var waist = 0f
    var hips = 0f
    var leg = 0f
    var newHeight = 0f
    var newWeight = 0f
}
