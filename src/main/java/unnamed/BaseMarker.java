/*
 * Abstract base; the marker-taking constructor just delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseMarker {
    public BaseMarker() {
    }

    public BaseMarker(DefaultConstructorMarker marker) {
        this();
    }
}
