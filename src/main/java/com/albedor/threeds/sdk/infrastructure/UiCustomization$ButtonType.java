/*
 * Supplies a Customization built from the device's Build.ID, and a label string rebuilt at runtime
 * from a small character table. Both methods advance two static counters, counter and counter2,
 * each kept in 0..127 by modulo 128. The label comes from handing an encoded literal to
 * decodeString, which puts its text into a one-element array.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.os.Build;

import java.nio.charset.StandardCharsets;

public class UiCustomization$ButtonType implements setDarkTextColor {

    @Override
    public Customization get() {
        // Each call adds a fixed step and reduces modulo 128. Starting from counter 0, the first
        // call sets counter2 to 37 and counter to 72, and the next call sets counter2 to 109 and
        // counter to 16.
        int firstStep = counter + 37;
        counter2 = firstStep % 128;
        if (firstStep % 2 == 0) {
            Customization.ThreeDS2Service(Build.ID);
            throw null;
        }
        Customization customization = Customization.ThreeDS2Service(Build.ID);
        int secondStep = counter2 + 35;
        counter = secondStep % 128;
        if (secondStep % 2 != 0) {
            throw null;
        }
        return customization;
    }

    @Override
    public String ThreeDS2Service() {
        int firstStep = counter + 85;
        counter2 = firstStep % 128;
        int firstParity = firstStep % 2;
        // Color.green extracts bits 8 to 15 of a packed color, and these are zero here, so index
        // is 127.
        int index = Color.green(0) + 127;
        Object[] result = new Object[1];
        // Only the encoded literal is passed, because the key arguments are read only when
        // useFirst is false, and it starts true.
        decodeString(null, index, null, "\u0084\u0083\u0082\u0081", result);
        String decoded = ((String) result[0]).intern();
        int secondStep = counter + 13;
        counter2 = secondStep % 128;
        int secondParity = secondStep % 2;
        return decoded;
    }

    public static boolean useFirst = true;
    /**
     * Each source unit, once shifted by index, selects an entry here, and offset is subtracted
     * from that entry to give the output char.
     */
    public static char[] charTable = new char[] {
        '\u00b0', '\u009f', '\u00a3', '\u00a8'
    };
    public static boolean useSecond = true;
    public static int offset = 111;
    private static int counter = 0;
    private static int counter2 = 1;

    // Maps the reversed input through the char table; the source is the encoded bytes, the key string or the key array.
    private static void decodeString(int[] key, int index, String keyString, String encryptedString,
                                     Object[] result) {
        // ISO-8859-1 maps each char up to U+00FF to one byte, but Java bytes are signed, so chars
        // above U+007F become negative and rely on index to land inside the table.
        byte[] encryptedBytes = encryptedString != null
            ? encryptedString.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] keyChars = keyString != null ? keyString.toCharArray() : null;

        String threeDSServiceUtils;
        // The loop length and position are kept in initialize's fields instead of locals, so this
        // lock keeps concurrent decodes from overwriting each other's progress.
        synchronized (initialize.get) {
            char[] table = charTable;
            int shift = offset;
            if (useFirst) {
                char[] decoded = new char[initialize.ThreeDS2Service = encryptedBytes.length];
                for (initialize.ThreeDS2ServiceInstance = 0;
                     initialize.ThreeDS2ServiceInstance < initialize.ThreeDS2Service;
                     initialize.ThreeDS2ServiceInstance++) {
                    // Output position i reads input position n-1-i, so the text comes out
                    // reversed, and an entry outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    decoded[initialize.ThreeDS2ServiceInstance] = (char) (
                        table[encryptedBytes[initialize.ThreeDS2Service - 1
                                             - initialize.ThreeDS2ServiceInstance] + index] - shift);
                }
                threeDSServiceUtils = new String(decoded);
            } else {
                // These branches subtract index instead of adding it, and they read the chars of
                // keyString or the ints of key.
                if (useSecond) {
                    char[] decoded = new char[initialize.ThreeDS2Service = keyChars.length];
                    for (initialize.ThreeDS2ServiceInstance = 0;
                         initialize.ThreeDS2ServiceInstance < initialize.ThreeDS2Service;
                         initialize.ThreeDS2ServiceInstance++) {
                        decoded[initialize.ThreeDS2ServiceInstance] = (char) (
                            table[keyChars[initialize.ThreeDS2Service - 1
                                           - initialize.ThreeDS2ServiceInstance] - index] - shift);
                    }
                    threeDSServiceUtils = new String(decoded);
                } else {
                    char[] decoded = new char[initialize.ThreeDS2Service = key.length];
                    for (initialize.ThreeDS2ServiceInstance = 0;
                         initialize.ThreeDS2ServiceInstance < initialize.ThreeDS2Service;
                         initialize.ThreeDS2ServiceInstance++) {
                        decoded[initialize.ThreeDS2ServiceInstance] = (char) (
                            table[key[initialize.ThreeDS2Service - 1
                                      - initialize.ThreeDS2ServiceInstance] - index] - shift);
                    }
                    threeDSServiceUtils = new String(decoded);
                }
            }
        }
        result[0] = threeDSServiceUtils;
    }

}
