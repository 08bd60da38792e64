/*
 * Shows one row per month in a RecyclerView, with four or five week tiles depending on how many
 * weeks that month's list holds. Binding a row picks the four- or five-tile layout. It then resets
 * each tile to a bundled placeholder, loads the week's background URL over it and attaches a click
 * handler chosen by the week's status. After layout, the row's container is scaled down if it is
 * wider than the screen minus 16dp on each side. Week items are mutated during bind and click
 * (title, read flag), so the list passed in is changed in place.
 */
package com.dortevex.selmetro.ui.activity.report.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.system.ContextUtil
import com.bumptech.glide.Glide
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.respond.WeekListIndexResponse
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.WeekAdapterItemBinding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.report.STATE_AFTER
import com.dortevex.selmetro.ui.activity.report.STATE_HAS
import com.dortevex.selmetro.ui.activity.report.STATE_NOT_HAS
import com.dortevex.selmetro.ui.activity.report.TYPE_WEEK_REPORT
import com.dortevex.selmetro.ui.activity.report.WeekOrMonthDetailActivity
import com.dortevex.selmetro.utils.DateUtilByLanguage
import net.lucode.hackware.magicindicator.buildins.UIUtil
import org.jetbrains.anko.internals.AnkoInternals

class WeekAdapter(
    private var mContext: Context,
    private var mBodyRecordM: BodyRecordM,
    private var mDataList: ArrayList<WeekListIndexResponse.WeekList>,
    private var mFragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every row the adapter inflates.
     */
    private var mInflater: LayoutInflater? = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NormalViewHolder(
            DataBindingUtil.inflate(mInflater!!, R.layout.week_adapter_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mDataList[position]
        (holder as NormalViewHolder).bind(data, position)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Always 0, so every row uses NormalViewHolder, which keeps the cast in onBindViewHolder
     * valid.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Needs item.list to hold at least four entries. Tiles 1 to 4 map to indexes 0 to 3, and a
     * shorter list throws IndexOutOfBoundsException.
     */
    private fun show4WeekUI(binding: WeekAdapterItemBinding, item: WeekListIndexResponse.WeekList) {
        binding.flWeekContain4.visibility = View.VISIBLE
        binding.flWeekContain5.visibility = View.GONE

        setItemClick(binding.flWeek41, binding.viewWeek41RedDot, item.list[0])
        setItemClick(binding.flWeek42, binding.viewWeek42RedDot, item.list[1])
        setItemClick(binding.flWeek43, binding.viewWeek43RedDot, item.list[2])
        setItemClick(binding.flWeek44, binding.viewWeek44RedDot, item.list[3])

        // Placeholders are set before the URL loads, so a recycled row whose new week has an empty
        // background shows the placeholder instead of the previous month's image.
        loadDefaultImg(4, 1, binding.ivWeek41)
        loadDefaultImg(4, 2, binding.ivWeek42)
        loadDefaultImg(4, 3, binding.ivWeek43)
        loadDefaultImg(4, 4, binding.ivWeek44)

        loadImageByUrl(item.list[0].background, binding.ivWeek41)
        loadImageByUrl(item.list[1].background, binding.ivWeek42)
        loadImageByUrl(item.list[2].background, binding.ivWeek43)
        loadImageByUrl(item.list[3].background, binding.ivWeek44)
    }

    /**
     * Same as the four-tile case but needs at least five entries in item.list, since indexes 0 to
     * 4 are read.
     */
    private fun show5WeekUI(binding: WeekAdapterItemBinding, item: WeekListIndexResponse.WeekList) {
        binding.flWeekContain4.visibility = View.GONE
        binding.flWeekContain5.visibility = View.VISIBLE

        setItemClick(binding.flWeek51, binding.viewWeek51RedDot, item.list[0])
        setItemClick(binding.flWeek52, binding.viewWeek52RedDot, item.list[1])
        setItemClick(binding.flWeek53, binding.viewWeek53RedDot, item.list[2])
        setItemClick(binding.flWeek54, binding.viewWeek54RedDot, item.list[3])
        setItemClick(binding.flWeek55, binding.viewWeek55RedDot, item.list[4])

        loadDefaultImg(5, 1, binding.ivWeek51)
        loadDefaultImg(5, 2, binding.ivWeek52)
        loadDefaultImg(5, 3, binding.ivWeek53)
        loadDefaultImg(5, 4, binding.ivWeek54)
        loadDefaultImg(5, 5, binding.ivWeek55)

        loadImageByUrl(item.list[0].background, binding.ivWeek51)
        loadImageByUrl(item.list[1].background, binding.ivWeek52)
        loadImageByUrl(item.list[2].background, binding.ivWeek53)
        loadImageByUrl(item.list[3].background, binding.ivWeek54)
        loadImageByUrl(item.list[4].background, binding.ivWeek55)
    }

    /**
     * The clear cancels any pending Glide request on this view, so an earlier load finishing late
     * cannot overwrite the placeholder. A type of 4 selects the four-tile set and any other type
     * the five-tile set. An index outside the set's range leaves the view cleared with no image.
     */
    private fun loadDefaultImg(type: Int, index: Int, imageView: ImageView) {
        Glide.with(ContextUtil.context).clear(imageView)
        when (type) {
            4 -> {
                when (index) {
                    1 -> imageView.setImageResource(R.mipmap.img_week_type_4_1)
                    2 -> imageView.setImageResource(R.mipmap.img_week_type_4_2)
                    3 -> imageView.setImageResource(R.mipmap.img_week_type_4_3)
                    4 -> imageView.setImageResource(R.mipmap.img_week_type_4_4)
                }
            }
            else -> {
                when (index) {
                    1 -> imageView.setImageResource(R.mipmap.img_week_type_5_1)
                    2 -> imageView.setImageResource(R.mipmap.img_week_type_5_2)
                    3 -> imageView.setImageResource(R.mipmap.img_week_type_5_3)
                    4 -> imageView.setImageResource(R.mipmap.img_week_type_5_4)
                    5 -> imageView.setImageResource(R.mipmap.img_week_type_5_5)
                }
            }
        }
    }

    /**
     * Empty URLs are skipped, leaving the placeholder in place. The height argument Int.MIN_VALUE
     * is Glide's SIZE_ORIGINAL, so only the width is constrained to the view's current width.
     */
    private fun loadImageByUrl(imgUrl: String, imgView: ImageView) {
        if (StringUtils.isNotEmpty(imgUrl)) {
            Glide.with(ContextUtil.context)
                .load(imgUrl)
                .override(imgView.width, Int.MIN_VALUE)
                .into(imgView)
        }
    }

    /**
     * post defers the measurement until after layout, so flContain.width is known. A zero-duration
     * AnimatorSet applies both scales at once.
     */
    private fun optItemMargin(binding: WeekAdapterItemBinding) {
        binding.root.post {
            val screenWidth = UIUtil.getScreenWidth(mContext)
            val flWidth = binding.flContain.width
            val fScreenWidth = (screenWidth - UIUtil.dip2px(mContext, 16.0) * 2).toFloat()
            val fFlWidth = flWidth.toFloat()

            // 如果 flContain 的原始宽度大于了因为 16*2 边距缩窄后的可视区域，就执行缩放动画去容纳缩窄了的宽度
            if (fScreenWidth < fFlWidth) {
                // For example, a 1080px screen at density 3 has 16dp = 48px, giving 1080 - 96 =
                // 984. A 1200px container then gets scale 984 / 1200 = 0.82 on both axes. If the
                // container fits, it is left unscaled.
                val scale = fScreenWidth / fFlWidth
                val animX = ObjectAnimator.ofFloat(binding.flContain, "scaleX", 1f, scale)
                val animY = ObjectAnimator.ofFloat(binding.flContain, "scaleY", 1f, scale)
                val set = AnimatorSet()
                set.duration = 0L
                set.playTogether(animX, animY)
                set.start()
            }
        }
    }

    private fun setItemClick(itemView: FrameLayout, viewRedDot: View, weekItem: WeekListIndexResponse.WeekItem) {
        // Writes the tile title into the shared week item by joining the formatted start and end
        // dates with a hyphen.
        weekItem.showWeekTitle = DateUtilByLanguage.getDateMM_dd(weekItem.start_at) + "-" + DateUtilByLanguage.getDateMM_dd(weekItem.end_at)
        // Only weeks with status STATE_HAS keep their existing is_read value. Every other week is
        // forced to read on each bind.
        if (weekItem.status != STATE_HAS) {
            weekItem.is_read = true
        }
        itemView.setOnClickListener { clickItem(weekItem, viewRedDot) }
    }

    /**
     * STATE_HAS opens the report, STATE_AFTER shows a toast and STATE_NOT_HAS shows a dialog. Any
     * other status does nothing.
     */
    private fun clickItem(weekItem: WeekListIndexResponse.WeekItem, viewRedDot: View) {
        when (weekItem.status) {
            STATE_HAS -> {
                // The dot is hidden on the view directly, and is_read is also set on the item, so
                // the flag survives when the row is rebound.
                viewRedDot.visibility = View.GONE
                weekItem.is_read = true
                // The week id, the report type and the adapter's BodyRecordM are passed as extras
                // under these string keys.
                AnkoInternals.internalStartActivity(
                    mContext, WeekOrMonthDetailActivity::class.java,
                    arrayOf(
                        "paramWeekOrMonthId" to weekItem.id,
                        "paramReportType" to TYPE_WEEK_REPORT,
                        "BodyRecordM" to mBodyRecordM
                    )
                )
            }
            STATE_AFTER -> ToastUtils.showShort(mContext.getString(R.string.report_list_nodata))
            STATE_NOT_HAS -> showNotHasDialog()
        }
    }

    private fun showNotHasDialog() {
        // The message template is filled with the fixed argument "2".
        val str = String.format(mContext.getString(R.string.report_less_week), "2")
        val sureStr = mContext.getString(R.string.cmn_ok)
        showConfirmDialog(mFragmentManager,
            false,
            "",
            str,
            "",
            sureStr
        ) {
            it.id
        }
    }

    inner class NormalViewHolder(var mBinding: WeekAdapterItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The header text is visible only on the first row. Later rows reset it to GONE, so
         * recycled views do not keep it.
         */
        fun bind(item: WeekListIndexResponse.WeekList, position: Int) {
            mBinding.tvTopHeadDesc.visibility = if (position == 0) View.VISIBLE else View.GONE

            // Only a size of exactly 4 takes the four-tile layout. Every other size, including
            // fewer than four, goes to the five-tile layout.
            if (item.list.size == 4) {
                this@WeekAdapter.show4WeekUI(mBinding, item)
            } else {
                this@WeekAdapter.show5WeekUI(mBinding, item)
            }
            // Must run after the tile layout is chosen, because it measures the container as it
            // will be displayed.
            this@WeekAdapter.optItemMargin(mBinding)

            // Appending "-01" turns the month value into a full date so the formatter can parse
            // it.
            mBinding.tvMonthTitle.text = DateUtilByLanguage.getDateyyyyMM(item.date + "-01")
            mBinding.item = item
            // Applies the new item to the layout right away, rather than on the next frame, so the
            // row is correct before RecyclerView measures and draws it.
            mBinding.executePendingBindings()
        }
    }
}
