/*
 * Reads a ScalableTargetAction from a JSON object by walking its fields one at a time. MaxCapacity
 * and MinCapacity go into a builder, any other key is skipped, and the builder is turned into the
 * result once the object ends.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.ScalableTargetAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScalableTargetActionDocument(deserializer: Deserializer): ScalableTargetAction {
    val builder = ScalableTargetAction.Builder()
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the object has ended. Any index other than the two known ones is
            // skipped, so parsing stays aligned on the next key. For example,
            // {"MinCapacity":1,"Extra":true} sets minCapacity to 1 and skips Extra.
            when (findNextFieldIndex()) {
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                MINCAPACITY_DESCRIPTOR.index -> builder.minCapacity = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }

    // Fields missing from the input stay at whatever the builder held before parsing.
    return builder.build()
}
