/*
 * Binds each member entry to a list row that shows the member's name and one of two avatars: a
 * picture when the member has an avatar value, otherwise a colored initials badge. Unselected rows
 * are dimmed. A tap on the row container does not change the entry itself; it passes the row
 * position and the flipped selection flag to the listener given at construction.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galbenor.baselibrary.utils.UserUtil
import com.galbenor.baselibrary.view.StateText
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.viewholder.BaseViewHolder
import com.dortevex.selmetro.constant.AvatarColorConst
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.helper.UserHelper
import com.dortevex.selmetro.m.MatchDataMemberDataM

class NoMatchMemberAdapter : com.dortevex.selmetro.adapter.BaseRecyclerAdapter<MatchDataMemberDataM> {
    private val mChangeListener: UnMatchedRecordDialog.CheckChangListener

    constructor(
        context: Context,
        data: List<MatchDataMemberDataM>,
        layoutID: Int,
        changeListener: UnMatchedRecordDialog.CheckChangListener
    ) : super(context, data, layoutID) {
        this.mChangeListener = changeListener
    }

    override fun convert(holder: BaseViewHolder, t: MatchDataMemberDataM, position: Int) {

        holder.getView<TextView>(R.id.tv_member_name).text = t.name

        holder.getView<LinearLayout>(R.id.ll_contain).setOnClickListener {
            // Captures this row's position and entry at bind time. The row only looks different
            // after its data changes and it is bound again. The `!!` throws if isSelect is null.
            mChangeListener.onChange(position, !t.isSelect!!)
        }

        val avatarName = holder.getView<StateText>(R.id.memberAvatar)
        // Cycles through four color slots, offset by one: position 0 gives index 1, and position 3
        // gives index 0. This assumes avatarColors has at least four entries.
        avatarName.setColor(position.plus(1).rem(4).let { it -> AvatarColorConst.avatarColors[it] })
        avatarName.setText(UserUtil.getAvatarName(t.name))
        setSelect(avatarName, t.isSelect!!)

        val head = holder.getView<ImageView>(R.id.user_head)
        val userAvatar = t.memberInfoM.avatar
        // Only one avatar view stays visible. The badge was already dimmed above, so the picture
        // gets its own alpha only here.
        if (!userAvatar.isNullOrEmpty()) {
            head.visibility = View.VISIBLE
            avatarName.visibility = View.GONE
            val drawRes = UserHelper.getUserHead(t.memberInfoM)
            head.setImageResource(drawRes)
            setSelect(head, t.isSelect!!)
        } else {
            head.visibility = View.GONE
            avatarName.visibility = View.VISIBLE
        }
    }

    private fun setSelect(view: View, isSelect: Boolean) {
        if (isSelect)
            view.alpha = 1f
        else
            view.alpha = 0.3f
    }

}
