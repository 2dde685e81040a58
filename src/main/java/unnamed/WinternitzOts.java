/*
 * Implements a Winternitz one-time signature over hash chains. Signing derives one seed per chain
 * from the private key's PRF state and hashes it as many times as the matching message digit.
 * generatePublicKey hashes each seed the full maxDigit times and folds the chain ends into one
 * digest. Verification resumes each signed chain from its digit up to maxDigit, rebuilds that
 * digest and compares it with the stored value. Every path first appends a two-byte checksum to
 * the message digest, so that array needs hashLength + 2 bytes.
 */
package unnamed;

/**
 * Winternitz one-time signature operations.
 */
public class WinternitzOts {
    /**
     * computePublicKeyBytes and finalizePublicKey use this same value as a literal tag after
     * identifier and index, so the three must stay equal.
     */
    public static final short PRF_TAG_A = (short)-32640;

    public static final int KEY_ADDRESS_TYPE = 20;

    public static final int PRF_OFFSET = 23;

    public static final int CHAIN_ADDRESS_TYPE = 22;

    public static final int CHECKSUM_SHIFT = -3;

    public static final short PRF_TAG_B = (short)-32383;

    public static final int SEED_LENGTH = 32;

    public static final int DIGEST_LENGTH = 32;

    /**
     * Sums how far each digit of the first length bytes lies below maxDigit, then shifts the sum
     * left by the parameters' checksum shift. With 4-bit digits and 32 bytes there are 64 digits
     * and maxDigit is 15, so the sum ranges from 0 to 960. Lowering any digit raises the sum.
     * Callers keep only the low 16 bits of the result.
     */
    public static int computeChecksum(byte[] digest, int length, OtsParameters parameters) {
        int maxDigit = (1 << parameters.getDigitBits()) - 1;
        int bitCount = length * 8;
        int sum = 0;
        for (int index = 0; index < bitCount / parameters.getDigitBits(); index++) {
            int digit = extractDigit(digest, index, parameters.getDigitBits());
            sum += maxDigit - digit;
        }

        return sum << parameters.getChecksumShift();
    }

    /**
     * Reads the digit at position index with width bits, most significant first within each byte.
     * With bits 4 and index 2: byteIndex is 1, position is ~2 & 1 = 1 and shift is 4, giving the
     * high nibble of data[1]. Index 3 gives position 0, the low nibble. Subtraction binds tighter
     * than &, so the mask is digitsPerByte - 1.
     */
    public static int extractDigit(byte[] data, int index, int bits) {
        int byteIndex = index * bits / 8;
        int digitsPerByte = 8 / bits;
        int position = ~index & digitsPerByte - 1;
        int shift = position * bits;
        int shifted = data[byteIndex] >>> shift;
        int mask = (1 << bits) - 1;
        return shifted & mask;
    }

    /**
     * Builds the chain values of a signature. It appends the checksum to messageDigest, which must
     * have room for hashLength + 2 bytes. For each chain it writes the chain number at offset 20,
     * lets the PRF state fill the seed starting at offset 23, and hashes the buffer digit times,
     * writing each result back at offset 23.
     */
    public static CertHeader generatePrivateKey(OtsPrivateKey privateKey, byte[] messageDigest, byte[] randomizer) {
        OtsParameters parameters = privateKey.getParameters();
        int hashLength = parameters.getHashLength();
        int chainCount = parameters.getChainCount();
        int digitBits = parameters.getDigitBits();
        byte[] chainValues = new byte[chainCount * hashLength];
        Digest digest = DigestFactory.getDigest(parameters.getDigestId());
        PrfState prfState = privateKey.getPrfState();
        int checksum = computeChecksum(messageDigest, hashLength, parameters);
        messageDigest[hashLength] = (byte)(checksum >>> 8 & 0xFF);
        messageDigest[hashLength + 1] = (byte)checksum;
        EncodingBuilder builder = EncodingBuilder.create().appendBytes(privateKey.getIdentifier()).appendInt(privateKey.getIndex());
        byte[] buffer = builder.padTo(0, hashLength + 23).build();
        prfState.setCounter(0);
        for (int chain = 0; chain < chainCount; chain++) {
            Pack.shortToBigEndian((short)chain, buffer, 20);
            // False only for the last chain.
            boolean hasNext = chain < chainCount - 1;
            prfState.deriveSeed(buffer, hasNext, 23);
            int digit = extractDigit(messageDigest, chain, digitBits);
            for (int step = 0; step < digit; step++) {
                // The step number is part of every hash input, so a verifier must reuse the same
                // step values to reach the same output.
                buffer[22] = (byte)step;
                digest.update(buffer, 0, hashLength + 23);
                digest.doFinal(buffer, 23);
            }

            // A zero digit leaves the seed itself as the chain value.
            System.arraycopy(buffer, 23, chainValues, chain * hashLength, hashLength);
        }

        return new CertHeader(parameters, randomizer, chainValues);
    }

