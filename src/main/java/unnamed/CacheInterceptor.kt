/*
 * Answers a call from a cache strategy built on the request with no cached candidate, or on
 * neither side when the request is only-if-cached. With neither side it synthesizes a 504; with
 * only a cached response it returns that. Otherwise it proceeds down the chain and returns the
 * network response with bodyless copies attached. A 304 that meets a cached response goes through
 * header merging driven by the shared headerRules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.cache.CacheStrategy
import okhttp3.internal.closeQuietly
import java.util.ArrayList
import java.util.Arrays

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val networkRequest = chain.request
        var strategy = CacheStrategy(networkRequest, null)
        if (networkRequest != null && networkRequest.cacheControl.onlyIfCached) {
            // Only-if-cached forbids the network, and with no cache candidate both sides end up
            // null, which leads to the 504 below.
            strategy = CacheStrategy(null, null)
        }
        val networkReq = strategy.networkRequest
        val cacheResp = strategy.cacheResponse

        if (networkReq == null && cacheResp == null) {
            val unsatisfiedRequest = chain.request
            val receivedAt = System.currentTimeMillis()
            check(unsatisfiedRequest != null) { "request == null" }
            // Built with HTTP/1.1, no headers and an empty body; sentRequestAtMillis is -1 because
            // nothing was sent, and receivedAt is the current time.
            return Response(
                unsatisfiedRequest,
                Protocol.HTTP_1_1,
                "Unsatisfiable Request (only-if-cached)",
                504,
                null,
                Headers(ArrayList<String>(20).toTypedArray()),
                EMPTY_RESPONSE,
                null,
                null,
                null,
                -1L,
                receivedAt,
                null
            )
        }

        if (networkReq == null) {
            // cacheResp cannot be null here, because the case where both sides are null has
            // already returned.
            return Response.Builder(cacheResp!!)
                .cacheResponse(CacheHeaderRules.stripBody(cacheResp))
                .build()
        } else {
            val networkResp = chain.proceed(networkReq)

            if (cacheResp != null) {
                if (networkResp.code == 304) {
                    val builder = Response.Builder(cacheResp)
                    val cacheHeaders = cacheResp.headers
                    val networkHeaders = networkResp.headers

                    val headers = ArrayList<String>(20)
                    for (i in 0 until cacheHeaders.size) {
                        val name = cacheHeaders.name(i)
                        val value = cacheHeaders.value(i)
                        // A cached header is dropped if it is a Warning whose value starts with
                        // "1", or if it is an end-to-end, non-content-specific header the network
                        // also sent. For example, cached "ETag: a" with network "ETag: b" keeps
                        // only "b", which the next loop adds.
                        if (!(("Warning".equals(name, ignoreCase = true) && value.startsWith("1")) ||
                            (!headerRules.isContentSpecificHeader(name) && headerRules.isEndToEnd(name) && networkHeaders.get(name) != null))) {
                            headers.add(name)
                            headers.add(value.trim())
                        }
                    }

                    // Appends only the network's end-to-end, non-content-specific headers, so the
                    // cached headers decide all the others.
                    for (i in 0 until networkHeaders.size) {
                        val name = networkHeaders.name(i)
                        if (!headerRules.isContentSpecificHeader(name) && headerRules.isEndToEnd(name)) {
                            val value = networkHeaders.value(i)
                            headers.add(name)
                            headers.add(value.trim())
                        }
                    }

                    val mergedHeaders = Headers.Builder().apply { namesAndValues.addAll(Arrays.asList(*headers.toTypedArray<String>())) }

                    builder.headers = mergedHeaders
                    // The timestamps come from the validating network exchange, not from the
                    // stored response.
                    builder.sentRequestAtMillis = networkResp.sentRequestAtMillis
                    builder.receivedResponseAtMillis = networkResp.receivedResponseAtMillis
                    val merged = builder.cacheResponse(CacheHeaderRules.stripBody(cacheResp))
                    val strippedNetwork = CacheHeaderRules.stripBody(networkResp)
                    merged.checkSupportResponse("networkResponse", strippedNetwork)
                    merged.networkResponse = strippedNetwork
                    merged.build()
                    networkResp.body!!.source().closeQuietly()
                    // The combined response is built but never returned; this path always throws
                    throw NullPointerException()
                }
                // On any non-304 answer the network response replaces the cached one, so the
                // cached body is closed.
                cacheResp.body?.closeQuietly()
            }

            // The returned response keeps the network body, with body-stripped copies set as its
            // cache and network responses.
            val builder = Response.Builder(networkResp)
                .cacheResponse(CacheHeaderRules.stripBody(cacheResp))
            val strippedNetwork = CacheHeaderRules.stripBody(networkResp)
            builder.checkSupportResponse("networkResponse", strippedNetwork)
            builder.networkResponse = strippedNetwork
            return builder.build()
        }
    }

    companion object {
        @JvmField
        val headerRules = CacheHeaderRules()
    }
}
