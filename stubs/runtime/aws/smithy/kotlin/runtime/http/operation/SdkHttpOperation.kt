// Stand-in for the runtime's operation pipeline: serialize, run each middleware, POST with java.net.http, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.google.gson.JsonParser
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, body: ByteArray): T
}

interface Feature<C> {
    fun modify(config: C, context: ExecutionContext, request: HttpRequestBuilder)
    fun newConfig(): C
}

class ServiceException(val errorCode: String?, message: String?) : RuntimeException("$errorCode: $message")

class SdkHttpOperation<I, O>(
    val context: ExecutionContext,
    val serializer: HttpSerialize<I>,
    val deserializer: HttpDeserialize<O>,
) {
    private val middleware = mutableListOf<(HttpRequestBuilder) -> Unit>()

    fun <C> install(feature: Feature<C>, configure: (C) -> Unit) {
        val config = feature.newConfig().also(configure)
        middleware += { feature.modify(config, context, it) }
    }

    /**
     * Unlike the runtime, which sends through its HTTP client engine, this stub takes a bare
     * endpoint URL and sends with java.net.http.
     */
    suspend fun roundTrip(endpointUrl: String, input: I): O {
        val request = serializer.serialize(context, input)
        middleware.forEach { it(request) }
        // Only in-memory bodies are sent here, and any other body goes out empty.
        val body = (request.body as? ByteArrayContent)?.bytes ?: ByteArray(0)
        val http = HttpRequest.newBuilder(URI(endpointUrl).resolve(request.url.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.entries.forEach { (name, value) -> http.header(name, value) }
        val response = client.sendAsync(http.build(), HttpResponse.BodyHandlers.ofByteArray()).await()
        // Here, error responses become a ServiceException built from __type and message, instead
        // of being handled by generated error deserializers.
        if (response.statusCode() !in 200..299) {
            val error = JsonParser.parseString(String(response.body())).asJsonObject
            throw ServiceException(error.get("__type")?.asString, error.get("message")?.asString)
        }
        return deserializer.deserialize(context, response.body())
    }

    private companion object {
        val client: HttpClient = HttpClient.newHttpClient()
    }
}
