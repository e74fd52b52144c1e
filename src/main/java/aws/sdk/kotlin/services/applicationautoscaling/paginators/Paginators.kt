/*
 * Turns the paged describe operations into cold flows that fetch page after page until the service
 * returns no next token. Helpers then flatten such a flow of pages into the items it holds. Each
 * describe paginator passes paginate the client call, a getter for the response token, and a copy
 * that puts the token into the request.
 */
package aws.sdk.kotlin.services.applicationautoscaling.paginators

import aws.sdk.kotlin.services.applicationautoscaling.ApplicationAutoScalingClient
import aws.sdk.kotlin.services.applicationautoscaling.model.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Nothing is sent until the flow is collected, and each new collection starts over from
 * initialRequest.
 */
private fun <I, O> paginate(initialRequest: I, call: suspend (I) -> O, nextToken: (O) -> String?, withToken: I.(String) -> I) = flow {
    var request = initialRequest
    while (true) {
        val response = call(request)
        emit(response)
        // The current page is emitted before the token is checked, so the last page is still
        // delivered; e.g. a page with token x leads to a second call carrying nextToken x, while a
        // null token breaks the loop.
        request = request.withToken(nextToken(response) ?: break)
    }
}

fun ApplicationAutoScalingClient.describeScalableTargetsPaginated(initialRequest: DescribeScalableTargetsRequest) =
    paginate(initialRequest, ::describeScalableTargets, { it.nextToken }) { copy(nextToken = it) }

fun ApplicationAutoScalingClient.describeScalingActivitiesPaginated(initialRequest: DescribeScalingActivitiesRequest) =
    paginate(initialRequest, ::describeScalingActivities, { it.nextToken }) { copy(nextToken = it) }

fun ApplicationAutoScalingClient.describeScalingPoliciesPaginated(initialRequest: DescribeScalingPoliciesRequest) =
    paginate(initialRequest, ::describeScalingPolicies, { it.nextToken }) { copy(nextToken = it) }

fun ApplicationAutoScalingClient.describeScheduledActionsPaginated(initialRequest: DescribeScheduledActionsRequest) =
    paginate(initialRequest, ::describeScheduledActions, { it.nextToken }) { copy(nextToken = it) }

/**
 * The page flow is collected into a collector built around this new flow's own collector, which
 * receives the items.
 */
fun Flow<DescribeScalableTargetsResponse>.scalableTargets() = flow { collect(ScalableTargetsCollector(this)) }

fun Flow<DescribeScalingActivitiesResponse>.scalingActivities() = flow { collect(ScalingActivitiesCollector(this)) }

fun Flow<DescribeScalingPoliciesResponse>.scalingPolicies() = flow { collect(ScalingPoliciesCollector(this)) }

fun Flow<DescribeScheduledActionsResponse>.scheduledActions() = flow { collect(ScheduledActionsCollector(this)) }
