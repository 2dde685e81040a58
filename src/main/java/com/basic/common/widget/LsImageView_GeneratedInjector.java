package com.basic.common.widget;

/**
 * Implemented by the view component: injects a LsImageView.
 */
public interface LsImageView_GeneratedInjector {
    void injectLsImageView(LsImageView view);
}
