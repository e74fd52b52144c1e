/*
 * Configures the AWS JSON protocol for DescribeScheduledActions, writing the same service shape
 * name and version as the other protocol blocks.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeScheduledActionsProtocolBlock : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(sdkClientConfig: AwsJsonProtocol.Config) {
        sdkClientConfig.serviceShapeName = "AnyScaleFrontendService"
        sdkClientConfig.version = "1.1"
    }
}
