/*
 * CountryCode wraps a country code held as a String and checks that its raw value is exactly three
 * decimal digits. For example, "123" passes, "12" or "1a3" fails with FORMAT, and an empty value
 * fails with ALLOW_EMPTY. Setting the raw value also stores its string form as the value, so the
 * two stay in step.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.Map;

public final class CountryCode extends AbstractCustomConvertible<String> {

    public CountryCode() {
    }

    public CountryCode(String countryCode) {
        setValue(countryCode);
    }

    public String getCountryCode() {
        return getValue();
    }

    public void setCountryCode(String value) {
        setValue(value);
    }

    @Override
    public ValidationResult validate(String propName, Map<Property, Object> options) {
        ValidationResult result = new ValidationResult();
        String stringValue = TextUtils.stringify(getRawValue());
        // Empty input is reported as ALLOW_EMPTY and is never format-checked, so each call records
        // at most one failure.
        if (TextUtils.isEmpty(stringValue)) {
            result.fail(propName, options, Property.ALLOW_EMPTY);
        } else {
            if (!stringValue.matches("\\d{3}")) {
                result.fail(propName, options, Property.FORMAT);
            }
        }
        return result;
    }

    /**
     * Replaces the raw value.
     *
     * @param rawValue The raw value.
     */
    @Override
    public void setRawValue(Object rawValue) {
        super.setRawValue(rawValue);
        // The string form of the raw input becomes the value, so a number such as 123 is held as
        // "123".
        setValue(TextUtils.stringify(rawValue));
    }
}
