/*
 * Bottom-animated dialog fragment that shows a four-column grid of avatar images and lets the user
 * pick one. Its bundle arguments decide which avatar set is listed, which entry starts selected,
 * whether the tip row shows and whether the buttons are relabelled. Tapping a cell stores that
 * entry's numeric id, not its grid index, in a field that the adapter's selection callback reads
 * back through isSelect. Save passes that id to onSelectListener and closes the dialog.
 */
package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.adapter.SelectUserHeadAdapter
import com.dortevex.selmetro.m.SelectUserHeadM

class SelectUserHeadDialog : BaseDialogFragment(), View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Currently chosen avatar id, which is the SelectUserHeadM position value and not a grid
     * index. It starts at 0 and keeps that value until a non-negative incoming position or a tap
     * changes it.
     */
    private var position: Int = 0

    /**
     * Id the dialog was opened with. It is null when arguments are missing or hold no Int under
     * this key, and save compares against it on every call.
     */
    private val inPosition: Int? get() = arguments?.get("position") as? Int

    /**
     * Values 0, 1 and 2 pick the three lists in initData, and any other stored value gives an
     * empty grid. Missing arguments count as 0.
     */
    private val type: Int get() = arguments?.get("type") as? Int ?: 0

    companion object {
        /**
         * isCommon is written only when non-null because initEventListener tests whether the key
         * is present, not its value, so passing false still relabels the buttons.
         */
        fun newInstance(position: Int, type: Int, showTips: Boolean, isCommon: Boolean? = null): SelectUserHeadDialog {
            val args = Bundle().apply {
                putInt("position", position)
                putInt("type", type)
                putBoolean("showTips", showTips)
                isCommon?.let {
                    putBoolean("isCommon", isCommon)
                }
            }

            val f = SelectUserHeadDialog().apply {
                arguments = args
            }

            return f

        }
    }

    override fun initEventListener() {
        root?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(this)
        root?.findViewById<View>(R.id.tv_save)?.setOnClickListener(this)

        if (arguments?.get("isCommon") != null) {
            root?.findViewById<TextView>(R.id.tv_cancel)?.setText(R.string.common_all_cancel)
            root?.findViewById<TextView>(R.id.tv_save)?.setText(R.string.common_all_save)
        }

        // A value of -1 or lower means no preselection, which leaves position at its default.
        inPosition?.let {
            if (it > -1) {
                selectPosition(it)
            }
        }
        root?.findViewById<View>(R.id.rl_tip)?.run {
            // The tip row appears only for type 0 with showTips true, and a missing showTips
            // counts as false.
            visibility = if (type == 0 && arguments?.get("showTips") as? Boolean == true) View.VISIBLE else View.GONE

        }
    }

    override fun initData() {
        // Each entry pairs a drawable with a fixed id, and the ids are not grid indices. For
        // example, with type 1, tapping the third cell (index 2) stores 202.
        val data = when (type) {
            0 -> {
                mutableListOf(
                    SelectUserHeadM(R.drawable.icon_life_avatar_man, 0),
                    SelectUserHeadM(R.drawable.icon_life_avatar_woman, 1),
                    SelectUserHeadM(R.drawable.icon_life_avatar_old_man, 3),
                    SelectUserHeadM(R.drawable.icon_life_avatar_old_woman, 4),
                    SelectUserHeadM(R.drawable.icon_life_avatar_man_2, 6),
                    SelectUserHeadM(R.drawable.icon_life_avatar_man_3, 7),
                    SelectUserHeadM(R.drawable.icon_life_avatar_woman_2, 8),
                    SelectUserHeadM(R.drawable.icon_life_avatar_woman_3, 9),
                    SelectUserHeadM(R.drawable.icon_life_avatar_man_1, 10),
                    SelectUserHeadM(R.drawable.icon_life_avatar_woman_1, 11)
                )
            }
            1 -> {
                mutableListOf(
                    SelectUserHeadM(R.mipmap.icon_life_avatar_child, 2),
                    SelectUserHeadM(R.mipmap.icon_life_avatar_child_1, 201),
                    SelectUserHeadM(R.mipmap.icon_life_avatar_child_2, 202),
                    SelectUserHeadM(R.mipmap.icon_life_avatar_child_3, 203)
                )
            }
            2 -> {
                mutableListOf(
                    SelectUserHeadM(R.mipmap.icon_life_avatar_pet, 5),
                    SelectUserHeadM(R.mipmap.icon_life_avatar_pet_1, 501),
                    SelectUserHeadM(R.mipmap.icon_life_avatar_pet_2, 502)
                )
            }
            else -> {

                mutableListOf()
            }
        }

        initRecyclerView(data)
    }

    internal fun isSelect(position: Int): Boolean {
        return this.position == position
    }

    /**
     * This list is shared with the adapter by reference, so initRecyclerView refills it in place
     * and the adapter sees the new items without being rebuilt.
     */
    private val data = mutableListOf<SelectUserHeadM>()

    /**
     * The adapter is created on first use, which needs an attached context because of
     * requireContext. The lambda lets the adapter ask whether a given position is the selected
     * one.
     */
    private val adapter by lazy {
        SelectUserHeadAdapter(requireContext(), data) { position ->
            isSelect(position)
        }
    }

    /**
     * Copies the items into the shared list, then attaches a four-column grid and the adapter,
     * with this dialog as the click handler.
     */
    private fun initRecyclerView(data: MutableList<SelectUserHeadM>) {
        this.data.run {
            clear()
            addAll(data)
        }

        val rc_view = root?.findViewById<RecyclerView>(R.id.rc_view)

        val layoutManager = GridLayoutManager(context, 4)


        rc_view?.layoutManager = layoutManager

        adapter.setOnItemClickListener(this)

        rc_view?.adapter = adapter
    }

    /**
     * Callback for the host. onSelectUserHead receives the stored avatar id, not a grid index.
     */
    interface OnSelectListener {
        fun onSelectUserHead(position: Int)

        fun enableSelect(flag: Int): Boolean
    }

    var onSelectListener: SelectUserHeadDialog.OnSelectListener? = null

    override fun getDialogLayoutId(): Int {
        return R.layout.select_userhead_dialog_layout
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder, position: Int): Boolean {
        return false
    }

    override fun showBottomAnimation(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_save -> {
                save()
            }
        }
    }

    private fun save() {
        val p = this.position
        // The callback fires and the dialog closes only when no incoming id was given or the
        // choice differs from it. For example, if the dialog opened with 3 and 3 is still
        // selected, Save does nothing and the dialog stays open.
        if (null == inPosition || p != inPosition) {

            onSelectListener?.onSelectUserHead(this.position)

            dismiss()
        }
    }

    private fun selectPosition(p: Int) {

        this.position = p
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
        // Indices outside the list are ignored. A valid tap stores the entry's id and redraws the
        // whole grid, so both the old and the new highlight update.
        if (position >= 0 && position < data.size) {
            selectPosition(data[position].position)

            adapter.notifyDataSetChanged()
        }


    }

    override fun dimAmount(): Float {
        return 0.2f
    }


}
