package com.basic.common.widget;

/**
 * Implemented by the view component: injects a LsTextView.
 */
public interface LsTextView_GeneratedInjector {
    void injectLsTextView(LsTextView view);
}
