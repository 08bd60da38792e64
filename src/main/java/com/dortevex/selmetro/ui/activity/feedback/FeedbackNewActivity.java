/*
 * Collects a feedback report and hands it to FeedbackViewModel.submitFeedback, which reports back
 * through the NetCallback methods. The report holds free text, one issue-type tag, an optional
 * device, up to 3 pictures and 1 video, and an optional cleaning record. Launch extras and the
 * device picker fill product_code, which drives the device icon, the log-upload row and whether
 * submit is allowed. initHeaderEndColor and onSubmitClicked apply the same three checks: text,
 * device unless notNeedDevice, and issue type. Media choices are mirrored in the static lists of
 * PictureSelectorExternalUtils so initComp can restore them, and the exit paths clear them.
 */
package com.dortevex.selmetro.ui.activity.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranetor.utils.system.ContextUtil;
import com.galnolor.deviceconfignet.util.NetConfigHelper;
import com.weldelia.deviceshare.ProductsConstantsUtils;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.config.BuildEnv;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.network.api.RatingApi;
import com.weldelia.eufycommon.network.request.RatingRecordEventRequest;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorExternalUtils;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.GlideCacheEngine;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.videocompress.VideoCompressHelper;
import com.galbenor.baselibrary.constant.ProductConst;
import com.galbenor.baselibrary.net.SelmeTroRequest;
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.request.FeedbackSubmitBody;
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.commonmodule.widget.SwitchView;
import com.dortevex.eufyhome.commonmodule.widget.tagview.TagGroup;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.DeviceHelpFeedbackActivityBinding;
import com.dortevex.selmetro.ui.activity.feedback.adapter.FeedbackImageAdapter;
import com.dortevex.selmetro.ui.activity.feedback.utils.EufyPictureStyle;
import com.dortevex.selmetro.ui.activity.feedback.utils.FullyGridLayoutManager;
import com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own listener for tag clicks, add-media clicks, the submit callbacks, the
 * rating request responses and the log switch, so all of those callbacks land in the methods
 * below.
 */
