package com.obbelor.utils;

import android.content.Context;

import com.obbelor.R;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpInterceptor implements Interceptor {
    private PreferenceUtil mPreferenceUtil;
    private Context mContext;

    @Inject
    public HttpInterceptor(Context context, PreferenceUtil preferenceUtil) {
        this.mContext = context;
        this.mPreferenceUtil = preferenceUtil;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The token is read on each request, so saving or clearing it takes effect on the next
        // call.
        String userToken = mPreferenceUtil.getUserToken();

        // No header is added when no token is stored, or for the quote and push-token endpoints.
        // URLs are matched by substring, so longer paths and queries also match; the push-token and
        // cover-search endpoints by their path alone, as their hosts vary.
        if (userToken != null && !request.url().toString().contains("https://devapi.talehub.example/1.0/quote/") && !request.url().toString().contains("/api/v1.0/token_registrations/fcm")) {

            // The cover image search service expects a Bearer token, the rest of the API a JWT one
            if (request.url().toString().contains("/COVERIMAGE/api/v1/search/images/")) {
                builder.addHeader(mContext.getString(R.string.authorization_key), "Bearer " + userToken);
            } else {
                builder.addHeader(mContext.getString(R.string.authorization_key), "JWT " + userToken);
            }
        }
        // Carries over the original method and body unchanged.
        builder.method(request.method(), request.body());

        return chain.proceed(builder.build());
    }
}
