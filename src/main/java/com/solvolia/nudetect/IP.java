/*
 * Wraps an IP address string in a convertible value and validates it: the stored raw value is
 * turned into text, empty text fails on the ALLOW_EMPTY property, and any other text goes to the
 * string validator.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;
import com.solvolia.nudetect.internal.validator.validators.AbstractBaseValidator;
import com.solvolia.nudetect.internal.validator.validators.StringValidator;

import java.util.Map;

public class IP extends AbstractCustomConvertible<String>
{

	public IP()
	{
	}

	public IP(String ip)
	{
		setValue(ip);
	}

	/**
	 * @return The IP address.
	 */
	public String getIP()
	{
		return getValue();
	}

	/**
	 * @param ip The IP address.
	 */
	public void setIP(String ip)
	{
		setValue(ip);
	}

	@Override
	public ValidationResult validate(final String name, Map<Property, Object> properties)
	{
		final ValidationResult result = new ValidationResult();

		// Validation reads the raw value rather than getValue, so it checks whatever setRawValue
		// last stored.
		String theValue = TextUtils.stringify(getRawValue());

		if(TextUtils.isEmpty(theValue))
		{
			result.fail(name, properties, Property.ALLOW_EMPTY);
		}
		else
		{
			final StringValidator stringValidator = new StringValidator(name);
			// Only the properties StringValidator accepts are passed on, and its failures are
			// merged into this result.
			result.failIf(stringValidator.validate(AbstractBaseValidator.sliceArguments(properties, StringValidator.ALLOWED_PROPERTIES), name, theValue), properties);
		}

		return result;
	}

	@Override
	public void setRawValue(final Object value)
	{
		super.setRawValue(value);
		// Setting the stringified value as well keeps getIP in step with the raw value after
		// conversion input.
		setValue(TextUtils.stringify(value));
	}

	@Override
	public Property[] getAllowedProperties()
	{
		return StringValidator.ALLOWED_PROPERTIES;
	}
}
