// Stand-in for ShareSDK's Facebook platform (see cn/sharesdk/framework/Platform.kt).
package cn.sharesdk.facebook

import cn.sharesdk.framework.Platform

class Facebook : Platform() {
    override val name = NAME

    companion object { const val NAME = "Facebook" }
}
