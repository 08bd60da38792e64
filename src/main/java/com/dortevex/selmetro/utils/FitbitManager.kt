/*
 * Uploads the current user's not-yet-uploaded body-composition history records to Fitbit, one
 * record at a time, and polls again every 30 seconds. startFitbitSync loads the stored token and
 * the pending records into shared fields, then sends the record at dataIndex. Only the weight
 * callback advances dataIndex: it marks the record as uploaded, then sends the next one or
 * schedules a fresh pass. Retries and re-polls go through a main-looper Handler, the database
 * query runs in doAsync, and HTTP replies arrive on OkHttp threads.
 */
package com.dortevex.selmetro.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.dortevex.selmetro.m.db.FitBitTokenM
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.doAsync
import org.litepal.LitePal
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fitbit 业务类
 */
private const val SYNC_FITBIT_TAG = "FitbitManager"
/**
 * Wait in milliseconds (30 s) before every retry or re-poll.
 */
private const val SYNC_FITBIT_DELAY: Long = 30000

class FitbitManager(context: Context) {

    /**
     * Fitbit 日期格式
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

    /**
     * Local user key, used both to find the token row and to filter history rows.
     */
    private var uuid = ""

    /**
     * Reloaded on each pass; its user_id fills the URL and its access_token the Bearer header.
     */
    private var fitBitTokenM: FitBitTokenM? = null

    /**
     * 待计算的数据的下标索引
     */
    private var dataIndex = 0

    /**
     * 查找到的满足条件的数据
     */
    private var find: List<BodyFatHistoryM>? = null

    /**
     * 用于延迟30s重新推送数据
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    init {
        uuid = EufySpHelper.getString(context, "user_id")
    }


    /**
     * 开始Fitbit同步Sync
     */
    fun startFitbitSync() {

        log("start Fitbit Sync")

        // Each pass walks a freshly queried list from its first element.
        dataIndex = 0

        fitBitTokenM = LitePal.where("userId = ?", uuid)
            .findFirst(FitBitTokenM::class.java)

        // The pass is accepted on refresh_token alone, though access_token is what gets sent.
        if (fitBitTokenM == null || TextUtils.isEmpty(fitBitTokenM?.refresh_token)) {
            log("no auth")
            handler?.postDelayed({ startFitbitSync() }, SYNC_FITBIT_DELAY)
            return
        }
        doAsync {
            // Flags are compared as the strings "1" and "0"; rows already marked uploaded drop out
            // of later queries.
            find = LitePal.where(
                "uuid = ? and defaultMember = ? and hasUploadToFitBit = ?", uuid, "1", "0"
            ).find(BodyFatHistoryM::class.java)
            if (find.isNullOrEmpty()) {
                log("no data")
                handler?.postDelayed({ startFitbitSync() }, SYNC_FITBIT_DELAY)
                return@doAsync
            }
            // Body fat goes first here but second on later records; its reply never affects
            // progress.
            syncBodyFatToFitbit(find!![dataIndex])

            syncWeightToFitbit(find!![dataIndex])
        }
    }


    /**
     * 处理体重计算的网络请求处理结果
     */
    private val weightCallback = object : Callback {

        override fun onFailure(call: Call, e: IOException) {
            log("error weight error -> ${e.message}")
            handler?.postDelayed({
                find?.apply {
                    syncWeightToFitbit(this[dataIndex])
                    syncBodyFatToFitbit(this[dataIndex])
                }
            }, SYNC_FITBIT_DELAY)
        }

        override fun onResponse(call: Call, response: Response) {

            // string() reads the body, which can be consumed only once.
            log("success, weight response -> ${response.body?.string()}")

            when (response.code) {

                in 200..299 -> {
                    find?.apply {
                        // The flag is saved before moving on, so a restarted pass will not resend
                        // this record.
                        this[dataIndex].hasUploadToFitBit = true
                        this[dataIndex].update(this[dataIndex].id)
                    }
                    // With 3 records, success at dataIndex 2 (the lastIndex) schedules a new pass
                    // instead of indexing past the end.
                    if (find != null && dataIndex == find!!.lastIndex) {

                        handler?.postDelayed({ startFitbitSync() }, SYNC_FITBIT_DELAY)

                    } else {
                        dataIndex++
                        find?.apply {
                            syncWeightToFitbit(this[dataIndex])
                            syncBodyFatToFitbit(this[dataIndex])
                        }
                    }
                }

                in 400..499 -> {

                    fitBitTokenM?.apply {
                        // Without the stored token, later passes stop at the "no auth" check and
                        // keep polling every 30 s until a new token is saved.
                        LitePal.delete(FitBitTokenM::class.java, id)
                    }

                    fitBitTokenM = null

                    handler?.postDelayed({ startFitbitSync() }, SYNC_FITBIT_DELAY)
                }
            }
        }

    }

