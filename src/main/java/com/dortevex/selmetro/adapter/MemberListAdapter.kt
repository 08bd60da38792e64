/*
 * Binds household members into avatar cells, treating the final position as an add button whatever
 * its data. Other cells get a rotating avatar color, a name shortened to six characters, initials
 * from `UserUtil`, and, when an avatar value is set, a head image chosen by `UserHelper`.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.UserUtil
import com.galbenor.baselibrary.view.StateText
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.constant.AvatarColorConst
import com.dortevex.selmetro.helper.UserHelper

class MemberListAdapter(context: Context, data: MutableList<MemberInfoM>, layoutID: Int) : BaseRecyclerAdapter<MemberInfoM>(context, data, layoutID) {
    override fun convert(holder: BaseViewHolder, t: MemberInfoM, position: Int) {
        // The last adapter position always becomes the add cell, so the item at that position is
        // never displayed as a member.
        if (position == itemCount - 1) {//add icon
            val tvMemberName = holder.getView<TextView>(R.id.tvMemberName)
            tvMemberName.setText(tvMemberName.context.getResources().getString(R.string.menu_add))
            holder.getView<StateText>(R.id.memberAvatar).setColor(R.color.life_c8)
            holder.getView<StateText>(R.id.memberAvatar).setTextSize(40f)
            holder.getView<StateText>(R.id.memberAvatar).setTextColor(mContext.resources.getColor(R.color.life_c3))
            holder.getView<StateText>(R.id.memberAvatar).setText("+")
            (holder.getView<TextView>(R.id.tvMemberName)).setTextColor(mContext.resources.getColor(R.color.life_c3))
            // Hiding the head image here matters because a recycled cell may have shown one for a
            // member.
            holder.getView<ImageView>(R.id.user_head).setVisibility(View.GONE)
        } else {
            (holder.getView<StateText>(R.id.memberAvatar)).setTextColor(mContext.resources.getColor(R.color.life_c8))
            // Colors cycle through four indices offset by one: position 0 uses index 1, and
            // position 3 uses index 0.
            holder.getView<StateText>(R.id.memberAvatar).setColor(AvatarColorConst.avatarColors[(position + 1) % 4])
            var name = ""
            if(t.name != null){
                // Names over six characters keep the first six plus an ellipsis, so `abcdefghi`
                // becomes `abcdef...`. A null name leaves the name text unset.
                if (t.name.length > 6 ) {
                    name = t.name.substring(0, 6).plus("...")
                }else{
                    name = t.name!!
                }
                holder.setText(R.id.tvMemberName, name)
            }
            holder.getView<StateText>(R.id.memberAvatar).setTextSize(20f)
            holder.getView<StateText>(R.id.memberAvatar).setText(UserUtil.getAvatarName(t.name))
            (holder.getView<TextView>(R.id.tvMemberName)).setTextColor(mContext.resources.getColor(R.color.life_c2))
            val head: ImageView = holder.getView(R.id.user_head)
            // `setImageResource` takes a drawable resource id picked from the member, not an image
            // loaded from the avatar value.
            if (StringUtils.isNotEmpty(t.avatar)) {
                head.visibility = View.VISIBLE
                head.setImageResource(UserHelper.getUserHead(t))
            } else {
                head.visibility = View.GONE
            }
        }
    }
}
