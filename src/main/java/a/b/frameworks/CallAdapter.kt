package a.b.frameworks

import java.lang.reflect.Type

import retrofit2.Call

/**
 * Custom retrofit2.CallAdapter that adapts a Call into an Observable.
 */
class CallAdapter<R>(private val responseType: Type) : retrofit2.CallAdapter<R, Observable<R>> {
    /**
     * Returns instance of Observable.
     */
    override fun adapt(call: Call<R>): Observable<R> {
        // The call is not executed here; it is only handed to the Observable.
        return Observable(call)
    }

    /**
     * Returns the response type this adapter was created for.
     */
    override fun responseType(): Type {
        // Retrofit picks the body converter from this type, e.g. User for Observable<User>.
        return responseType
    }
}
