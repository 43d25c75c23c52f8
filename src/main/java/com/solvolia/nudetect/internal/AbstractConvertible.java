/*
 * Base for metadata-described data objects. Subclasses supply a field-metadata map, and this class
 * derives equality, hashing, emptiness and map or JSON output from the values that map exposes.
 * getProperties walks the serialization-enabled entries in map order, reads each value and turns
 * empty ones into null, and equals, hashCode and isEmpty all work on that list. Each instance also
 * keeps a set of fields marked malformed, which getMalformedFields reports by path, descending
 * into nested providers.
 */
package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.sdkbase.ApplicationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractConvertible
	extends ApplicationData
	implements IMetadataProvider
{
	/**
	 * Empty here. Subclasses copy it into their own map and add their entries.
	 */
	protected static final Map<String, FieldMetadata<IMetadataProvider>> FIELD_METADATA = new HashMap<>();

	/**
	 * Holds metadata objects rather than keys, so contains() matches the exact entry instance
	 * found in the field map.
	 */
	private final Set<FieldMetadata<IMetadataProvider>> mMalformedFields = new HashSet<>();

	@SuppressWarnings({"unchecked", "all"})
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		final List<Object> thisProperties = getProperties();
		// An instance with only empty properties is considered equal to null
		if (obj == null)
		{
			for (final Object property : thisProperties)
			{
				if (!ObjectUtils.isEmpty(property))
				{
					return false;
				}
			}
			return true;
		}
		if (!(obj instanceof AbstractConvertible))
		{
			return false;
		}

		// Properties are compared by position, which lines up only when both sides build their
		// lists from the same metadata map. A list that is shorter or longer on either side makes
		// the result false.
		boolean isEqual = true;
		final AbstractConvertible instance = (AbstractConvertible) obj;
		final Iterator<Object> iterator1 =  thisProperties.iterator();
		final Iterator<Object> iterator2 = instance.getProperties().iterator();
		while (iterator1.hasNext() && isEqual)
		{
			if (!iterator2.hasNext() || !isEquals(iterator1.next(), iterator2.next()))
			{
				isEqual = false;
			}
		}
		if (isEqual && iterator2.hasNext())
		{
			return false;
		}
		return isEqual;
	}

	@SuppressWarnings("unchecked")
	private boolean isEquals(final Object obj1, final Object obj2)
	{
		if (obj1 instanceof CharSequence && obj2 instanceof CharSequence)
		{
			return TextUtils.isEqual((CharSequence) obj1, (CharSequence) obj2);
		}
		// Both halves must hold. If neither value is empty, equals must agree in both directions.
		// If obj1 is empty and obj2 is not, the match depends on obj2.equals(obj1) alone.
		return (ObjectUtils.isEmpty(obj1) || obj1.equals(obj2)) && (ObjectUtils.isEmpty(obj2) || obj2.equals(obj1));
	}

	public int hashCode()
	{
		// Hashes the same empty-to-null list that equals compares.
		return ObjectUtils.getHashCodeFor(getProperties());
	}

	public String toJson()
	{
		return JsonSerializer.toJson(this);
	}

	protected List<Object> getProperties()
	{
		List<Object> list = new ArrayList<>();
		// Iteration follows the HashMap order of getFieldMetadata(). That order is the same for
		// one map but not a declared field order.
		for (final FieldMetadata<IMetadataProvider> metadata : getFieldMetadata().values())
		{
			if (metadata.isSerializationEnabled())
			{
				Object fieldValue = metadata.getValue(this);
				// Turning every value that ObjectUtils.isEmpty accepts into null makes these
				// values look identical to equals, hashCode and isEmpty.
				if (ObjectUtils.isEmpty(fieldValue))
				{
					fieldValue = null;
				}
				list.add(fieldValue);
			}
		}
		return list;
	}

	public void initDefaults()
	{
	}

	@Override
	public void markAsMalformed(final FieldMetadata<IMetadataProvider> fieldMetadata)
	{
		mMalformedFields.add(fieldMetadata);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, FieldMetadata<IMetadataProvider>> getMalformedFields(final String parentKey)
	{
		Map<String, FieldMetadata<IMetadataProvider>> malformedFields = new HashMap<>();
		for (final Map.Entry<String, FieldMetadata<IMetadataProvider>> entry : getFieldMetadata().entrySet())
		{
			final String key = entry.getKey();
			final FieldMetadata<IMetadataProvider> metadata = entry.getValue();
			// A field marked malformed is reported at its own path and not searched further.
			// Otherwise a nested provider is asked for its malformed fields under this path, so
			// the keys come back as paths from the top-level object.
			final String currentPath = MetadataUtils.getFieldPath(metadata, parentKey, key);
			if (mMalformedFields.contains(metadata))
			{
				malformedFields.put(currentPath, metadata);
			}
			else
			{
				final Object fieldValue = metadata.getValue(this);
				if (fieldValue instanceof IMetadataProvider)
				{
					malformedFields.putAll(((IMetadataProvider) fieldValue).getMalformedFields(currentPath));
				}
			}
		}
		return malformedFields;
	}

	@Override
	@SuppressWarnings("ConstantConditions")
	public boolean isEmpty()
	{
		for (final Object property : getProperties())
		{
			if (!ObjectUtils.isEmpty(property))
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public List<Component> getComponents()
	{
		// Every subclass reports the single ThreeDS component unless it overrides this.
		return Collections.singletonList(Component.ThreeDS);
	}

	@Override
	public Map<String, Object> viewArray()
	{
		return JsonSerializer.toMap(this);
	}
}
