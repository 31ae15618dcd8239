/*
 * Runs the AI subscription paywall. It inflates the screen, gets an IapConnector from IapManager,
 * and registers listeners: the connection status enables the continue button, and the price
 * callback fills the plan list. A tap on a plan card in AdapterSubscriptionPlans calls back into
 * onPlanClick, which rebinds continue to subscribe to that plan's SKU through the connector. A
 * purchase callback marks the user pro, logs Firebase events and asks IAPViewModel to register the
 * plan for this device; the view model's state flow then either resends that request or opens
 * HomeActivity. The SharedPreferences file iap_prefs keeps running counters for views, button
 * clicks and purchases, each logged as convert_number.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ads.control.billing.AppPurchase
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.BillingClientConnectionListener
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.DataWrappers
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.IapConnector
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.SubscriptionServiceListener
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.NetworkUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanID
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityIapAiBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.PrivacyPolicyActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.UninstallActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.AdapterSubscriptionPlans
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.CustomInAppModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IapManager
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.SubscriptionPlanCallback
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows the paywall and receives plan-card taps as the SubscriptionPlanCallback;
 * Hilt_ActivityIAPQwenAi is the generated base class that the AndroidEntryPoint annotation
 * requires.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ActivityIAPQwenAi : Hilt_ActivityIAPQwenAi(), SubscriptionPlanCallback {
    /**
     * Nullable until setUpPlansRecycler runs; subscribeUi and onPlanClick use safe calls on it, so
     * they do nothing if it was never created.
     */
    private var adapter: AdapterSubscriptionPlans? = null
    /**
     * Assigned first in onCreate; any code that touches binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityIapAiBinding
    /**
     * Set in onCreate before initInAppListeners; the subscribe and unsubscribe click handlers also
     * read it.
     */
    private lateinit var iapConnector: IapConnector
    companion object {
        /**
         * When true, back navigation opens HomeActivity and resets this flag and two other
         * screens' flags, instead of only finishing.
         */
        var isSplash = false
        /**
         * In this activity, billingMessage and billingCode are only read, interpolated into the
         * not-acknowledged and confirm-failure events.
         */
        var billingMessage: String = ""
        var billingCode: Int = -1
    }
    /**
     * Set to false in onCreate so continue starts disabled; the connection listener posts the real
     * status, and the observer in initInAppListeners toggles the button.
     */
    val isBillingClientConnected = MutableLiveData<Boolean>()
    /**
     * Set by onPlanClick to weekly, monthly or yearly; the cancel-anytime text uses it to choose
     * which SKU to unsubscribe.
     */
    private var currentPlan = "weekly"
    /**
     * Overwritten with the purchased SKU in onSubscriptionPurchased and mapped to a plan ID when
     * the view model reports an error; plan-card taps do not change it.
     */
    var currentSku = "weekly_iv"
    /**
     * viewModels() scopes the IAPViewModel to this activity, so it outlives configuration changes
     * while the collector started in onCreate reads its state.
     */
    private val viewModel: IAPViewModel by viewModels()

    /**
     * Order matters here: the adapter is created before initInAppListeners because the price
     * callback hands plans to it through subscribeUi, and with a null adapter those plans would be
     * dropped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup shows the error toast and closes the screen.
        try {
            binding = ActivityIapAiBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Screen open event
            FirebaseLogUtils.logEvent("iap_view", "user view iap screen")
            // Counter example: a stored 4 becomes 5, is written back asynchronously with apply(),
            // and 5 is logged as convert_number.
            val prefsView = getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)
            val viewCount = prefsView.getInt("iap_view_count", 0) + 1
            prefsView.edit().putInt("iap_view_count", viewCount).apply()
            FirebaseLogUtils.logEvent("iap_view", mapOf(
                "convert_number" to viewCount,
                "source" to getSource()
            ))

            onClickListeners()
            // Continue stays disabled until billing reports a connection.
            unSelectContinue()
            setUpPlansRecycler()
            isBillingClientConnected.value = false
            // Only the placeholder text changes; the connector is still created below and may
            // report prices later.
            if (!NetworkUtils.isOnline(this)) {
                binding.textFetchingPrices.text = "No Network Connection, Please Try Again"
            }

            iapConnector = IapManager.getIapConnector(this)
            initInAppListeners()

            // Converts seconds to milliseconds: a value of 3 gives a 3000 ms wait before the close
            // icon is shown; lifecycleScope cancels the wait if the activity is destroyed first.
            val showTime = MyApplication.showTimeSubScreenX * 1000
            lifecycleScope.launch {
                delay(showTime.toLong())
                binding.icCrossPro.show()
            }

            lifecycleScope.launch {
                // collectLatest cancels handling of a previous state when a new one arrives; a
                // state with neither this error text nor data does nothing.
                viewModel.creditPurchasedState.collectLatest { state ->
                    when {
                        // On this exact error string, the plan registration is sent again with the
                        // same device ID, so each repeated error state triggers another request.
                        state.errorMsg == "error occurred" -> {
                            // Maps SKU to plan ID: weekly_iv gives 3, monthly_ivv gives 4, and any
                            // other SKU, yearly_ivv included, gives 5.
                            var planID = 3
                            if (currentSku == "weekly_iv") planID = 3
                            else if (currentSku == "monthly_ivv") planID = 4
                            else {
                                planID = 5
                            }
                            val sub = PlanID(planID)
                            val deviceId = this@ActivityIAPQwenAi.getDeviceUniqueId()
                            viewModel.purchasePlan(deviceId, sub)
                        }

                        // Success clears the task stack, so back from HomeActivity cannot return
                        // to this paywall.
                        state.data != null -> {
                            GlobalValues.proVersion = true
                            Toast.makeText(this@ActivityIAPQwenAi, "Subscribed", Toast.LENGTH_SHORT).show()
                            val intent = Intent(this@ActivityIAPQwenAi, HomeActivity::class.java)
                            intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
            // These views are nullable in the binding, hence the safe calls; the weekly figures
            // match the default weekly plan before any card is tapped.
            binding.tvDes1?.text = "${MyApplication.imgToVideoWeeklyGen} videos per week"
            binding.tvDescription?.text = "${MyApplication.imgToImgWeeklyGen} generations per week"
        } catch (e: Exception) {
            ToastUtils.showErrorToast(this)
            finish()
        }
    }

    /**
     * Falls back to unknown_source when the launching intent has no iap_source extra; the result
     * fills the source field of the view, button and card-tap events.
     */
    private fun getSource(): String = intent.getStringExtra("iap_source") ?: "unknown_source"

    /**
     * Passes this activity twice, since it is both a Context and the SubscriptionPlanCallback that
     * receives onPlanClick.
     */
    private fun setUpPlansRecycler() {
        adapter = AdapterSubscriptionPlans(
            this,
            this
        )
        binding.rvPlans.adapter = adapter
    }

    private fun initInAppListeners() {
        iapConnector.addBillingClientConnectionListener(object :
            BillingClientConnectionListener {
            // Only the status is used; the response code is ignored. LiveData.setValue must run on
            // the main thread, so this relies on the connector calling back there.
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                isBillingClientConnected.value = status
            }
        })
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {

                Log.d("InAppData", "onSubscriptionPurchased1: $purchaseInfo")

                // Any of the three known SKUs grants pro, marks AppPurchase as purchased and drops
                // the cached interstitial; any other restored SKU only clears pro.
                when (purchaseInfo.sku) {
                    "weekly_iv",
                    "yearly_ivv",
                    "monthly_ivv" -> {
                        GlobalValues.proVersion = true
                        AppPurchase.instance.isPurchase = true
                        MyApplication.getStorageCommon()?.interstitialAd = null
                    }
                    else -> {
                        GlobalValues.proVersion = false
                    }
                }
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.d("InAppData", "onSubscriptionPurchased22: ${purchaseInfo.sku}")
                
                // Purchase successful event
                FirebaseLogUtils.logEvent("iap_successful", "user purchase iap successful")
                // Uses the same counter pattern as the view count, under its own key, so
                // convert_number counts successful purchases on this install.
                val prefs = getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)
                val purchaseCount = prefs.getInt("iap_purchase_count", 0) + 1
                prefs.edit().putInt("iap_purchase_count", purchaseCount).apply()
                FirebaseLogUtils.logEvent("iap_successful", mapOf(
                    "convert_number" to purchaseCount,
                    "purchase_package_id" to purchaseInfo.sku
                ))
                // isAcknowledged decides both this event and the success flag passed to
                // confirmPurchaseWithStore below.
                if (!purchaseInfo.isAcknowledged) {
                    FirebaseLogUtils.logEvent("purchased_not_acknowledged", mapOf(
                        "purchase_package_id" to purchaseInfo.sku,
                        "msg" to "Purchase not acknowledged $billingMessage",
                        "code" to "$billingCode"
                    ))
                }
                // Matches any SKU that contains free_trial, in any letter case.
                if (purchaseInfo.sku.contains("free_trial", ignoreCase = true)) {
                    FirebaseLogUtils.logEvent("user_purchased_value_free_trial", mapOf(
                        "msg" to "Free trial purchase failed",
                        "code" to "-3"
                    ))
                }
                // Null when onPricesUpdated has not delivered details for this SKU;
                // confirmPurchaseWithStore accepts a null.
                val productDetails = getProductDetailsForSku(purchaseInfo.sku)
                confirmPurchaseWithStore(purchaseInfo, productDetails, purchaseInfo.isAcknowledged)
                when (purchaseInfo.sku) {
                    "weekly_iv",
                    "yearly_ivv",
                    "monthly_ivv" -> {
                        GlobalValues.proVersion = true
                    }

                    else -> {
                        GlobalValues.proVersion = false
                    }
                }
                // Unlike the pro flag above, these two steps run for every purchased SKU, known or
                // not.
                AppPurchase.instance.isPurchase = true
                MyApplication.getStorageCommon()?.interstitialAd = null
                // Storing the SKU here lets the error branch of the state collector rebuild the
                // same plan ID for its resend.
                currentSku = purchaseInfo.sku
                // Same mapping as in onCreate: weekly_iv gives 3, monthly_ivv gives 4, and
                // everything else gives 5.
                var planID = 3
                if (currentSku == "weekly_iv") planID = 3
                else if (currentSku == "monthly_ivv") planID = 4
                else {
                    planID = 5
                }
                val sub = PlanID(planID)
                Log.d("InAppData", "onSubscriptionPurchased22: $currentSku,   $planID")
                val deviceId = this@ActivityIAPQwenAi.getDeviceUniqueId()
                viewModel.purchasePlan(deviceId, sub)
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // list of available products will be received here, so you can update UI with prices if needed
                availableProductDetails.clear()
                // Keeps only the first ProductDetails for each key and replaces whatever an
                // earlier callback stored; keys with empty lists are left out.
                iapKeyPrices.forEach {
                    if (it.value.isNotEmpty())
                        availableProductDetails[it.key] = it.value[0]
                }

                // Three fixed slots in weekly, monthly, yearly order. A product whose ID matches
                // none of the three is ignored, and a later duplicate ID overwrites an earlier
                // one.
                val subscriptions = MutableList<DataWrappers.ProductDetails?>(3) { null }
                iapKeyPrices.entries.forEach { entry ->

                    entry.value.forEach {
                        when (it.productId) {
                            "weekly_iv" -> subscriptions[0] = it
                            "monthly_ivv" -> subscriptions[1] = it
                            "yearly_ivv" -> subscriptions[2] = it
                        }
                    }
                }
                // filterNotNull closes the gaps, so subscribeUi receives 0 to 3 products, still in
                // weekly, monthly, yearly order.
                if (subscriptions.size>2) subscribeUi(subscriptions.filterNotNull()) else {
                    binding.textFetchingPrices.text = "Unable to fetch plan details"
                    binding.textFetchingPrices.show()
                    binding.rvPlans.hide()
                    binding.btnContinue.hide()
                }
            }
        })

        // Observing with this activity as owner stops updates once it is destroyed; true enables
        // continue with a weekly subscribe handler, and anything else disables it.
        isBillingClientConnected.observe(this) {
            if (it == true) selectContinue()
            else unSelectContinue()
        }
    }

    /**
     * Filled only by onPricesUpdated and read through getProductDetailsForSku; empty until prices
     * arrive.
     */
    private val availableProductDetails = mutableMapOf<String, DataWrappers.ProductDetails>()

    /**
     * Returns null for a SKU whose prices never arrived or came with an empty detail list.
     */
    fun getProductDetailsForSku(sku: String): DataWrappers.ProductDetails? {
        return availableProductDetails[sku]
    }

    /**
     * With success true, logs the order ID and the first two dot-separated token segments;
     * otherwise logs a failure event with the shared billing message and code.
     */
    fun confirmPurchaseWithStore(
        purchaseInfo: DataWrappers.PurchaseInfo,
        productDetails: DataWrappers.ProductDetails?,
        success: Boolean,
        errorMessage: String? = null,
        errorCode: Int? = null,
    ) {
        if (success) {
            // Success event
            val price = productDetails?.priceAmount?.toDouble() ?: 0.0
            val currency = productDetails?.priceCurrencyCode ?: ""
            // A token with no dot yields one segment, so part2 is empty; segments after the second
            // are not logged, and a null orderId is sent as an empty string.
            val tokenParts = purchaseInfo.purchaseToken.split(".")
            val part1 = tokenParts.getOrNull(0) ?: ""
            val part2 = tokenParts.getOrNull(1) ?: ""
            FirebaseLogUtils.logEvent("confirm_purchased_with_google", mapOf(
                "purchase_order_id" to (purchaseInfo.orderId ?: ""),
                "purchase_token_part_1" to part1,
                "purchase_token_part_2" to part2,
                "purchase_package_id" to purchaseInfo.sku
            ))
        } else {
            FirebaseLogUtils.logEvent("confirm_purchased_fail", mapOf(
                "purchase_package_id" to purchaseInfo.sku,
                "msg" to "acknowledge purchase error $billingMessage",
                "code" to "$billingCode"
            ))
        }
    }

    /**
     * Runs each time the connection status becomes true; it replaces any click listener a plan
     * card set with one that subscribes to weekly_iv with a fixed convert_number of 2.
     */
    private fun selectContinue() {
        binding.btnContinue.isEnabled = true
        binding.btnContinue.setOnClickListener {
            // Continue button click event
            FirebaseLogUtils.logEvent("iap_btn_click", mapOf(
                "convert_number" to 2,
                "package_id" to "monthly_subscription",
                "source" to getSource()
            ))
            iapConnector.subscribe(this, "weekly_iv")
        }
    }

    /**
     * Only disables the button; the last click listener stays attached and works again once the
     * button is re-enabled.
     */
    private fun unSelectContinue() {
        binding.btnContinue.isEnabled = false
    }

    /**
     * The close icon goes through onBackPressed so that the isSplash handling applies.
     */
    private fun onClickListeners() {
        binding.icCrossPro.setOnClickListener {
            onBackPressed()
        }

        binding.privacy.setOnClickListener {
            // PrivacyPolicyActivity.which is set just before each launch, to privacy here and to
            // terms below, because both links open the same activity.
            PrivacyPolicyActivity.which = "privacy"
            startActivity(
                Intent(
                    this@ActivityIAPQwenAi,
                    PrivacyPolicyActivity::class.java
                )
            )
        }

        binding.textCancelAnytime.setOnClickListener {
            try {

                // Uses the last tapped card, with weekly as the default; onPlanClick only ever
                // assigns one of these three values.
                when (currentPlan) {
                    "weekly" -> iapConnector.unsubscribe(
                        this@ActivityIAPQwenAi,
                        "weekly_iv"
                    )

                    "yearly" -> iapConnector.unsubscribe(
                        this@ActivityIAPQwenAi,
                        "yearly_ivv"
                    )

                    "monthly" -> iapConnector.unsubscribe(
                        this@ActivityIAPQwenAi,
                        "monthly_ivv"
                    )

                }
            } catch (e: Exception) {
                ToastUtils.showErrorToast(this@ActivityIAPQwenAi)
            }
        }

        binding.terms.setOnClickListener {
            try {

                PrivacyPolicyActivity.which = "terms"
                startActivity(
                    Intent(
                        this@ActivityIAPQwenAi,
                        PrivacyPolicyActivity::class.java
                    )
                )
            } catch (e: Exception) {
                ToastUtils.showErrorToast(this@ActivityIAPQwenAi)
            }
        }
    }

    /**
     * Shows the error placeholder for an empty list; otherwise builds one card per product, with
     * ids 11, 22 and 33 and labels taken from list position rather than product ID, then submits
     * them.
     */
    private fun subscribeUi(products: List<DataWrappers.ProductDetails>) {
        if (products.isEmpty()) {
            binding.textFetchingPrices.text = "Unable to fetch plan details"
            binding.textFetchingPrices.show()
            binding.rvPlans.hide()
            binding.btnContinue.hide()
        } else {
            binding.textFetchingPrices.hide()
            binding.rvPlans.show()
            binding.btnContinue.show()
            Log.d("InAppData", "subscribeUi: $products")

            val subscriptions = mutableListOf<CustomInAppModel>()
            if (products.isNotEmpty()) {
                // The same price string fills both price fields of the model; the other text
                // fields stay empty and the selected flag starts false.
                subscriptions += CustomInAppModel(
                    11,
                    "Weekly",
                    "",
                    products[0].price.toString(),
                    products[0].price.toString(),
                    "",
                    false
                )
            }
            if (products.size > 1) {
                subscriptions += CustomInAppModel(
                    22,
                    "Monthly",
                    "",
                    products[1].price.toString(),
                    products[1].price.toString(),
                    "",
                    false
                )
            }
            if (products.size > 2) {
                subscriptions += CustomInAppModel(
                    33,
                    "Yearly",
                    "",
                    products[2].price.toString(),
                    products[2].price.toString(),
                    "",
                    false
                )
            }
            // Both calls are skipped if the adapter was never created.
            adapter?.setSalePeriod(false)
            adapter?.submitList(subscriptions.filter { it.id != 3 }.toMutableList())
        }
    }

    /**
     * Highlights the card, updates the allowance text and currentPlan, rebinds continue to this
     * plan's SKU and logs the tap; any durationPlan other than Monthly or Yearly falls back to
     * weekly.
     */
    override fun onPlanClick(position: Int, customInAppModel: CustomInAppModel) {
        adapter?.selectPlan(position)
        if (customInAppModel.durationPlan == "Monthly") {

            binding.tvDes1?.text = "${MyApplication.imgToVideoMonthlyGen} videos per month"
            binding.tvDescription?.text = "${MyApplication.imgToImgMonthlyGen} generations per month"
            currentPlan = "monthly"
        } else if (customInAppModel.durationPlan == "Yearly") {
            binding.tvDes1?.text = "${MyApplication.imgToVideoYearlyGen} videos per year"
            binding.tvDescription?.text = "${MyApplication.imgToImgYearlyGen} generations per year"
            currentPlan = "yearly"
        } else {
            binding.tvDes1?.text = "${MyApplication.imgToVideoWeeklyGen} videos per week"
            binding.tvDescription?.text = "${MyApplication.imgToImgWeeklyGen} generations per week"
            currentPlan = "weekly"
        }
        binding.btnContinue.setOnClickListener {
            // Counts each continue tap before the store flow starts; the third tap, for example,
            // logs 3.
            val prefs = getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)
            val btnClickCount = prefs.getInt("iap_btn_click_count", 0) + 1
            prefs.edit().putInt("iap_btn_click_count", btnClickCount).apply()
            // packageId and sku come from the same mapping; packageId is only used in the event.
            val packageId = when (customInAppModel.durationPlan) {
                "Monthly" -> "monthly_ivv"
                "Yearly" -> "yearly_ivv"
                else -> "weekly_iv"
            }
            FirebaseLogUtils.logEvent("iap_btn_click", mapOf(
                "convert_number" to btnClickCount,
                "package_id" to packageId,
                "source" to getSource()
            ))
            var sku = "weekly_iv"
             if(customInAppModel.durationPlan == "Monthly"){
                sku = "monthly_ivv"
            } else if(customInAppModel.durationPlan == "Yearly"){
                sku = "yearly_ivv"
            }
            iapConnector.subscribe(this, sku)

        }
        // Log which plan card was selected
        val planEventName = when (customInAppModel.durationPlan) {
            "Yearly" -> "yearly_click"
            "Monthly" -> "monthly_click"
            "Annual" -> "yearly_click"
            else -> "weekly_click"
        }
        // Annual is also reported as yearly_click, though its text and SKU above fall into the
        // weekly branch.
        FirebaseLogUtils.logEvent(planEventName, mapOf("source" to getSource()))
    }

    /**
     * super.onBackPressed runs first; then isSplash chooses between opening HomeActivity with the
     * onboarding and uninstall flags reset, or calling finish().
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (isSplash) {
            startActivity(Intent(this, HomeActivity::class.java))
            isSplash = false
            StartActivity.isOnboard = false
            UninstallActivity.isUninstall = false
        } else finish()
    }

}
