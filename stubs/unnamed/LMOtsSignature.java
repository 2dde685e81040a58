// Stands in for BouncyCastle's org.bouncycastle.pqc.crypto.lms.LMOtsSignature, which is package-private in bcprov:
// the one-time (LM-OTS) signature inside an LMS signature, as unnamed/KeyBundle.java reads and writes it
// (RFC 8554 layout: u32 type, C of n bytes, p hash chains of n bytes each).
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.util.Encodable;

public final class LMOtsSignature implements Encodable {
    private final LMOtsParameters type;
    private final byte[] c;
    private final byte[] y;

    public LMOtsSignature(LMOtsParameters type, byte[] c, byte[] y) {
        this.type = type;
        this.c = c;
        this.y = y;
    }

    /** Reads one signature from the DataInputStream it is given, leaving the stream just behind it. */
    public static LMOtsSignature getInstance(Object src) throws IOException {
        if (src instanceof LMOtsSignature) {
            return (LMOtsSignature) src;
        }
        if (!(src instanceof DataInputStream)) {
            throw new IllegalArgumentException("cannot parse " + src);
        }
        DataInputStream in = (DataInputStream) src;
        LMOtsParameters type = LMOtsParameters.getParametersForType(in.readInt());
        if (type == null) {
            throw new IOException("unknown LM-OTS type");
        }
        byte[] c = new byte[type.getN()];
        in.readFully(c);
        byte[] y = new byte[type.getP() * type.getN()];
        in.readFully(y);
        return new LMOtsSignature(type, c, y);
    }

    @Override
    public byte[] getEncoded() {
        return Composer.compose().u32str(type.getType()).bytes(c).bytes(y).build();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LMOtsSignature)) {
            return false;
        }
        LMOtsSignature that = (LMOtsSignature) o;
        return type.equals(that.type) && Arrays.equals(c, that.c) && Arrays.equals(y, that.y);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * type.hashCode() + Arrays.hashCode(c)) + Arrays.hashCode(y);
    }
}
