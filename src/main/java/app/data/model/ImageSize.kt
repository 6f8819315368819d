/*
 * Enumerates image sizes, each paired with the lowercase name it carries.
 */
package app.data.model

enum class ImageSize(val sizeName: String) {
	Large("large"), Medium("medium"), ExtraSmall("xsmall");
}
