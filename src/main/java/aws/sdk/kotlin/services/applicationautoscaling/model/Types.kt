/*
 * Value types shared by requests and responses and compared by equality in the tests. Positional
 * constructor order must therefore match what the deserializers and the callers pass.
 * ServiceNamespace and ScalableDimension each wrap a single string, which the serializers send
 * through .value. The nested builders are mutable holders whose build passes their fields to the
 * constructor in declaration order.
 */
package aws.sdk.kotlin.services.applicationautoscaling.model

/**
 * Inline wrapper around one string, so e.g. ServiceNamespace("ecs") goes out as the JSON string
 * ecs.
 */
@JvmInline
value class ServiceNamespace(val value: String)

@JvmInline
value class ScalableDimension(val value: String)

/**
 * Positional SuspendedState(false, false, true) suspends only scheduled scaling; as a data class,
 * two states with the same three values are equal.
 */
data class SuspendedState(
    val dynamicScalingInSuspended: Boolean? = null,
    val dynamicScalingOutSuspended: Boolean? = null,
    val scheduledScalingSuspended: Boolean? = null,
) {
    class Builder {
        var dynamicScalingInSuspended: Boolean? = null
        var dynamicScalingOutSuspended: Boolean? = null
        var scheduledScalingSuspended: Boolean? = null
        fun build() = SuspendedState(dynamicScalingInSuspended, dynamicScalingOutSuspended, scheduledScalingSuspended)
    }
}

data class ScalableTargetAction(val minCapacity: Int? = null, val maxCapacity: Int? = null) {
    class Builder {
        var minCapacity: Int? = null
        var maxCapacity: Int? = null
        fun build() = ScalableTargetAction(minCapacity, maxCapacity)
    }
}

data class CustomizedMetricSpecification(val metricName: String? = null, val namespace: String? = null, val statistic: String? = null)

data class PredefinedMetricSpecification(val predefinedMetricType: String? = null)

/**
 * Either metric specification may be set; the serializer writes whichever are non-null and skips
 * the rest.
 */
data class TargetTrackingScalingPolicyConfiguration(
    val targetValue: Double? = null,
    val predefinedMetricSpecification: PredefinedMetricSpecification? = null,
    val customizedMetricSpecification: CustomizedMetricSpecification? = null,
    val scaleOutCooldown: Int? = null,
    val scaleInCooldown: Int? = null,
    val disableScaleIn: Boolean? = null,
) {
    class Builder {
        var targetValue: Double? = null
        var predefinedMetricSpecification: PredefinedMetricSpecification? = null
        var customizedMetricSpecification: CustomizedMetricSpecification? = null
        var scaleOutCooldown: Int? = null
        var scaleInCooldown: Int? = null
        var disableScaleIn: Boolean? = null
        fun build() = TargetTrackingScalingPolicyConfiguration(
            targetValue, predefinedMetricSpecification, customizedMetricSpecification, scaleOutCooldown, scaleInCooldown, disableScaleIn,
        )
    }
}

data class ScalableTarget(
    val resourceId: String? = null,
    val scalableDimension: ScalableDimension? = null,
    val minCapacity: Int? = null,
    val maxCapacity: Int? = null,
    val suspendedState: SuspendedState? = null,
)

data class ScalingPolicy(
    val policyName: String? = null,
    val targetTrackingScalingPolicyConfiguration: TargetTrackingScalingPolicyConfiguration? = null,
)

data class ScheduledAction(
    val scheduledActionName: String? = null,
    val schedule: String? = null,
    val scalableTargetAction: ScalableTargetAction? = null,
)

data class ScalingActivity(val resourceId: String? = null, val description: String? = null, val statusCode: String? = null)
