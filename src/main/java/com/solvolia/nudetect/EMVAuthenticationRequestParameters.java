/*
 * Holds the eight string fields and one Consent object of the EMV 3DS Authentication Request
 * Parameters, and describes each of them through a static table of FieldMetadata keyed by field
 * name. The static block fills that table once, when the class loads: it copies the base-class
 * entries first, then adds one entry per field. Each entry bundles a retriever, a setter, an
 * initializer, a field type and validators. getFieldMetadata hands that shared table to the
 * AbstractConvertible machinery, so generic code can read and write fields by name. fromJson and
 * fromMap build an empty instance and let JsonSerializer fill it through those entries.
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
 * Internal representation of data stored in the “Authentication Request Parameters” field according to EMV 3DS protocol specification.
 */
@SuppressWarnings({"PointlessArithmeticExpression", "ConstantConditions"})
public class EMVAuthenticationRequestParameters extends AbstractConvertible implements ISyncable {
    /**
     * Internal. A Map of field names mapped to their corresponding FieldMetadata instances.
     */
    @SuppressWarnings("RedundantTypeArguments")
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<String, FieldMetadata<IMetadataProvider>>();

    static {
        // Inherit base class metadata.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        // The deviceData entry is built into a local first and registered under its key
        // afterwards. It carries two validators: a STRING delegate in context T with MIN_LENGTH 1,
        // and an OBJECT delegate in context THIS. Each of the other string entries repeats this
        // exact pair, along with serialization enabled and field type STRING.
        final FieldMetadata DEVICE_DATA = new FieldMetadata()
            .setValueRetriever(
                new IFunction<IMetadataProvider, Object>() {
                    // The retriever receives any IMetadataProvider, because the table is typed for
                    // the interface rather than for this class.
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        // The type check comes before the cast. A provider of some other class
                        // therefore yields null here instead of throwing ClassCastException.
                        if (obj instanceof EMVAuthenticationRequestParameters) {
                            // Reads through the public getter, so the value returned is whatever
                            // the setter last stored after normalization.
                            return ((EMVAuthenticationRequestParameters) obj).getDeviceData();
                        }

                        // Null is returned both for a foreign provider and for an unset field, so
                        // a null result alone does not tell the two cases apart.
                        return null;
                    }
                }
            )
            .setValueSetter(
                new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                    // The setter reports its outcome as a SetterResult rather than throwing, which
                    // lets generic code go through many fields and collect results.
                    @Override
                    public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                        // There are three possible outcomes. NOT_APPLICABLE means obj is not this
                        // class, and in that case value is never examined. FAILURE means obj
                        // matches but castTo gives back null. SUCCESS means setDeviceData has run.
                        FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                        if (obj instanceof EMVAuthenticationRequestParameters) {
                            // The result is lowered to FAILURE before the cast, so any path inside
                            // this branch that does not reach the setter reports FAILURE.
                            result = FieldMetadata.SetterResult.FAILURE;
                            // Uses the same castTo conversion as the initializer, so a value the
                            // initializer accepts is also accepted here.
                            String casted = ObjectUtils.castTo(String.class, value);
                            // A null cast result skips the setter. The field keeps its previous
                            // value and the caller sees FAILURE, so this path never clears a
                            // field.
                            if (casted != null) {
                                ((EMVAuthenticationRequestParameters)obj).setDeviceData(casted);
                                // SUCCESS is set only after setDeviceData returns. An exception
                                // thrown inside the setter propagates instead of being reported as
                                // a result.
                                result = FieldMetadata.SetterResult.SUCCESS;
                            }
                        }

                        return result;
                    }
                }
            )
            .setValueInitializer(
                new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object obj) {
                        // Converts a raw input with castTo and returns it. Unlike the setter, it
                        // neither checks the provider type nor stores anything on an instance.
                        return ObjectUtils.castTo(String.class, obj);
                    }
                }
            )
            .enableSerialization()
            .setFieldType(Initandroid.Type.STRING)
            .addValidator(
                new FieldMetadata.ValidatorMetadata.Builder()
                    .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                    .addContext(FieldMetadata.ValidatorContext.T)
                    .addProperty(Property.MIN_LENGTH, 1)
                    .build()
            )
            .addValidator(
                new FieldMetadata.ValidatorMetadata.Builder()
                    .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                    .addContext(FieldMetadata.ValidatorContext.THIS)
                    .build()
            );


        // Registering after putAll means a base-class entry with the same key would be replaced by
        // this one, because HashMap.put overwrites.
        FIELD_METADATA.put("deviceData", DEVICE_DATA);

        // The messageVersion entry has the same shape as deviceData: a string cast in the setter
        // and initializer, STRING type, serialization on, and the MIN_LENGTH 1 plus OBJECT
        // validators. Only the getter and setter it calls differ.
        FIELD_METADATA.put("messageVersion",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    return ((EMVAuthenticationRequestParameters) obj).getMessageVersion();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                // Same three-way result as the deviceData setter: NOT_APPLICABLE
                                // for a foreign provider, FAILURE for a null cast, SUCCESS after
                                // setMessageVersion.
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String casted = ObjectUtils.castTo(String.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setMessageVersion(casted);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                return ObjectUtils.castTo(String.class, obj);
                            }
                        }
                )
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                            .addContext(FieldMetadata.ValidatorContext.T)
                            .addProperty(Property.MIN_LENGTH, 1)
                            .build()
                )
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                                .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                                .addContext(FieldMetadata.ValidatorContext.THIS)
                                .build()
                )
        );

        // The key sdkAppID ends in capital ID, matching getSdkAppID and setSdkAppID. HashMap
        // String keys are case-sensitive, so a lookup under sdkAppId would find no entry.
        FIELD_METADATA.put("sdkAppID",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    // As with every string retriever here, a foreign provider gets
                                    // null rather than an exception.
                                    return ((EMVAuthenticationRequestParameters) obj).getSdkAppID();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String casted = ObjectUtils.castTo(String.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setSdkAppID(casted);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                return ObjectUtils.castTo(String.class, obj);
                            }
                        }
                )
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                            .addContext(FieldMetadata.ValidatorContext.T)
                            .addProperty(Property.MIN_LENGTH, 1)
                            .build()
                )
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                                .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                                .addContext(FieldMetadata.ValidatorContext.THIS)
                                .build()
                )
        );

        // Stored and validated as a plain string like the other fields. Within this class the only
        // content check is the MIN_LENGTH 1 validator; no key-format parsing happens here.
        FIELD_METADATA.put("sdkEphemeralPublicKey",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    // Returns the stored text as-is; nothing in this class decodes
                                    // or interprets it.
                                    return ((EMVAuthenticationRequestParameters) obj).getSdkEphemeralPublicKey();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String casted = ObjectUtils.castTo(String.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setSdkEphemeralPublicKey(casted);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                return ObjectUtils.castTo(String.class, obj);
                            }
                        }
                )
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                            .addContext(FieldMetadata.ValidatorContext.T)
                            .addProperty(Property.MIN_LENGTH, 1)
                            .build()
                )
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                                .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                                .addContext(FieldMetadata.ValidatorContext.THIS)
                                .build()
                )
        );

        // The field type is STRING, so the value is held as text. A non-String input reaches
        // setSdkReferenceNumber only if castTo produces a String from it.
        FIELD_METADATA.put("sdkReferenceNumber",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    return ((EMVAuthenticationRequestParameters) obj).getSdkReferenceNumber();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // If castTo returns null for this input, the previous
                                    // reference number stays in place and FAILURE is returned.
                                    String casted = ObjectUtils.castTo(String.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setSdkReferenceNumber(casted);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                return ObjectUtils.castTo(String.class, obj);
                            }
                        }
                )
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                            .addContext(FieldMetadata.ValidatorContext.T)
                            .addProperty(Property.MIN_LENGTH, 1)
                            .build()
                )
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                                .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                                .addContext(FieldMetadata.ValidatorContext.THIS)
                                .build()
                )
        );

        // The sdkTransactionID entry follows the same string pattern. Its key, getter and setter
        // names must stay in step if any one of them is renamed.
        FIELD_METADATA.put("sdkTransactionID",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    return ((EMVAuthenticationRequestParameters) obj).getSdkTransactionID();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // Same cast-then-store order as the other string setters: the
                                    // field is assigned only when the cast result is non-null.
                                    String casted = ObjectUtils.castTo(String.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setSdkTransactionID(casted);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                return ObjectUtils.castTo(String.class, obj);
                            }
                        }
                )
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                            .addContext(FieldMetadata.ValidatorContext.T)
                            .addProperty(Property.MIN_LENGTH, 1)
                            .build()
                )
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                                .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                                .addContext(FieldMetadata.ValidatorContext.THIS)
                                .build()
                )
        );

        // The key begins with "three" spelled out. Generic code finds this field only under
        // exactly this key.
        FIELD_METADATA.put("threeDSServerTransID",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    return ((EMVAuthenticationRequestParameters) obj).getThreeDSServerTransID();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // A value that does not come back from castTo as a String
                                    // leaves threeDSServerTransID unchanged and reports FAILURE.
                                    String casted = ObjectUtils.castTo(String.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setThreeDSServerTransID(casted);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                return ObjectUtils.castTo(String.class, obj);
                            }
                        }
                )
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                            .addContext(FieldMetadata.ValidatorContext.T)
                            .addProperty(Property.MIN_LENGTH, 1)
                            .build()
                )
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                                .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                                .addContext(FieldMetadata.ValidatorContext.THIS)
                                .build()
                )
        );

        // The timeout is held as a String, not a number. No numeric range is checked here, so code
        // doing arithmetic with it must parse the text first.
        FIELD_METADATA.put("sdkMaxTimeout",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    return ((EMVAuthenticationRequestParameters) obj).getSdkMaxTimeout();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // Because the cast targets String, this setter stores text and
                                    // never a number; anything numeric must already be a String or
                                    // be turned into one by castTo.
                                    String casted = ObjectUtils.castTo(String.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setSdkMaxTimeout(casted);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                return ObjectUtils.castTo(String.class, obj);
                            }
                        }
                )
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.STRING)
                            .addContext(FieldMetadata.ValidatorContext.T)
                            .addProperty(Property.MIN_LENGTH, 1)
                            .build()
                )
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                                .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                                .addContext(FieldMetadata.ValidatorContext.THIS)
                                .build()
                )
        );

        // The consent entry differs from the string entries in five ways. The setter casts to
        // Consent, the initializer ignores its input, enableDcoSync is added, the field type is
        // CONSENT, and only the OBJECT validator is attached, so no MIN_LENGTH check applies.
        FIELD_METADATA.put("consent",
            new FieldMetadata()
                .setValueRetriever(
                        new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider obj) {
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    // Reads through getConsent, which creates and stores an empty
                                    // Consent when none is set. Merely reading this field through
                                    // the table therefore makes hasConsent return true afterwards.
                                    return ((EMVAuthenticationRequestParameters) obj).getConsent();
                                }

                                return null;
                            }
                        }
                )
                .setValueSetter(
                        new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider obj, Object value) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (obj instanceof EMVAuthenticationRequestParameters) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // The value must come back from castTo as a Consent. Otherwise
                                    // the existing consent stays in place and FAILURE is returned.
                                    Consent casted = ObjectUtils.castTo(Consent.class, value);
                                    if (casted != null) {
                                        ((EMVAuthenticationRequestParameters)obj).setConsent(casted);
                                        // SUCCESS follows a normalized store via setConsent, just
                                        // as the string entries do.
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }

                                return result;
                            }
                        }
                )
                .setValueInitializer(
                        new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object obj) {
                                // The argument is discarded: whatever raw value arrives, a new
                                // empty Consent is returned. The string initializers, by contrast,
                                // convert their input.
                                return new Consent();
                            }
                        }
                )
                .enableDcoSync()
                .enableSerialization()
                .setFieldType(Initandroid.Type.CONSENT)
                .addValidator(
                        new FieldMetadata.ValidatorMetadata.Builder()
                            .setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
                            .addContext(FieldMetadata.ValidatorContext.THIS)
                            .build()
                )
        );
    }

    // The eight string fields start null, and each has* method tests only for null. Whether an
    // empty string survives storage therefore depends on ObjectUtils.normalize, which every setter
    // applies.
    private String deviceData;
    private String messageVersion;
    private String sdkAppID;
    private String sdkEphemeralPublicKey;
    private String sdkReferenceNumber;
    private String sdkTransactionID;
    private String threeDSServerTransID;
    private String sdkMaxTimeout;
    // Unlike the strings, consent is created lazily by getConsent. It can therefore become
    // non-null without any setter being called.
    private Consent consent;

    /*
     * (non-Javadoc)
     *
     * @see com.solvolia.nudetect.internal.AbstractConvertible#initDefaults()
     */
    @Override
    public void initDefaults() {
        // Only delegates to the base class; this class adds no defaults for its own fields.
        super.initDefaults();
    }

    /**
     * @param json  A JSON-encoded string containing an object literal suitable for initializing a new {@link EMVAuthenticationRequestParameters} instance.
     * @return An instance initialized with values from the given JSON.
     * @throws JsonDecodeException Thrown when decoding the JSON text fails.
     */
    public static EMVAuthenticationRequestParameters fromJson(String json) throws JsonDecodeException {
        // A bare instance is the target. Any field the JSON does not mention is not set by this
        // method.
        EMVAuthenticationRequestParameters instance = new EMVAuthenticationRequestParameters();

        // A decoding failure leaves this method as JsonDecodeException, so callers never receive a
        // partly filled instance from a failed read.
        JsonSerializer.readJsonIntoInstance(instance, json);

        // Returned without validation; the validators registered in the table are not run here.
        return instance;
    }

    /**
     * @param map  A Map containing an object literal suitable for initializing a new {@link EMVAuthenticationRequestParameters} instance.
     * @return An instance initialized with values from the given Map.
     * @throws JsonDecodeException Thrown when reading the Map into the instance fails.
     */
    public static EMVAuthenticationRequestParameters fromMap(Map<String, Object> map) throws JsonDecodeException {
        // Starts from a bare instance, as fromJson does, so keys absent from the map are not set
        // by this method.
        EMVAuthenticationRequestParameters instance = new EMVAuthenticationRequestParameters();

        // Unlike fromJson, which calls a static helper, this path creates a new JsonSerializer on
        // each call.
        JsonSerializer serializer = new JsonSerializer();
        // The same map is passed as both the second and third argument of readMapIntoInstance.
        serializer.readMapIntoInstance(instance, map, map);

        // As with fromJson, the instance is returned without running the registered validators.
        return instance;
    }

    /* (non-Javadoc)
     * @see com.solvolia.nudetect.internal.AbstractConvertible#getFieldMetadata()
     */
    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        // Returns the shared static table itself, not a copy. The same map serves every instance,
        // so a change made through it affects all of them.
        return FIELD_METADATA;
    }

    /**
     * @return True iff deviceData (Device Data) was set to a non-null reference.
     */
    public boolean hasDeviceData() {
        // A null check only. The answer reflects whatever setDeviceData stored after normalize,
        // not the raw argument.
        return this.deviceData != null;
    }

    /**
     * @return Device Data {@code <String>}.
     */
    public String getDeviceData() {
        return this.deviceData;
    }

    /**
     * Device Data {@code <String>}.
     * 	@param deviceData The value to be stored.
     */
    public void setDeviceData(String deviceData) {
        // The stored value is the result of ObjectUtils.normalize, not necessarily the argument
        // itself. The metadata setter also ends up here.
        this.deviceData = ObjectUtils.normalize(deviceData);
    }

    /**
     * @return True iff messageVersion (Message Version) was set to a non-null reference.
     */
    public boolean hasMessageVersion() {
        return this.messageVersion != null;
    }

    /**
     * @return Message Version {@code <String>}.
     */
    public String getMessageVersion() {
        return this.messageVersion;
    }

    /**
     * Message Version {@code <String>}.
     * 	@param messageVersion The value to be stored.
     */
    public void setMessageVersion(String messageVersion) {
        // The metadata setter for messageVersion calls this method, so values from JSON or a Map
        // pass through normalize as well.
        this.messageVersion = ObjectUtils.normalize(messageVersion);
    }

    /**
     * @return True iff sdkAppID (SDK App ID) was set to a non-null reference.
     */
    public boolean hasSdkAppID() {
        return this.sdkAppID != null;
    }

    /**
     * @return SDK App ID {@code <String>}.
     */
    public String getSdkAppID() {
        return this.sdkAppID;
    }

    /**
     * SDK App ID {@code <String>}.
     * 	@param sdkAppID The value to be stored.
     */
    public void setSdkAppID(String sdkAppID) {
        // Both the direct and the metadata path store the normalized value, so the two routes
        // cannot leave different forms in the field.
        this.sdkAppID = ObjectUtils.normalize(sdkAppID);
    }

    /**
     * @return True iff sdkEphemeralPublicKey (SDK Ephemeral Public Key) was set to a non-null reference.
     */
    public boolean hasSdkEphemeralPublicKey() {
        return this.sdkEphemeralPublicKey != null;
    }

    /**
     * @return SDK Ephemeral Public Key {@code <String>}.
     */
    public String getSdkEphemeralPublicKey() {
        return this.sdkEphemeralPublicKey;
    }

    /**
     * SDK Ephemeral Public Key {@code <String>}.
     * 	@param sdkEphemeralPublicKey The value to be stored.
     */
    public void setSdkEphemeralPublicKey(String sdkEphemeralPublicKey) {
        // The key text is stored after normalization only; no decoding or format check happens in
        // this setter.
        this.sdkEphemeralPublicKey = ObjectUtils.normalize(sdkEphemeralPublicKey);
    }

    /**
     * @return True iff sdkReferenceNumber (SDK Reference Number) was set to a non-null reference.
     */
    public boolean hasSdkReferenceNumber() {
        return this.sdkReferenceNumber != null;
    }

    /**
     * @return SDK Reference Number {@code <String>}.
     */
    public String getSdkReferenceNumber() {
        return this.sdkReferenceNumber;
    }

    /**
     * SDK Reference Number {@code <String>}.
     * 	@param sdkReferenceNumber The value to be stored.
     */
    public void setSdkReferenceNumber(String sdkReferenceNumber) {
        // Normalized like the other strings. hasSdkReferenceNumber then answers based on the
        // normalized result.
        this.sdkReferenceNumber = ObjectUtils.normalize(sdkReferenceNumber);
    }

    /**
     * @return True iff sdkTransactionID (SDK Transaction ID) was set to a non-null reference.
     */
    public boolean hasSdkTransactionID() {
        return this.sdkTransactionID != null;
    }

    /**
     * @return SDK Transaction ID {@code <String>}.
     */
    public String getSdkTransactionID() {
        return this.sdkTransactionID;
    }

    /**
     * SDK Transaction ID {@code <String>}.
     * 	@param sdkTransactionID The value to be stored.
     */
    public void setSdkTransactionID(String sdkTransactionID) {
        // The metadata setter for sdkTransactionID funnels through here, so normalization applies
        // to decoded input too.
        this.sdkTransactionID = ObjectUtils.normalize(sdkTransactionID);
    }

    /**
     * @return True iff threeDSServerTransID (3DS Server Transaction ID) was set to a non-null reference.
     */
    public boolean hasThreeDSServerTransID() {
        return this.threeDSServerTransID != null;
    }

    /**
     * @return 3DS Server Transaction ID {@code <String>}.
     */
    public String getThreeDSServerTransID() {
        return this.threeDSServerTransID;
    }

    /**
     * 3DS Server Transaction ID {@code <String>}.
     * 	@param threeDSServerTransID The value to be stored.
     */
    public void setThreeDSServerTransID(String threeDSServerTransID) {
        // Stores the normalized form. hasThreeDSServerTransID reports whether that form is
        // non-null.
        this.threeDSServerTransID = ObjectUtils.normalize(threeDSServerTransID);
    }

    /**
     * @return True iff sdkMaxTimeout (SDK Maximum Timeout) was set to a non-null reference.
     */
    public boolean hasSdkMaxTimeout() {
        return this.sdkMaxTimeout != null;
    }

    /**
     * @return SDK Maximum Timeout {@code <String>}.
     */
    public String getSdkMaxTimeout() {
        return this.sdkMaxTimeout;
    }

    /**
     * SDK Maximum Timeout {@code <String>}.
     * 	@param sdkMaxTimeout The value to be stored.
     */
    public void setSdkMaxTimeout(String sdkMaxTimeout) {
        // The timeout stays text after normalization; no conversion to a number happens on the way
        // in.
        this.sdkMaxTimeout = ObjectUtils.normalize(sdkMaxTimeout);
    }

    /**
     * @return True iff consent was set to a non-null reference.
     */
    public boolean hasConsent() {
        // Use this rather than getConsent when absence matters, because getConsent never returns
        // null and creates a Consent as a side effect.
        return this.consent != null;
    }

    /**
     * @return The stored {@link Consent}, created empty if none was set.
     */
    public Consent getConsent() {
        // Lazy creation: the first call on an unset field stores a new empty Consent. The getter
        // therefore has a side effect and turns hasConsent from false to true.
        if (this.consent == null) {
            this.consent = new Consent();
        }

        // Returns the stored object itself, so changes a caller makes to it change this instance's
        // consent.
        return this.consent;
    }

    /**
     * Setter.
     * 	@param consent A value of type {@link Consent}.
     */
    public void setConsent(Consent consent) {
        // A null argument also goes through normalize. If the stored result is null, the next
        // getConsent replaces it with a new empty Consent.
        this.consent = ObjectUtils.normalize(consent);
    }

}
