/*
 * Effects that applyTransformations maps to Glide transformations; NONE adds none.
 */
package app.utils.extensions

enum class TRANSFORMATIONTYPE {
    NONE,
    LOW_BLUR,
    HIGH_BLUR,
    LIGHT_DARKEN,
    DARKEN,
    CIRCLE,
    CENTER
}
