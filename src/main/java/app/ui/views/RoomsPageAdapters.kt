/*
 * Unwraps an entry. For a Left node, room casts the node's value to Room and throws if it is not
 * one, and treeNode is null for Right.
 */
package app.ui.views

import app.core.model.Either
import app.data.model.Room
import app.ui.views.treeview.TreeNode

val Either<TreeNode, Room>.room: Room
    get() = when (this) {
        is Either.Left -> value.value as Room
        else -> (this as Either.Right).value
    }

val Either<TreeNode, Room>.treeNode: TreeNode?
    get() = when (this) {
        is Either.Left -> value
        else -> null
    }
