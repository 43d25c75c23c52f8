/*
 * Holds the transaction ID and status of a completion event and exposes both to the shared
 * conversion machinery through a static field-metadata map. The static block first copies the
 * entries inherited from AbstractConvertible. It then registers one entry per field, with a
 * retriever, a setter and an initializer that route through the getters and setters below, plus
 * two validators. fromJson and fromMap build an empty instance and let JsonSerializer fill it
 * through that metadata. getFieldMetadata hands the same map out to callers.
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

public class EMVCompletionEvent extends AbstractConvertible implements ISyncable {
    /**
     * Null means unset, which is the only state hasSdkTransactionID tests; any assigned value has
     * first passed through ObjectUtils.normalize.
     */
    private String sdkTransactionID;
    private String transactionStatus;
    /**
     * There is one map per class, filled once during class initialization and shared by every
     * instance. It hides the parent's field of the same name, so getFieldMetadata must return this
     * one for the two extra entries to be seen.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

    static {
        // Inherited entries go in first so the puts below add to them; a put under a key the
        // parent already used would replace the inherited entry.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        FieldMetadata<IMetadataProvider> sdkTransactionID = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        // The type check lets the retriever return null for any other
                        // IMetadataProvider instead of throwing a ClassCastException.
                        if (obj instanceof EMVCompletionEvent) {
                            return ((EMVCompletionEvent) obj).getSdkTransactionID();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        // The result has three outcomes: NOT_APPLICABLE when obj is another type,
                        // FAILURE when castTo yields null, and SUCCESS only after the setter has
                        // run. For example, an EMVCompletionEvent with the String "abc" gives
                        // SUCCESS, while any non-EMVCompletionEvent gives NOT_APPLICABLE whatever
                        // the value.
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        if (obj instanceof EMVCompletionEvent) {
                            result = SetterResult.FAILURE;

                            String value = ObjectUtils.castTo(String.class, val);
                            if (value != null) {
                                ((EMVCompletionEvent) obj).setSdkTransactionID(value);
                                result = SetterResult.SUCCESS;
                            }
                        }

                        return result;
                    }
                })
                .setValueInitializer(new IFunction<Object, Object>() {
                    @Override
                    public Object apply(Object value) {
                        // Converts a raw value with the same cast the setter uses, without
                        // touching any instance.
                        return ObjectUtils.castTo(String.class, value);
                    }
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.STRING);
        // Attaches a STRING validator with MIN_LENGTH 1 in context T and an OBJECT validator in
        // context THIS; addValidator returns the metadata, so the second call chains onto the
        // first.
        sdkTransactionID.addValidator(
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
        // Lookups in this map use the string key, not the Java field name.
        FIELD_METADATA.put("sdkTransactionID", sdkTransactionID);

        // Built the same way as the entry above, reading and writing through the transactionStatus
        // accessors.
        FieldMetadata<IMetadataProvider> transactionStatus = new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                    @Override
                    public Object apply(IMetadataProvider obj) {
                        if (obj instanceof EMVCompletionEvent) {
                            return ((EMVCompletionEvent) obj).getTransactionStatus();
                        }

                        return null;
                    }
                })
                .setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
                    @Override
                    public SetterResult apply(IMetadataProvider obj, Object val) {
                        SetterResult result = SetterResult.NOT_APPLICABLE;

                        if (obj instanceof EMVCompletionEvent) {
                            result = SetterResult.FAILURE;

                            String value = ObjectUtils.castTo(String.class, val);
                            if (value != null) {
                                ((EMVCompletionEvent) obj).setTransactionStatus(value);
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
        transactionStatus.addValidator(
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
        FIELD_METADATA.put("transactionStatus", transactionStatus);

    }

    @Override
    public void initDefaults() {
        // Adds no defaults of its own, so both fields stay null until something sets them.
        super.initDefaults();
    }

    public static EMVCompletionEvent fromJson(String json) throws JsonDecodeException {
        // If readJsonIntoInstance throws JsonDecodeException, it propagates and the partly filled
        // instance is never returned.
        EMVCompletionEvent instance = new  EMVCompletionEvent();
        JsonSerializer.readJsonIntoInstance(instance, json);
        return instance;
    }

    public static EMVCompletionEvent fromMap(Map<String,Object> map) throws JsonDecodeException {
        EMVCompletionEvent instance = new EMVCompletionEvent();
        JsonSerializer jsonSerializer = new JsonSerializer();
        // The same map is passed as both arguments.
        jsonSerializer.readMapIntoInstance(instance, map, map);
        return instance;
    }

    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        // Returns the shared static map itself rather than a per-instance view.
        return FIELD_METADATA;
    }

    public boolean hasSdkTransactionID() {
        return sdkTransactionID != null;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    public void setSdkTransactionID(String value) {
        // The stored value is whatever normalize returns, so the getter may not return exactly the
        // string that was passed in.
        sdkTransactionID = ObjectUtils.normalize(value);
    }

    public boolean hasTransactionStatus() {
        return transactionStatus != null;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String value) {
        transactionStatus = ObjectUtils.normalize(value);
    }

}
