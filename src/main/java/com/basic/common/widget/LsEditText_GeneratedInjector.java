package com.basic.common.widget;

import unnamed.ThemedEditText;

/**
 * Implemented by the view component: injects a ThemedEditText (LsEditText).
 */
public interface LsEditText_GeneratedInjector {
    void injectLsEditText(ThemedEditText view);
}
