// Stands in for two servers that no machine here can reach: the Unsplash API (api.unsplash.com,
// its images on images.unsplash.com) and the app's own wallpaper host (wallpapers.example).
// The app's CustomInterceptor sends every request here, path and query unchanged, while the
// system property papersplash.server holds baseUrl.
//
// The photos are read from stubs/server/photos.json, relative to the working directory (the
// project's top folder under Maven), newest first. Answers, paged by page and per_page (1, 10):
// - /photos: the photos, newest first; /photos/random: per_page photos in random order;
// - /collections: one collection per photo, oldest first, with the photo as its cover_photo;
// - /search/photos: {results}: the photos whose description (which names
//   their colour too) holds every word of query, ignoring case;
// - /photos/{id}/download: the download-location report, {"url": the photo's raw URL};
// - the photos' URLs and any path ending in .png or .jpg (the wallpaper host's files and
//   thumbnails): a small PNG of the photo's colour, grey where no photo names the path.
// Anything else: 404.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Collections
import javax.imageio.ImageIO
class StubServer private constructor(private val http: HttpServer) {

    val baseUrl = "http://127.0.0.1:" + http.address.port

    private val log = Collections.synchronizedList(ArrayList<String>())

    /** Path and query of each request received, oldest first. */
    val requests: List<String> get() = synchronized(log) { log.toList() }

    private val photos = JsonParser.parseReader(File("stubs/server/photos.json").reader())
        .asJsonArray.map { it.asJsonObject }

    // Image path -> colour of its photo
    private val colours = photos.flatMap { p ->
        p["urls"].asJsonObject.entrySet().map { URI(it.value.asString).path to p["color"].asString }
    }.toMap()

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        log.add(uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: ""))
        val q = (uri.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }
        val page = q["page"]?.toInt() ?: 1
        val perPage = q["per_page"]?.toInt() ?: 10
        fun <T> List<T>.paged() = drop((page - 1) * perPage).take(perPage)
        val path = uri.path.trimEnd('/')
        val report = Regex("/photos/([^/]+)/download").matchEntire(path)
        when {
            path == "/photos" -> json(ex, photos.paged())
            path == "/photos/random" -> json(ex, photos.shuffled().take(perPage))
            path == "/collections" -> json(ex, photos.reversed().paged().map { mapOf("cover_photo" to it) })
            path == "/search/photos" -> {
                val wanted = words(q["query"] ?: "")
                val hits = photos.filter { words(it["description"].asString).containsAll(wanted) }
                json(ex, mapOf("results" to hits.paged()))
            }
            report != null -> photos.find { it["id"].asString == report.groupValues[1] }
                ?.let { json(ex, mapOf("url" to it["urls"].asJsonObject["raw"])) } ?: notFound(ex)
            path in colours || Regex(".*\\.(png|jpe?g)", RegexOption.IGNORE_CASE).matches(path) ->
                send(ex, "image/png", png(colours[path] ?: "#808080"))
            else -> notFound(ex)
        }
    }

    private fun words(text: String) = text.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }.toSet()

    private fun json(ex: HttpExchange, body: Any) =
        send(ex, "application/json; charset=utf-8", Gson().toJson(body).toByteArray())

    private fun notFound(ex: HttpExchange) {
        ex.sendResponseHeaders(404, -1)
        ex.close()
    }

    private fun send(ex: HttpExchange, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    // A 40 x 60 image of one colour, drawn without a display
    private fun png(colour: String): ByteArray {
        val image = BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 40, 60, IntArray(40 * 60) { colour.substring(1).toInt(16) }, 0, 40)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        /** Starts a server on a free port of the loopback address. */
        fun start(): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            return StubServer(http).also { s -> http.createContext("/") { s.handle(it) }; http.start() }
        }
    }
}
