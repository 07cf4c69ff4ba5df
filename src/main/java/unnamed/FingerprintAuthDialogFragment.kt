/*
 * Runs a fingerprint scan only while this dialog is in the foreground, using the
 * FingerprintManager fetched in onAttach. Each onResume starts authenticate with a fresh
 * CancellationSignal, the stored crypto object and a FingerprintAuthCallback built on this
 * fragment, and each onPause cancels it. The crypto object, auth callback and app name must be set
 * through the setters before the dialog resumes or populates its views. The companion getters
 * expose those fields and the cancelled flag to Java callers.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.minolio.login.presentation.fingerprint.FingerPrintAuthDialogViewModel

@TargetApi(Build.VERSION_CODES.M)
class FingerprintAuthDialogFragment : DialogFragment() {
    internal lateinit var binding: CheckableItemBinding
    internal var cryptoObject: FingerprintManager.CryptoObject? = null
    var listener: ReactingCallback? = null
    private var fingerprintManager: FingerprintManager? = null
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Set when a running scan is cancelled and cleared before each new authenticate call.
     */
    private var cancelled: Boolean = false
    internal var appName: String? = null
    internal var authCallback: FingerprintAuthListener? = null

    /** True once cancelAuthentication has run; FingerprintAuthCallback then ignores late errors. */
    internal val isCancelled: Boolean
        get() = cancelled

    internal val viewModel by viewModels<FingerPrintAuthDialogViewModel> { FingerPrintViewModelFactory() }


    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // May stay null; later uses go through safe calls or are handed unchanged to the view
        // model's availability check.
        fingerprintManager = context.getSystemService(FingerprintManager::class.java)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the fields set through the setters
        // survive; they are not saved in a Bundle.
        retainInstance = true
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
        // The listener must already be set here, or this view event is not reported.
        listener?.show("BIO_LOGIN")
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) // 타이틀 문구 제거
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fingerprint_dialog,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onPause() {
        super.onPause()
        // Together with onResume, each pause and resume cycle gets exactly one authenticate call.
        cancelAuthentication()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        val cryptoObject = cryptoObject

        // When unavailable, no scan starts, and populateViews has already dismissed the dialog.
        if (viewModel.isFingerprintAuthAvailable(fingerprintManager)) {
            // A cancelled CancellationSignal stays cancelled, so each scan needs a new one;
            // resetting the flag lets the callback report errors again.
            cancellationSignal = CancellationSignal()
            cancelled = false
            fingerprintManager?.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, FingerprintAuthCallback(this), null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    private fun populateViews() {
        // Uses appName when it is set, otherwise the name from the view model, e.g. null or ""
        // both fall back.
        binding.thirdText.text = String.format(
            getString(R.string.fingerprint_titile_normal),
            if (appName.isNullOrEmpty()) viewModel.getAppName(context) else appName
        )
        binding.firstText.setOnClickListener { onOtherWayClick(it) }
        binding.checkBox.setOnCheckedChangeListener(::onAutoLoginChanged)
        // Runs after the listener is attached, so a changed value fires onAutoLoginChanged, which
        // writes the same preference back.
        binding.checkBox.isChecked = AppPreferences.useAutoLogin
        if (!viewModel.isFingerprintAuthAvailable(fingerprintManager)) {
            dismiss() // 유효하지 않은경우 다이얼로그를 닫는다.
        }
    }

    fun onOtherWayClick(view: View?) {
        listener?.click("BIO_LOGIN_OTHER_WAY")
        dismiss()
    }

    private fun onAutoLoginChanged(button: CompoundButton, isOn: Boolean) {
        AppPreferences.useAutoLogin = isOn
    }

    @TargetApi(Build.VERSION_CODES.M)
    internal fun cancelAuthentication() {
        // The flag is set only if a scan was started; clearing the signal makes a repeated call a
        // no-op.
        cancellationSignal?.let {
            cancelled = true
            it.cancel()
        }
        cancellationSignal = null
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setCryptoObject(cryptoObject: FingerprintManager.CryptoObject?) {
        this.cryptoObject = cryptoObject
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setAuthCallback(authCallback: FingerprintAuthListener?) {
        this.authCallback = authCallback
    }

    fun setAppName(appName: String?) {
        this.appName = appName
    }

    /**
     * Static accessors for Java code; isCancelled here reads the same flag as the property.
     */
    companion object {
        @JvmStatic
        fun getCryptoObject(g: FingerprintAuthDialogFragment) = g.cryptoObject
        @JvmStatic
        fun getAuthCallback(g: FingerprintAuthDialogFragment) = g.authCallback
        @JvmStatic
        fun getAppName2(g: FingerprintAuthDialogFragment) = g.appName
        @JvmStatic
        fun isCancelled(g: FingerprintAuthDialogFragment) = g.cancelled
    }
}
