/*
 * Implements point arithmetic for an f44.c subclass whose coordinates are oqc values holding int
 * arrays, combined through static helpers of nqc, kj9 and uj9. M() and a() do the arithmetic on
 * scratch arrays requested from kj9 on each call and build new pqc objects on the curve returned
 * by i(). A(), K() and N() are composed from those two methods. Shortcuts return this, the other
 * operand or curve.w() when v() or a j() check holds, so callers may get back an existing object
 * rather than a new one.
 */
package unnamed;

public class pqc extends f44.c {

    public pqc(d24 curve, s24 x, s24 y) {
        super(curve, x, y);
    }

    @Override
    public f44 A() {
        if (v()) {
            return this;
        }
        // Keeps the curve, x and the z array, replacing only y by c.n().
        return new pqc(a, b, c.n(), d);
    }

    @Override
    public f44 K() {
        // Composes M() with a(this), that is doubling and then adding the operand itself; returns
        // this unchanged when v() or c.j() holds.
        if (!v() && !c.j()) {
            return M().a(this);
        }
        return this;
    }

    // Point doubling in Jacobian coordinates.
    @Override
    public f44 M() {
        if (v()) {
            return this;
        }

        d24 curve = i();

        // When Y1.j() holds, the result goes straight to curve.w() before any arithmetic is done.
        oqc Y1 = (oqc) c;
        if (Y1.j()) {
            return curve.w();
        }

        oqc X1 = (oqc) b;
        oqc Z1 = (oqc) d[0];

        int[] t1 = kj9.j();
        int[] t2 = kj9.j();
        int[] t3 = kj9.j();
        nqc.p(Y1.g, t3);
        int[] t4 = kj9.j();
        nqc.p(t3, t4);

        // When Z1.i() holds, Z1.g stands in directly for its nqc.p image, saving one call; the Z3
        // step below likewise skips multiplying by Z1.g.
        boolean Z1IsOne = Z1.i();
        int[] Z1Squared = Z1.g;
        if (!Z1IsOne) {
            nqc.p(Z1Squared, t2);
            Z1Squared = t2;
        }

        nqc.s(X1.g, Z1Squared, t1);
        nqc.a(X1.g, Z1Squared, t2);
        nqc.i(t2, t1, t2);
        nqc.o(kj9.b(t2, t2, t2), t2);

        nqc.i(t3, X1.g, t3);
        nqc.o(uj9.E0(4, t3, 2, 0), t3);
        // t4 is not read after this line, so it is free to seed X3 next; t1, t2 and t3 now hold
        // the values X3 and Y3 are built from.
        nqc.o(uj9.H0(4, t4, 3, 0, t1), t1);

        oqc X3 = new oqc(t4);
        nqc.p(t2, X3.g);
        nqc.s(X3.g, t3, X3.g);
        nqc.s(X3.g, t3, X3.g);

        oqc Y3 = new oqc(t3);
        nqc.s(t3, X3.g, Y3.g);
        nqc.i(Y3.g, t2, Y3.g);
        nqc.s(Y3.g, t1, Y3.g);

        oqc Z3 = new oqc(t2);
        nqc.u(Y1.g, Z3.g);
        if (!Z1IsOne) {
            nqc.i(Z3.g, Z1.g, Z3.g);
        }

        return new pqc(curve, X3, Y3, new s24[]{Z3});
    }

    @Override
    public f44 N(f44 b) {
        // The same object on both sides goes to K(), which is M().a(this), so both this branch and
        // the final line compute M() followed by a().
        if (this == b) {
            return K();
        }
        if (v()) {
            return b;
        }
        if (b.v()) {
            return M();
        }
        // Returns b unchanged when c.j() holds, without doubling this.
        if (c.j()) {
            return b;
        }
        return M().a(b);
    }

    // Point addition in Jacobian coordinates.
    @Override
    public f44 a(f44 b) {
        if (v()) {
            return b;
        }
        if (b.v()) {
            return this;
        }
        // This checks object identity, not value: equal coordinates in different objects go on to
        // the general formula, where the kj9.x checks below decide the path.
        if (this == b) {
            return M();
        }

        d24 curve = i();

        oqc X1 = (oqc) this.b, Y1 = (oqc) c;
        oqc X2 = (oqc) b.q(), Y2 = (oqc) b.r();
        oqc Z1 = (oqc) d[0];
        oqc Z2 = (oqc) b.s(0);

        int[] tt1 = kj9.l();
        int[] t1 = kj9.j();
        int[] t2 = kj9.j();
        int[] t3 = kj9.j();

        boolean Z1IsOne = Z1.i();
        int[] U2, S2;
        // When Z1.i() holds, X2.g and Y2.g serve as U2 and S2 without products; otherwise both are
        // scaled by nqc.p of Z1.g and by its product with Z1.g.
        if (Z1IsOne) {
            U2 = X2.g;
            S2 = Y2.g;
        } else {
            nqc.p(Z1.g, t2);
            nqc.i(t2, X2.g, t1);
            nqc.i(t2, Z1.g, t2);
            nqc.i(t2, Y2.g, t2);
            U2 = t1;
            S2 = t2;
        }

        boolean Z2IsOne = Z2.i();
        int[] U1, S1;
        if (Z2IsOne) {
            U1 = X1.g;
            S1 = Y1.g;
        } else {
            nqc.p(Z2.g, t3);
            nqc.i(t3, X1.g, tt1);
            nqc.i(t3, Z2.g, t3);
            nqc.i(t3, Y1.g, t3);
            U1 = tt1;
            S1 = t3;
        }

        // Scratch arrays are reused in a set order from here on: when Z1 is not one, U2 lives in
        // t1 and is read by the first nqc.s before the second overwrites t1, and S2 in t2 is read
        // before t2 is reused below.
        int[] H = kj9.j();
        nqc.s(U1, U2, H);
        nqc.s(S1, S2, t1);

        // If kj9.x holds for H, the general formula is abandoned: M() is returned when it also
        // holds for t1, and curve.w() otherwise.
        if (kj9.x(H)) {
            if (kj9.x(t1)) {
                return M();
            }
            return curve.w();
        }

        nqc.p(H, t2);
        int[] G = kj9.j();
        nqc.i(t2, H, G);
        nqc.i(t2, U1, t2);
        nqc.k(G, G);
        // tt1 is overwritten only after U1, which lives in tt1 when Z2 is not one, has been
        // consumed by the nqc.i call above; S1 in t3 is likewise read here before t3 seeds X3.
        kj9.A(S1, G, tt1);
        nqc.o(kj9.b(t2, t2, G), G);

        oqc X3 = new oqc(t3);
        nqc.p(t1, X3.g);
        nqc.s(X3.g, G, X3.g);

        oqc Y3 = new oqc(G);
        nqc.s(t2, X3.g, Y3.g);
        nqc.j(Y3.g, t1, tt1);
        nqc.n(tt1, Y3.g);

        // Z3 starts from H and is multiplied by Z1.g and Z2.g only for those that are not one.
        oqc Z3 = new oqc(H);
        if (!Z1IsOne) {
            nqc.i(Z3.g, Z1.g, Z3.g);
        }
        if (!Z2IsOne) {
            nqc.i(Z3.g, Z2.g, Z3.g);
        }

        s24[] zs = {Z3};

        return new pqc(curve, X3, Y3, zs);
    }

    @Override
    public f44 d() {
        // Builds a new pqc with a null curve from the values of f() and g(), without a z array.
        return new pqc(null, f(), g());
    }

    public pqc(d24 curve, s24 x, s24 y, s24[] zs) {
        super(curve, x, y, zs);
    }
}
