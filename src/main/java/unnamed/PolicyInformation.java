/*
 * Models an X.509 policy entry as an object identifier plus an optional sequence of qualifiers,
 * parsed from or encoded to an ASN.1 SEQUENCE. getInstance accepts an existing instance or
 * anything ASN1Sequence.getInstance can convert. toASN1Primitive writes the identifier, then the
 * qualifiers only when they are non-null, so a one-element sequence round-trips without them.
 */
package unnamed;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;

public class PolicyInformation extends ASN1Object {

    public ASN1ObjectIdentifier policyIdentifier;
    public ASN1Sequence policyQualifiers;

    public PolicyInformation(ASN1Sequence seq) {
        // Only one or two elements are accepted, the identifier then the optional qualifiers; a
        // three-element sequence, for example, throws here.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        policyIdentifier = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1) {
            policyQualifiers = ASN1Sequence.getInstance(seq.getObjectAt(1));
        }
    }

    public static PolicyInformation getInstance(Object obj) {
        // A null argument passes straight through, so callers get null back rather than an
        // exception.
        if (obj instanceof PolicyInformation || obj == null) {
            return (PolicyInformation) obj;
        }

        return new PolicyInformation(ASN1Sequence.getInstance(obj));
    }

    /**
     * Leaves policyQualifiers null, so encoding emits a one-element sequence and toString adds no
     * bracket list.
     */
    public PolicyInformation(ASN1ObjectIdentifier policyIdentifier) {
        this.policyIdentifier = policyIdentifier;
    }

    /**
     * Constructor
     *
     * @param policyIdentifier PolicyIdentifier
     * @param policyQualifiers PolicyQualifiers
     */
    public PolicyInformation(ASN1ObjectIdentifier policyIdentifier, ASN1Sequence policyQualifiers) {
        this.policyIdentifier = policyIdentifier;
        this.policyQualifiers = policyQualifiers;
    }

    public ASN1ObjectIdentifier getPolicyIdentifier() {
        return policyIdentifier;
    }

    public ASN1Sequence getPolicyQualifiers() {
        return policyQualifiers;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // A capacity of two matches the most elements ever added.
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(policyIdentifier);
        if (policyQualifiers != null) {
            v.add(policyQualifiers);
        }

        return new DERSequence(v);
    }

    @Override
    public String toString() {
        StringBuffer p = new StringBuffer();
        p.append("Policy information: ");
        p.append(policyIdentifier);
        if (policyQualifiers != null) {
            StringBuffer pq = new StringBuffer();
            // Each element must convert to PolicyQualifierInfo; the items are joined with ", ", so
            // two qualifiers print as "[a, b]".
            for(int i = 0; i < policyQualifiers.size(); i++) {
                if (pq.length() != 0) {
                    pq.append(", ");
                }
                pq.append(PolicyQualifierInfo.getInstance(policyQualifiers.getObjectAt(i)));
            }
            p.append("[");
            p.append(pq);
            p.append("]");
        }
        return p.toString();
    }
}
