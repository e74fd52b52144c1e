// Stand-in for the runtime's HTTP types: the method and body a request builder holds.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { POST }

abstract class HttpBody {
    object Empty : HttpBody()
}
