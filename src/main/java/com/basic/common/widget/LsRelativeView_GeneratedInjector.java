package com.basic.common.widget;

/**
 * Implemented by the view component: injects a LsRelativeView.
 */
public interface LsRelativeView_GeneratedInjector {
    void injectLsRelativeView(LsRelativeView view);
}
