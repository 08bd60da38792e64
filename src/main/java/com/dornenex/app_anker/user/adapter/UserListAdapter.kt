/*
 * Shows a list of members as rows. Each row is inflated from the user list layout and only its
 * name text is filled. The click listener is passed to every view holder this adapter creates.
 */
package com.dornenex.app_anker.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R

class UserListAdapter(listData: List<MemberInfoM>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listData: List<MemberInfoM>
    /**
     * Read only when a holder is created, so it should be set before the list is first laid out;
     * holders made earlier keep the old listener or null.
     */
    var onItemClickListener: OnItemClickListener? = null

    init {
        this.listData = ArrayList()
        this.listData = listData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_list_item, parent, false)
        return CurrentViewHolder(itemView, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CurrentViewHolder) {
            holder.userNameTV?.text = listData[position].name
        }
    }

    override fun getItemCount(): Int = listData.size
}