    /**
     * Without preHashed, the message runs through a signature context built from path, which
     * supplies the randomizer and digest. With preHashed, the first hashLength bytes of message
     * become the digest and the randomizer is 32 zero bytes. The 34-byte array leaves two bytes
     * past a 32-byte hash for the checksum.
     */
    public static CertHeader generateSignatureKey(DpadRingSize sigParameters, OtsPrivateKey privateKey, byte[][] path, byte[] message, boolean preHashed) {
        byte[] messageDigest = new byte[34];
        byte[] randomizer;
        if (!preHashed) {
            OtsSignatureContext context = privateKey.getSignatureContext(sigParameters, path);
            SignatureUtils.updateRange(message, 0, message.length, context);
            randomizer = context.getRandomizer();
            messageDigest = context.getDigestBytes();
        } else {
            randomizer = new byte[32];
            System.arraycopy(message, 0, messageDigest, 0, privateKey.getParameters().getHashLength());
        }

        return generatePrivateKey(privateKey, messageDigest, randomizer);
    }

    /**
     * Mismatched parameter sets throw before any hashing. Otherwise the public value is rebuilt
     * from the signature and compared in constant time.
     */
    public static boolean verifySignature(OtsPublicKey publicKey, CertHeader signature, byte[] message, boolean flag) throws WinternitzException {
        if (!signature.getParameters().equals(publicKey.getParameters())) {
            throw new WinternitzException("public key and signature ots types do not match");
        }
        byte[] recovered = recoverPublicKey(publicKey, signature, message);
        return ConstantTime.areEqual(recovered, publicKey.getPublicValue());
    }

    /**
     * Feeds the whole message into a context built from the signature, then finishes through
     * finalizePublicKey.
     */
    public static byte[] recoverPublicKey(OtsPublicKey publicKey, CertHeader signature, byte[] message) {
        OtsSignatureContext context = publicKey.createContext(signature);
        SignatureUtils.updateBytes(message, context);
        return finalizePublicKey(context);
    }

