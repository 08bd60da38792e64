/*
 * Binds a list of MemberInfoM entries into tappable rows, each held by a CurrentViewHolder.
 * Entries with type -1 become an add-member tile with blank labels. Other entries show their name,
 * its first letter and a head colour chosen by row position, or an avatar image when one exists.
 * Taps on any row go to onItemClickListener with the bound position.
 */
package com.dornenex.app_anker.scale.weightselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.UserHelper

import java.util.ArrayList

class ScaleWeightResultUserSelectAdapter(listData: List<MemberInfoM>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listData: List<MemberInfoM> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null


    init {
        this.listData = listData
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.scale_weight_result_user_select_item, parent, false)
        return CurrentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CurrentViewHolder) {
            // Type -1 marks the add-member slot; it gets the add icon and blank labels, and
            // returns before the member styling below.
            if ((listData[position] == null || listData[position].type == -1)) {
                holder.userHeadIV?.setImageResource(R.mipmap.img_addmember_add)
                holder.userNameTV?.setText("")
                holder.userNameAbbTV?.setText("")
                holder.itemView.setOnClickListener {
                    // The position passed is the one captured when this row was bound.
                    onItemClickListener?.onItemClick(holder.itemView, position)
                }
                return
            }

            var name = listData[position].name
            // Labels are cleared first because holders are reused; a null or blank name would
            // otherwise keep an earlier row's text.
            holder.userNameTV?.setText("")
            holder.userNameAbbTV?.setText("")
            name?.let {
                if (!it.isNullOrBlank()) {
                    holder?.userNameTV?.setText(it)
                    // The abbreviation is the name's first character, e.g. "Mia" shows "M".
                    holder?.userNameAbbTV?.setText(it[0].toString())
                }

            }
            // The head colour cycles every four rows, e.g. position 6 gives 6 % 4 = 2, light
            // mustard.
            when (position % 4) {
                0 -> {
                    holder?.userHeadIV?.setImageResource(R.drawable.scale_weight_selcet_user_item_green)
                }
                1 -> {
                    holder?.userHeadIV?.setImageResource(R.drawable.scale_weight_selcet_user_item_light_green)
                }
                2 -> {
                    holder?.userHeadIV?.setImageResource(R.drawable.scale_weight_selcet_user_item_light_mustard)
                }
                3 -> {
                    holder?.userHeadIV?.setImageResource(R.drawable.scale_weight_selcet_user_item_pig_pink)
                }
            }
            holder?.itemView?.setOnClickListener {
                onItemClickListener?.onItemClick(holder.itemView, position)
            }

            // The letter shows only over the coloured head; with an avatar it is hidden and the
            // image below replaces the colour.
            holder?.userNameAbbTV?.visibility =
                if (StringUtils.isEmpty(listData[position].avatar)) View.VISIBLE else View.GONE

            if (StringUtils.isNotEmpty(listData[position].avatar)) {
                holder?.userHeadIV?.setImageResource(UserHelper.getUserHead(listData[position]))
            }
        }
    }


    override fun getItemCount(): Int {
        return listData.size
    }
}
