/*
 * Consent is a data holder for three optional string identifiers: a merchant, a consent request
 * and a device. A static metadata table, keyed by field name, lets the generic JsonSerializer
 * read, write, convert and validate those fields without knowing the class. fromJson and fromMap
 * create an empty instance and have the serializer fill it through the setter callbacks registered
 * in that table. Every public setter passes its value through ObjectUtils.normalize before storing
 * it, so the has methods report on the stored value, not on the raw input.
 */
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

import java.util.Map;

public class Consent extends AbstractConvertible implements ISyncable {

    /**
     * One map shared by every Consent instance and returned as-is by getFieldMetadata, so a change
     * made through that return value affects all instances.
     */
    protected static final java.util.Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new java.util.HashMap<String, FieldMetadata<IMetadataProvider>>();

    static {
        // The inherited entries are copied first, so an entry below with the same key replaces the
        // parent's entry.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        // Each entry bundles a getter, a setter, a converter, a serialization flag, a STRING field
        // type and one validator for the merchantId field.
        FIELD_METADATA.put("merchantId", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, java.lang.Object>() {
                public java.lang.Object apply(IMetadataProvider _this) {
                    // The instanceof check lets the retriever be called with any
                    // IMetadataProvider: for an instance that is not a Consent it returns null and
                    // never casts.
                    if (_this instanceof Consent) {
                        return ((Consent) _this).getMerchantId();
                    }
                    return null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, java.lang.Object, FieldMetadata.SetterResult>() {
                public FieldMetadata.SetterResult apply(IMetadataProvider _this, java.lang.Object input) {
                    // Three outcomes: NOT_APPLICABLE when the target is not a Consent, FAILURE
                    // when the input does not convert to a String, and SUCCESS once the value is
                    // stored.
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                    if (_this instanceof Consent) {
                        result = FieldMetadata.SetterResult.FAILURE;
                        String converted = ObjectUtils.castTo(String.class, input);
                        // When the conversion yields null, setMerchantId is never called, so the
                        // existing value stays and FAILURE is reported; this path cannot clear the
                        // field.
                        if (converted != null) {
                            ((Consent) _this).setMerchantId(converted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }
                    return result;
                }
            })
            .setValueInitializer(new IFunction<java.lang.Object, java.lang.Object>() {
                public java.lang.Object apply(java.lang.Object input) {
                    // Converts a raw input to the field's String type with the same cast the
                    // setter uses.
                    return ObjectUtils.castTo(String.class, input);
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.STRING)
            .addValidator(
                new FieldMetadata.ValidatorMetadata.Builder()
                    .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                    .addContext(FieldMetadata.ValidatorContext.THIS)
                    .build()
            )
        );

        // Built the same way as the merchantId entry, but the callbacks read and write consentId.
        FIELD_METADATA.put("consentId", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, java.lang.Object>() {
                public java.lang.Object apply(IMetadataProvider _this) {
                    if (_this instanceof Consent) {
                        return ((Consent) _this).getConsentId();
                    }
                    return null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, java.lang.Object, FieldMetadata.SetterResult>() {
                public FieldMetadata.SetterResult apply(IMetadataProvider _this, java.lang.Object input) {
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                    if (_this instanceof Consent) {
                        result = FieldMetadata.SetterResult.FAILURE;
                        String converted = ObjectUtils.castTo(String.class, input);
                        if (converted != null) {
                            ((Consent) _this).setConsentId(converted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }
                    return result;
                }
            })
            .setValueInitializer(new IFunction<java.lang.Object, java.lang.Object>() {
                public java.lang.Object apply(java.lang.Object input) {
                    return ObjectUtils.castTo(String.class, input);
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.STRING)
            .addValidator(
                new FieldMetadata.ValidatorMetadata.Builder()
                    .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                    .addContext(FieldMetadata.ValidatorContext.THIS)
                    .build()
            )
        );

        // Built the same way as the merchantId entry, but the callbacks read and write deviceId.
        FIELD_METADATA.put("deviceId", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, java.lang.Object>() {
                public java.lang.Object apply(IMetadataProvider _this) {
                    if (_this instanceof Consent) {
                        return ((Consent) _this).getDeviceId();
                    }
                    return null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, java.lang.Object, FieldMetadata.SetterResult>() {
                public FieldMetadata.SetterResult apply(IMetadataProvider _this, java.lang.Object input) {
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                    if (_this instanceof Consent) {
                        result = FieldMetadata.SetterResult.FAILURE;
                        String converted = ObjectUtils.castTo(String.class, input);
                        if (converted != null) {
                            ((Consent) _this).setDeviceId(converted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }
                    return result;
                }
            })
            .setValueInitializer(new IFunction<java.lang.Object, java.lang.Object>() {
                public java.lang.Object apply(java.lang.Object input) {
                    return ObjectUtils.castTo(String.class, input);
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.STRING)
            .addValidator(
                new FieldMetadata.ValidatorMetadata.Builder()
                    .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                    .addContext(FieldMetadata.ValidatorContext.THIS)
                    .build()
            )
        );
    }

    @Override
    public void initDefaults() {
        // No defaults of its own are set, so all three fields stay null and every has method
        // returns false until a value is assigned.
        super.initDefaults();
    }

    /**
     * Parses a JSON {@link String} into a new instance.
     *
     * @param json The {@link String} to parse.
     * @return The new instance.
     * @throws JsonDecodeException If the JSON cannot be decoded.
     */
    public static Consent fromJson(String json) throws JsonDecodeException {
        // The instance starts empty, and the serializer fills it in place through the setter
        // callbacks in FIELD_METADATA.
        Consent result = new Consent();
        JsonSerializer.readJsonIntoInstance(result, json);
        return result;
    }

    public static Consent fromMap(Map<String, Object> map) throws JsonDecodeException {
        Consent result = new Consent();
        // A new serializer is created for each call, and the same map is passed as both map
        // arguments.
        new JsonSerializer().readMapIntoInstance(result, map, map);
        return result;
    }

    /**
     * @see {@link IMetadataProvider#getFieldMetadata}.
     */
    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        // Returns the shared static table itself, not a copy.
        return FIELD_METADATA;
    }

    private String merchantId;

    /**
     * Specifies whether merchantId is not null.
     *
     * @return {@code true} if the value is not null.
     */
    public boolean hasMerchantId() {
        // The check is made on the normalized value stored by setMerchantId.
        return merchantId != null;
    }

    /**
     * merchantId get method.
     *
     * @return The {@link String}.
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * merchantId set method.
     *
     * @param merchantId the merchant identifier
     */
    public void setMerchantId(String merchantId) {
        // Every write through the public setter goes through ObjectUtils.normalize, including
        // writes made by the metadata setter callback.
        this.merchantId = ObjectUtils.normalize(merchantId);
    }
    private String consentId;

    /**
     * Specifies whether consentId is not null.
     *
     * @return {@code true} if the value is not null.
     */
    public boolean hasConsentId() {
        return consentId != null;
    }

    /**
     * consentId get method.
     *
     * @return The {@link String}.
     */
    public String getConsentId() {
        return consentId;
    }

    /**
     * consentId set method.
     *
     * @param consentId uid for this consent request
     */
    public void setConsentId(String consentId) {
        // Normalized like the other fields before it is stored.
        this.consentId = ObjectUtils.normalize(consentId);
    }
    private String deviceId;

    /**
     * Specifies whether deviceId is not null.
     *
     * @return {@code true} if the value is not null.
     */
    public boolean hasDeviceId() {
        return deviceId != null;
    }

    /**
     * deviceId get method.
     *
     * @return The {@link String}.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * deviceId set method.
     *
     * @param deviceId the device identifier
     */
    public void setDeviceId(String deviceId) {
        // Normalized like the other fields before it is stored.
        this.deviceId = ObjectUtils.normalize(deviceId);
    }
}
