/*
 * Wraps ShareSDK and MobSDK in a lazily created singleton. initShare only forwards the privacy
 * grant result to MobSDK and logs the outcome. imageShare maps a ShareChannel string to a
 * platform, fills ShareParams with optional text and an image source, attaches a listener that
 * relays results to a ShareResultListener, then starts the share.
 */
package com.weldelia.eufycommon.share

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.instagram.Instagram
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.whatsapp.WhatsApp

import com.mob.MobSDK
import com.mob.OperationCallback
import com.dortevex.basiccomp.utils.LogUtil

import java.util.HashMap

import kotlin.LazyThreadSafetyMode

class ShareHelper private constructor() {

    companion object {
        const val TAG = "ShareHelper"

        /**
         * Created on first access under a lock, so concurrent callers get the same instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ShareHelper() }
    }

    fun initShare(isGranted: Boolean) {
        MobSDK.submitPolicyGrantResult(isGranted, object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                LogUtil.d(TAG, "Privacy agreement authorization result submitted successfully: $data")
            }

            override fun onFailure(t: Throwable?) {
                LogUtil.e(TAG, "Privacy agreement authorization result submitted failed: $t")
            }
        })
    }

    fun imageShare(@ShareChannel shareChannel: String,text:String?, imagePath: String, listener: ShareResultListener?) {
        val params: Platform.ShareParams = Platform.ShareParams()
        var platform: Platform? = when(shareChannel){
            ShareChannel.FACEBOOK ->{
                 // Facebook receives the text as a hashtag, not as post text; an empty or null
                 // text leaves params untouched.
                 if (!text.isNullOrEmpty()) {
                     params.hashtag = text
                }
                ShareSDK.getPlatform(Facebook.NAME)
            }
            ShareChannel.TWITTER ->{
                if (!text.isNullOrEmpty()) {
                    params.text = text
                }
                ShareSDK.getPlatform(Twitter.NAME)
            }
            ShareChannel.INSTAGRAM ->{
                if (!text.isNullOrEmpty()) {
                    params.text = text
                }
                ShareSDK.getPlatform(Instagram.NAME)
            }
            // The text is dropped for WhatsApp.
            ShareChannel.WHATSAPP ->{
                ShareSDK.getPlatform(WhatsApp.NAME)
            }
            else ->{
                null
            }

        }
        // Runs even when platform is null; the params are then simply discarded.
        setImagePath(params,imagePath)
        platform?.let {
            // Results are relayed with platform.name and the SDK action code; a null listener
            // means they are only logged.
            platform.setPlatformActionListener(object : PlatformActionListener {
                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>?) {
                    listener?.onComplete(platform.name, i, hashMap)
                    LogUtil.d(TAG, "imageShare onComplete platform.name is ${platform.name} $hashMap")
                }
                override fun onError(platform: Platform, i: Int, throwable: Throwable?) {
                    listener?.onError(platform.name, i, throwable)
                    LogUtil.d(TAG, "imageShare onError  platform.name is ${platform.name} throwable is ${throwable?.message}")
                }
                override fun onCancel(platform: Platform, i: Int) {
                    listener?.onCancel(platform.name, i)
                    LogUtil.d(TAG, "imageShare onCancel  platform.name is ${platform.name}")
                }
            })
        }

        platform?.share(params)
    }


    /**
     * A prefix check only: values starting with https also match and become imageUrl, while local
     * paths and anything else go to imagePath.
     */
    private fun setImagePath(shareParams: Platform.ShareParams, imagePath: String) {
        if (imagePath.startsWith("http")) {
            shareParams.imageUrl = imagePath
        } else {
            shareParams.imagePath = imagePath
        }
    }
}
