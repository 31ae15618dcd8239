// Stand-in for the app's AI generation server (RetrofitServiceElrino) and its content-safety check: a loopback HTTP server working in memory.
package com.melvotix.aiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvotix.LoopbackServer
import com.melvotix.UploadStore
import com.melvotix.videoserver.VideoServer
import com.sun.net.httpserver.HttpExchange
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Answers the calls the app makes to its AI server: the server time, presigned upload links, the
 * uploads themselves (PUT, kept in [uploads]), image editing, workflow runs and their polling, and
 * the content-safety check. A run's result is made from the uploaded images: laid side by side and
 * tinted warm; an image-to-video run's (input mode "i2v") is a clip showing them in turn
 * (VideoServer.clip). Given the video server's [uploads], a run finds the photos uploaded there.
 * [start] binds a free port on the loopback address and returns the base URL to give the app.
 */
class AiServer(private val uploads: UploadStore = UploadStore()) : LoopbackServer() {

    private class Run(val files: List<String>, val video: Boolean, var polls: Int = 0)

    private val results = HashMap<String, ByteArray>()    // result name -> PNG or MP4
    private val runs = HashMap<String, Run>()
    private val gson = Gson()

    /** How many generations (workflow runs and edits) were asked for. */
    @Volatile
    var generateCalls = 0
        private set

    override fun handle(exchange: HttpExchange) {
        val bytes = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        synchronized(results) {
            when {
                method == "PUT" && path.startsWith("/upload/") ->
                    return send(exchange, if (uploads.upload(path.removePrefix("/upload/"), bytes)) 200 else 404, ByteArray(0), "text/plain")
                method == "GET" && path.startsWith("/results/") ->
                    return results[path.removePrefix("/results/")]?.let { send(exchange, 200, it, if (path.endsWith(".mp4")) "video/mp4" else "image/png") }
                        ?: send(exchange, 404, ByteArray(0), "text/plain")
            }
            val body = bytes.takeIf { it.isNotEmpty() }?.let { gson.fromJson(String(it), JsonObject::class.java) }
            val reply: Any = when {
                method == "GET" && path == "/timestamp" -> wrap(200, "success",
                    mapOf("timestamp" to System.currentTimeMillis() / 1000, "timeString" to java.time.Instant.now().toString()))
                method == "GET" && path == "/api/v5.1/qwen-editing/presigned-link" -> {
                    val key = "uploads/${UUID.randomUUID()}.img"
                    uploads.link(key)
                    wrap(200, "success", mapOf("url" to "${base}upload/$key", "path" to key))
                }
                method == "POST" && path == "/api/v5.1/qwen-editing" -> {
                    val files = files(body) ?: return send(exchange, 400, "files not uploaded")
                    generateCalls++
                    wrap(200, "success", mapOf("url" to "${base}results/${render(files)}", "path" to files.first()))
                }
                method == "POST" && path == "/api/v1/workflow/execute" -> {
                    val input = body?.getAsJsonObject("input")
                    val files = files(input) ?: return send(exchange, 400, "files not uploaded")
                    if (body?.get("workflowId") == null) return send(exchange, 400, "workflowId is required")
                    generateCalls++
                    val runId = UUID.randomUUID().toString()
                    runs[runId] = Run(files, input?.get("mode")?.asString == "i2v")
                    mapOf("runId" to runId, "status" to "queued")
                }
                method == "GET" && path.startsWith("/api/v1/workflow/execute/") -> {
                    val run = runs[path.substringAfterLast('/')] ?: return send(exchange, 404, "unknown run")
                    // The first poll finds the run still working; the next one finishes it.
                    if (run.polls++ == 0) mapOf("status" to "running")
                    else mapOf("status" to "success",
                        "output" to mapOf("resultFile" to "${base}results/${if (run.video) clip(run.files) else render(run.files)}", "resultStatus" to "success"))
                }
                method == "POST" && path == "/api/v5/content-safety" -> {
                    if (body?.getAsJsonArray("files")?.size() ?: 0 == 0) return send(exchange, 400, "files are required")
                    wrap(200, "success", mapOf("nsfw" to false, "reason" to "", "source" to "stand-in"))
                }
                else -> return send(exchange, 404, "Not found.")
            }
            send(exchange, 200, gson.toJson(reply).toByteArray(), "application/json")
        }
    }

    private fun wrap(status: Int, message: String, data: Any) = mapOf("statusCode" to status, "message" to message, "data" to data)

    /** The request's file paths, when every one of them has been uploaded. */
    private fun files(input: JsonObject?): List<String>? {
        val files = input?.getAsJsonArray("files")?.map { it.asString }.orEmpty()
        return files.takeIf { uploads.files(it) != null }
    }

    /** Makes the uploaded images into a clip showing them in turn, stores the MP4; returns its name. */
    private fun clip(files: List<String>): String {
        val name = "${UUID.randomUUID()}.mp4"
        results[name] = VideoServer.clip(uploads.files(files)!!)
        return name
    }

    /** Lays the uploaded images side by side at a common height, tints them warm, stores the PNG; returns its name. */
    private fun render(files: List<String>): String {
        val images = uploads.files(files)!!.map { ImageIO.read(ByteArrayInputStream(it)) }
        val height = images.maxOf { it.height }
        val widths = images.map { it.width * height / it.height }
        val out = BufferedImage(widths.sum(), height, BufferedImage.TYPE_INT_RGB)
        var left = 0
        images.forEachIndexed { i, image ->
            for (x in 0 until widths[i]) for (y in 0 until height) {
                val rgb = image.getRGB(x * image.width / widths[i], y * image.height / height)
                val r = (rgb shr 16 and 0xff); val g = (rgb shr 8 and 0xff); val b = (rgb and 0xff)
                out.setRGB(left + x, y, (minOf(255, r + 60) shl 16) or (minOf(255, g + 25) shl 8) or (b * 3 / 4))
            }
            left += widths[i]
        }
        val name = "${UUID.randomUUID()}.png"
        results[name] = ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
        return name
    }

    private fun send(exchange: HttpExchange, status: Int, message: String) =
        send(exchange, status, gson.toJson(wrap(status, message, emptyMap<String, Any>())).toByteArray(), "application/json")
}
