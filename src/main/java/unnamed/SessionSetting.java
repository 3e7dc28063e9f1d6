package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A setting that the app hands on to its sessions. */
public abstract class SessionSetting {
    public SessionSetting(DefaultConstructorMarker marker) {
    }
}
