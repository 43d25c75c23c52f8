package com.solvolia.nudetect.internal;

import java.util.Collection;

/**
 * Utility class for String and CharSequence operations
 */
public class TextUtils {
    private TextUtils() {
    }

    /**
     * Converts any value to String
     *
     * @param value - object to convert
     * @return result CharSequence or null if value is null
     */
    public static CharSequence stringifyToCharSequence(Object value) {
        if (value == null) {
            return null;
        }
        // CharSequences are returned as they are, without copying.
        if (value instanceof CharSequence) {
            return (CharSequence) value;
        }
        return value.toString();
    }

    /**
     * Copies CharSequence to new String if not instance of String or null
     *
     * @param input value
     * @return String
     */
    public static String copy(CharSequence input) {
        // Non-String sequences are copied so the result does not follow later changes to a mutable
        // source such as StringBuilder.
        if (input instanceof String || input == null) {
            return (String) input;
        }
        int len = input.length();
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(input.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Converts any value to String
     *
     * @param value - object to convert
     * @return result String or null if value is null
     */
    public static String stringify(Object value) {
        CharSequence result = stringifyToCharSequence(value);
        return (result == null) ? null : result.toString();
    }

    /**
     * Concatenates Strings into one with delimiter taking into account possible null values
     *
     * @param delimiter to put between the elements
     * @param elements  to concatenate
     * @return the result String
     */
    public static String concat(String delimiter, String... elements) {
        StringBuilder result = new StringBuilder();
        for (String element : elements) {
            // Nulls are skipped without a delimiter, but empty strings are not. For example, (".",
            // "a", "", "b") gives "a..b". An empty first element adds no delimiter, so (".", "",
            // "b") gives "b".
            if (element == null) {
                continue;
            }
            if (result.length() != 0) {
                result.append(delimiter);
            }
            result.append(element);
        }
        return result.toString();
    }

    /**
     * Concatenates Strings into one with delimiter taking into account possible null values
     *
     * @param delimiter to put between the elements
     * @param elements  to concatenate
     * @return the result String
     */
    public static String concat(String delimiter, Collection<String> elements) {
        // Null elements are allowed, but the collection itself must not be null.
        return concat(delimiter, elements.toArray(new String[elements.size()]));
    }

    /**
     * Checks whether the given CharSequence is null or empty
     *
     * @param value - CharSequence to check
     * @return flag indicating whether the given CharSequence is null or empty
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Checks whether the given CharSequences are equal taking into account possible null values
     *
     * @param value1 - CharSequence to compare
     * @param value2 - CharSequence to compare
     * @return flag indicating whether the given CharSequences are equal
     */
    public static boolean isEqual(CharSequence value1, CharSequence value2) {
        // Compares content across CharSequence types, so "ab" equals a StringBuilder holding "ab".
        // This differs from String.equals.
        if ((value1 == null) != (value2 == null)) {
            return false;
        }
        if (value1 != null) {
            if (value1 instanceof String && value2 instanceof String) {
                return value1.equals(value2);
            }
            if (value1.length() != value2.length()) {
                return false;
            }
            for (int i = value1.length() - 1; 0 <= i; i--) {
                if (value1.charAt(i) != value2.charAt(i)) {
                    return false;
                }
            }
        }
        return true;
    }
}