    /**
     * 处理bodyfat计算的网络请求处理结果
     */
    private val bodyfatCallback = object : Callback {

        // A failed body-fat upload is only logged and is not retried.
        override fun onFailure(call: Call, e: IOException) {
            log("error bodyfat error -> ${e.message}")

        }

        override fun onResponse(call: Call, response: Response) {
            log("success bodyfat response -> ${response.body?.string()}")

        }
    }

    private fun syncWeightToFitbit(historyM: BodyFatHistoryM) {

        log(historyM.toString())

        // "%.4f" with Locale.ENGLISH always uses a dot, e.g. a converted 72.5 is sent as
        // "72.5000".
        val requestBody = FormBody.Builder()
            .add(
                "weight", String.format(
                    Locale.ENGLISH, "%.4f", DeviceUtil.convertKGToOtherFloat(
                        historyM.weight, 1
                    )
                )
            )
            .add("date", dateFormat.format(Date(historyM.createTime * 1_000L)))
            .add("time", timeFormat.format(Date(historyM.createTime * 1_000L)))
            .build()

        val request = Request.Builder()
            .post(requestBody)
            .url(
                String.format(
                    com.dortevex.selmetro.BuildConfig.FITBIT_WEIGHT_URL,
                    fitBitTokenM?.user_id
                )
            )
            .addHeader("Authorization", "Bearer ${fitBitTokenM?.access_token}")
            .addHeader("Accept-Language", "en_US")
            .build()

        // A new client is built for every request.
        OkHttpClient.Builder().build().newCall(request).enqueue(weightCallback)
    }

    private fun syncBodyFatToFitbit(historyM: BodyFatHistoryM) {
        // Body fat is sent only if encryptionImpedance is neither 0 nor -1, or impedance is
        // neither 0 nor 65535; e.g. both 0 skips it.
        if (!((historyM.encryptionImpedance != 0f && historyM.encryptionImpedance != -1f) || (historyM.impedance != 0f && historyM.impedance != 65535f))) return

        val requestBody = FormBody.Builder()
            .add(
                "fat", String.format(
                    Locale.ENGLISH, "%.4f", historyM.bodyFat
                )
            ).add("date", dateFormat.format(Date(historyM.createTime * 1_000L)))
            .add("time", timeFormat.format(Date(historyM.createTime * 1_000L)))
            .build()

        val request = Request.Builder()
            .post(requestBody)
            .url(
                String.format(
                    com.dortevex.selmetro.BuildConfig.FITBIT_BODY_FAT_URL,
                    fitBitTokenM?.user_id
                )
            )
            .addHeader("Authorization", "Bearer ${fitBitTokenM?.access_token}")
            .addHeader("Accept-Language", "en_US")
            .build()

        OkHttpClient.Builder().build().newCall(request).enqueue(bodyfatCallback)
    }

    fun stopSync() {
        // Removes only pending Handler posts; requests already enqueued still complete and run
        // their callbacks.
        handler?.removeCallbacksAndMessages(null)
    }

    private fun log(msg: Any?) {
    }
}
