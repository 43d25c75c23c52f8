/*
 * Wraps one typed value together with the raw input it came from, so an input that was never
 * converted still has something to serialize. setValue records its argument as the raw value only
 * when none is set yet. getValueForSerialization falls back to that raw value while the typed one
 * is null.
 */
package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.internal.validator.library.Property;

import j$.util.Objects;

@SuppressWarnings({"Convert2Diamond", "EqualsHashCode"})
public abstract class AbstractCustomConvertible<T>
	implements ICustomConvertible
{
	private Object mRawValue;
	private T mValue;

	public final T getValue()
	{
		return mValue;
	}

	@SuppressWarnings("unchecked")
	public void setValue(final T value)
	{
		// A raw value set earlier, for example through setRawValue, is kept. Only the first typed
		// value fills an empty raw slot.
		if (mRawValue == null)
		{
			mRawValue = value;
		}
		mValue = value;
	}

	public void setRawValue(final Object rawValue)
	{
		mRawValue = rawValue;
	}

	public final Object getRawValue()
	{
		return mRawValue;
	}

	public Object getValueForSerialization()
	{
		final T value = getValue();
		if (value == null)
		{
			return mRawValue;
		}
		// Numbers and booleans pass through unchanged. Any other type is serialized as its
		// toString() text.
		if (!(value instanceof Number || value instanceof Boolean))
		{
			return value.toString();
		}
		return value;
	}

	public int hashCode()
	{
		// A null typed value hashes as null even when a raw value exists, which matches equals
		// ignoring raw values.
		return Objects.hash(getValue() == null ? null : getValueForSerialization());
	}

	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		@SuppressWarnings("unchecked")
		final T objValue = ((AbstractCustomConvertible<T>) obj).getValue();
		final T thisValue = getValue();
		// Two null values are equal. hashCode() uses the serialization form of a non-null typed
		// value.
		if (thisValue == null || objValue == null)
		{
			return thisValue == objValue;
		}
		return thisValue.equals(objValue);
	}

	public String toString()
	{
		return TextUtils.stringify(getValueForSerialization());
	}

	public Property[] getAllowedProperties()
	{
		return new Property[0];
	}
}
