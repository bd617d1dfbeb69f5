/*
 * OkHttp interceptor that sets Accept to application/json on every request, replacing any earlier
 * value, and then passes the request down the chain.
 */
package app.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonAcceptInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Accept", "application/json");
        return chain.proceed(builder.build());
    }
}
