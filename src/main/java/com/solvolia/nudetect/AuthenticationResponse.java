/*
 * Holds the fields of a response message whose message type defaults to MsgType.A_RES, together
 * with a static table, FIELD_METADATA, that describes each field by its name. Each table entry
 * bundles a getter, a setter, an initializer, a field type and validator settings, and
 * getFieldMetadata hands the whole table to whatever code holds an instance, so that code can
 * read, write, build and check fields by name. fromJson and fromMap create an empty instance and
 * pass it to JsonSerializer, which fills it. Plain setters store ObjectUtils.normalize of their
 * input. The nested-object and collection getters create their value on first access.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.APIResponse;
import com.solvolia.nudetect.internal.IBiFunction;
import com.solvolia.nudetect.internal.IFunction;
import com.solvolia.nudetect.internal.IMetadataProvider;
import com.solvolia.nudetect.internal.ISyncable;
import com.solvolia.nudetect.internal.Initandroid.Type;
import com.solvolia.nudetect.internal.JsonSerializer;
import com.solvolia.nudetect.internal.ObjectUtils;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.nudetect.internal.validator.library.Property;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AuthenticationResponse extends APIResponse implements ISyncable {

    /**
     * Starts null. getMessageExtension and addMessageExtension create it as an empty ArrayList on
     * first use, and setMessageExtension can replace it with any list. The metadata setter for
     * "messageExtension" appends one element per call instead of assigning a list.
     */
    private List<MessageExtensionAttributes> messageExtension;

    /**
     * Like the other scalar fields, this starts null, and its has-method tests only that null
     * state. It is set only through setSdkTransID, either directly or through the metadata setter.
     */
    private UUID sdkTransID;

    private UUID threeDSServerTransID;

    /**
     * Both BooleanYesNo fields get their initial value from BooleanYesNo.fromObject in their
     * metadata initializer, not from a raw-value wrapper.
     */
    private BooleanYesNo acsChallengeMandated;

    private BooleanYesNo acsDecConInd;

    private String acsOperatorID;

    private String acsReferenceNumber;

    /**
     * getAcsRenderingType never returns null, because it creates an empty ACSRenderingType when
     * this field is unset.
     */
    private ACSRenderingType acsRenderingType;

    private String acsSignedContent;

    private UUID acsTransID;

    private URL acsURL;

    private AuthenticationType authenticationType;

    /**
     * Its validator entry carries Property.LENGTH 28 under an OBJECT delegate. There is no STRING
     * delegate here, unlike the plain String fields.
     */
    private Base64 authenticationValue;

    /**
     * Free-form map. The metadata setter adds one key/value entry at a time through putBroadInfo,
     * and getBroadInfo creates an empty HashMap when this field is null.
     */
    private Map<String, Object> broadInfo;

    private String cardholderInfo;

    private String dsReferenceNumber;

    private UUID dsTransID;

    /**
     * Its STRING validator is configured with an exact LENGTH of 2, rather than the
     * MIN_LENGTH/MAX_LENGTH pair the other strings use.
     */
    private String eci;

    private Base64URL encodedCReq;

    /**
     * initDefaults assigns MsgType.A_RES here after the base class defaults run. Otherwise it
     * stays null until set.
     */
    private MsgType messageType;

    private MessageVersionType messageVersion;

    private TransactionStatus transStatus;

    private TransactionReason transStatusReason;

    private WhitelistStatus whiteListStatus;

    private WhitelistStatusSource whiteListStatusSource;

    /**
     * One static map is shared by every instance and keyed by the JSON field name. The static
     * block below fills it once, when the class is initialized. Because it is a HashMap, iterating
     * it does not follow the order of the put calls.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<String, FieldMetadata<IMetadataProvider>>();

    static {
        // The base entries are copied first. Any put below that uses a key already present in
        // APIResponse.FIELD_METADATA replaces the base entry, because HashMap.put overwrites an
        // existing key.
        FIELD_METADATA.putAll(APIResponse.FIELD_METADATA);

        // Every entry below follows this shape. The retriever calls the getter. The setter casts
        // the incoming object with ObjectUtils.castTo and calls the typed setter. The initializer
        // builds a fresh value from a raw object. enableSerialization, setFieldType and the
        // validator builders then record how the field is written and checked. Here the validator
        // uses the OBJECT delegate with the THIS context.
        FIELD_METADATA.put("sdkTransID", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                // The table is typed for any IMetadataProvider. A provider of another class
                // therefore gets null here instead of a ClassCastException from the cast on the
                // next line.
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getSdkTransID();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                // The result moves through three states. It stays NOT_APPLICABLE when the provider
                // is not an AuthenticationResponse. It becomes FAILURE once the provider matches.
                // It becomes SUCCESS only after the setter runs. For example, a matching provider
                // whose castTo result is null returns FAILURE and leaves sdkTransID unchanged.
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    UUID castValue = ObjectUtils.castTo(UUID.class, object);
                    // Only a non-null cast result reaches the setter, so this path never assigns
                    // null to the field.
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setSdkTransID(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // The initializer never touches an instance. It builds a new UUID wrapper, stores
                // the raw object in it through setRawValue, and returns the wrapper for the caller
                // to place.
                UUID result = new UUID();
                result.setRawValue(object);
                return result;
            }
        }).enableSerialization().setFieldType(Type.UUID).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Same retriever, setter, initializer and OBJECT/THIS validator shape as "sdkTransID",
        // bound to getThreeDSServerTransID and setThreeDSServerTransID.
        FIELD_METADATA.put("threeDSServerTransID", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getThreeDSServerTransID();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    // Set before the cast so that a matching provider with an unusable value
                    // reports FAILURE rather than NOT_APPLICABLE.
                    result = FieldMetadata.SetterResult.FAILURE;
                    UUID castValue = ObjectUtils.castTo(UUID.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setThreeDSServerTransID(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                UUID result = new UUID();
                result.setRawValue(object);
                return result;
            }
        }).enableSerialization().setFieldType(Type.UUID).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Unlike the UUID entries, the initializer here delegates conversion to
        // BooleanYesNo.fromObject and does not wrap the raw value.
        FIELD_METADATA.put("acsChallengeMandated", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsChallengeMandated();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    // castTo must yield a BooleanYesNo instance. A value of another type reaches
                    // the setter only if castTo converts it, and a null result gives FAILURE.
                    BooleanYesNo castValue = ObjectUtils.castTo(BooleanYesNo.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsChallengeMandated(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // Whatever BooleanYesNo.fromObject returns is handed back unchanged, with no null
                // check here.
                return BooleanYesNo.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.BOOLEAN_YES_NO).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Same shape as "acsChallengeMandated": BooleanYesNo cast in the setter,
        // BooleanYesNo.fromObject in the initializer, OBJECT/THIS validator.
        FIELD_METADATA.put("acsDecConInd", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsDecConInd();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    BooleanYesNo castValue = ObjectUtils.castTo(BooleanYesNo.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsDecConInd(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return BooleanYesNo.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.BOOLEAN_YES_NO).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // String field with two validators. The first is the STRING delegate with T context and
        // MIN_LENGTH 1, so no maximum is configured. The second is OBJECT with THIS context.
        FIELD_METADATA.put("acsOperatorID", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsOperatorID();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    // The same castTo call also serves as the initializer below, so setting and
                    // initializing share one conversion rule.
                    String castValue = ObjectUtils.castTo(String.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsOperatorID(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // The initializer returns the cast result directly, with no wrapper object in
                // between as the UUID, URL and Base64 entries have.
                return ObjectUtils.castTo(String.class, object);
            }
        }).enableSerialization().setFieldType(Type.STRING).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.MIN_LENGTH, 1).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // String bounds are MIN_LENGTH 1 and MAX_LENGTH 32. For example, a 33-character value is
        // outside the configured range, and so is an empty string.
        FIELD_METADATA.put("acsReferenceNumber", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsReferenceNumber();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    String castValue = ObjectUtils.castTo(String.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsReferenceNumber(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return ObjectUtils.castTo(String.class, object);
            }
        }).enableSerialization().setFieldType(Type.STRING).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.MAX_LENGTH, 32).addProperty(Property.MIN_LENGTH, 1).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // This entry and "messageExtension" are the only two here that call enableDcoSync. They
        // are also the two whose initializer ignores its argument and builds an empty object.
        FIELD_METADATA.put("acsRenderingType", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsRenderingType();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    // The setter still expects an ACSRenderingType instance through castTo, even
                    // though the initializer never reads its input.
                    ACSRenderingType castValue = ObjectUtils.castTo(ACSRenderingType.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsRenderingType(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // The argument is ignored, so every call returns a new, empty ACSRenderingType
                // whatever raw value was supplied.
                return new ACSRenderingType();
            }
        }).enableDcoSync().enableSerialization().setFieldType(Type.ACS_RENDERING_TYPE).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Only MIN_LENGTH 1 is set for this string, so content of any positive length meets the
        // configured bounds.
        FIELD_METADATA.put("acsSignedContent", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsSignedContent();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    String castValue = ObjectUtils.castTo(String.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsSignedContent(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return ObjectUtils.castTo(String.class, object);
            }
        }).enableSerialization().setFieldType(Type.STRING).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.MIN_LENGTH, 1).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Third UUID-typed entry. It has the same setRawValue-based initializer as "sdkTransID"
        // and "threeDSServerTransID".
        FIELD_METADATA.put("acsTransID", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsTransID();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    UUID castValue = ObjectUtils.castTo(UUID.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsTransID(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                UUID result = new UUID();
                result.setRawValue(object);
                return result;
            }
        }).enableSerialization().setFieldType(Type.UUID).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // URL is built like the UUID entries: a new wrapper, then setRawValue with the raw object.
        FIELD_METADATA.put("acsURL", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAcsURL();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    URL castValue = ObjectUtils.castTo(URL.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAcsURL(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // A new URL wrapper is made on each call, so two initializations of the same raw
                // input yield two distinct objects.
                URL result = new URL();
                result.setRawValue(object);
                return result;
            }
        }).enableSerialization().setFieldType(Type.URL).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Enumeration-like field converted through AuthenticationType.fromObject in the
        // initializer and through castTo in the setter.
        FIELD_METADATA.put("authenticationType", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAuthenticationType();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    AuthenticationType castValue = ObjectUtils.castTo(AuthenticationType.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAuthenticationType(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return AuthenticationType.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.AUTHENTICATION_TYPE).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Base64 wrapper built with setRawValue. The first validator carries LENGTH 28 in T
        // context under the OBJECT delegate, and the second is the usual OBJECT/THIS pair.
        FIELD_METADATA.put("authenticationValue", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getAuthenticationValue();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    Base64 castValue = ObjectUtils.castTo(Base64.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setAuthenticationValue(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                Base64 result = new Base64();
                result.setRawValue(object);
                return result;
            }
        }).enableSerialization().setFieldType(Type.BASE64).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.LENGTH, 28).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // This map field is filled entry by entry. The setter accepts one Map.Entry per call, not
        // a whole Map.
        FIELD_METADATA.put("broadInfo", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getBroadInfo();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    // Any object that is not a Map.Entry leaves the result at FAILURE. A Map
                    // passed whole is therefore rejected here.
                    if((object) instanceof Map.Entry) {
                        Map.Entry<Object, Object> upper = (Map.Entry<Object, Object>) object;
                        Object key = upper.getKey();
                        Object value = upper.getValue();
                        // A null key fails. A null value also fails, because instanceof is false
                        // for null. Otherwise the key's toString is used, so an entry with key
                        // Integer 5 and value "x" is stored under "5".
                        if(key != null && value instanceof Object) {
                            ((AuthenticationResponse) provider).putBroadInfo(key.toString(), value);
                            result = FieldMetadata.SetterResult.SUCCESS;
                        }
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // The initializer only casts to Object and does not build a map.
                return ObjectUtils.castTo(Object.class, object);
            }
        }).enableSerialization().setFieldType(Type.OBJECT).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>() {
            @Override
            public Boolean apply(IMetadataProvider provider) {
                AuthenticationResponse instance = (AuthenticationResponse) provider;
                // Returns false for every provider, whatever the instance holds.
                return false;
            }
        }).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.MAP).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // String bounds are MIN_LENGTH 1 and MAX_LENGTH 128, the widest maximum among the string
        // fields here.
        FIELD_METADATA.put("cardholderInfo", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getCardholderInfo();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    String castValue = ObjectUtils.castTo(String.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setCardholderInfo(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return ObjectUtils.castTo(String.class, object);
            }
        }).enableSerialization().setFieldType(Type.STRING).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.MAX_LENGTH, 128).addProperty(Property.MIN_LENGTH, 1).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Only MIN_LENGTH 1, matching "acsOperatorID" and "acsSignedContent".
        FIELD_METADATA.put("dsReferenceNumber", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getDsReferenceNumber();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    String castValue = ObjectUtils.castTo(String.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setDsReferenceNumber(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return ObjectUtils.castTo(String.class, object);
            }
        }).enableSerialization().setFieldType(Type.STRING).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.MIN_LENGTH, 1).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // UUID entry with the same setter and initializer pattern as the other transaction-ID
        // fields.
        FIELD_METADATA.put("dsTransID", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getDsTransID();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    UUID castValue = ObjectUtils.castTo(UUID.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setDsTransID(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                UUID result = new UUID();
                result.setRawValue(object);
                return result;
            }
        }).enableSerialization().setFieldType(Type.UUID).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // STRING validator with LENGTH 2, so a one-character or three-character value falls
        // outside the configured length.
        FIELD_METADATA.put("eci", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getEci();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    String castValue = ObjectUtils.castTo(String.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setEci(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return ObjectUtils.castTo(String.class, object);
            }
        }).enableSerialization().setFieldType(Type.STRING).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.STRING).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.LENGTH, 2).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // The setter calls addMessageExtension, so each successful call appends one element.
        // Repeating a value appends it again, because the ArrayList created by the getter keeps
        // duplicates. The ARRAY/THIS validator sets MAX_LENGTH 10 on the list, and the OBJECT/T
        // validator sets ALLOW_EMPTY through a function.
        FIELD_METADATA.put("messageExtension", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getMessageExtension();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    // Each incoming object is cast to a single MessageExtensionAttributes, never
                    // to a list.
                    MessageExtensionAttributes castValue = ObjectUtils.castTo(MessageExtensionAttributes.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).addMessageExtension(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // Input is ignored. An empty MessageExtensionAttributes is returned for the caller
                // to fill.
                return new MessageExtensionAttributes();
            }
        }).enableDcoSync().enableSerialization().setFieldType(Type.MESSAGE_EXTENSION_ATTRIBUTES).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.ARRAY).addContext(FieldMetadata.ValidatorContext.THIS).addProperty(Property.MAX_LENGTH, 10).build()).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.T).addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider, Boolean>() {
            @Override
            public Boolean apply(IMetadataProvider provider) {
                AuthenticationResponse instance = (AuthenticationResponse) provider;
                // Returns false regardless of the provider's state.
                return false;
            }
        }).build())));

        // Field that initDefaults sets to MsgType.A_RES. Here it is converted through
        // MsgType.fromObject and has only the OBJECT/THIS validator.
        FIELD_METADATA.put("messageType", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getMessageType();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    MsgType castValue = ObjectUtils.castTo(MsgType.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setMessageType(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return MsgType.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.MSG_TYPE).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Converted through MessageVersionType.fromObject. The setter requires castTo to produce a
        // MessageVersionType.
        FIELD_METADATA.put("messageVersion", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getMessageVersion();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    MessageVersionType castValue = ObjectUtils.castTo(MessageVersionType.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setMessageVersion(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return MessageVersionType.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.MESSAGE_VERSION_TYPE).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Converted through TransactionStatus.fromObject. It has no extra validator properties
        // beyond OBJECT/THIS.
        FIELD_METADATA.put("transStatus", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getTransStatus();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    TransactionStatus castValue = ObjectUtils.castTo(TransactionStatus.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setTransStatus(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return TransactionStatus.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.TRANSACTION_STATUS).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Converted through TransactionReason.fromObject, with the same setter and validator shape
        // as "transStatus".
        FIELD_METADATA.put("transStatusReason", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getTransStatusReason();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    TransactionReason castValue = ObjectUtils.castTo(TransactionReason.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setTransStatusReason(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return TransactionReason.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.TRANSACTION_REASON).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // This entry is put after "transStatusReason", although its field is declared earlier.
        // Order carries no meaning because the map is a HashMap.
        FIELD_METADATA.put("encodedCReq", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getEncodedCReq();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    Base64URL castValue = ObjectUtils.castTo(Base64URL.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setEncodedCReq(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                // A Base64URL wrapper is created and given the raw object, following the pattern
                // of the Base64 and UUID initializers.
                Base64URL result = new Base64URL();
                result.setRawValue(object);
                return result;
            }
        }).enableSerialization().setFieldType(Type.BASE64_URL).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Converted through WhitelistStatus.fromObject. The key's capitalization,
        // "whiteListStatus", matches the getter name, not the type name.
        FIELD_METADATA.put("whiteListStatus", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getWhiteListStatus();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    WhitelistStatus castValue = ObjectUtils.castTo(WhitelistStatus.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setWhiteListStatus(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return WhitelistStatus.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.WHITELIST_STATUS).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

        // Converted through WhitelistStatusSource.fromObject. This is the last entry added to the
        // table.
        FIELD_METADATA.put("whiteListStatusSource", ((new FieldMetadata<IMetadataProvider>()).setValueRetriever(new IFunction<IMetadataProvider, Object>() {
            @Override
            public Object apply(IMetadataProvider provider) {
                if(provider instanceof AuthenticationResponse)
                    return ((AuthenticationResponse) provider).getWhiteListStatusSource();
                return null;
            }
        }).setValueSetter(new IBiFunction<IMetadataProvider, Object, FieldMetadata.SetterResult>() {
            @Override
            public FieldMetadata.SetterResult apply(IMetadataProvider provider, Object object) {
                FieldMetadata.SetterResult result = FieldMetadata.SetterResult.NOT_APPLICABLE;
                if(provider instanceof AuthenticationResponse) {
                    result = FieldMetadata.SetterResult.FAILURE;
                    WhitelistStatusSource castValue = ObjectUtils.castTo(WhitelistStatusSource.class, object);
                    if(castValue != null) {
                        ((AuthenticationResponse) provider).setWhiteListStatusSource(castValue);
                        result = FieldMetadata.SetterResult.SUCCESS;
                    }
                }
                return result;
            }
        }).setValueInitializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object object) {
                return WhitelistStatusSource.fromObject(object);
            }
        }).enableSerialization().setFieldType(Type.WHITELIST_STATUS_SOURCE).addValidator(new FieldMetadata.ValidatorMetadata.Builder().setDelegate(FieldMetadata.ValidationDelegate.OBJECT).addContext(FieldMetadata.ValidatorContext.THIS).build())));

    }

    /**
     * The base defaults run first, then messageType is set to MsgType.A_RES. Any value already in
     * messageType is overwritten, so calling this after filling an instance resets that field.
     */
    @Override
    public void initDefaults() {
        super.initDefaults();
        messageType = MsgType.A_RES;
    }

    /**
     * Creates an empty instance and has JsonSerializer.readJsonIntoInstance fill it from the text.
     * If decoding throws JsonDecodeException, the exception propagates and the partly filled
     * instance is never returned.
     */
    public static AuthenticationResponse fromJson(String input) throws JsonDecodeException {
        AuthenticationResponse instance = new AuthenticationResponse();
        JsonSerializer.readJsonIntoInstance(instance, input);
        return instance;
    }

    /**
     * Same as fromJson, but reads from an already parsed map through a new JsonSerializer. The
     * same map is passed as both map arguments.
     */
    public static AuthenticationResponse fromMap(Map<String, Object> input) throws JsonDecodeException {
        AuthenticationResponse instance = new AuthenticationResponse();
        (new JsonSerializer()).readMapIntoInstance(instance, input, input);
        return instance;
    }

    /**
     * Returns the shared static map itself, not a copy. A change made through the returned map
     * affects every AuthenticationResponse.
     */
    @Override
    public final Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
        return FIELD_METADATA;
    }

    /**
     * Each has-method tests only for null. After the lazily creating getters (acsRenderingType,
     * broadInfo, messageExtension) run, their has-method turns true even though nothing was set.
     */
    public boolean hasSdkTransID() {
        return sdkTransID != null;
    }

    public UUID getSdkTransID() {
        return sdkTransID;
    }

    /**
     * Stores whatever ObjectUtils.normalize returns for the input. This is the same path the
     * metadata setter uses once its cast succeeds.
     */
    public void setSdkTransID(UUID input) {
        this.sdkTransID =  ObjectUtils.normalize(input);
    }

    public boolean hasThreeDSServerTransID() {
        return threeDSServerTransID != null;
    }

    public UUID getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    public void setThreeDSServerTransID(UUID input) {
        this.threeDSServerTransID =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsChallengeMandated() {
        return acsChallengeMandated != null;
    }

    public BooleanYesNo getAcsChallengeMandated() {
        return acsChallengeMandated;
    }

    public void setAcsChallengeMandated(BooleanYesNo input) {
        this.acsChallengeMandated =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsDecConInd() {
        return acsDecConInd != null;
    }

    public BooleanYesNo getAcsDecConInd() {
        return acsDecConInd;
    }

    public void setAcsDecConInd(BooleanYesNo input) {
        this.acsDecConInd =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsOperatorID() {
        return acsOperatorID != null;
    }

    public String getAcsOperatorID() {
        return acsOperatorID;
    }

    /**
     * Length limits are not enforced here. They live only in the metadata validators, so a direct
     * call can store a string of any length.
     */
    public void setAcsOperatorID(String input) {
        this.acsOperatorID =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsReferenceNumber() {
        return acsReferenceNumber != null;
    }

    public String getAcsReferenceNumber() {
        return acsReferenceNumber;
    }

    public void setAcsReferenceNumber(String input) {
        this.acsReferenceNumber =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsRenderingType() {
        return acsRenderingType != null;
    }

    /**
     * Calling this getter on a fresh instance creates and keeps an empty ACSRenderingType.
     * hasAcsRenderingType then returns true from that point on.
     */
    public ACSRenderingType getAcsRenderingType() {
        if(this.acsRenderingType == null)
            this.acsRenderingType = new ACSRenderingType();
        return acsRenderingType;
    }

    /**
     * A null input may be passed. The next getAcsRenderingType call then creates an empty object
     * again if the field ends up null.
     */
    public void setAcsRenderingType(ACSRenderingType input) {
        this.acsRenderingType =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsSignedContent() {
        return acsSignedContent != null;
    }

    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    public void setAcsSignedContent(String input) {
        this.acsSignedContent =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsTransID() {
        return acsTransID != null;
    }

    public UUID getAcsTransID() {
        return acsTransID;
    }

    public void setAcsTransID(UUID input) {
        this.acsTransID =  ObjectUtils.normalize(input);
    }

    public boolean hasAcsURL() {
        return acsURL != null;
    }

    public URL getAcsURL() {
        return acsURL;
    }

    public void setAcsURL(URL input) {
        this.acsURL =  ObjectUtils.normalize(input);
    }

    public boolean hasAuthenticationType() {
        return authenticationType != null;
    }

    public AuthenticationType getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(AuthenticationType input) {
        this.authenticationType =  ObjectUtils.normalize(input);
    }

    public boolean hasAuthenticationValue() {
        return authenticationValue != null;
    }

    public Base64 getAuthenticationValue() {
        return authenticationValue;
    }

    /**
     * The 28-length rule from the metadata applies only when validators run, not in this setter.
     */
    public void setAuthenticationValue(Base64 input) {
        this.authenticationValue =  ObjectUtils.normalize(input);
    }

    public boolean hasBroadInfo() {
        return broadInfo != null;
    }

    /**
     * Creates and keeps an empty HashMap when the field is null, so the result is never null and
     * writes to it change this instance. The cast is unchecked because the field is already
     * declared with the same type.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getBroadInfo() {
        if(this.broadInfo == null)
            this.broadInfo = new HashMap<String, Object>();
        return (Map<String, Object>) broadInfo;
    }

    /**
     * Replaces the whole map. Later putBroadInfo calls write into whatever map is stored here,
     * unless it is null, in which case a new HashMap is created.
     */
    public void setBroadInfo(Map<String, Object> input) {
        this.broadInfo =  ObjectUtils.normalize(input);
    }

    /**
     * Reached from the "broadInfo" metadata setter as well as directly. Objects.requireNonNull
     * throws NullPointerException on a null key before any map is created.
     */
    public void putBroadInfo(String key, Object value) {
        Objects.requireNonNull(key);
        // Goes through getBroadInfo so that the first put creates the map. The value is
        // normalized, and an existing key is overwritten.
        this.getBroadInfo().put(key.toString(), ObjectUtils.normalize(value));
    }

    public boolean hasCardholderInfo() {
        return cardholderInfo != null;
    }

    public String getCardholderInfo() {
        return cardholderInfo;
    }

    public void setCardholderInfo(String input) {
        this.cardholderInfo =  ObjectUtils.normalize(input);
    }

    public boolean hasDsReferenceNumber() {
        return dsReferenceNumber != null;
    }

    public String getDsReferenceNumber() {
        return dsReferenceNumber;
    }

    public void setDsReferenceNumber(String input) {
        this.dsReferenceNumber =  ObjectUtils.normalize(input);
    }

    public boolean hasDsTransID() {
        return dsTransID != null;
    }

    public UUID getDsTransID() {
        return dsTransID;
    }

    public void setDsTransID(UUID input) {
        this.dsTransID =  ObjectUtils.normalize(input);
    }

    public boolean hasEci() {
        return eci != null;
    }

    public String getEci() {
        return eci;
    }

    /**
     * The exact length of 2 is checked only through the metadata validators, not here.
     */
    public void setEci(String input) {
        this.eci =  ObjectUtils.normalize(input);
    }

    public boolean hasMessageExtension() {
        return messageExtension != null;
    }

    /**
     * Creates and keeps an empty ArrayList when the field is null. Elements added to the returned
     * list therefore stay with this instance.
     */
    public List<MessageExtensionAttributes> getMessageExtension() {
        if(this.messageExtension == null)
            this.messageExtension = new ArrayList<MessageExtensionAttributes>();
        return messageExtension;
    }

    /**
     * Replaces the whole list. Later addMessageExtension calls append to whatever list is stored
     * here.
     */
    public void setMessageExtension(List<MessageExtensionAttributes> input) {
        this.messageExtension =  ObjectUtils.normalize(input);
    }

    /**
     * Adds through getMessageExtension so that the list exists before the first add. The element
     * is normalized before it is stored, and no limit of 10 is applied at this point.
     */
    public void addMessageExtension(MessageExtensionAttributes input) {
        this.getMessageExtension().add(ObjectUtils.normalize(input));
    }

    public boolean hasMessageType() {
        return messageType != null;
    }

    /**
     * Returns A_RES after initDefaults unless a later setMessageType call or metadata write
     * changed it.
     */
    public MsgType getMessageType() {
        return messageType;
    }

    public void setMessageType(MsgType input) {
        this.messageType =  ObjectUtils.normalize(input);
    }

    public boolean hasMessageVersion() {
        return messageVersion != null;
    }

    public MessageVersionType getMessageVersion() {
        return messageVersion;
    }

    public void setMessageVersion(MessageVersionType input) {
        this.messageVersion =  ObjectUtils.normalize(input);
    }

    public boolean hasTransStatus() {
        return transStatus != null;
    }

    public TransactionStatus getTransStatus() {
        return transStatus;
    }

    /**
     * Same normalize-and-store pattern as the other scalar setters. The metadata setter reaches it
     * only with a non-null TransactionStatus from castTo.
     */
    public void setTransStatus(TransactionStatus input) {
        this.transStatus =  ObjectUtils.normalize(input);
    }

    public boolean hasTransStatusReason() {
        return transStatusReason != null;
    }

    public TransactionReason getTransStatusReason() {
        return transStatusReason;
    }

    public void setTransStatusReason(TransactionReason input) {
        this.transStatusReason =  ObjectUtils.normalize(input);
    }

    public boolean hasEncodedCReq() {
        return encodedCReq != null;
    }

    public Base64URL getEncodedCReq() {
        return encodedCReq;
    }

    /**
     * Stores the normalized Base64URL. Conversion from raw input happens in the metadata
     * initializer, not here.
     */
    public void setEncodedCReq(Base64URL input) {
        this.encodedCReq =  ObjectUtils.normalize(input);
    }

    public boolean hasWhiteListStatus() {
        return whiteListStatus != null;
    }

    public WhitelistStatus getWhiteListStatus() {
        return whiteListStatus;
    }

    public void setWhiteListStatus(WhitelistStatus input) {
        this.whiteListStatus =  ObjectUtils.normalize(input);
    }

    public boolean hasWhiteListStatusSource() {
        return whiteListStatusSource != null;
    }

    public WhitelistStatusSource getWhiteListStatusSource() {
        return whiteListStatusSource;
    }

    /**
     * Last field setter. Like the others, it does no validation of its own and relies on the
     * metadata validators for checks.
     */
    public void setWhiteListStatusSource(WhitelistStatusSource input) {
        this.whiteListStatusSource =  ObjectUtils.normalize(input);
    }

}
