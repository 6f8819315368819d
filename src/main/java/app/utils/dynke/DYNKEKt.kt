/*
 * Builds three fixed button layouts for a DYNKE controller, each a DynkeLayoutDefinition with the
 * same thirteen buttons in the same order and the WHITE animation. Every button's trailing lambda
 * forwards its own DynkeButton constant to one caller-supplied keypressedCallback, so the caller
 * gets all presses through one function and tells them apart by the enum value. The layouts differ
 * only in what each button declares: the default one sets text, icons, repeat intervals and
 * Video.Control actions, the volume-only one fills in just the three volume buttons, and the empty
 * one leaves every button at the constructor defaults.
 */
package app.utils.dynke

import app.data.model.device.types.Video

/**
 * keypressedCallback has no default here, unlike the other two factories, so callers must pass
 * one. L1 to L3 set icons but no Video.Control action, so in this layout the callback is the only
 * handler they are given.
 */
fun getDefaultDYNKEDefinition(
    keypressedCallback: (DYNKE.DynkeButton) -> Unit
) = DYNKE.DynkeLayoutDefinition(
    layoutId = "josh_cinema_remote_dynke_layout",
    dynkeAnimation = DYNKE.DynkeAnimation.WHITE,
    buttons = listOf(
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.L1,
        text = null,
        iconName = "volume_up_rounded",
        repeatIntervalMs = 300,
        action1 = null,
        action2 = null
    ) {
        // The constant passed here must match the button argument above; a copied entry that
        // changes one and not the other would report presses under the wrong button. The same
        // holds for every entry below.
        keypressedCallback(DYNKE.DynkeButton.L1)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.L2,
        text = null,
        iconName = "volume_off_rounded",
        repeatIntervalMs = null,
        action1 = null,
        action2 = null
    ) {
        keypressedCallback(DYNKE.DynkeButton.L2)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.L3,
        text = null,
        iconName = "volume_down_rounded",
        repeatIntervalMs = 300,
        action1 = null,
        action2 = null
    ) {
        // L3 mirrors L1 with repeatIntervalMs 300, while L2 between them has null, so of the three
        // volume buttons only up and down get a repeat interval.
        keypressedCallback(DYNKE.DynkeButton.L3)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.M1,
        text = "BACK",
        iconName = null,
        repeatIntervalMs = null,
        action1 = Video.Control.Back,
        action2 = null
    ) {
        // Each button in this layout sets at most one of text and iconName: M1 uses text, and the
        // four direction buttons set neither.
        keypressedCallback(DYNKE.DynkeButton.M1)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.M3,
        text = null,
        iconName = "dehaze_rounded",
        repeatIntervalMs = null,
        action1 = Video.Control.Home,
        action2 = null
    ) {
        keypressedCallback(DYNKE.DynkeButton.M3)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.R1,
        text = null,
        iconName = "fast_forward_rounded",
        repeatIntervalMs = 1000,
        action1 = Video.Control.SkipForward,
        action2 = Video.Control.FastForward
    ) {
        // R1 and R3 are the only buttons with both action1 and action2 set, and the only ones
        // whose repeatIntervalMs is 1000 instead of 300.
        keypressedCallback(DYNKE.DynkeButton.R1)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.R2,
        text = "\u25B6II",
        iconName = null,
        repeatIntervalMs = null,
        action1 = Video.Control.PlayPauseToggle,
        action2 = null
    ) {
        // R2 has a null repeat interval, like L2, M1, M3 and OK.
        keypressedCallback(DYNKE.DynkeButton.R2)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.R3,
        text = null,
        iconName = "fast_rewind_rounded",
        repeatIntervalMs = 1000,
        action1 = Video.Control.SkipBackward,
        action2 = Video.Control.Rewind
    ) {
        keypressedCallback(DYNKE.DynkeButton.R3)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.UP,
        text = null,
        iconName = null,
        repeatIntervalMs = 300,
        action1 = Video.Control.Up,
        action2 = null
    ) {
        // The four direction buttons have no text or icon and share a 300 ms interval, so their
        // only content is the Video.Control direction in action1.
        keypressedCallback(DYNKE.DynkeButton.UP)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.DOWN,
        text = null,
        iconName = null,
        repeatIntervalMs = 300,
        action1 = Video.Control.Down,
        action2 = null
    ) {
        keypressedCallback(DYNKE.DynkeButton.DOWN)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.L,
        text = null,
        iconName = null,
        repeatIntervalMs = 300,
        action1 = Video.Control.Left,
        action2 = null
    ) {
        keypressedCallback(DYNKE.DynkeButton.L)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.R,
        text = null,
        iconName = null,
        repeatIntervalMs = 300,
        action1 = Video.Control.Right,
        action2 = null
    ) {
        keypressedCallback(DYNKE.DynkeButton.R)
    },
    DYNKE.DynkeButtonDefinition(
        button = DYNKE.DynkeButton.OK,
        text = "",
        iconName = null,
        repeatIntervalMs = null,
        action1 = Video.Control.Enter,
        action2 = null
    ) {
        // OK pairs Video.Control.Enter with a non-null text, unlike the direction buttons, whose
        // text is null.
        keypressedCallback(DYNKE.DynkeButton.OK)
    },
        )
)

