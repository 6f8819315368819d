/*
 * String identifiers for the light-level, temperature and proximity sensor types.
 */
package app.utils

object JoshSensor{
  const val TYPE_LIGHT = "lightlevel"
  const val TYPE_TEMP = "temperature"
  const val TYPE_PROX = "proximity"
}
