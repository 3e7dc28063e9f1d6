/*
 * Renders a list row for a switch. It computes per-argument change bits and skips when all five
 * arguments are unchanged and the composer is skipping. Otherwise it remembers a click handler for
 * the checked value and passes the title, style, padding and a switch content block to ListRow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SwitchItemKt {
    public static final void SwitchItem(TitleText title, boolean checked, Function0 onCheckedChange, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-288631103);
        int changed;
        // Each argument owns a three-bit slot (masks 14, 112, 896, 7168, 57344). An empty slot is
        // filled by asking the composer, with the higher value (4, 32, 256, 2048, 16384) meaning
        // changed and the lower one meaning unchanged.
        if ((changedFlags & 14) == 0) {
            int flag;
            if (((ComposerImpl) restarted).changed(title)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changed = changedFlags | flag;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            int flag;
            if (((ComposerImpl) restarted).changed(checked)) {
                flag = 32;
            } else {
                flag = 16;
            }
            changed |= flag;
        }
        if ((changedFlags & 896) == 0) {
            int flag;
            if (((ComposerImpl) restarted).changed(onCheckedChange)) {
                flag = 256;
            } else {
                flag = 128;
            }
            changed |= flag;
        }
        if ((changedFlags & 7168) == 0) {
            int flag;
            if (((ComposerImpl) restarted).changed(onPrimaryClick)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            changed |= flag;
        }
        if ((changedFlags & 57344) == 0) {
            int flag;
            if (((ComposerImpl) restarted).changed(onSecondaryClick)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            changed |= flag;
        }
        ComposerImpl skipping;
        // 46811 keeps bit 0 plus the lowest and highest bit of each slot. 9362 is
        // 2+16+128+1024+8192, the unchanged value of every slot, so any argument reported changed
        // stops the skip.
        if ((changed & 46811) == 9362 && (skipping = (ComposerImpl) restarted).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            RowStyle style = ListRowKt.rememberRowStyle(restarted);
            RowPadding padding = PaddingDefaults.current(restarted);
            String str = null;
            Boolean checkedKey = checked;
            ComposerImpl group = (ComposerImpl) restarted;
            group.startReplaceableGroup(511388516);
            boolean invalid = group.changed(checkedKey) | group.changed(onCheckedChange);
            Object onClick = group.rememberedValue();
            // The handler is rebuilt when checked or onCheckedChange changed, or when nothing was
            // remembered yet, so it follows the current checked value.
            if (invalid || onClick == EmptyMarker.EMPTY) {
                onClick = new CheckedClickHandler(checked, onCheckedChange);
                group.updateRememberedValue(onClick);
            }
            group.endGroup(false);
            // The flags passed on keep only the title's slot (changed & 0xe) and add fixed bits.
            ListRowKt.ListRow(title, padding, style, str, (Function0) onClick,
                    ComposableLambdas.of(restarted, 1276568403,
                            new SwitchItemContent(checked, onCheckedChange, changed, onPrimaryClick, onSecondaryClick)),
                    restarted, changed & 0xe | 0x30040 | 0x200, 4);
        }
        ScopeUpdate scope;
        if ((scope = ((ComposerImpl) restarted).endRestartGroup()) != null) {
            // The restarter captures all five arguments and the caller's original changedFlags.
            scope.block = new SwitchItemRestarter(title, checked, onCheckedChange, onPrimaryClick, onSecondaryClick, changedFlags);
        }
    }
}
