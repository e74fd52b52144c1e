/*
 * Adapts plain byte-array functions to the HTTP serialize and deserialize interfaces. Every
 * request becomes a POST to the root path carrying the serialized JSON, and every response body is
 * passed whole to the given reader.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class JsonOperationSerializer<T>(private val serializeBody: (T) -> ByteArray) : HttpSerialize<T> {
    override suspend fun serialize(context: ExecutionContext, input: T) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url { path = "/" }
        body = ByteArrayContent(serializeBody(input))
        // setMissing keeps any Content-Type already on the builder and fills in the JSON 1.1 type
        // only when the header is absent.
        headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}

internal class JsonOperationDeserializer<T>(private val deserializeBody: (ByteArray) -> T) : HttpDeserialize<T> {
    override suspend fun deserialize(context: ExecutionContext, body: ByteArray) = deserializeBody(body)
}
