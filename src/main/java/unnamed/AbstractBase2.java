/*
 * Abstract base whose marker-taking constructor just delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase2 {
    public AbstractBase2() {
    }

    public AbstractBase2(DefaultConstructorMarker marker) {
        this();
    }
}
