// Stand-in for the app's API server (can't be had): the JDK's HttpServer answers QMApiService's
// calls in its wrapper (code, message, data) from each request. Tests and the start run it.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.*
import java.net.*

object ApiServer {
    // Always sends HTTP 200 and puts the outcome in the JSON code; the last path segment picks the
    // reply, so any version prefix works, and unknown cities get code 404.
    private val gson = Gson()
    private var server: HttpServer? = null
    private val feedbacks = mutableListOf<String>()
    private val weathers = mapOf("北京" to ("晴" to 3), "上海" to ("多云" to 9))

    fun start(baseUrl: String) {
        if (server != null) return
        val uri = URI(baseUrl)
        server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0).apply {
            createContext("/") { answer(it, baseUrl) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange, baseUrl: String) {
        val body = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java) ?: emptyMap<Any, Any>()
        val city = body["city"] as String?
        val content = body["content"] as String?
        val weather = weathers[city]
        val (code, message, data) = when (exchange.requestURI.path.substringAfterLast('/')) {
            "config" -> Triple(200, "ok", listOf(1, 2, 3, 7, 8).map {
                mapOf("protocolType" to it, "protocolUrl" to "${baseUrl}agreement/$it.html")
            })
            "feedback" -> if (content.isNullOrBlank()) Triple(400, "反馈为空", null)
                else Triple(200, "ok", "已收到第${feedbacks.apply { add(content) }.size}条反馈")
            else -> if (weather == null) Triple(404, "没有${city}的天气", null)
                else Triple(200, "ok", mapOf("city" to city, "condition" to weather.first, "temperature" to weather.second))
        }
        val bytes = gson.toJson(mapOf("code" to code, "message" to message, "data" to data)).toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
