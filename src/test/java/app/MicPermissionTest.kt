/*
 * Checks how Permissions sorts a microphone denial by whether Android would still show a
 * rationale. Each run builds a fresh FragmentActivity, sets the rationale flag and adds
 * Permissions, which requests RECORD_AUDIO. It then answers the recorded request with a denial and
 * returns the labels that the callbacks collected.
 */
package app

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.ui.dialogfragments.Permissions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The microphone's permission request tells a denial that may be asked again (failure) from a
 * denial for good (permanently denied).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MicPermissionTest {

    @Test
    fun aDenialThatMayBeAskedAgainFailsAndADenialForGoodIsPermanent() {
        // The three callbacks are passed in the order granted, denied for good, failed, and each
        // adds its own label; each denial must produce exactly one label.
        fun denyWhenAsked(askAgain: Boolean): List<String> {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val results = mutableListOf<String>()
            // A rationale that is still due means the user may be asked again; false after a
            // denial counts as denied for good.
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, askAgain)
            val permissions = Permissions(arrayOf(Manifest.permission.RECORD_AUDIO), { results += "granted" }, { results += "denied for good" }, { results += "failed" })
            // commitNow adds the fragment at once, so its permission request is recorded before
            // the next line reads it.
            activity.supportFragmentManager.beginTransaction().add(permissions, null).commitNow()
            val request = shadowOf(activity).lastRequestedPermission
            // The denial goes back through the activity with the request code and permissions the
            // fragment used, so the fragment can match it to its own request.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            AppDriver.settle { results.isNotEmpty() }
            return results
        }

        assertEquals(listOf("failed"), denyWhenAsked(askAgain = true))
        assertEquals(listOf("denied for good"), denyWhenAsked(askAgain = false))
    }
}
