/*
 * Keeps one ADB transport per serial ("host:port") in connections and reuses it while its socket
 * is open. Command lines given to CommandExecutor run one at a time on a single daemon thread: run
 * parses them, connection opens or reuses a transport, and Connection does the handshake and shell
 * streams, with each result or error string posted to adbOutput. The RSA key pair is read from or
 * written to filesDir/adbkey on first use. getPair and requestPair use the same connection path
 * from coroutines instead of the worker.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.connectsdk.device.ConnectableDevice
import java.io.DataInputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.remote.control.firetv.tvremote.R

/**
 * The app's ADB: runs `adb connect|devices|disconnect|[-s serial] shell ...` command lines against
 * TVs over the ADB wire protocol (TCP, port 5555 unless the serial names one), one command at a
 * time, and posts each command's output to [adbOutput].
 */
@Singleton
class AdbClient @Inject constructor(private val context: Context) {
    /**
     * Filled with postValue from background threads; LiveData may merge posts that come close
     * together, so an observer can see only the latest result.
     */
    private val output = MutableLiveData<String>()
    /**
     * A single thread makes commands run strictly in order; being a daemon thread, it does not
     * keep the process alive.
     */
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "adb-client").apply { isDaemon = true } }
    /**
     * Concurrent because the worker and the IO coroutines of getPair and requestPair read and
     * write it at the same time.
     */
    private val connections = ConcurrentHashMap<String, Connection>()
    private val executor = CommandExecutor()
    /**
     * These three flags are only stored and returned for callers; nothing in this class sets them
     * by itself.
     */
    private var connectRequested = false
    private var deviceConnected = false
    private var adbStarted = false
    /**
     * The first access reads the key file or generates a new key, which is slow, so startAdb makes
     * that access on the worker thread.
     */
    private val keys: KeyPair by lazy { loadOrCreateKeys() }

    fun adbOutput(): LiveData<String> = output

    fun isConnectRequested() = connectRequested

    fun setConnectRequested(value: Boolean) {
        connectRequested = value
    }

    fun isDeviceConnected() = deviceConnected

    fun setDeviceConnected(value: Boolean) {
        deviceConnected = value
    }

    fun isAdbStarted() = adbStarted

    fun setAdbStarted(value: Boolean) {
        adbStarted = value
    }

    /** Readies the client (its key pair and worker); [done] gets whether it is usable. */
    fun startAdb(done: (Boolean) -> Unit) {
        worker.execute {
            // Reading keys forces the lazy load, and any failure turns into false. A failed lazy
            // load is not stored, so the next access tries again. done is called on the worker
            // thread.
            val ok = runCatchingOrNull { keys } != null
            done(ok)
        }
    }

    /** The command-line runner (`adb ...` strings), asynchronous: results arrive on [adbOutput]. */
    fun commandExecutor() = executor

    /** Whether the TV accepts this phone's ADB connection (already authorised). */
    suspend fun getPair(device: ConnectableDevice): Boolean = withContext(Dispatchers.IO) {
        // A device with no IP address gives false without touching the network; otherwise the
        // default port is added.
        val serial = serialOf(device.ipAddress ?: return@withContext false)
        // sendKey is false, so a TV that does not know this key fails at once instead of prompting
        // the user. On success the connection stays cached for later commands.
        runCatchingOrNull { connection(serial, sendKey = false) } != null
    }

    /** Runs [actionLb] when the TV accepts ADB, else [onRequirePair]. */
    fun runWithForcedPair(
        activity: Activity,
        device: ConnectableDevice,
        actionLb: (ConnectableDevice) -> Unit,
        coroutineScope: CoroutineScope,
        onRequirePair: (ConnectableDevice) -> Unit,
    ) {
        coroutineScope.launch {
            val paired = getPair(device)
            withContext(Dispatchers.Main) {
                // The answer arrives after a network wait, so callbacks are skipped for an
                // activity that is already finishing.
                if (activity.isFinishing) return@withContext
                if (paired) actionLb(device) else onRequirePair(device)
            }
        }
    }

    /** Offers this phone's key to the TV, which then asks the user to allow USB debugging. */
    fun requestPair(activity: Activity, device: ConnectableDevice, coroutineScope: CoroutineScope, done: () -> Unit) {
        Toast.makeText(activity, R.string.adb_allow_on_tv, Toast.LENGTH_LONG).show()
        coroutineScope.launch(Dispatchers.IO) {
            val serial = device.ipAddress?.let(::serialOf)
            // Errors are swallowed and done runs either way, so the caller has to check the result
            // itself, for example with getPair.
            if (serial != null) runCatchingOrNull { connection(serial, sendKey = true) }
            withContext(Dispatchers.Main) { done() }
        }
    }

    inner class CommandExecutor {
        fun execute(command: String) {
            worker.execute {
                val result = try {
                    // Split on whitespace with no quote handling: "adb -s tv shell input keyevent
                    // 3" becomes seven words, and a quoted argument with spaces would be broken
                    // apart.
                    run(command.trim().split(Regex("\\s+")))
                } catch (e: Exception) {
                    // Any failure becomes an "error: ..." string, so each command posts exactly
                    // one value to adbOutput.
                    Timber.d("adb: $command failed: $e")
                    "error: ${e.message}"
                }
                output.postValue(result)
            }
        }
    }

    private fun run(args: List<String>): String {
        // The leading "adb" is optional. "-s" is taken as an option only when a value follows it;
        // a lone "-s" ends up as an unknown command.
        var rest = if (args.firstOrNull() == "adb") args.drop(1) else args
        var serial: String? = null
        if (rest.firstOrNull() == "-s" && rest.size > 1) {
            serial = serialOf(rest[1])
            rest = rest.drop(2)
        }
        return when (rest.firstOrNull()) {
            "connect" -> {
                val target = serialOf(rest.getOrNull(1) ?: return "error: connect needs a host")
                if (runCatchingOrNull { connection(target, sendKey = true) } != null) "connected to $target"
                else "failed to connect to $target"
            }
            "disconnect" -> {
                (rest.getOrNull(1)?.let { listOf(serialOf(it)) } ?: connections.keys.toList()).forEach { connections.remove(it)?.close() }
                "disconnected"
            }
            "devices" -> "List of devices attached\n" + connections.filterValues { it.isOpen }.keys.joinToString("") { "$it\tdevice\n" }
            "shell" -> {
                // Without -s there must be exactly one entry in connections, open or closed; zero
                // or several give the error string.
                val target = serial ?: connections.keys.singleOrNull() ?: return "error: no devices/emulators found"
                // The shell words are joined again with single spaces, and sendKey is false, so a
                // shell command never prompts the TV.
                connection(target, sendKey = false).shell(rest.drop(1).joinToString(" "))
            }
            else -> "error: unknown command ${rest.joinToString(" ")}"
        }
    }

    /**
     * "tv" becomes "tv:5555", while "tv:5556" is kept as given.
     */
    private fun serialOf(host: String) = if (host.contains(':')) host else "$host:$DEFAULT_PORT"

    /** The open connection to [serial], made (and authorised) when there is none. */
    private fun connection(serial: String, sendKey: Boolean): Connection {
        // An open connection is reused; a closed one is replaced by a fresh handshake.
        connections[serial]?.takeIf { it.isOpen }?.let { return it }
        // A port that is not a number throws NumberFormatException, which reaches the caller's
        // error handling.
        val (host, port) = serial.substringBeforeLast(':') to serial.substringAfterLast(':').toInt()
        // The map is only updated after the constructor's handshake succeeds.
        return Connection(host, port, sendKey).also { connections[serial] = it }
    }

    /** One ADB transport: CNXN handshake (with AUTH when the TV asks), then shell streams. */
    private inner class Connection(host: String, port: Int, sendKey: Boolean) {
        /**
         * 5000 ms applies both to the connect and to each blocking read.
         */
        private val socket = Socket().apply { connect(InetSocketAddress(host, port), TIMEOUT_MS); soTimeout = TIMEOUT_MS }
        private val input = DataInputStream(socket.getInputStream())
        private val out: OutputStream = socket.getOutputStream()
        /**
         * Stream ids start at 1, and each shell call takes the next one.
         */
        private val localIds = AtomicInteger(1)

        val isOpen get() = !socket.isClosed

        init {
            try {
                send(CNXN, VERSION, MAX_DATA, "host::\u0000".toByteArray())
                var msg = read()
                var signed = false
                // Walk-through for a new phone: CNXN goes out, AUTH with a token comes back, the
                // token is signed, and a second AUTH means the key is not known. Then the public
                // key is offered, and the read timeout rises to 30 s while the user answers on the
                // TV; after acceptance CNXN arrives. Without sendKey, the second AUTH ends the
                // attempt.
                while (msg.command == AUTH) {
                    if (!signed) {
                        signed = true
                        send(AUTH, AUTH_SIGNATURE, 0, sign(msg.data))
                    } else if (sendKey) {
                        send(AUTH, AUTH_RSAPUBLICKEY, 0, publicKeyPayload())
                        socket.soTimeout = PAIR_TIMEOUT_MS
                    } else {
                        throw IllegalStateException("not authorised")
                    }
                    msg = read()
                }
                // After authentication, any reply other than CNXN counts as a failure.
                check(msg.command == CNXN) { "unexpected reply ${msg.command}" }
            } catch (e: Exception) {
                // The socket is closed before rethrowing, so a failed handshake leaves no open
                // socket behind.
                socket.close()
                throw e
            }
        }

        /**
         * Replies are not sorted by stream id, so two shells running at once on one socket would
         * mix their data; the lock keeps them in order.
         */
        @Synchronized
        fun shell(command: String): String {
            try {
                val local = localIds.getAndIncrement()
                send(OPEN, local, 0, "shell:$command\u0000".toByteArray())
                val text = StringBuilder()
                while (true) {
                    val msg = read()
                    // OKAY replies are ignored. Each WRTE is acknowledged with OKAY so the TV
                    // sends more, and CLSE is echoed back before the collected text is returned.
                    when (msg.command) {
                        OKAY -> Unit
                        WRTE -> {
                            // Decoded with the platform default charset.
                            text.append(String(msg.data))
                            send(OKAY, local, msg.arg0, ByteArray(0))
                        }
                        CLSE -> {
                            send(CLSE, local, msg.arg0, ByteArray(0))
                            return text.toString()
                        }
                        else -> throw IllegalStateException("unexpected reply ${msg.command}")
                    }
                }
            } catch (e: Exception) {
                // Any failure closes the socket, so the next connection() call builds a new
                // transport instead of reusing a broken one.
                socket.close()
                throw e
            }
        }

        fun close() = socket.close()

        private fun send(command: Int, arg0: Int, arg1: Int, data: ByteArray) {
            // The header is six little-endian ints: command, arg0, arg1, payload length, the sum
            // of the payload bytes taken as unsigned (bytes 0x01 and 0xff give 256), and the
            // bitwise inverse of command.
            val header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(command).putInt(arg0).putInt(arg1).putInt(data.size)
                .putInt(data.sumOf { it.toInt() and 0xff }).putInt(command.inv())
            out.write(header.array())
            out.write(data)
            out.flush()
        }

        private fun read(): Message {
            // readFully blocks until all 24 bytes arrive; it throws on end of stream or when the
            // socket timeout runs out.
            val header = ByteArray(24).also(input::readFully)
            val b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
            val command = b.int
            val arg0 = b.int
            val arg1 = b.int
            // The fourth int is the payload length; the last two header ints are not read.
            val data = ByteArray(b.int).also(input::readFully)
            return Message(command, arg0, arg1, data)
        }
    }

    private class Message(val command: Int, val arg0: Int, val arg1: Int, val data: ByteArray)

    /** PKCS#1 v1.5 signature of the TV's token, as adb signs it (SHA-1 DigestInfo prefix, token as the digest). */
    private fun sign(token: ByteArray): ByteArray =
        Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            /**
             * Encrypting with the private key under PKCS1Padding yields the padded signature
             * block; no hash is computed here, because the token itself is used as the digest.
             */
            init(Cipher.ENCRYPT_MODE, keys.private)
            doFinal(SHA1_DIGEST_INFO + token)
        }

    /** The public key in Android's adb format (mincrypt RSAPublicKey, base64) plus a name. */
    private fun publicKeyPayload(): ByteArray {
        val key = keys.public as RSAPublicKey
        // A 2048-bit key gives 64 words of 32 bits each, the size the generated key always has.
        val words = 2048 / 32
        val r32 = BigInteger.ONE.shiftLeft(32)
        val n = key.modulus
        // n0inv is -n⁻¹ mod 2³², taken from the lowest 32 bits of the modulus.
        val n0inv = r32.subtract(n.mod(r32).modInverse(r32)).toInt()
        // rr is (2²⁰⁴⁸)² mod n, the Montgomery constant the format stores next to the modulus.
        val rr = BigInteger.ONE.shiftLeft(2048).pow(2).mod(n)
        // Total size is 4 + 4 + 64·4·2 + 4 = 524 bytes: word count, n0inv, modulus words, rr words
        // and the exponent.
        val b = ByteBuffer.allocate(4 + 4 + words * 4 * 2 + 4).order(ByteOrder.LITTLE_ENDIAN).putInt(words).putInt(n0inv)
        // Writes the words least significant first, each as a little-endian int.
        fun putWords(v: BigInteger) = (0 until words).forEach { b.putInt(v.shiftRight(32 * it).mod(r32).toInt()) }
        putWords(n)
        putWords(rr)
        b.putInt(key.publicExponent.toInt())
        // The key is followed by a space, a name and a terminating NUL byte.
        return (Base64.getEncoder().encodeToString(b.array()) + " tvremote@android\u0000").toByteArray()
    }

    private fun loadOrCreateKeys(): KeyPair {
        val file = File(context.filesDir, "adbkey")
        val factory = KeyFactory.getInstance("RSA")
        val stored = runCatchingOrNull {
            // Only the PKCS#8 private key is stored; the public key is built again from its
            // modulus and public exponent.
            val private = factory.generatePrivate(PKCS8EncodedKeySpec(file.readBytes())) as java.security.interfaces.RSAPrivateCrtKey
            KeyPair(factory.generatePublic(RSAPublicKeySpec(private.modulus, private.publicExponent)), private)
        }
        // A missing or unreadable file leads to a new 2048-bit pair, which overwrites the file. If
        // the write fails, the lazy load fails and startAdb reports false.
        return stored ?: KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().also { file.writeBytes(it.private.encoded) }
    }

    private companion object {
        const val DEFAULT_PORT = 5555
        const val TIMEOUT_MS = 5000
        /**
         * Longer than TIMEOUT_MS to give the user time to accept the prompt on the TV.
         */
        const val PAIR_TIMEOUT_MS = 30000
        const val VERSION = 0x01000000
        /**
         * Sent as arg1 of CNXN as the largest payload this side accepts.
         */
        const val MAX_DATA = 256 * 1024
        const val CNXN = 0x4e584e43
        const val AUTH = 0x48545541
        const val OPEN = 0x4e45504f
        const val OKAY = 0x59414b4f
        const val WRTE = 0x45545257
        const val CLSE = 0x45534c43
        const val AUTH_SIGNATURE = 2
        const val AUTH_RSAPUBLICKEY = 3
        val SHA1_DIGEST_INFO = byteArrayOf(
            0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14,
        )
    }
}
