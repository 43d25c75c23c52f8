/*
 * CurrencyCode checks a currency code written as three decimal digits in stages. Each later stage
 * runs only while every earlier stage has passed, so a value is first checked for being present,
 * then for its format, then for being numeric, then against a fixed exclusion list, and last
 * against the numeric codes of the currencies that java.util.Currency reports as available at
 * runtime. Setting the raw value also stores its string form as the value.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.Currency;
import java.util.List;
import java.util.Map;

public final class CurrencyCode extends AbstractCustomConvertible<String> {
    /**
     * Numbers in this list are rejected with FORMAT even when the runtime lists a currency with
     * that numeric code.
     */
    private static final List<Integer> EXCLUDED_CURRENCY_CODES;

    static {
        EXCLUDED_CURRENCY_CODES = new java.util.ArrayList<Integer>();
        EXCLUDED_CURRENCY_CODES.add(955);
        EXCLUDED_CURRENCY_CODES.add(956);
        EXCLUDED_CURRENCY_CODES.add(957);
        EXCLUDED_CURRENCY_CODES.add(958);
        EXCLUDED_CURRENCY_CODES.add(959);
        EXCLUDED_CURRENCY_CODES.add(960);
        EXCLUDED_CURRENCY_CODES.add(961);
        EXCLUDED_CURRENCY_CODES.add(962);
        EXCLUDED_CURRENCY_CODES.add(963);
        EXCLUDED_CURRENCY_CODES.add(964);
        EXCLUDED_CURRENCY_CODES.add(999);
    }

    public CurrencyCode() {
    }

    public CurrencyCode(String currencyCode) {
        setValue(currencyCode);
    }

    public String getCurrencyCode() {
        return getValue();
    }

    public void setCurrencyCode(String value) {
        setValue(value);
    }

    @Override
    public ValidationResult validate(String propName, Map<Property, Object> options) {
        ValidationResult result = new ValidationResult();
        String rawValue = TextUtils.stringify(getRawValue());
        if (TextUtils.isEmpty(rawValue)) {
            result.fail(propName, options, Property.ALLOW_EMPTY);
            // Returns at once, so an empty value reports only ALLOW_EMPTY and skips the numeric
            // parse.
            return result;
        } else {
            // A format failure does not return: the numeric check still runs and can add its own
            // failure, but the isSuccess guards below then skip the remaining stages.
            if (!rawValue.matches("\\d{3}")) {
                result.fail(propName, options, Property.FORMAT);
            }
        }
        ValidationResult.Filter<Integer> numericCheck = com.solvolia.nudetect.internal.validator.library.Math.
                validateIntegerOrNull(propName, rawValue);
        result.failIf(numericCheck, options);
        // When parsing fails, 0 stands in, but it is never tested, because result has already
        // failed and both later checks are skipped.
        int intValue = numericCheck.isSuccess() ? numericCheck.getFilteredValue() : 0;
        // A pre-defined set of numeric codes are not valid currencies.
        if (result.isSuccess()) {
            // For example, "999" passes the format and numeric checks, then fails here with
            // FORMAT.
            if (EXCLUDED_CURRENCY_CODES.contains(intValue)) {
                result.fail(propName, options, Property.FORMAT);
            }
        }
        // Only the numeric codes of the available currencies are valid.
        if (result.isSuccess()) {
            boolean isValidCurrencyCode = false;
            // Linear scan over every available currency; the result depends on the currency data
            // of the runtime running the code.
            for (Currency currency : Currency.getAvailableCurrencies()) {
                if (currency.getNumericCode() == intValue) {
                    isValidCurrencyCode = true;
                    break;
                }
            }
            if (!isValidCurrencyCode) {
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
        // Keeps the value equal to the string form of the raw input, so validate and
        // getCurrencyCode see the same text.
        setValue(TextUtils.stringify(rawValue));
    }
}
