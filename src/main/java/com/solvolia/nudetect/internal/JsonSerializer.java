/*
 * Converts DCOs, which expose per-field FieldMetadata, to JSON text or nested maps, and fills them
 * back from parsed JSON. Serialization walks each DCO's fields through toSerializable. Nested DCOs
 * are written into the enclosing map, and fields that have a serialization target are placed at a
 * dotted path under the shared root map. Deserialization first injects values whose keys match
 * fields without a target. It then resolves the targeted fields by walking the same dotted paths
 * from the root, recursing into nested DCOs, lists and maps. Type mismatches and setter failures
 * are not thrown; they mark the field malformed on its DCO.
 */
package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.exceptions.JsonDecodeException;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shadow.com.nds.threeds.org.json.simple.JSONObject;
import shadow.com.nds.threeds.org.json.simple.JSONValue;

/**
 * Simple Json Serializer/Deserializer using simple-json library
 * Uses field's init/inflate definition to direct Json values to object's fields
 */
public class JsonSerializer {
    /**
     * Applied to every value in toSerializable, including list and map elements; null leaves
     * values as they are.
     */
    private final IFunction<Object, Object> mValueProcessor;

    /**
     * Constructor
     */
    public JsonSerializer() {
        this(null);
    }

    /**
     * Constructor
     *
     * @param valueProcessor - optional function for processing a value prior to serialization
     */
    public JsonSerializer(IFunction<Object, Object> valueProcessor) {
        mValueProcessor = valueProcessor;
    }

    /**
     * Create a Json object from the supplied DCO
     *
     * @param dco - the DCO to start from
     * @return the Json object
     */
    public static String toJson(IMetadataProvider dco) {
        return toJson(dco, null);
    }

    /**
     * Create a Json object from the supplied DCO
     *
     * @param dco            - the DCO to start from
     * @param valueProcessor - optional function for processing a value prior to serialization
     * @return the Json object
     */
    public static String toJson(IMetadataProvider dco, final IFunction<Object, Object> valueProcessor) {
        // Output and root are the same map, so targeted fields are placed at paths from the top of
        // the resulting JSON.
        final Map<String, Object> json = new HashMap<>();
        // Wraps the caller's processor so that an ICustomConvertible result, or the value itself
        // when there is no processor, is replaced by getValueForSerialization.
        JsonSerializer serializer = new JsonSerializer(new IFunction<Object, Object>() {
            @Override
            public Object apply(Object value) {
                Object result = value;
                if (valueProcessor != null) {
                    result = valueProcessor.apply(value);
                }
                return (result instanceof ICustomConvertible) ? ((ICustomConvertible) result).getValueForSerialization() : result;
            }
        });
        serializer.toMap(dco, json, json);
        return JSONObject.toJSONString(json);
    }

    /**
     * Reads data from json into dco
     *
     * @param dco  - the target DCO
     * @param json - JSON string source
     * @throws JsonDecodeException
     */
    public static void readJsonIntoInstance(IMetadataProvider dco, String json)
            throws JsonDecodeException {
        Map<String, Object> map = null;
        Object o;
        try {
            // Any failure while parsing or retyping is wrapped in JsonDecodeException.
            o = JSONValue.parse(json);
            // A result that is not a JSON object, such as an array or a scalar, leaves map null
            // and is rejected below.
            if (o instanceof Map) {
                map = toTypedMap((Map) o);
            }
        } catch (Throwable e) {
            throw new JsonDecodeException(e);
        }
        if (map == null) {
            throw new JsonDecodeException("JSON decode produced a NULL result.");
        }

        JsonSerializer deserializer = new JsonSerializer();
        // The whole document is both the map to read and the root that serialization targets are
        // resolved against.
        deserializer.readMapIntoInstance(dco, map, map);
    }

