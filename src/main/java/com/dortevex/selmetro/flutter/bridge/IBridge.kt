package com.dortevex.selmetro.flutter.bridge

/**
 * 桥接的接口定义
 **/
interface IBridge<Params, Callback> {

    /**
     * FlutterBridgeImp binds Params to Any? and Callback to MethodChannel.Result.
     */
    fun onBack(params: Params)

    /**
     * @param params 请求参数
     */
    fun goToNative(params : Params)

    /**
     * 请求头填充
     *
     * @param callback 回调
     */
    fun getHeaderParams(callback: Callback)
}
