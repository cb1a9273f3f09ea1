/*
 * Stand-in for the story server, which cannot be had here. It keeps stories per language as a
 * list of operations in a JSON data file, read again on every request (so a run can add or remove
 * stories while it runs): {"<languageId>": [{StoryDataDto's fields}, ...]}, operationId 1 adding or
 * replacing a story and 2 removing it. It answers the paged sync requests the app makes and serves
 * the story pictures from stubs/images.
 */
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

class StoryServer(baseUrl: URI, private val dataFile: File, private val imageDir: File = File("stubs/images")) {
    private val basePath = baseUrl.path.trimEnd('/')
    private val server = HttpServer.create(InetSocketAddress(baseUrl.host, baseUrl.port), 0)
    private val gson = GsonBuilder().serializeNulls().create()

    init {
        server.createContext("$basePath/story") { exchange -> answer(exchange) { story(exchange.requestURI.rawQuery) } }
        server.createContext("$basePath/image/story/") { exchange -> answer(exchange) { image(exchange.requestURI.path) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private class Reply(val status: Int, val type: String, val body: ByteArray)

    private fun answer(exchange: HttpExchange, reply: () -> Reply) {
        val result = try {
            reply()
        } catch (e: IllegalArgumentException) {
            Reply(400, "text/plain", e.message.toString().toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", result.type)
        exchange.sendResponseHeaders(result.status, result.body.size.toLong())
        exchange.responseBody.use { it.write(result.body) }
    }

    /**
     * ?languageId=N&lastSyncDate='<date>'&currentPage=P, each optional: that language's operations
     * newer than the date, oldest first, PAGE_SIZE a page; past the last page storyCount is 0 and
     * storySyncDate the newest operation date.
     */
    private fun story(rawQuery: String?): Reply {
        val query = (rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate { pair ->
            val (key, value) = pair.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            key to URLDecoder.decode(value, "UTF-8")
        }
        require(query.keys.all { it in setOf("languageId", "lastSyncDate", "currentPage") }) { "Unknown parameter" }
        val languageId = query["languageId"]?.let { requireNotNull(it.toIntOrNull()) { "Bad languageId" } }
        val page = query["currentPage"]?.let { requireNotNull(it.toIntOrNull()?.takeIf { p -> p > 0 }) { "Bad currentPage" } } ?: 1
        val lastSyncDate = query["lastSyncDate"]?.let {
            require(it.length >= 2 && it.startsWith("'") && it.endsWith("'")) { "Bad lastSyncDate" }
            it.substring(1, it.length - 1)
        } ?: ""

        val stories = JsonParser.parseString(dataFile.readText()).asJsonObject
        val operations = stories.entrySet()
            .filter { languageId == null || it.key == languageId.toString() }
            .flatMap { entry -> entry.value.asJsonArray.map { it.asJsonObject } }
            .filter { it.date > lastSyncDate }
            .sortedBy { it.date }
        val pageOperations = operations.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val response = mapOf(
            "storyStatus" to mapOf(
                "storyPage" to page,
                "storyCount" to pageOperations.size,
                "storySyncDate" to (operations.lastOrNull()?.date ?: lastSyncDate.ifEmpty { "0" })
            ),
            "storyDataList" to pageOperations
        )
        return Reply(200, "application/json", gson.toJson(response).toByteArray())
    }

    private fun image(path: String): Reply {
        val file = File(imageDir, path.substringAfterLast('/'))
        return if (file.isFile) Reply(200, "image/png", file.readBytes()) else Reply(404, "text/plain", ByteArray(0))
    }

    private val JsonObject.date: String get() = get("operationDate").asString

    companion object {
        const val PAGE_SIZE = 3
    }
}
