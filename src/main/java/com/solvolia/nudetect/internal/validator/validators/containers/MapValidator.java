/*
 * Validates map-valued fields after the shared argument and base checks. Entries with null values
 * are removed from the map, and each remaining value is validated. Any other non-null value fails
 * with FORMAT under the parent-qualified field name, and a null argument adds no failure here.
 */
package com.solvolia.nudetect.internal.validator.validators.containers;

import com.solvolia.nudetect.internal.IMetadataProvider;
import com.solvolia.nudetect.internal.TextUtils;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.Validator;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.Map;

public class MapValidator extends AbstractBaseContainerValidator {
    
    public MapValidator(String fieldName, FieldMetadata<IMetadataProvider> metadata, Validator dispatcher) {
        super(fieldName, metadata, dispatcher, true);
    }

    @Override
    public ValidationResult validate(Map<Property, Object> arguments, String fieldName, Object argument) {
        ValidationResult result = new ValidationResult();
        
        result.failIf(validateArguments(fieldName, arguments));
        result.failIf(super.validate(arguments, fieldName, argument));
        
        if (argument instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) argument;
            
            boolean repeat;
            // Removing from a map while iterating its keySet would throw
            // ConcurrentModificationException, so each removal breaks out and restarts the scan.
            // The loop ends after a full pass finds no null value; for example, {a:null, b:1,
            // c:null} takes three passes.
            do {
                repeat = false;
                // Deal with the possibility of concurrent modification exception
                for(Object obj : map.keySet()) {
                    // Keys mapped to null are removed from the caller's own map, so the caller
                    // sees the change.
                    if (map.get(obj) == null) {
                        map.remove(obj);
                        repeat = true;
                        break;
                    }
                }
            }  while(repeat);            
            
            // Maps get no size checks, and only the values are validated, never the keys.
            for (Object obj : map.values()) {                              
                result.failIf(validateElement(obj));
            }
        }
        else if (argument != null) {
            // Unlike ArrayValidator, the FORMAT failure uses a name built by TextUtils.concat from
            // ".", the parent field name and fieldName, and also receives the arguments.
            result.fail(TextUtils.concat(".", getParentFieldName(), fieldName), arguments, Property.FORMAT);
        }
        
        return result;
    }
}
