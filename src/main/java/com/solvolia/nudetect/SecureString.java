/*
 * Holds a character sequence behind the CharSequence interface, keeping a raw value and a typed
 * value in the base convertible. setRawValue derives the typed value from the raw one, move takes
 * both values from another instance and clears that source, and getValueForSerialization hands out
 * the content once and then clears this instance. The CharSequence methods read the current value
 * and treat an unset or cleared value as empty, except subSequence, which throws.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.IMoveable;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;
import com.solvolia.nudetect.internal.validator.validators.StringValidator;

import j$.util.Objects;

import java.util.Map;

/**
 * A securer variant of {@link CharSequence} which can {@link #move(IMoveable)} data
 * and on getting JSON variant will automatically erase itself.
 *
 */
public final class SecureString
    extends AbstractCustomConvertible<CharSequence>
    implements IMoveable<SecureString>, CharSequence
{
    public SecureString()
    {
        this(null);
    }

    public SecureString(CharSequence value)
    {
        setValue(value);
    }

    @Override
    public String toString()
    {
        final CharSequence value = getValue();
        return value == null ? null : value.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null ||
            getClass() != o.getClass())
            return false;

        final SecureString item = (SecureString) o;
        final CharSequence value = item.getValue();

        return TextUtils.isEqual(
            getValue(),
            value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getValue());
    }

    @Override
    public void move(IMoveable other)
    {
        // A null argument also fails this check, so it throws here rather than reaching the cast.
        if ( !( other instanceof SecureString))
            throw new IllegalArgumentException("Cannot move unrelated classes amongst each other.");

        final SecureString item = (SecureString) other;
        // Calls the base setters directly because this class's setRawValue would recompute the
        // value from the raw value and drop a value whose raw form is not a CharSequence.
        super.setRawValue(item.getRawValue());
        super.setValue(item.getValue());
        // Clearing the source after copying leaves the data held only by this instance.
        item.erase();
    }

    @Override
    public SecureString createNewInstance()
    {
        return new SecureString();
    }

    @Override
    public Object getValueForSerialization()
    {
        try {
            final CharSequence value = getValue();
            if (value != null)
                return value;
            else
                return getRawValue();
        } finally {
            // Runs after the return value has been chosen, so the caller still gets the content,
            // but both fields are null afterwards and a second call returns null.
            erase();
        }
    }

    private void erase()
    {
        super.setRawValue(null);
        super.setValue(null);
    }

    @Override
    public void setRawValue(Object value)
    {
        super.setRawValue(value);
        // Any raw value that is not a CharSequence, including null, leaves the typed value null.
        if (value instanceof CharSequence)
            setValue((CharSequence) value);
        else
            setValue(null);
    }

    @Override
    public ValidationResult validate(String key, Map<Property, Object> arguments)
    {
        final ValidationResult result = new ValidationResult();
        result.failIf(
            new StringValidator(key).validate(
                arguments,
                key,
                getValue()),
            arguments);

        return result;
    }

    @Override
    public Property[] getAllowedProperties()
    {
        return StringValidator.ALLOWED_PROPERTIES;
    }

    /** {@inheritDoc} */
    @Override
    public int length()
    {
        final CharSequence value = getValue();
        return value == null ? 0 : value.length();
    }

    /** {@inheritDoc} */
    @Override
    public char charAt(int index)
    {
        final CharSequence value = getValue();
        // With no value, any index, even a negative one, yields the char 0 instead of throwing.
        return value == null ? 0 : value.charAt(index);
    }

    /** {@inheritDoc} */
    @Override
    public CharSequence subSequence(int start, int end)
    {
        final CharSequence value = getValue();
        if (value != null)
            return value.subSequence(start, end);
        else
            throw new IndexOutOfBoundsException("CharSequence is null.");
    }
}
