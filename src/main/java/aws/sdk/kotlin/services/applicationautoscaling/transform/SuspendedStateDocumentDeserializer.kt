/*
 * Reads a JSON object into a SuspendedState by declaring three boolean field descriptors,
 * registering them in one object descriptor, then letting the deserializer walk the object's keys
 * and fill a builder one field at a time. The model is built only after the struct loop ends, so
 * every recognised key in the input has been applied first.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.SuspendedState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSuspendedStateDocument(deserializer: Deserializer): SuspendedState {
    val builder = SuspendedState.Builder()
    val DYNAMICSCALINGINSUSPENDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DynamicScalingInSuspended"))
    val DYNAMICSCALINGOUTSUSPENDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DynamicScalingOutSuspended"))
    val SCHEDULEDSCALINGSUSPENDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ScheduledScalingSuspended"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DYNAMICSCALINGINSUSPENDED_DESCRIPTOR)
        field(DYNAMICSCALINGOUTSUSPENDED_DESCRIPTOR)
        field(SCHEDULEDSCALINGSUSPENDED_DESCRIPTOR)
    }
    // findNextFieldIndex gives the index of the next recognised key, null when the object is
    // exhausted, and any other value for unknown keys; e.g.
    // {"ScheduledScalingSuspended":true,"Extra":1} sets only scheduledScalingSuspended, skips
    // Extra, and leaves the other two builder properties unassigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DYNAMICSCALINGINSUSPENDED_DESCRIPTOR.index -> builder.dynamicScalingInSuspended = deserializeBoolean()
                DYNAMICSCALINGOUTSUSPENDED_DESCRIPTOR.index -> builder.dynamicScalingOutSuspended = deserializeBoolean()
                SCHEDULEDSCALINGSUSPENDED_DESCRIPTOR.index -> builder.scheduledScalingSuspended = deserializeBoolean()
                // The null branch is the only way out of the while(true) loop, so it must stay for
                // parsing to end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
