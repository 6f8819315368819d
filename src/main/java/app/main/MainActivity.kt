/*
 * Runs the main screen: four ViewPager pages chosen by bottom buttons, a slide-in drawer holding a
 * server list panel, and a speech button. Dependencies are injected first in onCreate. On a fresh
 * start it seeds the injected backend with stored credentials and the last server id, then starts
 * it. Between onResume and onPause one backend subscription lives in disposables. Each active
 * server it delivers is saved to config, closes the drawer, sets a blurred background and asks for
 * weather, which comes back through onWeather.
 */
package app.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.App
import app.core.model.Config
import app.core.net.socket.JoshBackendCredentials
import app.core.net.socket.backend.JoshBackend
import app.core.util.EmailIntent
import app.core.util.Graphics
import app.core.util.delegates.contentView
import app.core.widget.TextDialog
import app.databinding.MainActivityBinding
import app.main.dash.MainDashFragment
import app.main.devices.MainDevicesFragment
import app.main.rooms.MainRoomsFragment
import app.main.scenes.MainScenesFragment
import app.model.ImageSize
import app.model.server.Server
import app.speech.SpeechActivity
import com.github.florent37.viewanimator.ViewAnimator
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation
import javax.inject.Inject

class MainActivity : AppCompatActivity() {
  companion object {
    /**
     * NEW_TASK plus CLEAR_TASK makes this activity the root of a fresh task, so back leaves the
     * app instead of returning to earlier screens.
     */
    fun getStartingIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
  }

  @Inject
  lateinit var backend: JoshBackend
  @Inject
  lateinit var config: Config
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  internal val binding by contentView<MainActivityBinding>(R.layout.main_activity)
  /**
   * Shared with ServersLongClickListener; onPause clears it rather than disposing it, so it stays
   * usable after the next resume.
   */
  internal val disposables = CompositeDisposable()

  /**
   * The adapter hands out these instances, but after recreation the FragmentManager may restore
   * its own copies instead, which is why menuAction looks the dash page up there first.
   */
  private val dashFragment = MainDashFragment.newInstance()
  private val roomsFragment = MainRoomsFragment.newInstance()
  private val devicesFragment = MainDevicesFragment.newInstance()
  private val scenesFragment = MainScenesFragment.newInstance()

  /**
   * Created lazily with the injected factory, so it must not be read before the inject call in
   * onCreate.
   */
  val vm by viewModels<MainActivityViewModel> { viewModelFactory }

