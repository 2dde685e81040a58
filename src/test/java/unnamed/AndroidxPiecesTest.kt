/*
 * Tests three small pieces under Robolectric: a lifecycle owner stored on a view and found from a
 * child view, a Glide bitmap pool that keeps nothing, and a connectivity observer that reports a
 * lost network. Each test builds its object directly and checks it through the platform's own
 * lookups or the Robolectric shadows.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class AndroidxPiecesTest {
    @Test
    fun viewTagOwnerIsFoundFromAChildView() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        // Before set is called, no view up the child's tree holds an owner, so get returns null.
        assertNull(ViewTagKt.get(child))
        val owner = object : LifecycleOwner {
            // createUnsafe builds a registry that skips the main-thread checks; this owner is only
            // compared by identity.
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        ViewTagKt.set(parent, owner)
        assertSame(owner, ViewTagKt.get(child))
        // The androidx lookup finds the same owner, so set stores it in the tag that
        // findViewTreeLifecycleOwner reads.
        assertSame(owner, child.findViewTreeLifecycleOwner())
    }

    @Test
    fun glideNoOpBitmapPoolAllocatesEveryBitmapAfresh() {
        val pool = NoOpBitmapPool()
        val first = pool.get(4, 3, Bitmap.Config.ARGB_8888)
        pool.put(first)
        val second = pool.getDirty(4, 3, Bitmap.Config.ARGB_8888)
        // put keeps nothing, so getDirty allocates a new 4x3 bitmap, and maxSize stays 0.
        assertNotSame(first, second)
        assertEquals(4, second.width)
        assertEquals(0L, pool.maxSize)
    }

    @Test
    fun glideConnectivityObserverHearsTheNetworkGoAway() {
        val context = RuntimeEnvironment.getApplication()
        val heard = mutableListOf<Boolean>()
        val observer = ConnectivityObserver(context) { heard += it }
        val manager = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Snapshot of the callbacks already registered, so the set difference below isolates the
        // single callback that onStart registers.
        val appCallbacks = manager.networkCallbacks.toSet()
        observer.onStart()
        (manager.networkCallbacks - appCallbacks).single().onLost(ShadowNetwork.newInstance(1))
        // The listener runs only after the main looper drains, so heard is read after idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), heard)
        observer.onStop()
        // onStop unregisters that callback, which leaves exactly the earlier set.
        assertEquals(appCallbacks, manager.networkCallbacks.toSet())
    }
}
