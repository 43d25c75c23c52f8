package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.HashMap;
import java.util.Map;

import shadow.com.nds.threeds.com.google.i18n.phonenumbers.NumberParseException;
import shadow.com.nds.threeds.com.google.i18n.phonenumbers.PhoneNumberUtil;
import shadow.com.nds.threeds.com.google.i18n.phonenumbers.Phonenumber;

/**
 * Phone class that implements internal convertible. It uses google phone number library to verify if the phone number is correct or not ignoring special characters like spaces or dashes.
 */
public final class Phone extends AbstractCustomConvertible<Map<String, String>> {
    /**
     * Used when no country code is given. When the three-argument constructor receives a null
     * code, "+1" goes through setDefaultRegionFromCountryCode.
     */
    private String mDefaultRegion = "US";
    private String mDefaultCountryCode = "+1";

    /**
     * Constructor. Creates a Phone instance with no set phone number. By default the region is "US" and country code "+1"
     */
    public Phone() {
    }

    /**
     * Constructor. Creates a Phone instance with a phone number and the default region (US) and country code (+1).
     * @param phoneNumber The phone number to create the phone instance with. For correct phone validation it should be set always using international prefix.
     */
    public Phone(String phoneNumber) {
        setRawValue(phoneNumber);
    }

    /**
     * Constructor. Creates a Phone instance with a phone number, deriving the default region from the country code.
     * @param phoneNumber The phone number, for correct phone validation it should be set always using international prefix.
     * @param region Not used.
     * @param countryCode The country code the default region is derived from; if null, "+1" is used.
     */
    public Phone(String phoneNumber, String region, String countryCode) {
        // The region must be set before setRawValue, which validates at once against the region
        // current at that moment.
        setDefaultRegionFromCountryCode(countryCode);
        setRawValue(phoneNumber);
    }

    /**
     * Sets the default region from a country code.
     * @param countryCode The phone country code to derive the default region from. Ex: +1.
     */
    public void setDefaultRegionFromCountryCode(String countryCode) {
        String defaultCC = countryCode == null ? this.mDefaultCountryCode : countryCode;
        defaultCC = normalizePhoneNumber(defaultCC);
        // Only digits are kept; for example, "+44" becomes 44, which maps to region "GB". A code
        // with no digits makes Integer.parseInt throw NumberFormatException.
        this.mDefaultRegion = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(Integer.parseInt(defaultCC));
    }

    @Override
    public ValidationResult.Filter<Map<String, String>> validate(String context, Map<Property, Object> properties) {
        final ValidationResult.Filter<Map<String, String>> filter = new ValidationResult.Filter<Map<String, String>>();
        final Object rawValue = getRawValue();
        final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumber = null;

        // A map raw value must already be split into "cc" and "subscriber". Anything else is
        // stringified and parsed against the default region.
        if (rawValue instanceof Map) {
            ValidationResult.Filter<Phonenumber.PhoneNumber> fr = mapToPhoneNumber(context, (Map) rawValue);

            filter.failIf(fr, properties);

            if (fr.isSuccess()) {
                phoneNumber = fr.getFilteredValue();
            }
        }
        else {
            final String phone = TextUtils.stringify(rawValue);

            if (TextUtils.isEmpty(phone)) {
                // Empty input records ALLOW_EMPTY. phoneNumber stays null, so the check below also
                // records FORMAT.
                filter.fail(context, properties, Property.ALLOW_EMPTY);
            }
            else {
                try {
                    phoneNumber = phoneNumberUtil.parse(phone, this.mDefaultRegion);
                } catch (NumberParseException caught) {
                    filter.fail(context, properties, Property.FORMAT);
                }
            }
        }

        // isPossibleNumber checks length plausibility, not full validity.
        if (phoneNumber != null && phoneNumberUtil.isPossibleNumber(phoneNumber)) {
            final Map<String, String> result = new HashMap<String, String>();
            // For example, "+1 650-253-0000" gives cc "1" and subscriber "6502530000". This is the
            // map shape mapToPhoneNumber reads back.
            result.put("cc", "" + phoneNumber.getCountryCode());
            result.put("subscriber", "" + phoneNumber.getNationalNumber());

            filter.setFilteredValue(result);
        }
        else {
            filter.fail(context, properties, Property.FORMAT);
        }

        return filter;
    }

