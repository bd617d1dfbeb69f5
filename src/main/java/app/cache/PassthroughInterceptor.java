/*
 * OkHttp interceptor that forwards each request unchanged and returns the chain's response as it
 * is.
 */
package app.cache;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassthroughInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
