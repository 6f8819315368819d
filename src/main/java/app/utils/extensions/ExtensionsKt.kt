/*
 * Provides top-level extensions and helpers for Android UI code: rounding and zero-guarded
 * division, string and duration formatting, walking a Context chain to find a lifecycle owner or
 * activity, soft keyboard control, coroutine-based throttle and debounce wrappers, navigation
 * animation presets, and small Context helpers for permissions, toasts, email drafts and files.
 * The functions do not share state. The throttle and debounce factories each keep their own job
 * and argument inside the lambda they return, so callers must reuse that one returned function for
 * the limiting to work.
 */
package app.utils.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.utils.RenderScriptBlurWrapper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Int.sliderToDecimalValue(): Double {
    // Divides the slider position by 100 and rounds to two places, so 57 becomes 0.57.
    return (this / 100.0).roundTo(2)
}

fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits)
    // Scales, rounds to the nearest Int and scales back: 1.236 with 2 digits gives 123.6, then
    // 124, then 1.24; roundToInt clamps results beyond the Int range and throws on NaN.
    return (this * factor).roundToInt() / factor
}

fun Int.safeDiv(denominator: Int): Int {
    // Returns 0 instead of throwing ArithmeticException when the denominator is zero; otherwise
    // integer division truncates toward zero, so 7 safeDiv 2 is 3.
    return if (denominator != 0) {
        this / denominator
    } else 0
}

fun List<Long>.toDeviceIDSet() : String {
    // Joins the IDs with "|" and no trailing separator, so [3, 15] gives "3|15"; an empty list
    // gives an empty string.
    var deviceID = ""
    this.forEachIndexed { index, s ->
        deviceID += s
        if (index < this.size-1) deviceID += "|"
    }
    return deviceID
}

fun formatDuration(seconds: Long): String {
    // formatElapsedTime yields "MM:SS" under an hour and "H:MM:SS" from an hour on, so 65 seconds
    // becomes "01:05", then "1:05", while 3725 stays "1:02:05".
    val time = DateUtils.formatElapsedTime(seconds)
    if (time.isEmpty()) return time
    val words = time.split(":").toMutableList()
    if (words.isEmpty()) return time
    if (words[0].startsWith("0")) {
        // Drop the leading zero of the first field
        val hr = words[0]
        words[0] = hr.subSequence(1, hr.length).toString()
    }
    return words.joinToString(separator = ":")
}

fun String.capitalizeWords(): String =
    split(" ").joinToString(separator = " ") { word ->
        word.replaceFirstChar {
            // Only a lowercase first character is title-cased, with the default locale;
            // consecutive spaces produce empty words, which are kept as they are.
            if (it.isLowerCase()) it.titlecase(Locale.getDefault())
            else it.toString()
        }
    }

fun <K, V> getKey(map: Map<K, V>, target: V): K? {
    // Scans the keys in iteration order and returns the first one whose value equals target, or
    // null when none matches.
    for (key in map.keys) {
        if (target == map[key]) {
            return key
        }
    }
    return null
}

infix fun <T>List<T>.equalsIgnoreOrder(other: List<T>): Boolean {
    // Compares sizes and distinct elements only, so repeat counts are ignored: [a, a, b] and [a,
    // b, b] count as equal.
    return this.size == other.size && this.toSet() == other.toSet()
}

fun getLifeCycleOwner(view: View): LifecycleOwner? {
    // Follows baseContext down the ContextWrapper chain until a LifecycleOwner is found; tailrec
    // makes this a loop, and any non-wrapper context ends the search with null.
    tailrec fun Context.lifecycleOwner(): LifecycleOwner? = when (this) {
        !is ContextWrapper -> null
        is LifecycleOwner -> this
        else -> baseContext?.lifecycleOwner()
    }
    return view.context.lifecycleOwner()
}

/**
 * Searches for an Activity in the starting Context and its ContextThemeWrapper base contexts (recursively).
 */
