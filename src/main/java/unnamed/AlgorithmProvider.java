package unnamed;

/**
 * Pairs an algorithm name with a factory for ciphers keyed by a yf4.
 */
public interface AlgorithmProvider {
    String getAlgorithm();
    uhc createCipher(yf4 key);
}
