/*
 * Builds JSON request bodies for the operations, writing each non-null request field under its
 * JSON key and skipping nulls. Every body is a single object written by body. Nested objects go
 * through the three-argument put, which hands the value to a document serializer that opens its
 * own object with struct. targetFields writes the three keys that name a scalable target and is
 * shared by all target-scoped operations.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.*
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The object descriptor is empty; each field is named by the descriptor passed to its own field
 * call.
 */
private fun Serializer.struct(block: Serializer.() -> Unit) = serializeStruct(SdkObjectDescriptor.build {}, block)

/**
 * Uses a fresh JsonSerializer on every call, so bodies share no state; the result is the finished
 * object as bytes.
 */
private fun body(block: Serializer.() -> Unit) = JsonSerializer().apply { struct(block) }.toByteArray()

private fun descriptor(name: String, kind: SerialKind) = SdkFieldDescriptor(kind, JsonSerialName(name))

/**
 * A null value writes nothing, so an all-null request gives {}; non-null values of any type go
 * through this same call.
 */
private fun Serializer.put(name: String, value: Any?) {
    value?.let { field(descriptor(name, SerialKind.String), it) }
}

/**
 * A null nested value writes nothing; otherwise serializeDocument writes the object under name.
 */
private fun <T> Serializer.put(name: String, value: T?, serializeDocument: (Serializer, T) -> Unit) {
    value?.let { field(descriptor(name, SerialKind.Struct), it, serializeDocument) }
}

private fun Serializer.targetFields(serviceNamespace: ServiceNamespace?, resourceId: String?, scalableDimension: ScalableDimension?) {
    put("ServiceNamespace", serviceNamespace?.value)
    put("ResourceId", resourceId)
    put("ScalableDimension", scalableDimension?.value)
}

/**
 * Shared by the four describe operations, since each of their requests carries only namespace,
 * page size and token.
 */
internal fun serializeDescribeOperationBody(serviceNamespace: ServiceNamespace?, maxResults: Int?, nextToken: String?) = body {
    put("ServiceNamespace", serviceNamespace?.value)
    put("MaxResults", maxResults)
    put("NextToken", nextToken)
}

internal fun serializeDeregisterScalableTargetOperationBody(input: DeregisterScalableTargetRequest) = body {
    targetFields(input.serviceNamespace, input.resourceId, input.scalableDimension)
}

internal fun serializeDeleteScalingPolicyOperationBody(input: DeleteScalingPolicyRequest) = body {
    put("PolicyName", input.policyName)
    targetFields(input.serviceNamespace, input.resourceId, input.scalableDimension)
}

internal fun serializeDeleteScheduledActionOperationBody(input: DeleteScheduledActionRequest) = body {
    put("ScheduledActionName", input.scheduledActionName)
    targetFields(input.serviceNamespace, input.resourceId, input.scalableDimension)
}

/**
 * Keys are written in statement order: PolicyName, the three target keys, PolicyType, then the
 * nested configuration.
 */
internal fun serializePutScalingPolicyOperationBody(input: PutScalingPolicyRequest) = body {
    put("PolicyName", input.policyName)
    targetFields(input.serviceNamespace, input.resourceId, input.scalableDimension)
    put("PolicyType", input.policyType)
    put("TargetTrackingScalingPolicyConfiguration", input.targetTrackingScalingPolicyConfiguration, ::serializeTargetTrackingScalingPolicyConfigurationDocument)
}

internal fun serializePutScheduledActionOperationBody(input: PutScheduledActionRequest) = body {
    put("ScheduledActionName", input.scheduledActionName)
    targetFields(input.serviceNamespace, input.resourceId, input.scalableDimension)
    put("Schedule", input.schedule)
    put("ScalableTargetAction", input.scalableTargetAction, ::serializeScalableTargetActionDocument)
}

/**
 * Called by the three-argument put, so it runs inside the enclosing object and writes one nested
 * object; metric specifications and cooldowns that are unset are left out.
 */
internal fun serializeTargetTrackingScalingPolicyConfigurationDocument(serializer: Serializer, input: TargetTrackingScalingPolicyConfiguration) = serializer.struct {
    put("TargetValue", input.targetValue)
    put("PredefinedMetricSpecification", input.predefinedMetricSpecification, ::serializePredefinedMetricSpecificationDocument)
    put("CustomizedMetricSpecification", input.customizedMetricSpecification, ::serializeCustomizedMetricSpecificationDocument)
    put("ScaleOutCooldown", input.scaleOutCooldown)
    put("ScaleInCooldown", input.scaleInCooldown)
    put("DisableScaleIn", input.disableScaleIn)
}

internal fun serializeCustomizedMetricSpecificationDocument(serializer: Serializer, input: CustomizedMetricSpecification) = serializer.struct {
    put("MetricName", input.metricName)
    put("Namespace", input.namespace)
    put("Statistic", input.statistic)
}

internal fun serializePredefinedMetricSpecificationDocument(serializer: Serializer, input: PredefinedMetricSpecification) = serializer.struct {
    put("PredefinedMetricType", input.predefinedMetricType)
}
