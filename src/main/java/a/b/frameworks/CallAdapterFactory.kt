/*
 * Tells Retrofit which adapter to use for a service method's return type. Methods returning this
 * package's Observable get a CallAdapter whose response type is the Observable's type argument.
 */
package a.b.frameworks

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Retrofit

class CallAdapterFactory : retrofit2.CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create(): CallAdapterFactory {
            return CallAdapterFactory()
        }
    }

    override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
    ): retrofit2.CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        val canonicalName = rawType.canonicalName
        // Only this package's Observable return types are handled here
        if (rawType == Observable::class.java && canonicalName?.startsWith("a.b.frameworks") == true) {
            // For Observable<User> this yields User. A raw Observable return type fails the
            // ParameterizedType cast.
            val type = getParameterUpperBound(0, returnType as ParameterizedType)
            return CallAdapter<Any>(type)
        }
        return null
    }

}
