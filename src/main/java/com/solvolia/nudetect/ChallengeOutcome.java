/*
 * Models one challenge response message as a set of nullable fields, and describes each field to a
 * generic serialization and validation layer through the static FIELD_METADATA table. The static
 * initializer first copies the parent Challenge table. It then registers, under each field's name,
 * five things: a retriever that reads the field, a setter that casts and stores an incoming value,
 * an initializer that turns a raw value into the field's type, a field type tag, and validators.
 * fromJson and fromMap create a new instance and hand it to JsonSerializer to fill.
 * getFieldMetadata returns the same shared table from every instance. initDefaults sets the
 * message type to C_RES after the parent defaults are in place.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.Challenge;
import com.solvolia.nudetect.internal.IBiFunction;
import com.solvolia.nudetect.internal.IFunction;
import com.solvolia.nudetect.internal.IMetadataProvider;
import com.solvolia.nudetect.internal.ISyncable;
import com.solvolia.nudetect.internal.Initandroid;
import com.solvolia.nudetect.internal.Initandroid.Type;
import com.solvolia.nudetect.internal.JsonSerializer;
import com.solvolia.nudetect.internal.ObjectUtils;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidationDelegate;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorContext;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorMetadata;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Challenge response (CRes) message.
 */
public class ChallengeOutcome extends Challenge implements ISyncable {

    /**
     * Filled once by the static initializer and shared by every instance. Keys are field names as
     * strings; each value bundles how to read, write, convert, type and validate that field.
     * getFieldMetadata hands out this very map, not a copy, so a change made through it is seen by
     * all instances. It is a plain HashMap with no synchronization, so it should only be changed
     * before other threads start reading it.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();
    /**
     * Every message field starts as null, and each matching has method tests only for null, so
     * null means absent throughout the class. The setters never store their argument directly;
     * they store what ObjectUtils.normalize returns for it.
     */
    private String acsCounterAtoS;
    private Base64URL acsHTML;
    private ACSUITemplate acsUiType;
    private String challengeAddInfo;
    private BooleanYesNo challengeCompletionInd;
    private String challengeInfoHeader;
    private String challengeInfoLabel;
    private String challengeInfoText;
    private BooleanYesNo challengeInfoTextIndicator;
    /**
     * Built one element at a time. The metadata setter for this name calls addChallengeSelectInfo,
     * which appends. getChallengeSelectInfo creates an empty ArrayList on first read, so after any
     * read, including one by the metadata retriever, this field is no longer null.
     */
    private List<Object> challengeSelectInfo;
    private String expandInfoLabel;
    private String expandInfoText;
    /**
     * Created lazily by getIssuerImage. Reading it through the getter, or through the metadata
     * retriever that calls the getter, turns hasIssuerImage from false to true even when nothing
     * was ever set.
     */
    private ImageSizes issuerImage;
    /**
     * Given MsgType.C_RES by initDefaults. Its ALLOW_EMPTY validator callback always answers
     * false, so this is the one field whose validator explicitly rules out the empty case in
     * context THIS.
     */
    private MsgType messageType;
    private String oobAppLabel;
    /**
     * URL and UUID here resolve to types in this package, not java.net.URL or java.util.UUID,
     * because neither is imported. Both are built in the initializers with a no-argument
     * constructor followed by setRawValue.
     */
    private URL oobAppURL;
    private String oobContinueLabel;
    /**
     * Lazily created by getPsImage, exactly like issuerImage. Any read through the getter or the
     * metadata retriever leaves a non-null ImageSizes behind, and hasPsImage then returns true.
     */
    private ImageSizes psImage;
    private String resendInformationLabel;
    private UUID sdkTransID;
    private String submitAuthenticationLabel;
    private TransactionStatus transStatus;
    private String whitelistingInfoText;
    private String whyInfoLabel;
    private String whyInfoText;


