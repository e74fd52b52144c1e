/*
 * End-to-end tests that run the client against a local Python service script for targets, policies
 * and scheduled actions. An in-process HTTP server is used to check request headers. The script is
 * started once, lazily, by the first test that touches client. The first three tests share it,
 * each with its own namespace so that its listings stay apart. Paged results are checked by
 * collecting the paginator item flows with a page size smaller than the number of entries.
 */
package aws.sdk.kotlin.services.applicationautoscaling

import aws.sdk.kotlin.services.applicationautoscaling.model.*
import aws.sdk.kotlin.services.applicationautoscaling.paginators.*
import aws.smithy.kotlin.runtime.http.operation.ServiceException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.test.*

private val client by lazy {
    // Gets a free port by binding port 0, then releases it so the script can bind that port.
    val port = ServerSocket(0).use { it.localPort }
    // The script receives the port as its only argument, and its stderr is discarded.
    val process = ProcessBuilder("python3", "stubs/autoscaling_service.py", "$port").redirectError(ProcessBuilder.Redirect.DISCARD).start()
    // The hook destroys the script process when the JVM exits, since nothing else stops it.
    Runtime.getRuntime().addShutdownHook(Thread(process::destroy))
    // Polls every 50 ms until a connection succeeds, and stops early if the script has already
    // exited.
    while (process.isAlive && runCatching { Socket("127.0.0.1", port).close() }.isFailure) Thread.sleep(50)
    ApplicationAutoScalingClient("http://127.0.0.1:$port")
}
private val dim = ScalableDimension("d")

class ApplicationAutoScalingClientTest {
    @Test
    fun targetsAndActivities() = runBlocking {
        val ns = ServiceNamespace("ecs")
        val suspended = SuspendedState(dynamicScalingInSuspended = true, scheduledScalingSuspended = false)
        // Three targets with a page size of 2 below make the paginators fetch more than one page;
        // the third target also checks that a SuspendedState survives the round trip.
        val all = listOf(ScalableTarget("a", dim, 0, 2), ScalableTarget("b", dim, 1, 6), ScalableTarget("c", dim, 1, 9, suspended))
        all.forEach { client.registerScalableTarget(RegisterScalableTargetRequest(ns, it.resourceId, dim, it.minCapacity, it.maxCapacity, null, it.suspendedState)) }
        assertEquals(all, client.describeScalableTargetsPaginated(DescribeScalableTargetsRequest(ns, 2)).scalableTargets().toList())
        val activities = client.describeScalingActivitiesPaginated(DescribeScalingActivitiesRequest(ns, 2)).scalingActivities().toList()
        // Expects one Successful activity per target in registration order, e.g. "Setting min
        // capacity to 0 and max capacity to 2" for target a.
        assertEquals(all.map { ScalingActivity(it.resourceId, "Setting min capacity to ${it.minCapacity} and max capacity to ${it.maxCapacity}", "Successful") }, activities)

        client.deregisterScalableTarget(DeregisterScalableTargetRequest(ns, "b", dim))
        assertEquals(all - all[1], client.describeScalableTargets(DescribeScalableTargetsRequest(ns)).scalableTargets)
        // Deregistering b a second time must fail with a service error whose code is
        // ObjectNotFoundException.
        val error = assertFailsWith<ServiceException> { client.deregisterScalableTarget(DeregisterScalableTargetRequest(ns, "b", dim)) }
        assertEquals("ObjectNotFoundException", error.errorCode)
        assertContains(error.message!!, "not found")
    }

    @Test
    fun scalingPolicies() = runBlocking {
        val ns = ServiceNamespace("dynamodb")
        client.registerScalableTarget(RegisterScalableTargetRequest(ns, "t", dim, 1, 2))
        // p3 has no configuration, so its put request leaves the nested object out, and the
        // listing must return p3 with a null configuration.
        val policies = listOf(
            ScalingPolicy("p1", TargetTrackingScalingPolicyConfiguration(70.0, PredefinedMetricSpecification("CPU"), scaleInCooldown = 60)),
            ScalingPolicy("p2", TargetTrackingScalingPolicyConfiguration(5.5, null, CustomizedMetricSpecification("Lag", "App", "Sum"), 30, disableScaleIn = true)),
            ScalingPolicy("p3"),
        )
        for (p in policies) {
            val response = client.putScalingPolicy(PutScalingPolicyRequest(p.policyName, ns, "t", dim, "TargetTrackingScaling", p.targetTrackingScalingPolicyConfiguration))
            // The expected ARN joins namespace, resource, dimension and policy name, e.g.
            // arn:policy:dynamodb/t/d/p1.
            assertEquals("arn:policy:dynamodb/t/d/${p.policyName}", response.policyArn)
        }
        assertEquals(policies, client.describeScalingPoliciesPaginated(DescribeScalingPoliciesRequest(ns, 2)).scalingPolicies().toList())
        client.deleteScalingPolicy(DeleteScalingPolicyRequest("p1", ns, "t", dim))
        // After p1 is deleted, only p2 and p3 remain, in their original order.
        assertEquals(policies.drop(1), client.describeScalingPolicies(DescribeScalingPoliciesRequest(ns)).scalingPolicies)
    }

    @Test
    fun scheduledActions() = runBlocking {
        val ns = ServiceNamespace("appstream")
        client.registerScalableTarget(RegisterScalableTargetRequest(ns, "f", dim, 1, 2))
        // Builds s1 to s3 with schedule cron(n) and capacities n to 2n, e.g. s3 has min 3 and max
        // 6.
        val actions = (1..3).map { ScheduledAction("s$it", "cron($it)", ScalableTargetAction(it, it * 2)) }
        actions.forEach { client.putScheduledAction(PutScheduledActionRequest(it.scheduledActionName, ns, "f", dim, it.schedule, it.scalableTargetAction)) }
        assertEquals(actions, client.describeScheduledActionsPaginated(DescribeScheduledActionsRequest(ns, 2)).scheduledActions().toList())
        client.deleteScheduledAction(DeleteScheduledActionRequest("s2", ns, "f", dim))
        assertEquals(actions - actions[1], client.describeScheduledActions(DescribeScheduledActionsRequest(ns)).scheduledActions)
    }

    @Test
    fun requestHeaders() = runBlocking {
        // Port 0 lets the system pick a free port, which is read back below from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var headers = listOf<String?>()
        server.createContext("/") { exchange ->
            headers = listOf("X-Amz-Target", "Content-Type", "User-Agent").map { exchange.requestHeaders.getFirst(it) }
            // The length of 2 matches the two bytes of {}.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        // An all-default request sends an empty object; only the captured headers matter here.
        ApplicationAutoScalingClient("http://127.0.0.1:${server.address.port}").deleteScheduledAction(DeleteScheduledActionRequest())
        server.stop(0)
        // The target header joins the service shape name and the operation name with a dot.
        assertEquals(listOf("AnyScaleFrontendService.DeleteScheduledAction", "application/x-amz-json-1.1", awsUserAgentMetadata), headers)
    }
}
