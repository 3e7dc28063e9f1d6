/*
 * Wraps one mutable HashMap with raw key and value types, created empty per instance.
 */
package unnamed;

import java.util.HashMap;

public final class TypeRegistry {
    public final HashMap map = new HashMap<>();
}
