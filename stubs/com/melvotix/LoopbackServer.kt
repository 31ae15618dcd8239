// Base of the server stand-ins under stubs/com/melvotix: the JDK's HTTP server on a free loopback port.
package com.melvotix

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** Serves every request through [handle]; [start] binds a free loopback port and returns the base URL to give the app. */
abstract class LoopbackServer {

    private var server: HttpServer? = null

    /** The base URL, "http://host:port/", once started. */
    protected var base = ""
        private set

    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        base = "http://${http.address.hostString}:${http.address.port}/"
        return base
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected abstract fun handle(exchange: HttpExchange)

    protected fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
