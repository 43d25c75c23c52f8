package com.solvolia.nudetect;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.AbstractConvertible;
import com.solvolia.nudetect.internal.IBiFunction;
import com.solvolia.nudetect.internal.IFunction;
import com.solvolia.nudetect.internal.IMetadataProvider;
import com.solvolia.nudetect.internal.ISyncable;
import com.solvolia.nudetect.internal.Initandroid;
import com.solvolia.nudetect.internal.JsonSerializer;
import com.solvolia.nudetect.internal.ObjectUtils;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.SetterResult;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.HashMap;
import java.util.Map;

/**
 * Data object sent to inform of errors in processing during any phase of the 3DS transaction.
 */
public final class Error extends AbstractConvertible  implements ISyncable
{
	
	
	
	/**
	 * Contains metadata about a member field of this object.
	 *
	 */
	protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<String, FieldMetadata<IMetadataProvider>>();

	/**
	 * Builds the per-field table once, when the class loads. Parent entries are copied in first,
	 * so any key put below replaces the inherited entry of the same name. Moving the putAll after
	 * the puts would let the parent entries win.
	 */
	static
	{
		FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

		// Every entry below follows the same pattern: a retriever, a setter, an initializer that
		// turns a raw value into the field type, serialization switched on, a field type tag and
		// one or more validators. Keys spell the field names and must stay in step with the
		// getters and setters they wrap.
		FIELD_METADATA.put("threeDSServerTransID", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					// Returns null for any context that is not an Error, so a foreign object never
					// causes a cast failure. A null here looks the same as an unset field.
					return context instanceof Error ? ((Error) context).getThreeDSServerTransID() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					// NOT_APPLICABLE means the context is not an Error. FAILURE means castTo gave
					// null, either from a value of the wrong type or from a null value. SUCCESS is
					// returned only after the setter has run, so a null value can never clear a
					// field through this path.
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						// Failure is assumed until the cast below succeeds.
						setterResult = SetterResult.FAILURE;
						final UUID valueAsType = ObjectUtils
							.castTo(UUID.class, value);
						if(valueAsType != null)
						{
							((Error) context).setThreeDSServerTransID(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					// UUID fields are built by handing the raw value to setRawValue on a fresh
					// UUID, not by parsing it here. Each call returns a new instance, even when
					// the value is null.
					final UUID result = new UUID();
					result.setRawValue(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.UUID)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.build())
		);

		FIELD_METADATA.put("acsTransID", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getAcsTransID() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final UUID valueAsType = ObjectUtils
							.castTo(UUID.class, value);
						if(valueAsType != null)
						{
							((Error) context).setAcsTransID(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final UUID result = new UUID();
					result.setRawValue(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.UUID)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.build())
		);

		FIELD_METADATA.put("dsTransID", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getDsTransID() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final UUID valueAsType = ObjectUtils
							.castTo(UUID.class, value);
						if(valueAsType != null)
						{
							((Error) context).setDsTransID(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final UUID result = new UUID();
					result.setRawValue(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.UUID)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.build())
		);

		// errorCode, errorComponent, errorDescription and errorDetail are the only fields in this
		// table whose object validator sets ALLOW_EMPTY to false. The transaction IDs, both
		// message types and the version carry no such property.
		FIELD_METADATA.put("errorCode", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getErrorCode() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final ErrorCode valueAsType = ObjectUtils
							.castTo(ErrorCode.class, value);
						if(valueAsType != null)
						{
							((Error) context).setErrorCode(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					// Enum-like types are converted through their own fromObject rather than
					// through castTo.
					final ErrorCode result = ErrorCode.fromObject(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.ERROR_CODE)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>()
				{
					@Override
					public Boolean apply(IMetadataProvider context)
					{
						// Always false: the rule does not depend on the context passed in.
						return false;
					}
				})
				.build())
		);

		FIELD_METADATA.put("errorComponent", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getErrorComponent() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final ErrorComponent valueAsType = ObjectUtils
							.castTo(ErrorComponent.class, value);
						if(valueAsType != null)
						{
							((Error) context).setErrorComponent(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final ErrorComponent result = ErrorComponent.fromObject(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.ERROR_COMPONENT)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>()
				{
					@Override
					public Boolean apply(IMetadataProvider context)
					{
						return false;
					}
				})
				.build())
		);

		// Besides the non-empty rule, a second STRING validator limits the text to between 1 and
		// 2048 characters. errorDetail carries the same limits.
		FIELD_METADATA.put("errorDescription", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getErrorDescription() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final String valueAsType = ObjectUtils
							.castTo(String.class, value);
						if(valueAsType != null)
						{
							((Error) context).setErrorDescription(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					// Strings are only cast, never converted. A raw value that is not a String
					// yields whatever castTo returns for it.
					final String result = ObjectUtils
						.castTo(String.class, value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.STRING)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>()
				{
					@Override
					public Boolean apply(IMetadataProvider context)
					{
						return false;
					}
				})
				.build())
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.STRING)
				.addContext(FieldMetadata.ValidatorContext.T)
				.addProperty(Property.MAX_LENGTH, 2048)
				.addProperty(Property.MIN_LENGTH, 1)
				.build())
		);

		FIELD_METADATA.put("errorDetail", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getErrorDetail() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final String valueAsType = ObjectUtils
							.castTo(String.class, value);
						if(valueAsType != null)
						{
							((Error) context).setErrorDetail(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final String result = ObjectUtils
						.castTo(String.class, value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.STRING)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>()
				{
					@Override
					public Boolean apply(IMetadataProvider context)
					{
						return false;
					}
				})
				.build())
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.STRING)
				.addContext(FieldMetadata.ValidatorContext.T)
				.addProperty(Property.MAX_LENGTH, 2048)
				.addProperty(Property.MIN_LENGTH, 1)
				.build())
		);

