/*
 * Holds four optional message attributes (a Boolean flag, an arbitrary data object, an id string
 * and a name string) and describes each one in a static metadata map. The shared serialization and
 * validation code reaches the fields through that map by key, using its retriever, setter,
 * initializer and validators instead of calling the accessors directly. fromJson and fromMap
 * create an empty instance and hand it to JsonSerializer, which can find these entries through
 * getFieldMetadata. The setters store ObjectUtils.normalize of their argument, and a has-method
 * reports a field as present only when it is non-null.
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
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.HashMap;
import java.util.Map;

/**
 * Extension attributes of a message.
 */
public final class MessageExtensionAttributes extends AbstractConvertible implements ISyncable {
    /**
     * One map is shared by every instance, and getFieldMetadata returns this same object, so the
     * keys put here decide which fields the serializer and validators handle.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    static {
        // The base entries are copied in first so inherited fields stay handled; a later put with
        // the same key would replace the inherited entry, because HashMap keeps only the last
        // value for a key.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        // The key "criticalityIndicator" is the name the metadata map knows this field by, and the
        // retriever and setter here are the only paths from that key to the field.
        FIELD_METADATA.put("criticalityIndicator", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                @Override
                public Object apply(IMetadataProvider context) {
                    // For a context of any other type the retriever yields null, the same value an
                    // unset field gives.
                    return context instanceof MessageExtensionAttributes ? ((MessageExtensionAttributes)context).getCriticalityIndicator() : null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                @Override
                public FieldMetadata.SetterResult apply(IMetadataProvider context, Object object) {
                    // Starting at NOT_APPLICABLE makes a context of another type report that this
                    // entry does not apply, rather than that setting failed.
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;

                    if (context instanceof MessageExtensionAttributes) {
                        // Once the type matches, the result stays FAILURE unless the cast below
                        // yields a non-null value, so on failure the field keeps its previous
                        // value.
                        result = FieldMetadata.SetterResult.FAILURE;

                        // When castTo returns null, setCriticalityIndicator is not called, so an
                        // explicit null is reported as FAILURE and never clears the field through
                        // this setter.
                        Boolean casted = ObjectUtils.castTo(Boolean.class, object);

                        if (casted != null) {
                            ((MessageExtensionAttributes)context).setCriticalityIndicator(casted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }

                    return result;
                }
            })
            .setValueInitializer(new IFunction<Object, Object>() {
                @Override
                public Object apply(Object object) {
                  // The initializer returns the cast result directly, so a value that cannot be
                  // cast comes out as null.
                  return ObjectUtils.castTo(Boolean.class, object);
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.BOOLEAN)
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                .addContext(FieldMetadata.ValidatorContext.THIS)
                .build()
            )
        );
        // The data entry accepts any type, because it casts to Object.
        FIELD_METADATA.put("data", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                @Override
                public Object apply(IMetadataProvider context) {
                    return context instanceof MessageExtensionAttributes ? ((MessageExtensionAttributes)context).getData() : null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                @Override
                public FieldMetadata.SetterResult apply(IMetadataProvider context, Object object) {
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;

                    if (context instanceof MessageExtensionAttributes) {
                        result = FieldMetadata.SetterResult.FAILURE;

                        // Casting to Object leaves only a null input able to produce FAILURE.
                        Object casted = ObjectUtils.castTo(Object.class, object);

                        if (casted != null) {
                            ((MessageExtensionAttributes)context).setData(casted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }

                    return result;
                }
            })
            .setValueInitializer(new IFunction<Object, Object>() {
                @Override
                public Object apply(Object object) {
                  // Any non-null raw value is passed through unchanged as the initial data value.
                  return ObjectUtils.castTo(Object.class, object);
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.OBJECT)
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                .addContext(FieldMetadata.ValidatorContext.THIS)
                .build()
            )
        );
        // The id entry carries two validators: an OBJECT check with ALLOW_EMPTY set to false, and
        // a STRING check bounded to between 1 and 64 characters. For example, a 65-character id
        // exceeds MAX_LENGTH, and "" is below MIN_LENGTH.
        FIELD_METADATA.put("id", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                @Override
                public Object apply(IMetadataProvider context) {
                    return context instanceof MessageExtensionAttributes ? ((MessageExtensionAttributes)context).getId() : null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                @Override
                public FieldMetadata.SetterResult apply(IMetadataProvider context, Object object) {
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;

                    if (context instanceof MessageExtensionAttributes) {
                        result = FieldMetadata.SetterResult.FAILURE;

                        String casted = ObjectUtils.castTo(String.class, object);

                        if (casted != null) {
                            ((MessageExtensionAttributes)context).setId(casted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }

                    return result;
                }
            })
            .setValueInitializer(new IFunction<Object, Object>() {
                @Override
                public Object apply(Object object) {
                  return ObjectUtils.castTo(String.class, object);
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.STRING)
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                .addContext(FieldMetadata.ValidatorContext.THIS)
                .addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>() {
                    // ALLOW_EMPTY is given as a function of the context instead of as a constant,
                    // but this one ignores its argument.
                    @Override
                    public Boolean apply(IMetadataProvider context) {
                        // Returns false for every context, so emptiness is never allowed for id.
                        return false;
                    }
                })
                .build()
            )
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING)
                .addContext(FieldMetadata.ValidatorContext.T)
                .addProperty(Property.MAX_LENGTH, 64)
                .addProperty(Property.MIN_LENGTH, 1)
                .build()
            )
        );
        // The name entry has the same 1 to 64 length bounds as id, but it has no ALLOW_EMPTY
        // property, and its STRING validator is added before the OBJECT one.
        FIELD_METADATA.put("name", new FieldMetadata<IMetadataProvider>()
            .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                @Override
                public Object apply(IMetadataProvider context) {
                    return context instanceof MessageExtensionAttributes ? ((MessageExtensionAttributes)context).getName() : null;
                }
            })
            .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                @Override
                public FieldMetadata.SetterResult apply(IMetadataProvider context, Object object) {
                    FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;

                    if (context instanceof MessageExtensionAttributes) {
                        result = FieldMetadata.SetterResult.FAILURE;

                        String casted = ObjectUtils.castTo(String.class, object);

                        if (casted != null) {
                            ((MessageExtensionAttributes)context).setName(casted);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }

                    return result;
                }
            })
            .setValueInitializer(new IFunction<Object, Object>() {
                @Override
                public Object apply(Object object) {
                  return ObjectUtils.castTo(String.class, object);
                }
            })
            .enableSerialization()
            .setFieldType(Initandroid.Type.STRING)
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING)
                .addContext(FieldMetadata.ValidatorContext.T)
                .addProperty(Property.MAX_LENGTH, 64)
                .addProperty(Property.MIN_LENGTH, 1)
                .build()
            )
            .addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                .addContext(FieldMetadata.ValidatorContext.THIS)
                .build()
            )
        );
    }

    /**
     * A null field means absent, and all four has-methods test only for null.
     */
    private Boolean criticalityIndicator;
    /**
     * Typed as Object, so any value that castTo(Object.class, ...) returns non-null can be stored
     * here.
     */
    private Object data;
    private String id;
    private String name;

