// Stand-in for the cardstackview library (com.yuyakaido.android.cardstackview), not the library
// itself. Written from the app's calls: RoomsStackAdapter uses SwipeableMethod.None.
package com.yuyakaido.android.cardstackview;

/**
 * How the top card may be swiped away.
 */
public enum SwipeableMethod {
    None
}
