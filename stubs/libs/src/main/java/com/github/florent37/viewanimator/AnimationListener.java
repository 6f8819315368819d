// Stand-in for the ViewAnimator library (com.github.florent37.viewanimator), not the library
// itself. Written from the app's calls: the app passes Kotlin lambdas to onStop.
package com.github.florent37.viewanimator;

/**
 * Callbacks of a {@link ViewAnimator}.
 */
public interface AnimationListener {

    /**
     * Called once every animation of the animator has ended.
     */
    interface Stop {
        void onStop();
    }
}
