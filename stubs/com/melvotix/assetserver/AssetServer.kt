// Stand-in for the app's asset server (GraphQL catalogue of templates, backgrounds and stickers, and its media): a loopback HTTP server answering from catalogue.json beside this file.
package com.melvotix.assetserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melvotix.LoopbackServer
import com.melvotix.videoserver.VideoServer
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * Answers the GraphQL operations the app sends to `<base>graphql/` (POST JSON with operationName,
 * query and variables): `authenticateApp(username, password)` gives a token for a client named in
 * the catalogue; `childCategories(apioption)` and `parentCategories(apioption)` need that token as
 * `Authorization: Bearer <token>` and return the catalogue entries of that option, cut to the
 * fields the query selects. `GET <base>media/<file>` serves an 8x8 one-colour PNG for each file
 * the catalogue names (an `.mp4` file: a one-second clip of that colour). [start] binds a free loopback port and returns the base URL.
 */
class AssetServer(catalogueFile: File = findCatalogue()) : LoopbackServer() {

    private val catalogue: JsonObject = JsonParser.parseString(catalogueFile.readText()).asJsonObject
    private val mediaFiles: Set<String> = HashSet<String>().also { collectFiles(catalogue, it) }
    private val tokens = HashSet<String>()
    private val gson = GsonBuilder().serializeNulls().create()

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "POST" && path.trimEnd('/') == "/graphql" -> {
                val request = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
                val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val reply = synchronized(tokens) { execute(request, bearer) }
                send(exchange, 200, gson.toJson(reply).toByteArray(), "application/json")
            }
            exchange.requestMethod == "GET" && path.startsWith("/media/") && path.removePrefix("/media/") in mediaFiles ->
                png(path.hashCode() or 0x404040).let { image ->
                    if (path.endsWith(".mp4")) send(exchange, 200, VideoServer.clip(listOf(image)), "video/mp4")
                    else send(exchange, 200, image, "image/png")
                }
            else -> send(exchange, 404, "Not found".toByteArray(), "text/plain")
        }
    }

    /** One selected field: its name, its arguments (variables resolved) and its sub-selection. */
    private class Field(val name: String, val args: Map<String, String?>, val selections: List<Field>?)

    private fun execute(request: JsonObject, bearer: String?): JsonObject {
        val variables = request.getAsJsonObject("variables") ?: JsonObject()
        val words = Regex("""\$?[A-Za-z_]\w*|"[^"]*"|[{}():!,\[\]=]""").findAll(request.get("query").asString).map { it.value }.toList()
        val root = parseSelections(words, words.indexOf("{"), variables).first
        val data = JsonObject()
        val errors = JsonArray()
        for (field in root) {
            val value: JsonElement? = when (field.name) {
                "authenticateApp" -> authenticate(field.args["username"], field.args["password"])
                    ?: null.also { errors.add(error("Invalid client credentials.")) }
                "childCategories", "parentCategories" ->
                    if (bearer !in tokens) null.also { errors.add(error("Authentication required.")) }
                    else byOption(if (field.name == "childCategories") "categories" else "stickerCategories", field.args["apioption"])
                else -> null.also { errors.add(error("Cannot query field \"${field.name}\".")) }
            }
            data.add(field.name, project(value ?: JsonNull.INSTANCE, field.selections))
        }
        return JsonObject().apply {
            add("data", data)
            if (errors.size() > 0) add("errors", errors)
        }
    }

    private fun authenticate(username: String?, password: String?): JsonElement? {
        val known = catalogue.getAsJsonArray("clients").any {
            it.asJsonObject.get("username").asString == username && it.asJsonObject.get("password").asString == password
        }
        if (!known) return null
        val token = UUID.randomUUID().toString()
        tokens.add(token)
        return JsonObject().apply { addProperty("token", token) }
    }

    private fun byOption(list: String, option: String?): JsonElement =
        JsonArray().apply { catalogue.getAsJsonArray(list).filter { it.asJsonObject.get("apioption")?.asString == option }.forEach { add(it) } }

    private fun error(message: String) = JsonObject().apply { addProperty("message", message) }

    /** The value cut to the selected fields, in the order the query names them. */
    private fun project(value: JsonElement, selections: List<Field>?): JsonElement = when {
        selections == null || value.isJsonNull || value.isJsonPrimitive -> value
        value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(project(it, selections)) } }
        else -> JsonObject().apply {
            selections.forEach { add(it.name, project(value.asJsonObject.get(it.name) ?: JsonNull.INSTANCE, it.selections)) }
        }
    }

    /** Reads `{ field(arg: $var) { ... } ... }` from tokens[start]; returns the fields and the index after `}`. */
    private fun parseSelections(tokens: List<String>, start: Int, variables: JsonObject): Pair<List<Field>, Int> {
        val fields = ArrayList<Field>()
        var i = start + 1
        while (tokens[i] != "}") {
            val name = tokens[i++]
            val args = HashMap<String, String?>()
            if (tokens[i] == "(") {
                i++
                while (tokens[i] != ")") {
                    val arg = tokens[i]
                    val raw = tokens[i + 2]
                    args[arg] = if (raw.startsWith("$")) variables.get(raw.substring(1))?.takeIf { !it.isJsonNull }?.asString
                    else raw.trim('"')
                    i += 3
                    if (tokens[i] == ",") i++
                }
                i++
            }
            var sub: List<Field>? = null
            if (tokens[i] == "{") parseSelections(tokens, i, variables).let { sub = it.first; i = it.second }
            fields.add(Field(name, args, sub))
        }
        return fields to i + 1
    }

    private fun collectFiles(element: JsonElement, out: MutableSet<String>) {
        when {
            element.isJsonArray -> element.asJsonArray.forEach { collectFiles(it, out) }
            element.isJsonObject -> element.asJsonObject.entrySet().forEach { (key, value) ->
                if ((key == "file" || key == "thumb") && value.isJsonPrimitive) out.add(value.asString) else collectFiles(value, out)
            }
        }
    }

    private fun png(rgb: Int, size: Int = 8): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
        }
        val idat = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw.toByteArray()) } }.toByteArray()
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(body) }
            data.writeInt(body.size); data.write(type.toByteArray()); data.write(body); data.writeInt(crc.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    companion object {
        /** catalogue.json beside this source. */
        fun findCatalogue(): File = LoopbackServer.stubFile("com/melvotix/assetserver/catalogue.json")
    }
}
