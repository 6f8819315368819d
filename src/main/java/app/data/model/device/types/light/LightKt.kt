/*
 * Averages brightness over observed lights, skipping empty LiveData and counting a Binary light as
 * 100 when on and 0 when off.
 */
@file:JvmName("LightKt")

package app.data.model.device.types.light

import androidx.lifecycle.MutableLiveData

import app.utils.extensions.safeDiv

val List<MutableLiveData<Light>>.averageBrightness: Int
    get() {
        val devices = mapNotNull { it.value }
        return devices.sumOf { if(it.subType == Light.SubType.Binary) if(it.on) 100 else 0 else it.brightness }.safeDiv(devices.size)
    }
