/*
 * Sets the static user-agent metadata for DeregisterScalableTarget calls, reusing the same
 * awsUserAgentMetadata as the other user-agent blocks.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeregisterScalableTargetUserAgentBlock : (UserAgent.Config) -> Unit {
    override fun invoke(sdkClientConfig: UserAgent.Config) {
        sdkClientConfig.staticMetadata = awsUserAgentMetadata
    }
}
