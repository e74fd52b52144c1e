/*
 * Reads a JSON object into a TargetTrackingScalingPolicyConfiguration by matching six keys onto a
 * builder: scalar keys are read directly, while the two metric-specification objects are handed to
 * their own document deserializers, which read from the same deserializer instance. The loop runs
 * until no keys remain, then the builder is built once.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.TargetTrackingScalingPolicyConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetTrackingScalingPolicyConfigurationDocument(deserializer: Deserializer): TargetTrackingScalingPolicyConfiguration {
    val builder = TargetTrackingScalingPolicyConfiguration.Builder()
    // The two Struct descriptors only locate the nested objects within this one; their inner keys
    // are read by the nested deserializers.
    val CUSTOMIZEDMETRICSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomizedMetricSpecification"))
    val DISABLESCALEIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisableScaleIn"))
    val PREDEFINEDMETRICSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PredefinedMetricSpecification"))
    val SCALEINCOOLDOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScaleInCooldown"))
    val SCALEOUTCOOLDOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScaleOutCooldown"))
    val TARGETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("TargetValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMIZEDMETRICSPECIFICATION_DESCRIPTOR)
        field(DISABLESCALEIN_DESCRIPTOR)
        field(PREDEFINEDMETRICSPECIFICATION_DESCRIPTOR)
        field(SCALEINCOOLDOWN_DESCRIPTOR)
        field(SCALEOUTCOOLDOWN_DESCRIPTOR)
        field(TARGETVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Because the nested deserializer reads from the shared deserializer, the whole
                // inner object has to be consumed before the outer loop asks for the next key.
                CUSTOMIZEDMETRICSPECIFICATION_DESCRIPTOR.index -> builder.customizedMetricSpecification = deserializeCustomizedMetricSpecificationDocument(deserializer)
                DISABLESCALEIN_DESCRIPTOR.index -> builder.disableScaleIn = deserializeBoolean()
                PREDEFINEDMETRICSPECIFICATION_DESCRIPTOR.index -> builder.predefinedMetricSpecification = deserializePredefinedMetricSpecificationDocument(deserializer)
                // Cooldowns are read as Int and the target as Double, matching the SerialKind
                // declared in their descriptors.
                SCALEINCOOLDOWN_DESCRIPTOR.index -> builder.scaleInCooldown = deserializeInt()
                SCALEOUTCOOLDOWN_DESCRIPTOR.index -> builder.scaleOutCooldown = deserializeInt()
                TARGETVALUE_DESCRIPTOR.index -> builder.targetValue = deserializeDouble()
                // Null ends the loop; any key not among the six goes to skipValue, so extra keys
                // in the input do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave their builder properties unassigned; e.g.
    // {"TargetValue":50.0} sets only targetValue before build is called.
    return builder.build()
}
