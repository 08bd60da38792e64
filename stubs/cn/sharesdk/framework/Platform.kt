// Stand-in for ShareSDK's platform framework (not served here): no social app or service is reached;
// a share is checked (privacy grant, a readable local image), kept in ShareSDK.shared, and its
// outcome is reported through the PlatformActionListener.
package cn.sharesdk.framework

import com.mob.MobSDK
import java.io.File
import java.io.FileNotFoundException
import java.util.HashMap

interface PlatformActionListener {
    fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>?)
    fun onError(platform: Platform, action: Int, t: Throwable?)
    fun onCancel(platform: Platform, action: Int)
}

abstract class Platform {
    class ShareParams {
        var text: String? = null
        var hashtag: String? = null
        var imagePath: String? = null
        var imageUrl: String? = null
    }

    private var listener: PlatformActionListener? = null

    abstract val name: String

    fun setPlatformActionListener(l: PlatformActionListener?) { listener = l }

    fun share(params: ShareParams) {
        val path = params.imagePath
        val error = when {
            !MobSDK.isAuth -> IllegalStateException("privacy policy not granted")
            path != null && !File(path).canRead() -> FileNotFoundException(path)
            else -> null
        }
        if (error != null) listener?.onError(this, ACTION_SHARE, error)
        else {
            ShareSDK.shared += name to path?.let { File(it).readBytes() }
            listener?.onComplete(this, ACTION_SHARE, HashMap())
        }
    }

    companion object { const val ACTION_SHARE = 9 }
}

object ShareSDK {
    /** What each share handed on: the platform's name and the local image's bytes. */
    val shared = mutableListOf<Pair<String, ByteArray?>>()

    private val platforms = listOf(cn.sharesdk.facebook.Facebook(), cn.sharesdk.twitter.Twitter(),
        cn.sharesdk.instagram.Instagram(), cn.sharesdk.whatsapp.WhatsApp())

    @JvmStatic
    fun getPlatform(name: String): Platform? = platforms.firstOrNull { it.name == name }
}
