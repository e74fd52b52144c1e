/*
 * Sets the static user-agent metadata for PutScheduledAction calls, reusing the
 * awsUserAgentMetadata value shared by every user-agent block here.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutScheduledActionUserAgentBlock : (UserAgent.Config) -> Unit {
    override fun invoke(sdkClientConfig: UserAgent.Config) {
        sdkClientConfig.staticMetadata = awsUserAgentMetadata
    }
}
