// Stand-in for the app's AI video server (RetrofitServiceElrinoVideo): a loopback HTTP server; it also makes the backend's video clips (jcodec).
package com.melvotix.videoserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvotix.LoopbackServer
import com.melvotix.UploadStore
import com.sun.net.httpserver.HttpExchange
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
import org.jcodec.api.awt.AWTSequenceEncoder

/**
 * Answers the calls of RetrofitServiceElrinoVideo: the server time, presigned upload links, the
 * uploads themselves (PUT to the link, kept in [uploads]), starting an image-to-video generation
 * from uploaded files and polling it; a finished run's result file is an MP4 [clip] of its photos,
 * which this server serves. The image-to-video workflow runs on the AI server (AiServer); given
 * the same [uploads], it finds the photos uploaded here. Runs live in memory; a run answers
 * "processing" to its first poll and "done" to the next ones. [start] binds a free port on the
 * loopback address and returns the base URL to give the app (MyApplication.imageToVideoDomain).
 */
class VideoServer(private val uploads: UploadStore = UploadStore()) : LoopbackServer() {

    private class Run(val id: String, val files: List<String>, val prompt: String) { var polls = 0; var video: ByteArray? = null }

    private val runs = HashMap<String, Run>()
    private val gson = Gson()

    /** The calls received so far, as "METHOD /path", oldest first. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    override fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        calls += "$method $path"
        if (method == "GET" && path.startsWith("/videos/")) {
            val video = synchronized(runs) { runs[path.removePrefix("/videos/").removeSuffix(".mp4")]?.video }
            return if (video != null) send(exchange, 200, video, "video/mp4") else send(exchange, 404, ByteArray(0), "text/plain")
        }
        if (method == "PUT" && path.startsWith("/upload/"))
            return send(exchange, if (uploads.upload("uploads/${path.removePrefix("/upload/")}", body)) 200 else 403, ByteArray(0), "text/plain")
        if (exchange.requestHeaders.getFirst("app-name") == null) return json(exchange, 401, envelope(401, "Missing app-name."))
        val request = if (body.isEmpty()) null else gson.fromJson(String(body), JsonObject::class.java)
        synchronized(runs) {
            when {
                method == "GET" && path == "/timestamp" -> json(exchange, 200, envelope(200, "get timestamp server success.",
                    mapOf("timestamp" to System.currentTimeMillis() / 1000, "timeString" to java.time.Instant.now().toString())))
                method == "GET" && path == "/api/v1/image-to-video/presigned-link" -> {
                    val token = UUID.randomUUID().toString()
                    uploads.link("uploads/$token")
                    json(exchange, 200, envelope(200, "success", mapOf("url" to "${base}upload/$token", "path" to "uploads/$token")))
                }
                method == "POST" && path == "/api/v1/image-to-video" -> {
                    val files = request?.getAsJsonArray("files")?.map { it.asString }
                    if (uploads.files(files) == null) return json(exchange, 400, envelope(400, "Files not uploaded."))
                    val run = Run(UUID.randomUUID().toString(), files!!, request.get("positivePrompt")?.asString.orEmpty())
                    runs[run.id] = run
                    json(exchange, 200, envelope(200, "success", mapOf("videoId" to run.id)))
                }
                method == "GET" && path.startsWith("/api/v1/image-to-video/") -> {
                    val run = runs[path.substringAfterLast('/')] ?: return json(exchange, 404, envelope(404, "Not found."))
                    run.polls++
                    val done = run.polls > 1
                    if (done && run.video == null) run.video = clip(uploads.files(run.files)!!)
                    val file = if (done) "${base}videos/${run.id}.mp4" else ""
                    json(exchange, 200, envelope(200, "success", mapOf("videoId" to run.id, "file" to file,
                        "result" to mapOf("videoId" to run.id, "videoStatus" to if (done) "done" else "processing", "resultFile" to file))))
                }
                else -> json(exchange, 404, envelope(404, "Not found."))
            }
        }
    }

    private fun envelope(status: Int, message: String, data: Any? = null) =
        mapOf("statusCode" to status, "message" to message, "data" to data)

    private fun json(exchange: HttpExchange, status: Int, reply: Any) =
        send(exchange, status, gson.toJson(reply).toByteArray(), "application/json")

    companion object {
        /** The clip's frames fit in this many pixels a side, so that runs stay quick. */
        private const val SIDE = 64
        private const val FPS = 5

        /**
         * An MP4 (H.264, jcodec) showing the [photos] in turn, one second each, at the first photo's
         * proportions scaled to fit [SIDE] pixels.
         */
        fun clip(photos: List<ByteArray>): ByteArray {
            val images = photos.map { ImageIO.read(ByteArrayInputStream(it)) }
            val scale = SIDE.toDouble() / maxOf(images[0].width, images[0].height)
            val width = maxOf(2, (images[0].width * scale).toInt() / 2 * 2)
            val height = maxOf(2, (images[0].height * scale).toInt() / 2 * 2)
            val file = File.createTempFile("clip", ".mp4")
            try {
                val encoder = AWTSequenceEncoder.createSequenceEncoder(file, FPS)
                images.forEach { image ->
                    val frame = BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR)
                    frame.createGraphics().apply { drawImage(image, 0, 0, width, height, null); dispose() }
                    repeat(FPS) { encoder.encodeImage(frame) }
                }
                encoder.finish()
                return file.readBytes()
            } finally {
                file.delete()
            }
        }
    }
}
