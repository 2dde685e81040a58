/*
 * UTF-8 encoder and decoder for FlatBuffers that keeps one set of coder objects and one growable
 * byte buffer per thread. encodedLength encodes a sequence into that thread's buffer and returns
 * the byte count; encodeUtf8 then copies those bytes out, encoding again only when it receives a
 * different CharSequence reference. Calling encodedLength and then encodeUtf8 with the same object
 * on the same thread therefore encodes only once.
 */
package unnamed;
import com.google.flatbuffers.Utf8;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/**
 * UTF8 specific codec
 */
public class Utf8Codec extends Utf8
{
    /**
     * Kept per thread because CharsetEncoder and CharsetDecoder hold internal state and are not
     * meant for concurrent use.
     */
    public final static ThreadLocal<CodecBuffers> buffers = ThreadLocal.withInitial(
            (Supplier<CodecBuffers>) Utf8Codec::createBuffers
    );

    //创建编码解码器
    public static CodecBuffers createBuffers() {
      return new CodecBuffers();
    }

    //解码指定区间内的字节
    @Override
    public String decodeUtf8(final ByteBuffer buf, final int offset, final int length) {
        final CodecBuffers instance = buffers.get();
        // Reused by every decode on this thread, which is why it must be reset before each use.
        final CharsetDecoder decoder = instance.decoder;
        //将解码器复位
        decoder.reset();
        //复制缓冲区，以免改动原缓冲区的位置
        final ByteBuffer dup = buf.duplicate();
        ((Buffer) dup).position(offset);
        //设置读取的上限
        ((Buffer) dup).limit(offset + length);
        try {
            return decoder.decode(dup).toString();
        }
        catch (CharacterCodingException e) {
            // Malformed bytes make this decoder report an error, which is rethrown as an unchecked
            // exception.
            throw new IllegalArgumentException("Bad encoding", e);
        }
    }


    @Override
    public void encodeUtf8(final CharSequence cs, final ByteBuffer buf) {
        // The check compares references, so an equal but distinct string is encoded again.
        final CodecBuffers instance = buffers.get();

        // encode only if not already encoded
        if (instance.lastSequence != cs) encodedLength(cs);

        // transfer between buffers
        buf.put(instance.byteBuffer);
    }

    //编码
    @Override
    public int encodedLength(final CharSequence cs) {
        final CodecBuffers instance = buffers.get();

        //最多可能占用的字节
        int remainingEncodedLength = (int) (cs.length() * instance.encoder.maxBytesPerChar());

        //在对特定字符串编码之前请求更大的缓冲区
        if (instance.byteBuffer == null || instance.byteBuffer.capacity() < remainingEncodedLength) {
            // Sized for the worst case: UTF-8 allows up to 3 bytes per char, so 10 chars need 30
            // bytes but get 128, while 100 chars get 300; the buffer only grows, never shrinks.
            instance.byteBuffer = ByteBuffer.allocate(Math.max(128, remainingEncodedLength));
        }

        //在对特定字符串编码之前重置缓冲区
        ((Buffer) instance.byteBuffer).clear();

        //记录最后编码的字符序列
        instance.lastSequence = cs;

        //包装为CharBuffer
        final CharBuffer byteBuffer = cs instanceof CharBuffer ? (CharBuffer)cs : CharBuffer.wrap(cs);

        //对字符串进行编码
        final CoderResult encodeResult = instance.encoder.encode(byteBuffer,
                instance.byteBuffer, true);

        //异常处理
        if (encodeResult.isError()) {
            try {
                encodeResult.throwException();
            }
            catch (CharacterCodingException e) {
                // Reached for input such as an unpaired surrogate; overflow is not expected
                // because the buffer already fits the worst case.
                throw new IllegalArgumentException("bad character encoding", e);
            }
        }

        //翻转上面的输出缓冲区，准备从中读取
        ((Buffer) instance.byteBuffer).flip();

        // 计算len
        remainingEncodedLength = instance.byteBuffer.remaining();

        // After the flip, remaining is the exact byte count, e.g. "héllo" yields 6 because é takes
        // two bytes.
        return remainingEncodedLength;
    }

    public static class CodecBuffers {
        public final CharsetEncoder encoder;
        public final CharsetDecoder decoder;
        /**
         * Reference to the sequence whose bytes byteBuffer currently holds, checked by encodeUtf8.
         */
        public CharSequence lastSequence = null;
        public ByteBuffer byteBuffer = null;

        public CodecBuffers() {
            final Charset utf8 = StandardCharsets.UTF_8;
            encoder = utf8.newEncoder();
            decoder = utf8.newDecoder();
        }
    }
}
