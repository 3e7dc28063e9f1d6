/*
 * Composable lambda that draws one clickable text. Its modifier is made clickable with the
 * captured click action and padded by 8, and the text uses the title typography recolored with the
 * captured color and given EMPHASIS weight.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class TextLambda extends Lambda implements Function2 {
    public final String $text;
    public final ClickAction $onLinkClick;
    public final ColorSpec $color;
    public final int $$dirty;

    public TextLambda(String linkText, ClickAction onLinkClick, ColorSpec linkColor, int dirtyBits) {
        super(2);
        this.$text = linkText;
        this.$onLinkClick = onLinkClick;
        this.$color = linkColor;
        this.$$dirty = dirtyBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // In Java, & binds before ^, so this tests (p2 & 11) == 2: p2 = 2 skips when the composer
        // is skipping, while p2 = 3 has bit 0 set and always renders.
        if ((((Number) p2).intValue() & 11 ^ 2) == 0 && (composerImpl = (ComposerImpl) composer).skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String text = this.$text;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ClickAction style = this.$onLinkClick;
            Modifier modifier = Insets.padding(ClickModifiers.clickable(modifierCompanion, NoInspectorInfo.INSTANCE, new ClickConfig(false, false, style, true, null)), 8);
            CompositionKey local = LocalTypography.current;
            TextStyle title = ((TextStyles) ((ComposerImpl) composer).consume(local)).title;
            TextWeight weight = TextWeights.EMPHASIS;
            // $$dirty & 14 forwards the outer function's slot 0 as the change state of the text
            // argument.
            TextRenderer.text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyle.copy(title, this.$color.color, weight, null, null, 262110), composer, this.$$dirty & 14, 0, 32764);
        }
        return Unit.INSTANCE;
    }
}
