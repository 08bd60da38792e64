/*
 * Shows the user's notifications as a paged list and handles refreshing, paging, opening and
 * deleting them. Requests go through NotificationsViewModel, which answers through the activity's
 * list and delete callbacks. A swipe-down refresh asks for page 0, and the list footer's load-more
 * asks for the current page. mDataList is the same list the adapter reads, so every change to it
 * is followed by a notify call. The flags mLoadingMore and mRefreshPending make a refresh that
 * arrives during a load-more wait for that answer, drop it, and then start.
 */
package com.dortevex.selmetro.ui.activity.menu.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.weldelia.eufycommon.network.response.NotificationBean;
import com.galbenor.baselibrary.utils.DiolagUtilKt;
import com.galbenor.baselibrary.view.SwipeMenuLayout;
import com.galbenor.baselibrary.view.smartrefresh.api.RefreshLayout;
import com.galbenor.baselibrary.view.smartrefresh.footer.LoadMoreDefaultFooter;
import com.galbenor.baselibrary.view.smartrefresh.listener.OnLoadMoreListener;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.report.EufyEventReport;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.MenuActivityNotificationsBinding;
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity;
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity;
import com.dortevex.selmetro.vm.TitleBarVM;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends SelmetroBaseActivity<MenuActivityNotificationsBinding, BaseContentVM>
        implements NotificationsViewModel.NotificationsCallback, NotificationsViewModel.NotificationsDeleteCallback {

    private static final String TAG = "NotificationsActivity";

    /**
     * Created in initOperation; the click listeners, dialogs and first request all use it, so they
     * depend on initOperation having run.
     */
    private NotificationsViewModel mViewModel;

    /**
     * Next page index to request on load-more. While it is 0, the next successful answer replaces
     * the list instead of appending to it. It only advances after a full page arrives.
     */
    private long page = 0;
    /**
     * True while a load-more request has not yet answered.
     */
    private boolean mLoadingMore = false;
    /**
     * True when a pull to refresh came during a load-more; the refresh starts once that answers.
     */
    private boolean mRefreshPending = false;
    /**
     * Page size sent with every request; an answer shorter than this is taken as the last page.
     */
    private static final long SIZE = 20;

    private NotificationsNewAdapter mAdapter = null;
    /**
     * The adapter holds this same instance, so it must be changed in place (clear, addAll, remove)
     * and never reassigned.
     */
    private List<NotificationBean> mDataList = new ArrayList<>();

    /**
     * Type codes passed back to onDeleteSuccess to tell a clear-all apart from a single delete.
     */
    public static final int NOTIFICATIONS_DELETE_ALL = 0;
    public static final int NOTIFICATIONS_DELETE_SINGLE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.menu_activity_notifications;
    }

    protected NotificationsViewModel initViewModel() {
        // The activity serves as both the list callback and the delete callback.
        return new NotificationsViewModel(this, getNetworkRequest(), this , this);
    }

    @Override
    public TitleBarVM generateTitleBarVM() {
        TitleBarVM titleBarVM = new TitleBarVM();
        titleBarVM.setCenterTitleString(getString(R.string.menu_notification));
        titleBarVM.setLeftDrawer(getResources().getDrawable(R.drawable.common_icon_back));
        return titleBarVM;
    }

    @Override
    public void initOperation() {
        // Built before initRefreshView, which sends the first request through it.
        mViewModel = initViewModel();
        mAdapter = new NotificationsNewAdapter(this,mDataList,mTurnOnClickListener,mDeleteOnClickListener);
        getMViewDataBinding().editRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMViewDataBinding().editRecyclerView.setAdapter(mAdapter);

        initRefreshView();

    }

    // Asks for confirmation, then deletes all notifications
    @Override
    public void onRightClick(View view) {
        // The right title text is set to the clear label only while items are listed, so this is
        // the clear-all action.
        DiolagUtilKt.showConfirmDialog(getSupportFragmentManager(), true, "",
                            getString(R.string.notifications_dialog_delete_all_confirm),
                getString(R.string.cmn_cancel), getString(R.string.cmn_yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the positive button goes on; any other button, or an activity that
                        // is finishing, does nothing.
                        if ((view.getId() != R.id.st_positive) || isFinishing()) {
                            return;
                        }

                        mViewModel.deleteAllNotifications();
                    }
                });
    }

    @Override
    public void onNotificationsStart() {
        LogUtil.d(TAG, "onNotificationsStart()");
    }

    @Override
    public void onNotificationsFail(int code, String message) {
        // An answer that arrives while a refresh was waiting is dropped, and the refresh starts
        // instead.
        if (startPendingRefresh()) {
            return;
        }
        getMViewDataBinding().swipeRefreshLayout.setRefreshing(false);
        // With nothing listed, the error message becomes the empty-state prompt. Otherwise the
        // listed items stay and only the footer stops.
        if (mDataList.size() <= 0) {
            getMViewDataBinding().swipeRefreshLayout.setRefreshing(false);
            showNoNotificationLayout(message);
        } else {
            getMViewDataBinding().refreshLayout.finishLoadMore();
        }

        toastCenter(message);
        LogUtil.d(TAG, "onNotificationsFail() message = " + message);
    }

    @Override
    public void onNotificationsSuccess(List<? extends NotificationBean> list) {
        if (startPendingRefresh()) {
            return;
        }

        // Page 0 means this answer belongs to a refresh or the first load, so old items are
        // cleared. Any other page is a load-more, and its items are appended.
        if (page <= 0) {
            getMViewDataBinding().swipeRefreshLayout.setRefreshing(false);
            mDataList.clear();
        } else {
            getMViewDataBinding().refreshLayout.finishLoadMore();
        }

        // The size check uses the raw list before filtering, so a full page of 20 still advances
        // page even if some items are filtered out. For example, 20 items move page from 0 to 1. A
        // later answer of 7 items turns load-more off and leaves page at 1.
        if (list == null || list.isEmpty() || list.size() < SIZE) {
            getMViewDataBinding().refreshLayout.setEnableLoadMore(false);
        } else {
            page++;
            LogUtil.d(TAG, "onNotificationsSuccess() list = " + list.size());
        }

        // Leaves out the message types this screen does not display.
        List<NotificationBean> dataList_filter = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (NotificationBean notificationBean : list) {
                if(!isNotShowMessageType(notificationBean.message_type)) {
                    dataList_filter.add(notificationBean);
                }
            }
        }
        mDataList.addAll(dataList_filter);
        mAdapter.notifyDataSetChanged();
        if (mDataList.size() <= 0) {
            showNoNotificationLayout(getString(R.string.notifications_label_no_notification));
        }else {
            this.getMTitleBarVM().setRightString(getString(R.string.cmn_clear));
            // Reports every listed id on each success, not only the new ones. The ids are joined
            // with commas; for ids a and b this gives "a,b". The list is non-empty here, so a
            // trailing comma is always there to strip.
            String ids = "";
            for (NotificationBean notificationBean : mDataList){
                ids +=notificationBean.id + ",";
            }
            EufyEventReport.reportViewEvent("NOTIFICATION","AD_EXPOSURE",ids.substring(0,ids.length()-1));
        }
    }

    private void initRefreshView() {
        // Shows the spinner and sends the first request before the listeners are set up.
        getMViewDataBinding().swipeRefreshLayout.setRefreshing(true);
        refreshData();
        getMViewDataBinding().swipeRefreshLayout.setColorSchemeResources(R.color.life_c1);
        getMViewDataBinding().swipeRefreshLayout.setOnRefreshListener(() -> refreshData());

        // The footer layout only loads more; pull-down refresh belongs to swipeRefreshLayout.
        getMViewDataBinding().refreshLayout.setEnableRefresh(false);
        getMViewDataBinding().refreshLayout.setEnableAutoLoadMore(true);
        getMViewDataBinding().refreshLayout.setRefreshFooter(new LoadMoreDefaultFooter(this));
        getMViewDataBinding().refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks a request as in flight, so a refresh that comes before its answer is
                // deferred.
                mLoadingMore = true;
                mViewModel.requestPaginationList(page, SIZE);
            }
        });
    }

    private void refreshData(){
        // A pending load-more answer would otherwise be taken as page zero, so the refresh waits
        // for it.
        if (mLoadingMore) {
            mRefreshPending = true;
            return;
        }
        getMViewDataBinding().setIsNoNotification(false);
        // Resetting to 0 makes the success callback clear the list instead of appending to it.
        page = 0;
        mViewModel.requestPaginationList(0, SIZE);
        // Turned back on because an earlier short page may have switched load-more off.
        getMViewDataBinding().refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Ends the load-more that just answered. When a refresh waited for it, that answer is dropped
     * and the refresh starts.
     */
    private boolean startPendingRefresh() {
        // Every answer clears this flag, including answers to a refresh.
        mLoadingMore = false;
        if (!mRefreshPending) {
            return false;
        }
        mRefreshPending = false;
        // Stops the footer animation of the dropped load-more before the refresh starts.
        getMViewDataBinding().refreshLayout.finishLoadMore();
        refreshData();
        return true;
    }

    private void showNoNotificationLayout(String notice) {

        getMViewDataBinding().setIsNoNotification(true);
        getMViewDataBinding()
                .setPromptText(TextUtils.isEmpty(notice) ? getString(R.string.notifications_label_no_notification) : notice);
        // Blanks the clear label, since there is nothing left to clear.
        getMTitleBarVM().setRightString("");
    }

    @Override
    public void onDeleteStart() {
        // An open loading dialog is reused, so repeated deletes do not stack dialogs.
        if (getDialog() == null) {
            setDialog(DiolagUtilKt.showLoadingDialog(getSupportFragmentManager()));
        }
    }

    @Override
    public void onDeleteFail(int code, String message) {
        dismissLoadingDialog();
        toastCenter(message);
        LogUtil.d(TAG, "onDeleteFail() message = " + message);
    }

    @Override
    public void onDeleteSuccess(int type, NotificationBean notificationBean) {
        dismissLoadingDialog();
        if(type == NOTIFICATIONS_DELETE_ALL){
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
            showNoNotificationLayout(getString(R.string.notifications_label_no_notification));
        } else if ( type == NOTIFICATIONS_DELETE_SINGLE){
            if (null == notificationBean) {
                LogUtil.d(TAG, "onDeleteSuccess() null == notificationBean");
                return;
            }

            // The index is found before removal so the matching row can be closed and animated
            // out. indexOf matches using NotificationBean.equals.
            int index = mDataList.indexOf(notificationBean);
            LogUtil.d(TAG, "index = " + index);
            try {
                View view = getMViewDataBinding().editRecyclerView.getLayoutManager().findViewByPosition(index);
                LogUtil.d(TAG, "onDeleteSuccess() index = " + index + ", view = " + view);
                if (null != view) {
                    // Closes the swipe menu on the visible row before the row is removed.
                    SwipeMenuLayout swipeMenuLayout = view.findViewById(R.id.item_swipemenu_layout);
                    if (null != swipeMenuLayout) {
                        LogUtil.d(TAG, "onDeleteSuccess() swipeMenuLayout.quickClose");
                        swipeMenuLayout.quickClose();
                    } else {
                        LogUtil.d(TAG, "onDeleteSuccess() null == swipeMenuLayout");
                    }
                }

                mDataList.remove(notificationBean);
                mAdapter.notifyItemRemoved(index);
                if (mDataList.size() <= 0) {
                    showNoNotificationLayout(getString(R.string.notifications_label_no_notification));
                }
            } catch (Exception e) {
                // Any failure is only logged; the list keeps whatever changes were made before the
                // exception.
                LogUtil.e(e.getMessage());
            }
        }
    }

    private void dismissLoadingDialog() {
        if (getDialog() != null) {
            // Dismissing with state loss allowed avoids a failure when the answer arrives after
            // the activity state was saved.
            getDialog().dismissAllowingStateLoss();
            setDialog(null);
        }
    }

    /**
     * Tapping a row marks it read locally and redraws the list. It then opens a target based on
     * the message type and asks the view model to update the read status for that one id.
     */
    private View.OnClickListener mTurnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (!(object instanceof NotificationBean)) {
                return;
            }

            NotificationBean notificationBean = (NotificationBean) object;
            LogUtil.d(TAG, "mTurnOnClickListener() notificationBean = " + notificationBean.message_type);

            EufyEventReport.reportClickEvent("NOTIFICATION","AD_CLICK",notificationBean.id);

            notificationBean.is_read = true;

            // The whole list is redrawn once if the tapped id is among the listed items.
            for (NotificationBean notificationBean2 : mDataList){
                if (null != notificationBean2 && TextUtils.equals(notificationBean2.id,notificationBean.id)){
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }

            // Advertisement and Tips open message_content as a URL in the web view. The two share
            // types open device-share routes with device extras. Any other type is only marked
            // read.
            if (TextUtils.equals("Advertisement",notificationBean.message_type) || TextUtils.equals("Tips",notificationBean.message_type)){
                startActivity(getWebViewIntent(notificationBean));

            } else if (TextUtils.equals(notificationBean.message_type, "ACTIVE_SHARE_DEVICE_RECEIVER")) {
                Utils.startActivity("/deviceshare/menu/tome", getShareBundle(notificationBean));

            } else if (TextUtils.equals(notificationBean.message_type, "ACTIVE_SHARE_DEVICE_OWNER")) {
                Utils.startActivity("/deviceshare/menu/mine", getShareBundle(notificationBean));

            }

            ArrayList<String> ids = new ArrayList<>();
            ids.add(notificationBean.id);
            mViewModel.updateReadStatus(ids);
        }
    };

    /**
     * Delete button of a row; the bean comes from the view tag that the adapter sets when binding.
     */
    private View.OnClickListener mDeleteOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (!(object instanceof NotificationBean)) {
                return;
            }

            NotificationBean notificationBean = (NotificationBean) object;
            mViewModel.deleteSingleNotification(notificationBean);
        }
    };

    /**
     * Builds the extras that both share routes receive; it reads the bean's product, so it expects
     * one to be present.
     */
    private Bundle getShareBundle(NotificationBean notificationBean) {
        Bundle bundle = new Bundle();
        bundle.putString("alias_name", notificationBean.device_name);
        bundle.putString("device_id", notificationBean.device_id);
        bundle.putString("device_icon", notificationBean.product.icon_url);
        bundle.putString("product_code",notificationBean.product.product_code);
        return bundle;
    }

    /**
     * Message types removed from the list, compared case-insensitively.
     */
    private boolean isNotShowMessageType(String messageType) {
        return "MATCH_NOT_CUSTOMER".equalsIgnoreCase(messageType)
                || "UPGRADE_RESULT_SUCCEED".equalsIgnoreCase(messageType)
                || "UPGRADE_RESULT_FAIL".equalsIgnoreCase(messageType);
    }

    private Intent getWebViewIntent(NotificationBean notificationBean){
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url",notificationBean.message_content);
        return intent;
    }
}
