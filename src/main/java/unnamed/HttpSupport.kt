package unnamed

import okhttp3.Headers
import okhttp3.Response

val okhttp3.Interceptor.Chain.request: okhttp3.Request? get() = request()

fun Headers(namesAndValues: Array<String>): Headers = Headers.headersOf(*namesAndValues)

/** Response.Builder's check that a response handed to it as networkResponse, cacheResponse or priorResponse has no body. */
fun Response.Builder.checkSupportResponse(name: String, response: Response?) {
    response?.apply {
        require(body == null) { "$name.body != null" }
        require(networkResponse == null) { "$name.networkResponse != null" }
        require(cacheResponse == null) { "$name.cacheResponse != null" }
        require(priorResponse == null) { "$name.priorResponse != null" }
    }
}

/** The header rules of an HTTP cache (RFC 7234). */
class CacheHeaderRules {
    companion object {
        @JvmStatic
        fun stripBody(response: Response?): Response? =
            if (response?.body != null) response.newBuilder().body(null).build() else response
    }

    fun isEndToEnd(fieldName: String): Boolean =
        !"Connection".equals(fieldName, ignoreCase = true) &&
            !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
            !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
            !"TE".equals(fieldName, ignoreCase = true) &&
            !"Trailers".equals(fieldName, ignoreCase = true) &&
            !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
            !"Upgrade".equals(fieldName, ignoreCase = true)

    fun isContentSpecificHeader(fieldName: String): Boolean =
        "Content-Length".equals(fieldName, ignoreCase = true) ||
            "Content-Encoding".equals(fieldName, ignoreCase = true) ||
            "Content-Type".equals(fieldName, ignoreCase = true)
}
