// Stand-in for ShareSDK's Twitter platform (see cn/sharesdk/framework/Platform.kt).
package cn.sharesdk.twitter

import cn.sharesdk.framework.Platform

class Twitter : Platform() {
    override val name = NAME

    companion object { const val NAME = "Twitter" }
}
