package unnamed;

public class ChaChaUtil
{
    public static void encryptBlock(q16 engine, byte[] buffer, int bufferOff, byte[] baseIV, mye.a chunk)
    {
        byte[] iv = new byte[40];

        for (int i = 0; i < 32; i++)
        {
            iv[i] = baseIV[i];
        }

        // Shift binds tighter than OR, so this is a | (b << 4); a = 1, b = 2 gives 33.
        long blockNumber = chunk.a | chunk.b << 4;
        // Bytes 32 to 39 of the 40-byte IV are filled from this value; bytes 0 to 31 come from
        // baseIV.
        cea.F(chunk.c << 59 | blockNumber, iv, 32);

        engine.f(buffer, bufferOff, iv, 40);
    }

    public static void streamTransform(byte[] out, int outOff, long dataLen, byte[] baseKey, int baseKeyLength)
    {
        byte[] iv = new byte[8];

        cxd cipher = new rr1(12);
        be7 key = new be7(baseKey, baseKeyLength, 32);
        aia params = new aia(key, iv);

        cipher.a(true, params);
        // Transforms out in place: input and output are the same range.
        cipher.d(out, outOff, (int)dataLen, out, outOff);
    }
}
