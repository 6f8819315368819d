@file:JvmName("ShadeKt")

package app.data.model.device.types.shade

import androidx.lifecycle.MutableLiveData

import app.utils.extensions.safeDiv

val List<MutableLiveData<Shade>>.averageShadeLevels : Int
    get() {
        // Shades without a known level (negative) are left out of the average
        var levelSum = 0
        var shadeCnt = 0
        for (shadeData in this) {
            // Entries whose LiveData holds no value are skipped too.
            shadeData.value?.let { shade ->
                if (shade.level >= 0) {
                    levelSum += shade.level
                    shadeCnt++
                }
            }
        }
        // With no counted shade, the divisor is zero, and that case is left to safeDiv.
        return levelSum.safeDiv(shadeCnt)
    }
