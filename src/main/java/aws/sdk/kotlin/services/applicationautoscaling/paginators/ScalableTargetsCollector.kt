/*
 * Flattens a flow of paged DescribeScalableTargetsResponse values into a flow of single
 * ScalableTarget items, passing each page's targets on to the wrapped collector in list order.
 */
package aws.sdk.kotlin.services.applicationautoscaling.paginators

import aws.sdk.kotlin.services.applicationautoscaling.model.DescribeScalableTargetsResponse
import aws.sdk.kotlin.services.applicationautoscaling.model.ScalableTarget
import kotlinx.coroutines.flow.FlowCollector

class ScalableTargetsCollector<T>(private val collector: FlowCollector<ScalableTarget>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as DescribeScalableTargetsResponse
        // A page whose list is null emits nothing and returns without error.
        val elements = response.scalableTargets ?: return
        for (el in elements) {
            collector.emit(el)
        }
    }
}
