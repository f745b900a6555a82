/*
 * Gives the personal package the same fragment template under its own name, adding nothing.
 */
package com.calrotra.personal.base;

public abstract class BaseSupportFragment extends com.calrotra.gym.base.BaseSupportFragment {
}
