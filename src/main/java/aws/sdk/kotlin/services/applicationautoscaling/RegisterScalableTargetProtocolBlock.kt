/*
 * Used as a function, writes the service shape name and version "1.1" onto an AwsJsonProtocol
 * config.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object RegisterScalableTargetProtocolBlock : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(sdkClientConfig: AwsJsonProtocol.Config) {
        sdkClientConfig.serviceShapeName = "AnyScaleFrontendService"
        // Plain assignment, so any earlier version is replaced.
        sdkClientConfig.version = "1.1"
    }
}
