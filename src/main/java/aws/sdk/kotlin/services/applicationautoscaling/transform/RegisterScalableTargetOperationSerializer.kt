/*
 * Builds the HTTP request for registering a scalable target. The serializer class fixes the
 * request as a POST to the root path and gets the body from the top-level function, which writes
 * the request's properties as one JSON object. Only non-null properties are written, enums go out
 * as their string value, and SuspendedState is written by serializeSuspendedStateDocument.
 * Content-Type is set only when the body is not empty and no Content-Type is already present.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.RegisterScalableTargetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RegisterScalableTargetOperationSerializer : HttpSerialize<RegisterScalableTargetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RegisterScalableTargetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is always built from the request by the function below, even when every
        // property is null.
        val payload = serializeRegisterScalableTargetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder in place, so this value is
        // only a default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeRegisterScalableTargetOperationBody(context: ExecutionContext, input: RegisterScalableTargetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs the JSON key written to the output with the kind of value, which tells
    // the serializer how to encode it.
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinCapacity"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val SCALABLEDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalableDimension"))
    val SERVICENAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceNamespace"))
    val SUSPENDEDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SuspendedState"))
    // The object descriptor lists every field the struct may contain; the field calls below refer
    // to these same descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SCALABLEDIMENSION_DESCRIPTOR)
        field(SERVICENAMESPACE_DESCRIPTOR)
        field(SUSPENDEDSTATE_DESCRIPTOR)
    }

    // A property is written only when it is non-null, so absent values are left out rather than
    // sent as JSON null; a request with only resourceId set yields an object holding just
    // "ResourceId".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxCapacity?.let { field(MAXCAPACITY_DESCRIPTOR, it) }
        input.minCapacity?.let { field(MINCAPACITY_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Enum properties are sent as their string value.
        input.scalableDimension?.let { field(SCALABLEDIMENSION_DESCRIPTOR, it.value) }
        input.serviceNamespace?.let { field(SERVICENAMESPACE_DESCRIPTOR, it.value) }
        // The nested struct is passed to its own serializer function, which writes its members
        // inside this field.
        input.suspendedState?.let { field(SUSPENDEDSTATE_DESCRIPTOR, it, ::serializeSuspendedStateDocument) }
    }
    return serializer.toByteArray()
}
