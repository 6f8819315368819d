/*
 * Runs the login screen as a two-page pager: page 0 is the welcome fragment and page 1 is the
 * login form. Each fragment calls back through its listener interface to switch pages. The view
 * model comes from an injected factory, so injection has to finish before anything reads vm.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.R
import app.App
import app.core.util.delegates.contentView
import app.databinding.LoginActivityBinding
import javax.inject.Inject

class LoginActivity : AppCompatActivity(), LoginWelcomeFragment.LoginWelcomeFragmentInteractionListener, LoginFragment.LoginFragmentInteractionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val vm: LoginViewModel by viewModels { viewModelFactory }

    private val binding: LoginActivityBinding by contentView<LoginActivityBinding>(R.layout.login_activity)

    /**
     * Built during field initialisation, so it holds one fixed pair of fragment instances; getItem
     * with any position other than 0 or 1 throws an index error.
     */
    private val adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragment = listOf<Fragment>(
            LoginWelcomeFragment.newInstance(),
            LoginFragment.newInstance()
        )

        override fun getItem(position: Int): Fragment {
            return fragment[position]
        }

        override fun getCount(): Int {
            return fragment.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)

        // Injection runs before super.onCreate so that viewModelFactory is set before anything
        // created during restore can read vm.
        super.onCreate(savedInstanceState)

        // make window transparent

        with(window) {
            // Clearing the translucent flag and enabling bar-background drawing lets
            // statusBarColor take effect. The layout-fullscreen flag lets content extend under the
            // now transparent status bar.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = Color.TRANSPARENT
        }

        binding.viewPager.adapter = adapter
    }

    override fun onComeIn() {
        // Page 1 is the login form.
        binding.viewPager.currentItem = 1

        // Only the first entry moves NOT_YET_SHOWN to INVALID_EMAIL, so coming back later keeps
        // the existing form state. The post defers the change until after the page switch.
        if (vm.state.value == LoginViewModel.State.NOT_YET_SHOWN) {
            binding.root.post {vm.state.postValue(LoginViewModel.State.INVALID_EMAIL)}
        }
    }

    override fun onBack() {
        binding.viewPager.currentItem = 0
    }

    companion object {
        fun getStartingIntent(context: Context): Intent {
            // NEW_TASK with CLEAR_TASK drops any earlier activities, so back does not return to
            // them.
            return Intent(context, LoginActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        }
    }
}
