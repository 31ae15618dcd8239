// Stand-in for the app's credit server (RetrofitServiceCredit): a loopback HTTP server holding each device's coins in memory.
package com.melvotix.creditserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.UUID

/**
 * Answers the calls the app makes to its credit server: device registration, the active
 * subscription, the coin balance, and coin claims and deductions. Replies are the app's
 * ModelCreditStatus JSON ({statusCode, message, data}); a refused call answers HTTP 400.
 * [start] binds a free port on the loopback address and returns the base URL to give the app.
 */
class CreditServer {

    private class Account(val deviceId: String, val token: String) {
        var balance = 0
        var dailyRewardDate: LocalDate? = null
        var streakDay = 0
        var rateAppClaimed = false
        var notificationClaimed = false
        var watchAdCount = 0
        var watchAdDate: LocalDate? = null
    }

    private val accounts = HashMap<String, Account>()
    private val gson = Gson()
    private var server: HttpServer? = null

    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return "http://${http.address.hostString}:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val route = "${exchange.requestMethod} ${exchange.requestURI.path}"
        val reply: Reply = synchronized(accounts) {
            when (route) {
                "POST /api/register_device/" -> register(exchange.requestHeaders.getFirst("X-Device-ID"))
                "GET /api/get_subscription/" -> withAccount(exchange) {
                    Reply(404, "No active subscription found.")
                }
                "GET /api/coins/balance/" -> withAccount(exchange) { Reply(200, "Coin balance retrieved.", balanceOf(it)) }
                "POST /api/coins/claim/" -> withAccount(exchange) { claim(it, gson.fromJson(body, JsonObject::class.java)) }
                "POST /api/coins/deduct/" -> withAccount(exchange) { deduct(it, gson.fromJson(body, JsonObject::class.java)) }
                else -> Reply(404, "Not found.")
            }
        }
        val json = JsonObject().apply {
            addProperty("statusCode", reply.status)
            addProperty("message", reply.message)
            add("data", reply.data?.let { gson.toJsonTree(it) })
        }
        val bytes = gson.toJson(json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private class Reply(val status: Int, val message: String, val data: Any? = null)

    private fun register(deviceId: String?): Reply {
        if (deviceId.isNullOrBlank()) return Reply(400, "X-Device-ID header is required.")
        val known = accounts[deviceId]
        val account = known ?: Account(deviceId, UUID.randomUUID().toString()).also { accounts[deviceId] = it }
        val data = mapOf("device_id" to account.deviceId, "username" to "device_${account.deviceId}", "access_token" to account.token)
        return if (known == null) Reply(201, "Device registered.", data) else Reply(200, "Device already registered.", data)
    }

    private fun withAccount(exchange: HttpExchange, action: (Account) -> Reply): Reply {
        val account = accounts[exchange.requestHeaders.getFirst("Device-Id")]
            ?: return Reply(404, "Device not registered.")
        return action(account)
    }

    private fun balanceOf(account: Account): Map<String, Any?> = mapOf(
        "balance" to account.balance,
        "rate_app_claimed" to account.rateAppClaimed,
        "notification_enabled_claimed" to account.notificationClaimed,
        "watch_ad_count" to account.watchAdCount,
        "watch_ad_count_reset_date" to account.watchAdDate?.toString(),
        "daily_reward_claim_date" to account.dailyRewardDate?.toString(),
        "create_image_no_ai_claimed" to false
    )

    /** daily_reward once a day (the streak runs on over consecutive days, 1..7); rate_app and enable_notification once. */
    private fun claim(account: Account, request: JsonObject?): Reply {
        val amount = request?.get("coins_amount")?.asInt ?: 0
        val type = request?.get("claim_type")?.asString ?: ""
        if (amount <= 0) return Reply(400, "coins_amount must be positive.")
        val today = LocalDate.now()
        when (type) {
            "daily_reward" -> {
                if (account.dailyRewardDate == today) return Reply(400, "Daily reward already claimed today.")
                account.streakDay =
                    if (account.dailyRewardDate == today.minusDays(1) && account.streakDay in 1..6) account.streakDay + 1 else 1
                account.dailyRewardDate = today
            }
            "rate_app" -> {
                if (account.rateAppClaimed) return Reply(400, "Rate app reward already claimed.")
                account.rateAppClaimed = true
            }
            "enable_notification" -> {
                if (account.notificationClaimed) return Reply(400, "Notification reward already claimed.")
                account.notificationClaimed = true
            }
            "watch_ad" -> {
                if (account.watchAdDate != today) account.watchAdCount = 0
                account.watchAdDate = today
                account.watchAdCount++
            }
            else -> return Reply(400, "Unknown claim_type.")
        }
        account.balance += amount
        return Reply(200, "Coins claimed.", mapOf("coins_received" to amount, "new_balance" to account.balance, "claim_type" to type))
    }

    private fun deduct(account: Account, request: JsonObject?): Reply {
        val amount = request?.get("coins_amount")?.asInt ?: 0
        if (amount <= 0) return Reply(400, "coins_amount must be positive.")
        if (account.balance < amount) return Reply(400, "Insufficient coins.")
        account.balance -= amount
        return Reply(200, "Coins deducted.", mapOf("coins_deducted" to amount, "new_balance" to account.balance))
    }
}
