/*
 * Describes a challenge message with two transaction identifiers, a list of message extensions and
 * a message version, and exposes them to the metadata-driven serializer. FIELD_METADATA copies the
 * base entries and adds one entry per field. Each entry's setter casts incoming values to the
 * field type and reports NOT_APPLICABLE, FAILURE or SUCCESS, and its initializer builds a fallback
 * value from raw input. All four entries enable serialization, so AbstractConvertible uses these
 * fields for equality, hashing and emptiness. fromJson and fromMap create a blank instance and let
 * JsonSerializer fill it through this map.
 */
package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.MessageExtensionAttributes;
import com.solvolia.nudetect.MessageVersionType;
import com.solvolia.nudetect.UUID;
import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.SetterResult;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidationDelegate;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorContext;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata.ValidatorMetadata;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Challenge
        extends AbstractConvertible
        implements ISyncable
{

    /**
     * Built once for the class. getFieldMetadata returns this same map for every instance.
     */
    protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA;

    static
    {
        FIELD_METADATA = new HashMap<>();
        // Starts from the base map so any entries defined there stay available under their keys.
        FIELD_METADATA.putAll(AbstractConvertible.FIELD_METADATA);
        FIELD_METADATA.put("threeDSServerTransID", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(provider -> {
                    if (provider instanceof Challenge)
                    {
                        return ((Challenge) provider).getThreeDSServerTransID();
                    }
                    return null;
                })
                .setValueSetter((provider, value) -> {
                    // NOT_APPLICABLE when the provider is some other type, FAILURE when castTo
                    // yields null, and SUCCESS only once the identifier has been stored.
                    SetterResult result = SetterResult.NOT_APPLICABLE;
                    if (provider instanceof Challenge)
                    {
                        result = SetterResult.FAILURE;
                        final UUID converted = ObjectUtils.castTo(UUID.class, value);
                        if (converted != null)
                        {
                            ((Challenge) provider).setThreeDSServerTransID(converted);
                            result = SetterResult.SUCCESS;
                        }
                    }
                    return result;
                })
                .setValueInitializer(value -> {
                    // Wraps the unconverted input as the new UUID's raw value instead of dropping
                    // it, so the field still holds the original input.
                    final UUID converted = new UUID();
                    converted.setRawValue(value);
                    return converted;
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.UUID)
                .addValidator(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .addProperty(Property.ALLOW_EMPTY, (IFunction<IMetadataProvider, Boolean>) provider -> false)
                        .build()
                )
        );
        // Built the same way as threeDSServerTransID, including the raw-value initializer and the
        // non-empty rule, but bound to acsTransID.
        FIELD_METADATA.put("acsTransID", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(provider -> {
                    if (provider instanceof Challenge)
                    {
                        return ((Challenge) provider).getAcsTransID();
                    }
                    return null;
                })
                .setValueSetter((provider, value) -> {
                    SetterResult result = SetterResult.NOT_APPLICABLE;
                    if (provider instanceof Challenge)
                    {
                        result = SetterResult.FAILURE;
                        final UUID converted = ObjectUtils.castTo(UUID.class, value);
                        if (converted != null)
                        {
                            ((Challenge) provider).setAcsTransID(converted);
                            result = SetterResult.SUCCESS;
                        }
                    }
                    return result;
                })
                .setValueInitializer(value -> {
                    final UUID converted = new UUID();
                    converted.setRawValue(value);
                    return converted;
                })
                .enableSerialization()
                .setFieldType(Initandroid.Type.UUID)
                .addValidator(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .addProperty(Property.ALLOW_EMPTY, (IFunction<IMetadataProvider, Boolean>) provider -> false)
                        .build()
                )
        );
        FIELD_METADATA.put("messageExtension", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(provider -> {
                    if (provider instanceof Challenge)
                    {
                        // Reading through the retriever calls getMessageExtension, which creates
                        // an empty list when none exists. A read alone therefore makes
                        // hasMessageExtension return true afterwards.
                        return ((Challenge) provider).getMessageExtension();
                    }
                    return null;
                })
                .setValueSetter((provider, value) -> {
                    SetterResult result = SetterResult.NOT_APPLICABLE;
                    if (provider instanceof Challenge)
                    {
                        result = SetterResult.FAILURE;
                        final MessageExtensionAttributes converted = ObjectUtils.castTo(MessageExtensionAttributes.class, value);
                        if (converted != null)
                        {
                            ((Challenge) provider).addMessageExtension(converted);
                            result = SetterResult.SUCCESS;
                        }
                    }
                    return result;
                })
                .setValueInitializer(value -> new MessageExtensionAttributes())
                .enableDcoSync()
                .enableSerialization()
                .setFieldType(Initandroid.Type.MESSAGE_EXTENSION_ATTRIBUTES)
                .addValidator(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.ARRAY)
                        .addContext(ValidatorContext.THIS)
                        .addProperty(Property.MAX_LENGTH, 10)
                        .build()
                )
                .addValidator(new ValidatorMetadata.Builder()
                        .setDelegate( ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.T)
                        .addProperty(Property.ALLOW_EMPTY, (IFunction<IMetadataProvider, Boolean>) provider -> false)
                        .build()
                )
        );
        FIELD_METADATA.put("messageVersion", new FieldMetadata<IMetadataProvider>()
                .setValueRetriever(provider -> {
                    if (provider instanceof Challenge)
                    {
                        return ((Challenge) provider).getMessageVersion();
                    }
                    return null;
                })
                .setValueSetter((provider, value) -> {
                    SetterResult result = SetterResult.NOT_APPLICABLE;
                    if (provider instanceof Challenge)
                    {
                        result = SetterResult.FAILURE;
                        final MessageVersionType converted = ObjectUtils.castTo(MessageVersionType.class, value);
                        if (converted != null)
                        {
                            ((Challenge) provider).setMessageVersion(converted);
                            result = SetterResult.SUCCESS;
                        }
                    }
                    return result;
                })
                .setValueInitializer(value -> MessageVersionType.fromObject(value))
                .enableSerialization()
                .setFieldType(Initandroid.Type.MESSAGE_VERSION_TYPE)
                .addValidator(new ValidatorMetadata.Builder()
                        .setDelegate(ValidationDelegate.OBJECT)
                        .addContext(ValidatorContext.THIS)
                        .addProperty(Property.ALLOW_EMPTY, (IFunction<IMetadataProvider, Boolean>) provider -> false)
                        .build()
                )
        );
    }

    /**
     * Set only through the setters below, each of which stores the normalized argument. The
     * extension list may also be created on first read.
     */
    private UUID threeDSServerTransID;
    private UUID acsTransID;
    private List<MessageExtensionAttributes> messageExtension;
    private MessageVersionType messageVersion;

    @Override
    public void initDefaults()
    {
        super.initDefaults();
    }

    public static Challenge fromJson(final String json)
            throws JsonDecodeException
    {
        Challenge instance = new Challenge();
        JsonSerializer.readJsonIntoInstance(instance, json);
        return instance;
    }

    public static Challenge fromMap(final Map<String, Object> map)
            throws JsonDecodeException
    {
        Challenge instance = new Challenge();
        // The same parsed map is given as both map arguments.
        new JsonSerializer().readMapIntoInstance(instance, map, map);
        return instance;
    }

    @Override
    public Map<String, FieldMetadata<IMetadataProvider>> getFieldMetadata()
    {
        return FIELD_METADATA;
    }

    public boolean hasThreeDSServerTransID()
    {
        return threeDSServerTransID != null;
    }

    public UUID getThreeDSServerTransID()
    {
        return threeDSServerTransID;
    }

    public void setThreeDSServerTransID(final UUID threeDSServerTransID)
    {
        // Stores the normalized UUID, so hasThreeDSServerTransID reflects that result, not the
        // argument.
        this.threeDSServerTransID = ObjectUtils.normalize(threeDSServerTransID);
    }

    public boolean hasAcsTransID()
    {
        return acsTransID != null;
    }

    public UUID getAcsTransID()
    {
        return acsTransID;
    }

    public void setAcsTransID(final UUID acsTransID)
    {
        this.acsTransID = ObjectUtils.normalize(acsTransID);
    }

    public boolean hasMessageExtension()
    {
        return messageExtension != null;
    }

    public List<MessageExtensionAttributes> getMessageExtension()
    {
        // Creating the list on demand lets addMessageExtension and other callers append without a
        // null check. After any call here, hasMessageExtension returns true.
        if (messageExtension == null)
        {
            messageExtension = new ArrayList<>();
        }
        return messageExtension;
    }

    public void setMessageExtension(final List<MessageExtensionAttributes> messageExtension)
    {
        // Replaces the whole list, and later appends go into the normalized list stored here. If
        // normalize yields null, the next getMessageExtension call starts a fresh empty list.
        this.messageExtension = ObjectUtils.normalize(messageExtension);
    }

    public void addMessageExtension(final MessageExtensionAttributes messageExtension)
    {
        // Goes through the getter so the list exists before appending. Whatever normalize returns
        // is added, null included, since ArrayList accepts null elements.
        this.getMessageExtension().add(ObjectUtils.normalize(messageExtension));
    }

    public boolean hasMessageVersion()
    {
        return messageVersion != null;
    }

    public MessageVersionType getMessageVersion()
    {
        return messageVersion;
    }

    public void setMessageVersion(final MessageVersionType messageVersion)
    {
        // The normalized result decides what hasMessageVersion reports.
        this.messageVersion = ObjectUtils.normalize(messageVersion);
    }
}
