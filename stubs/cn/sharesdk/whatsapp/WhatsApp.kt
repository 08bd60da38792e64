// Stand-in for ShareSDK's WhatsApp platform (see cn/sharesdk/framework/Platform.kt).
package cn.sharesdk.whatsapp

import cn.sharesdk.framework.Platform

class WhatsApp : Platform() {
    override val name = NAME

    companion object { const val NAME = "WhatsApp" }
}
