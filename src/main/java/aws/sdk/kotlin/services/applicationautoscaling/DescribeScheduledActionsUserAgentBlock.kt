/*
 * Sets the static user-agent metadata for DescribeScheduledActions calls by assigning the shared
 * awsUserAgentMetadata value to the config.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeScheduledActionsUserAgentBlock : (UserAgent.Config) -> Unit {
    override fun invoke(sdkClientConfig: UserAgent.Config) {
        sdkClientConfig.staticMetadata = awsUserAgentMetadata
    }
}
