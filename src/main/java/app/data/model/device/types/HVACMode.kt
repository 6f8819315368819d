package app.data.model.device.types

/**
 * Four HVAC modes whose constant names are all lowercase.
 */
enum class HVACMode {
    off,
    auto,
    heat,
    cool
}
