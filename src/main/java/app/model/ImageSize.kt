/*
 * Named image sizes, each carrying the lowercase string it maps to.
 */
package app.model

enum class ImageSize(val sizeName: String) {
    Original("original"),
    Large("large"),
    Medium("medium"),
    Small("small"),
    ExtraSmall("xsmall")
}