  /**
   * With this behaviour only the visible page reaches RESUMED; the other pages stop at STARTED.
   */
  private val adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragment = listOf(dashFragment, roomsFragment, devicesFragment, scenesFragment)
    // Positions 0 to 3 match the indexes used by menuAction and updateButtonAlpha.
    override fun getItem(position: Int): Fragment = fragment[position]
    override fun getCount(): Int = fragment.count()
  }

  /**
   * Injection runs before super.onCreate so every injected field is set before anything afterwards
   * reads it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).appComponent.inject(this)
    super.onCreate(savedInstanceState)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // This flag is needed for the transparent statusBarColor to take effect; LAYOUT_FULLSCREEN
    // lets content draw under the status bar.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val decorView = window.decorView
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
    binding.viewPager.adapter = adapter
    binding.fab.setOnClickListener { startActivity(SpeechActivity.getStartingIntent(this, false)) }
    // Tap passes false, long press passes true; the long-press lambda returns true to consume the
    // event.
    binding.fab.setOnLongClickListener { startActivity(SpeechActivity.getStartingIntent(this, true)); true }
    binding.logo.setOnLongClickListener(DebugDrawerLongClickListener(this))
    binding.title.setOnLongClickListener(ServersLongClickListener(this))
    // Highlights the dash button to match the ViewPager's default page 0.
    updateButtonAlpha(0)
    // Skipped when restoring from saved state, so recreation does not call start() again; the
    // stored userId and token must be non-null or !! throws.
    if(savedInstanceState == null) {
      backend.credentials = JoshBackendCredentials(
        jsId = config.jsid,
        userId = config.userId!!,
        token = config.token!!
      )
      // Seeded from config, which the activeServer subscriber updates, so a cold start resumes
      // with the last server.
      backend.activeServerHint = config.serverId
      backend.start()
    }

    // Each value from vm.servers is shown as raw text in a dialog, and only while this activity's
    // lifecycle is active.
    vm.servers.observe(this, Observer { response ->
      TextDialog(this, response.toString()).show()
    })
  }

  override fun onResume() {
    super.onResume()
    // The drawer and server list views get resume and pause calls that mirror the activity's own.
    binding.drawer.onResume()
    binding.servers.onResume()
    disposables.add(
      backend
        .activeServer
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap { it.filterReified() }
        .subscribe { server ->
          config.serverId = server.serverId
          backend.activeServerHint = server.serverId
          // Runs on every emission, including the first after resume, so the drawer closes
          // whenever a server arrives.
          closeHamburger()
          // Radius 10 blur, then a black overlay at alpha 128 of 255, about half opacity, to
          // darken the background.
          Picasso
            .get()
            .load(server.fullPhotoUrl(ImageSize.Large))
            .transform(BlurTransformation(this, 10))
            .transform(ColorFilterTransformation(Color.argb(128, 0, 0, 0)))
            .into(binding.backgroundImage)
          backend.getWeather { temp, icon -> onWeather(temp, icon) }
        }
    )

    // Rechecked on each resume because the microphone permission can change while the activity is
    // in the background.
    binding.fab.setImageResource(
      if(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) R.drawable.main_mic
      else R.drawable.speech_start_typing
    )
  }

  override fun onPause() {
    super.onPause()
    // clear() disposes the current subscriptions but keeps the container open; dispose() would
    // make every later add dispose at once.
    disposables.clear()
    binding.drawer.onPause()
    binding.servers.onPause()
  }

  override fun onBackPressed() {
    // Back closes an open drawer first and only leaves the screen when the drawer is closed.
    if(hamburgerIsOpen) closeHamburger()
    else super.onBackPressed()
  }

  fun onSupportPressed(view: View) {
    closeHamburger()
    val subject = "Contact"
    // Requires activeServer to already hold a value; Server.NONE is shown as "Unknown".
    val body = """
            Server: ${backend.activeServer.value!!.let { if(it == Server.NONE) "Unknown" else it.fullName }}
            App Version: Android ${(application as App).versionString}
            
        """.trimIndent()
    // If no app can handle the email intent, a dialog asks the user to write to the address by
    // hand.
    try { startActivity(EmailIntent("support@company.example", subject, false, body).build()) }
    catch(e: ActivityNotFoundException) {
      AlertDialog
        .Builder(this, R.style.AlertDialogTheme)
        .setTitle("Send Email")
        .setMessage("Sorry, we couldn't open your email application. Please send email to support@company.example.")
        .setNeutralButton(R.string.word_ok){ _, _ -> /** dismiss */ }
        .show()
    }
  }

  /**
   * Makes both panels visible so they can be animated over each other.
   */
  fun onServerPressed(view: View) {
    binding.drawer.visibility = View.VISIBLE
    binding.servers.visibility = View.VISIBLE
    // Move the server list off-screen first, then slide it in over the drawer
    ViewAnimator
      .animate(binding.servers)
      .translationX(-1f*binding.drawerContainer.width, -1f*binding.drawerContainer.width)
      .duration(1)
      .onStop { ViewAnimator
        .animate(binding.drawer)
        .translationX(0f, 1f * binding.drawer.width)
        .duration(200)
        .andAnimate(binding.servers)
        .translationX(-1f * binding.servers.width, 0f)
        .duration(200)
        .onStop { binding.drawer.visibility = View.GONE }
        .start()
      }
      .start()
  }

  /**
   * Reverses onServerPressed: the drawer returns from +width to 0, the list leaves to -width and
   * is hidden at the end.
   */
  fun onServerBackPressed(view: View) {
    binding.drawer.visibility = View.VISIBLE
    binding.servers.visibility = View.VISIBLE
    ViewAnimator
      .animate(binding.drawer)
      .translationX(1f*binding.drawer.width, 0f)
      .duration(200)
      .andAnimate(binding.servers)
      .translationX(0f, -1f*binding.servers.width)
      .duration(200)
      .onStop { binding.servers.visibility = View.GONE }
      .start()
  }

  fun onHamburger(view: View) {
    if(hamburgerIsOpen) closeHamburger() else openHamburger()
  }

  /**
   * Open state comes only from visibility, which stays VISIBLE until the close animation stops, so
   * the drawer counts as open for those 200 ms.
   */
  private val hamburgerIsOpen: Boolean get() = binding.drawerContainer.visibility == View.VISIBLE
  /**
   * For a 1000 px wide main view, main slides from 800 back to 0 and the drawer from 0 to -100,
   * then the drawer is hidden.
   */
  internal fun closeHamburger() { if(hamburgerIsOpen) ViewAnimator
    .animate(binding.main).translationX(binding.main.width * .8f, 0f).duration(200)
    .andAnimate(binding.drawerContainer).translationX(0f, binding.main.width * -.1f)
      .duration(200)
      .onStop { binding.drawerContainer.visibility = View.GONE }
      .start()
  }
  /**
   * Made visible before animating so it shows while sliding; with width 1000, main goes 0 to 800
   * and the drawer -100 to 0.
   */
  private fun openHamburger() { if(!hamburgerIsOpen) { binding.drawerContainer.visibility = View.VISIBLE
    ViewAnimator
      .animate(binding.main).translationX(0f, binding.main.width * .8f).duration(200)
      .andAnimate(binding.drawerContainer).translationX(binding.main.width * -.1f, 0f)
      .duration(200)
      .start()
  } }

  fun menuAction(view: View) {
    val currentPage = binding.viewPager.currentItem
    // Any view other than the four page buttons throws.
    val nextPage = when(view) {
      binding.dashButton -> 0
      binding.roomsButton -> 1
      binding.devicesButton -> 2
      binding.scenesButton -> 3
      else -> throw IllegalArgumentException()
    }

    binding.viewPager.setCurrentItem(nextPage)
    // There are only four pages, so a limit of 4 keeps every page alive once it has been set.
    binding.viewPager.offscreenPageLimit = 4
    updateButtonAlpha(nextPage)
    binding.title.setText(
      when(nextPage) {
        // The dash page has a blank title because the logo and weather are shown in its place
        // below.
        0 -> R.string.core_blank
        1 -> R.string.main_rooms
        2 -> R.string.main_devices
        3 -> R.string.main_scenes
        else -> throw IllegalArgumentException()
      }
    )
    binding.logo.visibility = if(nextPage == 0) View.VISIBLE else View.GONE
    binding.weather.visibility = if(nextPage == 0) View.VISIBLE else View.GONE
    // Tapping dash while already on dash calls showAiDash on the attached dash fragment, falling
    // back to the field.
    if(currentPage == 0 && nextPage == 0) {
      (supportFragmentManager.fragments.filterIsInstance<MainDashFragment>().firstOrNull() ?: dashFragment).showAiDash()
    }
  }

  /**
   * The active index gets full opacity and the rest 0.5; an index outside 0 to 3 dims all four.
   */
  private fun updateButtonAlpha(activeButton: Int) {
    binding.dashButton.alpha = when(activeButton) { 0 -> 1f; else -> .5f }
    binding.roomsButton.alpha = when(activeButton) { 1 -> 1f; else -> .5f }
    binding.devicesButton.alpha = when(activeButton) { 2 -> 1f; else -> .5f }
    binding.scenesButton.alpha = when(activeButton) { 3 -> 1f; else -> .5f }
  }

  fun onWeather(temp: Int, icon: String) {
    // Shadows the String parameter; unknown keywords map to 0, meaning no icon.
    @DrawableRes val icon = when(icon) {
      "cloudy" -> R.drawable.other_icons_weather_cloudy
      "fog" -> R.drawable.other_icons_weather_fog
      "sun" -> R.drawable.other_icons_weather_clear_day
      "moon" -> R.drawable.other_icons_weather_clear_night
      "rain" -> R.drawable.other_icons_weather_rain
      "snow" -> R.drawable.other_icons_weather_snow
      else -> 0
    }

    // E.g. temp 21 is shown as "21°", with no unit.
    binding.weather.text = "$temp°"
    val drawable = if(icon != 0) getDrawable(icon) else null
    // setCompoundDrawables does not size the drawable, so bounds are set by hand to a square of
    // Graphics.d2p(30); with a null drawable this clears any old icon.
    drawable?.setBounds(0, 0, Graphics.d2p(30).toInt(), Graphics.d2p(30).toInt())
    drawable?.setTint(Color.parseColor("#ffffff"))
    binding.weather.setCompoundDrawables(drawable, null, null, null)
  }
}
