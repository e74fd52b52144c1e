/*
 * Splits each DescribeScheduledActionsResponse page into separate ScheduledAction emissions on the
 * wrapped collector, keeping the order in which the page lists them.
 */
package aws.sdk.kotlin.services.applicationautoscaling.paginators

import aws.sdk.kotlin.services.applicationautoscaling.model.DescribeScheduledActionsResponse
import aws.sdk.kotlin.services.applicationautoscaling.model.ScheduledAction
import kotlinx.coroutines.flow.FlowCollector

class ScheduledActionsCollector<T>(private val collector: FlowCollector<ScheduledAction>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as DescribeScheduledActionsResponse
        // A null action list returns at once, so that page contributes zero items.
        val elements = response.scheduledActions ?: return
        for (el in elements) {
            collector.emit(el)
        }
    }
}
