/*
 * Compose content lambda that applies the current typography's body text style around a nested
 * composable built from the captured state, content and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class ComposableContent extends Lambda implements Function2 {
    public final ContentState state;

    public final Function3 content;
    public final int flags;

    public ComposableContent(final ContentState state, final Function3 content, final int flags) {
        super(2);
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // Skips the group when the changed mask masked by 0xB equals 0x2 and the composer is
        // skipping; a mask of 0x2 skips, while 0x3 or 0xA runs the body.
        if ((((Number) o2).intValue() & 0xB) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The typography is taken from the composer's current value for LocalTypography.
            final CompositionKey compositionKey = LocalTypography.current;
            TextStyleProvider.provide(((TextStyles) (((ComposerImpl) composer).consume(compositionKey))).bodyText,
                    ComposableLambdaFactory.create(composer, -630330208, new ContentBody(this.state, this.content, this.flags)), composer, 48);
        }
        return Unit.INSTANCE;
    }

}
