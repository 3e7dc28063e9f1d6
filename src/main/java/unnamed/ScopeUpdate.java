package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope of a composable. The composable stores the block that composes it again;
 * the composer reads it only when Compose recomposes the scope.
 */
public class ScopeUpdate {
    public Function2 update;
    public Function2 block;
}
