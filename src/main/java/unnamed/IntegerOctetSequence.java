/*
 * Models an ASN.1 SEQUENCE made of an optional INTEGER version followed by an OCTET STRING. It can
 * be parsed from an existing sequence or built from raw bytes, and it encodes back to DER. A
 * one-element sequence means there is no version, and toASN1Primitive then writes only the octets,
 * so parsing and encoding match in both shapes.
 */
package unnamed;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1EncodableVector;

import java.math.BigInteger;

public class IntegerOctetSequence extends ASN1Object
{
       public ASN1Integer version;
        public ASN1OctetString Octets;

        /**
         * Returns the same object when it is already this type and null for null. Anything else is
         * parsed through ASN1Sequence.getInstance, which rejects input it cannot read as a
         * sequence.
         */
        public static IntegerOctetSequence getInstance(Object obj) {
            if (obj instanceof IntegerOctetSequence) {
                return (IntegerOctetSequence)obj;
            } else {
                return obj != null ? new IntegerOctetSequence(ASN1Sequence.getInstance(obj)) : null;
            }
        }

        public IntegerOctetSequence(ASN1Sequence seq) {
            ASN1Encodable octets;
            // Any size other than 1 reads elements 0 and 1. Later elements are ignored, and
            // elements of the wrong type fail with ClassCastException.
            if (seq.size() == 1) {
                this.version = null;
                octets = seq.getObjectAt(0);
            } else {
                this.version = (ASN1Integer)seq.getObjectAt(0);
                octets = seq.getObjectAt(1);
            }

            this.Octets = (ASN1OctetString)octets;
        }


    public IntegerOctetSequence(byte[] octets)
    {
        this.version = null;
        this.Octets = new DEROctetString(octets);
    }

    public IntegerOctetSequence(int version, byte[] octets)
    {
        this.version = new ASN1Integer(version);
        this.Octets = new DEROctetString(octets);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        if (this.version != null)
        {
            v.add(this.version);
        }
        v.add(this.Octets);

        return new DERSequence(v);
    }

    public byte[] getOctets()
    {
        return Octets.getOctets();
    }

    /**
     * Returns null rather than a default value when the sequence had no version.
     */
    public BigInteger getVersionValue()
    {
        if (version == null)
        {
            return null;
        }
        return version.getValue();
    }
}
