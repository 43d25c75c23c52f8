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

import java.util.HashMap;
import java.util.Map;

/**
 * Contains a set of urls to reach images in different sizes.
 */
public final class ImageSizes extends AbstractConvertible implements ISyncable {
    /**
     * Shared by every instance and returned as-is by getFieldMetadata, so a change to this map
     * affects all ImageSizes objects. Keys are the field names used when reading and writing json.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    static {
        // Base entries are copied first and the URL entries are added on top. A put with a key
        // already in the base map replaces that base entry.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        FIELD_METADATA.put("medium", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                @Override
                public Object apply(IMetadataProvider context) {
                    // Contexts that are not ImageSizes read as null instead of throwing a
                    // ClassCastException.
                    return context instanceof ImageSizes ? ((ImageSizes) context).getMedium() : null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                @Override
                public FieldMetadata.SetterResult apply(IMetadataProvider context, Object value) {
                    // Stays NOT_APPLICABLE when the context is another type, so callers can tell a
                    // wrong target from a bad value.
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;

                    if (context instanceof ImageSizes) {
                        result = FieldMetadata.SetterResult.FAILURE;

                        // If castTo gives null, the field is left untouched and FAILURE is
                        // returned. The high and extraHigh setters follow the same rule.
                        URL casted = ObjectUtils.castTo(URL.class, value);

                        if (casted != null) {
                            ((ImageSizes) context).setMedium(casted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }
                    return result;
                }
            })
            .setValueInitializer(new IFunction<Object, Object>() {
                @Override
                public Object apply(Object object) {
                    // The initializer does not cast. It wraps any raw value, including a plain
                    // string, in a new URL through setRawValue.
                    URL url = new URL();
                    url.setRawValue(object);
                    return url;
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.URL)
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                .addContext(FieldMetadata.ValidatorContext.THIS)
                .build()
            )
        );
        // Same shape as "medium": retriever, setter, URL-wrapping initializer, serialized, and one
        // OBJECT validator on THIS.
        FIELD_METADATA.put("high", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                @Override
                public Object apply(IMetadataProvider context) {
                    return context instanceof ImageSizes ? ((ImageSizes) context).getHigh() : null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                @Override
                public FieldMetadata.SetterResult apply(IMetadataProvider context, Object value) {
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;

                    if (context instanceof ImageSizes) {
                        result = FieldMetadata.SetterResult.FAILURE;

                        URL casted = ObjectUtils.castTo(URL.class, value);

                        if (casted != null) {
                            ((ImageSizes) context).setHigh(casted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }
                    return result;
                }
            })
            .setValueInitializer(new IFunction<Object, Object>() {
                @Override
                public Object apply(Object object) {
                    URL url = new URL();
                    url.setRawValue(object);
                    return url;
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.URL)
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                .addContext(FieldMetadata.ValidatorContext.THIS)
                .build()
            )
        );
        // Same shape as "medium", for the extraHigh field.
        FIELD_METADATA.put("extraHigh", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                @Override
                public Object apply(IMetadataProvider context) {
                    return context instanceof ImageSizes ? ((ImageSizes) context).getExtraHigh() : null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                @Override
                public FieldMetadata.SetterResult apply(IMetadataProvider context, Object value) {
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;

                    if (context instanceof ImageSizes) {
                        result = FieldMetadata.SetterResult.FAILURE;

                        URL casted = ObjectUtils.castTo(URL.class, value);

                        if (casted != null) {
                            ((ImageSizes) context).setExtraHigh(casted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }
                    return result;
                }
            })
            .setValueInitializer(new IFunction<Object, Object>() {
                @Override
                public Object apply(Object object) {
                    URL url = new URL();
                    url.setRawValue(object);
                    return url;
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.URL)
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                .addContext(FieldMetadata.ValidatorContext.THIS)
                .build()
            )
        );
    }

    /**
     * These fields have no initializers and initDefaults adds none. All three sizes start null and
     * the has* methods return false until a value is set.
     */
    private URL medium;
    private URL high;
    private URL extraHigh;

    @Override
    public void initDefaults() {
        super.initDefaults();
    }

    /**
     * Creates an ImageSizes object from a json string.
     * @param json The json string with the data.
     * @return An image sizes object.
     * @throws JsonDecodeException When an error occurs parsing the json.
     */
    public static ImageSizes fromJson(String json) throws JsonDecodeException {
        // The instance starts empty and is filled through the FIELD_METADATA setters. A
        // JsonDecodeException propagates, so no partly filled instance is returned.
        final ImageSizes instance = new ImageSizes();

        JsonSerializer.readJsonIntoInstance(instance, json);

        return instance;
    }

    /**
     * Creates an ImageSizes object from a map.
     * @param map The map with all the data.
     * @return An image sizes object.
     * @throws JsonDecodeException When an error occurs parsing the map.
     */
    public static ImageSizes fromMap(Map<String, Object> map) throws JsonDecodeException {
        final ImageSizes instance = new ImageSizes();

        new JsonSerializer().readMapIntoInstance(instance, map, map);

        return instance;
    }

    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        return FIELD_METADATA;
    }

    /**
     * Checks if it has medium url
     * @return true if it has medium url
     */
    public boolean hasMedium() {
        return medium != null;
    }

    /**
     * Get medium url
     * @return The medium url
     */
    public URL getMedium() {
        return medium;
    }

    /**
     * Sets the value of medium url
     * @param val The medium url to set
     */
    public void setMedium(URL val) {
        // Every write, including one from the metadata setter, goes through ObjectUtils.normalize.
        // The stored value is normalize's result, not necessarily val itself.
        medium = ObjectUtils.normalize(val);
    }

    /**
     * Checks if it has high url
     * @return true if it has high url
     */
    public boolean hasHigh() {
        return high != null;
    }

    /**
     * Get high url
     * @return The high url
     */
    public URL getHigh() {
        return high;
    }

    /**
     * Sets the value of high url
     * @param val The high url to set
     */
    public void setHigh(URL val) {
        high = ObjectUtils.normalize(val);
    }

    /**
     * Checks if it has extra high url
     * @return true if it has extra high url
     */
    public boolean hasExtraHigh() {
        return extraHigh != null;
    }

    /**
     * Get extra high url
     * @return The extra high url
     */
    public URL getExtraHigh() {
        return extraHigh;
    }

    /**
     * Sets the value of extra high url
     * @param val The extra high url to set
     */
    public void setExtraHigh(URL val) {
        extraHigh = ObjectUtils.normalize(val);
    }
}
