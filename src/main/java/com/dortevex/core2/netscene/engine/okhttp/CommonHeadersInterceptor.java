/*
 * Adds a fixed set of headers to every outgoing OkHttp request. The constructor stores the token
 * and uid and builds the User-Agent once from the installed package's version. intercept then
 * reads the project type, language and country at request time, appends them with the stored
 * values, and passes the new request down the chain.
 */
package com.dortevex.core2.netscene.engine.okhttp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.eufyhome.commonmodule.utils.AppUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeadersInterceptor implements Interceptor {

    /**
     * Captured once at construction, so every request carries the token and uid given then; new
     * values need a new interceptor, as OkHttpManager.init builds.
     */
    private String mToken;
    private String mUid;
    private String mLanguage;
    private String mUserAgent = "";

    public CommonHeadersInterceptor(String token, String uid,String timezone, String language) {
        mToken = token;
        mUid = uid;
        mLanguage = language;

        Context context = ContextUtil.getContext();

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            long packageVersionCode;

            // getLongVersionCode exists only from API 28 (P); older devices fall back to the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageVersionCode = packageInfo.getLongVersionCode();
            } else {
                packageVersionCode = packageInfo.versionCode;
            }

            // With versionName "2.1.0" and code 210 this gives "SelmeTro-Android-2.1.0-210". If
            // projectType matches neither type, or the package lookup fails, the User-Agent stays
            // "".
            if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType)) {

                mUserAgent = "SelmeTro-Android-" + packageInfo.versionName + "-" + packageVersionCode;

            } else if ("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType)) {

                mUserAgent = "EufyHome-Android-" + packageInfo.versionName + "-" + packageVersionCode;

            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }



    // 添加通用Header
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Sent as the "category" header: "Health" for the LIFE project type, "Home" for HOME, and
        // an empty value for any other type.
        String project_type = "";

        if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            project_type = "Health";
        } else if ("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            project_type = "Home";
        }

        // The stored language uses the device language as its default; if the stored value is
        // empty, the "language" header below falls back to the device language again.
        String language = EufySpHelper.getlanguage(ContextUtil.getContext(), Locale.getDefault().getLanguage());

        Request original = chain.request();

        // addHeader appends rather than replaces, so a request that already has one of these
        // names, such as User-Agent, goes out with both values; the country code is read three
        // times for three headers.
        Request request = original.newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("x-anker-selected-country-code",EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
                //ab_code 和 x-anker-selected-country-code一样
                .addHeader("ab_code", EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
                .addHeader("Connection", "keep-alive")
                .addHeader("User-Agent", mUserAgent)
                .addHeader("timezone", TimeZone.getDefault().getID())
                .addHeader("category", project_type)
                .addHeader("token", mToken)
                .addHeader("uid", mUid)
                .addHeader("openudid", AppUtils.getOpenUUID())
                .addHeader("clientType", "2")
                .addHeader("language", TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language)
                .addHeader("country",EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
                .build();
        return chain.proceed(request);
    }

}
