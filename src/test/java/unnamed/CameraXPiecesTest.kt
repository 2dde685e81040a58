/*
 * Checks that CallbackUtils.combine passes each call to every real adapter in order and drops the
 * empty one. It must also return a lone callback as itself instead of wrapping it.
 */
package unnamed

import androidx.camera.core.impl.CameraCaptureResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CameraXPiecesTest {
    private class Recorder : CallbackAdapter() {
        /**
         * Each callback appends to events, so the order of delivery can be compared.
         */
        val events = mutableListOf<Any>()
        override fun onStart() { events += "start" }
        override fun onItem(item: CameraCaptureResult) { events += item }
    }

    @Test
    fun combinedCallbacksReachEveryAdapterAndDropTheEmptyOnes() {
        val first = Recorder()
        val second = Recorder()
        val combined = CallbackUtils.combine(listOf(first, CallbackUtils.empty(), second))
        val result = CameraCaptureResult.EmptyCameraCaptureResult()
        combined.onStart()
        combined.onItem(result)
        assertEquals(listOf<Any>("start", result), first.events)
        assertEquals(listOf<Any>("start", result), second.events)
        assertEquals(2, (combined as CallbackUtils.CompositeCallback).callbacks.size)
        // A one-element list yields that same object back.
        assertSame(first, CallbackUtils.combine(listOf(first)))
    }
}
