/*
 * Writes a SuspendedState as a JSON object using the same three key names that the matching
 * deserializer reads, so a renamed key has to change in both functions for values to round-trip.
 * Each property is written only when it is non-null.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.SuspendedState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSuspendedStateDocument(serializer: Serializer, input: SuspendedState) {
    val DYNAMICSCALINGINSUSPENDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DynamicScalingInSuspended"))
    val DYNAMICSCALINGOUTSUSPENDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DynamicScalingOutSuspended"))
    val SCHEDULEDSCALINGSUSPENDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ScheduledScalingSuspended"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMICSCALINGINSUSPENDED_DESCRIPTOR)
        field(DYNAMICSCALINGOUTSUSPENDED_DESCRIPTOR)
        field(SCHEDULEDSCALINGSUSPENDED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all rather than a JSON null; e.g. an input with only
        // dynamicScalingInSuspended = false and the other two null writes
        // {"DynamicScalingInSuspended":false}.
        input.dynamicScalingInSuspended?.let { field(DYNAMICSCALINGINSUSPENDED_DESCRIPTOR, it) }
        input.dynamicScalingOutSuspended?.let { field(DYNAMICSCALINGOUTSUSPENDED_DESCRIPTOR, it) }
        input.scheduledScalingSuspended?.let { field(SCHEDULEDSCALINGSUSPENDED_DESCRIPTOR, it) }
    }
}
