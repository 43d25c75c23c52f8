/*
 * Holds a UUID as a string. setRawValue stores any object and keeps its string form as the value,
 * while validate checks the string form of the raw value for emptiness, the generic string rules
 * and the hyphenated hex layout.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;
import com.solvolia.nudetect.internal.validator.validators.AbstractBaseValidator;
import com.solvolia.nudetect.internal.validator.validators.StringValidator;

import java.util.Map;

/**
 * Representation and basic validator for UUID.
 *
 */
public final class UUID
    extends AbstractCustomConvertible<String>
{
    public UUID()
    {
    }

    public UUID(String uuid)
    {
        setValue(uuid);
    }

    /**
     * Retrieves UUID
     *
     * @return {@link String} representing UUID.
     */
    public String getUUID()
    {
        return getValue();
    }

    /**
     * Sets a UUID.
     * @param uuid {@link String} new UUID.
     */
    public void setUUID(String uuid)
    {
        setValue(uuid);
    }

    /** {@inheritDoc} */
    @Override
    public ValidationResult validate(
        String key,
        Map<Property, Object> arguments)
    {
        final ValidationResult result = new ValidationResult();

        final String uuid = TextUtils.stringify(getRawValue());
        // An empty string fails as ALLOW_EMPTY and returns at once, so the later checks never run
        // on it.
        if (TextUtils.isEmpty(uuid)) {
            result.fail(key, arguments, Property.ALLOW_EMPTY);
            return result;
        }

        // Only the string-validator properties are passed on, so other keys in arguments never
        // reach StringValidator.
        result.failIf(
            new StringValidator(key).validate(
                AbstractBaseValidator.sliceArguments(arguments, StringValidator.ALLOWED_PROPERTIES),
                key,
                uuid),
            arguments);

        // Requires 8-4-4-4-12 hex digits in either case, so 123e4567-e89b-12d3-a456-426614174000
        // passes while the same text without hyphens or in braces fails. This check runs even
        // after a string-rule failure, so both failures can be reported.
        if (!uuid.matches("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"))
            result.fail(key, arguments, Property.FORMAT);

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setRawValue(Object uuid)
    {
        super.setRawValue(uuid);
        setValue(TextUtils.stringify(uuid));
    }

    /** {@inheritDoc} */
    @Override
    public Property[] getAllowedProperties()
    {
        return StringValidator.ALLOWED_PROPERTIES;
    }
}
