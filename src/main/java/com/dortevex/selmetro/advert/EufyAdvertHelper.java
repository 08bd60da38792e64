/*
 * Fetches adverts for the signed-in user and turns them into a main-screen advert dialog, a
 * navigation-bar advert and a push dialog, then decides when each may appear. requestData first
 * replays a navigation advert cached in LitePal under the user id. It then sends a network request
 * whose answer arrives in onSuccess, which rebuilds the beans, refreshes the cache and tries to
 * show them. The main advert and the push dialog both go through one main-thread Handler and the
 * isPrepareToShowDialog flag, so only one of them waits to appear at a time. The navigation advert
 * is handed to the registered RequestAdvertCallBack instead. All bean, flag and callback state is
 * static and shared by every caller of the singleton.
 */
package com.dortevex.selmetro.advert;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.constants.CommonKt;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.network.api.AdvertisementApi;
import com.weldelia.eufycommon.network.response.AdvertisementResponse;
import com.weldelia.eufycommon.network.response.GetAdvertResponse;
import com.galbenor.baselibrary.AppActivityManager;
import com.galbenor.baselibrary.net.SelmeTroRequest;
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.advert.bean.EufyAdvertBean;
import com.dortevex.selmetro.advert.bean.EufyPushBean;
import com.dortevex.selmetro.advert.view.EufyAdvertDialog;
import com.dortevex.selmetro.advert.view.EufyPushDialog;
import com.dortevex.selmetro.app.EufyBaseApplication;
import com.dortevex.selmetro.m.db.Advertisement;
import com.dortevex.selmetro.ui.activity.home.MainActivity;
import com.dortevex.selmetro.utils.PushLogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * The helper listens to its own advertisement request; onSuccess, onFailure and onCodeError act
 * only when the request code is CommonKt.ID_GET_ADVERTISEMENT.
 */
public final class EufyAdvertHelper implements OnResponseListener {


    private static final String TAG = "EufyAdvertHelper";

    private static final EufyAdvertHelper INSTANCE = new EufyAdvertHelper();

    //主广告数据
    private static EufyAdvertBean mainAdvertBean = null;
    //导航栏广告数据
    private static EufyAdvertBean navigationAdvertBean = null;
    //弹框推送数据
    private static EufyPushBean pushBean = null;

    //广告显示的类型
    public static final int SHOW_TYPE_MAIN_DIALOG = 1;

    public static final int SHOW_TYPE_ACTIVITY = 6;

    public static final int SHOW_TYPE_TOPICS = 7;

    //主线程的handler
    private static Handler handler = new Handler(Looper.getMainLooper());

    //判断是否准备显示广告或弹框
    private static boolean isPrepareToShowDialog = false;

    //请求广告网络
    private SelmeTroRequest networkRequest;

    //当前页面的activity
    private FragmentActivity activity;

    //是否需要显示本地缓存的广告
    private static boolean isShowLocalNavigationAdvert = false;

    //广告请求回调
    private static RequestAdvertCallBack callback = null;

    //单例
    public static EufyAdvertHelper getInstance() {
        return INSTANCE;
    }

    private EufyAdvertHelper() {
        // One request object serves every requestData call for the life of the singleton.
        networkRequest = new SelmeTroRequest();
    }

    public static EufyAdvertBean getMainAdvertBean() {
        return mainAdvertBean;
    }

    public static void setMainAdvertBean(EufyAdvertBean mainAdvertBean) {
        EufyAdvertHelper.mainAdvertBean = mainAdvertBean;
    }

    public static EufyAdvertBean getNavigationAdvertBean() {
        return navigationAdvertBean;
    }

    public static void setNavigationAdvertBean(EufyAdvertBean navigationAdvertBean) {
        EufyAdvertHelper.navigationAdvertBean = navigationAdvertBean;
    }

    public static EufyPushBean getPushBean() {
        return pushBean;
    }

    public static void setPushBean(EufyPushBean pushBean) {
        EufyAdvertHelper.pushBean = pushBean;
        // Storing a push bean tries to schedule it at once, so the push dialog need not wait for
        // checkAdvertOrPushDialog.
        showMainPush();
    }

    public static boolean isShowLocalNavigationAdvert() {
        return isShowLocalNavigationAdvert;
    }

