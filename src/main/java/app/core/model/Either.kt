/*
 * Holds exactly one value, either a Left or a Right, never both.
 */
package app.core.model

sealed class Either<out L, out R> {
    class Left<out L> (val value: L) : Either<L, Nothing>()
    class Right<out R> (val value: R) : Either<Nothing, R>()
}
