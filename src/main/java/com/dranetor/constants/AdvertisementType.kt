/*
 * Integer codes for advertisement placements, with a negative sentinel for an advertisement that
 * has no type.
 */
package com.dranetor.constants

interface AdvertisementType {
    companion object {
        const val ADVERTISEMENT_NO_TYPE = -99
        const val HOME_BANNER = 0
        const val SIDE_BANNER = 1
        const val NOTIFICATION = 2
        const val POPUP = 3
        const val EUFYCARE_ACTIVITY = 4
    }
}
