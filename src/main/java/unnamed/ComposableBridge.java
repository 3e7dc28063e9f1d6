package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a real composable lambda: runs the composables' block on the wrapped composer.
 * Compose checks the arity of the body, so a body has the arity of its block.
 */
final class ComposableBridge {
    private ComposableBridge() {}

    static Object of(Object block) {
        return block instanceof Function2 ? new Content((Function2) block) : new ScopedContent((Function3) block);
    }

    static final class Content implements Function2 {
        private final Function2 block;

        Content(Function2 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return block.invoke(ComposerImpl.of((androidx.compose.runtime.Composer) composer), changed);
        }
    }

    static final class ScopedContent implements Function3 {
        private final Function3 block;

        ScopedContent(Function3 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return block.invoke(scope, ComposerImpl.of((androidx.compose.runtime.Composer) composer), changed);
        }
    }
}
