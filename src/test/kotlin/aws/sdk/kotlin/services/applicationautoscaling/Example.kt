/*
 * Walks through the client operations against the endpoint URL given as the first argument,
 * printing each result. It registers two ECS targets, lists them, adds and removes a scaling
 * policy and a scheduled action, lists activities, then deregisters one target.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.services.applicationautoscaling.model.*
import aws.sdk.kotlin.services.applicationautoscaling.paginators.*
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) = runBlocking {
    val client = ApplicationAutoScalingClient(args[0])
    val ns = ServiceNamespace("ecs")
    val dim = ScalableDimension("ecs:service:DesiredCount")
    val web = "service/web"
    // Positional SuspendedState(false, false, true) suspends only scheduled scaling; register
    // returns Unit, so kotlin.Unit is printed.
    println(client.registerScalableTarget(RegisterScalableTargetRequest(ns, web, dim, 1, 4, null, SuspendedState(false, false, true))))
    println(client.registerScalableTarget(RegisterScalableTargetRequest(ns, "service/jobs", dim, 0, 8)))
    // Asks for one target per page, so the paginator keeps requesting for as long as a next token
    // comes back.
    println(client.describeScalableTargetsPaginated(DescribeScalableTargetsRequest(ns, 1)).scalableTargets().toList())
    val config = TargetTrackingScalingPolicyConfiguration(75.0, PredefinedMetricSpecification("ECSServiceAverageCPUUtilization"))
    println(client.putScalingPolicy(PutScalingPolicyRequest("cpu", ns, web, dim, "TargetTrackingScaling", config)))
    println(client.describeScalingPolicies(DescribeScalingPoliciesRequest(ns)))
    println(client.deleteScalingPolicy(DeleteScalingPolicyRequest("cpu", ns, web, dim)))
    println(client.putScheduledAction(PutScheduledActionRequest("night", ns, web, dim, "cron(0 22 * * ? *)", ScalableTargetAction(0, 1))))
    println(client.describeScheduledActions(DescribeScheduledActionsRequest(ns)))
    println(client.deleteScheduledAction(DeleteScheduledActionRequest("night", ns, web, dim)))
    println(client.describeScalingActivities(DescribeScalingActivitiesRequest(ns)))
    println(client.deregisterScalableTarget(DeregisterScalableTargetRequest(ns, web, dim)))
    println(client.describeScalableTargets(DescribeScalableTargetsRequest(ns)))
}
