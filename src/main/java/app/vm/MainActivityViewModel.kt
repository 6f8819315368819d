/*
 * Mirrors the building's rooms, dashboards, alerts, scenes and weather from Josh.building into
 * this view model's own LiveData, and routes navigation, login and logout for the main activity.
 * start() must run first: it stores the navigation callback and subscribes to each building source
 * with observeForever, and each subscription copies new values into a private MutableLiveData that
 * is exposed read-only. Every subscription is recorded so onCleared can remove it. Navigation
 * methods build a Bundle, wrap it in NavigationData and hand it to the stored callback.
 */
package app.vm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigator
import app.R
import app.core.Network
import app.data.Josh
import app.data.model.Alert
import app.data.model.Dashboard
import app.data.model.JoshEvent
import app.data.model.LoginState
import app.data.model.Room
import app.data.model.Scene
import app.data.model.Weather
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.JoshLogger
import kotlinx.coroutines.launch

class MainActivityViewModel : ViewModel() {
	private var buildingPoller: Handler? = null
	private val _weather = MutableLiveData<Weather>()
	val weather: LiveData<Weather> = _weather
	private val _loginState = MutableLiveData<LoginState>()
	val loginState: LiveData<LoginState> = _loginState
	private val _loginMsg = MutableLiveData<String>()
	val loginMsg: LiveData<String> = _loginMsg
	private val _toastMsg = MutableLiveData<String>()
	val toastMsg: LiveData<String> = _toastMsg
	private val _joshEvent = MutableLiveData<JoshEvent>()
	val joshEvent: LiveData<JoshEvent> = _joshEvent
	/**
	 * Each id maps to its own LiveData, so one item can be observed without watching the whole
	 * map; an alert entry may hold null.
	 */
	private val _alerts = MutableLiveData<Map<Long, MutableLiveData<Alert?>>>()
	val alerts: LiveData<Map<Long, MutableLiveData<Alert?>>> = _alerts
	private val _rooms = MutableLiveData<Map<Long, MutableLiveData<Room>>>()
	val rooms: LiveData<Map<Long, MutableLiveData<Room>>> = _rooms
	private val _devices = MutableLiveData<Map<Long, MutableLiveData<Device>>>()
	val devices: LiveData<Map<Long, MutableLiveData<Device>>> = _devices
	private val _scenes = MutableLiveData<Map<Long, MutableLiveData<Scene>>>()
	val scenes: LiveData<Map<Long, MutableLiveData<Scene>>> = _scenes
	private val _dashboards = MutableLiveData<Map<Long, MutableLiveData<Dashboard>>>()
	val dashboards: LiveData<Map<Long, MutableLiveData<Dashboard>>> = _dashboards
	val transitionFragments: List<Int> = listOf(R.id.splash, R.id.loading, R.id.areaSelection, R.id.restrictSettings, R.id.screenSaver)
	/**
	 * Assigned inside a coroutine launched by start(), so reading it before that coroutine has run
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var aiSuggestionGenerator: LiveData<String>
	/**
	 * The callback is stored before anything else because every navigate method calls
	 * doNavigation, which is lateinit. Calling start twice registers every observer twice; both
	 * copies are still removed in onCleared.
	 */
	fun start(doNavigation: (NavigationData) -> Unit) {
		this.doNavigation = doNavigation

		listenToRooms()
		listenToDashboards()
		listenToAlerts()
		listenToScenes()
		listenToWeather()
		buildingPoller = Handler(Looper.getMainLooper())
		viewModelScope.launch {
			aiSuggestionGenerator = Josh.building.aiSuggestionGenerator()
		}
	}
	private val observerRemovals = mutableListOf<() -> Unit>()
	/**
	 * observeForever has no lifecycle owner, so the matching removeObserver is queued here;
	 * without it the building's LiveData would keep these observers, and the view model they
	 * capture, alive after clearing.
	 */
	private fun <T> LiveData<T>.observeUntilCleared(observer: Observer<T>) {
		observeForever(observer)
		observerRemovals.add { removeObserver(observer) }
	}
	override fun onCleared() {
		observerRemovals.forEach { it() }
		super.onCleared()
	}
	private fun listenToAlerts() {
		Josh.building.alerts.alerts.observeUntilCleared {
			// postValue delivers on the main thread; if several maps arrive before it runs,
			// observers see only the last one.
			_alerts.postValue(it)
		}
	}
	private fun listenToDashboards() {
		Josh.building.dashboards.getDashboards().observeUntilCleared {
			_dashboards.postValue(it)
		}
	}
	private fun listenToScenes() {
		Josh.building.scenes.getScenes().observeUntilCleared {
			_scenes.postValue(it)
		}
	}
	private lateinit var doNavigation: (NavigationData) -> Unit
	private fun listenToRooms() {
		Josh.building.rooms
			.roomsMapLive.observeUntilCleared {
			_rooms.postValue(it)
		}
	}
	fun updateLoginState(state: LoginState) {
		// Uses setValue, so this must be called on the main thread, unlike the postValue updates
		// elsewhere.
		_loginState.value = state
	}

