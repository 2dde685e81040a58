package com.basic.common.widget;

/**
 * Implemented by the view component: injects a LsFrameView.
 */
public interface LsFrameView_GeneratedInjector {
    void injectLsFrameView(LsFrameView view);
}
