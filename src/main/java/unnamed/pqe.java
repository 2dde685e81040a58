/*
 * Models a source that produces marks through a(), plus c, which narrows those marks to u42. b
 * implements c with a shared instance b_3 that reads a long from na9.b_3.e() and wraps it in
 * pqe.b.a. pqe.b.a holds that single long and answers most u42 calls by passing it to a static
 * helper of its own class, which forwards arithmetic to na9.b_3 and checks to o04. Shifting by a
 * duration builds a new pqe.b.a, while subtraction and equality accept only other pqe.b.a
 * instances and compare nothing but the stored reading.
 */
package unnamed;

@hvf(markerClass = zp4.class)
@wfd(version = "1.9")
public interface pqe {
    /**
     * Exposes the shared a instance as a constant on the interface.
     */
    @ys9
    a a_4 = a.a;

    @ys9
    lqe a();

    final class a {
        public static final a a = new a();
    }

    final class b implements pqe.c {
        @ys9
        public static final pqe.b b_3 = new pqe.b();

        @Override
        public u42 a() {
            return pqe.b.a.e(b());
        }

        public long b() {
            return na9.b_3.e();
        }

        @Override
        @ys9
        public String toString() {
            return na9.b_3.toString();
        }

        @q87
        @hvf(markerClass = zp4.class)
        @wfd(version = "1.9")
        public static final class a implements u42 {
            /**
             * The only state: equals, hashCode and toString read just this long, and since it is
             * final, an instance never changes.
             */
            public final long a_4;

            public a(long reading) {
                this.a_4 = reading;
            }

            /**
             * Unlike N, this passes duration through o04.U0 before calling na9.b_3.b; j() takes
             * this path and g() takes N.
             */
            public static long E(long reading, long duration) {
                return na9.b_3.b(reading, o04.U0(duration));
            }

            /**
             * Throws IllegalArgumentException naming both operands when other is not a pqe.b.a;
             * otherwise returns the difference of the two readings computed by x().
             */
            public static long J(long reading, @ys9 u42 other) {
                ks6.p(other, "other");
                if (!(other instanceof pqe.b.a)) {
                    throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                            + P(reading) + " and " + other);
                }
                return x(reading, ((pqe.b.a) other).Q());
            }

            public static long N(long reading, long duration) {
                return na9.b_3.b(reading, duration);
            }

            public static String P(long reading) {
                return "ValueTimeMark(reading=" + reading + ")";
            }

            public static final pqe.b.a e(long reading) {
                return new pqe.b.a(reading);
            }

            /**
             * Compares two readings by handing their x() difference and o04.c.W() to o04.k.
             */
            public static final int f(long reading, long other) {
                return o04.k(x(reading, other), o04.c.W());
            }

            /**
             * Wraps the reading in a new instance only so that compareTo, which delegates to
             * u42.a.a, can be reused.
             */
            public static int h(long reading, @ys9 u42 other) {
                ks6.p(other, "other");
                return e(reading).compareTo(other);
            }

            public static long i(long reading) {
                return reading;
            }

            public static long k(long reading) {
                return na9.b_3.d(reading);
            }

            /**
             * Equal only to another pqe.b.a with the same reading: l(5, e(5)) is true and l(5,
             * "5") is false; w() hashes that same long, which keeps hashCode consistent with
             * equals.
             */
            public static boolean l(long reading, Object other) {
                if (!(other instanceof pqe.b.a)) {
                    return false;
                }
                return reading == ((pqe.b.a) other).Q();
            }

            public static final boolean o(long reading, long other) {
                return reading == other;
            }

            /**
             * s and t negate each other over o04.A0 of k(reading), so d() and c() always give
             * opposite answers for the same mark.
             */
            public static boolean s(long reading) {
                return o04.A0(k(reading));
            }

            public static boolean t(long reading) {
                return !o04.A0(k(reading));
            }

            public static int w(long reading) {
                return Long.hashCode(reading);
            }

            public static final long x(long reading, long other) {
                return na9.b_3.c(reading, other);
            }

            public long C(long duration) {
                return E(a_4, duration);
            }

            @Override
            public int compareTo(@ys9 u42 other) {
                return u42.a.a(this, other);
            }

            public long K(long duration) {
                return N(a_4, duration);
            }

            public final long Q() {
                return a_4;
            }

            @Override
            public long a() {
                return k(a_4);
            }

            @Override
            public boolean c() {
                return t(a_4);
            }

            @Override
            public boolean d() {
                return s(a_4);
            }

            @Override
            public boolean equals(Object other) {
                return l(a_4, other);
            }

            /**
             * Each shift returns a new mark and leaves this one unchanged.
             */
            @Override
            public u42 g(long duration) {
                return e(K(duration));
            }

            @Override
            public int hashCode() {
                return w(a_4);
            }

            @Override
            public u42 j(long duration) {
                return e(C(duration));
            }

            /**
             * other must be non-null, as ks6.p checks, and must be a pqe.b.a, or J throws.
             */
            @Override
            public long q(@ys9 u42 other) {
                ks6.p(other, "other");
                return J(a_4, other);
            }

            @Override
            public String toString() {
                return P(a_4);
            }
        }
    }

    /**
     * Narrows a() to return u42, which the override rules require to be assignable to lqe.
     */
    @hvf(markerClass = zp4.class)
    @wfd(version = "1.9")
    interface c extends pqe {
        @ys9
        u42 a();
    }
}
