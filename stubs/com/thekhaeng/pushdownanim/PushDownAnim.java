// Stands in for PushDownAnim (com.thekhaeng.pushdownanim, not served here): a view shrinks while pressed and springs
// back on release, and still gets its click.
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class PushDownAnim {
    /** setScale's value is a factor (0.92 = 92 % of the size). */
    public static final int MODE_SCALE = 0;
    /** setScale's value is how many dp the view shrinks by. */
    public static final int MODE_STATIC_DP = 1;

    private final View[] views;
    private int mode = MODE_SCALE;
    private float scale = 0.97f;

    private PushDownAnim(View[] views) {
        this.views = views;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static PushDownAnim setPushDownAnimTo(View... views) {
        PushDownAnim anim = new PushDownAnim(views);
        for (View v : views) {
            v.setOnTouchListener((view, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    float target = anim.pressedScale(view);
                    view.animate().scaleX(target).scaleY(target).setDuration(50).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(125).start();
                }
                return false;
            });
        }
        return anim;
    }

    private float pressedScale(View view) {
        if (mode == MODE_SCALE) return scale;
        float px = scale * view.getResources().getDisplayMetrics().density;
        int size = Math.max(view.getWidth(), view.getHeight());
        return size > px ? (size - px) / size : 1f;
    }

    public PushDownAnim setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View v : views) v.setOnClickListener(listener);
        return this;
    }
}
