/*
 * ASN.1 structure of two elements: an octet-string payload followed by an integer version. DER
 * encoding writes them in that order, and the byte-array constructor and getter copy the payload.
 */
package unnamed;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.util.Arrays;

public class VersionedPayload extends ASN1Object {

    public ASN1OctetString payload;
    public ASN1Integer version;


    /**
     * Expects element 0 to be an octet string and element 1 an integer. Other types cause a
     * ClassCastException, and elements after index 1 are ignored.
     */
    public VersionedPayload(ASN1Sequence seq) {
        this.payload = (ASN1OctetString) seq.getObjectAt(0);
        this.version = (ASN1Integer) seq.getObjectAt(1);
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object as a sequence, and
     * maps null to null.
     */
    public static VersionedPayload getInstance(Object obj) {
        if (obj instanceof VersionedPayload) {
            return (VersionedPayload) obj;
        }
        else if (obj != null) {
            return new VersionedPayload(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(payload);
        v.add(version);
        return new DERSequence(v);
    }

    public byte[] getPayload() {
        // Returns a copy, so changes to the returned array do not alter the stored octets.
        return Arrays.clone(payload.getOctets());
    }

    public int getVersion() {
        // Throws an ArithmeticException when the encoded integer does not fit in an int.
        return version.intValueExact();
    }

    public VersionedPayload(byte[] payload, int version) {
        this.payload = new DEROctetString(Arrays.clone(payload));
        this.version = new ASN1Integer(version);
    }
}
