/*
 * Shows the store's subscription plans and starts a subscription for the chosen one, then records
 * it with the credit backend. onCreate counts the view, fixes the sale flag, wires the clicks,
 * shows the loader and, after a delay, the close icon. The billing connection listener feeds
 * isBillingClientConnected, whose observer enables or disables Continue; onPricesUpdated builds
 * the plan rows, and onPlanClick keeps currentSku in step with the tapped row. A purchase sets the
 * pro flags and sends the device id and a plan id to the view model, whose state flow either
 * toasts an error or clears the task into HomeActivity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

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
import com.melvotix.ai.photoeditor.collagemaker.R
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
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityIapBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.PrivacyPolicyActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.UninstallActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The premium subscription screen opened by every "Go Premium" button (extra "iap_source" names
 * the button) and after onboarding/survey. Plans weekly_iv / monthly_ivv / yearly_ivv come from
 * the store through [IapManager]; while the sale started by [SaleTimePref] runs, the offer banner
 * shows and the yearly plan is shown as the special sale.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ActivityIAP : Hilt_ActivityIAP(), SubscriptionPlanCallback {
    /**
     * Created in setUpPlansRecycler; every use goes through a safe call, so calls made before then
     * do nothing.
     */
    private var adapter: AdapterSubscriptionPlans? = null
    lateinit var binding: ActivityIapBinding
    /**
     * Assigned in onCreate just before initInAppListeners adds its listeners; the click handlers
     * only read it when tapped.
     */
    private lateinit var iapConnector: IapConnector

    companion object {
        /**
         * Opened from the first-open flow: closing the screen goes on to HomeActivity. Shared with
         * [ActivityIAPQwenAi.isSplash], which the survey sets before opening this screen.
         */
        var isSplash: Boolean
            get() = ActivityIAPQwenAi.isSplash
            set(value) {
                ActivityIAPQwenAi.isSplash = value
            }

        /**
         * The flag is set before the start, so the new screen's back handling already sees it.
         */
        fun startInAppActivityFromOnBoarding(isSplash: Boolean, context: Context) {
            this.isSplash = isSplash
            context.startActivity(Intent(context, ActivityIAP::class.java))
        }
    }

    /**
     * Starts empty; onCreate sets it to false and onConnected sets it to the reported status.
     */
    val isBillingClientConnected = MutableLiveData<Boolean>()
    /**
     * Only used to pick the plan click event name in onPlanClick.
     */
    private var currentPlan = "weekly"
    /**
     * Replaced by the first row in subscribeUi, by a row tap and by a purchased sku; Continue,
     * cancel and planIdFor all read it.
     */
    var currentSku = IapManager.skuKeyWeekNew
    /**
     * Read once from the sale timer in onCreate, so a sale ending while the screen is open changes
     * nothing here.
     */
    private var isSalePeriod = false
    private val viewModel: IAPViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityIapBinding.inflate(layoutInflater)
            setContentView(binding.root)

            FirebaseLogUtils.logEvent("iap_view", "user view iap screen")
            val prefsView = getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)
            // The count persists in iap_prefs across launches: the first view ever logs 1, the
            // next 2.
            val viewCount = prefsView.getInt("iap_view_count", 0) + 1
            prefsView.edit().putInt("iap_view_count", viewCount).apply()
            FirebaseLogUtils.logEvent(
                "iap_view", mapOf(
                    "convert_number" to viewCount,
                    "source" to getSource()
                )
            )

            // Must be set before setUpPlansRecycler and subscribeUi, which both read it.
            isSalePeriod = SaleTimePref.getRemainingTime(this) > 0
            if (isSalePeriod) binding.layoutOffer.root.show() else binding.layoutOffer.root.hide()

            onClickListeners()
            // Continue stays disabled until the billing client reports a connection.
            unSelectContinue()
            setUpPlansRecycler()
            binding.loader.show()
            // The observer added later gets this false once it is active and disables Continue.
            isBillingClientConnected.value = false
            // Being offline only changes the message; the connector is still created and may
            // report failure later.
            if (!NetworkUtils.isOnline(this)) {
                binding.textFetchingPrices.text = getString(R.string.iap_no_network)
            }

            iapConnector = IapManager.getIapConnector(this)
            initInAppListeners()

            // The delay is in milliseconds, so a value of 3 waits 3000 ms; the job belongs to
            // lifecycleScope and is cancelled when the screen is destroyed.
            val showTime = MyApplication.showTimeSubScreenX * 1000L
            lifecycleScope.launch {
                delay(showTime)
                binding.icCrossPro.show()
            }

            lifecycleScope.launch {
                // A state with neither an error nor data, such as the initial one, matches no
                // branch and changes nothing.
                viewModel.creditPurchasedState.collectLatest { state ->
                    when {
                        state.errorMsg != null -> {
                            Log.d("InAppData", "purchasePlan error: ${state.errorMsg}")
                            binding.loader.hide()
                            ToastUtils.showErrorToast(this@ActivityIAP)
                        }

                        state.data != null -> {
                            GlobalValues.proVersion = true
                            Toast.makeText(this@ActivityIAP, getString(R.string.iap_subscribed), Toast.LENGTH_SHORT).show()
                            val intent = Intent(this@ActivityIAP, HomeActivity::class.java)
                            // Clearing the task makes HomeActivity the only screen, so back cannot
                            // return to this purchase screen.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while inflating or wiring the screen closes it with an error toast.
            ToastUtils.showErrorToast(this)
            finish()
        }
    }

    /**
     * Without the extra every event reports unknown_source.
     */
    private fun getSource(): String = intent.getStringExtra("iap_source") ?: "unknown_source"

    private fun setUpPlansRecycler() {
        adapter = AdapterSubscriptionPlans(this, this)
        // The sale flag is passed before the adapter is attached and before any rows are
        // submitted.
        adapter?.setSalePeriod(isSalePeriod)
        binding.rvPlans.adapter = adapter
    }

    private fun initInAppListeners() {
        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                Log.d("InAppData", "onConnected: $status, $billingResponseCode")
                // A false status also shows the unavailable message and hides the list.
                IapManager.updateBillingConnectionStatus(status)
                isBillingClientConnected.value = status
                if (!status) showPlansUnavailable()
            }
        })
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.d("InAppData", "onSubscriptionRestored: $purchaseInfo")
                // Only the three known keys grant pro; a restore neither calls the backend nor
                // leaves the screen.
                when (purchaseInfo.sku) {
                    IapManager.skuKeyWeekNew,
                    IapManager.skuKeyMonthNew,
                    IapManager.skuKeyYearNew -> {
                        GlobalValues.proVersion = true
                        AppPurchase.getInstance().setPurchase(true)
                        MyApplication.getStorageCommon()?.interstitialAd = null
                    }
                }
            }

            // Counts and logs every purchase, then, for a known key, starts the backend call whose
            // result comes back through creditPurchasedState.
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.d("InAppData", "onSubscriptionPurchased: ${purchaseInfo.sku}")
                FirebaseLogUtils.logEvent("iap_successful", "user purchase iap successful")
                val prefs = getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)
                val purchaseCount = prefs.getInt("iap_purchase_count", 0) + 1
                prefs.edit().putInt("iap_purchase_count", purchaseCount).apply()
                FirebaseLogUtils.logEvent(
                    "iap_successful", mapOf(
                        "convert_number" to purchaseCount,
                        "purchase_package_id" to purchaseInfo.sku
                    )
                )
                when (purchaseInfo.sku) {
                    IapManager.skuKeyWeekNew,
                    IapManager.skuKeyMonthNew,
                    IapManager.skuKeyYearNew -> {
                        GlobalValues.proVersion = true
                        AppPurchase.getInstance().setPurchase(true)
                        MyApplication.getStorageCommon()?.interstitialAd = null
                        currentSku = purchaseInfo.sku
                        binding.loader.show()
                        // The sku picks the backend plan id, for example monthly gives PlanID(4).
                        viewModel.purchasePlan(this@ActivityIAP.getDeviceUniqueId(), PlanID(planIdFor(currentSku)))
                    }
                }
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // Fixed slots 0 weekly, 1 monthly, 2 yearly, whatever the map order; only the
                // first detail of each list is read, unknown product ids are dropped and a
                // repeated id overwrites its slot.
                val subscriptions = MutableList<DataWrappers.ProductDetails?>(3) { null }
                iapKeyPrices.values.forEach { details ->
                    details.firstOrNull()?.let {
                        when (it.productId) {
                            IapManager.skuKeyWeekNew -> subscriptions[0] = it
                            IapManager.skuKeyMonthNew -> subscriptions[1] = it
                            IapManager.skuKeyYearNew -> subscriptions[2] = it
                        }
                    }
                }
                subscribeUi(subscriptions)
            }
        })

        // Tied to this activity's lifecycle; true enables Continue, false or null disables it.
        isBillingClientConnected.observe(this) {
            if (it == true) selectContinue()
            else unSelectContinue()
        }
    }

    /** Server plan ids of the credit backend: 3 weekly, 4 monthly, 5 yearly. */
    private fun planIdFor(sku: String): Int = when (sku) {
        // Any sku that is neither weekly nor monthly falls through to 5.
        IapManager.skuKeyWeekNew -> 3
        IapManager.skuKeyMonthNew -> 4
        else -> 5
    }

    /**
     * Used both for a failed connection and for an empty plan list.
     */
    private fun showPlansUnavailable() {
        binding.loader.hide()
        binding.textFetchingPrices.text = getString(R.string.iap_unable_to_fetch)
        binding.textFetchingPrices.show()
        binding.rvPlans.hide()
    }

    /** [products] holds weekly, monthly and yearly, each null when the store did not list it. */
    private fun subscribeUi(products: List<DataWrappers.ProductDetails?>) {
        // Row ids are 0 weekly, 1 monthly and 2 annual, or 3 during the sale; the store price
        // fills both price fields.
        val plans = mutableListOf<CustomInAppModel>()
        products.getOrNull(0)?.let {
            plans += CustomInAppModel(0, "Weekly", "", it.price.orEmpty(), it.price.orEmpty(), "", false)
        }
        products.getOrNull(1)?.let {
            plans += CustomInAppModel(1, "Monthly", "", it.price.orEmpty(), it.price.orEmpty(), "", false)
        }
        products.getOrNull(2)?.let {
            // During the sale the yearly plan is the special sale row.
            plans += CustomInAppModel(if (isSalePeriod) 3 else 2, "Annual", "", it.price.orEmpty(), it.price.orEmpty(), "", false)
        }
        // Empty when the store listed none of the three keys.
        if (plans.isEmpty()) {
            showPlansUnavailable()
            return
        }
        binding.loader.hide()
        binding.textFetchingPrices.hide()
        binding.rvPlans.show()
        binding.btnContinue.show()
        // The first row sets the default key: if only monthly and yearly are listed, the first row
        // is Monthly and Continue buys the monthly plan.
        currentSku = skuFor(plans[0].durationPlan)
        adapter?.submitList(plans)
    }

    /**
     * subscribeUi labels the yearly row Annual, so both spellings map to the yearly key; any other
     * label gives weekly.
     */
    private fun skuFor(durationPlan: String): String = when (durationPlan) {
        "Monthly" -> IapManager.skuKeyMonthNew
        "Annual", "Yearly" -> IapManager.skuKeyYearNew
        else -> IapManager.skuKeyWeekNew
    }

    private fun selectContinue() {
        binding.btnContinue.isEnabled = true
        // Runs on every true status and replaces any earlier listener, so one tap starts one
        // subscription.
        binding.btnContinue.setOnClickListener {
            val prefs = getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)
            val btnClickCount = prefs.getInt("iap_btn_click_count", 0) + 1
            prefs.edit().putInt("iap_btn_click_count", btnClickCount).apply()
            FirebaseLogUtils.logEvent(
                "iap_btn_click", mapOf(
                    "convert_number" to btnClickCount,
                    "package_id" to currentSku,
                    "source" to getSource()
                )
            )
            // Uses currentSku as it is at tap time, after any row tap.
            iapConnector.subscribe(this, currentSku)
        }
    }

    private fun unSelectContinue() {
        binding.btnContinue.isEnabled = false
        // Removing the listener too means a tap while disabled does nothing.
        binding.btnContinue.setOnClickListener(null)
    }

    private fun onClickListeners() {
        // The close icon follows the same path as the back key.
        binding.icCrossPro.setOnClickListener {
            onBackPressed()
        }

        binding.privacy.setOnClickListener {
            // The shared which field is set before the start, so both links open the same screen
            // with different content.
            PrivacyPolicyActivity.which = "privacy"
            startActivity(Intent(this@ActivityIAP, PrivacyPolicyActivity::class.java))
        }

        binding.terms.setOnClickListener {
            try {
                PrivacyPolicyActivity.which = "terms"
                startActivity(Intent(this@ActivityIAP, PrivacyPolicyActivity::class.java))
            } catch (e: Exception) {
                ToastUtils.showErrorToast(this@ActivityIAP)
            }
        }

        binding.textCancelAnytime.setOnClickListener {
            try {
                // Passes the currently selected key, which need not be the plan the user owns.
                iapConnector.unsubscribe(this@ActivityIAP, currentSku)
            } catch (e: Exception) {
                ToastUtils.showErrorToast(this@ActivityIAP)
            }
        }
    }

    override fun onPlanClick(position: Int, customInAppModel: CustomInAppModel) {
        adapter?.selectPlan(position)
        currentSku = skuFor(customInAppModel.durationPlan)
        // The key comes from the row's label, not its id; the event name below follows from it.
        currentPlan = when (currentSku) {
            IapManager.skuKeyMonthNew -> "monthly"
            IapManager.skuKeyYearNew -> "yearly"
            else -> "weekly"
        }
        val planEventName = when (currentPlan) {
            "yearly" -> "yearly_click"
            "monthly" -> "monthly_click"
            else -> "weekly_click"
        }
        FirebaseLogUtils.logEvent(planEventName, mapOf("source" to getSource()))
    }

    override fun onBackPressed() {
        // The default back handling runs first, so in the splash case HomeActivity is started on
        // top.
        super.onBackPressed()
        if (isSplash) {
            startActivity(Intent(this, HomeActivity::class.java))
            // Resets the shared first-open flags, so later openings of this screen just close.
            isSplash = false
            StartActivity.isOnboard = false
            UninstallActivity.isUninstall = false
        } else finish()
    }
}