    /**
     * Reads data from map into DCO.
     * Considers inflate target.
     *
     * @param dco  - the target DCO
     * @param map  - map containing the data
     * @param root - used to support inflate target
     * @throws JsonDecodeException
     */
    public void readMapIntoInstance(IMetadataProvider dco, Map<String, Object> map, Map<String, Object> root)
            throws JsonDecodeException {
        Map<String, FieldMetadata<IMetadataProvider>> metadataMap = dco.getFieldMetadata();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            FieldMetadata<IMetadataProvider> metadata = metadataMap.get(key);
            // Keys without a matching field are ignored. Targeted fields are skipped here because
            // readMapIntoInstanceTargets takes their values from root.
            if (metadata == null || !TextUtils.isEmpty(metadata.getSerializationTarget())) {
                continue;
            }
            injectValueIntoInstance(dco, metadata, value, root);
        }
        // Runs after the direct keys so that targeted fields, including those in nested DCOs, are
        // resolved against root.
        readMapIntoInstanceTargets(dco, metadataMap, map, root);
    }

    /**
     * Returns the same map instance when every key is a String, or an empty map as is. Otherwise
     * it builds a new HashMap with keys converted by TextUtils.stringify, where keys with the same
     * text collapse to the last one iterated.
     */
    public static Map<String, Object> toTypedMap(Map map) {
        Map<String, Object> m = map;
        boolean hasNonStringKey = false;
        for (Object key : map.keySet()) {
            if (!(key instanceof String)) {
                hasNonStringKey = true;
                break;
            }
        }
        if (hasNonStringKey) {
            m = new HashMap<>();
            for (Object key : map.keySet()) {
                m.put(TextUtils.stringify(key), map.get(key));
            }
        }
        return m;
    }

    /**
     * Visits every field and creates missing nested DCOs through initValue(null) so that their
     * targeted fields can be filled too. Non-DCO values created this way are discarded, so plain
     * fields stay unset unless root supplies data.
     */
    private void readMapIntoInstanceTargets(IMetadataProvider dco, Map<String, FieldMetadata<IMetadataProvider>> metadataMap,
                                            Map<String, Object> map, Map<String, Object> root)
            throws JsonDecodeException {
        for (FieldMetadata<IMetadataProvider> metadata : metadataMap.values()) {
            String target = metadata.getSerializationTarget();
            Object value = metadata.getValue(dco);
            if (value == null) {
                value = metadata.initValue(null);
                if (value instanceof IMetadataProvider) {
                    metadata.setValue(dco, value);
                }
            }

            if (value instanceof IMetadataProvider) {
                IMetadataProvider childDco = (IMetadataProvider) value;
                Map<String, FieldMetadata<IMetadataProvider>> childMetadataMap = childDco.getFieldMetadata();
                // The same map and root are passed down, so a child's targets are still paths from
                // the document root.
                readMapIntoInstanceTargets(childDco, childMetadataMap, map, root);
            }
            if (TextUtils.isEmpty(target)) {
                continue;
            }
            value = extractValue(dco, metadata, target, root);
            injectValueIntoInstance(dco, metadata, value, root);
        }
    }

    /**
     * Walks the dotted target through root one segment at a time; target "a.b" with root {"a":
     * {"b": 7}} returns 7. A missing segment gives null, and a present segment that is not a map
     * marks the field malformed.
     */
    private Object extractValue(IMetadataProvider dco, FieldMetadata<IMetadataProvider> metadata,
                                String target, Map<String, Object> root) {
        //no inflate logic defined for the field
        if (target == null || 1 > target.length()) {
            return null;
        }
        //inflate data based on target field
        String[] groups = target.split("\\.");
        Object result = null;
        Map map = root;
        for (int i = 0; result == null && i < groups.length; i++) {
            Object value = map.get(groups[i]);
            if (value == null) {
                break;
            }
            if (i == groups.length - 1) {
                result = value;
                continue;

            }
            if (value instanceof Map) {
                map = toTypedMap((Map) value);
            } else {
                dco.markAsMalformed(metadata);
                result = null;
            }
        }
        return result;
    }

    private void injectValueIntoInstance(IMetadataProvider dco, FieldMetadata<IMetadataProvider> metadata, Object value, Map<String, Object> root)
            throws JsonDecodeException {
        // Leaves the field untouched when the type check fails, which has already marked it
        // malformed, or when the value is null, an empty string, list, map or DCO.
        if (!checkDataType(metadata, dco, value) || ObjectUtils.isEmpty(value)) {
            return;
        }
        Object dcoVal = metadata.getValue(dco);
        Object newDcoVal = metadata.initValue(value);
        // Existing lists and maps are kept so that elements can be passed to them one by one
        // below. Fields with serialization disabled also keep their current value.
        if (newDcoVal == null || isContainer(dcoVal) || !metadata.isSerializationEnabled()) {
            newDcoVal = dcoVal;
        } else {
            metadata.setValue(dco, newDcoVal);
        }
        // A synced nested DCO is filled recursively from the JSON object, then set again so the
        // field holds the filled instance.
        if (newDcoVal instanceof IMetadataProvider && metadata.isDcoSyncEnabled() && value instanceof Map) {
            readFromMetadataProviderIntoInstance((IMetadataProvider) newDcoVal, root, value);
            //set value again after the nested DCO has been filled
            FieldMetadata.SetterResult result = metadata.setValue(dco, prepareValue(newDcoVal, metadata.getFieldType()));
            if (FieldMetadata.SetterResult.FAILURE.equals(result)) {
                dco.markAsMalformed(metadata);
            }
            return;
        }
        // A list or map field only takes a matching container, and its elements go through
        // setValue one at a time.
        if (dcoVal instanceof List) {
            if (value instanceof List) {
                readFromListIntoInstance(dco, (List) value, root, metadata);
            }
            return;
        }
        if (dcoVal instanceof Map) {
            if (value instanceof Map) {
                readFromMapIntoInstance(dco, (Map) value, root, metadata);
            }
            return;
        }
        // Numbers are converted to the field's numeric type first; a FAILURE result marks the
        // field malformed rather than throwing.
        FieldMetadata.SetterResult result = metadata.setValue(dco, prepareValue(newDcoVal, metadata.getFieldType()));
        if (FieldMetadata.SetterResult.FAILURE.equals(result)) {
            dco.markAsMalformed(metadata);
        }
    }

    private boolean isContainer(Object value) {
        return value instanceof List || value instanceof Map;
    }

    /**
     * Fails only when serialization is enabled and the value is non-null. A list field given a
     * non-list fails, as does a map field given a non-map. So does a list or map given to a field
     * that is not a container, not DCO-synced and not OBJECT, unless its initial value is
     * ICustomConvertible.
     */
    private boolean checkDataType(FieldMetadata<IMetadataProvider> metadata, IMetadataProvider dco, Object value) {
        boolean success = true;
        Object dcoVal = (metadata == null) ? null : metadata.getValue(dco);
        boolean continueCheck = metadata == null || isContainer(dcoVal) || metadata.isDcoSyncEnabled() || Init.Type.OBJECT.equals(metadata.getFieldType());
        if (metadata != null && metadata.isSerializationEnabled() && value != null) {
            if (dcoVal instanceof List && !(value instanceof List) ||
                    dcoVal instanceof Map && !(value instanceof Map) ||
                    !continueCheck && isContainer(value) && !(metadata.initValue(null) instanceof ICustomConvertible)) {
                success = false;
            }
        }
        if (!success) {
            dco.markAsMalformed(metadata);
        }
        return success;
    }

    /**
     * For a DOUBLE field a Long 3 becomes 3.0. For an INTEGER field a Double 3.7 becomes 3 by
     * truncation, and a long outside int range keeps only its low 32 bits.
     */
    private Object prepareValue(Object newDcoVal, Init.Type fieldType) {
        if (newDcoVal instanceof Number) {
            if (Init.Type.DOUBLE.equals(fieldType)) {
                newDcoVal = ((Number) newDcoVal).doubleValue();
            } else if (Init.Type.INTEGER.equals(fieldType)) {
                newDcoVal = ((Number) newDcoVal).intValue();
            }
        }
        return newDcoVal;
    }

    /**
     * Each element is prepared, built by initValue and, if it is a synced DCO, filled from the
     * element's JSON object before setValue. A failing element marks the field malformed, but
     * later elements are still read.
     */
    private void readFromListIntoInstance(IMetadataProvider dco, List value, Map<String, Object> root, FieldMetadata<IMetadataProvider> metadata)
            throws JsonDecodeException {
        for (Object item : value) {
            Object initValue = metadata.initValue(prepareValue(item, metadata.getFieldType()));
            if (initValue instanceof IMetadataProvider && metadata.isDcoSyncEnabled()) {
                readFromMetadataProviderIntoInstance((IMetadataProvider) initValue, root, item);
            }
            FieldMetadata.SetterResult result = metadata.setValue(dco, prepareValue(initValue, metadata.getFieldType()));
            if (FieldMetadata.SetterResult.FAILURE.equals(result)) {
                dco.markAsMalformed(metadata);
            }
        }
    }

    /**
     * Works like the list case, but each entry reaches setValue as a key/value pair with a
     * stringified key.
     */
    private void readFromMapIntoInstance(IMetadataProvider dco, Map value, Map<String, Object> root, FieldMetadata<IMetadataProvider> metadata)
            throws JsonDecodeException {
        Set<Map.Entry> entries = value.entrySet();
        for (Map.Entry entry : entries) {
            Object entryValue = entry.getValue();
            Object initValue = metadata.initValue(prepareValue(entryValue, metadata.getFieldType()));
            if (initValue instanceof IMetadataProvider && metadata.isDcoSyncEnabled()) {
                readFromMetadataProviderIntoInstance((IMetadataProvider) initValue, root, entryValue);
            }
            FieldMetadata.SetterResult result = metadata.setValue(dco,
                    new AbstractMap.SimpleEntry<>(TextUtils.stringify(entry.getKey()), prepareValue(initValue, metadata.getFieldType())));
            if (FieldMetadata.SetterResult.FAILURE.equals(result)) {
                dco.markAsMalformed(metadata);
            }
        }
    }

    /**
     * Reads with the original root so that nested targeted fields resolve from the top of the
     * document.
     */
    private void readFromMetadataProviderIntoInstance(IMetadataProvider dco, Map<String, Object> root, Object value)
            throws JsonDecodeException {
        Map<String, Object> mapValues = toTypedMap((Map) value);
        readMapIntoInstance(dco, mapValues, root);
    }

    public static Map<String, Object> toMap(IMetadataProvider dco) {
        Map<String, Object> map = new HashMap<>();
        new JsonSerializer().toMap(dco, map, map);
        return map;
    }

    /**
     * For each non-null field, a nested DCO is written into the map already stored under the field
     * name, or into a new one. The result goes under the field name or, when a target is set, to
     * that dotted path in root. Fields with serialization disabled or a null result are not
     * written.
     */
    private void toMap(IMetadataProvider dco, Map<String, Object> output, Map<String, Object> root) {
        Map<String, FieldMetadata<IMetadataProvider>> metadataMap = dco.getFieldMetadata();
        for (String field : metadataMap.keySet()) {
            FieldMetadata<IMetadataProvider> fieldMetadata = metadataMap.get(field);
            Object value = fieldMetadata.getValue(dco);
            if (value == null) {
                continue;
            }
            String inflateTarget = fieldMetadata.getSerializationTarget();

            // toTypedMap returns the stored map itself when its keys are strings, so a nested DCO
            // writes straight into that entry.
            Map<String, Object> obj = output.get(field) instanceof Map ? toTypedMap((Map) output.get(field)) : new HashMap<String, Object>();
            Serializable serializable = toSerializable(value, obj, root);
            // A non-empty obj, filled by a nested DCO or already present under this name, replaces
            // the converted value.
            if (!obj.isEmpty()) {
                serializable.object = obj;
            }

            if (fieldMetadata.isSerializationEnabled() && serializable.object != null) {
                if (TextUtils.isEmpty(inflateTarget)) {
                    // A map result is deep-merged into an existing entry so that keys written
                    // earlier, for example through another field's target, are kept.
                    if (output.get(field) != null && serializable.object instanceof Map) {
                        mergeObject(output, field, toTypedMap((Map) serializable.object));
                    } else {
                        output.put(field, serializable.object);
                    }
                } else {
                    // Intermediate maps are created along the path, and a non-map value at a
                    // segment is replaced by a new map. Target "x.y" puts the value at
                    // root["x"]["y"].
                    String[] groups = inflateTarget.split("\\.");
                    Map map = root;
                    for (int i = 0; i < groups.length; i++) {
                        if (i == groups.length - 1) {
                            map.put(groups[i], serializable.object);
                            continue;
                        }
                        Object child = map.get(groups[i]);
                        if (child instanceof Map) {
                            child = toTypedMap((Map<String, Object>) child);
                        } else {
                            child = new HashMap<String, Object>();
                        }
                        map.put(groups[i], child);
                        map = (Map<String, Object>) child;
                    }
                }
            }
        }
    }

    /**
     * Merges into current[field], which must already be a map. Current {"a": {"b": 1}} and new
     * {"a": {"c": 2}} give {"a": {"b": 1, "c": 2}}. Keys absent from current, and non-map new
     * values, are put directly.
     */
    private void mergeObject(Map<String, Object> current, String field, Map<String, Object> newObject) {
        Map<String, Object> currentObject = (Map<String, Object>) current.get(field);
        for (String key : newObject.keySet()) {
            Object currentChild = currentObject.get(key);
            Object newChild = newObject.get(key);
            if (currentChild == null || !(newChild instanceof Map)) {
                currentObject.put(key, newChild);
                continue;
            }
            mergeObject(currentObject, key, toTypedMap((Map) newChild));
        }
    }

    /**
     * Applies the value processor first. Enumerables become their string, maps and lists are
     * converted recursively and other non-null values are kept. A DCO is written into parent and
     * yields a null object.
     */
    private Serializable toSerializable(Object value, Map<String, Object> parent, Map<String, Object> root) {
        Serializable result = new Serializable();
        Object o = value;
        if (mValueProcessor != null) {
            o = mValueProcessor.apply(value);
        }
        if (o instanceof AbstractEnumerable) {
            result.object = o.toString();
        } else if (o instanceof IMetadataProvider) {
            toMap((IMetadataProvider) o, parent, root);
            result.object = null;
        } else if (o instanceof Map) {
            result.object = toSerializableMap((Map<String, Object>) o, root);

        } else if (o instanceof List) {
            result.object = toSerializableList((List<Object>) o, root);
        } else if (o != null) {
            result.object = o;
        }
        return result;
    }

    /**
     * Each element gets its own scratch map, and a DCO element contributes that map if it is
     * non-empty. Empty elements are dropped, so [null, "", "a"] becomes ["a"]. An empty result
     * returns null, which keeps the field out of the output.
     */
    private List<Object> toSerializableList(List<Object> list, Map<String, Object> root) {
        List<Object> result = new ArrayList<>();
        for (Object value : list) {
            Map<String, Object> child = new HashMap<>();
            Object o = toSerializable(value, child, root).object;
            if (!child.isEmpty()) {
                result.add(child);
            } else if (!ObjectUtils.isEmpty(o)) {
                result.add(o);
            }
        }
        return result.isEmpty() ? null : result;
    }

    /**
     * Follows the list rules, with keys stringified; an empty result returns null.
     */
    private Map<String, Object> toSerializableMap(Map<String, Object> map, Map<String, Object> root) {
        Map<String, Object> result = new HashMap<>();
        for (Object key : map.keySet()) {
            Map<String, Object> child = new HashMap<>();
            Object o = toSerializable(map.get(key), child, root).object;
            if (!child.isEmpty()) {
                result.put(TextUtils.stringify(key), child);
            } else if (!ObjectUtils.isEmpty(o)) {
                result.put(TextUtils.stringify(key), o);
            }
        }
        return result.isEmpty() ? null : result;
    }

    /**
     * A null object means nothing is written for the field.
     */
    private static class Serializable {
        private Object object;
    }
}
