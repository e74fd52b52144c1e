/*
 * Configures the AWS JSON protocol for DeregisterScalableTarget, assigning the
 * "AnyScaleFrontendService" service shape name and the "1.1" protocol version.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeregisterScalableTargetProtocolBlock : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(sdkClientConfig: AwsJsonProtocol.Config) {
        sdkClientConfig.serviceShapeName = "AnyScaleFrontendService"
        sdkClientConfig.version = "1.1"
    }
}
