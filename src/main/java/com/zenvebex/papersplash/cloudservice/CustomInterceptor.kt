package com.zenvebex.papersplash.cloudservice

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the system property papersplash.server holds a base URL (such as http://127.0.0.1:8089),
 * every request goes to its scheme, host and port with path and query unchanged: that is how runs
 * and tests reach the stand-in server. Unset, requests go out as written. The property is read on
 * each request, so it may be set after the clients are built.
 */
class CustomInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty("papersplash.server")?.let { HttpUrl.parse(it) }
            ?: return chain.proceed(request)
        val url = request.url().newBuilder()
            .scheme(server.scheme())
            .host(server.host())
            .port(server.port())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
