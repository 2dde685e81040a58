/*
 * Groups shared constant values of Android graphics and Lottie types in one interface, so every
 * field is implicitly public, static and final and is created once, when the interface is first
 * initialized.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DrawConstants {
    Integer VALUE_1 = 1;
    Integer VALUE_2 = 2;
    Integer VALUE_3 = 3;
    Integer VALUE_4 = 4;
    Integer VALUE_5 = 5;
    /**
     * Each PointF here is a single shared mutable instance, so changing its coordinates changes it
     * for every user of the constant.
     */
    PointF POINT_F1 = new PointF();
    PointF POINT_F2 = new PointF();
    Float FLOAT_15 = 15f;
    Float FLOAT_16 = 16f;
    Float FLOAT_17 = 17f;
    PointF POINT_F3 = new PointF();
    PointF POINT_F4 = new PointF();
    Float FLOAT_0 = 0f;
    PointF POINT_F5 = new PointF();
    ScaleXY VALUE_HOLDER = new ScaleXY();
    Float FLOAT_1 = 1f;
    /**
     * Refers to the same boxed instance as FLOAT_0, and FLOAT_0_COPY_2 refers to it again, so all
     * three are equal even by reference.
     */
    Float FLOAT_0_COPY = FLOAT_0;
    Float FLOAT_0_COPY_2 = FLOAT_0_COPY;
    Float FLOAT_2 = 2f;
    Float FLOAT_3 = 3f;
    Float FLOAT_4 = 4f;
    Float FLOAT_5 = 5f;
    Float FLOAT_6 = 6f;
    Float FLOAT_7 = 7f;
    Float FLOAT_8 = 8f;
    Float FLOAT_9 = 9f;
    Float FLOAT_10 = 10f;
    Float FLOAT_11 = 11f;
    Float FLOAT_12 = 12f;
    Float FLOAT_12_1 = 12.1f;
    Float FLOAT_13 = 13f;
    Float FLOAT_14 = 14f;
    Float FLOAT_15_COPY = FLOAT_15;
    Float FLOAT_16_COPY = FLOAT_16;
    Float FLOAT_17_COPY = FLOAT_17;
    Float FLOAT_18 = 18f;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] INTEGER_ARRAY = new Integer[0];
    Typeface TYPEFACE = Typeface.DEFAULT;
    /**
     * A 1-by-1 ALPHA_8 bitmap, allocated when the interface is initialized.
     */
    Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set once from the static helper below, which always returns the same fixed text.
     */
    CharSequence dynamicTextLabel = createDynamicTextLabel();
    Path path = new Path();

    static CharSequence createDynamicTextLabel() {
        return "dynamic_text";
    }
}
