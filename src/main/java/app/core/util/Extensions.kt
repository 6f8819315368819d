/*
 * Uppercases the first letter of each space-separated word. Repeated spaces survive.
 */
package app.core.util

fun String.capitalizeWords(): String
    = split(" ").map { it.capitalize() }.joinToString(" ") { it }
