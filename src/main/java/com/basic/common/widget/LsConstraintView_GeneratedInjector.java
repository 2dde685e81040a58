package com.basic.common.widget;

/**
 * Implemented by the view component: injects a LsConstraintView.
 */
public interface LsConstraintView_GeneratedInjector {
    void injectLsConstraintView(LsConstraintView view);
}
