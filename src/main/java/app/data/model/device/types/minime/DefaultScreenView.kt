/*
 * Fixed string names for the three screen views a configuration may choose.
 */
package app.data.model.device.types.minime

object DefaultScreenView {
    const val HOME = "home"
    const val AREA = "area"
    const val SCENE = "scene"
}
