// Stand-in for the runtime's user-agent middleware: sets User-Agent from the static metadata.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

object UserAgent : Feature<UserAgent.Config> {
    class Config {
        var staticMetadata = ""
    }

    override fun newConfig() = Config()
    override fun modify(config: Config, context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers.setMissing("User-Agent", config.staticMetadata)
    }
}
