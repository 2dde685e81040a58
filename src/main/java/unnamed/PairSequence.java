package unnamed;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

import java.util.Enumeration;

public class PairSequence
    extends ASN1Object
{
    public ASN1ObjectIdentifier first;
    public ASN1Encodable second;
    
    /**
     * Reads only the first two elements, as ASN1ObjectIdentifier then ASN1Encodable. Extra elements are ignored, and fewer than
     * two throw NoSuchElementException.
     */
    public PairSequence(final ASN1Sequence sequence) {
        final Enumeration objects = sequence.getObjects();
        this.first = (ASN1ObjectIdentifier)objects.nextElement();
        this.second = (ASN1Encodable)objects.nextElement();
    }
    
    public PairSequence(final ASN1ObjectIdentifier first, final ASN1Encodable second) {
        this.first = first;
        this.second = second;
    }
    
    /**
     * Returns the same instance when given one and null for null; anything else is parsed through
     * ASN1Sequence.H.
     */
    public static PairSequence getInstance(final Object o) {
        if (o instanceof PairSequence) {
            return (PairSequence)o;
        }
        if (o != null) {
            return new PairSequence(ASN1Sequence.getInstance(o));
        }
        return null;
    }
    
    public ASN1ObjectIdentifier getFirst() {
        return this.first;
    }
    
    public ASN1Encodable getSecond() {
        return this.second;
    }
    
    /**
     * Encodes first, then second, the order the sequence constructor reads them back.
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector builder = new ASN1EncodableVector(2);
        builder.add(this.first);
        builder.add(this.second);
        return new DERSequence(builder);
    }
}
