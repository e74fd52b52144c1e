/*
 * Exposes each service operation as a suspend method that builds a one-shot HTTP operation and
 * sends it to the endpoint URL given at construction. Every public method only picks an operation
 * name, a body serializer, a response deserializer and two configuration blocks, then passes them
 * to run. run installs the user-agent and JSON-protocol features and performs the round trip. The
 * four describe methods share one request serializer and one generic list deserializer. They
 * differ only in the JSON list key, the item reader and the response constructor. Operations with
 * no response fields use noBody and so return Unit.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.applicationautoscaling.model.*
import aws.sdk.kotlin.services.applicationautoscaling.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Static metadata that the user-agent configuration blocks write; the header test expects the
 * User-Agent header to equal this exact string.
 */
internal const val awsUserAgentMetadata = "autoscaling-kotlin-client/1.0"

/**
 * Ignores the response bytes and returns Unit, so register, deregister, delete and
 * put-scheduled-action calls yield Unit, and printing their result shows kotlin.Unit.
 */
private val noBody = JsonOperationDeserializer {}

/**
 * Holds no state besides the endpoint URL, so one instance can serve any number of calls, each
 * building its own operation.
 */
class ApplicationAutoScalingClient(private val endpointUrl: String) {
    private suspend fun <I, O> run(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        userAgentBlock: (UserAgent.Config) -> Unit,
        protocolBlock: (AwsJsonProtocol.Config) -> Unit,
    ): O {
        // A new operation is built on every call, so features installed here never carry over from
        // one call to the next.
        val operation = SdkHttpOperation(ExecutionContext(operationName), serializer, deserializer)
        operation.install(UserAgent, userAgentBlock)
        operation.install(AwsJsonProtocol, protocolBlock)
        // The result type O is whatever the deserializer produces, e.g.
        // DescribeScalableTargetsResponse for describeScalableTargets or Unit when noBody is
        // passed.
        return operation.roundTrip(endpointUrl, input)
    }

    suspend fun registerScalableTarget(input: RegisterScalableTargetRequest) = run(
        "RegisterScalableTarget", input, RegisterScalableTargetOperationSerializer(), noBody,
        RegisterScalableTargetUserAgentBlock, RegisterScalableTargetProtocolBlock,
    )

    /**
     * The describe request types share the same three field names, so the same lambda body
     * serializes any of them; the string given to the deserializer is the JSON key that holds the
     * page's items.
     */
    suspend fun describeScalableTargets(input: DescribeScalableTargetsRequest) = run(
        "DescribeScalableTargets", input,
        JsonOperationSerializer { serializeDescribeOperationBody(it.serviceNamespace, it.maxResults, it.nextToken) },
        JsonOperationDeserializer { deserializeDescribeOperationBody(it, "ScalableTargets", ::deserializeScalableTargetDocument, ::DescribeScalableTargetsResponse) },
        DescribeScalableTargetsUserAgentBlock, DescribeScalableTargetsProtocolBlock,
    )

    suspend fun deregisterScalableTarget(input: DeregisterScalableTargetRequest) = run(
        "DeregisterScalableTarget", input, JsonOperationSerializer(::serializeDeregisterScalableTargetOperationBody), noBody,
        DeregisterScalableTargetUserAgentBlock, DeregisterScalableTargetProtocolBlock,
    )

    /**
     * The only non-describe operation whose response carries data: its deserializer reads back the
     * policy ARN.
     */
    suspend fun putScalingPolicy(input: PutScalingPolicyRequest) = run(
        "PutScalingPolicy", input, JsonOperationSerializer(::serializePutScalingPolicyOperationBody),
        JsonOperationDeserializer(::deserializePutScalingPolicyOperationBody),
        PutScalingPolicyUserAgentBlock, PutScalingPolicyProtocolBlock,
    )

    suspend fun describeScalingPolicies(input: DescribeScalingPoliciesRequest) = run(
        "DescribeScalingPolicies", input,
        JsonOperationSerializer { serializeDescribeOperationBody(it.serviceNamespace, it.maxResults, it.nextToken) },
        JsonOperationDeserializer { deserializeDescribeOperationBody(it, "ScalingPolicies", ::deserializeScalingPolicyDocument, ::DescribeScalingPoliciesResponse) },
        DescribeScalingPoliciesUserAgentBlock, DescribeScalingPoliciesProtocolBlock,
    )

    suspend fun deleteScalingPolicy(input: DeleteScalingPolicyRequest) = run(
        "DeleteScalingPolicy", input, JsonOperationSerializer(::serializeDeleteScalingPolicyOperationBody), noBody,
        DeleteScalingPolicyUserAgentBlock, DeleteScalingPolicyProtocolBlock,
    )

    suspend fun putScheduledAction(input: PutScheduledActionRequest) = run(
        "PutScheduledAction", input, JsonOperationSerializer(::serializePutScheduledActionOperationBody), noBody,
        PutScheduledActionUserAgentBlock, PutScheduledActionProtocolBlock,
    )

    suspend fun describeScheduledActions(input: DescribeScheduledActionsRequest) = run(
        "DescribeScheduledActions", input,
        JsonOperationSerializer { serializeDescribeOperationBody(it.serviceNamespace, it.maxResults, it.nextToken) },
        JsonOperationDeserializer { deserializeDescribeOperationBody(it, "ScheduledActions", ::deserializeScheduledActionDocument, ::DescribeScheduledActionsResponse) },
        DescribeScheduledActionsUserAgentBlock, DescribeScheduledActionsProtocolBlock,
    )

    suspend fun deleteScheduledAction(input: DeleteScheduledActionRequest) = run(
        "DeleteScheduledAction", input, JsonOperationSerializer(::serializeDeleteScheduledActionOperationBody), noBody,
        DeleteScheduledActionUserAgentBlock, DeleteScheduledActionProtocolBlock,
    )

    suspend fun describeScalingActivities(input: DescribeScalingActivitiesRequest) = run(
        "DescribeScalingActivities", input,
        JsonOperationSerializer { serializeDescribeOperationBody(it.serviceNamespace, it.maxResults, it.nextToken) },
        JsonOperationDeserializer { deserializeDescribeOperationBody(it, "ScalingActivities", ::deserializeScalingActivityDocument, ::DescribeScalingActivitiesResponse) },
        DescribeScalingActivitiesUserAgentBlock, DescribeScalingActivitiesProtocolBlock,
    )
}