    /**
     * No field defaults are set here; every field starts as null and stays absent until it is set.
     */
    @Override
    public void initDefaults() {
        super.initDefaults();
    }

    /**
     * Creates an MessageExtensionAttributes object from a json string.
     * @param json The json string with the data.
     * @return A MessageExtensionAttributes object.
     * @throws JsonDecodeException When an error occurs parsing the json.
     */
    public static MessageExtensionAttributes fromJson(String json) throws JsonDecodeException {
        // The instance starts with all fields null, so keys missing from the json leave their
        // fields absent.
        final MessageExtensionAttributes instance = new MessageExtensionAttributes();

        // Parsing and field assignment happen inside JsonSerializer, which can reach the setters
        // registered in FIELD_METADATA through getFieldMetadata.
        JsonSerializer.readJsonIntoInstance(instance, json);

        return instance;
    }

    /**
     * Creates an MessageExtensionAttributes object from a map.
     * @param map The map with all the data.
     * @return A MessageExtensionAttributes object.
     * @throws JsonDecodeException When an error occurs parsing the map.
     */
    public static MessageExtensionAttributes fromMap(Map<String, Object> map) throws JsonDecodeException {
        final MessageExtensionAttributes instance = new MessageExtensionAttributes();

        // The same map object is passed for both map parameters of readMapIntoInstance.
        new JsonSerializer().readMapIntoInstance(instance, map, map);

        return instance;
    }

    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        // The shared static map is returned, not a per-instance copy, so changes made through it
        // affect every instance.
        return FIELD_METADATA;
    }

    /**
     * Checks if it has criticalityIndicator
     * @return true if it has criticalityIndicator
     */
    public boolean hasCriticalityIndicator() {
        // Boolean.FALSE still counts as present here, because only null is treated as absent.
        return criticalityIndicator != null;
    }

    /**
     * Get criticalityIndicator
     * @return The criticalityIndicator
     */
    public Boolean getCriticalityIndicator() {
        return criticalityIndicator;
    }

    /**
     * Sets the value of criticalityIndicator
     * @param val The criticalityIndicator to set
     */
    public void setCriticalityIndicator(Boolean val) {
        // The stored value is whatever ObjectUtils.normalize returns for val, so
        // getCriticalityIndicator may not return the exact object that was passed in.
        criticalityIndicator = ObjectUtils.normalize(val);
    }

    /**
     * Checks if it has data
     * @return true if it has data
     */
    public boolean hasData() {
        // Any non-null object, of whatever type, makes this true.
        return data != null;
    }

    /**
     * Get data
     * @return The data
     */
    public Object getData() {
        return data;
    }

    /**
     * Sets the value of data
     * @param val The data to set
     */
    public void setData(Object val) {
        // Like the other setters, this stores the normalized value rather than val itself.
        data = ObjectUtils.normalize(val);
    }

    /**
     * Checks if it has id
     * @return true if it has id
     */
    public boolean hasId() {
        // This tests only for null, so an empty string still counts as present here, even though
        // the id validators reject it.
        return id != null;
    }

    /**
     * Get id
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of id
     * @param val The id to set
     */
    public void setId(String val) {
        // Calling this method directly skips the length and emptiness validators declared for id
        // in FIELD_METADATA.
        id = ObjectUtils.normalize(val);
    }

    /**
     * Checks if it has name
     * @return true if it has name
     */
    public boolean hasName() {
        return name != null;
    }

    /**
     * Get name
     * @return The name
     */
    @Override
    public String getName() {
        // This overrides a supertype method, so code that reads the name through the base type
        // gets this field.
        return name;
    }

    /**
     * Sets the value of name
     * @param val The name to set
     */
    public void setName(String val) {
        // A name outside the 1 to 64 character bounds is still stored here, because the validators
        // in FIELD_METADATA are not run by this setter.
        name = ObjectUtils.normalize(val);
    }
}
