/*
 * Checks three cryptographic pieces built on Bouncy Castle. XSalsa20Engine must encrypt and then
 * decrypt with the same key and nonce. KeyBundle must parse a freshly made LMS signature and
 * re-encode it byte for byte. ChaChaUtil must derive a seed by hashing a base IV with a packed
 * tree address, then use that seed as a stream transform that undoes itself.
 */
package unnamed

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters
import org.bouncycastle.pqc.crypto.lms.LMSKeyGenerationParameters
import org.bouncycastle.pqc.crypto.lms.LMSKeyPairGenerator
import org.bouncycastle.pqc.crypto.lms.LMSParameters
import org.bouncycastle.pqc.crypto.lms.LMSSigner
import org.bouncycastle.pqc.crypto.lms.LMSigParameters
import java.security.SecureRandom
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
        // Each call gets a fresh engine initialised for one direction; the cipher XORs the same
        // keystream both ways, so decryption is the same run with the flag false.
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

    @Test
    fun keyBundleReadsAndRewritesARealLmsSignature() {
        val generator = LMSKeyPairGenerator()
        // A height-5 tree with Winternitz parameter 4, both on SHA-256 with 32-byte outputs; for
        // this signature the test expects five blocks.
        generator.init(LMSKeyGenerationParameters(LMSParameters(LMSigParameters.lms_sha256_n32_h5, LMOtsParameters.sha256_n32_w4), SecureRandom()))
        val signer = LMSSigner()
        signer.init(true, generator.generateKeyPair().private)
        val signature = signer.generateSignature("pair code 1234".toByteArray())
        val bundle = KeyBundle.parse(signature)
        assertEquals(0, bundle.version)
        assertEquals(5, bundle.blocks.size)
        // encoded must reproduce the input exactly, so parsing drops no bytes.
        assertArrayEquals(signature, bundle.encoded)
    }

    @Test
    fun chaChaUtilSeedsFromTheLeafAddressAndStreamsReversibly() {
        val baseIv = ByteArray(32) { it.toByte() }
        val address = Tree.leafaddr().apply { level = 1; subtree = 2; subleaf = 3 }
        val seed = ByteArray(32)
        ChaChaUtil.encryptBlock(HashFunctions(SHA256Digest()), seed, 0, baseIv, address)
        // The address packs into one little-endian long: level in the low bits, subtree from bit 4
        // and subleaf from bit 59. Here 1 or 32 gives 0x21, and 3 shl 59 adds 0x1800000000000000.
        val input = baseIv + org.bouncycastle.util.Pack.longToLittleEndian(1L or (2L shl 4) or (3L shl 59))
        // The seed must equal plain SHA-256 over 40 bytes: the 32-byte base IV followed by the
        // 8-byte address.
        val expected = ByteArray(32).also { SHA256Digest().apply { update(input, 0, input.size); doFinal(it, 0) } }
        assertArrayEquals(expected, seed)

        val data = "chromecast".toByteArray()
        val copy = data.copyOf()
        ChaChaUtil.streamTransform(copy, 0, copy.size.toLong(), seed, 0)
        assertFalse(copy.contentEquals(data))
        // A second pass with the same seed and offset restores the data, as XOR with the same
        // keystream does.
        ChaChaUtil.streamTransform(copy, 0, copy.size.toLong(), seed, 0)
        assertArrayEquals(data, copy)
    }
}
