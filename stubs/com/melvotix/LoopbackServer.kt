// Base of the server stand-ins under stubs/com/melvotix: the JDK's HTTP server on a free loopback port.
package com.melvotix

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** Serves every request through [handle]; [start] binds a free loopback port and returns the base URL to give the app. */
abstract class LoopbackServer {

    private var server: HttpServer? = null

    /** The base URL, "http://host:port/", once started. */
    protected var base = ""
        private set

    /**
     * Starts on a free port. Given [others], they answer on the same address, as parts of one
     * backend: a request goes to the first of them that [serves] its path, otherwise to this one.
     */
    fun start(vararg others: LoopbackServer): String {
        val servers = others.toList() + this
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { e -> servers.first { it.serves(e.requestURI.path) }.handle(e) } }
        http.start()
        server = http
        base = "http://${http.address.hostString}:${http.address.port}/"
        others.forEach { it.base = base }
        return base
    }

    /** The paths this server answers when it shares an address with others. */
    protected open fun serves(path: String): Boolean = true

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected abstract fun handle(exchange: HttpExchange)

    companion object {
        /** A data file of the stand-ins, `stubs/<path>`, found from the working directory upwards. */
        fun stubFile(path: String): File =
            generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .map { File(it, "stubs/$path") }
                .first { it.exists() }
    }

    protected fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
