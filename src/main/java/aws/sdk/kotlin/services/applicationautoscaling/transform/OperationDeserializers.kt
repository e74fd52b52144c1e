/*
 * Reads JSON response bodies into model objects through one helper, readFields, which walks a JSON
 * object and collects the values of the named keys into a map. Each document reader names its keys
 * and says how to read each one, then casts the map entries into constructor arguments. A key
 * absent from the payload leaves no entry, so its cast yields null.
 * deserializeDescribeOperationBody combines readFields with an item reader to build a page's list
 * and token.
 */
package aws.sdk.kotlin.services.applicationautoscaling.transform

import aws.sdk.kotlin.services.applicationautoscaling.model.*
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads every key with deserializeString unless a per-key reader is given; that reader receives
 * the key name so it can choose a type.
 */
private fun Deserializer.readFields(vararg names: String, read: Deserializer.(String) -> Any = { deserializeString() }): Map<String, Any> {
    // Descriptors are built in the order of names, so the index that findNextFieldIndex returns
    // maps straight back to names[index].
    val fields = names.map { SdkFieldDescriptor(SerialKind.Struct, JsonSerialName(it)) }
    val values = mutableMapOf<String, Any>()
    deserializeStruct(SdkObjectDescriptor.build { fields.forEach { field(it) } }) {
        while (true) {
            // A null index means the object has ended.
            val index = findNextFieldIndex() ?: break
            // An index outside names is skipped, so unknown keys are consumed without being
            // stored.
            names.getOrNull(index)?.let { values[it] = read(it) } ?: skipValue()
        }
    }
    return values
}

internal fun deserializeScalableTargetDocument(deserializer: Deserializer) =
    deserializer.readFields("ResourceId", "ScalableDimension", "MinCapacity", "MaxCapacity", "SuspendedState") {
        // MinCapacity and MaxCapacity are the only keys left for the else branch, so both are read
        // as Int.
        when (it) {
            "ResourceId" -> deserializeString()
            "ScalableDimension" -> ScalableDimension(deserializeString())
            "SuspendedState" -> deserializeSuspendedStateDocument(this)
            else -> deserializeInt()
        }
    }.let {
        ScalableTarget(it["ResourceId"] as String?, it["ScalableDimension"] as ScalableDimension?, it["MinCapacity"] as Int?, it["MaxCapacity"] as Int?, it["SuspendedState"] as SuspendedState?)
    }

internal fun deserializeScalingPolicyDocument(deserializer: Deserializer) =
    deserializer.readFields("PolicyName", "TargetTrackingScalingPolicyConfiguration") {
        if (it == "PolicyName") deserializeString() else deserializeTargetTrackingScalingPolicyConfigurationDocument(this)
    }.let { ScalingPolicy(it["PolicyName"] as String?, it["TargetTrackingScalingPolicyConfiguration"] as TargetTrackingScalingPolicyConfiguration?) }

internal fun deserializeScheduledActionDocument(deserializer: Deserializer) =
    deserializer.readFields("ScheduledActionName", "Schedule", "ScalableTargetAction") {
        if (it == "ScalableTargetAction") deserializeScalableTargetActionDocument(this) else deserializeString()
    }.let { ScheduledAction(it["ScheduledActionName"] as String?, it["Schedule"] as String?, it["ScalableTargetAction"] as ScalableTargetAction?) }

internal fun deserializeScalingActivityDocument(deserializer: Deserializer) = deserializer.readFields("ResourceId", "Description", "StatusCode")
    .let { ScalingActivity(it["ResourceId"] as String?, it["Description"] as String?, it["StatusCode"] as String?) }

internal fun deserializeCustomizedMetricSpecificationDocument(deserializer: Deserializer) = deserializer.readFields("MetricName", "Namespace", "Statistic")
    .let { CustomizedMetricSpecification(it["MetricName"] as String?, it["Namespace"] as String?, it["Statistic"] as String?) }

internal fun deserializePredefinedMetricSpecificationDocument(deserializer: Deserializer) =
    PredefinedMetricSpecification(deserializer.readFields("PredefinedMetricType")["PredefinedMetricType"] as String?)

/**
 * The response key is PolicyARN, while the model field it fills is named policyArn.
 */
internal fun deserializePutScalingPolicyOperationBody(payload: ByteArray) =
    PutScalingPolicyResponse(JsonDeserializer(payload).readFields("PolicyARN")["PolicyARN"] as String?)

@Suppress("UNCHECKED_CAST")
internal fun <T, R> deserializeDescribeOperationBody(
    payload: ByteArray,
    listName: String,
    deserializeItem: (Deserializer) -> T,
    response: (List<T>?, String?) -> R,
) = JsonDeserializer(payload).readFields(listName, "NextToken") {
    // Any key other than NextToken is the list key; its elements are read one by one with the item
    // reader until no element remains.
    if (it == "NextToken") deserializeString() else buildList { beginList(); while (hasNextElement()) add(deserializeItem(this@readFields)) }
}.let { response(it[listName] as List<T>?, it["NextToken"] as String?) }
