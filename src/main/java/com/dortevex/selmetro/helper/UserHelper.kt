/*
 * Maps a member's avatar setting to an image resource id. Avatars are numeric strings: avatar2Int
 * parses them, giving 0 for anything that is not a number. getUserHeadImage turns that number into
 * a resource, and any unlisted number, including 0, gives icon_life_avatar_man. getUserHead adds a
 * default index that depends on typeInt, used when the avatar is null or empty.
 */
package com.dortevex.selmetro.helper

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R

object UserHelper {

    // Head image for a member; an empty avatar falls back to a default per member type
    fun getUserHead(memberInfoM: MemberInfoM): Int {
        // For example, typeInt 2 with an empty avatar gives index 5, the icon_life_avatar_pet
        // mipmap. typeInt 1 with avatar "7" ignores the type default and gives
        // icon_life_avatar_man_3.
        val genderType = memberInfoM.typeInt
        val avatar = memberInfoM.avatar
        val head: Int
        when (genderType) {
            1 -> {
                val index = if (avatar.isNullOrEmpty()) 2 else avatar2Int(avatar)
                head = getUserHeadImage(index)
            }
            2 -> {
                val index = if (avatar.isNullOrEmpty()) 5 else avatar2Int(avatar)
                head = getUserHeadImage(index)
            }
            else -> {
                val index = if (avatar.isNullOrEmpty()) 0 else avatar2Int(avatar)
                head = getUserHeadImage(index)
            }
        }
        return head
    }

    /**
     * Has no member type, so a null, empty or non-numeric avatar always ends at index 0 and the
     * default man icon.
     */
    fun getUserHeadImageByAvatar(avatar: String?): Int {
        val index = if (avatar.isNullOrEmpty()) 0 else avatar2Int(avatar)
        return getUserHeadImage(index)
    }

    /**
     * Returns the raw index, not a resource id, and has no per-type default, so an empty avatar
     * gives 0.
     */
    fun getAdultAvatar(memberInfoM: MemberInfoM): Int {
        val avatar = memberInfoM.avatar
        return if (avatar.isNullOrEmpty())
            0
        else
            avatar2Int(avatar)
    }

    fun avatar2Int(avatar: String): Int {
        // "201" gives 201, while "abc" or " 3" gives 0, because toIntOrNull does not trim and
        // rejects non-digits.
        return avatar.toIntOrNull() ?: 0
    }

    /**
     * Indices 1–11, 201–203 and 501–502 each have their own image. Drawable and mipmap entries are
     * mixed, so the returned Int may refer to either resource type.
     */
    fun getUserHeadImage(position: Int) = when (position) {
        1 -> {
            R.drawable.icon_life_avatar_woman
        }
        2 -> {
            R.mipmap.icon_life_avatar_child
        }
        3 -> {
            R.drawable.icon_life_avatar_old_man
        }
        4 -> {
            R.drawable.icon_life_avatar_old_woman
        }
        5 -> {
            R.mipmap.icon_life_avatar_pet
        }
        6 -> {
            R.drawable.icon_life_avatar_man_2
        }
        7 -> {
            R.drawable.icon_life_avatar_man_3
        }
        8 -> {
            R.drawable.icon_life_avatar_woman_2
        }
        9 -> {
            R.drawable.icon_life_avatar_woman_3
        }
        10 -> {
            R.drawable.icon_life_avatar_man_1
        }
        11 -> {
            R.drawable.icon_life_avatar_woman_1
        }
        201 -> {
            R.mipmap.icon_life_avatar_child_1
        }
        202 -> {
            R.mipmap.icon_life_avatar_child_2
        }
        203 -> {
            R.mipmap.icon_life_avatar_child_3
        }
        501 -> {
            R.mipmap.icon_life_avatar_pet_1
        }
        502 -> {
            R.mipmap.icon_life_avatar_pet_2
        }
        else -> {
            R.drawable.icon_life_avatar_man
        }
    }
}
