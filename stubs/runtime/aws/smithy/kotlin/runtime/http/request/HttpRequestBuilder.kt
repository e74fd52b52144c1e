// Stand-in for the runtime's request builder: method, path, headers and body of one request.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class UrlBuilder {
    var path = "/"
}

class Headers {
    val entries = linkedMapOf<String, String>()
    fun setMissing(name: String, value: String) { entries.putIfAbsent(name, value) }
}

class HttpRequestBuilder {
    lateinit var method: HttpMethod
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()