	private fun listenToWeather() {
		Josh.building.weather.observeUntilCleared {
			// Skipping NONE keeps the last real weather on screen instead of replacing it with an
			// empty value.
			if (it != Weather.NONE) {
				_weather.postValue(it)
			}
		}
	}
	/**
	 * Returns null when the device repository has no entry for the id.
	 */
	fun fetchDevice(id: Long): MutableLiveData<Device>?  {
		JoshLogger.i("UI", "Fetching Device: $id")
		return Josh.building.devices.fetchDevice(id)
	}
	private fun navigationWrapper(navigationData: NavigationData) {
		// A destination of -1 means there is nowhere to go; show the title as a toast instead
		if (navigationData.destination == -1) {
			_toastMsg.postValue(navigationData.bundle.getString("title"))
		} else {
			doNavigation(navigationData)
		}
	}
	fun navigateToDeviceID(deviceID: Long) {
		val device = fetchDevice(deviceID)
		if (device == null) {
			JoshLogger.e("UI", "MainActivityViewModel::navigateToDeviceID device (ID: $deviceID) not found!")
		} else {
			// A device whose LiveData holds no value yet is silently ignored, with no log.
			device.value?.let { navigateToDevice(it) }
		}
	}
	fun navigateToDevice(device: Device) {
		navigationWrapper(device.controller)
	}

	fun navigateToRoom(roomId: Long, isTouchscreen: Boolean = false, extras: FragmentNavigator.Extras? = null) {
		val bundle = Bundle()
		bundle.putLong("roomID", roomId)
		// Touchscreen layouts open the room dashboard and pass the shared-element extras;
		// otherwise the plain device list opens and the extras are dropped.
		if (isTouchscreen) {
			doNavigation(NavigationData(R.id.roomDashboard, bundle, extras))
		} else {
			doNavigation(NavigationData(R.id.deviceList, bundle))
		}
	}
	fun navigateToType(type: DeviceType) {
		val extras = Bundle().apply {
			putSerializable("extra_device_type", type)
		}
		doNavigation(NavigationData(R.id.deviceList, extras))
	}

	/**
	 * The device list screen tells a type filter from an explicit id list by which bundle key is
	 * present.
	 */
	fun navigateToDeviceList(devices: List<Long>) {
		val extras = Bundle().apply {
			putLongArray("extra_devices", devices.toLongArray())
		}
		doNavigation(NavigationData(R.id.deviceList, extras))
	}
	fun processLogout() {
		// Local logout runs before the event is posted, so observers reacting to TRIGGER_LOGOUT
		// see the logged-out state.
		Josh.logout()
		_joshEvent.postValue(JoshEvent("Logout", JoshEvent.EventType.TRIGGER_LOGOUT))
	}

	fun login(email: String, password: String) {
		// Only failures are handled here; on success loginState is left for other code to update.
		Josh.user.login(email, password) {
			if (it.error != Network.HTTPError.NONE) {
				_loginState.postValue(LoginState.LOGIN_USER_FACING_ERROR)
				_loginMsg.postValue(it.errorStr)
			}
		}
	}
}
