/*
 * Arithmetic modulo the value held in P_LIMBS, on numbers stored as seven 32-bit words with the
 * least significant word first, plus fourteen-word products. Each operation works through
 * BouncyCastle's Nat and Nat224 helpers. It then brings the result back below the modulus with
 * reduceOnce or increment, or with reduce for full products. The wide methods keep fourteen-word
 * values under P_LIMBS_WIDE by adding or subtracting ORDER_LIMBS.
 */
package unnamed;
import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat224;
import org.bouncycastle.util.Pack;

import java.math.BigInteger;
import java.security.SecureRandom;

public class P224Field
{
    /**
     * Its top word is all ones, so any value at or above it has z[6] == -1. The methods below test
     * that word before the full Nat224.gte comparison.
     */
    public static final int[] P_LIMBS = {1, 0, 0, -1, -1, -1, -1};
    public static final int[] P_LIMBS_WIDE = {1, 0, 0, -2, -1, -1, 0, 2, 0, 0, -2, -1, -1, -1};
    public static final int[] ORDER_LIMBS = {
        -1, -1, -1, 1, 0, 0, -1, -3, -1, -1, 1
    };

    public static final int NEG_ONE_A = -1;
    public static final int NEG_ONE_B = -1;

    /**
     * Masks a sign-extended int to its unsigned 32-bit value inside a long, so word sums can carry
     * through bit 32.
     */
    public static final long UINT32_MASK = 0xFFFFFFFFL;

    public static void add(int[] x, int[] y, int[] z)
    {
        // A carry out of word 6, or a sum at or above the modulus, triggers a single reduceOnce.
        if (Nat224.add(x, y, z) != 0 || (z[6] == -1 && Nat224.gte(z, P_LIMBS)))
        {
            reduceOnce(z);
        }
    }

    public static void addWide14(int[] x, int[] y, int[] z)
    {
        // On a carry, or a result at or above P_LIMBS_WIDE, ORDER_LIMBS is added into the low
        // eleven words and any carry moves on from word 11; addWide below does the same.
        if (Nat.add(14, x, y, z) != 0 || (z[13] == -1 && Nat
            .gte(14, z, P_LIMBS_WIDE)))
        {
            int[] order = ORDER_LIMBS;
            if (Nat.addTo(order.length, order, z) != 0)
            {
                Nat.incAt(14, z, order.length);
            }
        }
    }

    public static void copyReduced(int[] xs, int[] zs)
    {
        // Writes xs plus one into zs, then reduces once if that carries out or reaches the
        // modulus.
        if (Nat.inc(7, xs, zs) != 0 || zs[6] == -1 && Nat224.gte(zs, P_LIMBS))
        {
            reduceOnce(zs);
        }
    }