/**
 * Keeps the first three entries identical to the default layout and gives the other ten only their
 * button, so those take whatever DynkeButtonDefinition declares as defaults. The callback defaults
 * to an empty lambda, so without an argument every press does nothing here.
 */
fun getVolumeOnlyDYNKEDefinition(
    keypressedCallback: (DYNKE.DynkeButton) -> Unit = {}
) = DYNKE.DynkeLayoutDefinition(
    layoutId = "josh_cinema_remote_dynke_layout",
    dynkeAnimation = DYNKE.DynkeAnimation.WHITE,
    buttons = listOf(
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L1,
            text = null,
            iconName = "volume_up_rounded",
            repeatIntervalMs = 300,
            action1 = null,
            action2 = null
        ) {
            // The layoutId is the same as in the default layout, so the two factories share a
            // layout name and differ only in button content.
            keypressedCallback(DYNKE.DynkeButton.L1)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L2,
            text = null,
            iconName = "volume_off_rounded",
            repeatIntervalMs = null,
            action1 = null,
            action2 = null
        ) {
            keypressedCallback(DYNKE.DynkeButton.L2)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L3,
            text = null,
            iconName = "volume_down_rounded",
            repeatIntervalMs = 300,
            action1 = null,
            action2 = null
        ) {
            keypressedCallback(DYNKE.DynkeButton.L3)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.M1
        ) {
            // From M1 on, no text, icon, repeat or action is given, yet each entry still forwards
            // its press, so the caller can react to every button although only the volume buttons
            // set an icon.
            keypressedCallback(DYNKE.DynkeButton.M1)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.M3
        ) {
            keypressedCallback(DYNKE.DynkeButton.M3)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R1
        ) {
            keypressedCallback(DYNKE.DynkeButton.R1)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R2
        ) {
            keypressedCallback(DYNKE.DynkeButton.R2)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R3
        ) {
            keypressedCallback(DYNKE.DynkeButton.R3)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.UP
        ) {
            keypressedCallback(DYNKE.DynkeButton.UP)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.DOWN
        ) {
            keypressedCallback(DYNKE.DynkeButton.DOWN)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L
        ) {
            keypressedCallback(DYNKE.DynkeButton.L)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R
        ) {
            keypressedCallback(DYNKE.DynkeButton.R)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.OK
        ) {
            keypressedCallback(DYNKE.DynkeButton.OK)
        },
    )
)

/**
 * Uses the layoutId "empty" and sets only the button on each of the thirteen entries, so no label
 * or action comes from this layout, while every press still goes to keypressedCallback.
 */
fun getEmptyDYNKEDefinition(
    keypressedCallback: (DYNKE.DynkeButton) -> Unit = {}
) = DYNKE.DynkeLayoutDefinition(
    layoutId = "empty",
    dynkeAnimation = DYNKE.DynkeAnimation.WHITE,
    buttons = listOf(
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L1
        ) {
            // Unlike the volume-only layout, L1 to L3 also fall back to the defaults here, so no
            // button in this layout sets an icon.
            keypressedCallback(DYNKE.DynkeButton.L1)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L2
        ) {
            keypressedCallback(DYNKE.DynkeButton.L2)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L3
        ) {
            keypressedCallback(DYNKE.DynkeButton.L3)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.M1
        ) {
            keypressedCallback(DYNKE.DynkeButton.M1)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.M3
        ) {
            keypressedCallback(DYNKE.DynkeButton.M3)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R1
        ) {
            keypressedCallback(DYNKE.DynkeButton.R1)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R2
        ) {
            keypressedCallback(DYNKE.DynkeButton.R2)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R3
        ) {
            keypressedCallback(DYNKE.DynkeButton.R3)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.UP
        ) {
            keypressedCallback(DYNKE.DynkeButton.UP)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.DOWN
        ) {
            keypressedCallback(DYNKE.DynkeButton.DOWN)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.L
        ) {
            keypressedCallback(DYNKE.DynkeButton.L)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.R
        ) {
            keypressedCallback(DYNKE.DynkeButton.R)
        },
        DYNKE.DynkeButtonDefinition(
            button = DYNKE.DynkeButton.OK
        ) {
            // OK is the last entry in all three lists; with the default empty callback this
            // forwarding call does nothing.
            keypressedCallback(DYNKE.DynkeButton.OK)
        },
    )
)
