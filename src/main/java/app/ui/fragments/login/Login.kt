/*
 * Runs a two-step login screen, email first and then password. Every user action writes a
 * LoginState into the view model shared with the hosting activity, and a single observer on that
 * state redraws the form. onCreateView puts a nav bar and the form into the base screen's top and
 * middle containers. onViewCreated wires the listeners, starts the state at pending and then
 * invalid email, and observes both loginState and loginMsg. Text listeners switch between the
 * valid and invalid forms of the current step, and the password step's next button sets the
 * network-working state and calls login.
 */
package app.ui.fragments.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.data.model.LoginState
import app.databinding.BasicNavigationBarBinding
import app.databinding.LoginFragmentBinding
import app.ui.activities.MainActivity
import app.ui.fragments.Screen
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.afterTextChanged
import app.utils.extensions.loadImage
import app.utils.extensions.scanForActivity
import app.utils.extensions.setAnnotatedText
import app.vm.MainActivityViewModel

class Login: Screen() {
	companion object {
		/**
		 * Passed with the touchscreen background drawable to loadImage in setBackground.
		 */
		const val TOUCHSCREEN_LOGIN_BG_SIGNATURE="touchscreen_login_bg"
	}
	
	private lateinit var binding: LoginFragmentBinding
	/**
	 * Resolved on first use by finding the hosting MainActivity from the root view's context, so
	 * binding must already be set; the non-null assertion and cast throw if no MainActivity is
	 * found.
	 */
	private val vm: MainActivityViewModel by lazy {
		val context=binding.root.context.scanForActivity()!! as MainActivity
		context.vm
	}
	private lateinit var navBinding: BasicNavigationBarBinding
	
	override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
		// The base view is returned, and the nav bar and form are added into its screenTop and
		// screenMiddle containers.
		val superView=super.onCreateView(inflater,container,savedInstanceState)!!
		
		// Bind the nav bar.
		val nav=inflater.inflate(R.layout.basic_navigation_bar,container,false)
		navBinding=DataBindingUtil.bind(nav)!!
		screenTop.addView(nav)
		
		val view=inflater.inflate(R.layout.login_fragment,container,false)
		binding=DataBindingUtil.bind(view)!!
		// Exposes the touchscreen flag to the form layout's binding expressions.
		binding.isTouchscreen=isTouchscreen()
		screenMiddle.addView(view)
		
		if (isTouchscreen()) {
			binding.forgotAccount.visibility=View.GONE
		}
		
