/*
 * Shows one user's avatar and nickname, and lets the user tap the avatar to pick another one from
 * a SelectUserHeadDialog. setData can be called before the views exist: values are stored in
 * fields and applied again in onActivityCreated once initView has looked up the views. Avatar taps
 * go through an optional outer listener's enableSelect check before the dialog opens. The fragment
 * is the dialog's listener itself and passes each choice on to the outer listener. The host also
 * calls onHeightChange to shrink the avatar so it fits above the nickname.
 */
package com.dornenex.app_anker.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornenex.searchfood.util.IClickListener
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.dortevex.selmetro.R
import com.dortevex.selmetro.dialog.SelectUserHeadDialog
import com.dortevex.selmetro.helper.UserHelper

class UserHeadFragment : Fragment(),SelectUserHeadDialog.OnSelectListener {

    internal lateinit var view:View;
    var user_info_head_id_head: ImageView? = null;
    var user_info_head_id_nickname: TextView? = null
    var user_avatar_change: ImageView? = null
    var imgMember:Int = 0
    var nickName: String = ""
    var userType:Int = 1

    var onSelectListener:SelectUserHeadDialog.OnSelectListener? = null

    //存储昵称被遮挡的数据
    var nickNameHeight:Int = 0;
    var avatar:Int = 0; // 当前用户头像

    var locations:IntArray = IntArray(2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        view = inflater.inflate(R.layout.user_info_head_item_layout,null);
        return view;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(view);
        // Reapplies whatever setData stored earlier, when the views were still null and the safe
        // calls did nothing.
        setData(imgMember,nickName,userType, avatar, onSelectListener)
    }

    private fun initView(view:View){
        user_info_head_id_head = view.findViewById(R.id.user_info_head_id_head);
        user_info_head_id_nickname = view.findViewById(R.id.user_info_head_id_nickname);
        // The height is read in a posted task so it is taken after layout. Until then
        // nickNameHeight stays 0 and onHeightChange leaves the avatar alone.
        user_info_head_id_nickname?.post {
            var width = user_info_head_id_nickname?.measuredWidth

            nickNameHeight = user_info_head_id_nickname?.measuredHeight ?: 0

        }
        user_avatar_change = view.findViewById(R.id.icon_life_avatar_change);

    }

    /**
     * 设置对应的数据
     */
    fun setData(imgMember:Int,nickName:String,userType:Int,avatar:Int = 0,selectListener: SelectUserHeadDialog.OnSelectListener? = null){
        this.imgMember = imgMember
        this.nickName = nickName
        this.userType = userType
        this.onSelectListener = selectListener
        this.avatar = avatar

        // imgMember is used as a drawable resource id, not as a position.
        user_info_head_id_head?.setImageResource(imgMember);
        user_info_head_id_nickname?.setText(nickName)

        user_info_head_id_head?.setOnClickListener(object:IClickListener() {
            override fun onIClick(v: View?) {
                clickSelectUserHead()
            }

        })
    }

    /**
     * With no outer listener the dialog always opens; otherwise enableSelect(userType) decides.
     */
    fun clickSelectUserHead() {
        //设置可以进行选取头像切换
        if (onSelectListener == null || onSelectListener!!.enableSelect(
                userType
            )
        ) {
            showSelectUserHeadDialog(avatar, userType)
        }
    }

    /**
     * Makes the avatar a square filling the height left over after the nickname. For example,
     * height 300 with nickNameHeight 60 gives a 240 by 240 avatar. If the nickname has not been
     * measured, nothing changes; if the height is not larger than the nickname, the old size is
     * kept.
     */
    fun onHeightChange(height:Int){

        val layoutParam = user_info_head_id_head?.getLayoutParams()

        if(nickNameHeight>0){
            if((height-nickNameHeight)>0){
                layoutParam?.width = height - nickNameHeight
                layoutParam?.height = height - nickNameHeight
            }
            user_info_head_id_head?.layoutParams = layoutParam
        }
    }

    private fun showSelectUserHeadDialog(seletedPosition: Int, type: Int) {
        val deviceList = DeviceEntityDao.getDeviceList()
        // Tells the dialog whether any stored device's product code passes
        // ProductConst.isOnlyT9150Product.
        var findOptionalT9150 = deviceList.any{ ProductConst.isOnlyT9150Product(it.productCode) }

        val selectUserHeadDialog = SelectUserHeadDialog.newInstance(seletedPosition, type, findOptionalT9150)
        selectUserHeadDialog.onSelectListener = this@UserHeadFragment
        selectUserHeadDialog.show(parentFragmentManager, "selectUserHeadDialog")
    }

    /**
     * The outer listener is notified first; then the stored position and the resource from
     * UserHelper are updated so the next dialog preselects it.
     */
    override fun onSelectUserHead(position: Int) {
        onSelectListener?.onSelectUserHead(position)
        avatar = (position)
        imgMember = UserHelper.getUserHeadImage(position)
        user_info_head_id_head?.setImageResource(imgMember)
    }

    /**
     * Returning true means this fragment, as the dialog's listener, never blocks a selection.
     */
    override fun enableSelect(flag: Int): Boolean {
        return true
    }

}
