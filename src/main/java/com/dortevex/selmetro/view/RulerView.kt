package com.dortevex.selmetro.view

import android.content.Context
import android.util.AttributeSet

/**
 * The app's ruler picker (3D model edit and goal body fat); the calorie module's ruler does the work.
 */
open class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    com.dornenex.searchfood.search.view.RulerView(context, attrs, defStyle)
