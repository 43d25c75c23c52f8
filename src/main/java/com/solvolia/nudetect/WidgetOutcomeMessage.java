/*
 * Models a widget outcome message with a type string, a transaction status and three nested
 * objects: an error, a challenge outcome and a results response. A static table maps each field
 * name to metadata that reads, sets, initializes, validates and flags the field for serialization,
 * and getFieldMetadata exposes that table. fromJson and fromMap build an empty instance and fill
 * it through JsonSerializer. The nested-object getters create an empty object on first read, while
 * the has methods test the stored field without creating anything.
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

public final class WidgetOutcomeMessage extends AbstractConvertible implements ISyncable
{
    /**
     * Shared by every instance and filled once in the static block. getFieldMetadata returns this
     * same map, so a change to it affects all messages.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<String, FieldMetadata<IMetadataProvider>>();
    private String type;
    private TransactionStatus transStatus;
    /** Error object ({@link com.solvolia.nudetect.Error}) */
    private Error error;
    /** Challenge outcome object ({@link com.solvolia.nudetect.ChallengeOutcome}) */
    private ChallengeOutcome challengeOutcome;
    private ResultsResponse resultsResponse;

    static {
        // Starts from the base class entries so inherited fields keep their metadata; the puts
        // below add this class's five fields under their field names.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);

        // Type is the only field with a STRING validator, which requires at least one character.
        // Like every other field here, it also gets an OBJECT validator in the THIS context.
        FIELD_METADATA.put("type", new FieldMetadata().setValueRetriever(new IFunction<IMetadataProvider, Object>(){
            @Override
            public Object apply(IMetadataProvider model)
            {
                // Returns null for any model that is not a WidgetOutcomeMessage, so one entry can
                // be asked about other types without a cast error.
                return (model instanceof WidgetOutcomeMessage) ? ((WidgetOutcomeMessage)model).getType() : null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
            @Override
            public SetterResult apply(IMetadataProvider model, Object value)
            {
                // There are three outcomes: NOT_APPLICABLE for a model of another type, FAILURE
                // when ObjectUtils.castTo returns null, and SUCCESS once setType has stored the
                // value. Every setter below follows this pattern.
                SetterResult result = SetterResult.NOT_APPLICABLE;
                if (model instanceof WidgetOutcomeMessage) {
                    result = SetterResult.FAILURE;
                    final String castT = ObjectUtils.castTo(String.class, value);
                    // When the cast yields null, the current type is left unchanged and the result
                    // stays FAILURE.
                    if (castT != null) {
                        ((WidgetOutcomeMessage)model).setType(castT);
                        result = SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object value)
            {
                // Initializes from the incoming value by casting it, unlike the nested-object
                // fields below, which ignore the value and start empty.
                return ObjectUtils.castTo(String.class, value);
            }
        }).enableSerialization().setFieldType(Initandroid.Type.STRING)
        .addValidator(new ValidatorMetadata.Builder()
        .setDelegate(ValidationDelegate.STRING)
        .addContext(ValidatorContext.T)
        .addProperty(Property.MIN_LENGTH, 1)
        .build())
        .addValidator(new ValidatorMetadata.Builder()
        .setDelegate(ValidationDelegate.OBJECT)
        .addContext(ValidatorContext.THIS)
        .build())
        );
        // Like type, transStatus is serialized but not marked with enableDcoSync, and its only
        // validator is the OBJECT one.
        FIELD_METADATA.put("transStatus", new FieldMetadata().setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider model)
            {
                return (model instanceof WidgetOutcomeMessage) ? ((WidgetOutcomeMessage)model).getTransStatus() : null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
            @Override
            public SetterResult apply(IMetadataProvider model, Object value)
            {
                SetterResult result = SetterResult.NOT_APPLICABLE;
                if (model instanceof WidgetOutcomeMessage) {
                    result = SetterResult.FAILURE;
                    final TransactionStatus castT = ObjectUtils.castTo(TransactionStatus.class, value);
                    if (castT != null) {
                        ((WidgetOutcomeMessage)model).setTransStatus(castT);
                        result = SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object value)
            {
                // Leaves the conversion of the incoming value to TransactionStatus.fromObject.
                return TransactionStatus.fromObject(value);
            }
        }).enableSerialization().setFieldType(Initandroid.Type.TRANSACTION_STATUS)
        .addValidator(new ValidatorMetadata.Builder()
        .setDelegate(ValidationDelegate.OBJECT)
        .addContext(ValidatorContext.THIS)
        .build())
        );
        FIELD_METADATA.put("error", new FieldMetadata().setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider model)
            {
                // Goes through getError, which creates an empty Error when none is set, so reading
                // this field through the metadata makes hasError return true afterwards.
                return (model instanceof WidgetOutcomeMessage) ? ((WidgetOutcomeMessage)model).getError() : null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
            @Override
            public SetterResult apply(IMetadataProvider model, Object value)
            {
                SetterResult result = SetterResult.NOT_APPLICABLE;
                if (model instanceof WidgetOutcomeMessage) {
                    result = SetterResult.FAILURE;
                    final Error castT = ObjectUtils.castTo(Error.class, value);
                    if (castT != null) {
                        ((WidgetOutcomeMessage)model).setError(castT);
                        result = SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object value)
            {
                // The incoming value is ignored and initialization yields a new empty Error; the
                // challenge outcome and results response entries do the same with their own types.
                return new Error();
            }
        }).enableDcoSync().enableSerialization().setFieldType(Initandroid.Type.ERROR)
        .addValidator(new ValidatorMetadata.Builder()
        .setDelegate(ValidationDelegate.OBJECT)
        .addContext(ValidatorContext.THIS)
        .build())
        );
        FIELD_METADATA.put("challengeOutcome", new FieldMetadata().setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider model)
            {
                // Uses the same lazy creation as the error retriever, so reading this field
                // allocates an empty ChallengeOutcome if the field was null.
                return (model instanceof WidgetOutcomeMessage) ? ((WidgetOutcomeMessage)model).getChallengeOutcome() : null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
            @Override
            public SetterResult apply(IMetadataProvider model, Object value)
            {
                SetterResult result = SetterResult.NOT_APPLICABLE;
                if (model instanceof WidgetOutcomeMessage) {
                    result = SetterResult.FAILURE;
                    final ChallengeOutcome castT = ObjectUtils.castTo(ChallengeOutcome.class, value);
                    if (castT != null) {
                        ((WidgetOutcomeMessage)model).setChallengeOutcome(castT);
                        result = SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object value)
            {
                return new ChallengeOutcome();
            }
        }).enableDcoSync().enableSerialization().setFieldType(Initandroid.Type.CHALLENGE_OUTCOME)
        .addValidator(new ValidatorMetadata.Builder()
        .setDelegate(ValidationDelegate.OBJECT)
        .addContext(ValidatorContext.THIS)
        .build())
        );
        FIELD_METADATA.put("resultsResponse", new FieldMetadata().setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider model)
            {
                // Reading through getResultsResponse also creates an empty ResultsResponse when
                // none is set.
                return (model instanceof WidgetOutcomeMessage) ? ((WidgetOutcomeMessage)model).getResultsResponse() : null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, SetterResult>() {
            @Override
            public SetterResult apply(IMetadataProvider model, Object value)
            {
                SetterResult result = SetterResult.NOT_APPLICABLE;
                if (model instanceof WidgetOutcomeMessage) {
                    result = SetterResult.FAILURE;
                    final ResultsResponse castT = ObjectUtils.castTo(ResultsResponse.class, value);
                    if (castT != null) {
                        ((WidgetOutcomeMessage)model).setResultsResponse(castT);
                        result = SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object value)
            {
                return new ResultsResponse();
            }
        }).enableDcoSync().enableSerialization().setFieldType(Initandroid.Type.RESULTS_RESPONSE)
        .addValidator(new ValidatorMetadata.Builder()
        .setDelegate(ValidationDelegate.OBJECT)
        .addContext(ValidatorContext.THIS)
        .build())
        );
    }

    @Override
    public void initDefaults() {
        // Adds no defaults of its own, so the nested objects stay null until a getter or setter
        // fills them.
        super.initDefaults();
    }

    public static WidgetOutcomeMessage fromJson(final String json) throws JsonDecodeException
    {
        final WidgetOutcomeMessage message = new WidgetOutcomeMessage();
        // A JsonDecodeException from the read propagates, so no partly filled message is returned
        // to the caller.
        JsonSerializer.readJsonIntoInstance(message, json);
        return message;
    }

    public static WidgetOutcomeMessage fromMap(final Map<String, Object> values) throws JsonDecodeException
    {
        final WidgetOutcomeMessage message = new WidgetOutcomeMessage();
        // Fills a fresh instance from already decoded values, in the same way fromJson fills one
        // from text.
        new JsonSerializer().readMapIntoInstance(message, values, values);
        return message;
    }

    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        // Returns the static map itself, not a copy.
        return FIELD_METADATA;
    }

    public boolean hasType()
    {
        // Tests the field directly; null here means no type was set or ObjectUtils.normalize
        // returned null for the value given.
        return type != null;
    }

    public String getType()
    {
        return type;
    }

    public void setType(final String value)
    {
        type = ObjectUtils.normalize(value);
    }

    public boolean hasTransStatus()
    {
        return transStatus != null;
    }

    public TransactionStatus getTransStatus()
    {
        return transStatus;
    }

    public void setTransStatus(final TransactionStatus value)
    {
        transStatus = ObjectUtils.normalize(value);
    }

    public boolean hasError()
    {
        // Unlike getError, this does not create an Error, so it is the way to ask whether one was
        // set without changing the message.
        return error != null;
    }

    /**
     * @return Error object (
     *         {@link com.solvolia.nudetect.Error}
     *         )
     *         (Default value is empty {@link com.solvolia.nudetect.Error})
     */
    public Error getError()
    {
        // Lazily creates and keeps an empty Error, so getError never returns null and later
        // hasError calls return true.
        if (error == null) {
            error = new Error();
        }
        return error;
    }

    /**
     * @param value Error object (
     *        {@link com.solvolia.nudetect.Error}
     *        )
     */
    public void setError(final Error value)
    {
        error = ObjectUtils.normalize(value);
    }

    public boolean hasChallengeOutcome()
    {
        return challengeOutcome != null;
    }

    /**
     * @return Challenge outcome object (
     *         {@link com.solvolia.nudetect.ChallengeOutcome}
     *         )
     *         (Default value is empty {@link com.solvolia.nudetect.ChallengeOutcome})
     */
    public ChallengeOutcome getChallengeOutcome()
    {
        // Uses the same lazy creation as getError: the first call stores a new ChallengeOutcome,
        // so the result is never null.
        if (challengeOutcome == null) {
            challengeOutcome = new ChallengeOutcome();
        }
        return challengeOutcome;
    }

    /**
     * @param value Challenge outcome object (
     *        {@link com.solvolia.nudetect.ChallengeOutcome}
     *        )
     */
    public void setChallengeOutcome(final ChallengeOutcome value)
    {
        challengeOutcome = ObjectUtils.normalize(value);
    }

    /**
     * Checks only the stored field; calling getResultsResponse first would make this return true.
     */
    public boolean hasResultsResponse()
    {
        return resultsResponse != null;
    }

    /**
     * @return results response (Default value is empty {@link ResultsResponse})
     */
    public ResultsResponse getResultsResponse()
    {
        if (resultsResponse == null) {
            resultsResponse = new ResultsResponse();
        }
        return resultsResponse;
    }

    public void setResultsResponse(final ResultsResponse value)
    {
        // As with the other setters, the stored value is whatever ObjectUtils.normalize returns
        // for the argument, and hasResultsResponse later tests that value for null.
        resultsResponse = ObjectUtils.normalize(value);
    }
}
