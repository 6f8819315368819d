package app.ui.dialogfragments

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * A no-ui Fragment that acts as a lifecycle-aware container for a permission
 * request. Since permission requests must be tied to a LifeCycleOwner, this
 * no-ui fragment provides a way to request a permission without handling
 * the request flow in the calling Fragment.
 *
 * **Our Implementation**
 * - Contains a register for an ActivityResultContract that handles requests for a single permission
 *     - RequestPermission contract is a contract that handles the flow for requesting a runtime permission from the user.
 *       Note that while this handles the whole permission request flow, it cannot check if the permission has already been granted
 *       before requesting for it.
 *
 * - The request for the first entry of [permissionsArray] is launched when this fragment is created.
 *   It should therefore only be attached:
 *     - after the caller has checked and verified that the said permission hasn't been granted yet
 *     - from the main thread.
 *
 *
 * **Requesting Permissions**
 * - Requesting a permission is simple. Just follow these steps:
 *
 *    1. Check if the permission has already been granted to your app
 *    2. From the main thread, attach a [Permissions] and pass functional
 *       interfaces to notify of the result, i.e. whether a permission was granted or not.
 */
class Permissions(private val permissionsArray: Array<String>,
				  private val success: () -> Unit,
				  private val permanentlyDenied: () -> Unit,
				  private val failure: () -> Unit) : Fragment() {

	/**
	 * Launcher requesting a single permission from the user. It is registered
	 * when this fragment is constructed, since registration must happen
	 * before the fragment is started.
	 */
	private val requestMultiplePermissions = registerForActivityResult(
			ActivityResultContracts.RequestPermission()
	) { isGranted ->
		if (isGranted) {
			success.invoke()
		} else {
			// Only the first entry of permissionsArray is ever requested or checked.
			val permission = permissionsArray.first()

			// After a denial, shouldShowRequestPermissionRationale() returns false only when the
			// user has chosen not to be asked again.
			if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
				permanentlyDenied.invoke()
			} else {
				failure.invoke()
			}
		}
	}

	/**
	 * Exactly one of success, permanentlyDenied or failure runs for each result.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The request starts every time onCreate runs. An empty permissionsArray throws
		// NoSuchElementException here.
		requestMultiplePermissions.launch(permissionsArray.first())
	}

}
