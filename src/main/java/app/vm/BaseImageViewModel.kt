package app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.Josh

class BaseImageViewModel : ViewModel() {
    private val _photoUrls = MutableLiveData<Any>()
    val photoUrls: LiveData<Any> = _photoUrls

    init {
        listenToPhotoUrls()
    }

    private fun listenToPhotoUrls() {
        // Forwards each Josh.photoUrls value; postValue accepts calls from any thread.
        Josh.photoUrls.observeForever {
            _photoUrls.postValue(it)
        }
    }
}
