/*
 * Checks whether a key use and a set of key operations agree, using a fixed table from each use to
 * the operations it permits.
 */
package com.nimbusds.jose.jwk;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class Attribute$Value {

    static boolean areConsistent(final KeyUse use, final Set<KeyOperation> ops) {

        // If either value is null the pair counts as consistent, and an empty ops set also passes,
        // since containsAll of nothing is true.
        if (use != null && ops != null) {

            return Attribute$Value.MAP.get(use).containsAll(ops);

        } else {
            return true;
        }
    }

    /**
     * The mapping of use to key operation values.
     */
    static Map<KeyUse,Set<KeyOperation>> MAP;
    static {
        Map<KeyUse,Set<KeyOperation>> map = new HashMap<>();

        map.put(KeyUse.SIGNATURE,
                new HashSet<>(Arrays.asList(KeyOperation.SIGN, KeyOperation.VERIFY))
        );

        map.put(KeyUse.ENCRYPTION,
                new HashSet<>(Arrays.asList(KeyOperation.ENCRYPT,KeyOperation.DECRYPT,KeyOperation.WRAP_KEY,KeyOperation.UNWRAP_KEY))
        );

        // The map is wrapped read-only, so the permitted operations cannot be changed through MAP.
        MAP = Collections.unmodifiableMap(map);
    }
}
