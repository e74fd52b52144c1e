/*
 * Response models built by the deserializers; a list is null when its JSON key is absent, and a
 * null nextToken marks the last page for the paginators.
 */
package aws.sdk.kotlin.services.applicationautoscaling.model

data class DescribeScalableTargetsResponse(val scalableTargets: List<ScalableTarget>? = null, val nextToken: String? = null)

data class DescribeScalingPoliciesResponse(val scalingPolicies: List<ScalingPolicy>? = null, val nextToken: String? = null)

data class DescribeScheduledActionsResponse(val scheduledActions: List<ScheduledAction>? = null, val nextToken: String? = null)

data class DescribeScalingActivitiesResponse(val scalingActivities: List<ScalingActivity>? = null, val nextToken: String? = null)

data class PutScalingPolicyResponse(val policyArn: String? = null)