		// errorMessageType names the message that was found to be wrong, while messageType names
		// this message itself. Both use MSG_TYPE and are easy to mix up.
		FIELD_METADATA.put("errorMessageType", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getErrorMessageType() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final MsgType valueAsType = ObjectUtils
							.castTo(MsgType.class, value);
						if(valueAsType != null)
						{
							((Error) context).setErrorMessageType(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final MsgType result = MsgType.fromObject(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.MSG_TYPE)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.build())
		);

		// Unlike the other fields, messageType has a preset value, assigned in initDefaults.
		FIELD_METADATA.put("messageType", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getMessageType() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final MsgType valueAsType = ObjectUtils
							.castTo(MsgType.class, value);
						if(valueAsType != null)
						{
							((Error) context).setMessageType(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final MsgType result = MsgType.fromObject(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.MSG_TYPE)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.build())
		);

		// The version has only the object validator, with no ALLOW_EMPTY property.
		FIELD_METADATA.put("messageVersion", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getMessageVersion() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final MessageVersionType valueAsType = ObjectUtils
							.castTo(MessageVersionType.class, value);
						if(valueAsType != null)
						{
							((Error) context).setMessageVersion(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final MessageVersionType result = MessageVersionType.fromObject(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.MESSAGE_VERSION_TYPE)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.build())
		);

		FIELD_METADATA.put("sdkTransID", new FieldMetadata<IMetadataProvider>()
			.setValueRetriever(new IFunction<IMetadataProvider, Object>()
			{
				@Override
				public Object apply(IMetadataProvider context)
				{
					return context instanceof Error ? ((Error) context).getSdkTransID() : null;
				}
			}).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>()
			{
				@Override
				public SetterResult apply(IMetadataProvider context, Object value)
				{
					SetterResult setterResult = SetterResult.NOT_APPLICABLE;

					if(context instanceof Error)
					{
						setterResult = SetterResult.FAILURE;
						final UUID valueAsType = ObjectUtils
							.castTo(UUID.class, value);
						if(valueAsType != null)
						{
							((Error) context).setSdkTransID(valueAsType);
							setterResult = SetterResult.SUCCESS;
						}
					}

					return setterResult;
				}
			}).setValueInitializer(new IFunction<Object, Object>()
			{
				@Override
				public Object apply(Object value)
				{
					final UUID result = new UUID();
					result.setRawValue(value);
					return result;
				}
			}).enableSerialization()
			.setFieldType(Initandroid.Type.UUID)
			.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
				.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
				.addContext(FieldMetadata.ValidatorContext.THIS)
				.build())
		);

	}



