/*
 * Arithmetic modulo P = 2^521 − 1 on 17-word little-endian int arrays whose top word holds at most
 * 9 bits. Products and squares fill a 33-word buffer that reduce folds back using 2^521 ≡ 1. The
 * add-like operations end with one shared step: if the carry passes 0x1FF or the value equals P,
 * an increment plus mask subtracts P.
 */
package unnamed;
import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat512;
import org.bouncycastle.util.Pack;

import java.math.BigInteger;
import java.security.SecureRandom;

public class P521Field
{
    // P = 2^521 - 1, as 17 little-endian 32-bit words
    public static final int P16 = 0x1FF;
    public static final int[] MODULUS = new int[]{ 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
            0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
            0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x1FF };

    public static void add(int[] x, int[] y, int[] z)
    {
        int c = Nat.add(16, x, y, z) + x[16] + y[16];

        // Subtracting P is done by adding 1 and then dropping bit 521 through the mask. Example: a
        // sum of exactly P has all-ones low words and c = 0x1FF; inc wraps them to zero and
        // carries 1, so c = 0x200, which masks to 0.
        if (c > P16 || (c == P16 && Nat.eq(16, z, MODULUS)))
        {
            c += Nat.inc(16, z);
            c &= P16;
        }
        z[16] = c;
    }

    public static void addTo(int[] x, int[] z)
    {
        int c = Nat.addTo(16, x, z) + x[16] + z[16];

        if (c > P16 || (c == P16 && Nat.eq(16, z, MODULUS)))
        {
            c += Nat.inc(16, z);
            c &= P16;
        }
        z[16] = c;
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = Nat.fromBigInteger(521, x);
        if (Nat.eq(17, z, MODULUS))
        {
            Nat.zero(17, z);
        }
        return z;
    }

    /**
     * Halving mod 2^521 − 1 is a one-bit right rotation of the 521-bit value. The bit leaving word
     * 0 returns as bit 8 of the top word through c >>> 23, and x16's low bit enters the top of
     * word 15.
     */
    public static void half(int[] x, int[] z)
    {
        int x16 = x[16];
        int c = Nat.shiftDownBit(16, x, x16, z);
        z[16] = (c >>> 23) | (x16 >>> 1);
    }

    public static void inv(int[] x, int[] z)
    {
        Mod.checkedModOddInverse(MODULUS, x, z);
    }

    /**
     * Returns -1 when all 17 words are zero and 0 otherwise, without branching on the data. The
     * fold keeps d non-negative, so d - 1 goes negative only for d == 0.
     */
    public static int isZero(int[] x)
    {
        int d = 0;
        for (int i = 0; i < 17; ++i)
        {
            d |= x[i];
        }
        d = (d >>> 1) | (d & 1);
        return (d - 1) >> 31;
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] tt = Nat.create(33);
        multiplyWide(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyWide(int[] x, int[] y, int[] zz)
    {
        Nat512.mul(x, y, zz);
        int x16 = x[16];
        int y16 = y[16];
        zz[32] = Nat.mul31BothAdd(16, x16, y, y16, x, zz, 16) + (x16 * y16);
    }

    public static void negate(int[] x, int[] z)
    {
        if (0 != isZero(x))
        {
            Nat.sub(17, MODULUS, MODULUS, z);
        }
        else
        {
            Nat.sub(17, MODULUS, x, z);
        }
    }

    /**
     * Rejection sampling: 68 bytes fill 17 words and the top word is masked to 9 bits. Only the
     * value P itself fails lessThan and is redrawn.
     */
    public static void randomize(SecureRandom r, int[] z)
    {
        byte[] bb = new byte[68];
        do
        {
            r.nextBytes(bb);
            Pack.littleEndianToInt(bb, 0, z, 0, 17);
            z[16] &= P16;
        }
        while (0 == Nat.lessThan(17, z, MODULUS));
    }

    public static void randomNonZero(SecureRandom r, int[] z)
    {
        do
        {
            randomize(r, z);
        }
        while (0 != isZero(z));
    }

    /**
     * Splits the product into high part H (bits 521 and up, shifted down 9 bits into z) and low
     * part L. L's top 9 bits join xx32, and words 0–15 are added in, giving H + L before the
     * conditional subtraction.
     */
    public static void reduce(int[] xx, int[] z)
    {
        int xx32 = xx[32];
        int t0 = Nat.shiftDownBits(16, xx, 16, 9, xx32, z, 0);
        xx32 = (xx32 >>> 9) + (t0 >>> 23);
        int c = xx32 + Nat.addTo(16, xx, z);

        if (c > P16 || (c == P16 && Nat.eq(16, z, MODULUS)))
        {
            c += Nat.inc(16, z);
            c &= P16;
        }
        z[16] = c;
    }

    public static void reduceOnce(int[] z)
    {
        int z16 = z[16];
        int c = Nat.addWordTo(16, (z16 >>> 9), z);
        z16 = (z16 & P16) + c;

        if (z16 > P16 || (z16 == P16 && Nat.eq(16, z, MODULUS)))
        {
            z16 += Nat.inc(16, z);
            z16 &= P16;
        }
        z[16] = z16;
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = Nat.create(33);
        squareWide(x, tt);
        reduce(tt, z);
    }

    public static void squareN(int[] x, int n, int[] z)
    {
        int[] tt = Nat.create(33);
        squareWide(x, tt);
        reduce(tt, z);

        while (--n > 0)
        {
            squareWide(z, tt);
            reduce(tt, z);
        }
    }

    public static void squareWide(int[] x, int[] zz)
    {
        Nat512.square(x, zz);
        int x16 = x[16];
        // x16 << 1 supplies the doubled cross term between the top word and the low 16 words.
        zz[32] = Nat.mulWordAddTo(16, x16 << 1, x, 0, zz, 16) + (x16 * x16);
    }

    /**
     * A negative c means a borrow; dec followed by the mask adds P. Example: 0 − 1 leaves the low
     * words all ones with c = −1; dec gives ...FFFE with no further borrow, and −1 & 0x1FF =
     * 0x1FF, which is P − 1.
     */
    public static void subtract(int[] x, int[] y, int[] z)
    {
        int c = Nat.sub(16, x, y, z) + x[16] - y[16];
        if (c < 0)
        {
            c += Nat.dec(16, z);
            c &= P16;
        }
        z[16] = c;
    }

    /**
     * Doubling is a one-bit left rotation of the 521-bit value: x16 << 23 feeds bit 520 into bit
     * 0, and the bit leaving word 15 enters the top word before masking.
     */
    public static void twice(int[] x, int[] z)
    {
        int x16 = x[16];
        int c = Nat.shiftUpBit(16, x, x16 << 23, z);
        z[16] = ((x16 << 1) | c) & P16;
    }
}
