package com.basic.common.widget;

/**
 * Implemented by the view component: injects a LsCardView.
 */
public interface LsCardView_GeneratedInjector {
    void injectLsCardView(LsCardView view);
}
