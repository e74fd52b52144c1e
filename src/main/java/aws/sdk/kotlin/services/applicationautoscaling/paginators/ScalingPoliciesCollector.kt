/*
 * Unwraps each DescribeScalingPoliciesResponse page into its ScalingPolicy items, emitting them
 * one by one and in page order to the wrapped collector.
 */
package aws.sdk.kotlin.services.applicationautoscaling.paginators

import aws.sdk.kotlin.services.applicationautoscaling.model.DescribeScalingPoliciesResponse
import aws.sdk.kotlin.services.applicationautoscaling.model.ScalingPolicy
import kotlinx.coroutines.flow.FlowCollector

class ScalingPoliciesCollector<T>(private val collector: FlowCollector<ScalingPolicy>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as DescribeScalingPoliciesResponse
        // When a page carries no policy list, nothing is forwarded and collection goes on with the
        // next page.
        val elements = response.scalingPolicies ?: return
        for (el in elements) {
            collector.emit(el)
        }
    }
}
