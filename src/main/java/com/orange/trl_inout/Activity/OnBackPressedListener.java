/*
 * Callback with a single no-argument doBack method, for back-press handling.
 */
package com.orange.trl_inout.Activity;

public interface OnBackPressedListener {
    void doBack();
}
