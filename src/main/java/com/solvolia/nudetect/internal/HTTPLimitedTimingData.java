package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;

import java.util.HashMap;
import java.util.Map;

/**
 * This transient entity holds the timing data of an HTTP request.
 * 
 * Its fields are not marked for serialization.
 * 
 */
public class HTTPLimitedTimingData extends AbstractConvertible implements ISyncable {
    /**
     * Shared metadata map for this transient timing holder. Neither entry calls
     * enableSerialization, which matches the class note that the fields are not marked for
     * serialization.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    /**
     * The transient keyword excludes both timings from standard Java object serialization. This is
     * separate from the metadata-driven JSON handling.
     */
    private transient Integer connectTimeMS;
    private transient Integer readTimeMS;

    static {
        // Copies the inherited entries first, so the two keys below override any inherited key of
        // the same name.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);
        // enableSerialization is deliberately left off, unlike the Frictionless entities. Adding
        // it would change whether this entry is flagged for serialization.
        FIELD_METADATA.put("connectTimeMS", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider instance) {
                        Object retval = null;
                        if (instance instanceof HTTPLimitedTimingData) {
                            retval = ((HTTPLimitedTimingData) instance).getConnectTimeMS();
                        }
                        return retval;
                    }
                }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider instance, Object value) {
                        // NOT_APPLICABLE for a foreign instance, FAILURE when the value does not
                        // cast to Integer, and SUCCESS once the field is written. A failed cast
                        // keeps the previous timing.
                        FieldMetadata.SetterResult retval = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (instance instanceof HTTPLimitedTimingData) {
                            retval = FieldMetadata.SetterResult.FAILURE;
                            Integer normalizedValue = ObjectUtils.castTo(Integer.class, value);
                            if (normalizedValue != null) {
                                ((HTTPLimitedTimingData) instance).setConnectTimeMS(normalizedValue);
                                retval = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }
                        return retval;
                    }
                }).setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        // Applies the same Integer cast as the setter, so the two paths agree on
                        // which inputs are usable.
                        return ObjectUtils.castTo(Integer.class, value);
                    }
                })
                .setFieldType(Initandroid.Type.INTEGER)
                .addValidator(new FieldMetadata.ValidatorMetadata.Builder()
                        .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                        .addContext(FieldMetadata.ValidatorContext.THIS)
                        .build())
        )
        ;
        FIELD_METADATA.put("readTimeMS", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider instance) {
                        Object retval = null;
                        if (instance instanceof HTTPLimitedTimingData) {
                            retval = ((HTTPLimitedTimingData) instance).getReadTimeMS();
                        }
                        return retval;
                    }
                }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider instance, Object value) {
                        FieldMetadata.SetterResult retval = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (instance instanceof HTTPLimitedTimingData) {
                            retval = FieldMetadata.SetterResult.FAILURE;
                            Integer normalizedValue = ObjectUtils.castTo(Integer.class, value);
                            if (normalizedValue != null) {
                                ((HTTPLimitedTimingData) instance).setReadTimeMS(normalizedValue);
                                retval = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }
                        return retval;
                    }
                }).setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        return ObjectUtils.castTo(Integer.class, value);
                    }
                })
                .setFieldType(Initandroid.Type.INTEGER)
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
        // Adds no defaults. Both timings remain null until they are set.
        super.initDefaults();
    }

    /**
     * Creates an instance of this class from a JSON string.
     * 
     * @param json JSON representation of a HTTPLimitedTimingData
     * @return new instance
     * @throws JsonDecodeException if an error occurs while read the entity or if the representation does not validate
     * against the entity's descriptor
     */
    public static HTTPLimitedTimingData fromJson(String json) throws JsonDecodeException {
        HTTPLimitedTimingData retval = new HTTPLimitedTimingData();
        JsonSerializer.readJsonIntoInstance(retval, json);
        return retval;
    }


    /**
     * Creates an instance of this class from a JSON dictionary
     *
     * @param data JSON dictionary representation of a HTTPLimitedTimingData
     * @return new instance
     * @throws JsonDecodeException if an error occurs while read the entity or if the representation does not validate
     * against the entity's descriptor
     */
    public static HTTPLimitedTimingData fromMap(Map<String, Object> data) throws JsonDecodeException {
        HTTPLimitedTimingData retval = new HTTPLimitedTimingData();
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
     * @return {@code true} if {@code connectTimeMS} has been set
     */
    public boolean hasConnectTimeMS() {
        return connectTimeMS != null;
    }

    /**
     * @return the time to connect in ms.
     */
    public Integer getConnectTimeMS() {
        // Null when never set. Unboxing it to a primitive int would throw NullPointerException, so
        // call hasConnectTimeMS first.
        return connectTimeMS;
    }

    /**
     * Sets the connect time in ms
     * 
     * @param value time in ms to connect
     */
    public void setConnectTimeMS(Integer value) {
        this.connectTimeMS = ObjectUtils.normalize(value);
    }

    /**
     * @return {@code true} if {@code readTimeMS} has been set
     */
    public boolean hasReadTimeMS() {
        return readTimeMS != null;
    }

    /**
     * @return The time to read a response in ms
     */
    public Integer getReadTimeMS() {
        // Null when never set. The same unboxing caution applies as for getConnectTimeMS.
        return readTimeMS;
    }

    /**
     * Sets the time in ms it took to read the response.
     * 
     * @param value time in ms
     */
    public void setReadTimeMS(Integer value) {
        // Stores the normalized value. hasReadTimeMS reports that stored value, not the argument
        // passed in.
        this.readTimeMS = ObjectUtils.normalize(value);
    }

}
