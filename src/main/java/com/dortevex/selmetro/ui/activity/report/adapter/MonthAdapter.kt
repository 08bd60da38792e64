package com.dortevex.selmetro.ui.activity.report.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.system.ContextUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.dornenex.searchfood.util.DateUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.respond.WeekListIndexResponse
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.databinding.MonthAdapterItemBinding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.report.STATE_HAS
import com.dortevex.selmetro.ui.activity.report.TYPE_MONTH_REPORT
import com.dortevex.selmetro.ui.activity.report.WeekOrMonthDetailActivity
import org.jetbrains.anko.startActivity

/**
 * Rows are either year titles (id -1) or month reports. Both kinds share one layout.
 */
class MonthAdapter(
        context: Context,
        bodyRecordM: BodyRecordM,
        dataList: ArrayList<WeekListIndexResponse.WeekItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context
    private var mBodyRecordM: BodyRecordM = bodyRecordM
    private var mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mDataList: ArrayList<WeekListIndexResponse.WeekItem> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<MonthAdapterItemBinding>(mInflater, R.layout.month_adapter_item, parent, false)
        return NormalViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NormalViewHolder).bind(mDataList[position], position)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * There is a single view type. bind sets the visibility of both the title and the month
     * container for every row, so recycled holders never keep the other kind's look.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class NormalViewHolder(binding: MonthAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding = binding
        fun bind(bean: WeekListIndexResponse.WeekItem, position: Int) {
            val txtLess = mContext.getString(R.string.monthly_report_less)
            //id为-1的item为year title
            if (bean.id == -1) {
                mBinding.tvYearTitle.visibility = View.VISIBLE
                mBinding.flMonthContain.visibility = View.GONE
                // For title rows, start_at holds the year text shown.
                mBinding.tvYearTitle.text = bean.start_at
            } else {
                mBinding.tvYearTitle.visibility = View.GONE
                mBinding.flMonthContain.visibility = View.VISIBLE

                val options1 = RequestOptions().transform(RoundedCorners(24))
                Glide.with(ContextUtil.getContext())
                        .load(bean.background)
                        .apply(options1)
                        .override(mBinding.ivImg.width, SimpleTarget.SIZE_ORIGINAL)
                        .into(mBinding.ivImg)

                // The month from start_at is 1-based, so month 3 gives index 2. Any value outside
                // the array falls back to index 0.
                val dateMM = DateUtil.getDateMM(bean.start_at).toInt() - 1
                val monthIndex = if (dateMM in 0..(DateConst.monthLongArray.size - 1)) {
                    dateMM
                } else 0
                mBinding.tvTitle.text = mContext.getString(DateConst.monthLongArray[monthIndex])

                // The dot is cleared first because a recycled holder may still show it from an
                // earlier row.
                mBinding.viewRedDot.visibility = View.GONE

                //未读标识
                if (bean.status == STATE_HAS) {
                    mBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    mBinding.viewArrow.visibility = View.VISIBLE
                    mBinding.tvDesc.visibility = View.GONE

                    if (!bean.is_read) {
                        mBinding.viewRedDot.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.col_999999))
                    mBinding.viewArrow.visibility = View.GONE
                    mBinding.tvDesc.visibility = View.VISIBLE
                }
                mBinding.root.setOnClickListener {
                    if (bean.status == STATE_HAS) {
                        mContext?.let {
                            it.startActivity<WeekOrMonthDetailActivity>(
                                    "paramWeekOrMonthId" to bean.id,
                                    "paramReportType" to TYPE_MONTH_REPORT,
                                    "BodyRecordM" to mBodyRecordM
                            )
                        }
                        // Marking the item read in the list keeps the dot from coming back when
                        // the row is rebound.
                        bean.is_read = true
                        mBinding.viewRedDot.visibility = View.GONE
                    } else {
                        ToastUtils.showShort(txtLess)
                    }
                }
            }
            // Every row gets this text. Visibility decides whether it shows.
            mBinding.tvDesc.text = txtLess
            mBinding.executePendingBindings()
        }
    }
}
