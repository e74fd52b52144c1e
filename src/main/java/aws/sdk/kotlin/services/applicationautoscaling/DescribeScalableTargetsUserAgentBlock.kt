/*
 * Sets the static user-agent metadata for DescribeScalableTargets calls by assigning the
 * package-level awsUserAgentMetadata to the given config.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeScalableTargetsUserAgentBlock : (UserAgent.Config) -> Unit {
    override fun invoke(sdkClientConfig: UserAgent.Config) {
        sdkClientConfig.staticMetadata = awsUserAgentMetadata
    }
}
