/*
 * Runs a speech screen. Each recognized result is posted to asrResult, and final ones go to
 * heyJosh. heyJosh posts a placeholder response of "..." that holds the value returned by
 * Josh.building.heyJosh. A forever observer set up in start merges each incoming speech response
 * into the shown one when their joshSequence values match. It also refreshes deviceIDs and
 * deviceTypes from the merged controllers. onCleared removes that observer.
 */
package app.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.data.Josh
import app.data.model.device.DeviceType
import app.data.model.response.JoshResponse
import app.data.model.response.PostResponseController
import app.utils.ASR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeechFragmentViewModel() : ViewModel() {
    internal val _heyJoshResponse = MutableLiveData<JoshResponse?>()
    val heyJoshResponse: LiveData<JoshResponse?> = _heyJoshResponse
    private val _speechUIMode = MutableLiveData<SpeechUIMode>(SpeechUIMode.VOICE)
    val speechUIMode: LiveData<SpeechUIMode> = _speechUIMode
    internal val _asrResult = MutableLiveData<ASR.ASRResult>()
    val asrResult: LiveData<ASR.ASRResult> = _asrResult

    var deviceIDs: List<Long> = emptyList()
    var deviceTypes: List<DeviceType> = emptyList()

    private var speechResponseObserver: Observer<JoshResponse>? = null

    /**
     * start runs before the collector, so the observer exists as soon as the view model is built.
     * Partial results only update asrResult and send no request.
     */
    init {
        start()
        viewModelScope.launch {
            asrResult.asFlow().collect {
                if (it.final) {
                    heyJosh(it.result)
                }
            }
        }
    }

    private val prefixes = listOf("musicinfo::", "videoinfo::")

    fun start() {
        val observer = Observer { it: JoshResponse ->
            viewModelScope.launch {
                // Only merge responses belonging to the request currently shown
                _heyJoshResponse.value?.let { json ->
                    if (json.joshSequence == it.joshSequence) {
                        // The first matching piece replaces the "..." placeholder, and later
                        // pieces are appended after a space. For example, "..." then "Hi" then
                        // "there" gives "Hi there".
                        json.response =
                            if (_heyJoshResponse.value!!.response == "...") it.response else _heyJoshResponse.value!!.response + " " + it.response
                        // An empty request or ".followup" keeps the request text already shown.
                        if (it.request != "" && it.request != ".followup") json.request =
                            cleanRequest(it.request)
                        json.postResponseControllers = it.postResponseControllers
                        // The device lists follow only the controllers of the latest merged piece,
                        // not of all pieces.
                        updateResponseDevices(json.postResponseControllers)
                        json.waitMessage = it.waitMessage
                        json.urls = it.urls
                        // The value is posted so observers receive the merged response.
                        _heyJoshResponse.postValue(json)
                    }
                }
            }
        }
        // The observer is kept because observeForever has no lifecycle owner. Without removal in
        // onCleared it would outlive the view model.
        speechResponseObserver = observer
        Josh.building.speechResponse.observeForever(observer)
    }

    override fun onCleared() {
        speechResponseObserver?.let { Josh.building.speechResponse.removeObserver(it) }
        super.onCleared()
    }


    /**
     * The raw request, prefix included, goes to Josh.building.heyJosh, while the shown request is
     * the cleaned one.
     */
    fun heyJosh(request: String, gptCommand: Boolean = false) {
        _heyJoshResponse.postValue(
            JoshResponse(
                "...",
                cleanRequest(request),
                "",
                emptyList(),
                Josh.building.heyJosh(request, gptCommand),
                gptCommand,
                null
            )
        )
    }

    fun clearRequest() {
        _heyJoshResponse.postValue(JoshResponse.NONE)
    }

    // Strips the first matching info prefix from the request
    internal fun cleanRequest(request: String): String {
        var requestUsed = request
        for (prefix in prefixes) {
            // Matching ignores case, but the prefix length is dropped from the original text. For
            // example, "MusicInfo::song" gives "song".
            if (requestUsed.lowercase().startsWith(prefix)) {
                requestUsed = requestUsed.drop(prefix.length)
                break
            }
        }
        return requestUsed
    }


    fun startListening(context: Context) {
        // The callback's results are posted with postValue because this runs on an IO thread, not
        // the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            ASR.startListening(context) { result: ASR.ASRResult ->
                _asrResult.postValue(result)
            }
        }
    }

    fun stopListening() {
        ASR.stopListening()
        // An empty result is posted so observers stop showing the last recognized text.
        _asrResult.postValue(ASR.ASRResult(null, null, ""))
    }

    fun setSpeechUIMode(mode: SpeechUIMode) {
        _speechUIMode.postValue(mode)
    }

    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class can be built, and any other class throws.
            if (modelClass.isAssignableFrom(SpeechFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SpeechFragmentViewModel() as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    internal fun updateResponseDevices(responseControllers: List<PostResponseController>?) {
        // A null list clears both device lists instead of keeping stale ones.
        if (responseControllers == null) {
            deviceIDs = emptyList()
            deviceTypes = emptyList()
            return
        }
        deviceIDs = updateResponseDeviceIDs(responseControllers)
        deviceTypes = updateResponseDeviceTypes(responseControllers)
    }

    private fun updateResponseDeviceIDs(responseControllers: List<PostResponseController>): List<Long> {
        // Each deviceset is a "|"-separated list of numbers, so "3|5" and "5" give [3, 5]. A
        // non-numeric piece makes toLong throw NumberFormatException.
        return responseControllers
            .flatMap { it.deviceset.split("|").map(String::toLong) }
            .distinct()
    }

    private fun updateResponseDeviceTypes(responseControllers: List<PostResponseController>): List<DeviceType> {
        // Type names are split the same way, and names that map to DeviceType.None are dropped.
        return responseControllers
            .flatMap { it.type.split("|").map(DeviceType::getTypeByName) }
            .filter { it != DeviceType.None }
            .distinct()
    }
}
