/*
 * Multiplies a point by a BigInteger scalar through a signed digit expansion. c accepts only f44.b
 * points, reads parameters from the point's curve, and passes them to multiplyWtnaf, where dse
 * turns the scalar into a digit array. wtnafMultiply then evaluates those digits against
 * precomputed points and their negations, stored through the curve's E call under PRECOMP_NAME.
 */
package unnamed;

import java.math.BigInteger;

public class WTauNafMultiplier extends v3 {

    public static final String PRECOMP_NAME = "bc_wtnaf";

    public static f44.b wtnafMultiply(f44.b p, byte[] k) {
        int acu, i, j, u;
        f44.b _k = p;

        d24 field = (d24.b) _k.i();
        byte mu = field.o().v().byteValue();

        // Keeps an existing suf entry and otherwise builds one from dse.f(p, mu), so later calls
        // on this curve can reuse it.
        d2b cparams = field.E(_k, "bc_wtnaf", new c2b() {
            @Override
            public d2b a(d2b cparams) {
                if (cparams instanceof suf) {
                    return cparams;
                }
                suf params = new suf();
                params.b(dse.f(p, mu));
                return params;
            }
        });
        suf tnaf = (suf) cparams;
        f44.b[] pu = tnaf.a();
        f44.b[] puNeg = new f44.b[pu.length];
        for (int l = 0; l < pu.length; l++) {
            puNeg[l] = (f44.b) pu[l].A();
        }


        f44.b q = (f44.b) _k.i().w();
        acu = 0;
        // Digits are read from the last index down, and acu counts steps since the last addition.
        // Each nonzero digit u adds pu[u>>>1], or puNeg[(-u)>>>1] when negative. For {3, 0, -1}:
        // i=2 gives P(1) then adds puNeg[0], i=1 is zero, and i=0 gives P(2) then adds pu[1].
        for (i = k.length - 1; i >= 0; i--) {
            acu++;
            u = k[i];
            if (u != 0) {
                if (u > 0) {
                    j = u >>> 1;
                    q = (f44.b) q.P(acu).a(pu[j]);
                } else {
                    j = (-u) >>> 1;
                    q = (f44.b) q.P(acu).a(puNeg[j]);
                }

                acu = 0;
            }
        }

        // Zero digits after the last addition still need their P steps, applied here in one call.
        if (acu > 0)
            q = (f44.b) q.P(acu);

        return q;
    }

    @Override
    public f44 c(f44 f, BigInteger k) {
        if (!(f instanceof f44.b))
            throw new IllegalArgumentException("Only ECPoint.AbstractF2m can be "
                    + "used in WTauNafMultiplier");

        f44.b ap = (f44.b) f;
        d24.b fp = (d24.b) ap.i();
        int m = fp.v();
        byte a = fp.o().v().byteValue();
        byte s = dse.c(a);
        hdg hdg = dse.p(k,
                m, a, fp.K(), s,
                (byte) 10);
        return multiplyWtnaf(ap, hdg, a, s);
    }

    public final f44.b multiplyWtnaf(f44.b p, hdg hdg,
                                         byte mu, byte s) {
        hdg[] alpha = (mu == 0) ? dse.f
                : dse.h;

        BigInteger tw = dse.j(s, 4);

        byte[] us = dse.t(s, hdg, (byte) 4,
                BigInteger.valueOf(16), tw, alpha);

        return wtnafMultiply(p, us);
    }
}
