/*
 * Holds a versioned key bundle: a version number, an LM-OTS signature header, an LMS parameter set
 * and a list of fixed-size byte blocks whose count and width come from that parameter set. parse
 * accepts an existing bundle, a DataInputStream, a byte array or any InputStream, funnelling the
 * last two into the DataInputStream branch. That branch reads fields in the same order getEncoded
 * writes them. equals and hashCode compare block contents rather than array identity.
 */
package unnamed;
import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.util.Encodable;
import org.bouncycastle.util.io.Streams;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class KeyBundle implements Encodable {

    public final int version;
    public final LMOtsSignature header;
    public final LMSigParameters info;
    /**
     * When built by parse, this holds info.getH() entries, each info.getM() bytes long.
     */
    public final byte[][] blocks;
    
    /**
     * The given array is kept by reference, so later changes made by the caller show through
     * blocks.
     */
    public KeyBundle(int version, LMOtsSignature header, LMSigParameters info,
            byte[][] keys) {
        super();
        this.version = version;
        this.header = header;
        this.info = info;
        this.blocks = keys;
    }

    /**
     * DataInputStream is tested before the general InputStream branch, so it is read in place
     * rather than drained into a byte array first; any other argument type raises
     * IllegalArgumentException.
     */
    public static KeyBundle parse(Object o) throws IOException {
        if (o instanceof KeyBundle){
            return (KeyBundle) o;
        }
        
        if (o instanceof DataInputStream){
            final DataInputStream dis = (DataInputStream) o;
            int version = dis.readInt();
            // The header is read from the same stream between the version and the parameter type,
            // so the stream must sit just past the version int here.
            LMOtsSignature header = LMOtsSignature.getInstance(o);
            LMSigParameters info = LMSigParameters.getParametersForType(dis.readInt());
            
            // Read the fixed-size blocks
            int blocksCnt = info.getH();
            // For example, parameters with height 5 and 32-byte output read 5 blocks totalling 160
            // bytes, and readFully throws EOFException if the stream ends early.
            byte[][] bd = new byte[blocksCnt][];
            byte[] tmpBuff;
            for(int i=0; i<blocksCnt; i++){
                tmpBuff = new byte[info.getM()];
                dis.readFully(tmpBuff);
                bd[i] = tmpBuff;
            }
            
            return new KeyBundle(version, header, info, bd);
            
        } else if (o instanceof byte[]) {
            InputStream ds = null;
            try {
                ds = new DataInputStream(
                        new ByteArrayInputStream((byte[]) o));
                return parse(ds);

            } finally {
                if (ds != null) {
                    ds.close();
                }
            }
        } else if (o instanceof InputStream){
            // Reads the whole stream into memory, then reuses the byte-array branch.
            return parse(Streams.readAll((InputStream)o));
        } else {
            throw new IllegalArgumentException("cannot parse " + o);
        }
    }

    public LMOtsSignature getHeader() {
        return header;
    }

    public LMSigParameters getInfo() {
        return info;
    }

    public int getVersion() {
        return version;
    }

    public byte[][] getBlocks() {
        return blocks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        KeyBundle that = (KeyBundle) o;
        if (version != that.version)
            return false;

        if (header != null ? !header.equals(that.header) : that.header != null)
            return false;

        if (info != null ? !info.equals(that.info) : that.info != null)
            return false;

        // deepEquals compares the bytes of each block, not the array references.
        return Arrays.deepEquals(blocks, that.blocks);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        // Writes the version and the parameter type as 32-bit integers around the header bytes,
        // then the blocks, matching the order parse reads them.
        return Composer.compose()
                .u32str(version)
                .bytes(header.getEncoded())
                .u32str(info.getType())
                .bytes(blocks)
                .build();
    }

    @Override
    public int hashCode() {
        int result = version;
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + Arrays.deepHashCode(blocks);
        return result;
    }
}
