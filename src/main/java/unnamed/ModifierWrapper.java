package unnamed;

public abstract class ModifierWrapper {
    public static final Modifier withCallback(Modifier modifier, ComposableContent2 callback) {
        return modifier.then(new CallbackModifierElement(callback));
    }
}
