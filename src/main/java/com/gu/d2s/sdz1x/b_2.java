/*
 * Turns a string of hex digit pairs into UTF-8 text, using a repeating XOR key.
 */
package com.gu.d2s.sdz1x;

import java.nio.charset.StandardCharsets;

public class b_2 {
    private static final String KEY = "a2eda9719a9321b45d25f1a24e0d";

    //十六进制字符串逐字节与密钥异或
    public static String a(String str) {
        // An odd last hex digit is dropped because length/2 rounds down: 7 digits give 3 bytes.
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // The key has 28 hex digits, so 14 key bytes; input byte i=14 reuses key byte 0.
            int k = i % (KEY.length() / 2);
            bytes[i] = (byte) (Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16) ^ Integer.parseInt(KEY.substring(2 * k, 2 * k + 2), 16));
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
