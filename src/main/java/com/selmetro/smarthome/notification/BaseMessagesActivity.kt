/*
 * Shows a paged list of home notifications that can be refreshed, extended by loading more, marked
 * read and deleted. The view model's callbacks drive the screen. Refresh and load-more call
 * requestPaginationList. The result arrives in onNotificationsSuccess or onNotificationsFail,
 * which update mDataList, the paging cursor and which layout is visible. Item clicks, long-press
 * popups and delete callbacks also change mDataList and then notify the subclass-supplied adapter.
 * Subclasses provide the RecyclerView setup, the adapter and the header binding.
 */
package com.selmetro.smarthome.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.selmetro.smarthome.notification.adapter.MessageItemClickListener
import com.selmetro.smarthome.notification.databinding.MessageActivityNotificationsSharingsDevicesBinding
import com.example.anker.lib_smartrefresh.footer.LoadMoreDefaultFooter
import com.dortevex.basiccomp.utils.ListUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.eufyhome.commonmodule.utils.EufyToast
import com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout

/**
 * Screen base class that keeps the notification list, the paging cursor and the delete popup for
 * subclasses that supply the list UI.
 */
abstract class BaseMessagesActivity<VM : BaseMessagesViewModel<BaseModel, BaseViewAction>> :
    BaseActivity<MessageActivityNotificationsSharingsDevicesBinding, VM>(),
    BaseMessagesViewModel.NotificationsCallback,
    BaseMessagesViewModel.NotificationsDeleteCallback,
    MessageItemClickListener {

    /**
     * Each long press creates a new popup and replaces this reference, so dismissal always targets
     * the latest one.
     */
    private var mPopupWindow: PopupWindow? = null

    /**
     * Index of the next page to request; reset to 0 by refreshData and advanced only after a full
     * page arrives.
     */
    private var page = 0L
    private val SIZE = 20L

    /**
     * Backing list shared with the subclass adapter; every change here must be followed by an
     * adapter notify call.
     */
    @JvmField
    protected val mDataList = mutableListOf<HomeNotificationBean>()

    /**
     * Returns the same backing list, typed as read-only.
     */
    fun getMDataList(): List<HomeNotificationBean> {
        return mDataList;
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.message_activity_notifications_sharings_devices
    }

    override fun initHeaderInfo(mBinding: MessageActivityNotificationsSharingsDevicesBinding) {
        // The end icon click is overridden with an empty body, so tapping it does nothing.
        mHeaderInfo = object : HeaderInfo(this@BaseMessagesActivity) {
            override fun onEndIconClick() {
            }
        }
        mHeaderInfo.run {
            startIconRes.set(R.drawable.ic_icon_outline_left1)
            titleVisible.set(View.VISIBLE)
            endColor.set(R.attr.brand)
        }
        setHeaderInfo(mHeaderInfo)
    }

    /**
     * The adapter is created before the first request so the first result has an adapter to
     * notify.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        initRecyclerViewAndAdapter()
        initRefreshView()
    }

    open fun initRefreshView() {
        // Shows the spinner and loads page 0 as soon as the screen starts, before any listeners
        // are attached.
        mBinding.pullDownRefreshLayout.isRefreshing = true
        refreshData()

        mBinding.pullDownRefreshLayout.setColorSchemeResources(R.color.brand)
        mBinding.pullDownRefreshLayout.setProgressBackgroundColorSchemeResource(
            ThemeAttrValueUtil.getThemeResourceId(R.attr.c2))
        // Pull-to-refresh is refused while offline and clears the spinner itself, because no
        // callback will arrive to clear it.
        mBinding.pullDownRefreshLayout.setOnRefreshListener {
            if (!NetworkUtils.isConnected()) {
                EufyToast.show(this, getString(R.string.common_network_disconnect))
                mBinding.pullDownRefreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            refreshData()
        }

        // refreshLayout is used only for the load-more footer; pull-down refresh is handled by
        // pullDownRefreshLayout.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setRefreshFooter(LoadMoreDefaultFooter(this))
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.requestPaginationList(page, SIZE)
        }
    }

    /**
     * Restarts paging from page 0 and re-enables load-more, which a short last page may have
     * turned off.
     */
    open fun refreshData() {
        page = 0L
        mViewModel.requestPaginationList(page, SIZE)
        mBinding.refreshLayout.setEnableLoadMore(true)
    }

    override fun onMessageItemTurnOnClick(position: Int) {
        // Ignores positions outside 0..size-1, such as a stale position after the list has shrunk.
        if (position >= 0 && position <= mDataList.size - 1) {
            // Marks the item read locally and redraws it before the server call, so the UI does
            // not wait on the network.
            mDataList[position].is_read = true

            var recyclerViewAdapter = getRecyclerViewAdapter();
            recyclerViewAdapter?.notifyItemChanged(position)

            val msg_id_list = arrayListOf<String?>()
            msg_id_list.add(mDataList[position].id)
            mViewModel.updateReadStatus(msg_id_list)
        } else {
            LogUtil.w(TAG, "onMessageItemTurnOnClick.onClick() null, position = $position")
        }
    }

    override fun onMessageItemDeleteClick(position: Int) {
        if (position >= 0 && position <= mDataList.size - 1) {
            val homeNotificationBean = mDataList[position]
            mViewModel.deleteSingleNotification(homeNotificationBean)
        } else {
            LogUtil.w(TAG, "mDeleteOnClickListener.onClick() null, position = $position")
        }
    }

    override fun onMessageItemLongClick(position: Int) {
        // findViewByPosition returns null for rows that are not laid out, and then no popup is
        // shown.
        val selectView = mBinding.recyclerView.layoutManager?.findViewByPosition(position);
        if (null != selectView) {
            showDeletePopupWindow(selectView, position)
        }
    }

    private fun showDeletePopupWindow(anchorView: View, position: Int) {
        mPopupWindow = PopupWindow(this)

        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.message_item_delete_popupwindow, null);

        mPopupWindow?.let {
            it.contentView = inflate
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT

            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            it.isFocusable = true
            it.isOutsideTouchable = true

            val llMsg = it.contentView.findViewById<LinearLayout>(R.id.ll_msg);
            // Dismisses before deleting, using the position captured when the popup was built.
            llMsg!!.setOnClickListener {
                dismissDeletePopupWindow()
                onMessageItemDeleteClick(position)
            }

            val ivTri = it.contentView.findViewById<ImageView>(R.id.iv_triangle);

            val intArray = IntArray(2)
            anchorView.getLocationOnScreen(intArray)

            val viewH = anchorView.height
            val viewW = anchorView.width

            // The content view must be measured before measuredWidth, measuredHeight and the
            // triangle's measured height can be read.
            it.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val viewHeight = it.contentView.measuredHeight
            val viewWidth = it.contentView.measuredWidth

            // Centre the popup horizontally on the item, placed above its middle with the arrow overlapping
            it.showAsDropDown(anchorView,
                viewW / 2 - viewWidth / 2,
                -viewH / 2 - viewHeight + ivTri!!.measuredHeight / 2)
        }
    }

    private fun dismissDeletePopupWindow() {
        mPopupWindow!!.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onNotificationsStart() {
        LogUtil.d(TAG, "onNotificationsStart()")
    }

    override fun onNotificationsFail(errorCode: Int, message: String?) {
        // If nothing has loaded yet, an error page replaces the list; otherwise only the load-more
        // footer is stopped and the loaded items stay.
        mBinding.pullDownRefreshLayout.isRefreshing = false
        if (mDataList.size <= 0) {
            mBinding.pullDownRefreshLayout.isRefreshing = false
            showErrorLayout(mHeaderInfo.titleTv.get())
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }

        EufyToast.show(this, message)
        LogUtil.d(TAG, "onNotificationsFail() message = $message")
    }

    override fun onNotificationsSuccess(list: MutableList<HomeNotificationBean>, page: Long) {
        // The parameter page shadows the field. A value of 0 means a refresh, which clears old
        // items before adding the new ones.
        if (page <= 0) {
            mBinding.pullDownRefreshLayout.isRefreshing = false
            showContentLayout()
            dismissEmptyLayout()
            mDataList.clear()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }

        // A short or empty page ends paging. For example, 20 items move the cursor from 0 to 1,
        // and a later page of 7 items turns load-more off.
        if (ListUtils.isEmpty(list) || list.size < SIZE) {
            mBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            this.page += 1
        }

        LogUtil.d(TAG, "onNotificationsSuccess() list = ${list.size}")

        mDataList.addAll(list)
        val recyclerViewAdapter = getRecyclerViewAdapter()
        recyclerViewAdapter?.notifyDataSetChanged()

        // The empty view is shown only when the combined list is still empty after adding the new
        // items.
        if (mDataList.size <= 0) {
            showEmptyLayout()
        }
    }

    /**
     * The empty view and pullDownRefreshLayout take turns being visible, so each of these two
     * methods sets both.
     */
    fun showEmptyLayout() {
        mBinding.llNoMessages.visibility = View.VISIBLE
        mBinding.pullDownRefreshLayout.visibility = View.GONE
    }

    fun dismissEmptyLayout() {
        mBinding.llNoMessages.visibility = View.GONE
        mBinding.pullDownRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * The progress dialog shown here is dismissed by either onDeleteFail or onDeleteSuccess.
     */
    override fun onDeleteStart() {
        showDialog()
    }

    override fun onDeleteFail(errorCode: Int, message: String?) {
        dismissDialog()
        EufyToast.show(this, message)
        LogUtil.d(TAG, "onDeleteFail() message = $message")
    }

    override fun onDeleteSuccess(deleteType: Int, notificationBean: HomeNotificationBean?) {
        dismissDialog()
        // deleteType 0 clears every item, and 1 removes the single bean that is passed in.
        when (deleteType) {
            // delete all
            0 -> {
                mDataList.clear()
                getRecyclerViewAdapter()?.notifyDataSetChanged()
                showEmptyLayout()
            }

            // delete single
            1 -> {
                notificationBean?.run {
                    // indexOf finds the row through the bean's equals, so the position is looked
                    // up again after the delete instead of reusing the clicked one.
                    val index = mDataList.indexOf(this)
                    LogUtil.d(TAG, "index = $index")
                    try {
                        val selectView = mBinding.recyclerView.layoutManager?.findViewByPosition(index)
                        LogUtil.w(TAG, "onDeleteSuccess() index = ",
                            index.toString(), ", view = ", selectView.toString())
                        // Closes the row's open swipe menu before it is removed, so the recycled
                        // view does not reappear in the open state.
                        selectView?.let {
                            val swipeLayout = it.findViewById<SwipeMenuLayout>(R.id.item_swipemenu_layout)
                            LogUtil.d(TAG, "onDeleteSuccess() swipeMenuLayout.quickClose")
                            swipeLayout!!.quickClose()
                        }

                        mDataList.remove(notificationBean)
                        getRecyclerViewAdapter()?.notifyItemRemoved(index)
                        getRecyclerViewAdapter()?.notifyDataSetChanged()
                        if (mDataList.size <= 0) {
                            showEmptyLayout()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } ?: LogUtil.w(TAG, "onDeleteSuccess() null == notificationBean")
            }
        }
    }

    /**
     * Retry from the error page does nothing while offline apart from a toast. Otherwise it
     * restores the content layout and reloads from page 0.
     */
    override fun onRetry() {
        super.onRetry()
        if (!NetworkUtils.isConnected()) {
            EufyToast.show(this, getString(R.string.common_network_disconnect))
            return
        }
        showContentLayout()
        mBinding.pullDownRefreshLayout.isRefreshing = true
        refreshData()
    }

    abstract fun initRecyclerViewAndAdapter()

    abstract fun setHeaderInfo(info: HeaderInfo?)

    /**
     * May return null, and every notify call in this class is skipped when it does.
     */
    abstract fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>?

    override fun onShareAcceptClick(position: Int) {
    }
}
