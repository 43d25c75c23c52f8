package com.solvolia.nudetect;

import com.solvolia.nudetect.internal.AbstractCustomConvertible;
import com.solvolia.nudetect.internal.NdsBase64Coder;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.library.Property;
import com.solvolia.nudetect.internal.validator.validators.AbstractBaseValidator;
import com.solvolia.nudetect.internal.validator.validators.StringValidator;

import java.net.MalformedURLException;
import java.util.Map;

/**
 * Representation and basic validator for URL.
 *
 */
public final class URL
    extends AbstractCustomConvertible<java.net.URL>
{
    /**
     * Holds the username and password split from the user info. It is filled by parseAuth() on the
     * first getUsername() or getPassword() call.
     */
    private String[] mAuthInfo;

    public URL()
    {
    }

    public URL(final String url)
    {
        setRawValue(url);
    }

    /**
     * Retrieves the host name for an URL.
     *
     * @return a string representing the host.
     */
    public String getHost()
    {
        final java.net.URL url = getValue();
        return url == null ? null : url.getHost();
    }

    /**
     * Retrieves the port for an URL.
     *
     * @return 0 if no URL is set; otherwise the port of the URL
     *     as given by {@link java.net.URL#getPort()}.
     */
    public int getPort()
    {
        final java.net.URL url = getValue();
        // This is -1 when the URL has no explicit port and 0 when no URL is set.
        return url == null ? 0 : url.getPort();
    }

    /**
     * Retrieves the URL.
     *
     * @return {@link java.net.URL} instance only if the instance is valid or null.
     */
    public java.net.URL getURL()
    {
        return getValue();
    }

    /**
     * Encoded {@code user:password} pair (if provided) to Base64.
     *
     * @return a string with encoded credentials.
     */
    public String getEncodedAuth()
    {
        final java.net.URL url = getValue();
        if (url == null)
            return null;

        final String userPass = url.getUserInfo();
        if (userPass != null)
            return new String(NdsBase64Coder.encode(userPass.getBytes()));

        return null;
    }

    /**
     * Retrieve the username (if provided).
     *
     * @return a string with the username.
     */
    public String getUsername()
    {
        if (mAuthInfo == null)
            parseAuth();

        if (mAuthInfo != null && 1 <= mAuthInfo.length)
            return mAuthInfo[0];

        return null;
    }

    /**
     * Retrieve the password (if provided).
     *
     * @return a string with the password.
     */
    public String getPassword()
    {
        if (mAuthInfo == null)
            parseAuth();

        if (mAuthInfo != null && 2 <= mAuthInfo.length)
            return mAuthInfo[1];

        return null;
    }

    /** {@inheritDoc} */
    @Override
    public ValidationResult.Filter<java.net.URL> validate(
        String key,
        Map<Property, Object> arguments)
    {
        final ValidationResult.Filter<java.net.URL> result =
            new ValidationResult.Filter<>();

        final Object value = getRawValue();
        // A ready java.net.URL is accepted as is, without the string checks.
        if (value instanceof java.net.URL) {
            result.setFilteredValue((java.net.URL) value);
            return result;
        }

        final String url = TextUtils.stringify(value);
        // Null or empty text fails ALLOW_EMPTY and returns before any parsing.
        if (TextUtils.isEmpty(url)) {
            result.fail(key, arguments, Property.ALLOW_EMPTY);
            return result;
        }

        result.failIf(
            new StringValidator(key).validate(
                AbstractBaseValidator.sliceArguments(arguments, StringValidator.ALLOWED_PROPERTIES),
                key,
                url),
            arguments);

        // Parsing is attempted even when the string checks failed. A malformed URL adds a FORMAT
        // failure.
        try {
            result.setFilteredValue
                (new java.net.URL(url));
        } catch (MalformedURLException e) {
            result.fail(key, arguments, Property.FORMAT);
        }

        return result;
    }

    /**
     * Sets the URL.
     *
     * @param url string representing the URL.
     */
    public void setUrl(final String url)
    {
        setRawValue(url);
    }

    /** {@inheritDoc} */
    @Override
    public void setRawValue(Object value)
    {
        super.setRawValue(value);
        mAuthInfo = null;

        // Validation runs with no key or arguments. The stored value is the parsed URL only when
        // validation succeeds and null otherwise, so getURL() and the other accessors return null
        // for invalid input.
        final ValidationResult.Filter<java.net.URL> result = validate(null, null);
        setValue(result.isSuccess() ? result.getFilteredValue() : null);
    }

    private void parseAuth()
    {
        final java.net.URL url = getValue();
        final String userPass = url == null ? null : url.getUserInfo();
        if (userPass != null)
            mAuthInfo = userPass.split(":", 2);
        else
            mAuthInfo = new String[0];
    }

    /** {@inheritDoc} */
    @Override
    public Property[] getAllowedProperties()
    {
        return StringValidator.ALLOWED_PROPERTIES;
    }
}
