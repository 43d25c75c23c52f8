/*
 * Validates list-valued fields after the shared argument and base checks. A List is checked
 * against the optional MIN_LENGTH and MAX_LENGTH bounds, then stripped of nulls, and each
 * remaining element is validated. Any other non-null value fails with FORMAT, and a null argument
 * adds no failure here.
 */
package com.solvolia.nudetect.internal.validator.validators.containers;

import com.solvolia.nudetect.internal.IMetadataProvider;
import com.solvolia.nudetect.internal.validator.ValidationResult;
import com.solvolia.nudetect.internal.validator.Validator;
import com.solvolia.nudetect.internal.validator.library.FieldMetadata;
import com.solvolia.nudetect.internal.validator.library.Math;
import com.solvolia.nudetect.internal.validator.library.Property;

import java.util.List;
import java.util.Map;

public class ArrayValidator extends AbstractBaseContainerValidator {
    
    public ArrayValidator(String fieldName, FieldMetadata<IMetadataProvider> metadata, Validator dispatcher) {
        super(fieldName, metadata, dispatcher, true);
    }
    
    
    @Override
    public ValidationResult validate(Map<Property, Object> arguments, String fieldName, Object argument) {
        ValidationResult result = new ValidationResult();
        
        result.failIf(validateArguments(fieldName, arguments));
        result.failIf(super.validate(arguments, fieldName, argument));
        
        if (argument instanceof List) {
            List<?> list = (List<?>) argument;

            // The bounds apply to the size before nulls are removed, so [a, null] counts as 2 and
            // fails a MAX_LENGTH of 1. An absent bound is null and never fails.
            result.failIf(Math.validateGreaterThanEqualOrNull(fieldName, list.size(), arguments.get(Property.MIN_LENGTH), Property.MIN_LENGTH), arguments);
            result.failIf(Math.validateLessThanEqualOrNull(fieldName, list.size(), arguments.get(Property.MAX_LENGTH), Property.MAX_LENGTH), arguments);
            
            // Drop null elements before validating each element
            while (list.remove(null));
            for (Object obj : list) {
                result.failIf(super.validateElement(obj));
            }
        }
        else if (argument != null) {
            result.fail(fieldName, Property.FORMAT); 
        }
        
        return result;
    }


    /**
     * These are the properties this validator declares as allowed; validate reads MIN_LENGTH and
     * MAX_LENGTH.
     */
    @Override
    protected Property[] getAllowedProperties() {
        return new Property[] { Property.ALLOW_EMPTY, Property.MIN_LENGTH, Property.MAX_LENGTH };
    }
}
