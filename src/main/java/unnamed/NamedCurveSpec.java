/*
 * Elliptic-curve parameters tagged with a curve name and a seed. The one-argument constructor
 * derives the parameters from the name through a24.i and takes the seed from h03.v().
 */
package unnamed;

import java.security.spec.ECParameterSpec;

/**
 * ECParameterSpec that includes the curve name used.
 */
public class NamedCurveSpec
    extends ECParameterSpec
{
    public final n24 curveName;
    public final byte[] seed;

    public NamedCurveSpec(n24 curveName)
    {
        this(curveName, a24.i(curveName), h03.v());
    }

    public NamedCurveSpec(n24 curveName, ECParameterSpec spec, byte[] seed)
    {
        super(spec.getCurve(), spec.getGenerator(), spec.getOrder(), spec.getCofactor());

        this.curveName = curveName;
        this.seed = p60.p(seed);
    }

    public byte[] getSeed()
    {
        return p60.p(seed);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof NamedCurveSpec)
        {
            NamedCurveSpec other = (NamedCurveSpec)o;

            // Only the name is compared, so two specs with the same name but different curve data
            // or seed are equal, and hashCode agrees.
            return this.curveName.equals(other.curveName);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return this.curveName.hashCode();
    }
}
