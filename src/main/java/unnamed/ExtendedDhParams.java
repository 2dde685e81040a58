package unnamed;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHValidationParameters;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/**
 * {@link DHParameterSpec} that also carries the subgroup order, cofactor, private value length
 * and validation parameters.
 */
public class ExtendedDhParams
        extends DHParameterSpec {

    public DHParameters toParams() {
        return new DHParameters(getP(), getG(), subgroupOrder, privateValueLength, getL(), cofactor, validation);
    }

    public final BigInteger cofactor;
    public final int privateValueLength;
    public final BigInteger subgroupOrder;
    /**
     * Stays null unless the instance is built from DHParameters.
     */
    public DHValidationParameters validation;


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
        this(p, q, g, j, 0, l);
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

    public ExtendedDhParams(DHParameters params) {
        // The DHParameters values are mapped onto the six-argument order, then validation is copied.
        this(params.getP(), params.getQ(), params.getG(), params.getJ(), params.getM(), params.getL());
        this.validation = params.getValidationParameters();
    }
}
