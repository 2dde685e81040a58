package unnamed;

import java.math.BigInteger;

public class IntegerOctetSequence extends AbstractEncodable
{
       public IntegerElement version;
        public OctetElement Octets;

        /**
         * null gives null, and an existing instance is returned as is. Anything else is parsed as
         * a sequence.
         */
        public static IntegerOctetSequence getInstance(Object obj) {
            if (obj instanceof IntegerOctetSequence) {
                return (IntegerOctetSequence)obj;
            } else {
                return obj != null ? new IntegerOctetSequence(SequenceValue.fromObject(obj)) : null;
            }
        }

        public IntegerOctetSequence(SequenceValue seq) {
            EncodableElement octets;
            // With one element there is no version. Otherwise element 0 is the version and element
            // 1 is the octets, and later elements are ignored. Elements of the wrong type throw
            // ClassCastException.
            if (seq.size() == 1) {
                this.version = null;
                octets = seq.getObjectAt(0);
            } else {
                this.version = (IntegerElement)seq.getObjectAt(0);
                octets = seq.getObjectAt(1);
            }

            this.Octets = (OctetElement)octets;
        }


    public IntegerOctetSequence(byte[] octets)
    {
        this.version = null;
        this.Octets = new DefaultOctetElement(octets);
    }

    public IntegerOctetSequence(int version, byte[] octets)
    {
        this.version = new IntegerElement(version);
        this.Octets = new DefaultOctetElement(octets);
    }

    @Override
    public ValueElement toASN1Primitive()
    {
        VectorBuilder v = new VectorBuilder(2);
        // The version is written only when present, so the encoding has one or two elements,
        // matching what the parsing constructor accepts.
        if (this.version != null)
        {
            v.add(this.version);
        }
        v.add(this.Octets);

        return new SequenceEncoding(v);
    }

    public byte[] getOctets()
    {
        return Octets.getOctets();
    }

    public BigInteger getVersionValue()
    {
        // null means the sequence had no version element.
        if (version == null)
        {
            return null;
        }
        return version.getValue();
    }
}
