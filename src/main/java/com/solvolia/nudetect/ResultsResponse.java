/*
 * Models a results response as ten optional fields layered on the APIResponse base, and describes
 * each field through one static metadata table. Each table entry holds a retriever that reads
 * through the getter, a setter that converts an arbitrary object and writes through the typed
 * setter, an initializer that builds a typed value from raw input, a field type and validator
 * descriptions. fromJson and fromMap create an empty instance and let JsonSerializer fill it.
 * getFieldMetadata hands out that shared table. The typed getters, has-checks and normalizing
 * setters give direct access to the same fields the table reaches.
 */
package com.solvolia.nudetect;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.APIResponse;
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
 * Final, so no subclass can add entries to FIELD_METADATA or override the accessors that the
 * retrievers and setters in the table call.
 */
final public class ResultsResponse extends APIResponse implements ISyncable {

	/**
	 * One table shared by every instance and returned as-is by getFieldMetadata; it is filled once
	 * during class initialization and only read afterwards in the code here. Each key names a
	 * field and maps to its retriever, setter, initializer, type and validators.
	 */
	protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();
	static {
		// Java initializes APIResponse before this class, so its table is already filled here;
		// copying it first means the puts below add to the inherited entries and would replace any
		// inherited entry with the same key.
		FIELD_METADATA.putAll(APIResponse.FIELD_METADATA);
		// Every entry follows one pattern: retriever, setter, initializer, enableSerialization,
		// field type, then validators. The three ID entries (this one, dsTransID and acsTransID)
		// differ only in the key and the accessors they call.
		FIELD_METADATA.put(
			"threeDSServerTransID",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					// Returns null instead of throwing for any other IMetadataProvider, so
					// applying this entry to an object of another type reads nothing.
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getThreeDSServerTransID();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					// Three outcomes: NOT_APPLICABLE when target is not a ResultsResponse, FAILURE
					// when castTo yields null, SUCCESS after the value is stored. Example: a value
					// castTo turns into a UUID gives SUCCESS on a ResultsResponse, but the same
					// value on another provider gives NOT_APPLICABLE and nothing is written.
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            // Set to FAILURE before the conversion, so any path that does not
                            // reach the setter call reports failure and leaves the field
                            // untouched.
                            status = FieldMetadata.SetterResult.FAILURE;
                            // UUID here is the same-package type, not java.util.UUID, which is not
                            // imported; the same holds for Base64 further down.
                            UUID val = ObjectUtils.castTo(UUID.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setThreeDSServerTransID(val);
                                // Reached only after a non-null conversion, so SUCCESS always
                                // means the typed setter ran.
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					// Wraps any raw input in a new UUID via setRawValue without checking its form
					// here; judging the value is left to UUID and the validators.
					public Object apply(Object value) {
					    UUID tmp = new UUID();
					    tmp.setRawValue(value);
					    return tmp;
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.UUID)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider,Boolean>() {
						// Returns false for every target without reading the cast response, so
						// ALLOW_EMPTY is false for this field whatever the response holds; the
						// same constant is used for the other ALLOW_EMPTY properties below.
						public Boolean apply(IMetadataProvider target) {
						    ResultsResponse response = (ResultsResponse) target;
						    return false;
						}
					})
					.build()
				)
		);
		// Same shape as threeDSServerTransID, bound to getDsTransID and setDsTransID, with the
		// UUID type and ALLOW_EMPTY false.
		FIELD_METADATA.put(
			"dsTransID",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getDsTransID();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            UUID val = ObjectUtils.castTo(UUID.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setDsTransID(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					public Object apply(Object value) {
					    UUID tmp = new UUID();
					    tmp.setRawValue(value);
					    return tmp;
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.UUID)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider,Boolean>() {
						public Boolean apply(IMetadataProvider target) {
						    ResultsResponse response = (ResultsResponse) target;
						    return false;
						}
					})
					.build()
				)
		);
		// Same shape again, bound to getAcsTransID and setAcsTransID.
		FIELD_METADATA.put(
			"acsTransID",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getAcsTransID();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            UUID val = ObjectUtils.castTo(UUID.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setAcsTransID(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					public Object apply(Object value) {
					    UUID tmp = new UUID();
					    tmp.setRawValue(value);
					    return tmp;
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.UUID)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider,Boolean>() {
						public Boolean apply(IMetadataProvider target) {
						    ResultsResponse response = (ResultsResponse) target;
						    return false;
						}
					})
					.build()
				)
		);
		// Base64-typed field with two validators: one with context T and LENGTH 28, and one with
		// context THIS that, unlike the ID fields, sets no ALLOW_EMPTY property.
		FIELD_METADATA.put(
			"authenticationValue",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getAuthenticationValue();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            Base64 val = ObjectUtils.castTo(Base64.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setAuthenticationValue(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					// Same wrapping as the UUID initializers: a new Base64 receives the raw input
					// through setRawValue.
					public Object apply(Object value) {
					    Base64 tmp = new Base64();
					    tmp.setRawValue(value);
					    return tmp;
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.BASE64)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.T)
					.addProperty(Property.LENGTH, 28)
					.build()
				)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.build()
				)
		);
		// The initializer converts raw input with CancelIndicator.fromObject, while the setter
		// accepts only what castTo makes into a CancelIndicator. The single validator has context
		// THIS and no properties.
		FIELD_METADATA.put(
			"challengeCancel",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getChallengeCancel();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            CancelIndicator val = ObjectUtils.castTo(CancelIndicator.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setChallengeCancel(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					// The rules for turning raw input into a CancelIndicator live in fromObject;
					// this entry adds none of its own.
					public Object apply(Object value) {
					    return CancelIndicator.fromObject(value);
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.CANCEL_INDICATOR)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.build()
				)
		);
		// String field checked by a STRING-delegate validator with context T and LENGTH 2, plus a
		// property-free OBJECT validator with context THIS.
		FIELD_METADATA.put(
			"eci",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getEci();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            // Fully qualified java.lang.String to match the field type; a null
                            // from castTo makes this FAILURE as for the other fields.
                            String val = ObjectUtils.castTo(java.lang.String.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setEci(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					public Object apply(Object value) {
					    // String needs no wrapper object, so the initializer is only a castTo; raw
					    // input that castTo cannot make into a String yields null.
					    return ObjectUtils.castTo(java.lang.String.class, value);
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.STRING)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.STRING)
					.addContext(FieldMetadata.ValidatorContext.T)
					.addProperty(Property.LENGTH, 2)
					.build()
				)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.build()
				)
		);
		// Same String type and LENGTH 2 check as eci, but combined with ALLOW_EMPTY false, and
		// with the validators added in the reverse order from eci.
		FIELD_METADATA.put(
			"interactionCounter",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getInteractionCounter();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            String val = ObjectUtils.castTo(java.lang.String.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setInteractionCounter(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					public Object apply(Object value) {
					    return ObjectUtils.castTo(java.lang.String.class, value);
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.STRING)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider,Boolean>() {
						public Boolean apply(IMetadataProvider target) {
						    ResultsResponse response = (ResultsResponse) target;
						    return false;
						}
					})
					.build()
				)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.STRING)
					.addContext(FieldMetadata.ValidatorContext.T)
					.addProperty(Property.LENGTH, 2)
					.build()
				)
		);
		// Raw input goes through MessageCategoryType.fromObject, and ALLOW_EMPTY is false, as for
		// transStatus below.
		FIELD_METADATA.put(
			"messageCategory",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getMessageCategory();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            MessageCategoryType val = ObjectUtils.castTo(MessageCategoryType.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setMessageCategory(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					public Object apply(Object value) {
					    return MessageCategoryType.fromObject(value);
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.MESSAGE_CATEGORY_TYPE)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider,Boolean>() {
						public Boolean apply(IMetadataProvider target) {
						    ResultsResponse response = (ResultsResponse) target;
						    return false;
						}
					})
					.build()
				)
		);
		// Like messageCategory, with TransactionStatus conversion and ALLOW_EMPTY false.
		FIELD_METADATA.put(
			"transStatus",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getTransStatus();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            TransactionStatus val = ObjectUtils.castTo(TransactionStatus.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setTransStatus(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					public Object apply(Object value) {
					    return TransactionStatus.fromObject(value);
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.TRANSACTION_STATUS)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.addProperty(Property.ALLOW_EMPTY, new IFunction<IMetadataProvider,Boolean>() {
						public Boolean apply(IMetadataProvider target) {
						    ResultsResponse response = (ResultsResponse) target;
						    return false;
						}
					})
					.build()
				)
		);
		// Like challengeCancel: fromObject conversion and one THIS validator carrying no
		// ALLOW_EMPTY property.
		FIELD_METADATA.put(
			"transStatusReason",
			new FieldMetadata<>()
				.setValueRetriever(new IFunction<IMetadataProvider, Object>() {
					public Object apply(IMetadataProvider source) {
					    if (source instanceof ResultsResponse) {
                            return ((ResultsResponse)source).getTransStatusReason();
					    }
					    return null;
					}
				})
				.setValueSetter(new IBiFunction<IMetadataProvider,Object,FieldMetadata.SetterResult>() {
					public FieldMetadata.SetterResult apply(IMetadataProvider target, Object value) {
					    FieldMetadata.SetterResult status = FieldMetadata.SetterResult.NOT_APPLICABLE;
					    if (target instanceof ResultsResponse) {
                            status = FieldMetadata.SetterResult.FAILURE;
                            TransactionReason val = ObjectUtils.castTo(TransactionReason.class, value);
                            if (val != null) {
                                ((ResultsResponse)target).setTransStatusReason(val);
                                status = FieldMetadata.SetterResult.SUCCESS;
                            }
					    }
					    return status;
					}
				})
				.setValueInitializer(new IFunction<Object,Object>() {
					public Object apply(Object value) {
					    return TransactionReason.fromObject(value);
					}
				})
				.enableSerialization()
				.setFieldType(Initandroid.Type.TRANSACTION_REASON)
				.addValidator(new FieldMetadata.ValidatorMetadata.Builder()
					.setDelegate(FieldMetadata.ValidationDelegate.OBJECT)
					.addContext(FieldMetadata.ValidatorContext.THIS)
					.build()
				)
		);
	}

	//properties defined in this object
	private UUID threeDSServerTransID;
	/**
	 * These fields, like threeDSServerTransID above, start null because initDefaults sets none of
	 * them; a null field is what the has-methods report as absent.
	 */
	private UUID dsTransID;
	private UUID acsTransID;
	private Base64 authenticationValue;
	private CancelIndicator challengeCancel;
	private String eci;
	private String interactionCounter;
	private MessageCategoryType messageCategory;
	private TransactionStatus transStatus;
	private TransactionReason transStatusReason;

	/**
	 * Adds no defaults of its own, so every field declared in this class stays null after it runs.
	 */
	@Override
	public void initDefaults() {
        super.initDefaults();
	}

    /**
     * Builds an empty instance and lets JsonSerializer.readJsonIntoInstance fill it from json; a
     * JsonDecodeException from that call reaches the caller, and no instance is returned then.
     */
    static public ResultsResponse fromJson(final String json) throws JsonDecodeException {
        ResultsResponse result = new ResultsResponse();
        JsonSerializer.readJsonIntoInstance(result, json);
        return result;
    }

    /**
     * Same as fromJson but starts from an already-parsed map, using a fresh JsonSerializer
     * instance rather than the static entry point.
     */
    static public ResultsResponse fromMap(final Map<String, Object> map) throws JsonDecodeException {
        ResultsResponse result = new ResultsResponse();
        JsonSerializer ser = new JsonSerializer();
        // The same map is passed as both the second and third argument.
        ser.readMapIntoInstance(result, map, map);
        return result;
    }

    /**
     * Returns the shared static table itself, so every instance reports the same metadata,
     * including the APIResponse entries copied in the static block.
     */
    @Override
	public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata() {
		return FIELD_METADATA;
	}

	//Accessors
			
	public boolean hasThreeDSServerTransID() {
		  // True only when the stored, normalized value is non-null; a later setter call whose
		  // normalize result is null makes this false again.
		  return (threeDSServerTransID != null);
	}
	public UUID getThreeDSServerTransID() {
		return threeDSServerTransID;
	}
	public void setThreeDSServerTransID(UUID newValue) {
		// Stores the result of ObjectUtils.normalize rather than newValue itself, as every setter
		// below does; the metadata setters also write only through these methods, so the same
		// normalization applies to them.
		this.threeDSServerTransID = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasDsTransID() {
		  return (dsTransID != null);
	}
	public UUID getDsTransID() {
		return dsTransID;
	}
	public void setDsTransID(UUID newValue) {
		this.dsTransID = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasAcsTransID() {
		  return (acsTransID != null);
	}
	public UUID getAcsTransID() {
		return acsTransID;
	}
	public void setAcsTransID(UUID newValue) {
		this.acsTransID = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasAuthenticationValue() {
		  return (authenticationValue != null);
	}
	public Base64 getAuthenticationValue() {
		return authenticationValue;
	}
	public void setAuthenticationValue(Base64 newValue) {
		// No length check here; the LENGTH 28 rule exists only in the validator metadata, so a
		// direct call can store any Base64 value.
		this.authenticationValue = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasChallengeCancel() {
		  return (challengeCancel != null);
	}
	public CancelIndicator getChallengeCancel() {
		return challengeCancel;
	}
	public void setChallengeCancel(CancelIndicator newValue) {
		this.challengeCancel = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasEci() {
		  return (eci != null);
	}
	public String getEci() {
		return eci;
	}
	public void setEci(String newValue) {
		// The LENGTH 2 rule for eci is likewise only in the metadata, so this setter accepts a
		// String of any length.
		this.eci = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasInteractionCounter() {
		  return (interactionCounter != null);
	}
	public String getInteractionCounter() {
		return interactionCounter;
	}
	public void setInteractionCounter(String newValue) {
		// Neither the LENGTH 2 rule nor ALLOW_EMPTY false is enforced here; both live only in the
		// validator metadata.
		this.interactionCounter = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasMessageCategory() {
		  return (messageCategory != null);
	}
	public MessageCategoryType getMessageCategory() {
		return messageCategory;
	}
	public void setMessageCategory(MessageCategoryType newValue) {
		this.messageCategory = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasTransStatus() {
		  return (transStatus != null);
	}
	public TransactionStatus getTransStatus() {
		return transStatus;
	}
	public void setTransStatus(TransactionStatus newValue) {
		// The transStatus metadata setter calls this after castTo succeeds; the raw-input path
		// instead builds the value with TransactionStatus.fromObject.
		this.transStatus = ObjectUtils.normalize(newValue);
	}
			
	public boolean hasTransStatusReason() {
		  return (transStatusReason != null);
	}
	public TransactionReason getTransStatusReason() {
		return transStatusReason;
	}
	public void setTransStatusReason(TransactionReason newValue) {
		// Last of the setters; the transStatusReason metadata setter calls it once castTo yields a
		// non-null TransactionReason.
		this.transStatusReason = ObjectUtils.normalize(newValue);
	}
}
