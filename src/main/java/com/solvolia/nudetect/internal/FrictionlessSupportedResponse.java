package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.URL;
import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;

import java.util.HashMap;
import java.util.Map;

/**
 * This entity represents the response of a Frictionless enrollment request.
 * 
 */
public class FrictionlessSupportedResponse extends AbstractConvertible implements ISyncable {
    /**
     * Shared by every instance and returned as-is by getFieldMetadata. Two of the four fields are
     * serialized under JSON keys that differ from their field names.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    private Boolean issuerConsented;
    private String cardId;
    private String merchantId;
    private URL cmsBaseUrl;

    static {
        // The parent entries must be copied first so that the same-named keys below take
        // precedence over them.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);
        FIELD_METADATA.put("issuerConsented", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider instance) {
                        Object retval = null;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            // Boolean rather than boolean, so an unset consent reads as null here.
                            retval = ((FrictionlessSupportedResponse) instance).getIssuerConsented();
                        }
                        return retval;
                    }
                }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider instance, Object value) {
                        // NOT_APPLICABLE for a foreign instance type, FAILURE when the value does
                        // not cast to Boolean, and SUCCESS only once the field is set. A cast that
                        // yields null leaves the existing value untouched.
                        FieldMetadata.SetterResult retval = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            retval = FieldMetadata.SetterResult.FAILURE;
                            Boolean normalizedValue = ObjectUtils.castTo(Boolean.class, value);
                            if (normalizedValue != null) {
                                ((FrictionlessSupportedResponse) instance).setIssuerConsented(normalizedValue);
                                retval = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }
                        return retval;
                    }
                }).setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        return ObjectUtils.castTo(Boolean.class, value);
                    }
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.BOOLEAN)
                .addValidator(new FieldMetadata.ValidatorMetadata.Builder()
                        .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                        .addContext(FieldMetadata.ValidatorContext.THIS)
                        .build())
        )
        ;
        // Read and written under the JSON key "ccid", not "cardId". Changing the serialization
        // target changes which key is expected in the data.
        FIELD_METADATA.put("cardId", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider instance) {
                        Object retval = null;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            retval = ((FrictionlessSupportedResponse) instance).getCardId();
                        }
                        return retval;
                    }
                }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider instance, Object value) {
                        FieldMetadata.SetterResult retval = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            retval = FieldMetadata.SetterResult.FAILURE;
                            String normalizedValue = ObjectUtils.castTo(String.class, value);
                            if (normalizedValue != null) {
                                ((FrictionlessSupportedResponse) instance).setCardId(normalizedValue);
                                retval = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }
                        return retval;
                    }
                }).setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setSerializationTarget("ccid")
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(new FieldMetadata.ValidatorMetadata.Builder()
                        .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                        .addContext(FieldMetadata.ValidatorContext.THIS)
                        .build())
        )
        ;
        // Read and written under the JSON key "mid", not "merchantId".
        FIELD_METADATA.put("merchantId", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider instance) {
                        Object retval = null;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            retval = ((FrictionlessSupportedResponse) instance).getMerchantId();
                        }
                        return retval;
                    }
                }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider instance, Object value) {
                        FieldMetadata.SetterResult retval = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            retval = FieldMetadata.SetterResult.FAILURE;
                            String normalizedValue = ObjectUtils.castTo(String.class, value);
                            if (normalizedValue != null) {
                                ((FrictionlessSupportedResponse) instance).setMerchantId(normalizedValue);
                                retval = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }
                        return retval;
                    }
                }).setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setSerializationTarget("mid")
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(new FieldMetadata.ValidatorMetadata.Builder()
                        .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                        .addContext(FieldMetadata.ValidatorContext.THIS)
                        .build())
        )
        ;
        // The serialization target is stated explicitly, even though it matches the field name
        // "cmsBaseUrl".
        FIELD_METADATA.put("cmsBaseUrl", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider instance) {
                        Object retval = null;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            retval = ((FrictionlessSupportedResponse) instance).getCmsBaseUrl();
                        }
                        return retval;
                    }
                }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider instance, Object value) {
                        FieldMetadata.SetterResult retval = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (instance instanceof FrictionlessSupportedResponse) {
                            retval = FieldMetadata.SetterResult.FAILURE;
                            // The setter accepts only what castTo turns into a URL. The
                            // initializer below wraps any raw value instead.
                            URL normalizedValue = ObjectUtils.castTo(URL.class, value);
                            if (normalizedValue != null) {
                                ((FrictionlessSupportedResponse) instance).setCmsBaseUrl(normalizedValue);
                                retval = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }
                        return retval;
                    }
                }).setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        // Unlike the other initializers, this one never casts. Any raw value is
                        // wrapped in a new URL through setRawValue, so the result is never null,
                        // even for input the setter would reject.
                        URL retval = new URL();
                        retval.setRawValue(value);
                        return retval;
                    }
                })
                .enableSerialization()
                .setSerializationTarget("cmsBaseUrl")
                .setFieldType(Initandroid.Type.URL)
                .addValidator(new FieldMetadata.ValidatorMetadata.Builder()
                        .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                        .addContext(FieldMetadata.ValidatorContext.THIS)
                        .build())
        )
        ;
    }

    /**
     * Initializes internal variables to default values. Don't invoke this method unless you intentionally want to reset
     * all values to default settings.
     */
    @Override
    public void initDefaults() {
        // Adds no defaults of its own. All four fields stay null until they are set.
        super.initDefaults();
    }

