// Stand-in for the backend (the real one can't be had): a small HTTP server on a loopback address that
// serves the paths the app calls from in-memory state seeded by stubs/backend/seed.json.
// It contacts no other address. Start: see stubs/backend/README.md.
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInBackend private constructor(private val server: HttpServer, private val pool: ExecutorService, host: String, internal val state: State) {
    val port: Int = server.address.port
    val baseUrl: String = "http://${if (':' in host) "[$host]" else host}:$port"

    fun stop() {
        server.stop(0)
        pool.shutdownNow()
    }

    companion object {
        /** Starts on [port] (0 = any free port) of [host], which must be a loopback address. */
        @JvmStatic
        fun start(port: Int = 0, host: String = "127.0.0.1"): StandInBackend {
            val address = InetAddress.getByName(host)
            require(address.isLoopbackAddress) { "the stand-in backend binds to a loopback address only, not $host" }
            val state = State(Json.parseToJsonElement(seedFile().readText()).jsonObject)
            val table = state.routes()
            val server = HttpServer.create(InetSocketAddress(address, port), 0)
            val pool = Executors.newFixedThreadPool(4) { Thread(it, "stand-in-backend").apply { isDaemon = true } }
            server.executor = pool
            server.createContext("/") { serve(state, table, it) }
            server.start()
            return StandInBackend(server, pool, host, state)
        }

        /** -Dstandin.seed=<file>, else stubs/backend/seed.json in the working directory or above it. */
        private fun seedFile(): File {
            System.getProperty("standin.seed")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                File(dir, "stubs/backend/seed.json").takeIf { it.isFile }?.let { return it }
                dir = dir.parentFile
            }
            error("stubs/backend/seed.json not found; set -Dstandin.seed=<file>")
        }
    }
}

/** `main(["8080"])` serves on 127.0.0.1:8080 until the process ends. */
fun main(args: Array<String>) {
    val backend = StandInBackend.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in backend listening at ${backend.baseUrl}")
    Thread.currentThread().join()
}

/** Who may call a route: anyone, any token the server issued (refresh, logout), or a session of a kind. */
internal enum class Access { PUBLIC, ANY_TOKEN, USER, LIMITED, PROFILES }

internal class Route(val method: String, val parts: List<String>, val access: Access, val handle: (Call) -> Any?)

/** An error answer: the API error body unless [body] replaces it (the device-limit login answer). */
internal class ApiError(val status: Int, val code: String?, message: String, val number: Int? = null, val body: JsonObject? = null) :
    RuntimeException(message)

internal class Reply(val status: Int, val type: String, val bytes: ByteArray)

internal fun bad(message: String): Nothing = throw ApiError(400, null, message)
internal fun notFound(message: String, code: String = "RESOURCE_NOT_FOUND", number: Int? = null): Nothing =
    throw ApiError(404, code, message, number)

internal class Call(val vars: Map<String, String>, val query: Map<String, String>, val body: JsonObject, private val ex: HttpExchange) {
    val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}")
    var session: Session? = null
    lateinit var account: Account
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)?.takeIf { it.isNotBlank() }
    fun v(name: String) = vars.getValue(name)
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun need(name: String) = q(name) ?: bad("missing parameter $name")
    fun s(name: String) = body.str(name)
}

private const val JSON = "application/json; charset=utf-8"

private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

private fun match(parts: List<String>, segs: List<String>): Map<String, String>? {
    if (parts.size != segs.size) return null
    val vars = HashMap<String, String>()
    for ((p, s) in parts.zip(segs)) {
        if (p.startsWith("{")) vars[p.trim('{', '}')] = s else if (p != s) return null
    }
    return vars
}

private fun jsonReply(status: Int, e: JsonElement) = Reply(status, JSON, e.toString().toByteArray())

private fun serve(state: State, table: List<Route>, ex: HttpExchange) {
    state.calls += "${ex.requestMethod} ${ex.requestURI}"
    val reply = try {
        val segs = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { decode(it.replace("+", "%2B")) }
        val found = table.mapNotNull { r -> match(r.parts, segs)?.let { r to it } }
        if (found.isEmpty()) notFound("no such path")
        val (route, vars) = found.firstOrNull { it.first.method == ex.requestMethod } ?: throw ApiError(405, null, "method not allowed")
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: bad("the body is not a JSON object")
        val call = Call(vars, query, body, ex)
        synchronized(state) {
            state.authorise(call, route.access)
            when (val r = route.handle(call)) {
                is Reply -> r
                is JsonElement -> jsonReply(200, r)
                null, Unit -> jsonReply(200, JsonObject(emptyMap()))
                else -> error("handler answered ${r::class}")
            }
        }
    } catch (e: ApiError) {
        jsonReply(e.status, e.body ?: obj("errorCode" to e.code, "name" to e.code, "message" to e.message, "errorCodeNumber" to e.number))
    } catch (e: Exception) {
        jsonReply(500, obj("errorCode" to null, "name" to null, "message" to e.toString(), "errorCodeNumber" to null))
    }
    ex.responseHeaders.add("Content-Type", reply.type)
    if (reply.type == JSON) ex.responseHeaders.add("Cache-Control", "no-store")
    ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
    ex.responseBody.use { it.write(reply.bytes) }
}

/** Token check: 401 with a JSON body when the token is missing, unknown or expired. */
internal fun State.authorise(c: Call, access: Access) {
    if (access == Access.PUBLIC) return
    val token = c.header("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
    val s = sessions[token]?.takeIf { !it.revoked }
    if (access == Access.ANY_TOKEN) {
        c.session = s
        return
    }
    if (s == null) throw ApiError(401, "AUTHENTICATION_REQUIRED", if (token.isEmpty()) "no token" else "unknown token")
    if (s.expires < now()) throw ApiError(401, "AUTHENTICATION_REQUIRED", "token expired")
    val a = accounts.getValue(s.login)
    if (s.kind == Kind.FULL && a.devices.none { it.id == s.dev.uid }) {
        throw ApiError(403, "DEVICE_NOT_EXISTS", "this device was removed from the account")
    }
    val allowed = when (access) {
        Access.USER -> s.kind == Kind.FULL
        Access.LIMITED -> s.kind != Kind.PROFILES
        else -> s.kind != Kind.DEVICE_LIMIT
    }
    if (!allowed) throw ApiError(403, "NOT_AUTHORIZE", "finish logging in first")
    c.session = s
    c.account = a
}
