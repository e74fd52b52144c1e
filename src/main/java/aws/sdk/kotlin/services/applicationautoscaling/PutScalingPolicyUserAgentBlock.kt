/*
 * Sets the user-agent middleware's static metadata for PutScalingPolicy calls to the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutScalingPolicyUserAgentBlock : (UserAgent.Config) -> Unit {
    override fun invoke(sdkClientConfig: UserAgent.Config) {
        sdkClientConfig.staticMetadata = awsUserAgentMetadata
    }
}
