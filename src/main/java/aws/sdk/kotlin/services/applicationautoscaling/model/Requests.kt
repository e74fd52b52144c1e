/*
 * Plain request models, one per client operation, that the transform serializers read to build
 * JSON bodies. Every field is nullable and defaults to null, and the serializers skip null fields,
 * so a request built with no arguments becomes an empty JSON object. The tests and the example
 * pass these arguments by position, so reordering parameters would change what those calls send.
 */
package aws.sdk.kotlin.services.applicationautoscaling.model

/**
 * Positional calls put roleArn sixth and suspendedState seventh, e.g. (ns, id, dim, 0, 2, null,
 * suspended).
 */
data class RegisterScalableTargetRequest(
    val serviceNamespace: ServiceNamespace? = null,
    val resourceId: String? = null,
    val scalableDimension: ScalableDimension? = null,
    val minCapacity: Int? = null,
    val maxCapacity: Int? = null,
    val roleArn: String? = null,
    val suspendedState: SuspendedState? = null,
)

/**
 * maxResults and nextToken are the paging inputs; the paginators replace only nextToken through
 * copy, which keeps the namespace and page size for every later call.
 */
data class DescribeScalableTargetsRequest(
    val serviceNamespace: ServiceNamespace? = null,
    val maxResults: Int? = null,
    val nextToken: String? = null,
)

data class DeregisterScalableTargetRequest(
    val serviceNamespace: ServiceNamespace? = null,
    val resourceId: String? = null,
    val scalableDimension: ScalableDimension? = null,
)

/**
 * policyType is sent as a plain string, and a null configuration leaves the nested object out
 * entirely.
 */
data class PutScalingPolicyRequest(
    val policyName: String? = null,
    val serviceNamespace: ServiceNamespace? = null,
    val resourceId: String? = null,
    val scalableDimension: ScalableDimension? = null,
    val policyType: String? = null,
    val targetTrackingScalingPolicyConfiguration: TargetTrackingScalingPolicyConfiguration? = null,
)

data class DescribeScalingPoliciesRequest(
    val serviceNamespace: ServiceNamespace? = null,
    val maxResults: Int? = null,
    val nextToken: String? = null,
)

data class DeleteScalingPolicyRequest(
    val policyName: String? = null,
    val serviceNamespace: ServiceNamespace? = null,
    val resourceId: String? = null,
    val scalableDimension: ScalableDimension? = null,
)

data class PutScheduledActionRequest(
    val scheduledActionName: String? = null,
    val serviceNamespace: ServiceNamespace? = null,
    val resourceId: String? = null,
    val scalableDimension: ScalableDimension? = null,
    val schedule: String? = null,
    val scalableTargetAction: ScalableTargetAction? = null,
)

data class DescribeScheduledActionsRequest(
    val serviceNamespace: ServiceNamespace? = null,
    val maxResults: Int? = null,
    val nextToken: String? = null,
)

data class DeleteScheduledActionRequest(
    val scheduledActionName: String? = null,
    val serviceNamespace: ServiceNamespace? = null,
    val resourceId: String? = null,
    val scalableDimension: ScalableDimension? = null,
)

data class DescribeScalingActivitiesRequest(
    val serviceNamespace: ServiceNamespace? = null,
    val maxResults: Int? = null,
    val nextToken: String? = null,
)
