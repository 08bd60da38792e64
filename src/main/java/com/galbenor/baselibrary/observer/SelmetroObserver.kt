package com.galbenor.baselibrary.observer

/**
 * des ：观察者接口类
 */

interface SelmetroObserver {

    /**
     * 通知观察者更新数据
     */
    fun notify(type: Int, data: Any?)
}
