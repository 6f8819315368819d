/*
 * Mirrors the shared Josh.photoUrls stream into this ViewModel's own LiveData, observing it
 * forever from construction until onCleared.
 */
package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.data.Josh

class BaseImageViewModel : ViewModel() {
    private val _photoUrls = MutableLiveData<Any>()
    val photoUrls: LiveData<Any> = _photoUrls

    private val photoUrlsObserver = Observer<Any> {
        _photoUrls.postValue(it)
    }

    init {
        listenToPhotoUrls()
    }

    private fun listenToPhotoUrls() {
        Josh.photoUrls.observeForever(photoUrlsObserver)
    }

    /**
     * observeForever has no lifecycle owner, so this explicit removal is what detaches the
     * observer.
     */
    override fun onCleared() {
        Josh.photoUrls.removeObserver(photoUrlsObserver)
        super.onCleared()
    }
}
