/*
 * Supplies a Customization built from Build.BOOTLOADER, and a label rebuilt at runtime by decode.
 * The methods advance counter and transactionCounter in turn, modulo 128. The parity of the step
 * in ThreeDS2Service picks which set of arguments, derived from platform calls, goes to decode.
 * decode reads byteTable, or shortTable when byteTable is null, walking backwards and building
 * each char from the one before it.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * The Class UiCustomization.
 */
public class UiCustomization implements setDarkTextColor {

    @Override
    public Customization get() {
        // Starting from counter 1 and transactionCounter 0, this sets transactionCounter to 94 and
        // then counter to 97.
        int firstStep = counter + 93;
        transactionCounter = firstStep % 128;
        int firstParity = firstStep % 2;
        Customization customization = Customization.ThreeDS2Service(Build.BOOTLOADER);
        int secondStep = transactionCounter + 3;
        counter = secondStep % 128;
        int secondParity = secondStep % 2;
        return customization;
    }

    @Override
    public String ThreeDS2Service() {
        String threeDSLabel;
        int step = transactionCounter + 75;
        counter = step % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // This sign feeds the base for decode, as a shift amount in one branch and an addend in
        // the other, so for a sign of 0 both branches pass -1323520405.
        int zoomSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        if (step % 2 == 0) {
            byte key = (byte) (-1 / TextUtils.indexOf("", '2'));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The CPU time is reduced to its sign, so index is 873501860, 873501861 or 873501862,
            // and adding indexBase (-873501862) gives table position -2, -1 or 0 inside decode.
            int index = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 873501861;
            int shift = 88 << Drawable.resolveOpacity(0, 0);
            short salt = (short) (ViewConfiguration.getMinimumFlingVelocity() / 86);
            Object[] result = new Object[1];
            decode(-1323520405 << zoomSign, key, index, shift, salt, result);
            threeDSLabel = ((String) result[0]).intern();
        } else {
            byte key = (byte) (-1 - TextUtils.indexOf("", '0'));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int index = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 873501861;
            int shift = Drawable.resolveOpacity(0, 0) - 58;
            short salt = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decode(zoomSign - 1323520405, key, index, shift, salt, result);
            threeDSLabel = ((String) result[0]).intern();
        }
        return threeDSLabel;
    }

    private static int counter = 1;
    public static short[] shortTable = null;
    public static int indexBase = -873501862;
    public static byte[] byteTable = new byte[] {
        -53, -1, 4, -17
    };
    public static int offset = 57;
    public static int baseKey = 1323520469;
    private static int transactionCounter = 0;

    // Rebuilds an obfuscated string from the byte table, or the short table when no byte table is set.
    private static void decode(int base, byte key, int index, int shift, short salt,
                               Object[] result) {
        String decoded;
        // The read position, the previous char and the count are kept in getParamValue's fields,
        // so this lock stops concurrent calls from interleaving them.
        synchronized (getParamValue.ThreeDS2ServiceInstance) {
            StringBuilder sb = new StringBuilder();
            // When shift + offset equals -1, the real length is read from the table at indexBase +
            // index, and adjust then moves the starting read position by one.
            int length = shift + offset;
            int adjust = length == -1 ? 1 : 0;
            if (adjust != 0) {
                if (byteTable != null) {
                    // use bytes
                    length = (byte) (byteTable[indexBase + index] + offset);
                } else {
                    // use shorts
                    length = (short) (shortTable[indexBase + index] + offset);
                }
            }
            if (length > 0) {
                // Reading starts at the far end of the span, and valueOf is decremented after each
                // read, so the table is consumed back to front.
                getParamValue.valueOf = index + length - 2 + indexBase + adjust;
                // The first char is base + baseKey truncated to 16 bits. Each later char adds the
                // previous char to the masked entry, so one wrong entry shifts every char after
                // it.
                getParamValue.values = (char) (base + baseKey);
                sb.append(getParamValue.values);
                getParamValue.get = getParamValue.values;
                getParamValue.ThreeDS2Service = 1;
                // The count starts at 1 because the first char is already appended, and a length
                // of zero or less yields an empty string.
                while (getParamValue.ThreeDS2Service < length) {
                    if (byteTable != null) {
                        // use bytes
                        getParamValue.values = (char) (getParamValue.get
                            + (((byte) (byteTable[getParamValue.valueOf--] + salt)) ^ key));
                    } else {
                        // use shorts
                        getParamValue.values = (char) (getParamValue.get
                            + (((short) (shortTable[getParamValue.valueOf--] + salt)) ^ key));
                    }
                    sb.append(getParamValue.values);
                    getParamValue.get = getParamValue.values;
                    getParamValue.ThreeDS2Service++;
                }
            }
            decoded = sb.toString();
        }
        result[0] = decoded;
    }

}
