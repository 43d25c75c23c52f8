/*
 * Base for string-valued enumerations whose instances compare by their string and can carry an
 * invalid flag. The constructor refuses a value already present in the given map but does not add
 * itself to it. validate fails on Property.VALUE when the instance was built with addValue false.
 */
package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.exceptions.InvalidValueRuntimeException;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;

import j$.util.Objects;

import java.util.Map;

@SuppressWarnings({"Convert2Diamond", "EqualsHashCode"})
public abstract class AbstractEnumerable<T extends AbstractEnumerable>
	implements IValidatable
{
	private final String mValue;
	private final boolean mIsValid;

	protected AbstractEnumerable(final String value, final Map<String, T> enumerable, final boolean addValue)
	{
		if (enumerable.containsKey(value))
		{
			throw new InvalidValueRuntimeException(value + " is already defined");
		}
		mValue = value;
		// addValue becomes the validity flag that validate reads, so a value created with false
		// always fails validation.
		mIsValid = addValue;
	}

	@Override
	public String toString()
	{
		return mValue;
	}

	@Override
	@SuppressWarnings("all")
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		final AbstractEnumerable<T> that = (AbstractEnumerable<T>) o;
		return Objects.equals(mValue, that.mValue);
	}

	@Override
	public int hashCode()
	{
		// Consistent with equals, which compares only mValue.
		return mValue == null ? 0 : mValue.hashCode();
	}

	@Override
	@SuppressWarnings("unchecked")
	public ValidationResult validate(final String path, final Map<Property, Object> requirements)
	{
		ValidationResult result = new ValidationResult();
		if (!mIsValid)
		{
			result.fail(path, requirements, Property.VALUE);
		}
		return result;
	}
}