tailrec fun Context.scanForActivity(): AppCompatActivity? {
    // Only ContextThemeWrapper bases are followed, so a plain ContextWrapper ends the search with
    // null.
    return when (this) {
        is AppCompatActivity -> this
        is ContextThemeWrapper -> baseContext.scanForActivity()
        else -> null
    }
}

/**
 * Looks up the input method service anew on each access.
 */
private val Context.inputMethodManager: InputMethodManager?
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.showKeyboard() {
    // The view takes focus first so that it can receive the soft input it requests.
    requestFocus()
    context?.let {
        val inputMethodManager = it.inputMethodManager
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun View.hideKeyboard(flag: Int = 0) {
    context?.let {
        val inputMethodManager = it.inputMethodManager
        // Hides the keyboard for this view's window, passing flag through (0 by default); focus is
        // cleared afterwards.
        inputMethodManager?.hideSoftInputFromWindow(windowToken, flag)
    }
    clearFocus()
}

fun <T> throttleLatest(
    intervalMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T? = null
    return { param: T ->
        latestParam = param
        // The condition is true when no job exists yet or the last one has finished. Calls during
        // a running window only update latestParam, so calls at 0, 100 and 250 ms with a 300 ms
        // interval produce one call, at 300 ms, with the third argument.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                @Suppress("UNCHECKED_CAST")
                destinationFunction(latestParam as T)
            }
        }
    }
}

/**
 * @param [duration] The time interval in milliseconds during which we do NOT want to "pass" events.
 */
fun <T> LiveData<T>.debounce(duration: Long, coroutineScope: CoroutineScope): MediatorLiveData<T> {
    val liveData = MediatorLiveData<T>()
    var job: Job? = null
    val selfValue = this
    return liveData.apply {
        // Each source emission cancels the pending job. After duration ms with no new emission,
        // the mediator takes the source's current value. That assignment is setValue, so the scope
        // must run on the main thread.
        addSource(selfValue) {
            job?.cancel()
            job = coroutineScope.launch {
                delay(duration)
                liveData.value = selfValue.value
            }
        }
    }
}

/**
 * @param [waitMs] The time interval in milliseconds during which we do NOT want to "pass" events.
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit): (T) -> Unit {
    var debounceJob: Job? = null
        return { param: T ->
            debounceJob?.cancel()
            // Each call cancels the pending call. With waitMs 300, calls at 0 and 200 ms produce
            // one call, at 500 ms, with the second argument.
            debounceJob = coroutineScope.launch {
                delay(waitMs)
                destinationFunction(param)
            }
        }
}

fun extractURLs(str: String): List<String> {
    val result: MutableList<String> = ArrayList()
    val patternStr = "\\b((?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])"
    val pattern: Pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE)
    val matcher: Matcher = pattern.matcher(str)
    while (matcher.find()) {
        val urlStr = str.substring(matcher.start(0), matcher.end(0))
        result.add(urlStr)
    }
    // Matches are printed to standard output; an empty result returns an empty list.
    if (result.size == 0) {
        println("-1")
        return listOf()
    }
    for (url in result) {
        println(url)
    }
    return result
}

fun concatStr(s1: String, s2: String): String {
    var newStr = s1
    // A space is inserted only when both parts are non-empty, so ("a", "") gives "a" and ("a",
    // "b") gives "a b".
    if (s1.isNotEmpty() && s2.isNotEmpty()) {
        newStr += " "
    }
    newStr += s2
    return newStr
}

fun dpToPixel(@DimenRes dpRes: Int, res: Resources): Int {
    // getDimension already returns pixels and COMPLEX_UNIT_PX leaves the value unchanged, so the
    // result is that pixel size truncated to Int.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                     res.getDimension(dpRes),
                                     res.displayMetrics).toInt()
}

fun TabLayout.setupWithViewPager(viewPager: ViewPager2, labels: List<String>) {
    // Also throws when the adapter is null, because null never equals a size; the tab at each
    // position shows labels at that position.
    if (viewPager.adapter?.itemCount != labels.size) {
        throw Exception("The size of list and the tab count should be equal!")
    }
    TabLayoutMediator(this, viewPager) { tab, position ->
        tab.text = labels[position]
    }.attach()
}

/**
 * Each of these getters builds a new NavOptions on every access.
 */
