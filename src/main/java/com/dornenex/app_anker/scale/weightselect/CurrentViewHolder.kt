/*
 * Caches the name, head-image and abbreviation views of one user-selection row so the adapter's
 * bind step can fill them directly.
 */
package com.dornenex.app_anker.scale.weightselect

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dortevex.selmetro.R

class CurrentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var userNameTV: TextView? = null
    var userHeadIV: ImageView? = null
    var userNameAbbTV: TextView? = null


    /**
     * Lookups run once per holder; an id absent from the row leaves its field null.
     */
    init {
        userNameTV = itemView.findViewById(R.id.scale_weight_result_user_select_id_username)
        userHeadIV = itemView.findViewById(R.id.scale_weight_result_user_select_id_head)
        userNameAbbTV = itemView.findViewById(R.id.scale_weight_result_user_select_id_abbreviation)
    }
}
