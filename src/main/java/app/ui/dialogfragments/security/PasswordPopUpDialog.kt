/*
 * Runs a numeric PIN-entry dialog whose behaviour depends on a PasswordMode passed in through
 * showDialog's arguments. Each numpad digit is appended to inputPin, and hiddenPin shows one "*"
 * per digit. In CREATE and SETTINGS the check runs as soon as PIN_MAX digits are typed: SETTINGS
 * compares against the stored screen PIN, while CREATE asks for the PIN twice and requires both
 * entries to match. Results go to the parent fragment under the "pinResult" key, and the dialog
 * then dismisses.
 */
package app.ui.dialogfragments.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.R
import app.data.Josh
import app.data.model.device.types.minime.Minime
import app.databinding.FragmentPasswordBinding
import app.ui.dialogfragments.BaseDialogFragment
import app.ui.dialogfragments.security.PasswordMode.CREATE
import app.ui.dialogfragments.security.PasswordMode.DEFAULT
import app.ui.dialogfragments.security.PasswordMode.SETTINGS

class PasswordPopUpDialog : BaseDialogFragment() {

    private lateinit var binding: FragmentPasswordBinding
    /**
     * Read lazily from the arguments set in showDialog. If the value is missing or is not a
     * PasswordMode, it falls back to DEFAULT.
     */
    private val passwordMode by lazy {
        (arguments?.getSerializable("passwordMode") as? PasswordMode) ?: PasswordMode.DEFAULT
    }
    /**
     * These modes check the PIN automatically at PIN_MAX digits, so the enter button is hidden for
     * them. DEFAULT submits only through enter.
     */
    private val hasFixedLength get() = listOf(CREATE, SETTINGS).contains(passwordMode)
    /**
     * Digits typed so far. It is cleared after a wrong PIN and after the first CREATE entry.
     */
    private var inputPin = ""
    /**
     * In CREATE, holds the first entry. While it is empty, the next full entry is treated as the
     * first one.
     */
    private var confirmPin = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_password, container, false)
        binding = DataBindingUtil.bind(view)!!
        binding.parentView = rootView
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPasswordListener()

        if (passwordMode == CREATE) {
            binding.helpText.text = resources.getString(R.string.pin_create)
            binding.helpSubtext.text = resources.getString(R.string.pin_enter_number)
        }

        binding.pinContainer.setOnClickListener { dismiss() }
        // A no-op handler, so taps on pinDialog do nothing, unlike taps on pinContainer, which
        // dismiss.
        binding.pinDialog.setOnClickListener { }
        binding.cancel.setOnClickListener { dismiss() }
        binding.pinContainer.setOnClickListener { dismiss() }
        binding.enter.setOnClickListener { setPasswordResult() }

        if (hasFixedLength) {
            binding.enter.visibility = View.GONE
        }
    }

    private fun setupPasswordListener() {
        // Backspace removes the last digit from inputPin. The mask is left alone while it shows
        // the incorrect message, because that text is not made of "*" characters.
        binding.numPadView.setOnInteractionListener(onRightIconClick = {
            inputPin = inputPin.dropLast(1)
            val hiddenPin = binding.hiddenPin.text.toString()
            if (hiddenPin != resources.getString(R.string.pin_incorrect)) {
                binding.hiddenPin.text = hiddenPin.dropLast(1)
            }
        }, onNewValue = {
            updateInputPin(it)
            updateHiddenPin()
            if (hasFixedLength && inputPin.length == PIN_MAX) {
                // For example, the fourth digit in SETTINGS triggers the comparison straight away.
                checkPassword()
            }
        })
    }

    private fun updateInputPin(input: String) {
        if (inputPin.isEmpty()) {
            // The first digit of a fresh entry sets the help text colour to white.
            binding.helpText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        inputPin += input
    }

    private fun updateHiddenPin() {
        // If the incorrect message is showing, it is replaced by a single "*" and the colour
        // returns to white. Otherwise one "*" is appended, so "**" becomes "***".
        binding.hiddenPin.text = when (binding.hiddenPin.text.toString() == resources.getString(R.string.pin_incorrect)) {
            true -> {
                binding.hiddenPin.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                HIDDEN_PIN_NUM
            }
            false -> "${binding.hiddenPin.text}$HIDDEN_PIN_NUM"
        }
    }

    private fun checkPassword() {
        when (passwordMode) {
            SETTINGS -> checkSettingsPassword()
            CREATE -> checkSetupPassword()
            else -> Unit
        }
    }

    private fun checkSettingsPassword() {
        // This is null when the current value is not a Minime or has no screen config.
        val pin = (Josh.building.minime.value as? Minime)?.screenConfig?.pin
        // No PIN configured: access is granted without comparing
        if (pin.isNullOrEmpty()) {
            setSettingsPasswordResult(true)
            return
        }
        // On a mismatch, the input is cleared and the dialog stays open for another try.
        when (inputPin == pin) {
            true -> setSettingsPasswordResult(true)
            else -> showIncorrectPin()
        }
    }

    private fun checkSetupPassword() {
        // The first full entry moves into confirmPin, and the second is compared against it.
        if (confirmPin.isEmpty()) {
            setupConfirmPin()
        } else {
            when (inputPin == confirmPin) {
                true -> setPasswordResult()
                else -> {
                    // Clearing confirmPin restarts CREATE from the first entry.
                    confirmPin = ""
                    binding.helpText.text = resources.getString(R.string.pin_create)
                    showIncorrectPin()
                }
            }
        }
    }

    private fun showIncorrectPin() {
        inputPin = ""
        binding.hiddenPin.text = resources.getString(R.string.pin_incorrect)
        binding.hiddenPin.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_3))
    }

    private fun setupConfirmPin() {
        binding.helpText.text = resources.getString(R.string.pin_confirm)
        binding.helpSubtext.text = resources.getString(R.string.pin_confirm_number)
        confirmPin = inputPin
        inputPin = ""
        binding.hiddenPin.text = inputPin
    }

    private fun setPasswordResult() {
        // The PIN string is sent here, while setSettingsPasswordResult sends a Boolean under the
        // same key, so the parent must read the value according to the mode it requested. If there
        // is no parent fragment, only the dismiss happens.
        parentFragment?.setFragmentResult("pinResult", bundleOf("pinResult" to inputPin))
        dismiss()
    }

    private fun setSettingsPasswordResult(success: Boolean) {
        parentFragment?.setFragmentResult("pinResult", bundleOf("pinResult" to success))
        dismiss()
    }

    companion object {
        private const val HIDDEN_PIN_NUM = "*"
        private const val PIN_MAX = 4

        /**
         * The dialog is shown with its class simple name as the tag.
         */
        fun showDialog(fragmentManager: FragmentManager, passwordMode: PasswordMode = DEFAULT) {
            with(PasswordPopUpDialog()) {
                arguments = Bundle().apply { putSerializable("passwordMode", passwordMode) }
                show(fragmentManager, PasswordPopUpDialog::class.simpleName)
            }
        }
    }
}