	/**
	 * Parent defaults run first, then messageType is set to ERRO. The field is written directly,
	 * so ObjectUtils.normalize is not applied here as it is in setMessageType.
	 */
	@Override
	public void initDefaults()
	{
		super.initDefaults();
		this.messageType = MsgType.ERRO;
	}
	
	
	/**
	 * Parse a {@link Error} from a JSON payload 
	 * @param json The JSON payload
	 * @return {@link Error}
	 * @throws JsonDecodeException if the JSON is invalid.
	 */
	public static Error fromJson(String json)
		throws JsonDecodeException
	{
		// The instance is created empty and filled in place. Fields absent from the JSON keep
		// whatever the new instance holds. A JsonDecodeException propagates, and the partly filled
		// object is discarded.
		Error result = new Error();
		JsonSerializer.readJsonIntoInstance(result, json);
		return result;
	}
	
	/**
	 * Create a {@link Error} from a map with string keys.
	 * @param map The map.
	 * @return {@link Error}
	 * @throws JsonDecodeException if the map is invalid.
	 */
	public static Error fromMap(Map<String, Object> map)
		throws JsonDecodeException
	{
		// Same as fromJson, but reads from a map that is already decoded.
		Error result = new Error();
		final JsonSerializer serializer = new JsonSerializer();
		serializer.readMapIntoInstance(result, map, map);
		return result;
	}

	@Override
	public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata()
	{
		// Returns the shared static table itself, not a copy, so any change made through it
		// affects every Error.
		return FIELD_METADATA;
	}






	private UUID threeDSServerTransID;

	/**
	 * @return True if {@link #getThreeDSServerTransID()} is not null.
	 */
	public boolean hasThreeDSServerTransID() {
		// True only while a non-null value is stored. The other has methods follow the same rule
		// for their fields.
		return this.threeDSServerTransID != null;
	}

	/**
	 * Universally unique transaction identifier assigned to the 3DS Server to identify a single transaction.
	 */
	public UUID getThreeDSServerTransID() {
		return this.threeDSServerTransID;
	}

	/**
	 * Universally unique transaction identifier assigned to the 3DS Server to identify a single transaction.
	 * @param threeDSServerTransID New value to set.
	 */
	public void setThreeDSServerTransID(final UUID threeDSServerTransID) {
		// Every setter in this class stores its argument through ObjectUtils.normalize. Getters
		// return the stored result, which need not be the same object that was passed in.
		this.threeDSServerTransID = ObjectUtils
			.normalize(threeDSServerTransID);
	}

	private UUID acsTransID;

	/**
	 * @return True if {@link #getAcsTransID()} is not null.
	 */
	public boolean hasAcsTransID() {
		return this.acsTransID != null;
	}

	/**
	 * Universally unique transaction identifier assigned to the ACS to identify a single transaction.
	 */
	public UUID getAcsTransID() {
		return this.acsTransID;
	}

	/**
	 * Universally unique transaction identifier assigned to the ACS to identify a single transaction.
	 * @param acsTransID New value to set.
	 */
	public void setAcsTransID(final UUID acsTransID) {
		this.acsTransID = ObjectUtils
			.normalize(acsTransID);
	}

	private UUID dsTransID;

	/**
	 * @return True if {@link #getDsTransID()} is not null.
	 */
	public boolean hasDsTransID() {
		return this.dsTransID != null;
	}

	/**
	 * Universally unique transaction identifier assigned to the DS to identify a single transaction.
	 */
	public UUID getDsTransID() {
		return this.dsTransID;
	}

	/**
	 * Universally unique transaction identifier assigned to the DS to identify a single transaction.
	 * @param dsTransID New value to set.
	 */
	public void setDsTransID(final UUID dsTransID) {
		this.dsTransID = ObjectUtils
			.normalize(dsTransID);
	}

	private ErrorCode errorCode;

	/**
	 * @return True if {@link #getErrorCode()} is not null.
	 */
	public boolean hasErrorCode() {
		return this.errorCode != null;
	}

	/**
	 * Code indicating the type of problem identified in the message.
	 */
	public ErrorCode getErrorCode() {
		return this.errorCode;
	}

	/**
	 * Code indicating the type of problem identified in the message.
	 * @param errorCode New value to set.
	 */
	public void setErrorCode(final ErrorCode errorCode) {
		this.errorCode = ObjectUtils
			.normalize(errorCode);
	}

	private ErrorComponent errorComponent;

