/*
 * Copies awsUserAgentMetadata into a UserAgent config.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object RegisterScalableTargetUserAgentBlock : (UserAgent.Config) -> Unit {
    override fun invoke(sdkClientConfig: UserAgent.Config) {
        // UserAgent.modify sends this as User-Agent only when the request has no such header.
        sdkClientConfig.staticMetadata = awsUserAgentMetadata
    }
}
