/*
 * Sets the static user-agent metadata for DescribeScalingPolicies calls from the package-level
 * awsUserAgentMetadata value shared with the other operations.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeScalingPoliciesUserAgentBlock : (UserAgent.Config) -> Unit {
    override fun invoke(sdkClientConfig: UserAgent.Config) {
        sdkClientConfig.staticMetadata = awsUserAgentMetadata
    }
}