		return superView
	}
	
	override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
		super.onViewCreated(view,savedInstanceState)
		navBinding.navigationBack.setOnClickListener {
			findNavController().popBackStack()
		}
		binding.emailNext.setOnClickListener {
			// Enters the password step in its invalid, masked form, and onPasswordTextChanged
			// promotes it once the password is long enough.
			vm.updateLoginState(LoginState.LOGIN_INVALID_PASSWORD_HIDDEN)
		}
		binding.passwordNext.setOnClickListener {
			// The observer reacts to NETWORK_WORKING by hiding the keyboard and showing only the
			// spinner, and then login gets the raw text of both fields.
			vm.updateLoginState(LoginState.LOGIN_NETWORK_WORKING)
			vm.login(binding.email.text.toString(),binding.password.text.toString())
		}
		// Returns to the email step and keeps the typed email, choosing valid or invalid by the
		// current field text.
		binding.tryAgain.setOnClickListener {
			vm.updateLoginState(
				if (emailIsValid())
					LoginState.LOGIN_VALID_EMAIL
				else
					LoginState.LOGIN_INVALID_EMAIL
			)
		}
		binding.email.afterTextChanged {
			onEmailTextChanged(it.toString())
		}
		binding.password.afterTextChanged {
			onPasswordTextChanged(it.toString())
		}
		// Flips only between the hidden and visible forms of the same password state. The observer
		// shows this button only in those four states, which makes the throwing branch unreachable
		// from a click.
		binding.passwordShows.setOnClickListener {
			vm.updateLoginState(
				when (vm.loginState.value) {
					LoginState.LOGIN_INVALID_PASSWORD_HIDDEN -> LoginState.LOGIN_INVALID_PASSWORD_VISIBLE
					LoginState.LOGIN_INVALID_PASSWORD_VISIBLE -> LoginState.LOGIN_INVALID_PASSWORD_HIDDEN
					LoginState.LOGIN_VALID_PASSWORD_HIDDEN -> LoginState.LOGIN_VALID_PASSWORD_VISIBLE
					LoginState.LOGIN_VALID_PASSWORD_VISIBLE -> LoginState.LOGIN_VALID_PASSWORD_HIDDEN
					else -> throw IllegalStateException()
				}
			)
		}
		binding.networkSettingsBtn.setOnClickListener { navigateToNetworkSettings() }
		
		binding.forgotAccount.setAnnotatedText(R.string.login_forgot_account)
		
		// Starts from PENDING, which draws nothing, then posts INVALID_EMAIL so the email step
		// appears on a later pass of the message loop.
		vm.updateLoginState(LoginState.LOGIN_PENDING)
		if (vm.loginState.value == LoginState.LOGIN_PENDING) {
			binding.root.post {
				vm.updateLoginState(LoginState.LOGIN_INVALID_EMAIL)
			}
		}
		
		// Server or login messages land in the same text view that the error states make visible.
		vm.loginMsg.observe(viewLifecycleOwner) {
			binding.incorrect.setText(it)
		}
		
		// Each pass starts with every managed view mapped to GONE, and the state's branch marks
		// only the views it needs as VISIBLE.
		vm.loginState.observe(viewLifecycleOwner) { loginState ->
			val visibility=hashMapOf<View,Int>(
				binding.password to View.GONE,
				binding.email to View.GONE,
				
				binding.emailNext to View.GONE,
				binding.passwordShows to View.GONE,
				
				binding.passwordNext to View.GONE,
				
				binding.incorrect to View.GONE,
				binding.tryAgain to View.GONE,
				binding.spinner to View.GONE,
				binding.networkSettingsBtn to View.GONE
			)
			
			// We reset these states.
			binding.emailNext.isEnabled=false
			// Together with emailNext above, every action button starts disabled, and only the
			// states that allow an action re-enable its button.
			binding.passwordNext.isEnabled=false
			binding.tryAgain.isEnabled=false
			
			// Set by the password states so the cursor is moved only after visibility has been
			// applied.
			var shouldMovePasswordCursorAhead=false
			when (loginState) {
				// SUCCESS and PENDING leave every managed view hidden.
				LoginState.LOGIN_SUCCESS -> {
				}
				LoginState.LOGIN_PENDING -> {
				}
				// Shows the email field with a disabled next button until the address matches.
				LoginState.LOGIN_INVALID_EMAIL -> {
					visibility[binding.email]=View.VISIBLE
					visibility[binding.emailNext]=View.VISIBLE
					binding.email.post { // I don't know why these posts work.
						binding.email.requestFocus()
					}
				}
				// Same as the invalid email step, but with next enabled.
				LoginState.LOGIN_VALID_EMAIL -> {
					visibility[binding.email]=View.VISIBLE
					visibility[binding.emailNext]=View.VISIBLE
					binding.emailNext.isEnabled=true
					binding.email.post { // I don't know why these posts work.
						binding.email.requestFocus()
					}
				}
				// The password states share one layout. HIDDEN masks the text with
				// PasswordTransformationMethod and shows the hide icon, VISIBLE shows plain text
				// with the show icon, and only the VALID forms enable next.
				LoginState.LOGIN_INVALID_PASSWORD_HIDDEN -> {
					visibility[binding.password]=View.VISIBLE
					visibility[binding.passwordNext]=View.VISIBLE
					visibility[binding.passwordShows]=View.VISIBLE
					binding.password.transformationMethod=PasswordTransformationMethod.getInstance()
					binding.passwordShows.setImageResource(R.drawable.login_password_hide)
					binding.password.post { // I don't know why these posts work.
						binding.password.requestFocus()
					}
					shouldMovePasswordCursorAhead=true
				}
				LoginState.LOGIN_INVALID_PASSWORD_VISIBLE -> {
					visibility[binding.password]=View.VISIBLE
					visibility[binding.passwordNext]=View.VISIBLE
					visibility[binding.passwordShows]=View.VISIBLE
					binding.password.transformationMethod=HideReturnsTransformationMethod.getInstance()
					binding.passwordShows.setImageResource(R.drawable.login_password_show)
					binding.password.post { // I don't know why these posts work.
						binding.password.requestFocus()
					}
					shouldMovePasswordCursorAhead=true
				}
				LoginState.LOGIN_VALID_PASSWORD_HIDDEN -> {
					visibility[binding.password]=View.VISIBLE
					visibility[binding.passwordNext]=View.VISIBLE
					visibility[binding.passwordShows]=View.VISIBLE
					binding.passwordNext.isEnabled=true
					binding.password.transformationMethod=PasswordTransformationMethod.getInstance()
					binding.passwordShows.setImageResource(R.drawable.login_password_hide)
					binding.password.post { // I don't know why these posts work.
						binding.password.requestFocus()
					}
					shouldMovePasswordCursorAhead=true
				}
				LoginState.LOGIN_VALID_PASSWORD_VISIBLE -> {
					visibility[binding.password]=View.VISIBLE
					visibility[binding.passwordNext]=View.VISIBLE
					visibility[binding.passwordShows]=View.VISIBLE
					binding.passwordNext.isEnabled=true
					binding.password.transformationMethod=HideReturnsTransformationMethod.getInstance()
					binding.passwordShows.setImageResource(R.drawable.login_password_show)
					binding.password.post { // I don't know why these posts work.
						binding.password.requestFocus()
					}
					shouldMovePasswordCursorAhead=true
				}
				
				// Only the spinner stays visible, and the keyboard is dismissed so it does not
				// cover it.
				LoginState.LOGIN_NETWORK_WORKING -> {
					hideKeyboard()
					visibility[binding.spinner]=View.VISIBLE
				}
				// Shows the loginMsg text with try again, and the Wi-Fi settings button only on
				// touchscreen builds.
				LoginState.LOGIN_USER_FACING_ERROR -> {
					// We display the error message.
					visibility[binding.incorrect]=View.VISIBLE
					// We show the try again button.
					visibility[binding.tryAgain]=View.VISIBLE
					if (isTouchscreen()) {
						// We show the network settings button.
						visibility[binding.networkSettingsBtn]=View.VISIBLE
					}
					binding.tryAgain.isEnabled=true
				}
				// Overwrites the message text with the internet error string, and unlike the
				// user-facing error it offers no network settings button.
				LoginState.LOGIN_INTERNET_ERROR -> {
					// There is an error with the internet connection.
					binding.incorrect.setText(getString(R.string.internet_error))
					visibility[binding.incorrect]=View.VISIBLE
					visibility[binding.tryAgain]=View.VISIBLE
					binding.tryAgain.isEnabled=true
				}
				else -> {
				}
			}
			
			// Only views whose visibility differs are updated.
			for ((view,newVisibility) in visibility) {
				// Writes visibility only for views whose current value differs from the target.
				if (view.visibility!=newVisibility) {
					view.visibility=newVisibility
				}
			}
			
			// Places the cursor after the existing text; for example, a 7-character password gets
			// selection index 7.
			if (shouldMovePasswordCursorAhead) {
				binding.password.setSelection(binding.password.length())
			}
		}
		
		// Initially sets the cursor on the email field and shows the keyboard.
		binding.email.requestFocus()
		// Asks for the soft keyboard on the email field when the screen first appears.
		val imm=requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.showSoftInput(binding.email,InputMethodManager.SHOW_IMPLICIT)
	}
	
	/**
	 * Empty text is ignored, so clearing the field leaves the current state. Validity is read from
	 * the field itself, and the state is written only when it changes, which avoids redundant
	 * observer passes.
	 */
	private fun onEmailTextChanged(email: String) {
		if (email.isNotEmpty()) {
			val newState=
				if (emailIsValid()) {
					LoginState.LOGIN_VALID_EMAIL
				} else {
					LoginState.LOGIN_INVALID_EMAIL
				}
			if (newState!=vm.loginState.value) {
				vm.updateLoginState(newState)
			}
		}
	}
	
	/**
	 * Acts only while the email is valid, and only moves between the valid and invalid forms of a
	 * password state while keeping its visibility. For example, "abcde" (5 characters) stays
	 * invalid, "abcdef" (6 characters) becomes valid, and deleting back to 5 characters makes it
	 * invalid again. Any non-password state is left unchanged.
	 */
	private fun onPasswordTextChanged(password: String) {
		if (emailIsValid()) {
			var loginState=vm.loginState.value
			if (password.length>5&&(vm.loginState.value==LoginState.LOGIN_INVALID_PASSWORD_VISIBLE||vm.loginState.value==LoginState.LOGIN_INVALID_PASSWORD_HIDDEN)) {
				// The password is valid.
				loginState=
					if (vm.loginState.value==LoginState.LOGIN_INVALID_PASSWORD_VISIBLE)
						LoginState.LOGIN_VALID_PASSWORD_VISIBLE
					else
						LoginState.LOGIN_VALID_PASSWORD_HIDDEN
			} else if (password.length<=5&&(vm.loginState.value==LoginState.LOGIN_VALID_PASSWORD_VISIBLE||vm.loginState.value==LoginState.LOGIN_VALID_PASSWORD_HIDDEN)) {
				// The password is invalid.
				loginState=
					if (vm.loginState.value==LoginState.LOGIN_VALID_PASSWORD_VISIBLE)
						LoginState.LOGIN_INVALID_PASSWORD_VISIBLE
					else
						LoginState.LOGIN_INVALID_PASSWORD_HIDDEN
			}
			
			if (loginState!=vm.loginState.value&&loginState!=null) {
				vm.updateLoginState(loginState)
			}
		}
	}
	
	private fun navigateToNetworkSettings() {
		// Opens the system Wi-Fi settings screen.
		startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
	}
	
	private fun hideKeyboard() {
		val imm=requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// Uses the fragment view's window token, which is null if the view is gone.
		imm.hideSoftInputFromWindow(view?.windowToken,0)
	}
	
	/**
	 * Requires the whole email field text to match Android's Patterns.EMAIL_ADDRESS, not just a
	 * part of it.
	 */
	private fun emailIsValid(): Boolean=Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()
	
	/**
	 * Touchscreen builds load their background through loadImage with a darkening transformation,
	 * while other builds set the plain drawable directly.
	 */
	override fun setBackground(customBackground: Any?) {
		if (isTouchscreen()) {
			backgroundImageView.loadImage(
				R.drawable.login_background_touchscreen,
				TOUCHSCREEN_LOGIN_BG_SIGNATURE,
				setOf(TRANSFORMATIONTYPE.LIGHT_DARKEN)
			)
		} else {
			backgroundImageView.setImageResource(R.drawable.login_background)
		}
	}
}