    /**
     * The context's signature may be a bare CertHeader or a KeyBundle carrying one. Each chain
     * starts from its signed value and runs from its digit to maxDigit - 1, so signing plus
     * verifying totals maxDigit steps, matching computePublicKeyBytes. Example: with 4-bit digits
     * and digit 6, signing did steps 0 to 5 and this loop does 6 to 14.
     */
    public static byte[] finalizePublicKey(OtsSignatureContext context) {
        OtsPublicKey publicKey = context.getPublicKey();
        OtsParameters parameters = publicKey.getParameters();
        Object signatureObject = context.getSignature();
        CertHeader signature;
        if (signatureObject instanceof KeyBundle) {
            KeyBundle bundle = (KeyBundle) signatureObject;
            signature = bundle.getHeader();
        } else {
            signature = (CertHeader) signatureObject;
        }

        int hashLength = parameters.getHashLength();
        int digitBits = parameters.getDigitBits();
        int chainCount = parameters.getChainCount();
        byte[] messageDigest = context.getDigestBytes();
        int checksum = computeChecksum(messageDigest, hashLength, parameters);
        messageDigest[hashLength] = (byte)(checksum >>> 8 & 0xFF);
        messageDigest[hashLength + 1] = (byte)checksum;
        byte[] identifier = publicKey.getIdentifier();
        int index = publicKey.getIndex();
        Digest publicKeyDigest = DigestFactory.getDigest(parameters.getDigestId());
        // Same prefix that computePublicKeyBytes hashes, so the two digests agree when the chain
        // ends agree.
        SignatureUtils.updateBytes(identifier, publicKeyDigest);
        SignatureUtils.updateInt(index, publicKeyDigest);
        SignatureUtils.updateShort((short)-32640, publicKeyDigest);
        EncodingBuilder builder = EncodingBuilder.create().appendBytes(identifier).appendInt(index);
        byte[] buffer = builder.padTo(0, hashLength + 23).build();
        int maxDigit = (1 << digitBits) - 1;
        byte[] chainValues = signature.getChainValues();
        Digest chainDigest = DigestFactory.getDigest(parameters.getDigestId());
        for (int chain = 0; chain < chainCount; chain++) {
            Pack.shortToBigEndian((short)chain, buffer, 20);
            System.arraycopy(chainValues, chain * hashLength, buffer, 23, hashLength);
            int start = extractDigit(messageDigest, chain, digitBits);
            // Continue each chain from the signed position to the end
            for (int step = start; step < maxDigit; step++) {
                buffer[22] = (byte)step;
                chainDigest.update(buffer, 0, hashLength + 23);
                chainDigest.doFinal(buffer, 23);
            }

            // Only the hashLength bytes of each chain end enter the public-key digest, in chain
            // order.
            publicKeyDigest.update(buffer, 23, hashLength);
        }

        byte[] result = new byte[hashLength];
        publicKeyDigest.doFinal(result, 0);
        return result;
    }

    public static OtsPublicKey generatePublicKey(OtsPrivateKey privateKey) {
        byte[] publicValue = computePublicKeyBytes(privateKey.getParameters(), privateKey.getIdentifier(), privateKey.getIndex(), privateKey.getSeed());
        return new OtsPublicKey(privateKey.getParameters(), privateKey.getIdentifier(), privateKey.getIndex(), publicValue);
    }

    /**
     * Starts the public-key digest with identifier, index and the tag, padded to 22 bytes. A fresh
     * PRF state, set to index and counter 0, derives each chain seed, which is then hashed
     * maxDigit times before its end value is added. The buffer length comes from the digest output
     * size, and each chain hash reads the whole buffer.
     */
    public static byte[] computePublicKeyBytes(OtsParameters parameters, byte[] identifier, int index, byte[] seed) {
        Digest publicKeyDigest = DigestFactory.getDigest(parameters.getDigestId());
        EncodingBuilder prefixBuilder = EncodingBuilder.create().appendBytes(identifier).appendInt(index);
        short publicKeyTag = -32640;
        byte[] prefix = prefixBuilder.appendShort(publicKeyTag).padTo(0, 22).build();
        publicKeyDigest.update(prefix, 0, prefix.length);
        Digest chainDigest = DigestFactory.getDigest(parameters.getDigestId());
        EncodingBuilder bufferBuilder = EncodingBuilder.create().appendBytes(identifier).appendInt(index);
        int offset = 23;
        byte[] buffer = bufferBuilder.padTo(0, offset + chainDigest.getDigestSize()).build();
        PrfState prfState = new PrfState(identifier, seed, DigestFactory.getDigest(parameters.getDigestId()));
        prfState.setIndex(index);
        prfState.setCounter(0);
        int chainCount = parameters.getChainCount();
        int hashLength = parameters.getHashLength();
        int maxDigit = (1 << parameters.getDigitBits()) - 1;
        for (int chain = 0; chain < chainCount; chain++) {
            boolean hasNext = chain < chainCount - 1;
            prfState.deriveSeed(buffer, hasNext, 23);
            Pack.shortToBigEndian((short)chain, buffer, 20);
            for (int step = 0; step < maxDigit; step++) {
                buffer[22] = (byte)step;
                chainDigest.update(buffer, 0, buffer.length);
                chainDigest.doFinal(buffer, 23);
            }

            publicKeyDigest.update(buffer, 23, hashLength);
        }

        // The result has the digest's full output size.
        byte[] result = new byte[publicKeyDigest.getDigestSize()];
        publicKeyDigest.doFinal(result, 0);
        return result;
    }
}
