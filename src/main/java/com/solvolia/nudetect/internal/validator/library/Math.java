/*
 * Static numeric checks for validators. Each input is coerced to Integer or Double: a null string
 * after stringify counts as an absent value, and an unparsable string is recorded as a FORMAT
 * failure. The comparison methods coerce both operands to Double and copy any coercion failure
 * into their own result. They compare only when both values are present, so a missing bound never
 * fails.
 */
package com.solvolia.nudetect.internal.validator.library;

import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.ValidationResult.Filter;

public class Math {
    
    /**
     * The private constructor leaves only the static methods for use.
     */
    private Math() {
        
    }
    
    /**
     * An Integer passes through unchanged; anything else goes through TextUtils.stringify and
     * Integer.parseInt, so "42" gives 42, while "3.0" or "abc" fails with FORMAT.
     */
    public static Filter<Integer> validateIntegerOrNull(String fieldName, Object obj) {
        Filter<Integer> result = new Filter<Integer>();
        
        if (obj instanceof Integer) {
            result.setFilteredValue((Integer) obj);
            return result;
        }        
        
        String str = TextUtils.stringify(obj);
        // A null string means no value: the filter succeeds with a null result instead of failing.
        if (str == null) {
            result.setFilteredValue(null);
            return result;
        }
        
        try {
            int value = Integer.parseInt(str);
            result.setFilteredValue(value);
        }
        catch (NumberFormatException nfe) {
            result.fail(fieldName, Property.FORMAT);
        }
        
        return result;
    }
    
    /**
     * Same flow as the integer variant, but parseDouble also accepts forms such as "3.0" and
     * "1e3". An Integer argument is not a Double, so it takes the string route.
     */
    public static Filter<Double> validateDoubleOrNull(String fieldName, Object obj) {
        Filter<Double> result = new Filter<Double>();
        
        if (obj instanceof Double) {
            result.setFilteredValue((Double) obj);
            return result;
        }        
        
        String str = TextUtils.stringify(obj);
        if (str == null) {
            result.setFilteredValue(null);
            return result;
        }
        
        try {
            double value = Double.parseDouble(str);
            result.setFilteredValue(value);
        }
        catch (NumberFormatException nfe) {
            result.fail(fieldName, Property.FORMAT);
        }
        
        return result;
    }
    
    public static ValidationResult validateEqualOrNull(String fieldName, Object arg1, Object arg2, Property prop) {
        ValidationResult result = new ValidationResult();
        
        // Both operands are validated under the same fieldName, so a FORMAT failure on either side
        // is reported under that name.
        Filter<Double> value1Filtered = validateDoubleOrNull(fieldName, arg1);
        Filter<Double> value2Filtered = validateDoubleOrNull(fieldName, arg2);
        
        result.failIf(value1Filtered);
        result.failIf(value2Filtered);
        
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (value1Filtered.isNonNullSuccess() && value2Filtered.isNonNullSuccess()) {            
            if (Double.compare(value1Filtered.getFilteredValue(), value2Filtered.getFilteredValue()) != 0) {
                result.fail(fieldName, prop);
            }
        }
        
        return result;
    }
    
    /**
     * Fails with prop when arg1 < arg2. For example, 3 against 5 fails, 5 against 5 passes, and a
     * null arg2 passes because no comparison is made.
     */
    public static ValidationResult validateGreaterThanEqualOrNull(String fieldName, Object arg1, Object arg2, Property prop) {
        ValidationResult result = new ValidationResult();
        
        Filter<Double> value1Filtered = validateDoubleOrNull(fieldName, arg1);
        Filter<Double> value2Filtered = validateDoubleOrNull(fieldName, arg2);
        
        result.failIf(value1Filtered);
        result.failIf(value2Filtered);
        
        if (value1Filtered.isNonNullSuccess() && value2Filtered.isNonNullSuccess()) {
            // The < comparison is false whenever either side is NaN, so a NaN never causes this
            // failure.
            if (value1Filtered.getFilteredValue() < value2Filtered.getFilteredValue()) {
                result.fail(fieldName, prop);
            }
        }
        
        return result;        
    }
    
    public static ValidationResult validateLessThanEqualOrNull(String fieldName, Object arg1, Object arg2, Property prop) {
        ValidationResult result = new ValidationResult();
        
        Filter<Double> value1Filtered = validateDoubleOrNull(fieldName, arg1);
        Filter<Double> value2Filtered = validateDoubleOrNull(fieldName, arg2);
        
        result.failIf(value1Filtered);
        result.failIf(value2Filtered);
        
        if (value1Filtered.isNonNullSuccess() && value2Filtered.isNonNullSuccess()) {
            // Fails with prop when arg1 > arg2; for example, a size of 6 against a bound of 5
            // fails.
            if (value1Filtered.getFilteredValue() > value2Filtered.getFilteredValue()) {
                result.fail(fieldName, prop);
            }
        }
        
        return result;        
    }    
}
