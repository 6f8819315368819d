/*
 * Drives one device setup through a state machine exposed as setupState, which begins at Standby.
 * startDeviceSetup posts Started and arms a five-minute timer. A collector of setupState then
 * reacts to each posted state. It sends the config to the network or registers an unlicensed nano,
 * polls device status once a second until setup is reported complete, then polls the shared setup
 * view model every five seconds for the finished device. The three coroutine jobs are kept in
 * fields so a timeout can cancel them all, and Complete cancels the timer.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.core.Network
import app.data.Josh
import app.data.model.DeviceConfig
import app.data.model.JoshDeviceStatus
import app.data.model.JoshDeviceType
import app.data.model.device.types.minime.Minime
import app.utils.JoshLogger
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SetupStatusViewModel(
    private val sharedSetupVM: SharedDeviceSetupViewModel,
    private val configObject: DeviceConfig,
) : ViewModel() {

    /**
     * Each poller's job is stored so cancelAllJobs can stop it; the field is overwritten if that
     * poller is started again.
     */
    private var statusPollerJob: Job? = null
    private var setupTimerJob: Job? = null
    private var deviceUpdatePollerJob: Job? = null

    private val _setupState = MutableLiveData<DeviceSetupState>(DeviceSetupState.Standby)
    /**
     * Read from the shared setup view model on every access, so the PollingDevice branch follows
     * whatever type it holds at that moment.
     */
    private val deviceType: JoshDeviceType
        get() = sharedSetupVM.deviceType

    val setupState: LiveData<DeviceSetupState>
        get() = _setupState

    private fun listenToSetupState() {
        viewModelScope.launch {
            // Every state change is handled here, including states posted by this class's own
            // coroutines; postValue delivers later on the main thread, so a state posted in one
            // branch is handled on a following emission.
            setupState.asFlow().collect { state ->
                when (state) {
                    is DeviceSetupState.Standby -> {}
                    is DeviceSetupState.Started -> {
                        // Josh configs go through network setup and status polling first, while an
                        // unlicensed nano is added to the building and goes straight to waiting
                        // for the device to appear.
                        when (configObject) {
                            is DeviceConfig.JoshDeviceConfig -> setupJoshDevice(configObject)
                            is DeviceConfig.UnlicensedNano -> {
                                Josh.building.addUnlicensedNano(configObject.macAddress)
                                pollForDeviceUpdate()
                            }
                        }
                    }
                    is DeviceSetupState.PollingDevice -> {
                        // Only Micro devices wait for an update; every other type completes with
                        // no device.
                        if (deviceType == JoshDeviceType.JOSH_MICRO) {
                            pollForDeviceUpdate()
                        } else {
                            /** Only Micro devices are polled for; others complete right away **/
                            _setupState.postValue(DeviceSetupState.Complete(null))
                        }
                    }
                    is DeviceSetupState.Failure -> {}
                    is DeviceSetupState.Complete -> {
                        cancelSetupTimerJob()
                    }
                    is DeviceSetupState.Timeout -> {
                        JoshLogger.i("UI", "ViewModel::DeviceSetup Timed Out")
                    }
                }
            }
        }
    }

    fun startDeviceSetup() {
        // The Standby check means only the first call starts a listener and a timer; later calls
        // do nothing once the state has moved on.
        if (setupState.value is DeviceSetupState.Standby) {
            listenToSetupState()
            _setupState.postValue(DeviceSetupState.Started)
            startSetupTimerJob()
        }
    }

    private fun startSetupTimerJob() {
        JoshLogger.i("UI", "ViewModel::setupTimerJob Started")
        // The deadline is now plus five minutes in epoch seconds; both sides are read as UTC, so
        // the zone cancels out in the comparison.
        val timeout = LocalDateTime.now().plus(5, ChronoUnit.MINUTES)
            .toEpochSecond(ZoneOffset.UTC)

        setupTimerJob = viewModelScope.launch {
            flow {
                // The deadline is checked every five seconds, so the timeout fires up to five
                // seconds late; for example, a deadline 300 seconds away is reached after about 60
                // checks.
                while ((timeout - LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)) > 0) {
                    delay(5000)
                }
                emit(Unit)
            }.collect {
                _setupState.postValue(DeviceSetupState.Timeout)
                // Once Timeout is posted, stops both pollers and this timer job itself.
                cancelAllJobs()
            }
        }
    }

    private fun cancelSetupTimerJob() {
        setupTimerJob?.cancel()
    }

    private fun setupJoshDevice(deviceConfig: DeviceConfig.JoshDeviceConfig) {
        // Network setup is requested only while the state is still Started; status polling begins
        // once its callback runs.
        if (setupState.value is DeviceSetupState.Started) {
            Network.setupJoshDevice(deviceConfig) {
                pollDeviceStatus(deviceConfig)
            }
        }
    }

    private val _deviceStatus = MutableLiveData<JoshDeviceStatus>()
    val deviceStatus: LiveData<JoshDeviceStatus>
        get() = _deviceStatus

    private fun pollDeviceStatus(deviceConfig: DeviceConfig.JoshDeviceConfig) {
        JoshLogger.i("NETWORK", "Network::pollDeviceStatus Started")
        statusPollerJob = viewModelScope.launch {
            callbackFlow {
                // Asks for the status once a second; each answer is sent into the flow and reaches
                // deviceStatus.
                while (isActive) {
                    Network.getJoshDeviceStatus(deviceConfig) { status ->
                        trySend(status)
                        if (status.setupComplete) {
                            _setupState.postValue(DeviceSetupState.PollingDevice)
                            // Once setup is reported complete, cancels the producer scope, which
                            // ends this loop.
                            cancel()
                        }
                    }
                    delay(1000)
                }
                awaitClose { cancel() }
            }.collect {
                _deviceStatus.postValue(it)
            }
        }
    }

    private fun pollForDeviceUpdate() {

        /** Nanos are polled for 60 seconds, other devices for 30 **/
        val timeout = LocalDateTime.now().plus(
            if(configObject is DeviceConfig.UnlicensedNano) 60 else 30,
            ChronoUnit.SECONDS
        ).toEpochSecond(ZoneOffset.UTC)

        deviceUpdatePollerJob = viewModelScope.launch {

            // With the five-second delay, this makes about six lookups in 30 seconds or twelve in
            // 60.
            while ((timeout - LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)) > 0) {

                val joshDevice: Minime? = when (configObject) {
                    is DeviceConfig.JoshDeviceConfig -> sharedSetupVM.getJoshDevice(configObject)
                    is DeviceConfig.UnlicensedNano -> sharedSetupVM.getNanoDevice(configObject)
                }

                joshDevice?.let {
                    _setupState.postValue(DeviceSetupState.Complete(it))
                    // Cancelling makes the next delay throw, so once a device is found the
                    // fallback state after the loop is not posted.
                    cancel()
                }

                delay(5000)
            }

            // Reached only when no device turned up before the deadline: a Josh config still
            // completes, without a device, while a nano fails.
            if (configObject is DeviceConfig.JoshDeviceConfig) {
                _setupState.postValue(DeviceSetupState.Complete(null))
            } else if (configObject is DeviceConfig.UnlicensedNano){
                _setupState.postValue(DeviceSetupState.Failure)
            }
        }
    }

    private fun cancelAllJobs() {
        setupTimerJob?.cancel()
        statusPollerJob?.cancel()
        deviceUpdatePollerJob?.cancel()
    }

    class Factory(
        private val sharedSetupVM: SharedDeviceSetupViewModel,
        private val deviceConfig: DeviceConfig,
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only SetupStatusViewModel or one of its supertypes is built, and it receives the
            // shared view model and config given to the factory.
            if (modelClass.isAssignableFrom(SetupStatusViewModel::class.java)) {
                return SetupStatusViewModel(sharedSetupVM, deviceConfig) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
