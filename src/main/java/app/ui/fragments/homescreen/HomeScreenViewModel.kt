package app.ui.fragments.homescreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Josh
import app.data.model.device.types.minime.Minime
import app.utils.JoshLogger

/**
 * Holds home screen state across configuration changes: the building's minime data and the index
 * of the selected pager page. The Factory builds only this class and throws for any unrelated
 * class.
 */
class HomeScreenViewModel : ViewModel() {
    /**
     * Declared as LiveData, so observers get a read-only type.
     */
    val minimeLive = Josh.building.minime as LiveData<Minime>

    /**
     * Starts at 0 and can be changed only through updateCurrentPage.
     */
    var currentPage = 0
        private set

    init {
        JoshLogger.i("UI", "HomeScreenViewModel::init")
    }

    fun updateCurrentPage(position: Int) {
        currentPage = position
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HomeScreenViewModel::class.java))
                return HomeScreenViewModel() as T
            else
                throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
