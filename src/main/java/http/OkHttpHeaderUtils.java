/*
 * Builds an appId and secretKey header map and installs it as the shared client's header set,
 * replacing the previous set.
 */
package http;

import java.util.HashMap;
import java.util.Map;

public class OkHttpHeaderUtils {
    private static final String APPID      = "appId";
    private static final String SECRETKEY  = "secretKey";

    public static void updateHttpHeaders() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(APPID, "YOUR_APP_ID");
        headerMap.put(SECRETKEY, "YOUR_SECRET_KEY");
        OkHttps.get().updateHeaders(headerMap);
    }

}
