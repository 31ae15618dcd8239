// Stand-in for the app's background removal server (RetrofitServiceBgRemover): a loopback HTTP server that cuts subjects out in memory.
package com.melvotix.bgremoverserver

import com.google.gson.Gson
import com.melvotix.LoopbackServer
import com.sun.net.httpserver.HttpExchange
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.abs

/**
 * Answers the two calls of RetrofitServiceBgRemover and serves the results:
 * - POST api/v1/images/remove_bg (multipart, the photo in part "file", header X-API-Key): cuts the
 *   subject out and answers {"image_id"}.
 * - GET api/v1/images/images/{image_id}: {"image_id", "image_url"} of the cut-out (a PNG), or 404.
 * - GET media/{image_id}.png: the cut-out.
 * The cut-out keeps the pixels that differ from the photo's border colour (the mean of its four
 * corners) and makes the others transparent. [start] binds a free loopback port and returns the
 * base URL to give the app.
 */
class BgRemoverServer : LoopbackServer() {

    private val cutOuts = HashMap<String, ByteArray>()
    private val gson = Gson()

    override fun serves(path: String) = path.startsWith("/api/v1/images/") || path.startsWith("/media/")

    override fun handle(exchange: HttpExchange) {
        try {
            route(exchange)
        } catch (e: Exception) {
            e.printStackTrace()
            json(exchange, 500, mapOf("detail" to e.toString()))
        }
    }

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        when {
            method == "POST" && path == "/api/v1/images/remove_bg" -> {
                if (exchange.requestHeaders.getFirst("X-API-Key").isNullOrEmpty()) return json(exchange, 401, mapOf("detail" to "Missing API key"))
                val photo = filePart(exchange)?.let { ImageIO.read(ByteArrayInputStream(it)) }
                    ?: return json(exchange, 422, mapOf("detail" to "No image in part 'file'"))
                val id = UUID.randomUUID().toString()
                synchronized(cutOuts) { cutOuts[id] = png(cutOut(photo)) }
                json(exchange, 200, mapOf("image_id" to id))
            }
            method == "GET" && path.startsWith("/api/v1/images/images/") -> {
                val id = path.substringAfterLast('/')
                if (synchronized(cutOuts) { id in cutOuts }) {
                    json(exchange, 200, mapOf("image_id" to id, "image_url" to "${base}media/$id.png"))
                } else {
                    json(exchange, 404, mapOf("detail" to "Image not found"))
                }
            }
            method == "GET" && path.startsWith("/media/") -> {
                val bytes = synchronized(cutOuts) { cutOuts[path.removePrefix("/media/").removeSuffix(".png")] }
                    ?: return json(exchange, 404, mapOf("detail" to "Image not found"))
                send(exchange, 200, bytes, "image/png")
            }
            else -> json(exchange, 404, mapOf("detail" to "Not found"))
        }
    }

    private fun json(exchange: HttpExchange, status: Int, body: Map<String, String>) {
        send(exchange, status, gson.toJson(body).toByteArray(), "application/json")
    }

    /** The bytes of the multipart part named "file". */
    private fun filePart(exchange: HttpExchange): ByteArray? {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: return null
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val body = exchange.requestBody.readBytes()
        val text = String(body, Charsets.ISO_8859_1)   // one char per byte, so indices match
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) continue
            return part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    private fun cutOut(photo: BufferedImage): BufferedImage {
        val w = photo.width
        val h = photo.height
        val corners = listOf(photo.getRGB(0, 0), photo.getRGB(w - 1, 0), photo.getRGB(0, h - 1), photo.getRGB(w - 1, h - 1))
        val r = corners.sumOf { it shr 16 and 0xFF } / 4
        val g = corners.sumOf { it shr 8 and 0xFF } / 4
        val b = corners.sumOf { it and 0xFF } / 4
        val out = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until h) for (x in 0 until w) {
            val p = photo.getRGB(x, y)
            val d = abs((p shr 16 and 0xFF) - r) + abs((p shr 8 and 0xFF) - g) + abs((p and 0xFF) - b)
            out.setRGB(x, y, if (d <= BACKGROUND_DISTANCE) 0 else p or (0xFF shl 24))
        }
        return out
    }

    private fun png(image: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()

    private companion object {
        /** Largest summed RGB difference from the border colour that still counts as background. */
        const val BACKGROUND_DISTANCE = 60
    }
}
