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
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Generic runtime error event.
 * </p>
 */
public class EMVRuntimeErrorEvent extends AbstractConvertible implements ISyncable {

	
	private String errorCode;

	
	private String errorMessage;

	/**
	 * Shared by every instance and keyed by field name. It holds this class's own fields plus
	 * every entry copied from the parent map.
	 */
	protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<String, FieldMetadata<IMetadataProvider>>();

	static {
		// The parent entries are copied first so that the later puts for this class's fields win
		// on any matching key.
		FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);
		// These locals are reused by both field blocks below, so each block must assign all of
		// them before it reads any.
		FieldMetadata<IMetadataProvider> fieldMetadata;
		Initandroid.Type valueType;
		FieldMetadata.ValidatorMetadata.Builder validatorBuilder;
		FieldMetadata.ValidatorMetadata validatorMetadata;
		{
			// errorCode
			valueType = Initandroid.Type.STRING;

			fieldMetadata = new FieldMetadata<IMetadataProvider>();
			// Value retriever
			fieldMetadata.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
				@Override
				public Object apply(IMetadataProvider obj) {
					final EMVRuntimeErrorEvent instance;
					// For any other type this returns null, which looks the same as an unset
					// field.
					if (obj instanceof EMVRuntimeErrorEvent) {
						instance = (EMVRuntimeErrorEvent) obj;
						return instance.getErrorCode();
					}
					return null;
				}
			})
			// Value setter
			.setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
				@Override
				public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object val) {
					final EMVRuntimeErrorEvent instance;
					// NOT_APPLICABLE means the object is not this type. FAILURE means the cast
					// gave null, and the field is then left untouched.
					FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
					if (obj instanceof EMVRuntimeErrorEvent) {
						result = FieldMetadata.SetterResult.FAILURE;
						final String casted = ObjectUtils.castTo(String.class, val);
						if (casted != null) {
							instance = (EMVRuntimeErrorEvent) obj;
							instance.setErrorCode(casted);
							result = FieldMetadata.SetterResult.SUCCESS;
						}
					}
					return result;
				}
			})
			// Value initializer
			.setValueInitializer(new IFunction<Object, Object>() {
				@Override
				public Object apply(Object val) {
					return ObjectUtils.castTo(String.class, val);
				}
			})
			// Enable serialization
			.enableSerialization()
			// Field type
			.setFieldType(valueType);

			// Set validators
			// Validator[0]
			validatorBuilder = new FieldMetadata.ValidatorMetadata.Builder();
			// Validators run in the order they are added. This one demands at least one character.
			validatorMetadata = validatorBuilder.setDelegate(FieldMetadata.ValidationDelegate.STRING)
								.addContext(FieldMetadata.ValidatorContext.T)
								.addProperty(Property.MIN_LENGTH, 1)
								.build();
			fieldMetadata.addValidator(validatorMetadata);
			// Validator[1]
			validatorBuilder = new FieldMetadata.ValidatorMetadata.Builder();
			validatorMetadata = validatorBuilder.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
								.addContext(FieldMetadata.ValidatorContext.THIS)
								.build();
			fieldMetadata.addValidator(validatorMetadata);
			// This key is the field's name in the map. Reusing it in another block would replace
			// this entry.
			FIELD_METADATA.put("errorCode", fieldMetadata);
		}
		{
			// errorMessage
			valueType = Initandroid.Type.STRING;

			// A fresh metadata object is needed here so the errorCode entry already in the map is
			// not changed.
			fieldMetadata = new FieldMetadata<IMetadataProvider>();
			// Value retriever
			fieldMetadata.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
				@Override
				public Object apply(IMetadataProvider obj) {
					final EMVRuntimeErrorEvent instance;
					if (obj instanceof EMVRuntimeErrorEvent) {
						instance = (EMVRuntimeErrorEvent) obj;
						return instance.getErrorMessage();
					}
					return null;
				}
			})
			// Value setter
			.setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
				@Override
				public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object val) {
					final EMVRuntimeErrorEvent instance;
					FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
					if (obj instanceof EMVRuntimeErrorEvent) {
						result = FieldMetadata.SetterResult.FAILURE;
						final String casted = ObjectUtils.castTo(String.class, val);
						if (casted != null) {
							instance = (EMVRuntimeErrorEvent) obj;
							instance.setErrorMessage(casted);
							result = FieldMetadata.SetterResult.SUCCESS;
						}
					}
					return result;
				}
			})
			// Value initializer
			.setValueInitializer(new IFunction<Object, Object>() {
				@Override
				public Object apply(Object val) {
					return ObjectUtils.castTo(String.class, val);
				}
			})
			// Enable serialization
			.enableSerialization()
			// Field type
			.setFieldType(valueType);

			// Set validators
			// Validator[0]
			validatorBuilder = new FieldMetadata.ValidatorMetadata.Builder();
			validatorMetadata = validatorBuilder.setDelegate(FieldMetadata.ValidationDelegate.STRING)
								.addContext(FieldMetadata.ValidatorContext.T)
								.addProperty(Property.MIN_LENGTH, 1)
								.build();
			fieldMetadata.addValidator(validatorMetadata);
			// Validator[1]
			validatorBuilder = new FieldMetadata.ValidatorMetadata.Builder();
			validatorMetadata = validatorBuilder.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
								.addContext(FieldMetadata.ValidatorContext.THIS)
								.build();
			fieldMetadata.addValidator(validatorMetadata);
			// This key must differ from "errorCode", or the earlier entry is overwritten.
			FIELD_METADATA.put("errorMessage", fieldMetadata);
		}
	}

	/**
	 * Only the parent defaults apply, so errorCode and errorMessage stay null until they are set.
	 */
	@Override
	public void initDefaults() {
		super.initDefaults();
	}
	
	/**
	 * Creates a new instance from a serialized JSON string.
	 * @param json JSON string
	 * @return new instance
	 * @throws JsonDecodeException
	 */
	public static EMVRuntimeErrorEvent fromJson(String json) throws JsonDecodeException {
        // The instance exists before decoding, so a JsonDecodeException discards a partly filled
        // object.
        final EMVRuntimeErrorEvent instance = new EMVRuntimeErrorEvent();
        JsonSerializer.readJsonIntoInstance(instance, json);
        return instance;
	}

	/**
	 * Creates a new instance from a serialized native map.
	 * @param map Map
	 * @return new instance
	 * @throws JsonDecodeException
	 */
    public static EMVRuntimeErrorEvent fromMap(Map<String, Object> map) throws JsonDecodeException {
        final EMVRuntimeErrorEvent instance = new EMVRuntimeErrorEvent();
        new JsonSerializer().readMapIntoInstance(instance, map, map);
        return instance;
	}

	@Override
	public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
		return FIELD_METADATA;
	}

	/**
	 * Checks has current instance a value for property errorCode
	 *
	 * @return true if property errorCode has a value
	 */
	public boolean hasErrorCode() {
		// This is true for any non-null stored value, and that value is whatever
		// ObjectUtils.normalize returned.
		return this.errorCode != null;
	}

	/**
	 * Get value of property errorCode
	 *
	 *
	 * @return value of property errorCode
	 */
	public String getErrorCode() {
		return this.errorCode;
	}

	/**
	 * Set value of property errorCode
	 *
	 * @param errorCode New value
	 */
	public void setErrorCode(String errorCode) {
		// The normalized form is stored, so getErrorCode may not return the exact string that was
		// passed in.
		this.errorCode = ObjectUtils.normalize(errorCode);
	}

	/**
	 * Checks has current instance a value for property errorMessage
	 *
	 * @return true if property errorMessage has a value
	 */
	public boolean hasErrorMessage() {
		return this.errorMessage != null;
	}

	/**
	 * Get value of property errorMessage
	 *
	 *
	 * @return value of property errorMessage
	 */
	public String getErrorMessage() {
		return this.errorMessage;
	}

	/**
	 * Set value of property errorMessage
	 *
	 * @param errorMessage New value
	 */
	public void setErrorMessage(String errorMessage) {
		// As with errorCode, the normalized value is kept and decides hasErrorMessage.
		this.errorMessage = ObjectUtils.normalize(errorMessage);
	}

}
