package com.dornenex.app_anker.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenex.app_anker.User
import com.dornenex.app_anker.base.ToolbarActivity
import com.dornenex.app_anker.scale.DataHelper
import com.dornenex.app_anker.user.adapter.OnItemClickListener
import com.dornenex.app_anker.user.adapter.UserListAdapter
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.UserListLayoutBinding

/**
 * Shows the members of one type in a vertical list: a tap makes that member the selected one and
 * closes the screen, while a long press or the add button opens UserInfoActivity.
 */
class UserListActivity : ToolbarActivity(), OnItemClickListener {
    lateinit var binding: UserListLayoutBinding
    var userListAdapter: UserListAdapter? = null
    var memberInfoList: List<MemberInfoM> = ArrayList()
    /**
     * Defaults to 1, is replaced in initView by the "userType" extra, and is the filter for every
     * list query in this class.
     */
    var type = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<UserListLayoutBinding>(this, R.layout.user_list_layout)
        initView()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            UserListActivity.requestCode -> {


            }
        }
    }

    public override fun onResume() {
        super.onResume()

        // Also runs right after onCreate, so the first display queries twice; the reload makes the
        // list match the store again after returning from UserInfoActivity.
        memberInfoList = DataHelper.findAllMemberInfoMs(type)
        userListAdapter?.listData = memberInfoList
        userListAdapter?.notifyDataSetChanged()
    }

    private fun initView() {
        // Must be read before the query below so that the right type is loaded; if the extra is
        // missing, 1 is used.
        type = getIntent().getIntExtra("userType", 1)
        title = "成员列表"
        binding.userListIdAddMember.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@UserListActivity, UserInfoActivity::class.java)
            var memberInfoM=MemberInfoM()
            // A new member marked with type -1 is sent under the same key that the long-press path
            // uses for an existing member.
            memberInfoM.type=-1
            intent.putExtra(MEMBER_INFO_KEY, memberInfoM)
            this@UserListActivity.startActivity(intent)
        })

        memberInfoList = DataHelper.findAllMemberInfoMs(type)
        userListAdapter = UserListAdapter(memberInfoList)
        binding.userListIdRecyclerview.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // The activity itself takes the clicks through its onItemClick and onItemLongClick
        // overrides.
        userListAdapter?.onItemClickListener = this
        binding.userListIdRecyclerview.setAdapter(userListAdapter)


    }

    override fun onItemClick(view: View?, position: Int) {
        // Positions outside 0 until size are ignored, so a stale click after the list shrank does
        // nothing instead of throwing.
        if (position in memberInfoList.indices) {
            var userM: MemberInfoM = memberInfoList.get(position)
            // Writing the delegated local stores the selected member id in preferences
            var memberId: String by User.memberId()
            memberId = userM.memberId
            // Closing right after saving returns the user to the previous screen.
            this.onBackPressed()
        }
    }

    override fun onItemLongClick(view: View?, position: Int) {
        if (position in memberInfoList.indices) {
            var memberInfoM: MemberInfoM = memberInfoList.get(position)
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra(MEMBER_INFO_KEY, memberInfoM)
            this.startActivity(intent)

        }
    }

    companion object {
        /**
         * UserInfoActivity receives its member under this extra key from both launch paths.
         */
        val MEMBER_INFO_KEY = "memberInfoM"
        val requestCode = 0x02
    }
}