    /**
     * 请求广告数据
     *
     * @param activity 上下文
     */
    public synchronized void requestData(FragmentActivity activity, RequestAdvertCallBack requestAdvertCallBack) {
        // The callback is static, so a later requestData call replaces an earlier one, and both
        // cached and network navigation adverts report to the latest callback.
        callback = requestAdvertCallBack;
        this.activity = activity;
        //本地存储的数据中查找需要显示的导航栏广告
        Advertisement localData = LitePal.where("userId = ?",
                EufySpHelper.getString(activity, "user_id"))
                .findFirst(Advertisement.class);
        // A row saved by an earlier onSuccess for this user is shown at once, before the network
        // answer, and flagged as coming from the cache.
        if (localData != null) {
            isShowLocalNavigationAdvert = true;
            initNavigationAdvertBean(localData);
            EufyAdvertHelper.showNavigationAdvert();
        }
        requestAdvertData();
        // The activity is only needed while requestAdvertData hands it to requestService; clearing
        // it here means the singleton holds no reference to it after this call.
        this.activity = null;
    }

    /**
     * 发起网络请求，请求广告数据
     */
    private void requestAdvertData() {
        networkRequest.requestService(activity, networkRequest.create(AdvertisementApi.class).getAdvertisement(), CommonKt.ID_GET_ADVERTISEMENT, this);
    }

    /**
     * 初始化导航栏广告Bean
     *
     * @param data 广告数据
     */
    private void initNavigationAdvertBean(Advertisement data) {
        navigationAdvertBean = new EufyAdvertBean(data);
    }

    /**
     * 判断广告或者弹框是否正在显示
     */
    public boolean isShowing() {
        // A dialog that is scheduled but not yet on screen also counts, so callers see true during
        // the delay before showMainAdvert or showMainPush displays it.
        return EufyAdvertDialog.isOnShowing()
                || EufyPushDialog.isOnShowing()
                || isPrepareToShowDialog;
    }

