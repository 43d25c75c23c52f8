/*
 * Carries the four string parts of an error message, namely code, description, details and
 * transaction ID, and describes them to the conversion machinery through a static field-metadata
 * map. The static block copies the inherited AbstractConvertible entries and then adds one entry
 * per field. Each entry's retriever and setter go through the public accessors below, and its
 * initializer casts a raw value to String. fromJson and fromMap create an empty instance and fill
 * it from JSON text or a map using that metadata. EMVProtocolErrorEvent holds an instance of this
 * class as its nested errorMessage field.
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
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.SetterResult;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidationDelegate;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorContext;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorMetadata;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.HashMap;
import java.util.Map;

public class EMVErrorMessage extends AbstractConvertible implements ISyncable {
    /**
     * Each of the four fields is null until set; the has methods test only for null, and every
     * assignment passes through ObjectUtils.normalize.
     */
    private String errorCode;
    private String errorDescription;
    private String errorDetails;
    private String transactionID;
    /**
     * Filled once when the class initializes and shared by all instances; it hides
     * AbstractConvertible.FIELD_METADATA, which is why getFieldMetadata is overridden to return
     * this map.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    static {
        // Copying the parent's entries before adding the four below lets one map cover inherited
        // and own fields; a later put with an inherited key would override it.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        FieldMetadata<IMetadataProvider> errorCode = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        // For an object of any other type, the retriever answers null rather than
                        // casting, so a wrong receiver never throws here.
                        if (obj instanceof EMVErrorMessage) {
                            return ((EMVErrorMessage) obj).getErrorCode();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        // Starts at NOT_APPLICABLE and moves to FAILURE once the type matches, so
                        // the only path to SUCCESS is a non-null cast result stored via
                        // setErrorCode. Trace: an EMVErrorMessage with the String "05" gives
                        // SUCCESS; an EMVErrorMessage with a value castTo turns into null gives
                        // FAILURE; a different provider gives NOT_APPLICABLE.
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        if (obj instanceof EMVErrorMessage) {
                            result = SetterResult.FAILURE;

                            String value = ObjectUtils.castTo(String.class, val);
                            if (value != null) {
                                ((EMVErrorMessage) obj).setErrorCode(value);
                                result = SetterResult.SUCCESS;
                            }
                        }

                        return result;
                    }
                })
                .setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        // Only converts the supplied value; unlike the setter, it never writes to
                        // an instance.
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING);
        // Two rules are added: a STRING validator with MIN_LENGTH 1 under context T, and an OBJECT
        // validator under context THIS. The same pair is repeated for every field of this class.
        errorCode.addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addProperty(Property.MIN_LENGTH, 1)
                        .build()
        ).addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()
        );
        // The map key is the name the metadata is looked up by; it matches the field name here,
        // but nothing enforces that.
        FIELD_METADATA.put("errorCode", errorCode);

        // Follows the errorCode pattern exactly, differing only in calling getErrorDescription and
        // setErrorDescription.
        FieldMetadata<IMetadataProvider> errorDescription = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        if (obj instanceof EMVErrorMessage) {
                            return ((EMVErrorMessage) obj).getErrorDescription();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        // A type match alone moves the result to FAILURE; a null cast result
                        // leaves errorDescription unchanged.
                        if (obj instanceof EMVErrorMessage) {
                            result = SetterResult.FAILURE;

                            String value = ObjectUtils.castTo(String.class, val);
                            if (value != null) {
                                ((EMVErrorMessage) obj).setErrorDescription(value);
                                result = SetterResult.SUCCESS;
                            }
                        }

                        return result;
                    }
                })
                .setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING);
        errorDescription.addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addProperty(Property.MIN_LENGTH, 1)
                        .build()
        ).addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()
        );
        FIELD_METADATA.put("errorDescription", errorDescription);

        // Same shape again, for errorDetails.
        FieldMetadata<IMetadataProvider> errorDetails = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        if (obj instanceof EMVErrorMessage) {
                            return ((EMVErrorMessage) obj).getErrorDetails();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        // A value that does not cast to String leaves the current errorDetails
                        // unchanged and reports FAILURE.
                        if (obj instanceof EMVErrorMessage) {
                            result = SetterResult.FAILURE;

                            String value = ObjectUtils.castTo(String.class, val);
                            if (value != null) {
                                ((EMVErrorMessage) obj).setErrorDetails(value);
                                result = SetterResult.SUCCESS;
                            }
                        }

                        return result;
                    }
                })
                .setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING);
        errorDetails.addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addProperty(Property.MIN_LENGTH, 1)
                        .build()
        ).addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()
        );
        FIELD_METADATA.put("errorDetails", errorDetails);

        // The last entry, for transactionID, built the same way as the three above.
        FieldMetadata<IMetadataProvider> transactionID = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        if (obj instanceof EMVErrorMessage) {
                            return ((EMVErrorMessage) obj).getTransactionID();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        // NOT_APPLICABLE for other types lets a caller tell "not my field" apart
                        // from "bad value".
                        if (obj instanceof EMVErrorMessage) {
                            result = SetterResult.FAILURE;

                            String value = ObjectUtils.castTo(String.class, val);
                            if (value != null) {
                                ((EMVErrorMessage) obj).setTransactionID(value);
                                result = SetterResult.SUCCESS;
                            }
                        }

                        return result;
                    }
                })
                .setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING);
        transactionID.addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.STRING)
                        .addContext(ValidatorContext.T)
                        .addProperty(Property.MIN_LENGTH, 1)
                        .build()
        ).addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()
        );
        FIELD_METADATA.put("transactionID", transactionID);

    }

    @Override
    public void initDefaults() {
        // Adds no defaults, so all four strings stay null after initDefaults.
        super.initDefaults();
    }

    public static EMVErrorMessage fromJson(String json) throws JsonDecodeException {
        // A JsonDecodeException from readJsonIntoInstance propagates, so no partly decoded message
        // is returned.
        EMVErrorMessage instance = new  EMVErrorMessage();
        JsonSerializer.readJsonIntoInstance(instance, json);
        return instance;
    }

    public static EMVErrorMessage fromMap(Map<String,Object> map) throws JsonDecodeException {
        EMVErrorMessage instance = new EMVErrorMessage();
        JsonSerializer jsonSerializer = new JsonSerializer();
        // The same map is supplied as both arguments.
        jsonSerializer.readMapIntoInstance(instance, map, map);
        return instance;
    }

    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        // Returns the class-wide map, not a copy, so every instance reports the same metadata.
        return FIELD_METADATA;
    }

    /**
     * True only when errorCode is non-null; no length or content check is made here.
     */
    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String value) {
        // Stores the normalized value, so what getErrorCode later returns is normalize's result,
        // not necessarily the argument itself.
        errorCode = ObjectUtils.normalize(value);
    }

    public boolean hasErrorDescription() {
        return errorDescription != null;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String value) {
        // Like the other setters, this goes through normalize rather than assigning the argument
        // directly.
        errorDescription = ObjectUtils.normalize(value);
    }

    public boolean hasErrorDetails() {
        return errorDetails != null;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String value) {
        // Like the other setters, this stores the normalized value.
        errorDetails = ObjectUtils.normalize(value);
    }

    public boolean hasTransactionID() {
        return transactionID != null;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        // Like the other setters, this stores the normalized value.
        transactionID = ObjectUtils.normalize(value);
    }

}
