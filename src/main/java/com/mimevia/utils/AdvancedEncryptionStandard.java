package com.mimevia.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS5 padding. The key must be 16, 24 or 32 bytes; the init vector is
 * taken as the UTF-8 bytes of initVector and must be 16 bytes.
 */
public class AdvancedEncryptionStandard {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private final byte[] mKey;
    private final String mInitVector;

    public AdvancedEncryptionStandard(byte[] key, String initVector) {
        mKey = key;
        mInitVector = initVector;
    }

    public byte[] encrypt(byte[] plainText) throws Exception {
        return encrypt(plainText, 0, plainText.length);
    }

    /**
     * Encrypts the bytes from start (inclusive) to end (exclusive).
     */
    public byte[] encrypt(byte[] plainText, int start, int end) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(plainText, start, end - start);
    }

    public byte[] decrypt(byte[] cipherText) throws Exception {
        return decrypt(cipherText, 0, cipherText.length);
    }

    /**
     * Decrypts the bytes from start (inclusive) to end (exclusive), e.g. (data, 8, data.length)
     * skips an 8-byte header.
     */
    public byte[] decrypt(byte[] cipherText, int start, int end) throws Exception {
        return cipher(Cipher.DECRYPT_MODE).doFinal(cipherText, start, end - start);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(mKey, ALGORITHM),
                new IvParameterSpec(mInitVector.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
