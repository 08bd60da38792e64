/*
 * Shows a three-step progress indicator built from three circle images joined by two line views.
 * On construction it inflates its layout into itself, looks up the five child views and applies
 * the first step. After that, step1, step2 and step3 redraw it: each swaps the circle images,
 * enables the lines up to the current step and stores the step number in type.
 */
package com.dornenex.app_anker.scale.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dortevex.selmetro.R

class WeightProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr){
    /**
     * Holds the current step as 1, 2 or 3. It is assigned before the init block runs, so initView
     * always sees 1 and shows step one. Setting it directly does not redraw anything.
     */
    var type = 1
    private lateinit var parentView: View
    private lateinit var weight_progress_id_solid_circle_step1:ImageView
    private lateinit var weight_progress_id_solid_circle_step2:ImageView
    private lateinit var weight_progress_id_solid_circle_step3:ImageView
    private lateinit var weight_progress_id_line_step2: View
    private lateinit var weight_progress_id_line_step3: View
    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int){
       // Passing this as the root attaches the layout's children to this LinearLayout, and inflate
       // then returns the root, so parentView is this view itself.
       parentView = LayoutInflater.from(context).inflate(R.layout.weight_progress_view_layout,this)
        // The non-null assertion makes construction throw if the layout lacks any of these ids.
        weight_progress_id_solid_circle_step1 = parentView.findViewById(R.id.weight_progress_id_solid_circle_step1)!!
        weight_progress_id_solid_circle_step2 = parentView.findViewById(R.id.weight_progress_id_solid_circle_step2)!!
        weight_progress_id_solid_circle_step3 = parentView.findViewById(R.id.weight_progress_id_solid_circle_step3)!!
        weight_progress_id_line_step2 = parentView.findViewById(R.id.weight_progress_id_line_step2)!!
        weight_progress_id_line_step3 = parentView.findViewById(R.id.weight_progress_id_line_step3)!!
        // These lines match step3 exactly, but the when below replaces the images and line states.
        // Only the selected flag on the third circle remains from them.
        weight_progress_id_solid_circle_step1.setImageResource(R.mipmap.icon_solid_circle_selected_32x32)
        weight_progress_id_solid_circle_step2.setImageResource(R.mipmap.icon_solid_circle_selected_32x32)
        weight_progress_id_solid_circle_step3.setImageResource(R.mipmap.icon_solid_circle_step3)
        weight_progress_id_line_step2.isEnabled = true
        weight_progress_id_line_step3.isEnabled = true
        weight_progress_id_solid_circle_step3.isSelected = true
        when(type){
            1 -> step1()
            2 -> step2()
            3 -> step3()
            else -> step1()
        }
    }
    /**
     * Step one highlights only the first circle and disables both lines.
     */
    fun step1(){
        type = 1
        // isSelected is only ever set to true, here and in step3, so once set it stays true across
        // later step calls.
        weight_progress_id_solid_circle_step1.isSelected  = true
        weight_progress_id_line_step2.isEnabled = false
        weight_progress_id_line_step3.isEnabled = false
        weight_progress_id_solid_circle_step1.setImageResource(R.mipmap.icon_solid_circle_step1)
        weight_progress_id_solid_circle_step2.setImageResource(R.mipmap.icon_solid_circle_step2_copy)
        weight_progress_id_solid_circle_step3.setImageResource(R.mipmap.icon_solid_circle_step3_copy)
    }
    /**
     * Step two enables the first connecting line and keeps the last one off.
     */
    fun step2(){
        type = 2
        weight_progress_id_line_step2.isEnabled = true
        weight_progress_id_line_step3.isEnabled = false
        weight_progress_id_solid_circle_step1.setImageResource(R.mipmap.icon_solid_circle_selected_32x32)
        weight_progress_id_solid_circle_step2.setImageResource(R.mipmap.icon_solid_circle_step2)
        weight_progress_id_solid_circle_step3.setImageResource(R.mipmap.icon_solid_circle_step3_copy)
    }
    /**
     * Step three marks every circle as done and enables both lines.
     */
    fun step3(){
        type = 3
        weight_progress_id_solid_circle_step1.setImageResource(R.mipmap.icon_solid_circle_selected_32x32)
        weight_progress_id_solid_circle_step2.setImageResource(R.mipmap.icon_solid_circle_selected_32x32)
        weight_progress_id_solid_circle_step3.setImageResource(R.mipmap.icon_solid_circle_step3)
        weight_progress_id_line_step2.isEnabled = true
        weight_progress_id_line_step3.isEnabled = true
        weight_progress_id_solid_circle_step3.isSelected = true
    }
}
