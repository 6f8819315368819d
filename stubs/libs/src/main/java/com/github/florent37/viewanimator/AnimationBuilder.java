// Stand-in for the ViewAnimator library (com.github.florent37.viewanimator), not the library
// itself. Written from the app's calls: translationX, alpha, duration, andAnimate, onStop, start.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of one view within a {@link ViewAnimator}.
 */
public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = -1;

    AnimationBuilder(ViewAnimator viewAnimator, View view) {
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    public AnimationBuilder translationX(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, values));
        return this;
    }

    public AnimationBuilder alpha(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, values));
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Adds another view to the same animator; its animations run together with this one's.
     */
    public AnimationBuilder andAnimate(View view) {
        return viewAnimator.addAnimationBuilder(view);
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        return viewAnimator.onStop(stopListener);
    }

    public void start() {
        viewAnimator.start();
    }

    List<Animator> createAnimators() {
        if (duration >= 0) {
            for (Animator animator : animators) {
                animator.setDuration(duration);
            }
        }
        return animators;
    }
}