    /**
     * 显示主界面广告
     */
    public static void showMainAdvert() {
        LogUtil.d(TAG, "showAdvertDialog");

        // A bean is shown at most once; isShowed stays false when the delayed checks below fail,
        // so a later call tries again.
        if (mainAdvertBean == null || mainAdvertBean.isShowed()) {
            return;
        }

        // Yields to a display that is already waiting, which is how a push scheduled first in
        // checkAdvertOrPushDialog wins over the main advert.
        if (isPrepareToShowDialog) {
            return;
        }

        // A bean without an Advertisement is never scheduled.
        if (mainAdvertBean.getAdvertisement() == null) {
            return;
        }

        // The handler is shared with showMainPush and the dismiss methods; clearing it drops any
        // stale runnable before this one is queued.
        handler.removeCallbacksAndMessages(null);
        isPrepareToShowDialog = true;
        // Runs on the main looper after the bean's delay in milliseconds, so a delay of 2000 waits
        // two seconds before the checks below.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Activity activity = AppActivityManager.getAppActivityManager().currentActivity();
                // The dialog appears only while the app is in the foreground and MainActivity is
                // on a tab other than position 0; otherwise nothing is shown and the bean stays
                // unshown.
                if (!EufyBaseApplication.Companion.getINSTANCE().isBackground() && activity != null
                        //在主界面才可能显示广告
                        && activity instanceof MainActivity
                        //Home页不显示功能广告
                        && ((MainActivity) activity).getCurrentSelectPosition() != 0) {
                    EufyAdvertDialog.showEufyAdvertDialog(activity, mainAdvertBean);
                    mainAdvertBean.setShowed(true);
                }
                // The flag is reset whether or not the dialog appeared, so later calls can
                // schedule again.
                isPrepareToShowDialog = false;
            }
        }, mainAdvertBean.getDelayTime());

    }

    /**
     * 显示导航栏广告
     */
    public static void showNavigationAdvert() {
        if (navigationAdvertBean == null || navigationAdvertBean.isShowed()) {
            return;
        }
        // Without a callback the bean is left unshown, so a later call, for instance from
        // checkAdvertOrPushDialog, can still deliver it.
        if (callback != null) {
            callback.OnCallBackSuccess();
            navigationAdvertBean.setShowed(true);
        }

    }

    /**
     * 检验是否显示广告或弹框
     *
     * @param activity 上下文
     */
    public synchronized void checkAdvertOrPushDialog(Context activity) {
        // Push is tried first: if it gets scheduled, isPrepareToShowDialog makes showMainAdvert
        // return, while the navigation advert ignores the flag and is tried regardless.
        showMainPush();
        showMainAdvert();
        showNavigationAdvert();

    }


    /**
     * 显示弹框推送
     */
    private static void showMainPush() {
        LogUtil.d(TAG, "showMainPush");
        // The same gating as showMainAdvert applies: shown at most once, and not while another
        // display is waiting.
        if (pushBean == null || pushBean.isShowed()) {
            return;
        }
        if (isPrepareToShowDialog) {
            return;
        }

        handler.removeCallbacksAndMessages(null);
        isPrepareToShowDialog = true;
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Activity activity = AppActivityManager.getAppActivityManager().currentActivity();
                if (!EufyBaseApplication.Companion.getINSTANCE().isBackground() && activity != null
                        //在主界面才可能显示广告
                        && activity instanceof MainActivity
                        //Home页不显示功能广告
                        && ((MainActivity) activity).getCurrentSelectPosition() != 0) {
                    EufyPushDialog.showEufyPushDialog(activity, pushBean);
                    pushBean.setShowed(true);
                }
                isPrepareToShowDialog = false;
            }
        };
        handler.postDelayed(runnable, pushBean.getDelayTime());

    }


    /**
     * 关闭主界面广告
     */
    public void dismissMainAdvert() {
        LogUtil.d(TAG, "dismissMainAdvert");
        // Clearing the shared handler also cancels a pending push display, not only the advert.
        handler.removeCallbacksAndMessages(null);
        EufyAdvertDialog.dismissEufyAdvertDialog();
        isPrepareToShowDialog = false;
    }

    /**
     * 关闭主界面推送弹框
     */
    public void dismissMainPush() {
        LogUtil.d(TAG, "dismissMainPush");
        // This also cancels a pending main advert display, since both use the same handler.
        handler.removeCallbacksAndMessages(null);
        EufyPushDialog.dismissEufyPushDialog();
        isPrepareToShowDialog = false;
    }

    /**
     * 置空广告和弹框数据
     */
    public void deInit() {
        LogUtil.d(TAG, "deInit");
        // The beans are kept; only the pending display, the callback and the image downloads are
        // dropped, so showNavigationAdvert reports nothing until requestData registers a callback
        // again.
        handler.removeCallbacksAndMessages(null);
        isPrepareToShowDialog = false;
        callback = null;
        EufyAdvertImageLoaderUtils.getInstance().cancelAllTask();
    }

    /**
     * 从广告集合中找出主界面广告数据
     *
     * @param advertisements 广告集合
     * @return Advertisement
     */
    private static Advertisement getMainAdvertisment(List<Advertisement> advertisements) {
        // Returns the first entry whose show_type is MAIN_ADVERT_TYPE (1): types [2, 1, 1] yield
        // the second entry, and null, empty or no match yield null.
        if (advertisements == null || advertisements.size() == 0)
            return null;
        for (Advertisement advertisement : advertisements) {
            if (advertisement.show_type == EufyAdvertImageLoaderUtils.MAIN_ADVERT_TYPE) {
                return advertisement;
            }

        }
        return null;
    }

    /**
     * 从广告集合中找出导航栏广告数据
     *
     * @param advertisements 广告集合
     * @return Advertisement
     */
    private static Advertisement getNavigationAdvertisment(List<Advertisement> advertisements) {
        // Same scan for NAVIGATION_ADVERT_TYPE (2): with types [2, 1, 1] the first entry is
        // returned.
        if (advertisements == null || advertisements.size() == 0)
            return null;
        for (Advertisement advertisement : advertisements) {
            if (advertisement.show_type == EufyAdvertImageLoaderUtils.NAVIGATION_ADVERT_TYPE) {
                return advertisement;
            }

        }
        return null;
    }

    /**
     * 进行广告弹窗显示成功事件统计
     */
    public static void gaEventAboutAdvertShow(Context activity, String adid) {
        PushLogUtil.pushLogAdvertShow(activity, adid);
    }

    /**
     * 进行广告弹窗被关闭事件统计
     */
    public static void gaEventAboutAdvertClose(Context activity, String adid) {
        PushLogUtil.pushLogAdvertClose(activity, adid);
    }


    /**
     * 进行广告弹窗被点击事件统计
     */
    public static void gaEventAboutAdvertClick(Context activity, String adid) {
        PushLogUtil.pushLogAdvertClick(activity, adid);
    }

    public static void saveAdvertToNotice(String msg) {

    }


    private List<Advertisement> classTransForm(final List<AdvertisementResponse> responses) {
        // A null or empty response list becomes null rather than an empty list; onSuccess relies
        // on this to clear the cache and stop.
        if (responses != null && responses.size() > 0) {
            List<Advertisement> temp = new ArrayList<>();
            for (final AdvertisementResponse response : responses) {
                // Only these five fields are copied from each response entry.
                Advertisement advertisement = new Advertisement();
                advertisement.url = response.url;
                advertisement.userId = response.userId;
                advertisement.advertId = response.advertId;
                advertisement.image_url = response.image_url;
                advertisement.show_type = response.show_type;

                temp.add(advertisement);
            }
            return temp;
        }
        return null;
    }

    @Override
    public void onBefore(Disposable d, int requestCode) {

    }

    @Override
    public void onAfter(boolean b, int requestCode) {

    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        if (requestCode == CommonKt.ID_GET_ADVERTISEMENT) {
            LogUtil.d(TAG, "get advertisement success " + response.toString());
            List<Advertisement> advertisements = classTransForm(((GetAdvertResponse) response).getAdvertisements());
            if (getNavigationAdvertisment(advertisements) == null) {
                // The server has no navigation advert (or none at all): the cached one is
                // withdrawn, so the next request no longer shows it from the local cache.
                LitePal.deleteAll(Advertisement.class, "userId = ?",
                        EufySpHelper.getString(ContextUtil.getContext(), "user_id"));
            }

            //广告数据为空时直接返回
            if (advertisements == null) {
                return;
            }
            // Each response with a main advert replaces the previous main bean with a new one, and
            // showMainAdvert then tries to schedule it.
            if (getMainAdvertisment(advertisements) != null) {
                mainAdvertBean = new EufyAdvertBean(getMainAdvertisment(advertisements));
                showMainAdvert();
            }
            if (getNavigationAdvertisment(advertisements) != null) {
                // The server copy supersedes the cached one, so callers of
                // isShowLocalNavigationAdvert now see false.
                isShowLocalNavigationAdvert = false;
                initNavigationAdvertBean(getNavigationAdvertisment(advertisements));
                //从广告集合中存储导航栏广告数据
                String userId = EufySpHelper.getString(ContextUtil.getContext(), "user_id");
                // Deleting first leaves one stored navigation advert per user from this path, the
                // row requestData reads back next time.
                LitePal.deleteAll(Advertisement.class, "userId = ?", userId);
                // The stored row takes the locally stored user id, the same key requestData
                // queries with, whatever userId the server sent.
                navigationAdvertBean.getAdvertisement().userId = userId;
                navigationAdvertBean.getAdvertisement().save();
                showNavigationAdvert();
            }

        }
    }

    @Override
    public void onTokenExpired(int requestCode) {

    }

    @Override
    public void onFailure(Throwable t, boolean netWorkError, int requestCode) {
        if (requestCode == CommonKt.ID_GET_ADVERTISEMENT) {
            // Only the callback is told; a cached navigation advert already shown by requestData
            // stays as it was.
            if (callback != null) {
                callback.OnCallBackFail();
            }
        }
    }

    @Override
    public void onCodeError(String codeMsg, int requestCode) {

        // A server error code is handled the same way as a network failure.
        if (requestCode == CommonKt.ID_GET_ADVERTISEMENT) {
            if (callback != null) {
                callback.OnCallBackFail();
            }
        }

    }

    /**
     * 广告请求回调
     */
    public interface RequestAdvertCallBack {

        void OnCallBackSuccess();

        void OnCallBackFail();
    }
}
