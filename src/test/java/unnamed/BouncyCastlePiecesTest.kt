package unnamed

import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BouncyCastlePiecesTest {
    @Test
    fun xsalsa20RoundTripsAMessage() {
        val key = ByteArray(32) { it.toByte() }
        val nonce = ByteArray(24) { (it * 7).toByte() }
        val message = "cast to the living room TV".toByteArray()
        fun run(forEncryption: Boolean, input: ByteArray): ByteArray {
            val engine = XSalsa20Engine()
            engine.init(forEncryption, ParametersWithIV(KeyParameter(key), nonce))
            val out = ByteArray(input.size)
            engine.processBytes(input, 0, input.size, out, 0)
            return out
        }
        val sealed = run(true, message)
        assertFalse(sealed.contentEquals(message))
        assertArrayEquals(message, run(false, sealed))
        assertEquals("XSalsa20", XSalsa20Engine().algorithmName)
    }
}
