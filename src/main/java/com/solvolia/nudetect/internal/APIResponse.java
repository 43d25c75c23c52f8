/*
 * Holds a request JSON string and a response JSON string on top of the fields inherited from
 * HTTPLimitedTimingData, and describes both to the metadata-driven serializer. The static
 * FIELD_METADATA map starts from a copy of the parent's entries and adds one entry per string
 * field. Each entry pairs a retriever, a setter, an initializer, a field type and validators.
 * fromJson and fromMap fill a fresh instance through these entries, and getFieldMetadata hands
 * that same shared map to every instance.
 */
package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.SetterResult;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidationDelegate;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorContext;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorMetadata;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.HashMap;
import java.util.Map;

public class APIResponse
        extends HTTPLimitedTimingData
        implements ISyncable
{
	/**
	 * Shared by all instances and filled once in the static block. Each key names a field and maps
	 * to how that field is read, written, initialized and checked.
	 */
	protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA;

	static
	{
		FIELD_METADATA = new HashMap<>();
		// Copying the parent entries first keeps inherited fields reachable through this map. A
		// put below under an already copied key would replace the parent's entry.
		FIELD_METADATA.putAll(HTTPLimitedTimingData.FIELD_METADATA);
		// This entry and the responseJson one never call enableSerialization. These fields
		// therefore count in getProperties, and so in equals, hashCode and isEmpty, only if
		// FieldMetadata enables serialization without being asked.
		FIELD_METADATA.put("requestJson", new FieldMetadata<IMetadataProvider>()
				.setValueRetriever(provider -> {
					if (provider instanceof APIResponse)
					{
						return ((APIResponse) provider).getRequestJson();
					}
					return null;
				})
				.setValueSetter((provider, value) -> {
					// NOT_APPLICABLE means the provider is not an APIResponse. It becomes FAILURE
					// once the provider matches, and SUCCESS only after castTo produced a non-null
					// String and the setter ran.
					SetterResult result = SetterResult.NOT_APPLICABLE;
					if (provider instanceof APIResponse)
					{
						result = SetterResult.FAILURE;
						final String converted = ObjectUtils.castTo(String.class, value);
						if (converted != null)
						{
							((APIResponse) provider).setRequestJson(converted);
							result = SetterResult.SUCCESS;
						}
					}
					return result;
				})
				.setValueInitializer(value -> ObjectUtils.castTo(String.class, value))
				.setFieldType(Initandroid.Type.STRING)
				.addValidator(new ValidatorMetadata.Builder()
						.setDelegate(ValidationDelegate.STRING)
						.addContext(ValidatorContext.T)
						.addProperty(Property.MIN_LENGTH, 1)
						.build()
				)
				.addValidator(new ValidatorMetadata.Builder()
						.setDelegate(ValidationDelegate.OBJECT)
						.addContext(ValidatorContext.THIS)
						.build()
				)
		);
		// Built the same way as requestJson, but bound to getResponseJson and setResponseJson.
		FIELD_METADATA.put("responseJson", new FieldMetadata<IMetadataProvider>()
				.setValueRetriever(provider -> {
					if (provider instanceof APIResponse)
					{
						return ((APIResponse) provider).getResponseJson();
					}
					return null;
				})
				.setValueSetter((provider, value) -> {
					SetterResult result = SetterResult.NOT_APPLICABLE;
					if (provider instanceof APIResponse)
					{
						result = SetterResult.FAILURE;
						final String converted = ObjectUtils.castTo(String.class, value);
						if (converted != null)
						{
							((APIResponse) provider).setResponseJson(converted);
							result = SetterResult.SUCCESS;
						}
					}
					return result;
				})
				.setValueInitializer(value -> ObjectUtils.castTo(String.class, value))
				.setFieldType(Initandroid.Type.STRING)
				.addValidator(new ValidatorMetadata.Builder()
						.setDelegate(ValidationDelegate.STRING)
						.addContext(ValidatorContext.T)
						.addProperty(Property.MIN_LENGTH, 1)
						.build()
				)
				.addValidator(new ValidatorMetadata.Builder()
						.setDelegate(ValidationDelegate.OBJECT)
						.addContext(ValidatorContext.THIS)
						.build()
				)
		);
	}

	/**
	 * transient keeps both strings out of Java serialization. They stay reachable through the
	 * retrievers in FIELD_METADATA.
	 */
	private transient String requestJson;
	private transient String responseJson;

	@Override
	public void initDefaults()
	{
		super.initDefaults();
	}

	/**
	 * Starts from a blank instance and lets JsonSerializer populate it through FIELD_METADATA. The
	 * declared JsonDecodeException passes straight to the caller.
	 */
	public static APIResponse fromJson(final String json)
			throws JsonDecodeException
	{
		APIResponse instance = new APIResponse();
		JsonSerializer.readJsonIntoInstance(instance, json);
		return instance;
	}

	/**
	 * Like fromJson, but starts from an already parsed map, which is given as both map arguments.
	 */
	public static APIResponse fromMap(final Map<String, Object> map)
			throws JsonDecodeException
	{
		APIResponse instance = new APIResponse();
		new JsonSerializer().readMapIntoInstance(instance, map, map);
		return instance;
	}

	@Override
	public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata()
	{
		return FIELD_METADATA;
	}

	public boolean hasRequestJson()
	{
		return requestJson != null;
	}

	public String getRequestJson()
	{
		return requestJson;
	}

	public void setRequestJson(final String requestJson)
	{
		// Stores whatever ObjectUtils.normalize returns, so hasRequestJson reports on the
		// normalized value, not on the argument.
		this.requestJson = ObjectUtils.normalize(requestJson);
	}

	public boolean hasResponseJson()
	{
		return responseJson != null;
	}

	public String getResponseJson()
	{
		return responseJson;
	}

	public void setResponseJson(final String responseJson)
	{
		// As with the request string, the normalized result, not the argument, decides what
		// hasResponseJson reports.
		this.responseJson = ObjectUtils.normalize(responseJson);
	}
}
