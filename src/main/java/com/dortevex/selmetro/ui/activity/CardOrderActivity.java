/*
 * Lets the user choose which cards of one member are shown and in what order, for either the main
 * cards or the body-index cards. getIntentData reads the member and card kind and fills dataList
 * through CardOrderHelper, and initOperation hands that list to the view model, which supplies a
 * shown list and a hidden list. Two recycler views display these lists, taps move a card from one
 * to the other, and the shown list can be reordered by drag. On back, a modified order is
 * uploaded, stored locally, announced to observers and reported before the screen closes.
 */
package com.dortevex.selmetro.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.galbenor.baselibrary.observer.ObserverType;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.user.request.CardOrderBean;
import com.weldelia.eufycommon.user.response.MemberResponse;
import com.galbenor.baselibrary.m.db.MemberInfoM;
import com.galbenor.baselibrary.observer.SelmetroObserverManager;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.report.EufyEventReport;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.adapter.DisappearAdapter;
import com.dortevex.selmetro.adapter.ItemTouchHelperCallback;
import com.dortevex.selmetro.adapter.ShowAdapter;
import com.dortevex.selmetro.databinding.ActivityCardOrderBinding;
import com.dortevex.selmetro.helper.CardOrderHelper;
import com.dortevex.selmetro.view.CenterAlignImageSpan;
import com.dortevex.selmetro.vm.CardOrderVM;
import com.dortevex.selmetro.vm.TitleBarVM;

import java.util.ArrayList;
import java.util.List;

public class CardOrderActivity extends SelmetroBaseActivity<ActivityCardOrderBinding, CardOrderVM> {

    /**
     * Placeholder in the tip text that initView replaces with a menu icon; it is four characters
     * long, which is why the span ends at indexFirst + 4.
     */
    private static final String firstIconSplitKey = "%1$s";


    protected LoadingDialog mLoadingDialog = null;
    private MemberInfoM member;
    private DisappearAdapter disappearAdapter;
    private ShowAdapter showAdapter;
    /**
     * Holds every card of the chosen kind for the member; it is filled in getIntentData and then
     * passed to the view model, which supplies the shown and hidden lists.
     */
    private List<CardOrderBean> dataList = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;

    /**
     * 0 selects the main cards and any other value the body-index cards, for loading, saving,
     * observer notice and event report alike.
     */
    private int mType = 0;

    @Override
    public void getIntentData(Intent intent) {
        if (intent != null) {
            // A missing cardType extra defaults to 0, the main cards.
            member = (MemberInfoM) intent.getSerializableExtra("paramMember");
            mType = intent.getIntExtra("cardType", 0);
            if(mType == 0){
                CardOrderHelper.INSTANCE.addMainCard(member, dataList);
            }else {
                CardOrderHelper.INSTANCE.addBodyIndexCard(member, dataList);
            }

        }
    }

    @Override
    public TitleBarVM generateTitleBarVM() {
        TitleBarVM titleBarVM = new TitleBarVM();

        titleBarVM.setCenterTitleString(getResources().getString(R.string.home_edit_title_order));
        titleBarVM.setLeftDrawer(getResources().getDrawable(R.drawable.common_icon_back));
        return titleBarVM;
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();

    }


    @Override
    public void initOperation() {
        mContentVM.setData(dataList);
        initView();
        initRecyclerView();
        initEvent();
        mViewDataBinding.setType(mType);
    }

