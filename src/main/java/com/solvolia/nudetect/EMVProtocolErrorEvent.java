/*
 * Describes a protocol error event that pairs a nested EMVErrorMessage with an SDK transaction ID
 * string, and registers both with the conversion machinery through a static metadata map. The
 * static block copies the inherited AbstractConvertible entries, then adds an object-typed entry
 * for the message and a string-typed entry for the ID. The nested message is created lazily, both
 * by its getter and by its metadata initializer. fromJson and fromMap fill a fresh instance
 * through this metadata.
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

public class EMVProtocolErrorEvent extends AbstractConvertible implements ISyncable {
    /**
     * Stays null until set or until getErrorMessage creates an empty one on first access.
     */
    private EMVErrorMessage errorMessage;
    private String sDKTransactionID;
    /**
     * A single map per class, filled during class initialization; it hides the parent's map, which
     * getFieldMetadata relies on.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    static {
        // Inherited entries come first so the two puts below extend them.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        FieldMetadata<IMetadataProvider> errorMessage = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        if (obj instanceof EMVProtocolErrorEvent) {
                            // Going through getErrorMessage means a metadata read on an event with
                            // no message creates and stores an empty EMVErrorMessage, after which
                            // hasErrorMessage reports true.
                            return ((EMVProtocolErrorEvent) obj).getErrorMessage();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        if (obj instanceof EMVProtocolErrorEvent) {
                            result = SetterResult.FAILURE;

                            // The value must cast to EMVErrorMessage; a null result, for example
                            // from a plain string, leaves the field unchanged and yields FAILURE.
                            EMVErrorMessage value = ObjectUtils.castTo(EMVErrorMessage.class, val);
                            if (value != null) {
                                ((EMVProtocolErrorEvent) obj).setErrorMessage(value);
                                result = SetterResult.SUCCESS;
                            }
                        }

                        return result;
                    }
                })
                .setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        // Ignores its argument and always returns a fresh empty EMVErrorMessage,
                        // unlike the string initializers, which cast the value they get.
                        return new EMVErrorMessage();
                    }
                })
                .enableDcoSync()
                .enableSerialization()
                .setFieldType(Initandroid.Type.EMV_ERROR_MESSAGE);
        // Only the OBJECT validator in context THIS is attached; the message carries no STRING
        // length rule of its own.
        errorMessage.addValidator(
                new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .build()
        );
        FIELD_METADATA.put("errorMessage", errorMessage);

        // Same pattern as the string fields in EMVErrorMessage, reading and writing through the
        // SDKTransactionID accessors.
        FieldMetadata<IMetadataProvider> sDKTransactionID = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        if (obj instanceof EMVProtocolErrorEvent) {
                            return ((EMVProtocolErrorEvent) obj).getSDKTransactionID();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        if (obj instanceof EMVProtocolErrorEvent) {
                            result = SetterResult.FAILURE;

                            String value = ObjectUtils.castTo(String.class, val);
                            if (value != null) {
                                ((EMVProtocolErrorEvent) obj).setSDKTransactionID(value);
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
        sDKTransactionID.addValidator(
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
        // Registered under the key "SDKTransactionID" with a capital S, which differs from the
        // Java field name sDKTransactionID; lookups must use this key.
        FIELD_METADATA.put("SDKTransactionID", sDKTransactionID);

    }

    @Override
    public void initDefaults() {
        // Adds nothing beyond the parent's defaults, so errorMessage stays null until accessed or
        // set.
        super.initDefaults();
    }

    public static EMVProtocolErrorEvent fromJson(String json) throws JsonDecodeException {
        EMVProtocolErrorEvent instance = new  EMVProtocolErrorEvent();
        JsonSerializer.readJsonIntoInstance(instance, json);
        return instance;
    }

    public static EMVProtocolErrorEvent fromMap(Map<String,Object> map) throws JsonDecodeException {
        EMVProtocolErrorEvent instance = new EMVProtocolErrorEvent();
        JsonSerializer jsonSerializer = new JsonSerializer();
        jsonSerializer.readMapIntoInstance(instance, map, map);
        return instance;
    }

    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        return FIELD_METADATA;
    }

    public boolean hasErrorMessage() {
        // Tests the field directly, so it is false before the first getErrorMessage call even
        // though the getter never returns null.
        return errorMessage != null;
    }

    public EMVErrorMessage getErrorMessage() {
        // Lazy creation guarantees callers a non-null message, at the cost of making a read change
        // the object.
        if (errorMessage == null) {
            errorMessage = new EMVErrorMessage();
        }

        return errorMessage;
    }

    public void setErrorMessage(EMVErrorMessage value) {
        // The stored message is whatever normalize returns for the given value.
        errorMessage = ObjectUtils.normalize(value);
    }

    public boolean hasSDKTransactionID() {
        return sDKTransactionID != null;
    }

    public String getSDKTransactionID() {
        return sDKTransactionID;
    }

    public void setSDKTransactionID(String value) {
        // Stores the normalized value, so the getter may not return the exact argument that was
        // passed in.
        sDKTransactionID = ObjectUtils.normalize(value);
    }

}
