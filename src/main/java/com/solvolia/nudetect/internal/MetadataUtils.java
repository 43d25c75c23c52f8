package com.solvolia.nudetect.internal;

import com.solvolia.nudetect.internal.validator.library.FieldMetadata;

/**
 * Utility class for {@link FieldMetadata} manipulations
 */

public class MetadataUtils {
    private MetadataUtils() {
    }

    /**
     * Calculates field's path, taking into account serTarget if specified
     *
     * @param fieldMetadata - field's metadata
     * @param parentPath    - a calculated path of the field's parent
     * @param fieldKey      - a key for the field in the corresponding metadata map
     * @return field's path
     */
    public static String getFieldPath(FieldMetadata<IMetadataProvider> fieldMetadata, String parentPath, String fieldKey) {
        // For example, parent "a" and key "b" give "a.b" when serialization is enabled. When it is
        // disabled, the result is "a", so the field adds no level. A null parent gives "b".
        String path = parentPath;
        if (fieldMetadata.isSerializationEnabled()) {
            path = TextUtils.concat(".", parentPath, fieldKey);
        }
        String serTarget = fieldMetadata.getSerializationTarget();
        // A non-empty target replaces the whole path, since targets are resolved from the root.
        return TextUtils.isEmpty(serTarget) ? path : serTarget;
    }
}
