// Stand-in for the runtime's execution context: names the operation a request runs.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String)
