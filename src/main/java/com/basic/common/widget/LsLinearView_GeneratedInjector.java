package com.basic.common.widget;

/**
 * Implemented by the view component: injects a LsLinearView.
 */
public interface LsLinearView_GeneratedInjector {
    void injectLsLinearView(LsLinearView view);
}
