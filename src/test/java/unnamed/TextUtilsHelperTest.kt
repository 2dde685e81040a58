package unnamed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** S3: the layout direction that the language screen applies comes from the locale (Arabic lays out right to left). */
@RunWith(RobolectricTestRunner::class)
class TextUtilsHelperTest {
    @Test
    fun arabicIsRightToLeftAndEnglishLeftToRight() {
        assertEquals(View.LAYOUT_DIRECTION_RTL, TextUtilsHelper.getLayoutDirection(Locale("ar")))
        assertEquals(View.LAYOUT_DIRECTION_LTR, TextUtilsHelper.getLayoutDirection(Locale.ENGLISH))
    }
}
