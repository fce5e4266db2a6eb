package com.mimevia.utils;

/**
 * The 8-byte header that marks an encrypted script file: the 4 magic bytes "MVJS", a 2-byte
 * big-endian format version and 2 reserved bytes. The AES cipher text follows the header.
 */
public class EncryptedScriptFileHeader {

    public static final int HEADER_LENGTH = 8;
    public static final short VERSION = 1;
    private static final byte[] MAGIC = {'M', 'V', 'J', 'S'};

    /**
     * Whether bytes starts with the header.
     */
    public static boolean isValidFile(byte[] bytes) {
        if (bytes == null || bytes.length < HEADER_LENGTH) return false;
        for (int i = 0; i < MAGIC.length; i++) {
            if (bytes[i] != MAGIC[i]) return false;
        }
        return true;
    }

    /**
     * A header for the current format version.
     */
    public static byte[] createHeader() {
        byte[] header = new byte[HEADER_LENGTH];
        System.arraycopy(MAGIC, 0, header, 0, MAGIC.length);
        header[4] = (byte) (VERSION >> 8);
        header[5] = (byte) VERSION;
        return header;
    }
}
