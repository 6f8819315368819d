/*
 * Loads the screensaver items, tracks the selected one and keeps one downloaded video file in step
 * with that choice. init fetches items from Network, publishes the enabled ones and restores the
 * selection from the video id saved in PrefManager, or else picks the first built-in item. init
 * also disables the screensaver through Josh, and onCleared turns it back on. A coroutine collects
 * every selection: a built-in item deletes the file and saves id "1", and any other item starts a
 * download. Each download cancels the previous job, deletes the old file and saves the new id
 * before fetching the video.
 */
package app.ui.fragments.settings.screensaver_settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.core.Network
import app.data.Josh
import app.data.model.ScreenSaverItem
import app.utils.DownloadManager
import app.utils.JoshLogger
import app.utils.PrefManager
import app.utils.extensions.screensaverDownloadFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ScreenSaverSettingsViewModel(private val appContext: Context) : ViewModel() {

    /**
     * Maps an item key, which also serves as the video id, to its item. It starts empty until the
     * fetch returns.
     */
    private val _screenSaverItems = MutableLiveData<Map<String, ScreenSaverItem>>(emptyMap())
    private val _selectedScreenSaverItem =
        MutableLiveData<Pair<String, ScreenSaverItem>?>(null)
    /**
     * Only the latest download is kept, so a new selection can cancel an older one.
     */
    private var downloadJob: Job? = null

    private val screensaverFile get() = appContext.screensaverDownloadFile

    fun getScreenSaverItems(): LiveData<Map<String, ScreenSaverItem>> = _screenSaverItems
    fun getSelectedScreenSaverItem(): LiveData<Pair<String, ScreenSaverItem>?> =
        _selectedScreenSaverItem

    /**
     * postValue works from any thread. Several posts before the main thread runs deliver only the
     * last one.
     */
    fun updateSelectedScreenSaverItem(item: Pair<String, ScreenSaverItem>) {
        _selectedScreenSaverItem.postValue(item)
    }

    init {
        Network.fetchScreenSaverItems {
            _screenSaverItems.postValue(
                it.filterValues { screenItem ->
                    screenItem.isDisabled().not()
                }
            )

            val selectedKey = PrefManager.getVideoId()

            if (selectedKey != null) {
                // This lookup uses the unfiltered map, so a saved key still restores even if its
                // item was filtered out above. An unknown key selects nothing.
                it[selectedKey]?.let { selectedScreenSaver ->
                    updateSelectedScreenSaverItem(selectedKey to selectedScreenSaver)
                }
            } else {
                // "First" follows the iteration order of the map Network returned.
                it.filterValues { screenItem ->
                    screenItem.isBuiltIn()
                }.toList().firstOrNull()?.let { builtInScreenSaver ->
                    updateSelectedScreenSaverItem(builtInScreenSaver)
                }
            }
        }

        Josh.setScreensaverEnabled(false)

        initSelectedScreensaverObserver()
    }

    private fun initSelectedScreensaverObserver() {
        viewModelScope.launch {
            // collectLatest cancels work still running for an older selection. The initial null is
            // skipped.
            getSelectedScreenSaverItem().asFlow().collectLatest {
                if (it != null) {
                    if (it.second.isBuiltIn()) {
                        screensaverFile.delete()
                        PrefManager.saveVideoId("1")
                    } else {
                        startScreenSaverDownload(it)
                    }
                }
            }
        }
    }

    private fun startScreenSaverDownload(screenSaverPair: Pair<String, ScreenSaverItem>) {
        val videoId = screenSaverPair.first

        // This return skips a re-download when the selection equals the saved id, for example when
        // init restores the saved item.
        if (PrefManager.getVideoId() == videoId) return

        val screenSaverItem = screenSaverPair.second

        // Cancel any ongoing download
        downloadJob?.cancel()

        // Delete old video
        screensaverFile.delete()
        // The id is saved before the download finishes, so re-picking the same item during a
        // download returns at the check above instead of restarting.
        PrefManager.saveVideoId(videoId)


        // Start a new download
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                DownloadManager.downloadVideo(screenSaverItem.video, screensaverFile)
            } catch (e: Exception) {
                // A cancelled job leaves the file and id to the newer download.
                if (!isActive) return@launch
                // Delete partial file on failure
                appContext.screensaverDownloadFile.delete()
                // Clearing the id lets a later pick of the same item pass the early-return check
                // and retry.
                PrefManager.saveVideoId(null)

                JoshLogger.e("FILE", e.message ?: "Download failed")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        Josh.setScreensaverEnabled(true)
    }

    /**
     * Builds only this view model. Any other class throws IllegalArgumentException.
     */
    class Factory(private val appContext: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ScreenSaverSettingsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST") return ScreenSaverSettingsViewModel(appContext) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