    /**
     * Creates an instance of this class from a JSON string.
     *
     * @param json JSON representation of a FrictionlessSupportedResponse
     * @return new instance
     * @throws JsonDecodeException if an error occurs while read the entity or if the representation does not validate
     * against the entity's descriptor
     */
    public static FrictionlessSupportedResponse fromJson(String json) throws JsonDecodeException {
        FrictionlessSupportedResponse retval = new FrictionlessSupportedResponse();
        JsonSerializer.readJsonIntoInstance(retval, json);
        return retval;
    }

    /**
     * Creates an instance of this class from a JSON dictionary
     *
     * @param data JSON dictionary representation of a FrictionlessSupportedResponse
     * @return new instance
     * @throws JsonDecodeException if an error occurs while read the entity or if the representation does not validate
     * against the entity's descriptor
     */
    public static FrictionlessSupportedResponse fromMap(Map<String, Object> data) throws JsonDecodeException {
        FrictionlessSupportedResponse retval = new FrictionlessSupportedResponse();
        // Builds an empty instance and then fills it from the map. A failure throws
        // JsonDecodeException instead of returning a partly filled object.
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
     * Tests if the {@code issuerConsented} property has been set
     * 
     * @return {@code true} if set
     */
    public boolean hasIssuerConsented() {
        return issuerConsented != null;
    }

    /**
     * @return true if the issuer consented to this enrollment
     */
    public Boolean getIssuerConsented() {
        // May be null when unset. Unboxing it to a primitive boolean would throw
        // NullPointerException, so check hasIssuerConsented first.
        return issuerConsented;
    }

    /**
     * Sets the new consent response from the issuer
     * 
     * @param value true if the issuer consented to this enrollment
     */
    public void setIssuerConsented(Boolean value) {
        // Stores the normalized value. hasIssuerConsented therefore reflects what normalize
        // returns, not the raw argument.
        this.issuerConsented = ObjectUtils.normalize(value);
    }

    /**
     * Test if the {@code cardId} property has been set
     * 
     * @return {@code true} if set
     */
    public boolean hasCardId() {
        return cardId != null;
    }

    /**
     * @return the cardId assigned to this enrollment
     */
    public String getCardId() {
        return cardId;
    }

    /**
     * Sets the cardId
     * 
     * @param value the cardId assigned to this enrollment
     */
    public void setCardId(String value) {
        this.cardId = ObjectUtils.normalize(value);
    }

    /**
     * Tests if the {@code merchantId} property has been set
     * 
     * @return {@code true} if set
     */
    public boolean hasMerchantId() {
        return merchantId != null;
    }

    /**
     * @return the merchantId assigned to this enrollment
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * Sets the merchantId
     * 
     * @param value the merchantId assigned to this enrollment
     */
    public void setMerchantId(String value) {
        this.merchantId = ObjectUtils.normalize(value);
    }

    /**
     * Tests if the {@code cmsBaseUrl} property has been set
     * 
     * @return {@code true} if set
     */
    public boolean hasCmsBaseUrl() {
        return cmsBaseUrl != null;
    }

    /**
     * @return the CMS base URL
     */
    public URL getCmsBaseUrl() {
        return cmsBaseUrl;
    }

    /**
     * Sets the cmsBaseUrl
     *
     * @param value the CMS base URL
     */
    public void setCmsBaseUrl(URL value) {
        this.cmsBaseUrl = ObjectUtils.normalize(value);
    }

}
