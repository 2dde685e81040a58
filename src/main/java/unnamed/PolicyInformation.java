package unnamed;

/**
 * A policy identifier plus an optional qualifier sequence. policyQualifiers stays null when
 * absent.
 */
public class PolicyInformation extends q1 {

    public s1 policyIdentifier;
    public a2 policyQualifiers;

    public PolicyInformation(a2 seq) {
        // Only one or two elements are accepted: the identifier first, then the qualifiers if
        // present. An empty or longer sequence throws.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        policyIdentifier = s1.M(seq.I(0));
        if (seq.size() > 1) {
            policyQualifiers = a2.H(seq.I(1));
        }
    }

    public static PolicyInformation getInstance(Object obj) {
        // Null passes through as null, and an existing instance is returned as is.
        if (obj instanceof PolicyInformation || obj == null) {
            return (PolicyInformation) obj;
        }

        return new PolicyInformation(a2.H(obj));
    }

    public PolicyInformation(s1 policyIdentifier) {
        this.policyIdentifier = policyIdentifier;
    }

    /**
     * Constructor
     *
     * @param policyIdentifier PolicyIdentifier
     * @param policyQualifiers PolicyQualifiers
     */
    public PolicyInformation(s1 policyIdentifier, a2 policyQualifiers) {
        this.policyIdentifier = policyIdentifier;
        this.policyQualifiers = policyQualifiers;
    }

    public s1 getPolicyIdentifier() {
        return policyIdentifier;
    }

    public a2 getPolicyQualifiers() {
        return policyQualifiers;
    }

    @Override
    public x1 j() {
        // Qualifiers are added only when present. The encoding therefore has one or two elements,
        // matching what the sequence constructor accepts.
        b1 v = new b1(2);

        v.a(policyIdentifier);
        if (policyQualifiers != null) {
            v.a(policyQualifiers);
        }

        return new su2(v);
    }

    @Override
    public String toString() {
        StringBuffer p = new StringBuffer();
        p.append("Policy information: ");
        p.append(policyIdentifier);
        if (policyQualifiers != null) {
            StringBuffer pq = new StringBuffer();
            // Qualifiers are joined with ", " inside brackets. With no qualifiers, no brackets are
            // printed.
            for(int i = 0; i < policyQualifiers.size(); i++) {
                if (pq.length() != 0) {
                    pq.append(", ");
                }
                pq.append(kza.u(policyQualifiers.I(i)));
            }
            p.append("[");
            p.append(pq);
            p.append("]");
        }
        return p.toString();
    }
}
