/*
 * Date wraps a calendar value built from a Calendar or from a digit string. Setting the raw value
 * always runs validate right away, then stores the parsed Calendar, or null when parsing fails.
 * validate keeps a copy of the last options it received in mValidationOptions. Later validate
 * calls through setRawValue reuse those options, and getValueForSerialization reads their FORMAT
 * entry to choose the output pattern. The options given last therefore decide both which formats
 * are accepted and how the value is written out.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class Date extends AbstractCustomConvertible<Calendar> {
    /**
     * Holds the options from the most recent validate call; it starts empty, so a new Date accepts
     * any of the four built-in formats.
     */
    private final Map<Property, Object> mValidationOptions = new java.util.HashMap<Property, Object>();

    public Date() {
    }

    public Date(String initialized) {
        // Goes through setRawValue, so the string is parsed immediately with no FORMAT option set.
        setRawValue(initialized);
    }

    public Date(Calendar initialized) {
        setRawValue(initialized);
    }

    public String getDate() {
        // Returns the formatted text when a value is set; otherwise it returns the string form of
        // whatever the superclass serializes.
        return getValueForSerialization().toString();
    }

    public void setDate(String value) {
        setRawValue(value);
    }

    @Override
    public ValidationResult.Filter<Calendar> validate(String propName, Map<Property, Object> options) {
        // The copy is taken before the clear because setRawValue passes mValidationOptions itself
        // as options; clearing first would wipe the options about to be copied.
        Map<Property, Object> given = options == null ? null : new java.util.HashMap<Property, Object>(options);
        mValidationOptions.clear();
        if (given != null) {
            mValidationOptions.putAll(given);
        }
        ValidationResult.Filter<Calendar> result = new ValidationResult.Filter<Calendar>();
        Calendar calendar = getRawValue() instanceof Calendar ? (Calendar) getRawValue() : null;
        // A Calendar raw value is accepted as-is, with no format check.
        if (calendar != null) {
            result.setFilteredValue(calendar);
            return result;
        }
        String rawDate = TextUtils.stringify(getRawValue());
        if (TextUtils.isEmpty(rawDate)) {
            result.fail(propName, mValidationOptions, Property.ALLOW_EMPTY);
            return result;
        }
        // With no FORMAT option, all four formats are tried; with one, only its normalized pattern
        // is tried.
        List<String> tryFormats = getValidFormats(TextUtils.stringify(mValidationOptions.get(Property.FORMAT)));
        Calendar filtered = Calendar.getInstance();
        for (String format : tryFormats) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format);
                // Strict parsing rejects out-of-range fields such as month 13, where lenient
                // parsing would roll them into the next year.
                parser.setLenient(false);
                // parse reads only a leading match and ignores trailing characters. That is why
                // the list is ordered longest first: tried first, yyMM would accept an 8-digit
                // string using only its first four digits.
                filtered.setTime(parser.parse(rawDate));
                result.setFilteredValue(filtered);
            } catch (ParseException ignored) {
                continue;
            }
            return result;
        }
        // Reached only when every format has thrown ParseException.
        result.fail(propName, mValidationOptions, Property.FORMAT);
        return result;
    }

    /**
     * Formats the value with the configured format, or with {@code yyyyMMdd} if none is set.
     *
     * @return The formatted String, or the superclass value if no value is set.
     */
    @Override
    public Object getValueForSerialization() {
        Calendar valueForSerialization = getValue();
        if (valueForSerialization == null) {
            return super.getValueForSerialization();
        }
        // Uses the FORMAT option from the most recent validate call, so changing the options
        // changes how an unchanged value is written out.
        String format = TextUtils.stringify(mValidationOptions.get(Property.FORMAT));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(normalizeFormat(format));
        return simpleDateFormat.format(valueForSerialization.getTime());
    }

    @Override
    public void setRawValue(Object rawValue) {
        super.setRawValue(rawValue);
        // The property name is null, and the options are the ones stored by the previous validate
        // call.
        ValidationResult.Filter<Calendar> filter = validate(null, mValidationOptions);
        setValue(filter.isSuccess() ? filter.getFilteredValue() : null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Date other = (Date) o;
        Calendar otherCal = other.getValue();
        Calendar thisCal = getValue();
        if (otherCal != null && thisCal != null) {
            // Two Calendars are equal when they hold the same instant, whatever their time zones.
            return thisCal.compareTo(otherCal) == 0;
        }
        // Reached when at least one side has no parsed Calendar: the serialized forms are
        // compared, and if one of those is also null, equality is decided by whether both
        // Calendars are null.
        Object otherVfs = other.getValueForSerialization();
        Object thisVfs = getValueForSerialization();
        if (otherVfs != null && thisVfs != null) {
            return thisVfs.equals(otherVfs);
        }
        return thisCal == otherCal;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    private String normalizeFormat(String format) {
        // The match ignores case, and null or unknown text falls through to the default. For
        // example, "YYYYMMDDHHMM" becomes yyyyMMddHHmm, while "ddMMyyyy" becomes yyyyMMdd.
        switch ((format == null ? "" : format).toLowerCase()) {
            default:
            case "yyyymmdd": {
                return "yyyyMMdd";
            }
            case "yyyymmddhhmmss": {
                return "yyyyMMddHHmmss";
            }
            case "yyyymmddhhmm": {
                return "yyyyMMddHHmm";
            }
            case "yymm": {
                return "yyMM";
            }
        }
    }

    private List<String> getValidFormats(String requestedFormat) {
        List<String> formats = new ArrayList<String>();
        // A null stringified FORMAT option means none was requested, so every built-in format is
        // tried, longest first.
        if (requestedFormat == null) {
            formats.add("yyyyMMddHHmmss");
            formats.add("yyyyMMddHHmm");
            formats.add("yyyyMMdd");
            formats.add("yyMM");
        } else {
            formats.add(normalizeFormat(requestedFormat));
        }

        return formats;
    }

    @Override
    public Property[] getAllowedProperties() {
        // FORMAT is the only option this type declares as allowed.
        return new Property[] { Property.FORMAT };
    }
}