    private void initView() {
        String text = mViewDataBinding.tvTip.getText().toString();

        // Without the placeholder the tip is left as plain text.
        int indexFirst = text.indexOf(firstIconSplitKey);
        if (indexFirst < 0) {
            return;
        }
        Drawable trackAttentionDra = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_menu,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));

        // A drawable's bounds start empty, so they are set to 12dp square before it is wrapped in
        // the span.
        trackAttentionDra.setBounds(0, 0, SizeUtils.dp2px(12f), SizeUtils.dp2px(12f));
        CenterAlignImageSpan trackAttentionSpan = new CenterAlignImageSpan(trackAttentionDra);

        SpannableString firstSpannableString = new SpannableString(text);
        // Example: for "Tap %1$s to move", indexFirst is 4 and the span covers 4 to 8, exactly the
        // placeholder, so the icon is drawn in its place.
        firstSpannableString.setSpan(trackAttentionSpan, indexFirst, indexFirst + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mViewDataBinding.tvTip.setText(firstSpannableString);

    }

    private void initRecyclerView() {
        LinearLayoutManager disapperLayoutManager = new LinearLayoutManager(this);//创建布局管理
        disapperLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewDataBinding.rvDisappear.setLayoutManager(disapperLayoutManager);
        disappearAdapter = new DisappearAdapter(mContentVM.getDisappearList(), this, new DisappearAdapter.OnDisappearItemClickListener() {
            @Override
            public void onAddDisplayClick(int pos) {
                // The size check ignores a position that no longer exists in the hidden list.
                if (CollectionUtils.isNotEmpty(disappearAdapter.getDatas()) && pos < disappearAdapter.getDatas().size()) {
                    disappearAdapter.getDatas().get(pos).setShow(true);
                    // The item is read from the hidden list and appended to the end of the shown
                    // list before it is removed, since removing first would shift pos onto a
                    // different item.
                    showAdapter.addData(disappearAdapter.getDatas().get(pos), showAdapter.getDatas().size());
                    disappearAdapter.removeData(pos);
                    // Scrolls so the newly appended card, now last, is visible.
                    mViewDataBinding.rvShow.scrollToPosition(showAdapter.getItemCount() - 1);
                    initViewVisibility();
                }
            }
        });
        mViewDataBinding.rvDisappear.setAdapter(disappearAdapter);

        LinearLayoutManager showLayoutManager = new LinearLayoutManager(this);//创建布局管理
        showLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewDataBinding.rvShow.setLayoutManager(showLayoutManager);
        showAdapter = new ShowAdapter(mContentVM.getShowList(), this, new ShowAdapter.OnShowItemClickListener() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
            }

            @Override
            public void onDeleteDisappearClick(int pos) {
                // Mirrors onAddDisplayClick: the card is flagged hidden, appended to the end of
                // the hidden list, then removed from the shown list, and the hidden list scrolls
                // to it.
                showAdapter.getDatas().get(pos).setShow(false);
                disappearAdapter.addData(showAdapter.getDatas().get(pos), disappearAdapter.getDatas().size());
                showAdapter.removeData(pos);
                mViewDataBinding.rvDisappear.scrollToPosition(disappearAdapter.getItemCount() - 1);
                initViewVisibility();
            }
        });
        mViewDataBinding.rvShow.setAdapter(showAdapter);
    }

    private void initViewVisibility() {
        // Each flag is true only when its list is non-null and has at least one item, so the
        // layout can react when a list becomes empty.
        mContentVM.showCardOrderBeanVisibility.set(showAdapter.getDatas() != null && !showAdapter.getDatas().isEmpty());

        mContentVM.disappearCardOrderBeanVisibility.set(disappearAdapter.getDatas() != null && !disappearAdapter.getDatas().isEmpty());
    }

    private void initEvent() {
        // Only rvShow gets the touch helper, so drag handling is attached to the shown list alone.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(showAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mViewDataBinding.rvShow);
    }

    @Override
    public void onBackPressed() {
        // With changes, back starts saveData, which closes the screen only after a successful
        // upload; without changes the screen closes at once.
        if (mContentVM != null && isWidgetSettingsModified()) {
            saveData();
        } else {
            super.onBackPressed();
        }
    }

    private void saveData() {
        mContentVM.updateCardOrderMember(member, mType,new NetCallback<MemberResponse>() {
            @Override
            public void onCallbackStart() {
                showDialog();
            }

            @Override
            public void onCallbackSuccess(MemberResponse result) {
                // On success the new order is stored locally and observers are told, by card kind,
                // before the event is reported and the screen finishes.
                if(mType == 0){
                    CardOrderHelper.INSTANCE.setHomeCardList(member.memberId,(ArrayList<CardOrderBean>) mContentVM.getAllCardList());
                    SelmetroObserverManager.INSTANCE.notifyAll(ObserverType.TYPE_MAIN_CARD_ORDER_CHANGE, null);

                }else {
                    CardOrderHelper.INSTANCE.setBodyIndexCardList(member.memberId,mContentVM.getAllCardList());
                    SelmetroObserverManager.INSTANCE.notifyAll(ObserverType.TYPE_BODY_INDEX_CARD_ORDER_CHANGE, null);
                }
                reportCardOrderEvent(mContentVM.getShowList());
                dismissDialog();
                finish();
            }

            @Override
            public void onCallbackFail(int errorCode, String message) {
                dismissDialog();

            }
        });
    }


    private void reportCardOrderEvent(List<CardOrderBean> showList) {
        // Joins shown card names with commas: for A, B, C the loop gives "A,B,C," and the
        // substring drops the last comma to give "A,B,C"; an empty list reports an empty string.
        StringBuilder event = new StringBuilder();
        if (CollectionUtils.isNotEmpty(showList)) {
            for (int i = 0; i < showList.size(); i++) {
                event.append(showList.get(i).getName()).append(",");
            }
            event = new StringBuilder(event.substring(0, event.length() - 1));
        }
        String category;
        String name;
        if (mType == 0) {
            category = "DEVICE";
            name = "DEVICE_CARD_ORDER";
        } else {
            category = "TRENDS";
            name = "TRENDS_CARD_ORDER";
        }
        EufyEventReport.reportLogEvent(category, name, event.toString());
    }

    public void showDialog() {
        // The dialog is created once and reused, and the isShowing check keeps it from being shown
        // twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissDialog() {
        // Skipped while the activity is finishing.
        if (mLoadingDialog != null && !isFinishing() && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_order;
    }

    /**
     * Only changes to the shown list decide whether a save is needed.
     */
    private boolean isWidgetSettingsModified() {
        return mContentVM.isShowListModified();

    }

}
