/*
 * Shows either the privacy policy or the terms of service as styled text on one screen, with a
 * back button that closes it. Callers choose the document by setting the shared companion flag
 * before starting the activity. onCreate reads that flag once, sets the title, converts the
 * matching HTML string into styled text and turns on link handling. The two HTML documents are
 * instance properties, so they are built when the activity object is constructed and are ready by
 * the time onCreate runs, even though they are declared below it. A private helper colours the
 * status bar and sets its icon style.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideNavigationBar
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    /**
     * Set once in onCreate and null before that, which is why later accesses use safe calls while
     * setContentView asserts it with !!.
     */
    private var binding: FragmentPrivacyPolicyBinding? = null

    companion object {
        /**
         * Process-wide selector read once in onCreate: exactly "terms" shows the terms of service,
         * and any other value, including the default "privacy", shows the privacy policy. Because
         * it lives in the companion object, a caller that sets "terms" leaves it that way for
         * later opens until some caller sets it again.
         */
        var which = "privacy"
    }

    /**
     * Suppresses the lint warning for the literal title strings assigned below.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before every later binding access.
        binding = FragmentPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Passing true sets the light-status-bar flag, so the status bar icons are drawn dark over
        // the highlight colour.
        changeStatusBarColor(R.color.colorIAPHighlight, this, true)
        hideNavigationBar()

// Kotlin's == compares string content, so any "terms" string matches, not only the same instance.
if(which=="terms"){
    binding?.tvTitle?.text = "Terms of Services"
    // Html.fromHtml turns the tags into spans such as headings, bold text and lists, and legacy
    // mode separates block elements with blank lines.
    binding?.privacytv?.text =
        Html.fromHtml(termsHtml, Html.FROM_HTML_MODE_LEGACY)
    // LinkMovementMethod makes any link spans in the rendered text respond to taps and lets the
    // text view move through its content.
    binding?.privacytv?.movementMethod = LinkMovementMethod.getInstance()
}else{
    // Every value other than "terms" lands here, so an unexpected or misspelled selector still
    // shows the privacy policy.
    binding?.tvTitle?.text = "Privacy Policy"
    binding?.privacytv?.text =
        Html.fromHtml(privacyPolicyHtml, Html.FROM_HTML_MODE_LEGACY)
    binding?.privacytv?.movementMethod = LinkMovementMethod.getInstance()
}

        // Finishing returns to whichever screen started this one, and no result is sent back.
        binding?.back?.setOnClickListener { finish() }
    }

    /**
     * Rendered only in the privacy branch of onCreate. As a raw triple-quoted string it needs no
     * escaping for quotes or apostrophes, and the HTML parser collapses its source line breaks
     * instead of showing them.
     */
    val privacyPolicyHtml = """<h2>Privacy Policy</h2>

<p>This Privacy Policy outlines how we collect, use, and disclose your personal information when you utilize our services. It also explains your privacy rights and the legal protections afforded to you. We are committed to safeguarding the personal information of our users and their contacts.</p>

<p>By using our services, you consent to the collection, use, sharing, and processing of your personal information as described in this policy. We use your personal data to enhance and deliver our services effectively.</p>

<h3>PERSONAL INFORMATION COLLECTED</h3>

<h4>Types of Data Collected:</h4>

<h4>Personal Information User Provide</h4>
<p>Our Service automatically gathers data when you interact with it, enabling us to better understand your needs and enhance your experience.</p>

<p><b>Photos:</b> Users provide explicit permission to select their photos for editing within the app. These photos are not stored on any server and remain on the user’s device.</p>

<h4>Information Collected Automatically</h4>

<p><b>Wi-Fi and Network State:</b> The app automatically collects network and Wi-Fi state information to facilitate downloading frames and templates.</p>

<p><b>Device ID:</b> The app collects Device ID information for the credit system used in the HD Pro Background Remover feature. The user's account is automatically registered using their Device ID as an identifier.</p>

<h4>Data Obtained from Third Parties</h4>

<p><b>Other Sources:</b> Data about you may also be collected from publicly available sources to further enhance our services and customer understanding.</p>

<h3>YOUR CONSENT AND USAGE PERSONAL INFORMATION</h3>

<h4>Granting Consent:</h4>
<p>By registering or creating a profile on our platform, you explicitly agree to our processing of your personal data as detailed in this Privacy Policy.</p>

<h4>How We Utilize Your Information:</h4>
<p>We use the personal information collected to:</p>

<ul>
<li><b>Enhance Service Delivery:</b> Provide and maintain the quality of our services.</li>
<li><b>Personalize Experience:</b> Tailor content and advertisements to better match your interests and improve your overall service experience.</li>
<li><b>Manage Your Account:</b> Support the management of your service usage.</li>
<li><b>Communicate:</b> Contact you with updates, security alerts, and promotional messages.</li>
</ul>

<h4>Analytical Use and Compliance:</h4>
<p>We analyze anonymized or aggregated data to enhance our services and ensure compliance with legal requirements.</p>

<h4>Advertisements and Analytics:</h4>
<p>Third-party analytics may be used to understand service usage patterns and improve service delivery.</p>

<h4>Cookies:</h4>
<p>Cookies are utilized to understand user interactions and store preferences.</p>

<h4>Your Privacy Rights:</h4>
<p>You can manage, access, or modify your personal data.</p>

<h4>Policy Updates:</h4>
<p>This Privacy Policy may be updated periodically.</p>

<h3>SHARING AND DISCLOSURE OF PERSONAL INFORMATION</h3>

<p>We do not share your data unless required under certain circumstances.</p>

<h4>Sharing with your Consent:</h4>
<p>We do not share your personal information without your consent.</p>

<h4>Legal Compliance:</h4>
<ul>
<li>Comply with legal requirements</li>
<li>Protect rights and safety</li>
</ul>

<h4>Service Providers:</h4>
<p>We may share limited data with providers like Google Play.</p>

<h3>APP-SPECIFIC PERMISSIONS</h3>

<ul>
<li>ACCESS_MEDIA_LOCATION</li>
<li>READ_MEDIA_IMAGES</li>
<li>SET_WALLPAPER</li>
<li>WAKE_LOCK</li>
<li>WRITE_EXTERNAL_STORAGE</li>
<li>BILLING</li>
<li>FOREGROUND_SERVICE</li>
<li>POST_NOTIFICATIONS</li>
<li>READ_EXTERNAL_STORAGE</li>
</ul>

<h3>INFORMATION SECURITY</h3>
<p>We use strong security practices to protect your data.</p>

<h3>ACCESSING AND UPDATING PERSONAL INFORMATION</h3>
<p>You have the right to access and update your data.</p>

<h3>MINORS</h3>
<p>We do not collect data from children under 13 without consent.</p>

<h3>CHANGES TO THIS PRIVACY POLICY</h3>
<p>We may update this policy from time to time.</p>

<h3>CONTACT</h3>
<p><b>Example Studio</b><br/>
contact@studio.example</p>"""

    /**
     * Rendered only when the selector equals "terms". Its curly quotes sit in the raw string as
     * they are and pass through the HTML conversion unchanged.
     */
    val termsHtml = """<h2>I. INTRODUCTION</h2>

<p>These Terms of Use (collectively, the “Term”) together with all the documents referred to in it constitute a legally binding agreement made between you as a natural person (“you”, “your” or “user”) and Example Studio (“we,” “us” or “our”), concerning your access to and use of the Snap Editor: AI Photo Maker (also - app, software), and the content available via the app, the computer files stored on our servers, and all related services, and features, tools.</p>

<p>All the documents that relate to the app are hereby expressly incorporated herein by reference. Please read this Term carefully before using the app.</p>

<p>It is important that you read and understand this Term as by using the app you indicate that you have read, understood, agreed, and accepted the Term.</p>

<p>If you do not agree with this Term, you must discontinue use of the app.</p>

<h2>II. CHANGES TO THIS AGREEMENT</h2>

<p>We reserve the right to make changes to this Term at any time. Continued use of the app means acceptance of updated terms.</p>

<h2>III. RESTRICTIONS ON WHO CAN USE THE APP</h2>

<p>You must be 18 years or older. Minors must have parental consent and supervision.</p>

<p>You confirm that you are legally able to enter this agreement.</p>

<h2>IV. GENERAL TERMS</h2>

<p>The app is for personal, non-commercial use only. You agree not to use it for illegal purposes.</p>

<h2>V. PRIVACY POLICY</h2>

<p>Your use of the app is subject to our Privacy Policy. By using the app, you agree to how we process your data.</p>

<h2>VI. END USER LICENSE AGREEMENT</h2>

<p>We grant you a limited, non-exclusive license to use the app.</p>

<ul>
<li>You may not sell or distribute app content</li>
<li>You may not copy or modify the app</li>
<li>You may not reverse engineer the app</li>
</ul>

<p>All rights belong to Example Studio.</p>

<h2>VII. PROHIBITED BEHAVIOUR</h2>

<ul>
<li>Illegal or unauthorized use</li>
<li>Defamation</li>
<li>Offensive content</li>
<li>Copyright infringement</li>
</ul>

<p>All disputes are governed by Singapore law.</p>

<h2>VIII. AVAILABILITY OF THE APP</h2>

<p>The app requires internet and compatible device. We do not guarantee uninterrupted service.</p>

<h2>IX. SUBSCRIPTIONS AND PAYMENTS</h2>

<p>Some features require subscription. Subscriptions auto-renew unless cancelled.</p>

<h2>X. THIRD PARTY SERVICES</h2>

<p>We are not responsible for third-party content or services.</p>

<h2>XI. DISCLAIMER OF WARRANTIES</h2>

<p>The app is provided "as is" without warranties of any kind.</p>

<h2>XII. LIMITATION OF LIABILITY</h2>

<p>We are not liable for any damages arising from use of the app.</p>

<h2>XIII. TERMINATION</h2>

<p>We may terminate access at any time.</p>

<h2>XIV. SEVERABILITY</h2>

<p>If any provision is invalid, others remain in effect.</p>

<h2>XV. CONTACT INFORMATION</h2>

<p><b>Example Studio</b><br/>
contact@studio.example</p>"""

    /**
     * Resolves the colour resource to an ARGB value with ContextCompat.getColor and writes it to
     * the window's status bar. Both flag edits read the current systemUiVisibility and change only
     * the light-status-bar bit: OR sets that bit and keeps the others, and AND with its inverse
     * clears just that bit. A null activity makes the whole call a no-op.
     */
    private fun changeStatusBarColor(color: Int, context: Activity?, dark: Boolean = false) {
        if (context != null) {
            val window = context.window
            window.statusBarColor = ContextCompat.getColor(context, color)
            if (dark) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
