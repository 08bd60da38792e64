/*
 * Builds and caches one guide page fragment per position, so repeated requests for the same page
 * return the same instance until clear empties the cache.
 */
package com.dortevex.selmetro.frag

import android.os.Bundle

import androidx.collection.SparseArrayCompat

import com.dortevex.selmetro.frag.guide.GuideFrag

/**
 * create Guide Frag instance
 */
object GuideFactory {
    private val fragList = SparseArrayCompat<GuideFrag>()

    /**
     * 根据资源 id 创建 Guide Frag
     */
    fun createInstance(
        imageResId: Int,
        textResId: Int,
        position: Int,
        count: Int
    ): GuideFrag {
        // A cached fragment is returned as it is, so the resource ids and count passed on later
        // calls for that position are ignored.
        var frag: GuideFrag? = fragList[position]
        if (frag == null) {
            frag = GuideFrag()
            val bundle = Bundle()

            bundle.putInt("imageResId", imageResId)
            bundle.putInt("textResId", textResId)
            bundle.putInt("position", position)
            bundle.putInt("count", count)
            frag.arguments = bundle

            fragList.put(position, frag)
        }
        return frag
    }

    fun clear() {
        fragList.clear()
    }
}
