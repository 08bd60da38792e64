/*
 * Row callbacks for message lists, keyed by position; DeviceMessagesAdapter calls all of them
 * except onShareAcceptClick.
 */
package com.selmetro.smarthome.notification.adapter

/**
 * 列表项点击事件回调
 */
interface MessageItemClickListener {

    /**
     * 分享消息，接受
     */
    fun onShareAcceptClick(position: Int)

    fun onMessageItemDeleteClick(position: Int)

    /**
     * 点击事件
     */
    fun onMessageItemTurnOnClick(position: Int)

    fun onMessageItemLongClick(position: Int)

}
