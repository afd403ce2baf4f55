// Stand-in for OkGo's OkGo entry point (not served by the registry): starts GET requests that
// run over java.net.HttpURLConnection (see GetRequest).
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {

    private OkGo() {
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
