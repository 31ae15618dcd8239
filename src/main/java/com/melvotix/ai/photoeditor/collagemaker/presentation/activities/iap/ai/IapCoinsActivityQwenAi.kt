/*
 * Shows a screen where the user picks one of three coin packs, buys it through the shared
 * IapConnector, and then claims the matching coin amount from the server through IAPViewModel.
 * onCreate restores the chosen SKU, wires the clicks, registers billing listeners once and
 * observes the connection state, which enables the continue button only while billing is
 * connected. A purchase arrives either through the connector's purchase listener or through the
 * static onCoinPurchaseSuccess hook, which forwards to the live screen via coinPurchaseCallback.
 * Both paths meet in handleSuccessfulPurchase, which drops non-coin SKUs and repeated tokens
 * before it logs and claims. A non-null claim response restarts HomeActivity in a fresh task.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.BillingClientConnectionListener
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.DataWrappers
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.IapConnector
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.PurchaseServiceListener
import com.melvotix.ai.photoeditor.collagemaker.core.inapppurchases.SubscriptionServiceListener
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.NetworkUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityIapAiCoinBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutIapCoinBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.PrivacyPolicyActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IapManager
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the screen's state lives in the fields below, and the static hooks live in the
 * companion object.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class IapCoinsActivityQwenAi : Hilt_IapCoinsActivityQwenAi() {

    private lateinit var binding: ActivityIapAiCoinBinding

    /**
     * The listener objects are kept in fields so the same instances are the ones handed to the
     * connector.
     */
    private var billingConnectionListener: BillingClientConnectionListener? = null
    private var iapConnector: IapConnector? = null
    private var purchaseListener: PurchaseServiceListener? = null
    private var subscriptionListener: SubscriptionServiceListener? = null
    /**
     * Guards initInAppListeners so the three listeners are added to the connector at most once per
     * activity instance.
     */
    private var billingListenersRegistered = false
    /**
     * Starts at the default and is then replaced by restoreSelectionState, by tile clicks and by a
     * completed purchase; the continue button buys whatever value it holds at click time.
     */
    private var selectedCoinSku: String = DEFAULT_COIN_SKU

    /**
     * Holds only the first ProductDetails per key from the latest price update and is rebuilt on
     * every update; it is read by getProductDetailsForSku.
     */
    private val availableProductDetails = mutableMapOf<String, DataWrappers.ProductDetails>()
    /**
     * Purchase tokens already handled by this instance; the set lives in memory only, so it starts
     * empty whenever the activity is created again.
     */
    private val processedPurchaseTokens = mutableSetOf<String>()

    /**
     * Drives the continue button through initBillingConnectionObserver: true enables it, false or
     * null disables it.
     */
    val isBillingClientConnected: MutableLiveData<Boolean> = MutableLiveData()
    private val viewModel: IAPViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception thrown during setup shows the error toast and closes the screen.
        try {

            binding = ActivityIapAiCoinBinding.inflate(layoutInflater)
            setContentView(binding.root)
            hideSubscriptionUi()

            // Must run before applySelectionToUi and applyIntentCoinDetails, because both read
            // selectedCoinSku.
            restoreSelectionState(savedInstanceState)
            FirebaseLogUtils.logEvent("iap_coins_view", "user view coin iap screen")

            onClickListeners()
            setupCoinClickListeners()
            unSelectContinue()
            applySelectionToUi()
            // Starts as false so the button stays disabled until a connection is reported.
            isBillingClientConnected.value = false
            if (!NetworkUtils.isOnline(this)) {
                binding.textFetchingPrices.text = "No Network Connection, Please Try Again"
            }


            // The connector must be assigned before initInAppListeners, which does nothing when it
            // is null.
            iapConnector = IapManager.getIapConnector(this)
            initInAppListeners()
            // The callback is a static slot, so the most recently created coin screen receives
            // purchases forwarded by onCoinPurchaseSuccess until onDestroy clears it.
            coinPurchaseCallback = {
                handleSuccessfulPurchase(it)
            }


            // Covers a connection made before this screen opened; the value is set before
            // observing, and LiveData hands the latest value to the observer once the activity is
            // started.
            if (IapManager.isBillingConnected) {
                isBillingClientConnected.value = true
            }
            initBillingConnectionObserver()
            if (MyApplication.showTimeSubScreenX > 0) {
                binding.icCrossPro.show()
            } else {
                binding.icCrossPro.show()
            }

            // Any non-null claim response selects home tab 1, clears the task stack, opens
            // HomeActivity and closes this screen.
            viewModel.claimResponse.observe(this) {
                if (it != null) {
                    HomeFragment.selectedItem.value = 1
                    Toast.makeText(this, "purchased", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }


            // Runs after the selection is restored and touches only the tile of the selected SKU.
            applyIntentCoinDetails()
            updateSelectionDescriptions(selectedCoinSku)
        } catch (e: Exception) {
            ToastUtils.showErrorToast(this)
            finish()
        }

    }


    private fun hideSubscriptionUi() {
        binding.rvPlans.hide()
        binding.textFetchingPrices.hide()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun applyIntentCoinDetails() {
        // A missing extra yields -1; with takeIf, any count of zero or below falls back to the
        // pack's own size, e.g. -1 on coin_400 shows 400.
        val coinCount = intent.getIntExtra(EXTRA_COIN_COUNT, -1)
        val coinPrice = intent.getStringExtra(EXTRA_COIN_PRICE)

        // A selected SKU outside the three known ones leaves every tile unchanged.
        when (selectedCoinSku) {
            SKU_COIN_200 ->
                applyCoinDisplay(binding.coin200, coinCount.takeIf { it > 0 } ?: 200, coinPrice)

            SKU_COIN_400 ->
                applyCoinDisplay(binding.coin400, coinCount.takeIf { it > 0 } ?: 400, coinPrice)

            SKU_COIN_2500 ->
                applyCoinDisplay(binding.coin2500, coinCount.takeIf { it > 0 } ?: 2500, coinPrice)
        }
    }

    private fun applyCoinDisplay(
        item: LayoutIapCoinBinding,
        coinCount: Int,
        coinPrice: String?
    ) {
        item.txtCoinCount.text = "$coinCount Coins"
        // A null or blank price keeps whatever price the tile already shows.
        if (!coinPrice.isNullOrBlank()) {
            item.txtPrice.text = coinPrice
        }
        // The icon follows selectedCoinSku, not the item passed in; coinDrawableForSku maps any
        // unknown SKU to the 200 icon.
        item.imgCoin.setImageResource(coinDrawableForSku(selectedCoinSku))
    }


    override fun onDestroy() {
        // Clearing the static slot stops onCoinPurchaseSuccess from forwarding to this instance;
        // later forwards only log a warning.
        coinPurchaseCallback = null
        super.onDestroy()
    }

    private fun initBillingConnectionObserver() {
        // Each true re-installs the continue click listener through selectContinue; false or null
        // only disables the button.
        isBillingClientConnected.observe(this) {
            if (it == true) {
                selectContinue()
            } else {
                unSelectContinue()
            }
        }
    }

    private fun initInAppListeners() {
        if (billingListenersRegistered) {
            return
        }

        // When the connector is null nothing is registered, and the flag stays false.
        iapConnector?.let { connector ->
            billingConnectionListener = object : BillingClientConnectionListener {
                override fun onConnected(status: Boolean, billingResponseCode: Int) {
                    Log.d(TAG, "Billing client connected: $status, responseCode=$billingResponseCode")
                    // Also updates IapManager's shared flag, which later coin screens read in
                    // onCreate.
                    IapManager.updateBillingConnectionStatus(status)
                    isBillingClientConnected.value = status
                }
            }
            connector.addBillingClientConnectionListener(billingConnectionListener!!)

            purchaseListener = object : PurchaseServiceListener {
                override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                    Log.d(TAG, "onProductPurchased: sku=${purchaseInfo.sku}, orderId=${purchaseInfo.orderId}")
                    handleSuccessfulPurchase(purchaseInfo)
                }

                override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                    Log.d(TAG, "onProductRestored: sku=${purchaseInfo.sku}")
                    // Restored purchases pass on only for coin SKUs; handleSuccessfulPurchase
                    // repeats the same check.
                    if (IapManager.isCoinSku(purchaseInfo.sku)) {
                        handleSuccessfulPurchase(purchaseInfo)
                    }
                }

                // Price updates on the purchase listener are ignored; tile prices come from the
                // subscription listener's onPricesUpdated below.
                override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                }
            }
            connector.addPurchaseListener(purchaseListener!!)

            subscriptionListener = object : SubscriptionServiceListener {
                override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) = Unit

                override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) = Unit

                override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                    // Keys whose list is empty are left out, so getProductDetailsForSku returns
                    // null for them.
                    availableProductDetails.clear()
                    iapKeyPrices.forEach { (key, productDetails) ->
                        if (productDetails.isNotEmpty()) {
                            availableProductDetails[key] = productDetails[0]
                        }
                    }

                    // Every details entry across all keys is scanned; a matching productId fills
                    // its tile with a fixed count and the store price, which replaces what
                    // applyIntentCoinDetails set, and unknown ids are skipped.
                    iapKeyPrices.values.flatten().forEach {
                        when (it.productId) {
                            SKU_COIN_200 -> {
                                binding.coin200.txtCoinCount.text = "200 Coins"
                                binding.coin200.txtPrice.text = it.price
                                binding.coin200.imgCoin.setImageResource(R.drawable.coin_200)
                            }


                            SKU_COIN_400 -> {
                                binding.coin400.txtCoinCount.text = "400 Coins"
                                binding.coin400.txtPrice.text = it.price
                                binding.coin400.imgCoin.setImageResource(R.drawable.coin_400)
                            }

                            SKU_COIN_2500 -> {
                                binding.coin2500.txtCoinCount.text = "2500 Coins"
                                binding.coin2500.txtPrice.text = it.price
                                binding.coin2500.imgCoin.setImageResource(R.drawable.coin_2500)
                            }
                        }
                    }
                }
            }
            connector.addSubscriptionListener(subscriptionListener!!)

            billingListenersRegistered = true
        }
    }

    private fun handleSuccessfulPurchase(purchaseInfo: DataWrappers.PurchaseInfo) {
        // The SKU check comes before the token check, so tokens of non-coin purchases are never
        // recorded.
        if (!IapManager.isCoinSku(purchaseInfo.sku)) {
            return
        }

        // Set.add returns false for a token already present, so a repeat delivery returns before
        // any logging, counting or claim.
        if (!processedPurchaseTokens.add(purchaseInfo.purchaseToken)) {
            Log.d(TAG, "Skipping duplicate coin purchase token")
            return
        }
        Log.d(TAG, "handleSuccessfulPurchase: sku=${purchaseInfo.sku}")
        FirebaseLogUtils.logEvent("coin_purchase_successful", "user purchase coin iap successful")

        val sharedPref = getSharedPreferences("iap_prefs", MODE_PRIVATE)
        // The count is kept in iap_prefs across launches: a stored 2 becomes 3, is written back
        // (edit applies asynchronously by default) and is logged as convert_number.
        val purchaseCount = sharedPref.getInt("iap_purchase_count", 0) + 1
        sharedPref.edit() { putInt("iap_purchase_count", purchaseCount) }

        FirebaseLogUtils.logEvent(
            "iap_successful", mapOf(
                "convert_number" to purchaseCount,
                "purchase_package_id" to purchaseInfo.sku
            )
        )

        // billingMessage and billingCode are static fields read as they stand when this runs.
        if (!purchaseInfo.isAcknowledged) {
            FirebaseLogUtils.logEvent(
                "purchased_not_acknowledged", mapOf(
                    "purchase_package_id" to purchaseInfo.sku,
                    "msg" to "Purchase not acknowledged $billingMessage",
                    "code" to billingCode.toString()
                )
            )
        }

        // The acknowledged flag decides which event is logged, so an unacknowledged purchase logs
        // the failure event.
        confirmPurchaseWithStore(
            purchaseInfo = purchaseInfo,
            productDetails = getProductDetailsForSku(purchaseInfo.sku),
            success = purchaseInfo.isAcknowledged
        )

        // The selection follows the bought SKU, so saved state and the continue button now point
        // at it.
        selectedCoinSku = purchaseInfo.sku
        val deviceUniqueId = this.getDeviceUniqueId()
        // The claimed amount is fixed per SKU; an unknown SKU only logs a warning, and the claim
        // result comes back through the claimResponse observer.
        when (purchaseInfo.sku) {
            SKU_COIN_200 -> {
                Log.d(TAG, "Calling claimCoin API: amount=200, deviceId=$deviceUniqueId")
                viewModel.claimCoin(deviceUniqueId, ClaimCoin(200, "watch_ad"))
            }
            SKU_COIN_400 -> {
                Log.d(TAG, "Calling claimCoin API: amount=400, deviceId=$deviceUniqueId")
                viewModel.claimCoin(deviceUniqueId, ClaimCoin(400, "watch_ad"))
            }
            SKU_COIN_2500 -> {
                Log.d(TAG, "Calling claimCoin API: amount=2500, deviceId=$deviceUniqueId")
                viewModel.claimCoin(deviceUniqueId, ClaimCoin(2500, "watch_ad"))
            }
            else -> Log.w(TAG, "Unhandled coin purchase sku: ${purchaseInfo.sku}")
        }

    }

    /**
     * Returns null when no price update has yet supplied details for the SKU.
     */
    fun getProductDetailsForSku(sku: String): DataWrappers.ProductDetails? {
        return availableProductDetails[sku]
    }

    /**
     * Logs exactly one event, chosen by success; the message and code in the failure event are
     * taken from the companion fields.
     */
    fun confirmPurchaseWithStore(
        purchaseInfo: DataWrappers.PurchaseInfo,
        productDetails: DataWrappers.ProductDetails?,
        success: Boolean,
        errorMessage: String? = null,
        errorCode: Int? = null
    ) {
        if (success) {

            // Splits the token on dots; missing parts become empty strings, e.g. a token without a
            // dot gives the whole token as part 1 and an empty part 2.
            val tokenParts = purchaseInfo.purchaseToken.split(".")
            val part1 = tokenParts.getOrNull(0) ?: ""
            val part2 = tokenParts.getOrNull(1) ?: ""

            FirebaseLogUtils.logEvent(
                "confirm_purchased_with_google", mapOf(
                    "purchase_order_id" to (purchaseInfo.orderId ?: ""),
                    "purchase_token_part_1" to part1,
                    "purchase_token_part_2" to part2,
                    "purchase_package_id" to purchaseInfo.sku
                )
            )
        } else {
            FirebaseLogUtils.logEvent(
                "confirm_purchased_fail", mapOf(
                    "purchase_package_id" to purchaseInfo.sku,
                    "msg" to "acknowledge purchase error $billingMessage",
                    "code" to billingCode.toString()
                )
            )
        }
    }

    private fun selectContinue() {
        binding.btnContinue.isEnabled = true
        // The listener is set again on each connected update and reads selectedCoinSku only when
        // clicked, so the latest selection is bought.
        binding.btnContinue.setOnClickListener {
            Log.d(TAG, "Continue clicked with coin sku=$selectedCoinSku")
            val sharedPref = getSharedPreferences("iap_prefs", MODE_PRIVATE)
            // This counter is separate from iap_purchase_count and goes up on every click, whether
            // or not a purchase follows.
            val clickCount = sharedPref.getInt("iap_btn_click_count", 0) + 1
            sharedPref.edit() { putInt("iap_btn_click_count", clickCount) }
            FirebaseLogUtils.logEvent(
                "iap_btn_click",
                mapOf(
                    "convert_number" to clickCount,
                    "package_id" to selectedCoinSku,
                    "source" to getSource()
                )
            )

            Log.d(TAG, "Launching coin purchase: $selectedCoinSku")
            // Does nothing when no connector was obtained; results return through the listeners or
            // onCoinPurchaseSuccess.
            iapConnector?.purchase(this, selectedCoinSku)
        }
    }

    private fun unSelectContinue() {
        // Only disables the button; the click listener from selectContinue stays attached.
        binding.btnContinue.isEnabled = false
    }

    private fun onClickListeners() {
        binding.icCrossPro.setOnClickListener {
            onBackPressed()
        }

        binding.privacy.setOnClickListener {
            // The target activity's static which field is set before starting it, so it opens with
            // this value.
            PrivacyPolicyActivity.which = "privacy"
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }

        binding.terms.setOnClickListener {
            try {
                PrivacyPolicyActivity.which = "terms"
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            } catch (e: Exception) {
                ToastUtils.showErrorToast(this)
            }
        }
    }

    private fun setupCoinClickListeners() {
        binding.coin200.root.setOnClickListener { selectCoinOption(SKU_COIN_200) }
        binding.coin400.root.setOnClickListener { selectCoinOption(SKU_COIN_400) }
        binding.coin2500.root.setOnClickListener { selectCoinOption(SKU_COIN_2500) }
    }

    /**
     * Stores the SKU first, so the text and visual updates and the analytics all see the new
     * choice.
     */
    private fun selectCoinOption(coinSku: String) {
        Log.d(TAG, "selectCoinOption: sku=$coinSku, previousSku=$selectedCoinSku")
        selectedCoinSku = coinSku
        updateSelectionDescriptions(coinSku)
        applySelectionToUi()
        logCoinSelectionAnalytics(coinSku)
    }

    private fun applySelectionToUi() {
        updateCoinSelectionVisuals(selectedCoinSku)
    }

    private fun updateCoinSelectionVisuals(selectedSku: String) {
        val options = listOf(
            SKU_COIN_200 to binding.coin200.root,
            SKU_COIN_400 to binding.coin400.root,
            SKU_COIN_2500 to binding.coin2500.root
        )

        // Exactly one tile gets the selected background when selectedSku is one of the three;
        // otherwise all tiles get the plain one.
        options.forEach { (sku, view) ->
            val background = if (sku == selectedSku) {
                R.drawable.bg_iap_selected
            } else {
                R.drawable.bg_rounded_constraintlayout
            }
            view.background = ContextCompat.getDrawable(this, background)
        }
    }


    private fun updateSelectionDescriptions(coinSku: String) {
        // An unknown SKU returns early and leaves both text views as they were.
        val descriptions = when (coinSku) {
            SKU_COIN_200 -> "200 Coins" to "Unlitmited pro AI Template"
            SKU_COIN_400 -> "400 Coins" to "Unlitmited pro AI Template"
            SKU_COIN_2500 -> "2500 Coins" to "Unlitmited pro AI Template"
            else -> return
        }

        binding.tvDes1.text = descriptions.first
        binding.tvDescription.text = descriptions.second
    }

    private fun logCoinSelectionAnalytics(coinSku: String) {
        // Any SKU outside the three logs the generic coin_click event.
        val eventName = when (coinSku) {
            SKU_COIN_200 -> "coin_200_click"
            SKU_COIN_400 -> "coin_400_click"
            SKU_COIN_2500 -> "coin_2500_click"
            else -> "coin_click"
        }

        FirebaseLogUtils.logEvent(
            eventName,
            mapOf("source" to getSource())
        )
    }

    private fun getSource(): String {
        // Falls back to unknown_source when the intent has no source extra.
        return intent?.getStringExtra(EXTRA_IAP_SOURCE) ?: "unknown_source"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the SKU lets restoreSelectionState keep the choice across recreation.
        outState.putString(KEY_SELECTED_COIN_SKU, selectedCoinSku)
    }

    private fun restoreSelectionState(savedInstanceState: Bundle?) {
        // Priority is saved state, then the intent extra, then the default: a fresh launch with
        // coin_400 in the intent selects coin_400, while after a rotation the saved value wins.
        selectedCoinSku = savedInstanceState?.getString(KEY_SELECTED_COIN_SKU)
            ?: intent.getStringExtra(EXTRA_COIN_SKU)
                    ?: DEFAULT_COIN_SKU
    }

    private fun coinDrawableForSku(sku: String): Int {
        return when (sku) {
            SKU_COIN_400 -> R.drawable.coin_400
            SKU_COIN_2500 -> R.drawable.coin_2500
            else -> R.drawable.coin_200
        }
    }

    companion object {
        private const val TAG = "IapCoinsActivityQwenAi"

        const val EXTRA_PACKAGE_ID = "extra_package_id"
        const val EXTRA_COIN_SKU = "extra_coin_sku"
        const val EXTRA_COIN_COUNT = "extra_coin_count"
        const val EXTRA_COIN_PRICE = "extra_coin_price"

        private const val DEFAULT_COIN_SKU = "coin_200"
        private const val KEY_SELECTED_COIN_SKU = "selected_coin_sku"
        const val EXTRA_IAP_SOURCE = "iap_source"

        private const val SKU_COIN_200 = "coin_200"
        private const val SKU_COIN_400 = "coin_400"
        private const val SKU_COIN_2500 = "coin_2500"

        /**
         * Marked volatile so a write from one thread is seen by the main-thread read in
         * onCoinPurchaseSuccess.
         */
        @Volatile
        private var coinPurchaseCallback: ((DataWrappers.PurchaseInfo) -> Unit)? = null

        /**
         * Shared mutable fields written outside this class; they are only read here, inside the
         * logged events.
         */
        var billingMessage: String = ""
        var billingCode: Int = -1

        /**
         * Hands a coin purchase to the active coin screen on the main thread, if one is showing.
         */
        fun onCoinPurchaseSuccess(purchaseInfo: DataWrappers.PurchaseInfo) {
            // The slot is read when the posted task runs, not when it is posted, so a screen
            // destroyed in between gets nothing and only a warning is logged.
            Handler(Looper.getMainLooper()).post {
                val callback = coinPurchaseCallback
                if (callback != null) {
                    Log.d(TAG, "onCoinPurchaseSuccess from BillingService: sku=${purchaseInfo.sku}")
                    callback(purchaseInfo)
                } else {
                    Log.w(
                        TAG,
                        "onCoinPurchaseSuccess: coin screen not active, sku=${purchaseInfo.sku}"
                    )
                }
            }
        }

        /**
         * Builds the launch intent whose extras restoreSelectionState, applyIntentCoinDetails and
         * getSource read.
         */
        fun createIntent(
            context: Context,
            packageId: String,
            coinSku: String,
            coinCount: Int,
            price: String,
            source: String? = null
        ): Intent {
            return Intent(
                context,
                IapCoinsActivityQwenAi::class.java
            ).apply {
                putExtra(EXTRA_PACKAGE_ID, packageId)
                putExtra(EXTRA_COIN_SKU, coinSku)
                putExtra(EXTRA_COIN_COUNT, coinCount)
                putExtra(EXTRA_COIN_PRICE, price)
                // The source extra is added only when it is non-null, which lets getSource fall
                // back to its default.
                source?.let { putExtra(EXTRA_IAP_SOURCE, it) }
            }
        }
    }
}
