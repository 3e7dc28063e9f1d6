/*
 * Value object for one pointer input event: the pointer changes, pressed buttons, keyboard
 * modifiers, event type, the platform's native event and the button involved. buttons,
 * keyboardModifiers and type are packed ints that toString, hashCode and equals decode through
 * their helper classes. lastType starts out equal to type and is the one mutable field. It takes
 * no part in equality, hashing or the string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PointerEvent
{
    public final List changes;
    public final int buttons;
    public final int keyboardModifiers;
    public final int type;

    public final Object nativeEvent;
    /**
     * May be null; hashCode and equals both handle a missing button.
     */
    public final PointerButton button;
    public int lastType;

    public PointerEvent(List changes, int buttons, int keyboardModifiers, int type, Object nativeEvent, PointerButton button)
    {
        this.changes = changes;
        this.buttons = buttons;
        this.keyboardModifiers = keyboardModifiers;
        this.type = type;
        this.nativeEvent = nativeEvent;
        this.button = button;
        this.lastType = type;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = StringBuilderUtil.append("PointerEvent(changes=");
        builder.append(this.changes);
        builder.append(", buttons=");
        builder.append(PointerButtons.describe(this.buttons));
        builder.append(", keyboardModifiers=");
        builder.append(PointerKeyboardModifiers.describe(this.keyboardModifiers));
        builder.append(", _type=");
        builder.append(PointerEventType.describe(this.type));
        builder.append(", nativeEvent=");
        builder.append(this.nativeEvent);
        builder.append(", _button=");
        builder.append(this.button);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode()
    {
        int result = this.changes.hashCode();
        // A 31-multiplier chain over the six compared fields in declaration order, where a null
        // nativeEvent or button contributes 0, so equal events hash alike.
        result = (((((result * 31 + PointerButtons.hash(this.buttons)) * 31 + PointerKeyboardModifiers.hash(this.keyboardModifiers)) * 31 + PointerEventType.hash(this.type)) * 31 + ((this.nativeEvent == null) ? 0 : this.nativeEvent.hashCode())) * 31);
        return result + ((this.button == null) ? 0 : PointerButton.hash(this.button.value));
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof PointerEvent)) return false;
        PointerEvent other2 = (PointerEvent) other;
        if (!Intrinsics.areEqual(this.changes, other2.changes)) return false;
        // buttons and modifiers are compared as raw ints, while type goes through
        // PointerEventType.equal.
        if (!(this.buttons == other2.buttons)) return false;
        if (!(this.keyboardModifiers == other2.keyboardModifiers)) return false;
        if (!PointerEventType.equal(this.type, other2.type)) return false;
        if (!Intrinsics.areEqual(this.nativeEvent, other2.nativeEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.button, other2.button);
    }
}