val defaultNavOptions get() =
    NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setPopEnterAnim(
 R.anim.slide_in_left).build()

val dialogNavOptions get() =
    NavOptions.Builder().setEnterAnim(R.anim.dialog_slide_in_right)
        .setExitAnim(R.anim.dialog_slide_out_left).build()

val bottomDialogNavOptions get() =
    NavOptions.Builder().setEnterAnim(R.anim.top_bottom).setExitAnim(
        R.anim.bottom_top).setPopExitAnim(R.anim.bottom_top).build()

val Context.renderBlurAlgorithm: BlurAlgorithm
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur()
        else RenderScriptBlurWrapper(this)

fun Boolean.toInt() = if (this) 1 else 0

fun Context.imageResIsGif(imageId: Int): Boolean {
    val imagePath = TypedValue()
    // With references resolved, TypedValue.string holds the resource's file path, whose ending is
    // compared with the GIF extension string.
    resources.getValue(imageId, imagePath, true)
    val imageLinkPath = imagePath.string.toString()
    return imageLinkPath.endsWith(
                resources.getString(R.string.extension_gif))
}

val Context.audioPermissionsGranted: Boolean get() {
    // True only while RECORD_AUDIO is granted at runtime.
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO,
                                            ) == PackageManager.PERMISSION_GRANTED
}

/**
 *  Shows a toast on the main thread.
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_LONG) {
    // Launching on the main dispatcher lets any thread call this; each call makes a new scope that
    // no lifecycle cancels.
    CoroutineScope(Dispatchers.Main).launch {
        Toast.makeText(this@toast, message, duration).show()
    }
}

fun Activity.draftEmail(recipientEmail: String, subject: String) {
    // Only the subject is URI-encoded; the recipient is inserted as given.
    val uriText = "mailto:$recipientEmail?subject=${Uri.encode(subject)}"
    val uri = Uri.parse(uriText)
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.data = uri
    val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))

    (sendIntent)
        .setSelector(mailIntent)

    startActivity(
        Intent.createChooser(
            sendIntent, null
        )
    )
}

/**
 * Forces the observer to fire. "Value" must be nullable for this operation to not change the data.
 */
fun<T> MutableLiveData<T>.notifyObserver() {
    // Setting the same value again makes LiveData dispatch it to active observers; this is
    // setValue, so call it on the main thread.
    this.value = this.value
}

fun Context.readLogFile(logFileName: String): String {
    // Reads the whole file from app-private storage as text; both the stream and the reader are
    // closed by use, and any exception, such as a missing file, prints a stack trace and yields
    // "".
    return try {
        val inputStream: FileInputStream = openFileInput(logFileName)
        inputStream.use { stream ->
            BufferedReader(InputStreamReader(stream)).use {
                it.readText()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

val Context.screensaverDownloadFile: File get() {
    // Only builds the path inside filesDir; the file is not created or checked.
    return File(filesDir, "screensaver_download.mp4")
}

fun Float.safeDiv(denominator: Float): Float {
    // Returns 0f instead of Infinity or NaN for a zero denominator.
    return if (denominator != 0f) {
        this / denominator
    } else 0f
}

fun Float.safeDiv(denominator: Int): Float {
    return if (denominator != 0) {
        this / denominator
    } else 0f
}

val Context.prettyDate: String get() {
    val today = Date()
    // Formats today's date pieces such as "Mon", "07" (day of month) and "Mar", which are passed
    // as day name, month name and day of month into the custom_date string.
    val day = DateFormat.format("EEE", today) as String //Set day name, ex. Mon
    val monthNumber = DateFormat.format("dd", today) as String
    val month = DateFormat.format("MMM", today) as String // month name, ex. Mar
    return getString(R.string.custom_date, day, month, monthNumber)
}
