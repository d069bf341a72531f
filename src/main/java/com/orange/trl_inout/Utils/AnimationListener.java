/*
 * Gives empty start and end callbacks for Animation.AnimationListener, so a subclass in this
 * package overrides only what it needs, though it must still implement onAnimationRepeat.
 */
package com.orange.trl_inout.Utils;

import android.view.animation.Animation;

abstract class AnimationListener implements Animation.AnimationListener {

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
    }
}
