/*
 * Wraps an email address as a custom string value. Each raw value is kept as given and also stored
 * in string form as the value. Validation rejects empty text, then checks the rest with the string
 * validator.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;
import com.solvolia.nudetect.internal.validator.validators.AbstractBaseValidator;
import com.solvolia.nudetect.internal.validator.validators.StringValidator;

import java.util.Map;

public class Email extends AbstractCustomConvertible<String> {

	public Email() {
		super();
	}

	public Email(String email) {
		setRawValue(email);
	}

	public String getEmail() {
		return getValue();
	}

	public void setEmail(String email) {
		setRawValue(email);
	}
	
	@Override
	public ValidationResult validate(String name, Map<Property, Object> arguments) {
		final ValidationResult result = new ValidationResult();
		final String value = TextUtils.stringify(getRawValue());
		// Empty text fails under ALLOW_EMPTY and returns at once, so no string rule runs on it.
		if (TextUtils.isEmpty(value)) {
			result.fail(name, arguments, Property.ALLOW_EMPTY);
			return result;
		}
		final StringValidator validator = new StringValidator(name);
		// Only the arguments the string validator accepts are passed to it, and its failures are
		// merged into this result.
		final ValidationResult is = validator.validate(AbstractBaseValidator.sliceArguments(arguments, StringValidator.ALLOWED_PROPERTIES), name, value);
		result.failIf(is, arguments);
		return result;
	}

	@Override
	public void setRawValue(Object rawValue) {
		// Validation reads the raw value, so it must be stored here as well as the derived string.
		super.setRawValue(rawValue);
		final String value = TextUtils.stringify(rawValue);
		setValue(value);
	}

	@Override
	public Property[] getAllowedProperties() {
		return StringValidator.ALLOWED_PROPERTIES;
	}
	
}
