/*
 * Configures the AWS JSON protocol for PutScheduledAction requests with the same service shape
 * name and version as the others.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutScheduledActionProtocolBlock : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(sdkClientConfig: AwsJsonProtocol.Config) {
        sdkClientConfig.serviceShapeName = "AnyScaleFrontendService"
        sdkClientConfig.version = "1.1"
    }
}
