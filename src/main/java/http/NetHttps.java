package http;

import a.b.frameworks.CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the calorie module's Retrofit services on the shared OkHttps client (its app id and key
 * headers), with Gson bodies and the a.b.frameworks Observable calls.
 */
public class NetHttps {

    public static Object createApi(String baseUrl, Class<?> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(OkHttps.get().client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
