// Stand-in for the cardstackview library (com.yuyakaido.android.cardstackview), not the library
// itself. Written from the app's calls: RoomsStackAdapter uses StackFrom.Bottom.
package com.yuyakaido.android.cardstackview;

/**
 * The side to which the cards behind the top card stick out.
 */
public enum StackFrom {
    Bottom
}
