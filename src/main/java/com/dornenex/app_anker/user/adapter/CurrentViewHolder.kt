/*
 * Holds one user row's name and avatar views and forwards taps and long presses on the whole row
 * to an optional listener, along with the row's current adapter position.
 */
package com.dornenex.app_anker.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.selmetro.R

class CurrentViewHolder(itemView: View, onItemClickListener: OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
    var userNameTV: TextView? = null
    var userHeadIV: ImageView? = null

    init {
        userNameTV = itemView.findViewById(R.id.scale_weight_result_user_select_id_username)
        userHeadIV = itemView.findViewById(R.id.scale_weight_result_user_select_id_head)
        itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, and can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            onItemClickListener?.onItemClick(itemView, adapterPosition)
        }
        itemView.setOnLongClickListener {
            onItemClickListener?.onItemLongClick(itemView, adapterPosition)
            // Returning true consumes the long press, so no click callback follows on
            // release.
            true
        }
    }
}
