/*
 * Base of all tiles: each subclass fixes its TileType and the kind of data it carries.
 */
package app.data.model.tiles

abstract class Tile(val pinID: Long) {
    abstract val type: TileType
    abstract val data: Any?
}