	/**
	 * @return True if {@link #getErrorComponent()} is not null.
	 */
	public boolean hasErrorComponent() {
		return this.errorComponent != null;
	}

	/**
	 * 3DS Component Identifying the error
	 */
	public ErrorComponent getErrorComponent() {
		return this.errorComponent;
	}

	/**
	 * 3DS Component Identifying the error
	 * @param errorComponent New value to set.
	 */
	public void setErrorComponent(final ErrorComponent errorComponent) {
		this.errorComponent = ObjectUtils
			.normalize(errorComponent);
	}

	private String errorDescription;

	/**
	 * @return True if {@link #getErrorDescription()} is not null.
	 */
	public boolean hasErrorDescription() {
		return this.errorDescription != null;
	}

	/**
	 * Text describing the problem identified in the message.
	 */
	public String getErrorDescription() {
		return this.errorDescription;
	}

	/**
	 * Text describing the problem identified in the message.
	 * @param errorDescription New value to set.
	 */
	public void setErrorDescription(final String errorDescription) {
		this.errorDescription = ObjectUtils
			.normalize(errorDescription);
	}

	private String errorDetail;

	/**
	 * @return True if {@link #getErrorDetail()} is not null.
	 */
	public boolean hasErrorDetail() {
		return this.errorDetail != null;
	}

	/**
	 * Detailed description of the problem identified in the message.
	 */
	public String getErrorDetail() {
		return this.errorDetail;
	}

	/**
	 * Detailed description of the problem identified in the message.
	 * @param errorDetail New value to set.
	 */
	public void setErrorDetail(final String errorDetail) {
		this.errorDetail = ObjectUtils
			.normalize(errorDetail);
	}

	private MsgType errorMessageType;

	/**
	 * @return True if {@link #getErrorMessageType()} is not null.
	 */
	public boolean hasErrorMessageType() {
		return this.errorMessageType != null;
	}

	/**
	 * Identifies the Message Type that was identified as erroneous.
	 */
	public MsgType getErrorMessageType() {
		return this.errorMessageType;
	}

	/**
	 * Identifies the Message Type that was identified as erroneous.
	 * @param errorMessageType New value to set.
	 */
	public void setErrorMessageType(final MsgType errorMessageType) {
		this.errorMessageType = ObjectUtils
			.normalize(errorMessageType);
	}

	private MsgType messageType;

	/**
	 * @return True if {@link #getMessageType()} is not null.
	 */
	public boolean hasMessageType() {
		return this.messageType != null;
	}

	/**
	 * Identifies the type of the Erro Message. Value is Erro for this type of message.
	 */
	public MsgType getMessageType() {
		return this.messageType;
	}

	/**
	 * Identifies the type of the Erro Message. Value is Erro for this type of message.
	 * @param messageType New value to set.
	 */
	public void setMessageType(final MsgType messageType) {
		this.messageType = ObjectUtils
			.normalize(messageType);
	}

	private MessageVersionType messageVersion;

	/**
	 * @return True if {@link #getMessageVersion()} is not null.
	 */
	public boolean hasMessageVersion() {
		return this.messageVersion != null;
	}

	/**
	 * Identifies the specification version number that is used by the message recipient to parse the message.
	 */
	public MessageVersionType getMessageVersion() {
		return this.messageVersion;
	}

	/**
	 * Identifies the specification version number that is used by the message recipient to parse the message.
	 * @param messageVersion New value to set.
	 */
	public void setMessageVersion(final MessageVersionType messageVersion) {
		this.messageVersion = ObjectUtils
			.normalize(messageVersion);
	}

	private UUID sdkTransID;

	/**
	 * @return True if {@link #getSdkTransID()} is not null.
	 */
	public boolean hasSdkTransID() {
		return this.sdkTransID != null;
	}

	/**
	 * Universally unique transaction identifier assigned to the 3DS SDK  to identify a single transaction.
	 */
	public UUID getSdkTransID() {
		return this.sdkTransID;
	}

	/**
	 * Universally unique transaction identifier assigned to the 3DS SDK  to identify a single transaction.
	 * @param sdkTransID New value to set.
	 */
	public void setSdkTransID(final UUID sdkTransID) {
		this.sdkTransID = ObjectUtils
			.normalize(sdkTransID);
	}


}
