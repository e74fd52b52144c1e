/*
 * Writes a ScalableTargetAction as a nested JSON object with integer MinCapacity and MaxCapacity
 * keys, leaving out either capacity when it is null.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.ScalableTargetAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeScalableTargetActionDocument(serializer: Serializer, input: ScalableTargetAction) {
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, MinCapacity first, whatever order the
        // object descriptor lists them in; e.g. ScalableTargetAction(3, 6) writes MinCapacity 3,
        // then MaxCapacity 6.
        input.minCapacity?.let { field(MINCAPACITY_DESCRIPTOR, it) }
        input.maxCapacity?.let { field(MAXCAPACITY_DESCRIPTOR, it) }
    }
}
