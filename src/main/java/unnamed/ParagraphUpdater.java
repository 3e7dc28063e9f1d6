/*
 * Style transform that copies the incoming StyleSpec with the target's primary and secondary
 * values, the default style and the target's current value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
public final class ParagraphUpdater extends Lambda implements Modifier2 {
    public final ParagraphSource target;

    public ParagraphUpdater(ParagraphSource target) {
        super(1);
        this.target = target;
    }

    @Override // unnamed.Modifier2
    public final Object invoke(Object input) {
        StyleSpec style = (StyleSpec) input;
        ParagraphSource target = this.target;
        // The target must be a ParagraphSourceImpl, or this cast throws.
        ParagraphSourceImpl impl = (ParagraphSourceImpl) target;
        return StyleSpec.copyWith(style, impl.primary, impl.secondary, DefaultStyles.DEFAULT, target.currentValue(), null, 271);
    }
}
