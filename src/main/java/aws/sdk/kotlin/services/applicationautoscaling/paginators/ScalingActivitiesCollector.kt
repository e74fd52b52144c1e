/*
 * Turns each DescribeScalingActivitiesResponse page that reaches emit into one emission per
 * ScalingActivity, in the order the page lists them, on the wrapped collector.
 */
package aws.sdk.kotlin.services.applicationautoscaling.paginators

import aws.sdk.kotlin.services.applicationautoscaling.model.DescribeScalingActivitiesResponse
import aws.sdk.kotlin.services.applicationautoscaling.model.ScalingActivity
import kotlinx.coroutines.flow.FlowCollector

class ScalingActivitiesCollector<T>(private val collector: FlowCollector<ScalingActivity>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as DescribeScalingActivitiesResponse
        // A null activity list ends this call quietly, so that page adds no items.
        val elements = response.scalingActivities ?: return
        for (el in elements) {
            collector.emit(el)
        }
    }
}
