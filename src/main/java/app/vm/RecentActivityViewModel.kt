/*
 * Keeps the list of hidden activity categories in private shared preferences as a Gson JSON string
 * array. loadFilters reads and caches it in hiddenCategories, saveFilters writes it back, and
 * Factory builds instances for ViewModelProvider.
 */
package app.vm

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson

class RecentActivityViewModel : ViewModel() {
	var hiddenCategories: List<String> = mutableListOf()
	fun loadFilters(activity: Activity): List<String> {
		val sharedPref = activity.getSharedPreferences(
			KEY_PREFERENCES, Context.MODE_PRIVATE)
		val savedFilters = sharedPref.getString(KEY_FILTERS, null)
		// A missing or empty string returns an empty list and leaves hiddenCategories unchanged.
		return if (savedFilters.isNullOrEmpty()) {
			emptyList()
		} else {
			val array = Gson().fromJson(savedFilters, Array<String>::class.java)
			val list = array.asList()
			hiddenCategories = list.toMutableList()
			list
		}
	}
	/**
	 * Does not update hiddenCategories; apply writes to disk asynchronously.
	 */
	fun saveFilters(activity: Activity, hiddenCategories: List<String>) {
		val sharedPref =
			activity.getSharedPreferences(
				KEY_PREFERENCES, Context.MODE_PRIVATE)
		val editor = sharedPref?.edit()
		val filtersJson = Gson().toJson(hiddenCategories)
		editor?.putString(KEY_FILTERS, filtersJson)
		editor?.apply()
	}
	/** Creates RecentActivityViewModel instances */
	class Factory() : ViewModelProvider.Factory {

		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// Requests for this class or any supertype get a new instance; any other class throws.
			if (modelClass.isAssignableFrom(RecentActivityViewModel::class.java)) {
				return RecentActivityViewModel() as T
			}
			throw IllegalArgumentException("Unknown ViewModel class")
		}
	}

	companion object {
		const val KEY_PREFERENCES = "shared preferences"
		const val KEY_FILTERS = "filters"
	}
}