public class FeedbackNewActivity extends BaseActivity<DeviceHelpFeedbackActivityBinding, FeedbackViewModel> implements
        TagGroup.OnTagClickListener, FeedbackImageAdapter.onAddClickListener, NetCallback, OnResponseListener,
        SwitchView.OnStateChangedListener {
    /**
     * Serves both as the request code for the device picker and as the result code
     * onActivityResult expects back; 0x65 is 101.
     */
    public static final int SELECT_DEVICE_CODE = 0x65;
    public static final String SELECT_DEVICE_KEY = "select_device_key";
    /**
     * 选择图片
     */
    public static final int SELECT_PICTURE_MAX = 3;
    /**
     * 选择视频
     */
    public static final int SELECT_VIDEO_MAX = 1;
    /**
     * 30 * 1024 gives 30720, which is passed to the selector as its minimum compress size;
     * compression is only switched on for video.
     */
    public static final int VIDEO_COMPRESS_MAX_SIZE = 30 * 1024;
    /**
     * 设置录制视频120秒
     */
    public static final int RECORD_VIDEO_SECOND = 120;
    /**
     * Maximum video duration in milliseconds
     */
    public static final int VIDEO_MAX_MILLISECOND = 121999;

    /**
     * Empty means no device is chosen; set from launch extras or the device picker, it gates the
     * device check, the icon and the log-upload row.
     */
    private String product_code = null;
    private String product_name = null;
    /**
     * When true, cancel and submit actions also send a rating event through ratingRecordEvent.
     */
    private boolean if_rating = false;
    private boolean ifConfigFailedEnter = false;
    /**
     * Sent as the last field of every rating event; stays 0 when the extra is absent.
     */
    private long functionId;
    private String mDeviceId = null;

    /**
     * Tag labels in display order; onTagClick maps a tapped position back into this list.
     */
    private List<String> issueTypes = new ArrayList<>();
    /**
     * Stays empty until a tag is tapped, which blocks submit and keeps the submit text muted.
     */
    private String selectIssueType = "";

    /**
     * Compared against View.VISIBLE in both device checks; initComp sets it to VISIBLE.
     */
    private int selectDeviceVisible = View.GONE;

    /**
     * Stays null when the device lacks the camera feature, because initPhotoRecyclerView returns
     * before creating it.
     */
    private FeedbackImageAdapter imageAdapter;
    private List<LocalMedia> videoList = new ArrayList<>();

    /**
     * One style object is shared by the selector and the previews; startPicAndVideoSelector
     * changes its check style before each launch, so later previews use whatever was set last.
     */
    private PictureParameterStyle mPictureParameterStyle;

    //选择的历史纪录
    private FeedbackSubmitBody.CleanRecord mClearRecord = null;
    /**
     * Request code for the cleaning-history picker; the three keys below name the extras in its
     * result, with times in milliseconds.
     */
    public static final int REQUEST_CODE_FEEDBACK = 10001;
    public static final String CLEAN_HISTORY_END_TIME_KEY = "clean_history_end_time_key";
    public static final String CLEAN_HISTORY_ID_KEY = "clean_history_id_key";
    public static final String CLEAN_HISTORY_START_TIME_KEY = "clean_history_start_time_key";

    private String entryPage = "";
    /**
     * Created in initComp; ratingRecordEvent does nothing while it is null.
     */
    private SelmeTroRequest networkRequest;

    private long startTime;

    /**
     * Lets onCallbackFail dismiss the dialog and show the failure toast once per submit;
     * onCallbackStart resets it.
     */
    private boolean isUploadFile = false;
    //Whether the feedback process does not require device selection
    private boolean notNeedDevice = false;

    /**
     * Reads the launch extras before building the view model because its constructor takes the
     * product code and name; with no extras every field keeps its default, so a device must be
     * picked before submitting.
     */
    @Override
    protected FeedbackViewModel initViewModel() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            product_code = bundle.getString("product_code");
            product_name = bundle.getString("product_name");
            notNeedDevice = bundle.getBoolean("not_need_device");
            if_rating = bundle.getBoolean("if_rating");
            // Falls back to 0 when the launch did not pass a function id.
            functionId = bundle.getLong("function_id", 0);
            LogUtil.d("faq", "product_code = " + product_code + ", product_name = " + product_name +
                    ",if_rating = " + if_rating + ", ifConfigFailedEnter = "
                    + ifConfigFailedEnter);
            LogUtil.d("faq", "mDeviceId = " + mDeviceId + ",notNeedDevice = " + notNeedDevice);
        }
        return new FeedbackViewModel(this, product_code, product_name,mDeviceId);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.device_help_feedback_activity;
    }

    /**
     * The back icon clears the shared media lists and, when rating, records a cancel before the
     * default back handling; the end text acts as the submit button. Submit starts in the muted t3
     * color because nothing is filled in yet.
     */
    @Override
    protected void initHeaderInfo(DeviceHelpFeedbackActivityBinding mBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick() {
                if (if_rating) {
                    ratingRecordEvent("FEEDBACK_CANCEL");
                }
                PictureSelectorExternalUtils.picList = null;
                PictureSelectorExternalUtils.videoList = null;
                super.onStartIconClick();
            }

            @Override
            public void onEndIconClick() {
                onSubmitClicked();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endTv.set(getString(R.string.common_submit));
        headerInfo.titleTv.set(getString(R.string.common_feedback));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.endColor.set(R.attr.t3);

        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();

        mBinding.setViewModel(mViewModel);

        // Setting VISIBLE here makes the device requirement in initHeaderEndColor and
        // onSubmitClicked apply on every launch unless notNeedDevice is set.
        selectDeviceVisible = View.VISIBLE;
        mBinding.llSelectDevice.setVisibility(selectDeviceVisible);
        //Monitoring changes in text content
        mBinding.etFeedback.addTextChangedListener(feedbackTextWatcher);
        // Built here so that previews and the selector have a style when the user first taps.
        mPictureParameterStyle = EufyPictureStyle.getEufyPictureStyle(this);

        //Initialize question type
        initIssueTypeGroup();
        //Display current device
        setSelectDeviceIconAndName();
        //Whether to show the log
        setLogUploadVisible();
        //show photos and videos
        initPhotoRecyclerView();
        if (ifConfigFailedEnter) {
            mBinding.etFeedback.setHint(R.string.add_dev_feedback_label_router_tips);
        }
        VectorDrawableUtils.setSvgDrawableColor(mBinding.ivAccountClear, R.drawable.ic_icon_solid_close,
                getResources().getColor(R.color.feedback_acount_clear_icon_color));
        // Scrolls the form to the bottom when the text field gains focus, so the field is in view
        // while typing.
        mBinding.etFeedback.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.editScrollview.fullScroll(View.FOCUS_DOWN);
            }
        });
        mBinding.etFeedback.setFocusable(true);
        mBinding.etFeedback.setFocusableInTouchMode(true);
        mBinding.etFeedback.setCursorVisible(true);
        mBinding.etFeedback.requestFocus();
        VectorDrawableUtils.setSvgDrawableColor(mBinding.ivUser, ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        VectorDrawableUtils.setSvgDrawableColor(mBinding.ivAccountClear,
                ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        networkRequest = new SelmeTroRequest();

        // Reads the saved log switch state, true if it was never saved, and pushes it to both the
        // view model and the switch before the listener is attached.
        boolean deviceLogOpen = EufySpHelper.getDefaultTrueBoolean(ContextUtil.getContext(), "feedback_device_log");
        mViewModel.deviceLogOpen.set(deviceLogOpen);
        mBinding.switchLog.setOpened(deviceLogOpen);
        mBinding.switchLog.setOnStateChangedListener(this);
        NetConfigHelper.startHeartPack();

        // Restores media choices kept in the static lists, for example when the activity is
        // created again; skipped when the missing camera feature left the adapter null.
        if (imageAdapter != null) {
            if (PictureSelectorExternalUtils.picList != null) {
                imageAdapter.setPicList(PictureSelectorExternalUtils.picList);
            }
            if (PictureSelectorExternalUtils.videoList != null) {
                imageAdapter.setVideoList(PictureSelectorExternalUtils.videoList);
            }
        }
    }

    /**
     * With an empty list no tags are shown and no listener is set, so selectIssueType can never be
     * filled and submit stays blocked.
     */
    private void initIssueTypeGroup() {
        issueTypes = mViewModel.getIssueTypeList();
        if (ListUtils.isEmpty(issueTypes)) {
            return;
        }
        mBinding.issueTypeGroup.setTags(issueTypes);
        mBinding.issueTypeGroup.setOnTagClickListener(this);
    }

    /**
     * Without the camera feature the whole media section is hidden and imageAdapter stays null.
     * Otherwise a 4-column grid with 8dp spacing hosts the adapter, limited to 3 pictures and 1
     * video, and a receiver listens for deletions made in the picture preview.
     */
    private void initPhotoRecyclerView() {
        //Camera library detection
        if (!AppUtil.checkCameraSystemFeature()) {
            mBinding.photoRelativeLayout.setVisibility(View.GONE);
            return;
        }

        // 4 columns, vertical orientation
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, 1
                , false);
        mBinding.photoRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.photoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8f),
                false));
        imageAdapter = new FeedbackImageAdapter(this, this);
        imageAdapter.setSelectPictureMax(SELECT_PICTURE_MAX);
        imageAdapter.setSelectVideoax(SELECT_VIDEO_MAX);
        mBinding.photoRecyclerView.setAdapter(imageAdapter);

        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");

        // A tap on a picture opens the preview over the picture data alone, starting at the tapped
        // position; a tap on a video opens a player instead.
        imageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> medias = imageAdapter.getData();
            if (medias.size() > 0) {
                LocalMedia media = medias.get(position);
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                // 2 is the video media type
                if (mediaType != 2) {
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(mPictureParameterStyle)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, imageAdapter.getPictureData());
                } else {
                    // For videos, plays the Android Q copy path when one exists and otherwise the
                    // original path.
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(mPictureParameterStyle)
                            .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() :
                                    media.getAndroidQToPath());
                }
            }

        });
    }

    /**
     * Removes a picture that was deleted in the preview
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    int position = intent.getExtras().getInt("position");
                    LogUtil.d(TAG, "delete image index:" + position);
                    // Drops the picture at the index sent by the preview; an index past the end of
                    // the picture list is ignored.
                    if (position < imageAdapter.getPictureData().size()) {
                        imageAdapter.removePic(position);
                    }
                    break;
            }
        }
    };

    /**
     * Opens the device list with SELECT_DEVICE_CODE; the choice comes back through
     * onActivityResult.
     */
    public void onSelectDeviceClicked(View view) {
        Utils.startActivity(this, "/help/faq_all_device", SELECT_DEVICE_CODE);
    }

    /**
     * Handles two pickers. A device result replaces product_code and product_name, then refreshes
     * the icon, the log row and the submit color. A cleaning-history result builds mClearRecord
     * with times converted from milliseconds to seconds by integer division, so 90500 ms becomes
     * 90, and shows the start time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_DEVICE_CODE && resultCode == SELECT_DEVICE_CODE) {
            if (data != null) {
                product_code = data.getStringExtra("product_code");
                product_name = data.getStringExtra("product_name");
                LogUtil.d(TAG, "onActivityResult() product_code = " + product_code + ", product_name = " + product_name);
                setSelectDeviceIconAndName();
                setLogUploadVisible();
                initHeaderEndColor();
            }
        } else if (requestCode == REQUEST_CODE_FEEDBACK && resultCode == RESULT_OK) {
            String clean_history_id = data.getStringExtra(CLEAN_HISTORY_ID_KEY);
            long clean_history_start_time = data.getLongExtra(CLEAN_HISTORY_START_TIME_KEY, 0);
            long timeStampMs = data.getLongExtra(CLEAN_HISTORY_END_TIME_KEY, 0);
            mClearRecord = new FeedbackSubmitBody.CleanRecord();
            mClearRecord.id = clean_history_id;
            mClearRecord.clean_start_time = clean_history_start_time / 1000;
            mClearRecord.clean_end_time = timeStampMs / 1000;

            setSelectCleanHistoryTime(clean_history_start_time);
        }
    }

    /**
     * Display cleaning history time
     *
     * @param clean_start_time
     */
    private void setSelectCleanHistoryTime(long clean_start_time) {
        // Formats the start time as month.day, such as 03.07, then appends the hour and minute
        // text from Utils.getSchedulesTime in the phone's 12- or 24-hour mode; once a record is
        // shown, the clear-history prompt is hidden.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        String year_month = sdf.format(clean_start_time);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(clean_start_time);

        String time = Utils.getSchedulesTime(Utils.is24HourMode(this), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

        mBinding.tvSelectClearTime.setText(year_month + " " + time);
        initHeaderEndColor();
        mBinding.tvIssueClearHistory.setVisibility(View.GONE);
    }

    /**
     * Does nothing for an empty code, which leaves any earlier device on screen; otherwise it
     * pushes code, name and icon to the binding and view model and hides the device warning.
     */
    private void setSelectDeviceIconAndName() {
        if (TextUtils.isEmpty(product_code)) {
            return;
        }
        mBinding.setProductCode(product_code);
        mViewModel.product_code.set(product_code);
        mViewModel.product_name.set(product_name);
        mViewModel.deviceIconRes.set(ProductsConstantsUtils.getDeviceNewIconRes(product_code));
        mBinding.selectDeviceWarn.setVisibility(View.GONE);
    }

    /**
     * Shows the log-upload row only when a product code is set and passes ProductConst's model
     * check; any other code, or none, hides it.
     */
    private void setLogUploadVisible() {
        if (!TextUtils.isEmpty(product_code) && ProductConst.isT9150Product(product_code)) {
            mViewModel.rlLogVisible.set(true);
        } else {
            mViewModel.rlLogVisible.set(false);
        }
    }

    /**
     * Positions outside issueTypes are ignored; a valid tap replaces any earlier choice, hides the
     * issue warning and re-evaluates the submit color.
     */
    @Override
    public void onTagClick(TagGroup.TagView tagView, int position) {
        LogUtil.d(TAG, "onTagClick() position = " + position);
        if (position > issueTypes.size() - 1 || position < 0) {
            return;
        }
        selectIssueType = issueTypes.get(position);
        mBinding.issueTypeWarn.setVisibility(View.GONE);
        initHeaderEndColor();
    }

    /**
     * Updates the length prompt and the submit color when the text changes
     */
    public TextWatcher feedbackTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            LogUtil.d(TAG, "onTextChanged() start = " + start + ", before" + before + ", count" + count);
            // The prompt is built from the whole text length, e.g. 13 characters show "13/500".
            String textLen = s.length() + "/500";
            mViewModel.feedbackLenPrompt.set(textLen);
            initHeaderEndColor();
        }
    };

    /**
     * The submit text turns to the brand color only when all three conditions hold: a device is
     * chosen or not needed, the text is non-empty, and an issue type is picked. Otherwise it stays
     * t3. This only changes the color; onSubmitClicked runs the checks again.
     */
    private void initHeaderEndColor() {
        if ((selectDeviceVisible == View.VISIBLE && TextUtils.isEmpty(product_code) && !notNeedDevice)
                || TextUtils.isEmpty(mBinding.etFeedback.getText().toString())
                || TextUtils.isEmpty(selectIssueType)) {
            mBinding.getHeaderInfo().endColor.set(R.attr.t3);
        } else {
            mBinding.getHeaderInfo().endColor.set(R.attr.brand);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: text, then device,
     * then issue type, and the last two also show their warning. Monkey test builds return at
     * once. Media from the adapter, or null without a camera, and any cleaning record go to
     * submitFeedback with this activity as callback. The rating submit event is sent right after,
     * without waiting for the result.
     */
    public void onSubmitClicked() {
        if (BuildEnv.sIsMonkey) {
            return;
        }
        if (TextUtils.isEmpty(mBinding.etFeedback.getText().toString())) {
            mBinding.getHeaderInfo().endColor.set(R.attr.t3);
            ToastUtils.showLong(getString(R.string.help_feedback_feedback_blank_toast));
            return;
        }
        if (selectDeviceVisible == View.VISIBLE && TextUtils.isEmpty(product_code) && !notNeedDevice) {
            ToastUtils.showShort(getString(R.string.help_feedback_select_device_toast));
            mBinding.selectDeviceWarn.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(selectIssueType)) {
            ToastUtils.showShort(getString(R.string.help_feedback_select_issue_toast));
            mBinding.issueTypeWarn.setVisibility(View.VISIBLE);
            return;
        }

        List<LocalMedia> mediaList = null;
        if (imageAdapter != null) {
            mediaList = imageAdapter.getData();
        }

        mViewModel.submitFeedback(selectIssueType, mBinding.etFeedback.getText().toString(), mediaList, mClearRecord,
                this);

        if (if_rating) {
            ratingRecordEvent("FEEDBACK_SUBMIT");
        }

    }

    @Override
    public void onAddPicClick() {
        startPicAndVideoSelector(PictureMimeType.ofImage());
    }

    @Override
    public void onAddVideoClick() {
        startPicAndVideoSelector(PictureMimeType.ofVideo());
    }

    /**
     * Runs when submission starts: it shows the progress dialog and re-arms the single failure
     * report.
     */
    @Override
    public void onCallbackStart() {
        isUploadFile = false;
        showDialog();
    }

    @Override
    public <T> void onSuccess(T t, int requestCode) {

    }

    /**
     * Opens the success screen, clears the shared media lists so the next feedback starts empty,
     * and closes this screen.
     */
    @Override
    public void onCallbackSuccess(BaseRespond respond) {
        dismissDialog();
        Utils.startActivity("/help/feedback_success", new Bundle());
        PictureSelectorExternalUtils.picList = null;
        PictureSelectorExternalUtils.videoList = null;

        finish();
    }

    /**
     * Posts to the UI thread; only the first failure after onCallbackStart dismisses the dialog
     * and shows the toast, and later failures are dropped.
     */
    @Override
    public void onCallbackFail(int errCode, String msg) {
        runOnUiThread(() -> {
            if (!isUploadFile) {
                isUploadFile = true;
                dismissDialog();
                ToastUtils.showLong(getString(R.string.help_feedback_submit_fail_toast));
            }
        });
    }

    /**
     * Clears the shared media lists and, when rating, records a cancel before the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        PictureSelectorExternalUtils.picList = null;
        PictureSelectorExternalUtils.videoList = null;
        if (if_rating) {
            ratingRecordEvent("FEEDBACK_CANCEL");
        }
        super.onBackPressed();
    }

    /**
     * Clears the shared media lists on finishing as well, so these choices are not restored into a
     * later feedback screen.
     */
    @Override
    public void beforeFinish() {
        super.beforeFinish();
        PictureSelectorExternalUtils.picList = null;
        PictureSelectorExternalUtils.videoList = null;
    }

    /**
     * Detaches the text watcher and the preview receiver. Compressed-video cleanup runs only with
     * the camera feature, since only then does imageAdapter exist.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.etFeedback.removeTextChangedListener(feedbackTextWatcher);
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
        if (AppUtil.checkCameraSystemFeature()) {
            deleteVideoCompressFile();
        }
        NetConfigHelper.startHeartPack();
    }

    /**
     * Launches the gallery for one media type. Video uses the unnumbered check drawable, single
     * selection, a cap of 1 and compression; pictures use numbered checks, multiple selection and
     * a cap of 3. The current selection is passed in so it shows as checked. imageAdapter is used
     * directly, so this relies on the camera-feature setup having run.
     */
    private void startPicAndVideoSelector(int pictureType) {
        mPictureParameterStyle.isOpenCheckNumStyle = pictureType != PictureMimeType.ofVideo();
        int pictureCheckResource = R.drawable.picture_eufy_num_selector;
        if (pictureType == PictureMimeType.ofVideo())
        { // The video is selected without a numbered background
            pictureCheckResource = R.drawable.picture_eufy_video_selector;
        }
        mPictureParameterStyle.pictureCheckedStyle = pictureCheckResource;
        PictureSelector.create(this)
                .openGallery(pictureType)
                .loadImageEngine(GlideEngine.createGlideEngine()) // Loading pictures (Glide loading)
                .isEufyStyle(true)
                .setPictureStyle(mPictureParameterStyle)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(pictureType
                                == PictureMimeType.ofVideo() ? SELECT_VIDEO_MAX : SELECT_PICTURE_MAX)
                // The maximum number of pictures that can be selected
                .minSelectNum(1)
                // Minimum number of selected pictures
                .imageSpanCount(4) // grid display per row
                .isReturnEmpty
                        (false)
                .setRequestedOrientation
                        (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode
                        (pictureType
                                == PictureMimeType.ofVideo() ? 1 :
                                2) // single for videos, multiple for pictures
                .previewImage(true)
                .isCamera(true)
                .selectionMedia
                        (pictureType
                                == PictureMimeType.ofVideo() ? imageAdapter.getVideoData() : imageAdapter.getPictureData())  // Selected image data list
                .compress
                        (pictureType
                                == PictureMimeType.ofVideo())
                // Only videos are compressed
                .minimumCompressSize
                        (VIDEO_COMPRESS_MAX_SIZE)
                .recordVideoSecond(RECORD_VIDEO_SECOND)
                .videoMaxMillisecond(VIDEO_MAX_MILLISECOND)
                .isAutoPlayVideo(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LogUtil.i(TAG, "onResult() 当前线程:" + Thread.currentThread().getName());
                        for (LocalMedia media : result) {
                            LogUtil.i(TAG, "onResult() 是否压缩:" + media.isCompressed());
                            LogUtil.i(TAG, "onResult() 压缩:" + media.getCompressPath());
                            LogUtil.i(TAG, "onResult() 原图:" + media.getPath());
                        }
                        // The result is the whole new selection, not an addition, so it replaces
                        // both the static list and the adapter's list for that type.
                        if (pictureType
                                == PictureMimeType.ofVideo()) {
                            PictureSelectorExternalUtils.videoList = result;
                            imageAdapter.setVideoList(result);
                        } else {
                            PictureSelectorExternalUtils.picList = result;
                            imageAdapter.setPicList(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.i(TAG, "PictureSelector Cancel");
                    }
                });
        // The time-limit toast appears right after the video picker is launched.
        if (pictureType
                == PictureMimeType.ofVideo()) {
            ToastUtils.showShort(getString(R.string.help_feedback_select_video_toast_time_limit));
        }
    }

    /**
     * Removes compressed video copies in two passes. First it deletes each selected video's
     * compress file when that file differs from the original. Then it deletes any file in the
     * video cache directory that VideoCompressHelper marks as compressed. A failed delete is only
     * missing from the log.
     */
    private void deleteVideoCompressFile() {
        List<LocalMedia> videos = imageAdapter.getVideoData();

        if (!ListUtils.isEmpty(videos)) {
            for (LocalMedia video : videos) {
                // Comparing the paths keeps the original file when compression left the path
                // unchanged.
                if (video.isCompressed() && !TextUtils.isEmpty(video.getCompressPath())
                        && !TextUtils.equals(video.getCompressPath(), video.getPath())) {
                    File f = new File(video.getCompressPath());
                    if (f.isFile() && f.exists()) {
                        boolean ret = f.delete();
                        if (ret) {
                            LogUtil.d(TAG, "deleteVideoCompressFile() delete file " + video.getCompressPath());
                        }
                    }
                }
            }
        }

        //Also remove compressed videos left in the cache directory
        File cacheDir = VideoCompressHelper.getVideoCacheDir(this);
        if (cacheDir != null && cacheDir.isDirectory()) {
            File[] vidoeCompressFiles = cacheDir.listFiles();

            if (vidoeCompressFiles != null && vidoeCompressFiles.length > 0) {
                boolean ret;
                for (int i = 0; i < vidoeCompressFiles.length; i++) {
                    File file = vidoeCompressFiles[i];
                    if (file != null && file.isFile() && file.exists() && VideoCompressHelper.isCompressVideoByFileName(file.getName())) {
                        ret = file.delete();
                        if (ret) {
                            LogUtil.d(TAG, "deleteVideoCompressFile() delete file by dir");
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sends the event with request code 201 through networkRequest; the response arrives in the
     * empty OnResponseListener methods below, so its outcome is not acted on. Does nothing before
     * initComp has created networkRequest.
     */
    private void ratingRecordEvent(String event) {
        if (networkRequest != null) {
            RatingRecordEventRequest recordEventRequest =
                    new RatingRecordEventRequest(2, 0, event, functionId);
            RatingApi ratingApi = networkRequest.create(RatingApi.class);
            networkRequest.requestService(this, ratingApi.recordEvent(recordEventRequest), 201, this);
        }
    }

    @Override
    public void onBefore(Disposable d, int requestCode) {

    }

    @Override
    public void onAfter(boolean onTokenExpired, int requestCode) {

    }

    @Override
    public void onFailure(Throwable e, boolean netWorkError, int requestCode) {

    }

    @Override
    public void onTokenExpired(int requestCode) {

    }

    @Override
    public void onCodeError(final String message, int requestCode) {

    }

    @Override
    public void toggleToOn(SwitchView view) {
        saveDeviceLogOpen(true);

    }

    @Override
    public void toggleToOff(SwitchView view) {
        saveDeviceLogOpen(false);
    }

    /**
     * Keeps the view model, the switch and the stored preference in step; the key matches the one
     * initComp reads at start.
     */
    private void saveDeviceLogOpen(boolean isOpen) {
        mViewModel.deviceLogOpen.set(isOpen);
        mBinding.switchLog.setOpened(isOpen);
        EufySpHelper.putBoolean(ContextUtil.getContext(), "feedback_device_log", isOpen);
    }
}
