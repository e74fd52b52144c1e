/*
 * Configures the AWS JSON protocol for DescribeScalingPolicies requests, setting the
 * "AnyScaleFrontendService" shape name and protocol version "1.1" on the config.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeScalingPoliciesProtocolBlock : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(sdkClientConfig: AwsJsonProtocol.Config) {
        sdkClientConfig.serviceShapeName = "AnyScaleFrontendService"
        sdkClientConfig.version = "1.1"
    }
}
