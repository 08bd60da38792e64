// Stand-in for ShareSDK's Instagram platform (see cn/sharesdk/framework/Platform.kt).
package cn.sharesdk.instagram

import cn.sharesdk.framework.Platform

class Instagram : Platform() {
    override val name = NAME

    companion object { const val NAME = "Instagram" }
}
