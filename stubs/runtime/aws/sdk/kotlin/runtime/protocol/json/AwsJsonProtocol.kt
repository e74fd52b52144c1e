// Stand-in for the runtime's JSON 1.x protocol middleware: sets X-Amz-Target and Content-Type.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

object AwsJsonProtocol : Feature<AwsJsonProtocol.Config> {
    class Config {
        var serviceShapeName = ""
        var version = ""
    }

    override fun newConfig() = Config()
    /**
     * An empty body is left empty here, whereas the runtime replaces it with {}.
     */
    override fun modify(config: Config, context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers.setMissing("X-Amz-Target", "${config.serviceShapeName}.${context.operationName}")
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }
}
