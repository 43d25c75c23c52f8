package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.internal.validator.library.FieldMetadata;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Simple data sync utility
 */
public class Sync {
    /**
     * The array is stored as given, so changes to its slots after construction are seen by sync.
     */
    private final ISyncable[] mDcos;
    private final boolean mUseMove;
    private final boolean mAllowReplace;

    /**
     * Constructor
     *
     * @param dcos - an array of DCOs to sync. It's an open "set" which could change.
     */
    public Sync(ISyncable[] dcos) {
        this(dcos, false);
    }

    /**
     * Constructor
     *
     * @param dcos    - an array of DCOs to sync. It's an open "set" which could change.
     * @param useMove - flag that indicates whether a move or copy is used. If true, the {@link IMoveable} interface
     *                is used in conjunction with {@link IMoveable#move(IMoveable)}. Taking into consideration that when
     *                a value is moved/copied from the source to the target object, the source becomes an instance
     *                of it's "empty" representation. For this reason creating a copy of the entire source is not needed.
     */
    public Sync(ISyncable[] dcos, boolean useMove) {
        this(dcos, useMove, false);
    }

    /**
     * Constructor
     *
     * @param dcos         - an array of DCOs to sync. It's an open "set" which could change.
     * @param useMove      - flag that indicates whether a move or copy is used. If true, the {@link IMoveable} interface
     *                     is used in conjunction with {@link IMoveable#move(IMoveable)}. Taking into consideration that when
     *                     a value is moved/copied from the source to the target object, the source becomes an instance
     *                     of it's "empty" representation. For this reason creating a copy of the entire source is not needed.
     * @param allowReplace - flag that indicates whether "overwriting" of fields is allowed or not.
     *                     This applies to both a field present in both dcos and to list's objects.
     */
    public Sync(ISyncable[] dcos, boolean useMove, boolean allowReplace) {
        mDcos = dcos;
        mUseMove = useMove;
        mAllowReplace = allowReplace;
    }

    /**
     * Syncs data from other dcos to current
     *
     * @param dco - current DCO
     */
    public void sync(ISyncable dco) {
        // The first pass recurses into child DCOs and fills null fields from the set. The second
        // pass copies fields from every other compatible DCO.
        for (FieldMetadata<IMetadataProvider> metadata : dco.getFieldMetadata().values()) {
            Object value = metadata.getValue(dco);
            if (value instanceof ISyncable) {
                ISyncable childDco = (ISyncable) value;
                sync(childDco);
            } else if (value == null) {
                syncDcos(dco, metadata);
            }
        }

        Class currentType = dco.getClass();
        for (ISyncable syncDco : mDcos) {
            // A DCO is skipped by identity. Compatibility holds when either class is assignable
            // from the other.
            if (dco != syncDco && isCompatible(currentType, syncDco.getClass())) {
                Map<String, FieldMetadata<IMetadataProvider>> fieldMetadataMap = syncDco.getFieldMetadata();
                syncFields(fieldMetadataMap, dco, syncDco);
            }
        }
    }

    private boolean isCompatible(Class target, Class sync) {
        return target.isAssignableFrom(sync) || sync.isAssignableFrom(target);
    }

    private void syncDcos(ISyncable dco, FieldMetadata<IMetadataProvider> fieldMetadata) {
        Object fieldValue = fieldMetadata.getValue(dco);
        // Empty text is treated as absent and cleared before deciding.
        if (fieldValue instanceof CharSequence && TextUtils.isEmpty((CharSequence) fieldValue)) {
            fieldValue = null;
            fieldMetadata.setValue(dco, null);
        }
        // A field is filled only when it is empty or replacement is allowed, and only when DCO
        // sync is enabled on it.
        if ((!mAllowReplace && fieldValue != null) || !fieldMetadata.isDcoSyncEnabled()) {
            return;
        }
        // Every DCO in the set is passed to the setter in order. Each one that leaves the field
        // non-null is then synced itself.
        for (ISyncable syncDco : mDcos) {
            fieldMetadata.setValue(dco, syncDco);
            syncIfNotNull(fieldMetadata.getValue(dco), syncDco);
        }
    }

    private void syncIfNotNull(Object fieldValue, ISyncable syncDco) {
        if (fieldValue != null) {
            sync(syncDco);
        }
    }

    private void syncFields(Map<String, FieldMetadata<IMetadataProvider>> fieldMetadataMap, ISyncable dco, ISyncable syncDco) {
        for (FieldMetadata<IMetadataProvider> fieldMetadata : fieldMetadataMap.values()) {
            Object currentVal = fieldMetadata.getValue(dco);
            Object newVal = fieldMetadata.getValue(syncDco);
            // With move, a fresh instance takes the data and the source is left in its empty
            // state.
            if (mUseMove && newVal instanceof IMoveable) {
                IMoveable moveable = (IMoveable) newVal;
                IMoveable newInstance = moveable.createNewInstance();
                newInstance.move(moveable);
                newVal = newInstance;
            }
            // Empty source values count as absent.
            if (ObjectUtils.isEmpty(newVal)) {
                newVal = null;
            }

            // A target DCO field is created first so the nested merge has an object to fill.
            if (currentVal == null && newVal instanceof IMetadataProvider) {
                //use init to instantiate the value for DCOs if not provided for the target
                currentVal = fieldMetadata.initValue(null);
                fieldMetadata.setValue(dco, currentVal);
            }

            syncField(currentVal, dco, newVal, fieldMetadata);
        }
    }

    private void syncField(Object currentVal, ISyncable dco, Object newVal, FieldMetadata<IMetadataProvider> fieldMetadata) {
        // A null current value takes the source value, even when that is null.
        if (currentVal == null) {
            fieldMetadata.setValue(dco, newVal);
        } else if (currentVal instanceof ISyncable && newVal != null && isCompatible(currentVal.getClass(), newVal.getClass())) {
            ISyncable currentDco = (ISyncable) currentVal;
            ISyncable newSyncDco = (ISyncable) newVal;
            Map<String, FieldMetadata<IMetadataProvider>> childFieldMetadataMap = currentDco.getFieldMetadata();
            syncFields(childFieldMetadataMap, currentDco, newSyncDco);
        } else if (currentVal instanceof List && newVal instanceof List && (mAllowReplace || ((List) currentVal).isEmpty())) {
            syncAllElements(((List) currentVal).iterator(), dco, fieldMetadata, ((List) newVal).iterator());
        } else if (currentVal instanceof Map && newVal instanceof Map && (mAllowReplace || ((Map) currentVal).isEmpty())) {
            syncAllElements(((Map) currentVal).entrySet().iterator(), dco, fieldMetadata, ((Map) newVal).entrySet().iterator());
            Iterator<Map.Entry> iterator = ((Map) newVal).entrySet().iterator();
            while (iterator.hasNext()) {
                fieldMetadata.setValue(dco, iterator.next());
            }
        } else if (mAllowReplace) {
            fieldMetadata.setValue(dco, newVal);
        }
    }

    private void syncAllElements(Iterator<?> iterator, ISyncable dco, FieldMetadata<IMetadataProvider> fieldMetadata, Iterator<?> newValIterator) {
        // Clears the current container through its iterator, then feeds each new element to the
        // setter.
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
        while (newValIterator.hasNext()) {
            fieldMetadata.setValue(dco, newValIterator.next());
        }
    }
}
