// Stand-in for the app's credit server (RetrofitServiceCredit): a loopback HTTP server holding each device's coins in memory.
package com.melvotix.creditserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvotix.LoopbackServer
import com.sun.net.httpserver.HttpExchange
import java.time.LocalDate
import java.util.UUID

/**
 * Answers the calls the app makes to its credit server: device registration, the active
 * subscription, the coin balance, and coin claims and deductions. Replies are the app's
 * ModelCreditStatus JSON ({statusCode, message, data}); a refused call answers HTTP 400.
 * [start] binds a free port on the loopback address and returns the base URL to give the app.
 */
class CreditServer : LoopbackServer() {

    private class Account(val deviceId: String, val token: String) {
        var balance = 0
        var dailyRewardDate: LocalDate? = null
        var streakDay = 0
        var rateAppClaimed = false
        var notificationClaimed = false
        var watchAdCount = 0
        var watchAdDate: LocalDate? = null
        var plan: Plan? = null
        var planExpiry: LocalDate? = null
        var imagesUsed = 0
        var videosUsed = 0
    }

    /** The plans on sale: generations of each kind a plan gives over its days. */
    private class Plan(val id: Int, val name: String, val price: String, val images: Int, val videos: Int, val days: Long)

    private val plans = listOf(
        Plan(1, "Weekly", "4.99", 30, 5, 7), Plan(2, "Monthly", "9.99", 100, 20, 30), Plan(3, "Yearly", "49.99", 1000, 200, 365)
    )

    private val accounts = HashMap<String, Account>()
    private val gson = Gson()

    override fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val route = "${exchange.requestMethod} ${exchange.requestURI.path}"
        val reply: Reply = synchronized(accounts) {
            when (route) {
                "POST /api/register_device/" -> register(exchange.requestHeaders.getFirst("X-Device-ID"))
                "GET /api/get_subscription/" -> withAccount(exchange) { subscription(it) }
                "GET /api/plansList/" -> withAccount(exchange) { Reply(200, "Plans retrieved.", plans.map(::planJson)) }
                "POST /api/purchase_plan/" -> withAccount(exchange) { purchase(it, gson.fromJson(body, JsonObject::class.java)) }
                "POST /api/plans/consume/" -> withAccount(exchange) { consume(it, gson.fromJson(body, JsonObject::class.java)) }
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
        send(exchange, reply.status, gson.toJson(json).toByteArray(), "application/json")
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

    private fun planJson(plan: Plan) = mapOf("id" to plan.id, "name" to plan.name, "price" to plan.price,
        "details" to listOf(mapOf("id" to 1, "feature" to "${plan.images} AI images"), mapOf("id" to 2, "feature" to "${plan.videos} AI videos")))

    private fun activePlan(account: Account): Plan? =
        account.plan?.takeIf { account.planExpiry?.isBefore(LocalDate.now()) == false }

    /** The device's plan while it runs, with the generations used and left; none for a device that never paid. */
    private fun subscription(account: Account): Reply {
        val plan = activePlan(account) ?: return Reply(404, "No active subscription found.")
        return Reply(200, "Active subscription retrieved.", mapOf("device_id" to account.deviceId, "plan_id" to plan.id,
            "plan_name" to plan.name, "expiry_date" to account.planExpiry.toString(),
            "credits_used_for_image" to account.imagesUsed, "credits_used_for_video" to account.videosUsed,
            "remaining_credits_image" to plan.images - account.imagesUsed, "remaining_credits_video" to plan.videos - account.videosUsed))
    }

    /** Starts the plan for its days with fresh generation counts. */
    private fun purchase(account: Account, request: JsonObject?): Reply {
        val plan = plans.firstOrNull { it.id == request?.get("plan_id")?.asInt } ?: return Reply(400, "Unknown plan_id.")
        account.plan = plan
        account.planExpiry = LocalDate.now().plusDays(plan.days)
        account.imagesUsed = 0
        account.videosUsed = 0
        return Reply(201, "Plan purchased.", mapOf("device_id" to account.deviceId, "plan_id" to plan.id, "expires_at" to account.planExpiry.toString()))
    }

    /** One generation of task_type (image_to_image or image_to_video) taken from the running plan. */
    private fun consume(account: Account, request: JsonObject?): Reply {
        val plan = activePlan(account) ?: return Reply(400, "No active subscription found.")
        val type = request?.get("task_type")?.asString
        val (used, limit) = when (type) {
            "image_to_image" -> account.imagesUsed to plan.images
            "image_to_video" -> account.videosUsed to plan.videos
            else -> return Reply(400, "Unknown task_type.")
        }
        if (used >= limit) return Reply(400, "No credits left in your plan.")
        if (type == "image_to_image") account.imagesUsed++ else account.videosUsed++
        return Reply(200, "Credits have been consumed from your plan.", mapOf("device_id" to account.deviceId,
            "credits_to_deduct" to 1, "purpose" to "generation", "feature_type" to type))
    }

    private fun deduct(account: Account, request: JsonObject?): Reply {
        val amount = request?.get("coins_amount")?.asInt ?: 0
        if (amount <= 0) return Reply(400, "coins_amount must be positive.")
        if (account.balance < amount) return Reply(400, "Insufficient coins.")
        account.balance -= amount
        return Reply(200, "Coins deducted.", mapOf("coins_deducted" to amount, "new_balance" to account.balance))
    }
}
