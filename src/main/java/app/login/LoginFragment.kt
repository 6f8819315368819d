/*
 * Drives the e-mail-and-password sign-in page from one shared LiveData state. Click handlers and
 * text watchers only write vm.state, and one observer redraws the whole page for whatever state
 * arrives. A second observer turns the login response into either a hand-off to vm.loginSuccess or
 * an error message plus the INVALID_CREDENTIALS state. The host must be a LoginActivity, which
 * supplies the ViewModel, and must implement LoginFragmentInteractionListener, which gets back
 * presses while the page is resumed.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.App
import app.R
import app.core.net.rest.ApiResponse
import app.core.util.afterTextChanged
import app.core.util.setAnnotatedText
import app.databinding.LoginFragmentBinding
import org.json.JSONObject

/**
 * The login page: e-mail, then password, then the request over LoginViewModel. Its steps follow
 * LoginViewModel.State; the host switches to this page and back.
 * Use the [LoginFragment.newInstance] factory method to create an instance of this fragment.
 */
class LoginFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginFragmentBinding

    private var listener: LoginFragmentInteractionListener? = null

    /**
     * The host's ViewModel, so the host and this page share one state.
     */
    private val vm: LoginViewModel by lazy { (requireActivity() as LoginActivity).vm }

    /**
     * Back returns to the welcome page, only while this page is the one on screen.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            listener?.onBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireContext().applicationContext as App).appComponent.inject(this)
        // The container supplies layout params but the view is not attached, because the
        // FragmentManager attaches the returned view itself.
        val view = inflater.inflate(R.layout.login_fragment, container, false)
        // bind returns a nullable type; the !! turns a null into an immediate exception.
        binding = DataBindingUtil.bind(view)!!
        binding.forgotAccount.setAnnotatedText(R.string.login_forgot_account)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed. It stays disabled until onResume enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        binding.emailNext.setOnClickListener {
            // The password step always starts hidden and invalid. It becomes valid only when the
            // password watcher sees a change of text.
            vm.state.value = LoginViewModel.State.INVALID_PASSWORD_HIDDEN
        }
        binding.passwordNext.setOnClickListener {
            // The spinner state is set before the request starts, so the keyboard and the fields
            // are hidden while the call runs.
            vm.state.value = LoginViewModel.State.NETWORK_WORKING
            vm.loginAttempt(viewLifecycleOwner, binding.email.text.toString(), binding.password.text.toString())
        }
        binding.tryAgain.setOnClickListener {
            // Retrying returns to the e-mail step, judged by the text still in the e-mail field.
            vm.state.value = if (emailIsValid()) LoginViewModel.State.VALID_EMAIL else LoginViewModel.State.INVALID_EMAIL
        }
        binding.passwordShows.setOnClickListener {
            // Flips shown and hidden while keeping validity. VALID_PASSWORD_VISIBLE, any other
            // state and null all fall to VALID_PASSWORD_HIDDEN.
            vm.state.value = when (vm.state.value) {
                LoginViewModel.State.INVALID_PASSWORD_HIDDEN -> LoginViewModel.State.INVALID_PASSWORD_VISIBLE
                LoginViewModel.State.INVALID_PASSWORD_VISIBLE -> LoginViewModel.State.INVALID_PASSWORD_HIDDEN
                LoginViewModel.State.VALID_PASSWORD_HIDDEN -> LoginViewModel.State.VALID_PASSWORD_VISIBLE
                else -> LoginViewModel.State.VALID_PASSWORD_HIDDEN
            }
        }
        // The watchers also fire on changes made in code. Each handler writes vm.state only when
        // the new value differs.
        binding.email.afterTextChanged { onEmailTextChanged(it.toString()) }
        binding.password.afterTextChanged { onPasswordTextChanged(it.toString()) }

        // A token means success; anything else is shown on the page with a way back.
        vm.login.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // A success body with no token counts as a failure. Its error text is shown,
                    // or an empty message when that is null.
                    if (response.body.token != null) {
                        vm.loginSuccess(requireActivity(), response.body)
                    } else {
                        onLoginFailed(response.body.error ?: "")
                    }
                }
                // The error body is the server's JSON; its "error" text is shown when it has one.
                is ApiResponse.BusinessError -> onLoginFailed(
                    runCatching { JSONObject(response.error).getString("error") }.getOrDefault(response.error))
                is ApiResponse.ServerError -> onLoginFailed("${response.code} ${response.message}")
                is ApiResponse.Thrown -> onLoginFailed(getString(R.string.internet_error))
            }
        }

        // Every state starts from all views gone and the buttons disabled; each branch turns on
        // what it needs.
        vm.state.observe(viewLifecycleOwner) { state ->
            val visibility = hashMapOf<View, Int>(
                binding.email to View.GONE,
                binding.emailNext to View.GONE,
                binding.password to View.GONE,
                binding.passwordShows to View.GONE,
                binding.passwordNext to View.GONE,
                binding.spinner to View.GONE,
                binding.incorrect to View.GONE,
                binding.tryAgain to View.GONE,
                binding.networkSettingsBtn to View.GONE
            )
            // The buttons are reset as well, so a state such as NETWORK_WORKING leaves no enabled
            // button behind.
            binding.emailNext.isEnabled = false
            binding.passwordNext.isEnabled = false
            binding.tryAgain.isEnabled = false

            // States not listed below, and null, leave every view gone and every button disabled.
            when (state) {
                LoginViewModel.State.INVALID_EMAIL, LoginViewModel.State.VALID_EMAIL -> {
                    visibility[binding.email] = View.VISIBLE
                    visibility[binding.emailNext] = View.VISIBLE
                    // Next is visible in both e-mail states but can be clicked only when the
                    // address matched.
                    binding.emailNext.isEnabled = state == LoginViewModel.State.VALID_EMAIL
                    binding.email.requestFocus()
                }
                LoginViewModel.State.INVALID_PASSWORD_HIDDEN, LoginViewModel.State.INVALID_PASSWORD_VISIBLE,
                LoginViewModel.State.VALID_PASSWORD_HIDDEN, LoginViewModel.State.VALID_PASSWORD_VISIBLE -> {
                    // Example: for VALID_PASSWORD_VISIBLE, shown is true and Next is enabled. The
                    // text is shown plainly through HideReturnsTransformationMethod, and the icon
                    // is login_password_show.
                    val shown = state == LoginViewModel.State.INVALID_PASSWORD_VISIBLE ||
                            state == LoginViewModel.State.VALID_PASSWORD_VISIBLE
                    visibility[binding.password] = View.VISIBLE
                    visibility[binding.passwordShows] = View.VISIBLE
                    visibility[binding.passwordNext] = View.VISIBLE
                    binding.passwordNext.isEnabled = state == LoginViewModel.State.VALID_PASSWORD_HIDDEN ||
                            state == LoginViewModel.State.VALID_PASSWORD_VISIBLE
                    binding.password.transformationMethod =
                        if (shown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                    binding.passwordShows.setImageResource(if (shown) R.drawable.login_password_show else R.drawable.login_password_hide)
                    binding.password.requestFocus()
                    // The cursor goes after the last character, so typing continues at the end
                    // after the transformation change.
                    binding.password.setSelection(binding.password.length())
                }
                LoginViewModel.State.NETWORK_WORKING -> {
                    hideKeyboard()
                    visibility[binding.spinner] = View.VISIBLE
                }
                LoginViewModel.State.INVALID_CREDENTIALS -> {
                    visibility[binding.incorrect] = View.VISIBLE
                    visibility[binding.tryAgain] = View.VISIBLE
                    binding.tryAgain.isEnabled = true
                }
                else -> {
                }
            }

            // The map holds one target per view, so each view's visibility is checked once per
            // state.
            for ((v, newVisibility) in visibility) {
                if (v.visibility != newVisibility) v.visibility = newVisibility
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback was created disabled, so without this it would never handle back. onPause
        // turns it off again.
        backCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backCallback.isEnabled = false
    }

    private fun onLoginFailed(message: String) {
        // The message is set before the state change, so the INVALID_CREDENTIALS view shows it
        // already filled in.
        binding.incorrect.text = message
        vm.state.value = LoginViewModel.State.INVALID_CREDENTIALS
    }

    /**
     * Only a change between valid and invalid is sent, so typing does not redo the state work.
     */
    private fun onEmailTextChanged(email: String) {
        // Empty text is invalid without running the pattern. emailIsValid reads the field itself,
        // not the email argument.
        val newState = if (email.isNotEmpty() && emailIsValid()) LoginViewModel.State.VALID_EMAIL else LoginViewModel.State.INVALID_EMAIL
        if (newState != vm.state.value) vm.state.value = newState
    }

    /**
     * Six or more characters make a password valid; whether it is shown is kept.
     */
    private fun onPasswordTextChanged(password: String) {
        // Example: "abcdef" has six characters and is valid; "abcde" is not. Outside the password
        // step, such as during NETWORK_WORKING, the function returns without touching the state.
        val newState = when (vm.state.value) {
            LoginViewModel.State.INVALID_PASSWORD_HIDDEN, LoginViewModel.State.VALID_PASSWORD_HIDDEN ->
                if (password.length > 5) LoginViewModel.State.VALID_PASSWORD_HIDDEN else LoginViewModel.State.INVALID_PASSWORD_HIDDEN
            LoginViewModel.State.INVALID_PASSWORD_VISIBLE, LoginViewModel.State.VALID_PASSWORD_VISIBLE ->
                if (password.length > 5) LoginViewModel.State.VALID_PASSWORD_VISIBLE else LoginViewModel.State.INVALID_PASSWORD_VISIBLE
            else -> return
        }
        if (newState != vm.state.value) vm.state.value = newState
    }

    /**
     * Uses the platform's e-mail address pattern on the whole field text.
     */
    private fun emailIsValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()

    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener.
        if (context is LoginFragmentInteractionListener) {
            listener = context
        } else {
            // Throwing here makes a host that cannot handle onBack fail as soon as it attaches the
            // page.
            throw RuntimeException("$context must implement LoginFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach; after that the back callback's safe call does nothing.
        listener = null
    }

    /**
     * Implemented by the activity that hosts this page.
     */
    interface LoginFragmentInteractionListener {
        /**
         * The host switches back to the welcome page.
         */
        fun onBack()
    }

    companion object {
        /**
         * Lets Java callers write LoginFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = LoginFragment()
    }
}
