/*
 * Configures the AWS JSON protocol settings for DeleteScalingPolicy requests, setting the service
 * shape name and protocol version "1.1".
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteScalingPolicyProtocolBlock : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(sdkClientConfig: AwsJsonProtocol.Config) {
        sdkClientConfig.serviceShapeName = "AnyScaleFrontendService"
        sdkClientConfig.version = "1.1"
    }
}