    static {
        // The parent entries are copied first so that every Challenge field is described here too.
        // Each put below replaces any parent entry stored under the same name, because HashMap.put
        // overwrites. Copying the parent table after these puts would instead let parent entries
        // overwrite this class's descriptions.
        FIELD_METADATA.putAll(Challenge.FIELD_METADATA);
        // Registers acsCounterAtoS as a serialized STRING field. Its first validator runs the
        // STRING delegate in context T with a LENGTH property of 3, where the other text fields
        // use a MIN_LENGTH/MAX_LENGTH pair. The second validator runs the OBJECT delegate in
        // context THIS with no properties, the trailing validator that most entries in this table
        // repeat.
        FIELD_METADATA.put("acsCounterAtoS",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                // The instanceof test lets the retriever accept any
                                // IMetadataProvider. It returns the field only for a
                                // ChallengeOutcome. For any other provider, and for null, since
                                // instanceof is false for null, it returns null instead of
                                // throwing ClassCastException.
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getAcsCounterAtoS();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                // The setter has three outcomes. It returns NOT_APPLICABLE when
                                // the target is not a ChallengeOutcome (null included), FAILURE
                                // when it is one but castTo gives null, and SUCCESS only after the
                                // value is stored. For example, a ChallengeOutcome target with a
                                // castTo result of "001" ends at SUCCESS with "001" passed to
                                // setAcsCounterAtoS. The same target with a castTo result of null
                                // ends at FAILURE, and the field keeps its previous value.
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    // FAILURE is set as soon as the type check passes, so any path
                                    // that does not reach the store reports failure rather than
                                    // not-applicable.
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    // A null from castTo never reaches setAcsCounterAtoS, so this
                                    // metadata path can only assign a value; it never clears one.
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setAcsCounterAtoS(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // The initializer converts a raw incoming value to the field's
                                // Java type. For string fields it uses the same
                                // castTo(String.class, ...) call as the setter, so the initializer
                                // and setter apply one rule for what counts as a string.
                                return ObjectUtils.castTo(String.class, object);
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.LENGTH, 3)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers acsHTML as a BASE64_URL field. Its length bounds, MIN_LENGTH 1 and MAX_LENGTH
        // 100000, sit on an OBJECT delegate in context T rather than on the STRING delegate the
        // plain text fields use. That matches a value held as a Base64URL wrapper rather than a
        // String. The usual OBJECT/THIS validator follows.
        FIELD_METADATA.put("acsHTML",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                // Returns the wrapper object itself, not its contents, for a
                                // ChallengeOutcome, and null for any other provider.
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getAcsHTML();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // The setter expects something castTo can turn into a
                                    // Base64URL, since it performs no wrapping itself. Wrapping a
                                    // raw value happens only in the initializer below.
                                    Base64URL value = ObjectUtils.castTo(Base64URL.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setAcsHTML(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // The initializer does not cast. It always builds a fresh
                                // Base64URL and passes the raw object to setRawValue unchanged, so
                                // every call returns a new wrapper, even when the raw value is
                                // null.
                                Base64URL value = new Base64URL();
                                value.setRawValue(object);
                                return value;
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.BASE64_URL)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 100000)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers acsUiType as an ACSUI_TEMPLATE field. Its only validator is OBJECT/THIS, with
        // no length limits, and conversion from a raw value goes through ACSUITemplate.fromObject
        // rather than castTo.
        FIELD_METADATA.put("acsUiType",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getAcsUiType();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // The setter still uses castTo to ACSUITemplate, so it stores
                                    // only values that are already of the template type. Turning a
                                    // raw value into a template is left to fromObject in the
                                    // initializer.
                                    ACSUITemplate value = ObjectUtils.castTo(ACSUITemplate.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setAcsUiType(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                return ACSUITemplate.fromObject(object);
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.ACSUI_TEMPLATE)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers challengeAddInfo with a STRING/T validator that sets MAX_LENGTH 256 but no
        // MIN_LENGTH. Most text fields below pair their maximum with MIN_LENGTH 1.
        FIELD_METADATA.put("challengeAddInfo",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getChallengeAddInfo();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // Same cast, null check and result ladder as the
                                    // acsCounterAtoS setter: FAILURE stays unless castTo returns a
                                    // non-null String.
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setChallengeAddInfo(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 256)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers challengeCompletionInd as a BOOLEAN_YES_NO field, converted by
        // BooleanYesNo.fromObject. Like the other enum-style fields it carries only the
        // OBJECT/THIS validator, with no properties.
        FIELD_METADATA.put("challengeCompletionInd",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getChallengeCompletionInd();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // Only a value castTo can turn into a BooleanYesNo is stored.
                                    // Turning a raw value into that type is left to
                                    // BooleanYesNo.fromObject in the initializer.
                                    BooleanYesNo value = ObjectUtils.castTo(BooleanYesNo.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setChallengeCompletionInd(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // Conversion here is delegated entirely to
                                // BooleanYesNo.fromObject. Whatever it returns for an unrecognised
                                // raw value is passed back unchanged.
                                return BooleanYesNo.fromObject(object);
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.BOOLEAN_YES_NO)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Length-bounded STRING field with MIN_LENGTH 1 and MAX_LENGTH 45 on the STRING delegate
        // in context T, followed by OBJECT/THIS. The same 1 and 45 bounds are written out
        // separately for challengeInfoLabel, expandInfoLabel, oobAppLabel, oobContinueLabel,
        // resendInformationLabel, submitAuthenticationLabel and whyInfoLabel. Changing one of
        // these entries leaves the other seven as they are.
        FIELD_METADATA.put("challengeInfoHeader",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getChallengeInfoHeader();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setChallengeInfoHeader(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Same shape as challengeInfoHeader: a serialized STRING field bounded by MIN_LENGTH 1 and
        // MAX_LENGTH 45, then the OBJECT/THIS validator, with no enableDcoSync call.
        FIELD_METADATA.put("challengeInfoLabel",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getChallengeInfoLabel();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setChallengeInfoLabel(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers challengeInfoText with MIN_LENGTH 1 and MAX_LENGTH 350 on the STRING/T
        // validator. That is the largest maximum among the fields checked by the STRING delegate.
        // Only acsHTML, checked by the OBJECT delegate, allows more.
        FIELD_METADATA.put("challengeInfoText",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getChallengeInfoText();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setChallengeInfoText(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 350)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // A second BOOLEAN_YES_NO field, built exactly like challengeCompletionInd: converted by
        // BooleanYesNo.fromObject, stored through castTo, and validated only by OBJECT/THIS.
        FIELD_METADATA.put("challengeInfoTextIndicator",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getChallengeInfoTextIndicator();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    BooleanYesNo value = ObjectUtils.castTo(BooleanYesNo.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setChallengeInfoTextIndicator(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                return BooleanYesNo.fromObject(object);
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.BOOLEAN_YES_NO)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // A list-valued field described with field type OBJECT. The retriever returns the whole
        // list, while the setter and initializer each handle a single element. Validation pairs an
        // ARRAY delegate in context THIS with an OBJECT delegate in context T whose ALLOW_EMPTY
        // callback answers false.
        FIELD_METADATA.put("challengeSelectInfo",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    // Goes through getChallengeSelectInfo, which creates an empty
                                    // list when none exists. For a ChallengeOutcome this retriever
                                    // therefore never returns null, and calling it makes
                                    // hasChallengeSelectInfo true.
                                    return ((ChallengeOutcome) object).getChallengeSelectInfo();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // The setter appends rather than replaces. Three successful
                                    // calls with "a", "b" and "a" add three elements, the
                                    // duplicate kept, after whatever the list already held. No
                                    // call through this path removes or resets elements.
                                    Object value = ObjectUtils.castTo(Object.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).addChallengeSelectInfo(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // The initializer casts each element to Object and nothing more,
                                // so an element keeps its raw form; no element type is imposed
                                // here.
                                return ObjectUtils.castTo(Object.class, object);
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.OBJECT)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>() {
                                    @Override
                                    public Boolean apply(IMetadataProvider metadataProvider) {
                                        // The callback looks only at the cast and always returns
                                        // false, so the empty case is disallowed for every
                                        // instance. The cast throws ClassCastException if the
                                        // validator is ever handed a provider that is not a
                                        // ChallengeOutcome.
                                        ChallengeOutcome outcome = (ChallengeOutcome) metadataProvider;
                                        return false;
                                    }
                                })
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.ARRAY)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers expandInfoLabel as another 1 to 45 character STRING label, followed by the
        // usual OBJECT/THIS validator.
        FIELD_METADATA.put("expandInfoLabel",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getExpandInfoLabel();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setExpandInfoLabel(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers expandInfoText with MIN_LENGTH 1 and MAX_LENGTH 256, the same bounds as
        // whyInfoText. challengeAddInfo shares the 256 maximum but has no minimum.
        FIELD_METADATA.put("expandInfoText",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getExpandInfoText();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setExpandInfoText(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 256)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers issuerImage as an IMAGE_SIZES field. It is one of only two entries, with
        // psImage, that call enableDcoSync, and its only validator is OBJECT/THIS.
        FIELD_METADATA.put("issuerImage",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    // Uses the lazy getter, so for a ChallengeOutcome this
                                    // retriever always returns an ImageSizes. As a side effect, it
                                    // leaves one stored on the instance.
                                    return ((ChallengeOutcome) object).getIssuerImage();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    ImageSizes value = ObjectUtils.castTo(ImageSizes.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setIssuerImage(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // The initializer ignores its argument and always returns a new,
                                // empty ImageSizes. No part of the raw value is copied into it
                                // here.
                                return new ImageSizes();
                            }
                        })
                        .enableDcoSync()
                        .enableSerialization()
                        .setFieldType(Type.IMAGE_SIZES)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers messageType as a MSG_TYPE field, converted by MsgType.fromObject. Its single
        // OBJECT validator runs in context THIS and carries an ALLOW_EMPTY callback, where
        // challengeSelectInfo attaches its callback in context T.
        FIELD_METADATA.put("messageType",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getMessageType();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // Only a value castTo can turn into a MsgType is stored. A
                                    // null result leaves the C_RES default from initDefaults, or
                                    // any earlier value, untouched.
                                    MsgType value = ObjectUtils.castTo(MsgType.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setMessageType(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                return MsgType.fromObject(object);
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.MSG_TYPE)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>() {
                                    @Override
                                    public Boolean apply(IMetadataProvider metadataProvider) {
                                        // Like the challengeSelectInfo callback, this one always
                                        // returns false and throws ClassCastException if given a
                                        // provider other than a ChallengeOutcome.
                                        ChallengeOutcome outcome = (ChallengeOutcome) metadataProvider;
                                        return false;
                                    }
                                })
                                .build()
                        )
        );
        // Registers oobAppURL as a URL field. Its MAX_LENGTH 256 sits on an OBJECT delegate in
        // context T, as acsHTML's bounds do, with no MIN_LENGTH. It is registered before
        // oobAppLabel, but insertion order has no effect on where a key lands in a HashMap.
        FIELD_METADATA.put("oobAppURL",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getOobAppURL();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // castTo targets this package's URL wrapper, not java.net.URL,
                                    // so the setter stores only values already of that wrapper
                                    // type.
                                    URL value = ObjectUtils.castTo(URL.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setOobAppURL(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // Every call builds a fresh URL wrapper and passes the raw value
                                // to setRawValue as it came. No check on the raw value happens at
                                // this step.
                                URL value = new URL();
                                value.setRawValue(object);
                                return value;
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.URL)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 256)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers oobAppLabel as a 1 to 45 character STRING label with the usual trailing
        // OBJECT/THIS validator.
        FIELD_METADATA.put("oobAppLabel",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getOobAppLabel();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setOobAppLabel(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers oobContinueLabel with the same 1 to 45 bounds and validators as the other
        // label fields.
        FIELD_METADATA.put("oobContinueLabel",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getOobContinueLabel();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setOobContinueLabel(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers psImage exactly like issuerImage: IMAGE_SIZES type, enableDcoSync,
        // serialization, and a single OBJECT/THIS validator.
        FIELD_METADATA.put("psImage",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    // getPsImage creates an empty ImageSizes when the field is
                                    // null. This retriever therefore never returns null for a
                                    // ChallengeOutcome, and it makes hasPsImage true.
                                    return ((ChallengeOutcome) object).getPsImage();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    ImageSizes value = ObjectUtils.castTo(ImageSizes.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setPsImage(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // The initializer ignores its argument and always returns a new,
                                // empty ImageSizes, the same behaviour as the issuerImage entry.
                                return new ImageSizes();
                            }
                        })
                        .enableDcoSync()
                        .enableSerialization()
                        .setFieldType(Type.IMAGE_SIZES)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers resendInformationLabel as another 1 to 45 character STRING label.
        FIELD_METADATA.put("resendInformationLabel",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getResendInformationLabel();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setResendInformationLabel(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers sdkTransID as a UUID field with only the OBJECT/THIS validator, so no length
        // or format bound is declared in this table.
        FIELD_METADATA.put("sdkTransID",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getSdkTransID();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    UUID value = ObjectUtils.castTo(UUID.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setSdkTransID(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                // Each call creates a new UUID wrapper of this package's type and
                                // passes the raw value to setRawValue unchanged.
                                UUID value = new UUID();
                                value.setRawValue(object);
                                return value;
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.UUID)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers submitAuthenticationLabel as a 1 to 45 character STRING label.
        FIELD_METADATA.put("submitAuthenticationLabel",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getSubmitAuthenticationLabel();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setSubmitAuthenticationLabel(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers transStatus as a TRANSACTION_STATUS field, converted by
        // TransactionStatus.fromObject and validated only by OBJECT/THIS.
        FIELD_METADATA.put("transStatus",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getTransStatus();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    // Only a value castTo can turn into a TransactionStatus is
                                    // stored. A null result reports FAILURE and keeps the previous
                                    // status.
                                    TransactionStatus value = ObjectUtils.castTo(TransactionStatus.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setTransStatus(value);
                                        result = FieldMetadata.SetterResult.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        })
                        .setValueInitializer(new IFunction<Object, Object>() {
                            @Override
                            public Object apply(Object object) {
                                return TransactionStatus.fromObject(object);
                            }
                        })
                        .enableSerialization()
                        .setFieldType(Type.TRANSACTION_STATUS)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Registers whitelistingInfoText with a single validator: the OBJECT delegate in context
        // THIS with MAX_LENGTH 64. It is the only string field here with no STRING/T validator and
        // no MIN_LENGTH.
        FIELD_METADATA.put("whitelistingInfoText",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getWhitelistingInfoText();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setWhitelistingInfoText(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .addProperty(Property.MAX_LENGTH, 64)
                                .build()
                        )
        );
        // Registers whyInfoLabel as a 1 to 45 character STRING label, the last of the label fields
        // sharing those bounds.
        FIELD_METADATA.put("whyInfoLabel",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getWhyInfoLabel();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setWhyInfoLabel(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 45)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
        // Last entry in the table. Registers whyInfoText with MIN_LENGTH 1 and MAX_LENGTH 256 on
        // the STRING/T validator, then OBJECT/THIS.
        FIELD_METADATA.put("whyInfoText",
                new FieldMetadata<IMetadataProvider>()
                        .setValueRetriever(new IFunction<IMetadataProvider, Object>() {
                            @Override
                            public Object apply(IMetadataProvider object) {
                                if (object instanceof ChallengeOutcome) {
                                    return ((ChallengeOutcome) object).getWhyInfoText();
                                }
                                return null;
                            }
                        })
                        .setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
                            @Override
                            public FieldMetadata.SetterResult apply(IMetadataProvider targetObject, Object sourceObject) {
                                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                                if (targetObject instanceof ChallengeOutcome) {
                                    result = FieldMetadata.SetterResult.FAILURE;
                                    String value = ObjectUtils.castTo(String.class, sourceObject);
                                    if (value != null) {
                                        ((ChallengeOutcome) targetObject).setWhyInfoText(value);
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
                        .setFieldType(Type.STRING)
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.STRING)
                                .addContext(ValidatorContext.T)
                                .addProperty(Property.MAX_LENGTH, 256)
                                .addProperty(Property.MIN_LENGTH, 1)
                                .build()
                        )
                        .addValidator(new ValidatorMetadata.Builder()
                                .setDelegate(ValidationDelegate.OBJECT)
                                .addContext(ValidatorContext.THIS)
                                .build()
                        )
        );
    }

    /**
     * Calls the parent first so that the inherited defaults are in place, then sets messageType to
     * C_RES. The assignment is direct, so it bypasses the ObjectUtils.normalize step that
     * setMessageType applies. A later successful metadata setter call for messageType replaces
     * this default.
     */
    @Override
    public void initDefaults() {
        super.initDefaults();
        messageType = MsgType.C_RES;
    }

    /**
     * Builds an instance with the no-argument constructor and lets
     * JsonSerializer.readJsonIntoInstance fill it from the text. If the reader throws
     * JsonDecodeException, the exception propagates and no partly filled object is returned.
     */
    public static ChallengeOutcome fromJson(String jsonString) throws JsonDecodeException {
        ChallengeOutcome obj = new ChallengeOutcome();
        JsonSerializer.readJsonIntoInstance(obj, jsonString);
        return obj;
    }

    /**
     * Works like fromJson, but starts from an already parsed map. The map is passed as both the
     * second and the third argument of readMapIntoInstance on a new JsonSerializer instance.
     */
    public static ChallengeOutcome fromMap(Map<String, Object> map) throws JsonDecodeException {
        ChallengeOutcome obj = new ChallengeOutcome();
        new JsonSerializer().readMapIntoInstance(obj, map, map);
        return obj;
    }

    /**
     * Returns the class-wide static table rather than building one per call, so every
     * ChallengeOutcome answers with the same map object. That map includes the Challenge entries
     * copied in by the static initializer.
     */
    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        return FIELD_METADATA;
    }

    /**
     * ACS Counter AtoS
     */
    public boolean hasAcsCounterAtoS() {
        // Presence changes only when the field is assigned. Unlike challengeSelectInfo,
        // issuerImage and psImage, the getter here never creates a value.
        return acsCounterAtoS != null;
    }

    public String getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    public void setAcsCounterAtoS(String acsCounterAtoS) {
        // Stores the result of ObjectUtils.normalize rather than the argument itself. Every setter
        // in this class follows this pattern, and the metadata setters reach the fields through
        // these methods.
        this.acsCounterAtoS = ObjectUtils.normalize(acsCounterAtoS);
    }

    /**
     * HTML document needed to render the ACS UI.
     */
    public boolean hasAcsHTML() {
        return acsHTML != null;
    }

    public Base64URL getAcsHTML() {
        return acsHTML;
    }

    public void setAcsHTML(Base64URL acsHTML) {
        // Goes through normalize like every other setter. The metadata initializer for this field
        // builds the Base64URL that is typically passed in.
        this.acsHTML = ObjectUtils.normalize(acsHTML);
    }

    /**
     * ACS UI Type, based on the ACS UI Template.
     */
    public boolean hasAcsUiType() {
        return acsUiType != null;
    }

    public ACSUITemplate getAcsUiType() {
        return acsUiType;
    }

    public void setAcsUiType(ACSUITemplate acsUiType) {
        // Stores the normalized template value. The metadata path reaches this setter only after
        // castTo has produced a non-null ACSUITemplate.
        this.acsUiType = ObjectUtils.normalize(acsUiType);
    }

    /**
     * Additional challenge information
     */
    public boolean hasChallengeAddInfo() {
        return challengeAddInfo != null;
    }

    public String getChallengeAddInfo() {
        return challengeAddInfo;
    }

    public void setChallengeAddInfo(String challengeAddInfo) {
        this.challengeAddInfo = ObjectUtils.normalize(challengeAddInfo);
    }

    /**
     * Challenge completion indicator
     */
    public boolean hasChallengeCompletionInd() {
        return challengeCompletionInd != null;
    }

    public BooleanYesNo getChallengeCompletionInd() {
        return challengeCompletionInd;
    }

    public void setChallengeCompletionInd(BooleanYesNo challengeCompletionInd) {
        // The metadata setter calls this only with a non-null BooleanYesNo. A direct caller may
        // pass any value, including null, which then goes through normalize.
        this.challengeCompletionInd = ObjectUtils.normalize(challengeCompletionInd);
    }

    /**
     * Header provided by the ACS that can be displayed to the Cardholder.
     */
    public boolean hasChallengeInfoHeader() {
        return challengeInfoHeader != null;
    }

    public String getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    public void setChallengeInfoHeader(String challengeInfoHeader) {
        // The 1 to 45 length bounds are declared in FIELD_METADATA, not checked here, so this
        // setter stores any normalized string.
        this.challengeInfoHeader = ObjectUtils.normalize(challengeInfoHeader);
    }

    /**
     * Label that the issuer has chosen to use to replace the labeling on the UI on the 3DS SDK
     */
    public boolean hasChallengeInfoLabel() {
        return challengeInfoLabel != null;
    }

    public String getChallengeInfoLabel() {
        return challengeInfoLabel;
    }

    public void setChallengeInfoLabel(String challengeInfoLabel) {
        this.challengeInfoLabel = ObjectUtils.normalize(challengeInfoLabel);
    }

    /**
     * Text provided by the ACS/Issuer to be displayed.
     */
    public boolean hasChallengeInfoText() {
        return challengeInfoText != null;
    }

    public String getChallengeInfoText() {
        return challengeInfoText;
    }

    public void setChallengeInfoText(String challengeInfoText) {
        // The 1 to 350 bounds for this text live in the metadata validator. This setter applies
        // only normalize.
        this.challengeInfoText = ObjectUtils.normalize(challengeInfoText);
    }

    /**
     * Used by the ACS to indicate to the 3DS SDK whether to display the Challenge Info Text field values.
     */
    public boolean hasChallengeInfoTextIndicator() {
        return challengeInfoTextIndicator != null;
    }

    public BooleanYesNo getChallengeInfoTextIndicator() {
        return challengeInfoTextIndicator;
    }

    public void setChallengeInfoTextIndicator(BooleanYesNo challengeInfoTextIndicator) {
        // Stores the normalized indicator. The only check this class makes on the value is the
        // OBJECT/THIS validator in FIELD_METADATA.
        this.challengeInfoTextIndicator = ObjectUtils.normalize(challengeInfoTextIndicator);
    }

    /**
     * Pre-defined information from which the Consumer may select.
     */
    public boolean hasChallengeSelectInfo() {
        return challengeSelectInfo != null;
    }

    public List<Object> getChallengeSelectInfo() {
        // Lazy creation means callers can always add to the returned list. It also means a plain
        // read makes hasChallengeSelectInfo report true, even while the list is empty.
        if (challengeSelectInfo == null) {
            challengeSelectInfo = new ArrayList<Object>();
        }
        return challengeSelectInfo;
    }

    public void setChallengeSelectInfo(List<Object> challengeSelectInfo) {
        // Replaces the whole list with the normalized argument, unlike the metadata setter, which
        // appends through addChallengeSelectInfo.
        this.challengeSelectInfo = ObjectUtils.normalize(challengeSelectInfo);
    }

    public void addChallengeSelectInfo(Object element) {
        // Goes through the getter, so the first add works even when no list exists yet. Each
        // element is normalized on its own before it is appended.
        this.getChallengeSelectInfo().add(ObjectUtils.normalize(element));
    }

    /**
     * Label that the issuer/payment system has chosen to replace the standardized label on the UI on the 3DS SDK
     */
    public boolean hasExpandInfoLabel() {
        return expandInfoLabel != null;
    }

    public String getExpandInfoLabel() {
        return expandInfoLabel;
    }

    public void setExpandInfoLabel(String expandInfoLabel) {
        this.expandInfoLabel = ObjectUtils.normalize(expandInfoLabel);
    }

    /**
     * Payment System provided expandable information text.
     */
    public boolean hasExpandInfoText() {
        return expandInfoText != null;
    }

    public String getExpandInfoText() {
        return expandInfoText;
    }

    public void setExpandInfoText(String expandInfoText) {
        this.expandInfoText = ObjectUtils.normalize(expandInfoText);
    }

    /**
     * Contains the URLs to the Issuer Image.
     */
    public boolean hasIssuerImage() {
        return issuerImage != null;
    }

    public ImageSizes getIssuerImage() {
        // The first read stores a new empty ImageSizes. From then on the same object is returned,
        // and changes made to it remain on this instance.
        if (issuerImage == null) {
            issuerImage = new ImageSizes();
        }
        return issuerImage;
    }

    public void setIssuerImage(ImageSizes issuerImage) {
        this.issuerImage = ObjectUtils.normalize(issuerImage);
    }

    /**
     * Identifies the type of message being sent
     */
    public boolean hasMessageType() {
        // Immediately after initDefaults this returns true because of the C_RES default. On an
        // instance where initDefaults was not called it stays false until a message type is set.
        return messageType != null;
    }

    public MsgType getMessageType() {
        return messageType;
    }

    public void setMessageType(MsgType messageType) {
        this.messageType = ObjectUtils.normalize(messageType);
    }

    /**
     * Deep Link to an issuer App that contains the OOB Authentication
     */
    public boolean hasOobAppURL() {
        return oobAppURL != null;
    }

    public URL getOobAppURL() {
        return oobAppURL;
    }

    public void setOobAppURL(URL oobAppURL) {
        // Stores the normalized URL wrapper of this package's type. The 256 length bound is
        // declared only in FIELD_METADATA.
        this.oobAppURL = ObjectUtils.normalize(oobAppURL);
    }

    /**
     * Label that the issuer has chosen to use to replace the ‘Launch Issuer App’ label on the OOB screen.
     */
    public boolean hasOobAppLabel() {
        return oobAppLabel != null;
    }

    public String getOobAppLabel() {
        return oobAppLabel;
    }

    public void setOobAppLabel(String oobAppLabel) {
        this.oobAppLabel = ObjectUtils.normalize(oobAppLabel);
    }

    /**
     * Label that the issuer has chosen to use to replace the Continue button label on the OOB Screen
     */
    public boolean hasOobContinueLabel() {
        return oobContinueLabel != null;
    }

    public String getOobContinueLabel() {
        return oobContinueLabel;
    }

    public void setOobContinueLabel(String oobContinueLabel) {
        this.oobContinueLabel = ObjectUtils.normalize(oobContinueLabel);
    }

    /**
     * Contains the URLs to the Payment system or SDK Type-specific Image data.
     */
    public boolean hasPsImage() {
        return psImage != null;
    }

    public ImageSizes getPsImage() {
        // Same lazy creation as getIssuerImage. Reading through this getter or the metadata
        // retriever leaves a stored ImageSizes behind.
        if (psImage == null) {
            psImage = new ImageSizes();
        }
        return psImage;
    }

    public void setPsImage(ImageSizes psImage) {
        this.psImage = ObjectUtils.normalize(psImage);
    }

    /**
     * Text to replace the standardized Resend Information label on the SDK UI.
     */
    public boolean hasResendInformationLabel() {
        return resendInformationLabel != null;
    }

    public String getResendInformationLabel() {
        return resendInformationLabel;
    }

    public void setResendInformationLabel(String resendInformationLabel) {
        this.resendInformationLabel = ObjectUtils.normalize(resendInformationLabel);
    }

    /**
     * Universally unique transaction identifier assigned by the 3DS SDK to identify a single transaction
     */
    public boolean hasSdkTransID() {
        return sdkTransID != null;
    }

    public UUID getSdkTransID() {
        return sdkTransID;
    }

    public void setSdkTransID(UUID sdkTransID) {
        // Stores the normalized UUID wrapper. The metadata initializer for this field creates that
        // wrapper from the raw value through setRawValue.
        this.sdkTransID = ObjectUtils.normalize(sdkTransID);
    }

    /**
     * Label that the issuer/payment system has chosen to replace the standardized label on the UI on the 3DS SDK
     */
    public boolean hasSubmitAuthenticationLabel() {
        return submitAuthenticationLabel != null;
    }

    public String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    public void setSubmitAuthenticationLabel(String submitAuthenticationLabel) {
        this.submitAuthenticationLabel = ObjectUtils.normalize(submitAuthenticationLabel);
    }

    /**
     * Identifies whether a transaction qualifies as an authenticated transaction or account verification.
     */
    public boolean hasTransStatus() {
        return transStatus != null;
    }

    public TransactionStatus getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(TransactionStatus transStatus) {
        // Stores the normalized status. The metadata path reaches this setter only after castTo to
        // TransactionStatus succeeds.
        this.transStatus = ObjectUtils.normalize(transStatus);
    }

    /**
     * Information regarding the cardholder’s ability to whitelist a merchant.
     */
    public boolean hasWhitelistingInfoText() {
        return whitelistingInfoText != null;
    }

    public String getWhitelistingInfoText() {
        return whitelistingInfoText;
    }

    public void setWhitelistingInfoText(String whitelistingInfoText) {
        // The 64-character bound for this text lives in the single metadata validator. This setter
        // applies only normalize.
        this.whitelistingInfoText = ObjectUtils.normalize(whitelistingInfoText);
    }

    /**
     * Label that the issuer/payment system has chosen to replace the standardized label on the UI on the 3DS SDK
     */
    public boolean hasWhyInfoLabel() {
        return whyInfoLabel != null;
    }

    public String getWhyInfoLabel() {
        return whyInfoLabel;
    }

    public void setWhyInfoLabel(String whyInfoLabel) {
        this.whyInfoLabel = ObjectUtils.normalize(whyInfoLabel);
    }

    /**
     * Payment System text to be displayed on the UI
     */
    public boolean hasWhyInfoText() {
        return whyInfoText != null;
    }

    public String getWhyInfoText() {
        return whyInfoText;
    }

    public void setWhyInfoText(String whyInfoText) {
        // Last field setter. Like the others, it stores what normalize returns, and the 1 to 256
        // bounds are declared only in FIELD_METADATA.
        this.whyInfoText = ObjectUtils.normalize(whyInfoText);
    }

}
