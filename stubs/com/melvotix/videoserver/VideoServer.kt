// Stand-in for the app's AI video server (RetrofitServiceElrinoVideo and the image-to-video workflow calls): a loopback HTTP server.
package com.melvotix.videoserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvotix.LoopbackServer
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.UUID

/**
 * Answers the calls of the image-to-video job: the server time, presigned upload links, the
 * uploads themselves (PUT to the link), starting a generation (the workflow, or the direct
 * image-to-video call) from uploaded files, and polling it; a finished run's result file is a
 * tiny MP4 this server serves. Runs live in memory; a run answers "running" to its first poll
 * and "success" to the next ones. [start] binds a free port on the loopback address and returns
 * the base URL to give the app (MyApplication.imageToVideoDomain and apiDomain).
 */
class VideoServer : LoopbackServer() {

    private class Run(val id: String, val files: List<String>, val prompt: String) { var polls = 0 }

    private val uploads = HashMap<String, ByteArray>()   // path -> bytes
    private val links = HashMap<String, String>()        // upload token -> path
    private val runs = HashMap<String, Run>()
    private val gson = Gson()

    /** The calls received so far, as "METHOD /path", oldest first. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The bytes of the video every finished run gives. */
    val video: ByteArray = tinyMp4()

    override fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        calls += "$method $path"
        if (method == "GET" && path.startsWith("/videos/")) return send(exchange, 200, video, "video/mp4")
        if (method == "PUT" && path.startsWith("/upload/")) {
            val target = synchronized(runs) { links.remove(path.removePrefix("/upload/"))?.also { uploads[it] = body } }
            return send(exchange, if (target != null && body.isNotEmpty()) 200 else 403, ByteArray(0), "text/plain")
        }
        if (exchange.requestHeaders.getFirst("app-name") == null) return json(exchange, 401, envelope(401, "Missing app-name."))
        val request = if (body.isEmpty()) null else gson.fromJson(String(body), JsonObject::class.java)
        synchronized(runs) {
            when {
                method == "GET" && path == "/timestamp" -> json(exchange, 200, envelope(200, "get timestamp server success.",
                    mapOf("timestamp" to System.currentTimeMillis() / 1000, "timeString" to java.time.Instant.now().toString())))
                method == "GET" && path == "/api/v1/image-to-video/presigned-link" -> {
                    val token = UUID.randomUUID().toString()
                    links[token] = "uploads/$token"
                    json(exchange, 200, envelope(200, "success", mapOf("url" to "${base}upload/$token", "path" to "uploads/$token")))
                }
                method == "POST" && path == "/api/v1/workflow/execute" -> {
                    val input = request?.getAsJsonObject("input")
                    val run = startRun(input?.getAsJsonArray("files")?.map { it.asString }, input?.get("positivePrompt")?.asString)
                        ?: return json(exchange, 400, mapOf("status" to "failed", "message" to "Files not uploaded."))
                    json(exchange, 200, mapOf("runId" to run.id, "status" to "queued"))
                }
                method == "GET" && path.startsWith("/api/v1/workflow/execute/") -> {
                    val run = runs[path.substringAfterLast('/')] ?: return json(exchange, 404, mapOf("status" to "failed"))
                    run.polls++
                    if (run.polls == 1) json(exchange, 200, mapOf("status" to "running"))
                    else json(exchange, 200, mapOf("status" to "success",
                        "output" to mapOf("resultFile" to resultOf(run), "resultStatus" to "success")))
                }
                method == "POST" && path == "/api/v1/image-to-video" -> {
                    val run = startRun(request?.getAsJsonArray("files")?.map { it.asString }, request?.get("positivePrompt")?.asString)
                        ?: return json(exchange, 400, envelope(400, "Files not uploaded."))
                    json(exchange, 200, envelope(200, "success", mapOf("videoId" to run.id)))
                }
                method == "GET" && path.startsWith("/api/v1/image-to-video/") -> {
                    val run = runs[path.substringAfterLast('/')] ?: return json(exchange, 404, envelope(404, "Not found."))
                    run.polls++
                    val done = run.polls > 1
                    json(exchange, 200, envelope(200, "success", mapOf("videoId" to run.id, "file" to if (done) resultOf(run) else "",
                        "result" to mapOf("videoId" to run.id, "videoStatus" to if (done) "done" else "processing",
                            "resultFile" to if (done) resultOf(run) else ""))))
                }
                else -> json(exchange, 404, envelope(404, "Not found."))
            }
        }
    }

    /** A run needs at least one file, every one of them uploaded first. */
    private fun startRun(files: List<String>?, prompt: String?): Run? {
        if (files.isNullOrEmpty() || !files.all { it in uploads }) return null
        return Run(UUID.randomUUID().toString(), files, prompt.orEmpty()).also { runs[it.id] = it }
    }

    private fun resultOf(run: Run) = "${base}videos/${run.id}.mp4"

    private fun envelope(status: Int, message: String, data: Any? = null) =
        mapOf("statusCode" to status, "message" to message, "data" to data)

    private fun json(exchange: HttpExchange, status: Int, reply: Any) =
        send(exchange, status, gson.toJson(reply).toByteArray(), "application/json")

    /** An MP4 file of two boxes: ftyp, and a moov holding only its movie header (no tracks). */
    private fun tinyMp4(): ByteArray {
        fun box(type: String, payload: ByteArray): ByteArray = ByteArrayOutputStream().also { out ->
            DataOutputStream(out).apply { writeInt(8 + payload.size); writeBytes(type); write(payload) }
        }.toByteArray()
        val ftyp = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeBytes("isom"); writeInt(0x200); writeBytes("isommp41") } }
        val mvhd = ByteArrayOutputStream().also {
            DataOutputStream(it).apply {
                writeInt(0); writeInt(0); writeInt(0)             // version/flags, creation, modification
                writeInt(1000); writeInt(0)                       // timescale, duration
                writeInt(0x00010000); writeShort(0x0100); write(ByteArray(10)) // rate, volume, reserved
                intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).forEach(::writeInt) // matrix
                write(ByteArray(24)); writeInt(2)                 // pre-defined, next track id
            }
        }
        return box("ftyp", ftyp.toByteArray()) + box("moov", box("mvhd", mvhd.toByteArray()))
    }
}