    /**
     * Sets the default region.
     * @param region The default region to set.
     */
    public void setDefaultRegion(String region) {
        // The number is not revalidated. A value already set keeps the result computed with the
        // previous region.
        this.mDefaultRegion = region;
    }

    /**
     * Sets the phone number of this instance and updates the validated value.
     * @param phoneNumber The phone number to set. For correct phone validation it should be set always using international prefix.
     */
    public void setPhoneNumber(String phoneNumber) {
        setRawValue(phoneNumber);
    }

    /**
     * Returns the validated phone number in international format.
     * @return The phone number, or null if it is not valid.
     */
    public String getPhoneNumber() {
        return getPhoneNumber(null);
    }

    /**
     * Returns the validated phone number in the specified format.
     * @param format The format to return the phone number in. When null, PhoneNumberFormat.INTERNATIONAL is used.
     * @return The phone number in the specified format.
     */
    public String getPhoneNumber(PhoneNumberUtil.PhoneNumberFormat format) {
        PhoneNumberUtil.PhoneNumberFormat realFormat = format == null ? PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL : format;

        final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String result = null;

        // Works from the validated value, not the raw one, so an invalid number returns null.
        ValidationResult.Filter<Phonenumber.PhoneNumber> fr = mapToPhoneNumber(null, getValue());

        if (fr.isSuccess()) {
            result = phoneNumberUtil.format(fr.getFilteredValue(), realFormat);
        }

        return result;
    }

    /**
     * Sets the raw value of this instance and updates the validated value.
     * @param value A phone number string, or a map with the cc and subscriber parts.
     */
    @Override
    public void setRawValue(Object value) {
        super.setRawValue(value);

        // Validation runs with a null context and no properties. When it fails, the stored value
        // becomes null.
        ValidationResult.Filter<Map<String, String>> r = validate(null, new HashMap<Property, Object>());

        setValue(r.isSuccess() ? r.getFilteredValue() : null);
    }

    /**
     * Converts an already split phone number into a PhoneNumber.
     * @param context The context for the validation failure. Can be null.
     * @param value The value to transform into PhoneNumber
     * @return ValidationResult.Filter&lt;PhoneNumber&gt;
     */
    private ValidationResult.Filter<Phonenumber.PhoneNumber> mapToPhoneNumber(String context, Map value) {
        final ValidationResult.Filter<Phonenumber.PhoneNumber> result = new ValidationResult.Filter<Phonenumber.PhoneNumber>();

        // Both keys are required. A map missing either one fails with FORMAT.
        if (value == null || !value.containsKey("cc") || !value.containsKey("subscriber")) {
            result.fail(context, Property.FORMAT);
        }
        else {
            final String cc = TextUtils.stringify(value.get("cc"));
            final String subscriber = TextUtils.stringify(value.get("subscriber"));

            if (cc == null || subscriber == null) {
                result.fail(context, Property.FORMAT);
            }
            else {
                try {
                    // Non-digits are stripped first; for example, cc "+44" becomes 44. An empty
                    // digit string, or a subscriber too large for a long, throws
                    // NumberFormatException and is reported as FORMAT.
                    result.setFilteredValue(new Phonenumber.PhoneNumber().setCountryCode(Integer.parseInt(normalizePhoneNumber(cc))).setNationalNumber(Long.parseLong(normalizePhoneNumber(subscriber))));
                } catch (NumberFormatException caught) {
                    result.fail(context, Property.FORMAT);
                }
            }
        }

        return result;
    }

    private String normalizePhoneNumber(String phoneNumber) {
        String result = null;

        // Null in gives null out. Otherwise only digits remain; for example, "(650) 253" becomes
        // "650253".
        if (phoneNumber != null) {
            result = PhoneNumberUtil.normalizeDigitsOnly(phoneNumber);
        }

        return result;
    }

    @Override
    public Object getValueForSerialization() {
        Object result = getValue();

        // Falls back to the raw input, so a number that failed validation is still serialized as
        // given.
        if (result == null) {
            result = getRawValue();
        }

        return result;
    }
}
