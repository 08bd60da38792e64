/*
 * Holds the state behind a feedback form and sends the feedback to the server. The constructor
 * stores the product and device identifiers and fills the contact field from the signed-in user's
 * email or phone. Bound observable fields and listeners then keep that contact text and its clear
 * button in step with the input. Submitting can upload selected pictures first: each picture gets
 * its own upload URL and is read and uploaded on a worker thread, and the resulting URLs go into
 * the request body built by submitFeedbackCanWithPictureUrls. The caller's NetCallback is started
 * once and then receives the server result, or any failure from an upload or from the submit.
 */
package com.dortevex.selmetro.ui.activity.feedback.viewmodel;

import android.app.Activity;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.request.FeedbackSubmitBody;
import com.dortevex.core2.netscene.respond.UploadFeedbackFileResponse;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.helper.MainHelper;
import com.dortevex.selmetro.ui.activity.feedback.Helper.FileUploadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackViewModel extends BaseViewModel {

    public ObservableField<String> product_code = new ObservableField<>();
    public ObservableField<String> product_name = new ObservableField<>();
    public ObservableField<String> deviceId = new ObservableField<>();
    public ObservableInt deviceIconRes = new ObservableInt();
    public ObservableField<String> account = new ObservableField<>();

    public ObservableField<String> accountHint = new ObservableField<>();
    /**
     * Starts hidden; the two listeners below show the clear button only while the contact text is
     * non-empty.
     */
    public ObservableField<Integer> accountClearVisible = new ObservableField<>(View.GONE);

    public String feedback = "";
    public static final int FEEDBACK_MAX_LEN = 500;
    /**
     * Counter text for the feedback box, in the form current length over FEEDBACK_MAX_LEN, so it
     * starts as 0/500.
     */
    public ObservableField<String> feedbackLenPrompt = new ObservableField<>("0/" + FEEDBACK_MAX_LEN);

    //账号输入框监听器
    public TextWatcher accountTextWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Writes back only when the text differs, so typing does not set account again to an
            // equal value and notify its observers a second time.
            if(!TextUtils.equals(s.toString(), account.get())) {
                account.set(s.toString());
            }
            if (account.get() != null) {
                accountClearVisible.set(account.get().length() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    };

    //账号输入框焦点监听器
    public View.OnFocusChangeListener accountFocusChangeListener = (v, hasFocus) -> {
        if (account.get() != null) {
            // Unlike the text watcher, this also requires focus, so losing focus hides the clear
            // button even when text remains.
            accountClearVisible.set(hasFocus && account.get().length()>0 ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Both flags must be true at submit time for a device log fetch through T9150BleManager to
     * start.
     */
    public ObservableField<Boolean> deviceLogOpen = new ObservableField<>();
    public ObservableField<Boolean> rlLogVisible = new ObservableField<>();


    public FeedbackViewModel(Activity activity, String productCode, String productName, String deviceId) {
        super(activity);
        this.product_code.set(productCode);
        this.product_name.set(productName);
        this.deviceId.set(deviceId);

        initAccount();
    }

    private void initAccount() {
        UserInfoResponse bean = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        if (bean != null) {
            String email = bean.email;
            account.set(email);
        }

        accountHint.set(mContext.getString(R.string.help_feedback_email_address));

        if (TextUtils.isEmpty(account.get())) {

            if (bean != null) {
                String phoneNum = bean.mobile;
                account.set(phoneNum);
            }

            accountHint.set(mContext.getString(R.string.help_feedback_phone_number));

        }
    }

    /**
     * Values of 0 or below leave the image unchanged, so an unset deviceIconRes (0 by default)
     * does not clear an image that is already shown.
     */
    public static void setImageViewResource(ImageView imageView, int resId) {
        if (resId <= 0) {
            return;
        }

        imageView.setImageResource(resId);
    }

    public void clearAccountClick(View view) {

        LogUtil.d(TAG,"clearAccountClick() ");
        // Only the bound value is emptied; the clear button's visibility is driven by the watchers
        // above and is not changed here.
        account.set("");

    }

    /**
     * Returns a new mutable list on each call, copying the issue-type string array in resource
     * order. The referral and beta variants below do the same for their own arrays.
     */
    public List<String> getIssueTypeList() {
        List<String> issueTypeList = new ArrayList<>();

        String[] issueTypeArray = this.mContext.getResources().getStringArray(R.array.feedback_issue_types);
        for (int i = 0; i < issueTypeArray.length; i++) {
            issueTypeList.add(issueTypeArray[i]);
        }

        return issueTypeList;
    }
    public List<String> getReferralIssueTypeList() {
        List<String> issueTypeList = new ArrayList<>();

        Collections.addAll(issueTypeList, mContext.getResources().getStringArray(R.array.feedback_referral_issue_types));

        return issueTypeList;
    }
    public List<String> getBetaT226XIssueTypeList() {
        List<String> issueTypeList = new ArrayList<>();

        String[] issueTypeArray = this.mContext.getResources().getStringArray(R.array.feedback_beta_t226x_issue_types);
        for (int i = 0; i < issueTypeArray.length; i++) {
            issueTypeList.add(issueTypeArray[i]);
        }

        return issueTypeList;
    }

    /**
     * onCallbackStart fires once here, before any network work. With no pictures (empty per
     * ListUtils.isEmpty), the feedback is sent at once with an empty image list. Otherwise one
     * upload is started per picture, and all of them share one imageUrlList instance so the upload
     * helper can collect URLs across files. This method returns before any upload finishes.
     */
    public void submitFeedback(String type, String message, List<LocalMedia> imageFileList,
                               FeedbackSubmitBody.CleanRecord clean_record, NetCallback<BaseRespond> callback) {

        if (callback != null) {
            callback.onCallbackStart();
        }

        //没有图片时直接提交
        if (ListUtils.isEmpty(imageFileList)) {
            submitFeedbackCanWithPictureUrls(type, message, new ArrayList<>(), clean_record, callback);
            return;
        }

        ArrayList<String> imageUrlList = new ArrayList<>();
        //逐个上传文件
        for (int i = 0; i < imageFileList.size(); i++) {
            startNewUploadFile(type, message, clean_record, imageFileList.get(i), imageFileList, imageUrlList, callback);
        }
    }


    private void startNewUploadFile(String type, String message, FeedbackSubmitBody.CleanRecord clean_record,
                                    LocalMedia media, List<LocalMedia> imageFileList, ArrayList<String> imageUrlList, NetCallback<BaseRespond> callback) {


        // Each picture requests its own upload URL; a failure here is passed to the caller's
        // callback and nothing is submitted for that picture.
        EufyRetrofitHelper.getUploadUrl(new NetCallback<UploadFeedbackFileResponse>() {
            @Override

            //切到工作线程处理文件上传
            public void onCallbackSuccess(UploadFeedbackFileResponse respond) {
                // Success is moved onto the work handler because getUploadUrlSuccess reads the
                // whole file into memory and uploads it.
                HandlerUtils.postWorkHandler(new Runnable() {
                    @Override
                    public void run() {
                        getUploadUrlSuccess(respond,media,imageFileList,imageUrlList,type,message,clean_record,callback);
                    }
                });
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                LogUtil.d(TAG, "onUploadFail code is " + errorCode + "message is " + errorMsg);

                if(callback != null){
                    callback.onCallbackFail(errorCode,errorMsg);
                }
            }

            @Override
            public void onCallbackStart() {

            }
        });
    }

    private void getUploadUrlSuccess(UploadFeedbackFileResponse data,LocalMedia media,List<LocalMedia> imageFileList, ArrayList<String> imageUrlList,String type, String message, FeedbackSubmitBody.CleanRecord clean_record, NetCallback<BaseRespond> callback){

        // A picture with no resolvable path reports error code -1 with a message. Uploads already
        // started for other pictures in the same submit keep running.
        String path = FileUploadHelper.getMediaPath(media);
        if (TextUtils.isEmpty(path)) {
            LogUtil.d(TAG, "getUploadUrlSuccess() media path is empty");
            if (callback != null) {
                callback.onCallbackFail(-1, "media path is empty");
            }
            return;
        }
        // The Android Q copy path is preferred when it is set; for example, an empty
        // androidQToPath falls back to the media path.
        File file = !TextUtils.isEmpty(media.getAndroidQToPath())?(new File(media.getAndroidQToPath())):(new File(path));
        // The whole file is passed as a byte array together with the shared lists. The helper's
        // success callback supplies the URL list used for the submit request.
        FileUploadHelper.newUploadFeedbackFile( data.getUrl(), FileUploadHelper.getFileToByte(file),   media.getMimeType(), imageFileList, imageUrlList, new FileUploadHelper.OnFileUploadListener() {
            @Override
            public void onUploadStart() {

            }

            @Override
            public void onUploaSuccess(List<String> imageUrlList) {
                submitFeedbackCanWithPictureUrls(type, message, imageUrlList, clean_record, callback);
            }

            @Override
            public void onUploadFail(int errorCode, String errorMsg, int position) {
                LogUtil.d(TAG, "onUploadFail code is " + errorCode + "message is " + errorMsg);

              if(callback != null){
                    callback.onCallbackFail(errorCode,errorMsg);
                }
            }

        });

    }


    private void submitFeedbackCanWithPictureUrls(String type, String message, List<String> imageUrlList,
                                                  FeedbackSubmitBody.CleanRecord clean_record, NetCallback<BaseRespond> callback) {

        LogUtil.d(TAG, "submitFeedback() account = " + account.get());
        // The log fetch starts before the request is built and does not depend on the request's
        // outcome.
        if(deviceLogOpen.get() && rlLogVisible.get()){
            //开始获取设备日志
            T9150BleManager.INSTANCE.getLogStart();
            LogUtil.d(TAG,"submitFeedbackCanWithPictureUrls() start getLogStart");
        }

        FeedbackSubmitBody body = new FeedbackSubmitBody();
        body.device_id = deviceId.get();
        body.type = type;
        body.message = message;
        body.product_code = product_code.get();
        body.user_phone_model = Build.MODEL;
        body.user_phone_os = Build.VERSION.RELEASE;
        // Phone model and OS release come from android.os.Build. The email field carries whatever
        // contact is in account, which may be an email or a phone number.
        body.user_phone_type = "android";

        body.email = account.get();        //邮箱或电话
        body.images = imageUrlList;
        body.clean_record = clean_record;

        EufyRetrofitHelper.submitFeedbackCanWithPictureUrls(body, new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                super.onCallbackStart();
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                super.onCallbackSuccess(respond);
                if (callback != null) {
                    callback.onCallbackSuccess(respond);
                }

                // The app log upload runs only after a successful submit, and only after the
                // caller has been notified.
                MainHelper.INSTANCE.uploadAppLog();
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                super.onCallbackFail(errorCode, errorMsg);
                if (callback != null) {
                    callback.onCallbackFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * No BaseModel is supplied; this view model returns null here.
     */
    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}
