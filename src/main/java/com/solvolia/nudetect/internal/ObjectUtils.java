package com.solvolia.nudetect.internal;

import java.util.List;
import java.util.Map;

/**
 * General Object utils
 */
public class ObjectUtils {
    private static final int MULTIPLIER = 31;

    private ObjectUtils() {
    }

    /**
     * Compares objects taking into account possible null values
     *
     * @param obj1 - 1st object for comparison
     * @param obj2 - 2nd object for comparison
     * @return flag indicating whether objects are equal or not
     */
    public static boolean isEqual(Object obj1, Object obj2) {
        return (obj1 != null) ? obj1.equals(obj2) : obj2 == null;
    }

    /**
     * Helper method for supplying multiple values when implementing {@link Object#hashCode()}.
     * Similar to {@link java.util.List#hashCode()} but with support of null elements
     *
     * @param values - an array with values. Must follow equals logic.
     * @return the resulting hashcode.
     */
    public static int getHashCodeFor(Object... values) {
        int result = 0;
        for (Object value : values) {
            if (value == null) {
                // Each step computes result * 32 + hash, with null hashing to 0. For example, (1,
                // 2) gives 1, then 1 + 31 + 2 = 34. Overflow wraps silently.
                result += result * MULTIPLIER;
            } else {
                result += result * MULTIPLIER + value.hashCode();
            }
        }
        return result;
    }

    /**
     * Checks whether value is empty, taking into account different data types.
     *
     * @param value - value to check
     * @return flag indicating whether the value is empty or null
     */
    public static boolean isEmpty(Object value) {
        // Null, a zero-length CharSequence, an empty List or Map, and a DCO reporting isEmpty all
        // count as empty. Whitespace-only text does not.
        return isEmptyCharSequence(value) || isEmptyList(value) || isEmptyMap(value) || isEmptyDCO(value);
    }

    /**
     * Normalizes the given value. Removes empty char sequence
     *
     * @param value - value to check and possibly normalize
     * @return normalized value
     */
    public static <T> T normalize(T value) {
        // Only empty text becomes null; empty lists and maps are returned unchanged.
        return isEmptyCharSequence(value) ? null : value;
    }

    /**
     * Casts the provided value to defined target class
     *
     * @param target - cast target
     * @param value  - value to cast
     * @param <T>    - defined target
     * @return cast value
     */
    @SuppressWarnings("unchecked")
    public static <T> T castTo(Class<T> target, Object value) {
        if (value == null) {
            return null;
        }
        if (target.isAssignableFrom(value.getClass())) {
            return (T) value;
        }
        // Numbers are converted with narrowing, so 3.9 becomes Integer 3 and large longs wrap.
        // Other targets, and non-numeric mismatches, return null, so null means either absent or
        // unconvertible.
        if (value instanceof Number) {
            if (target == Integer.class) {
                return (T) Integer.valueOf(((Number) value).intValue());
            }
            if (target == Float.class) {
                return (T) Float.valueOf(((Number) value).floatValue());
            }
            if (target == Double.class) {
                return (T) Double.valueOf(((Number) value).doubleValue());
            }
            if (target == Long.class) {
                return (T) Long.valueOf(((Number) value).longValue());
            }
        }
        return null;
    }

    private static boolean isEmptyCharSequence(Object value) {
        return null == value || (value instanceof CharSequence && TextUtils.isEmpty((CharSequence) value));
    }

    private static boolean isEmptyList(Object value) {
        return null == value || (value instanceof List && ((List) value).isEmpty());
    }

    private static boolean isEmptyMap(Object value) {
        return null == value || (value instanceof Map && ((Map) value).isEmpty());
    }

    private static boolean isEmptyDCO(Object value) {
        return null == value || (value instanceof IMetadataProvider && ((IMetadataProvider) value).isEmpty());
    }
}
