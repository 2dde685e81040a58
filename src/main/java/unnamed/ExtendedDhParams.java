package unnamed;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/**
 * {@link DHParameterSpec} that also carries the subgroup order, cofactor, private value length
 * and validation parameters.
 */
public class ExtendedDhParams
        extends DHParameterSpec {

    public fw2 toParams() {
        return new fw2(getP(), getG(), subgroupOrder, privateValueLength, getL(), cofactor, validation);
    }

    public final BigInteger cofactor;
    public final int privateValueLength;
    public final BigInteger subgroupOrder;
    /**
     * Stays null unless the instance is built from fw2.
     */
    public tw2 validation;


    public BigInteger getCofactor() {
        return cofactor;
    }

    public int getPrivateValueLength() {
        return privateValueLength;
    }

    public BigInteger getSubgroupOrder() {
        return subgroupOrder;
    }

    /**
     * Leaves the cofactor null and both lengths at 0.
     */
    public ExtendedDhParams(BigInteger p, BigInteger g, BigInteger q) {
        this(p, g, q, null, 0);
    }

    public ExtendedDhParams(BigInteger p, BigInteger g, BigInteger q, int l) {
        this(p, g, q, null, l);
    }

    /**
     * Leaves the private value length at 0.
     */
    public ExtendedDhParams(BigInteger p, BigInteger g, BigInteger q, BigInteger j, int l) {
        this(p, g, q, j, 0, l);
    }

    /**
     * Argument order differs here: subgroupOrder comes second and the generator third.
     */
    public ExtendedDhParams(BigInteger p, BigInteger subgroupOrder, BigInteger g, BigInteger j, int m, int l) {
        super(p, g, l);

        this.subgroupOrder = subgroupOrder;
        this.cofactor = j;
        this.privateValueLength = m;
    }

    public ExtendedDhParams(fw2 params) {
        // The fw2 values are mapped onto the six-argument order, then validation is copied.
        this(params.f(), params.g(), params.b(), params.c(), params.e(), params.d());
        this.validation = params.h();
    }
}