    public static void reduceOnce(int[] z)
    {
        // Takes 1 from word 0, and only when that borrows does it carry the borrow through words 1
        // and 2. It then adds 1 at word 3 and, if that carries, increments from word 4 up,
        // discarding any carry out of the top word.
        long c = (z[0] & UINT32_MASK) - 1;
        z[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c += (z[1] & UINT32_MASK);
            z[1] = (int)c;
            c >>= 32;
            c += (z[2] & UINT32_MASK);
            z[2] = (int)c;
            c >>= 32;
        }
        c += (z[3] & UINT32_MASK) + 1;
        z[3] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            Nat.incAt(7, z, 4);
        }
    }

    public static int[] fromBigInteger(final BigInteger n)
    {
        int[] r = Nat224.fromBigInteger(n);
        // One subtraction is enough for any seven-word input: the modulus's top word is all ones,
        // so twice the modulus exceeds 2^224.
        if (r[6] == -1 && Nat224.gte(r, P_LIMBS))
        {
            Nat224.subFrom(P_LIMBS, r);
        }
        return r;
    }

    /**
     * For odd x the modulus is added first; its word 0 is 1, so the sum is even. The carry out of
     * that addition goes to Nat.shiftDownBit with the sum.
     */
    public static void halve(int[] x, int[] z)
    {
        if ((x[0] & 1) == 0)
        {
            Nat.shiftDownBit(7, x, 0, z);
        }
        else
        {
            Nat.shiftDownBit(7, z, Nat224.add(x, P_LIMBS, z));
        }
    }

    public static void multiplyReduce(int[] x, int[] y, int[] z)
    {
        // createExt supplies the fourteen-word buffer the full product needs before reduce folds
        // it to seven words.
        int[] tt = Nat224.createExt();
        Nat224.mul(x, y, tt);
        reduce(tt, z);
    }

    public static void addWide(int[] x, int[] y, int[] z)
    {
        if (Nat.add(14, x, y, z) != 0 || (z[13] == -1 && Nat.gte(14, z, P_LIMBS_WIDE)))
        {
            int[] order = ORDER_LIMBS;
            if (Nat.addTo(order.length, order, z) != 0)
            {
                Nat.incAt(14, z, order.length);
            }
        }
    }

    public static void negate(int[] x, int[] z)
    {
        if (0 != isZero(x))
        {
            // Zero maps to P minus P, so the result is zero rather than the modulus itself.
            Nat224.sub(P_LIMBS, P_LIMBS, z);
        }
        else
        {
            Nat224.sub(P_LIMBS, x, z);
        }
    }

    /**
     * Draws that Nat.lessThan rejects are redrawn rather than reduced, since reducing would skew the
     * distribution.
     */
    public static void generateRandom(SecureRandom random, int[] z)
    {
        // The 28 bytes fill the seven words, read little-endian.
        byte[] buf = new byte[7*4];

        do
        {
            random.nextBytes(buf);
            Pack.littleEndianToInt(buf, 0, z, 0, 7);
        }
        while (Nat.lessThan(7, z, P_LIMBS) == 0);
    }

    public static void generateNonZeroRandom(SecureRandom random, int[] z)
    {
        do
        {
            // This loop also redraws zero, so the result lies from 1 up to one below the modulus.
            generateRandom(random, z);
        }
        while (0 != isZero(z));
    }

    public static void reduce(int[] xx, int[] z)
    {
        // Words 7 to 13 are the high half. Each is read as an unsigned long and added or
        // subtracted at the low positions, with cc carrying a signed running total from word to
        // word.
        long xx10 = xx[10] & UINT32_MASK;
        long xx11 = xx[11] & UINT32_MASK;
        long xx12 = xx[12] & UINT32_MASK;
        long xx13 = xx[13] & UINT32_MASK;

        long t0 = (xx[7] & UINT32_MASK) + xx11 + NEG_ONE_A;
        long t1 = (xx[8] & UINT32_MASK) + xx12;
        long t2 = (xx[9] & UINT32_MASK) + xx13;

        long cc = (xx[0] & UINT32_MASK) - t0;
        long z0 = cc & UINT32_MASK;
        cc >>= 32;
        cc += (xx[1] & UINT32_MASK) - t1;
        int z1 = z[1] = (int)cc;
        cc >>= 32;
        cc += (xx[2] & UINT32_MASK) - t2;
        int z2 = z[2] = (int)cc;
        cc >>= 32;
        cc += (xx[3] & UINT32_MASK) + t0 - xx10;
        long z3 = cc & UINT32_MASK;
        cc >>= 32;
        cc += (xx[4] & UINT32_MASK) + t1 - xx11;
        z[4] = (int)cc;
        cc >>= 32;
        cc += (xx[5] & UINT32_MASK) + t2 - xx12;
        z[5] = (int)cc;
        cc >>= 32;
        cc += (xx[6] & UINT32_MASK) + xx10 - xx13;
        z[6] = (int)cc;
        cc >>= 32;
        cc += 1;

        // Fold the final carry back in: subtract it at limb 0 and add it at limb 3
        z3 += cc;
        long t = z0 - cc;
        z[0] = (int)t;
        t >>= 32;
        if (t != 0)
        {
            t += (z1 & UINT32_MASK);
            z[1] = (int)t;
            t >>= 32;
            t += (z2 & UINT32_MASK);
            z[2] = (int)t;
            t >>= 32;
            z3 += t;
        }
        z[3] = (int)z3;
        // One reduceOnce finishes the job in two cases: word 3 carried and incrementing words 4 to
        // 6 carries out as well, or the result is at or above the modulus.
        if ((z3 >> 32 != 0L && Nat.incAt(7, z, 4) != 0) || (z[6] == -1 && Nat224.gte(z, P_LIMBS)))
        {
            reduceOnce(z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        // A borrow means the difference wrapped below zero. increment then adds 1 at word 0 and
        // takes 1 at word 3, which are reduceOnce's steps reversed.
        if (Nat224.sub(x, y, z) != 0)
        {
            increment(z);
        }
    }

    public static void subtractInt(final int xx1, int[] z)
    {
        // When xx1 is zero the word updates are skipped and only the final range check runs.
        long zz0 = 0;
        if (xx1 != 0)
        {
            long x = xx1 & UINT32_MASK;
            long cc = (z[0] & UINT32_MASK) - x;
            z[0] = (int)cc;
            cc >>= 32;
            if (cc != 0)
            {
                cc += (z[1] & UINT32_MASK);
                z[1] = (int)cc;
                cc >>= 32;
                cc += (z[2] & UINT32_MASK);
                z[2] = (int)cc;
                cc >>= 32;
            }
            cc += (z[3] & UINT32_MASK) + x;
            z[3] = (int)cc;
            cc >>= 32;
            zz0 = cc;
        }
        if ((zz0 != 0L && 0 != Nat.incAt(7, z, 4)) ||
            (z[6] == -1 && Nat224.gte(z, P_LIMBS)))
        {
            reduceOnce(z);
        }
    }

    public static void subtractWide(int[] x, int[] y, int[] z)
    {
        // On a borrow, ORDER_LIMBS is subtracted from the low eleven words, and a further borrow
        // is taken from word 11 upward.
        if (Nat.sub(14, x, y, z) != 0)
        {
            int[] order = ORDER_LIMBS;
            if (Nat.subFrom(order.length, order, z) != 0)
            {
                Nat.decAt(14, z, order.length);
            }
        }
    }

    public static void twice(int[] x, int[] z)
    {
        // Shifts left by one bit. A bit shifted out of word 6, or a result at or above the
        // modulus, triggers reduceOnce.
        if ((0 != Nat.shiftUpBit(7, x, 0, z)) || (z[6] == -1 && Nat224.gte(z, P_LIMBS)))
        {
            reduceOnce(z);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = Nat224.createExt();
        Nat224.square(x, tt);
        reduce(tt, z);
    }

    public static void squareN(int[] x, int n, int[] z)
    {
        // Squares at least once: an n of 0 or below still gives one squaring, and n of 3 squares x
        // three times, reducing each product before the next squaring.
        int[] tt = Nat224.createExt();
        Nat224.square(x, tt);
        for (;;)
        {
            reduce(tt, z);
            if (--n <= 0)
            {
                break;
            }

            Nat224.square(z, tt);
        }
    }

    public static void invert(int[] x, int[] z)
    {
        Mod.checkedModOddInverse(P_LIMBS, x, z);
    }

    public static void increment(int[] z)
    {
        // The carry out of words 0 to 2 can only offset the 1 taken at word 3, so c ends nonzero
        // only when word 3 goes below zero, and then words 4 and up are decremented.
        long c = (z[0] & UINT32_MASK) + 1;
        z[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c += (z[1] & UINT32_MASK);
            z[1] = (int)c;
            c >>= 32;
            c += (z[2] & UINT32_MASK);
            z[2] = (int)c;
            c >>= 32;
        }
        c += (z[3] & UINT32_MASK) - 1;
        z[3] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            Nat.decAt(7, z, 4);
        }
    }

    public static int isZero(int[] x)
    {
        int d = 0;
        for (int i=0; i<7; ++i)
        {
            d |= x[i];
        }
        // Returns -1 when all seven words are zero and 0 otherwise, with no branch on the data.
        // Folding d's top bit down keeps it non-negative and nonzero exactly when it was nonzero,
        // so (d - 1) >> 31 is -1 only for d == 0; for example d = 5 becomes 3, and 2 >> 31 is 0.
        d = (d >>> 1) | (d & 1);
        return (d - 1) >> 31;
    }
}
