/*
 * Shows a fixed privacy policy, kept as an HTML string, in a text view of this fragment's layout.
 * The view binding is created in onCreateView and cleared in onDestroyView. The host activity
 * reference is taken in onAttach and cleared in onDetach. onViewCreated renders the HTML only
 * while both references are set: it converts the markup with Html.fromHtml and gives the text view
 * LinkMovementMethod. The two nullable fields are the only state the callbacks share, and each
 * follows the fragment's attach or view lifecycle.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, so code running outside that window
     * must handle null rather than reach into a destroyed view.
     */
    private var binding: FragmentPrivacyPolicyBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated uses it as a gate, so it renders
     * nothing while the fragment is detached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Raw string whose common leading indentation is stripped by trimIndent. Newlines and spaces
     * between tags do not show, because Html.fromHtml collapses whitespace the way HTML does.
     * Headings, paragraphs, bold text and list items become spans in the resulting Spanned.
     */
    val privacyPolicyHtml =
        """
            <h2>Privacy Policy</h2>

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
            support@studio.example</p>
        """.trimIndent()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching here as well would give the view two parents.
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        // This can only be null if the assignment above produced no binding, which inflate does
        // not do.
        return binding?.root
    } // onCreateView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // The attach window encloses the view lifecycle, so this check normally passes
            // whenever onViewCreated runs.
            if (mActivity != null) {
                if (binding != null && binding!!.privacytv != null) {
                    // FROM_HTML_MODE_LEGACY, available from API 24, separates block elements such
                    // as <p> and <h3> with blank lines. It also draws <li> items as bulleted
                    // lines.
                    binding!!.privacytv.text = Html.fromHtml(privacyPolicyHtml, Html.FROM_HTML_MODE_LEGACY)
                }
                if (binding != null && binding!!.privacytv != null) {
                    // LinkMovementMethod dispatches taps on any URLSpan in the text. It also lets
                    // the text view scroll its content, since it extends the scrolling movement
                    // method.
                    binding!!.privacytv.movementMethod = LinkMovementMethod.getInstance()
                }
            }

    } // onViewCreated

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // By onAttach the fragment already has its host, so requireActivity returns that activity
        // here. It would throw if the fragment were hosted outside an activity.
        mActivity = requireActivity()
    } // onAttach

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment, for example while it sits on the back stack,
        // from keeping the destroyed view hierarchy in memory.
        binding = null
    } // onDestroyView

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the detached fragment from holding the activity.
        mActivity = null
    } // onDetach


} // PrivacyPolicyFragment
