/*
 * Tile kinds; each shown Tile subclass overrides type with exactly one of these.
 */
package app.data.model.tiles

enum class TileType {
    DEVICE, CATEGORY, ROOM, SCENE
}
