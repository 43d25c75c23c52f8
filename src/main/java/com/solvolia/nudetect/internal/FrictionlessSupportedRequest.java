package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;

import java.util.HashMap;
import java.util.Map;

/**
 * This entity represents the request configuration to test a Frictionless enrollment.
 *
 * <h5>JSON Schema:</h5>
<pre>{@code {
  "properties": {
    "deviceId": {
      "type": "string"
    }
  }
}}</pre>
 *
 */
public class FrictionlessSupportedRequest extends AbstractConvertible implements ISyncable {
    /**
     * Shared by every instance; getFieldMetadata returns this same map rather than a copy, so any
     * change to it affects all FrictionlessSupportedRequest objects.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    private String deviceId;

    static {
        // The inherited entries are copied in first, so a key put below with the same name
        // replaces the inherited one instead of being overwritten by it.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);
        FIELD_METADATA.put("deviceId", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider instance) {
                        Object retval = null;
                        if (instance instanceof FrictionlessSupportedRequest) {
                            retval = ((FrictionlessSupportedRequest) instance).getDeviceId();
                        }
                        return retval;
                    }
                }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider instance, Object value) {
                        // NOT_APPLICABLE when the instance is some other type, FAILURE when the
                        // value does not cast to a String, and SUCCESS only after the field has
                        // been written.
                        FieldMetadata.SetterResult retval = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (instance instanceof FrictionlessSupportedRequest) {
                            retval = FieldMetadata.SetterResult.FAILURE;
                            String normalizedValue = ObjectUtils.castTo(String.class, value);
                            if (normalizedValue != null) {
                                ((FrictionlessSupportedRequest) instance).setDeviceId(normalizedValue);
                                retval = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }
                        return retval;
                    }
                }).setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        // Uses the same String cast as the setter, so both paths accept the same
                        // raw values.
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(new FieldMetadata.ValidatorMetadata.Builder()
                        .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                        .addContext(FieldMetadata.ValidatorContext.THIS)
                        .build())
        );
    }

    /**
     * Initializes internal variables to default values. Don't invoke this method unless you intentionally want to reset
     * all values to default settings.
     */
    @Override
    public void initDefaults() {
        // Declares no defaults of its own, so deviceId keeps whatever value the parent leaves it
        // with.
        super.initDefaults();
    }

    /**
     * Creates an instance of this class from a JSON string.
     * 
     * @param json JSON representation of a FrictionlessSupportedRequest
     * @return new instance
     * @throws JsonDecodeException if an error occurs while read the entity or if the representation does not validate
     * against the entity's descriptor
     */
    public static FrictionlessSupportedRequest fromJson(String json) throws JsonDecodeException {
        // The empty instance is filled in place; a decode or validation error throws
        // JsonDecodeException and no instance is returned.
        FrictionlessSupportedRequest retval = new FrictionlessSupportedRequest();
        JsonSerializer.readJsonIntoInstance(retval, json);
        return retval;
    }

    /**
     * Creates an instance of this class from a JSON dictionary
     *
     * @param data JSON dictionary representation of a FrictionlessSupportedRequest
     * @return new instance
     * @throws JsonDecodeException if an error occurs while read the entity or if the representation does not validate
     * against the entity's descriptor
     */
    public static FrictionlessSupportedRequest fromMap(Map<String, Object> data) throws JsonDecodeException {
        FrictionlessSupportedRequest retval = new FrictionlessSupportedRequest();
        new JsonSerializer().readMapIntoInstance(retval, data, data);
        return retval;
    }

    /**
     * @return mapping of the field names to their metadata
     */
    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        return FIELD_METADATA;
    }

    /**
     * Test if the {@code deviceId} property has been set
     * 
     * @return {@code true} if set
     */
    public boolean hasDeviceId() {
        // Reflects the value stored after normalize, not the argument that was passed to
        // setDeviceId.
        return deviceId != null;
    }

    /**
     * @return the device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the device id
     * 
     * @param value the device id
     */
    public void setDeviceId(String value) {
        this.deviceId = ObjectUtils.normalize(value);
    }

}
