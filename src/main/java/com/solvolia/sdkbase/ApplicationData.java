package com.solvolia.sdkbase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The NUDetect SDKBase class represents DCO object
 */
public abstract class ApplicationData {
    public enum Component {
        NuDetect,
        ThreeDS
    }

    /**
     * Returns the values of the DCO object as a map.
     * @return map of the values, or null
     */
    public abstract Map<String, Object> viewArray();

    /**
     * Returns the name of the DCO object
     *
     * @return String name of the object
     */
    public String getName() {
        // An anonymous subclass returns an empty name.
        return this.getClass().getSimpleName();
    }

    /**
     * Returns boolean value that indicated whether the DCO object is empty
     *
     * @return boolean True if empty
     */
    public boolean isEmpty() {
        return isEmptyDCO(this);
    }

    /**
     * Get list of the DCO components on which this object should be validated
     * @return List of the DCO components
     */
    public List<Component> getComponents() {
        // The default is NuDetect only, and the returned list cannot be modified. Subclasses may
        // override this to list other components.
        return Collections.unmodifiableList(Collections.singletonList(Component.NuDetect));
    }

    /**
     * The object is empty when viewArray() is null, or when every value is null or an empty nested
     * ApplicationData. For example {a: null, b: child{c: null}} is empty, and any non-null leaf
     * makes it non-empty.
     */
    private boolean isEmptyDCO(ApplicationData dco) {

        Map<String, Object> values = dco.viewArray();
        if (values == null)
            return true;

        for (Object value : values.values()) {
            if (value instanceof ApplicationData &&  !isEmptyDCO((ApplicationData) value))
                return false;
            if (!(value instanceof ApplicationData) && value != null)
                return false;
        }
        return true;
    }
}
