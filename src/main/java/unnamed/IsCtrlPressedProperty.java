/*
 * Kotlin property reference for isCtrlPressed on KeyEvents: get casts its receiver to KeyEvent and
 * passes its nativeKeyEvent on.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsCtrlPressedProperty extends PropertyReference1Impl {

    public static final IsCtrlPressedProperty INSTANCE = new IsCtrlPressedProperty();

    public IsCtrlPressedProperty() {
        // The arguments are the owner class, the property name, its JVM signature and the flags
        // value 1.
        super(KeyEvents.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Ljava/lang/Object;)Z", 1);
    }

    @Override // unnamed.PropertyReference1
    public final Object get(Object $this$get) {
        return KeyEvents.isCtrlPressed(((KeyEvent) $this$get).nativeKeyEvent);
    }
}
