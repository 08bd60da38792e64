package com.galnolor.net

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.IOException

class ResponseCallBackTest {
    private val results = mutableListOf<String>()
    private val callBack = object : StringResponseCallBack() {
        override fun onSuccess(t: String) {
            results.add("ok:$t")
        }

        override fun onFailure(code: Int, errorMessage: String?) {
            results.add("fail:$code:$errorMessage")
        }
    }

    private fun response(code: Int, body: String? = null, error: String? = null, e: Exception? = null) = RealResponse().apply {
        setCode(code)
        body?.let { setInputStream(ByteArrayInputStream(it.toByteArray())) }
        error?.let { setErrorStream(ByteArrayInputStream(it.toByteArray())) }
        e?.let { setException(it) }
    }

    @Test
    fun replyBodyReachesOnSuccess() {
        callBack.handlerResponse(response(200, body = "{\"url\":\"x\"}"))
        assertEquals(listOf("ok:{\"url\":\"x\"}"), results)
    }

    @Test
    fun errorsCarryStatusAndBodyOrTheCause() {
        callBack.handlerError(response(403, error = "denied"))
        callBack.handlerError(response(0, e = IOException("timeout")))
        // a body that cannot be read is a failure, not a crash of the pool thread
        callBack.handlerResponse(response(200))
        assertEquals(listOf("fail:403:denied", "fail:1009:timeout", "fail:1009:failure"), results)
    }
}
