/*
 * Holds four avatar color resource IDs in a reassignable array.
 */
package com.dortevex.selmetro.constant

import com.dortevex.selmetro.R

object AvatarColorConst {

    var avatarColors = intArrayOf(R.color.avatar1, R.color.avatar2, R.color.avatar3, R.color.avatar4)

}
