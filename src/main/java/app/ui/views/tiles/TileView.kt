/*
 * Turns a tile model into the view-side object that fills and wires a tile's widgets. The static
 * `from` factory picks a subclass from the tile's type and, for device tiles, from the device's
 * type. It hands most subclasses the tile's data `MutableLiveData`. The base class gives each
 * `update*` hook a default that a subclass can override: the three content slots and the subtitle
 * are cleared, and root and three-dots clicks run `navigateFromTile`, which does nothing here.
 * Other hooks are no-ops.
 */
package app.ui.views.tiles

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.data.model.device.DeviceType
import app.data.model.tiles.Tile
import app.data.model.tiles.TileType
import app.databinding.ViewDeviceTileBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.vm.MainActivityViewModel

abstract class TileView constructor(
    val activity: Activity,
    val viewModel: MainActivityViewModel,
    val tile: Tile
) {
    /**
     * Hook where a subclass can subscribe to its data and re-run the `update*` methods; the base
     * does nothing, so a tile without an override never re-renders on its own.
     */
    open fun initializeObserver(view: SmartTile) {}

    /**
     * Overriders call this first so each re-render starts from empty slots. Without it, views
     * added on an earlier pass would pile up.
     */
    open fun updateStartCenterEnd(start: FrameLayout, center: FrameLayout, end: FrameLayout) {
        start.removeAllViews()
        center.removeAllViews()
        end.removeAllViews()
    }

    open fun updateBackgroundImage(view: AppCompatImageView) {}

    open fun updateTitle(view: TextView) {}

    open fun updateSubtitle(view: TextView) {
        view.text = ""
    }

    open fun updateBanner(view: ImageView, button: Button) {}

    /**
     * Whole-tile and three-dots taps share one target, so a subclass changes both by overriding
     * `navigateFromTile` alone.
     */
    open fun updateRoot(view: View) {
        view.setHapticOnClickListener {
            navigateFromTile()
        }
    }

    open fun updateThreeDots(view: View) {
        view.setHapticOnClickListener {
            navigateFromTile()
        }
    }

    open fun navigateFromTile() {}

    open fun tileOffline(view: ViewDeviceTileBinding) {}

    companion object {
        /**
         * `tile` must really be the model subclass its `type` implies; otherwise the `as` casts
         * throw `ClassCastException`.
         */
        fun from(activity: Activity, viewModel: MainActivityViewModel, tile: Tile): TileView {
            return when (tile.type) {
                TileType.DEVICE -> {
                    // Fully qualified because an unqualified `DeviceTile` in this package names
                    // the view base class, not this model class.
                    val dt = tile as app.data.model.tiles.DeviceTile

                    // Needs the LiveData to hold a value already; an empty one makes `!!` throw.
                    // The device data is passed on so the chosen tile can observe it.
                    when (dt.data.value!!.type) {
                        DeviceType.Light -> LightTile(activity, viewModel, tile, dt.data)
                        DeviceType.Lock -> LockTile(activity, viewModel, tile, dt.data)
                        DeviceType.Keypad -> KeypadTile(activity, viewModel, tile, dt.data)
                        DeviceType.Video -> VideoTile(activity, viewModel, tile, dt.data)
                        DeviceType.Microphone -> MicroTile(activity, viewModel, tile, dt.data)
                        DeviceType.Audio -> AudioTile(activity, viewModel, tile, dt.data)
                        DeviceType.Shade -> ShadeTile(activity, viewModel, tile, dt.data)
                        DeviceType.Thermostat -> ThermostatTile(activity, viewModel, tile, dt.data)
                        DeviceType.Fan -> FanTile(activity, viewModel, tile, dt.data)
                        DeviceType.Fireplace -> FireplaceTile(activity, viewModel, tile, dt.data)
                        DeviceType.Camera -> CameraTile(activity, viewModel, tile, dt.data)
                        DeviceType.Garage -> GarageTile(activity, viewModel, tile, dt.data)
                        // Each plain on/off device kind, from Infrastructure down to
                        // AutomatedWindow, shares the one `SwitchTile` view.
                        DeviceType.Infrastructure -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.SwitchDevice -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.SwitchGlass -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.Fountain -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.FishTank -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.GarbageDisposal -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.Instahot -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.Gate -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.Sprinkler -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.AutomatedDoor -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.AutomatedWindow -> SwitchTile(activity, viewModel, tile, dt.data)
                        DeviceType.Other -> OtherTile(activity, viewModel, tile, dt.data)
                        DeviceType.AlarmSystem -> AlarmSystemTile(
                            activity,
                            viewModel,
                            tile,
                            dt.data
                        )

                        else -> StubTile(activity, viewModel, tile)
                    }

                }

                TileType.SCENE -> SceneTile(
                    activity,
                    viewModel,
                    tile,
                    (tile as app.data.model.tiles.SceneTile).data
                )
                TileType.CATEGORY -> CategoryTile(
                    activity,
                    viewModel,
                    tile,
                    (tile as app.data.model.tiles.CategoryTile).data
                )

                // This `when` is an expression with no `else`, so it must cover every `TileType`
                // entry. Only room tiles get no data LiveData.
                TileType.ROOM -> RoomTile(activity, viewModel, tile)
            }
        }
    }
}
