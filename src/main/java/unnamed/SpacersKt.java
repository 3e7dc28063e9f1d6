/*
 * Two spacers that render a blank space, one weighted within a scope and one of fixed size. Each
 * is wrapped in a restart group that can skip when its single argument is unchanged.
 */
package unnamed;

public abstract class SpacersKt {
    public static final void WeightedSpacer(WeightScope scope, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-1142141308);
        int changed;
        // Mask 14 covers the argument's slot. When the caller left that slot empty, the composer
        // is asked, adding 4 if the value changed or 2 if not.
        if ((changedFlags & 14) == 0) {
            int flag;
            if (((ComposerImpl) restarted).changed(scope)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changed = changedFlags | flag;
        } else {
            changed = changedFlags;
        }
        ComposerImpl skipping;
        // Skips only when (changed & 11) == 2 while the composer is skipping. Example: flags 0
        // with an unchanged scope give 2, which skips; a changed scope gives 4, and 4 & 11 is 0,
        // so it renders.
        if ((changed & 11) == 2 && (skipping = (ComposerImpl) restarted).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            BlankSpace.render(WeightScope.weightedDefault(scope, ModifierRoot.EMPTY, 1.0F, false, 2, null), restarted, 0);
        }
        ScopeUpdate restartScope;
        if ((restartScope = ((ComposerImpl) restarted).endRestartGroup()) != null) {
            // The restarter captures the scope and the caller's original changedFlags, not the
            // computed ones.
            restartScope.block = new IconRestarter(scope, changedFlags);
        }
    }

    public static final void Spacer(float size, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(971384052);
        int changed;
        if ((changedFlags & 14) == 0) {
            int flag;
            if (((ComposerImpl) restarted).changed(size)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changed = changedFlags | flag;
        } else {
            changed = changedFlags;
        }
        ComposerImpl skipping;
        if ((changed & 11) == 2 && (skipping = (ComposerImpl) restarted).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // Same check-and-skip pattern as above, keyed on size, rendering a blank space of that
            // fixed size.
            BlankSpace.render(SizeModifiers.sized(ModifierRoot.EMPTY, size), restarted, 0);
        }
        ScopeUpdate restartScope;
        if ((restartScope = ((ComposerImpl) restarted).endRestartGroup()) != null) {
            restartScope.block = new SpacerRestarter(size, changedFlags);
        }
    }
}
