// Stands in for BouncyCastle's org.bouncycastle.pqc.crypto.sphincs.Tree, which is package-private in bcprov: here only
// its leaf address (layer, subtree, leaf), the part unnamed/ChaChaUtil.java packs into a seed input.
package unnamed;

public final class Tree {
    private Tree() {
    }

    public static final class leafaddr {
        public int level;
        public long subtree;
        public long subleaf;
    }
}
