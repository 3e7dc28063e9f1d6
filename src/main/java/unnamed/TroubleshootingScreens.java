/*
 * Composable functions that lay out a troubleshooting screen. TroubleshootingScreen turns two
 * string lists into a body lambda for ScreenScaffold, which stacks an accent bar over a full-width
 * surface. ListSections and BulletedList render those lists, and TitleText and SupportLinks supply
 * fixed header text. ErrorContent takes similar state but wraps its body in ContentSlot's padded
 * panel instead. Every function opens a restart group on the passed composer, folds its parameters
 * into a bit-packed flags word, then either skips or emits nodes. It then closes the group and
 * stores a recompose block holding its original arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class TroubleshootingScreens {
    /**
     * i carries the caller's per-parameter flags, three bits per parameter starting at bit 1: mask
     * 14 for modifier, 112 for codeState, and so on up to 3670016 for str4. i2 has one bit per
     * parameter that the caller left defaulted.
     */
    public static final void ErrorContent(Modifier modifier, ErrorCodeState codeState, String str, String str2, Function0 function0, String str3, String str4, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-997828673);
        // Each parameter gets a "changed" bit group unless it is defaulted (i2) or already known (i).
        int i4 = i2 & 1;
        if (i4 != 0) {
            // A defaulted modifier gets slot value 6 without asking the composer; every other
            // defaulted branch sets the same 6, shifted into its slot (for example 48 = 6 << 3 for
            // codeState).
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            // The composer is consulted only when the caller left the slot empty: 4 marks the
            // modifier as changed since the last composition, 2 as unchanged.
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Each later slot repeats the same rule with its values shifted left by another 3 bits, so
        // codeState uses 16 and 32 where modifier used 2 and 4.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(codeState) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed(str) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= startRestartGroup.changed(str2) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 57344) == 0) {
            i3 |= startRestartGroup.changed(function0) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((458752 & i) == 0) {
            i3 |= startRestartGroup.changed(str3) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 3670016) == 0) {
            i3 |= startRestartGroup.changed(str4) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 plus each slot's 2-valued and 8-valued bits, and 599186 is
        // 2+16+128+1024+8192+65536+524288. So a slot holding 2 (unchanged) or 6 (defaulted)
        // passes, while 4 (changed) fails, and bit 0 must be clear.
        if ((i3 & 2995931) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Only modifier and str4 are given default values here; the other defaulted parameters
            // keep whatever the caller passed in.
            if (i4 != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if ((i2 & 64) != 0) {
                str4 = null;
            }
            // ContentSlot keeps the modifier slot folded here and marks its lambda slot with 48,
            // the value 6 in slot 1. The body lambda captures i3 so it can forward the folded
            // flags.
            ContentSlot(modifier, ComposableLambdas.composableLambda(startRestartGroup, 864292130, new ErrorContentBody(codeState, str, str4, function0, str3, i3, str2)), startRestartGroup, (i3 & 14) | 48, 0);
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        // The block stores every argument plus the caller's original i and i2, so a re-run repeats
        // the same defaulting and flag folding instead of reusing the reassigned modifier.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorContentRecompose(modifier, codeState, str, str2, function0, str3, str4, i, i2);
        }
    }

    /**
     * Wraps function2 in a panel whose modifier adds horizontal padding of Dimens.Padding. It uses
     * the same flag layout as ErrorContent but with two slots, modifier under mask 14 and
     * function2 under mask 112.
     */
    public static final void ContentSlot(Modifier modifier, Function2 function2, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-1813034569);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(function2) ? 32 : 16;
        }
        // 91 is 64+16+8+2+1 and 18 is 16+2, so the call skips only when both slots hold 2 or 6,
        // bit 0 is clear and the composer is skipping.
        if ((i3 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The panel body lambda captures i3, so function2 can be invoked with its own folded
            // flag slot.
            LayoutRenderers.renderPanel(PaddingModifiers.padHorizontalOrUnset(modifier, 0.0F, Dimens.Padding, 1), 0L, 0, null, 0.0F, ComposableLambdas.composableLambda(startRestartGroup, 1030481766, new ContentSlotBody(function2, i3)), startRestartGroup, 196992, 26);
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentSlotRecompose(modifier, function2, i, i2);
        }
    }

    /**
     * Delegates to ScreenScaffold with list and list2 packed into a body lambda. It has no
     * getSkipping check, so each call reaches ScreenScaffold, which makes its own skip decision.
     */
    public static final void TroubleshootingScreen(ErrorCodeState codeState, String str, List list, List list2, String str2, Function0 function0, String str3, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(1597033638);
        // Remaps flags: codeState (14) and str (112) keep their slots, and the lambda slot gets
        // 384 = 6 << 6. Shifting right by 3 moves str2, function0 and str3 from slots 4-6 here
        // into slots 3-5 there, dropping the list slots. For example, str2 marked changed here is
        // 4 << 12 = 16384, which becomes 2048, ScreenScaffold's changed value for str2.
        ScreenScaffold(codeState, str, ComposableLambdas.composableLambda(startRestartGroup, 1660684439, new TroubleshootingScreenBody(list, list2)), str2, function0, str3, startRestartGroup, (i & 14) | 384 | (i & 112) | ((i >> 3) & 7168) | ((i >> 3) & 57344) | ((i >> 3) & 458752));
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TroubleshootingScreenRecompose(codeState, str, list, list2, str2, function0, str3, i);
        }
    }

    /**
     * Lays out a column with AccentBar above a full-width Surface that shows a hand cursor. The
     * surface's body lambda receives str, i2, function2, str2, function0, codeState and str3.
     * There is no defaults mask, so each of the six slots comes from the caller's flags or from
     * the composer.
     */
    public static final void ScreenScaffold(ErrorCodeState codeState, String str, Function2 function2, String str2, Function0 function0, String str3, Composer composer, int i) {
        int i2;
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(1343404010);
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(codeState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(str) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changed(function2) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= startRestartGroup.changed(str2) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            i2 |= startRestartGroup.changed(function0) ? 16384 : 8192;
        }
        if ((i & 458752) == 0) {
            i2 |= startRestartGroup.changed(str3) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 and the 2- and 8-valued bits of all six slots, and 74898 =
        // 2+16+128+1024+8192+65536. So skipping needs every slot at 2 or 6 plus a skipping
        // composer.
        if ((374491 & i2) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Opens the first of five nested groups: two replaceable groups, the layout node, then
            // two more replaceable groups. The five endGroup calls at the end of this branch close
            // them in reverse order.
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measure = ListMeasurePolicy.columnPolicy(Arrangement.top, Alignment.start, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // the node is set up with the ambient values.
            ScreenDensity density = (ScreenDensity) startRestartGroup.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) startRestartGroup.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration = (ViewConfig) startRestartGroup.consume(CompositionLocals.viewConfiguration);
            ComposeKeys.Node.getClass();
            Function0 modifier = UiNodeSetters.factory;
            Function3 materializer = LayoutMaterializer.materializerOf(ModifierCompanion.INSTANCE);
            // If invalidApplier returns normally, throw null raises a NullPointerException, so a
            // node is never started under another applier type.
            if (!(startRestartGroup.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            // A node is created only while inserting; on later passes the existing node is reused,
            // and the setters below update its properties.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(modifier);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            // Each Updater.set pushes one value into the node. setAndUpdate sets the view
            // configuration and returns the updater handed to the materializer.
            Updater.set(startRestartGroup, measure, UiNodeSetters.setMeasurePolicy);
            Updater.set(startRestartGroup, density, UiNodeSetters.setDensity);
            Updater.set(startRestartGroup, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, viewConfiguration, UiNodeSetters.setViewConfiguration, startRestartGroup, startRestartGroup);
            ((Function3) materializer).invoke(updater, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            // AccentBar is emitted first, so the column places it above the surface.
            AccentBar(startRestartGroup, 0);
            Surface.surface(PointerHover.handCursor(ModifierCompanion.INSTANCE.then(PaddingModifiers.FILL_WIDTH), startRestartGroup), ComposableLambdas.composableLambda(startRestartGroup, 461885571, new ScreenScaffoldBody(str, i2, function2, str2, function0, codeState, str3)), startRestartGroup, 48, 0);
            startRestartGroup.endGroup(false);
            startRestartGroup.endGroup(false);
            // The only close that passes true ends the layout node started above; the other four
            // end replaceable groups.
            startRestartGroup.endGroup(true);
            startRestartGroup.endGroup(false);
            startRestartGroup.endGroup(false);
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenScaffoldRecompose(codeState, str, function2, str2, function0, str3, i);
        }
    }

    /**
     * Draws a 4-high, full-width rectangle filled with the color scheme's divider color. Having no
     * parameters, i holds only bit 0, so the body is skipped whenever i is 0 and the composer is
     * skipping.
     */
    public static final void AccentBar(Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(2131908221);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            Modifier modifier = PaddingModifiers.height(ModifierCompanion.INSTANCE, 4).then(PaddingModifiers.FILL_WIDTH);
            LayoutPolicyFactory.layout(BackgroundModifiers.background(modifier, ((ColorScheme) startRestartGroup.consume(ColorLocals.COLORS)).dividerColor(), Shapes.Rectangle), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AccentBarRecompose(i);
        }
    }

    /**
     * Shows the resolved AppName string in the title style, then an 8-high spacer, then str in the
     * body style.
     */
    public static final void TitleText(String str, Composer composer, int i) {
        int i2;
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-1391033076);
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 11 = 8+2+1, so the call skips when str's slot is 2 or 6 and bits 0 and 8 are clear; a
        // changed value of 4 fails the test.
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            TextRenderer.text(ResourceLookup.lookup(ResourceKeys.AppName).resolve(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) startRestartGroup.consume(LocalTypography.current)).title, startRestartGroup, 0, 0, 32766);
            Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 8), startRestartGroup, 6);
            // i2 & 14 forwards str's own flag slot, because str is also the first parameter of the
            // text call.
            TextRenderer.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) startRestartGroup.consume(LocalTypography.current)).body, startRestartGroup, i2 & 14, 0, 32766);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleTextRecompose(str, i);
        }
    }

    /**
     * Builds a column with a header made from str, a 16-high spacer and one row per list entry.
     * There is no getSkipping check, so every call re-emits the column. Entries are iterated as
     * String, so a non-string element throws ClassCastException when it is reached.
     */
    public static final void BulletedList(String str, List list, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-990808529);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measure = ListMeasurePolicy.columnPolicy(Arrangement.top, Alignment.start, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) startRestartGroup.consume(CompositionLocals.density);
        LocalLayoutDirection layoutDirection = (LocalLayoutDirection) startRestartGroup.consume(CompositionLocals.layoutDirection);
        ViewConfig viewConfiguration = (ViewConfig) startRestartGroup.consume(CompositionLocals.viewConfiguration);
        ComposeKeys.Node.getClass();
        Function0 modifier = UiNodeSetters.factory;
        Function3 materializer = LayoutMaterializer.materializerOf(ModifierCompanion.INSTANCE);
        if (!(startRestartGroup.applier instanceof NodeApplier)) {
            ComposerErrors.invalidApplier();
            throw null;
        }
        startRestartGroup.startNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(modifier);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        Updater.set(startRestartGroup, measure, UiNodeSetters.setMeasurePolicy);
        Updater.set(startRestartGroup, density, UiNodeSetters.setDensity);
        Updater.set(startRestartGroup, layoutDirection, UiNodeSetters.setLayoutDirection);
        NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, viewConfiguration, UiNodeSetters.setViewConfiguration, startRestartGroup, startRestartGroup);
        ((Function3) materializer).invoke(updater, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-1163856341);
        // The header lambda captures i along with str; this and the recompose block are the only
        // places i is used.
        HeaderSlot.render(ComposableLambdas.composableLambda(startRestartGroup, -802602310, new BulletHeaderBody(str, i)), startRestartGroup, 6);
        Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 16), startRestartGroup, 6);
        int index = 0;
        // Each entry becomes its own row with a centered row policy: a dash, a 4-wide spacer, then
        // the entry in the body style.
        for (String str2 : (List<String>) list) {
            // Each row repeats the column's group-and-node sequence, and the endGroups call plus
            // endGroup below close its five groups before the next entry starts.
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = ListMeasurePolicy.rowPolicy(Arrangement.center, Alignment.centerVertically, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ScreenDensity density2 = (ScreenDensity) startRestartGroup.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection2 = (LocalLayoutDirection) startRestartGroup.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration2 = (ViewConfig) startRestartGroup.consume(CompositionLocals.viewConfiguration);
            ComposeKeys.Node.getClass();
            Function0 modifier2 = UiNodeSetters.factory;
            Function3 materializer2 = LayoutMaterializer.materializerOf(ModifierCompanion.INSTANCE);
            if (!(startRestartGroup.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(modifier2);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            Updater.set(startRestartGroup, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(startRestartGroup, density2, UiNodeSetters.setDensity);
            Updater.set(startRestartGroup, layoutDirection2, UiNodeSetters.setLayoutDirection);
            NodeUpdater updater2 = NodeUpdates.setAndUpdate(startRestartGroup, viewConfiguration2, UiNodeSetters.setViewConfiguration, startRestartGroup, startRestartGroup);
            ((Function3) materializer2).invoke(updater2, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            TextRenderer.text("-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) startRestartGroup.consume(LocalTypography.current)).body, startRestartGroup, 6, 0, 32766);
            Spacer.place(PaddingModifiers.width(ModifierCompanion.INSTANCE, 4), startRestartGroup, 6);
            TextRenderer.text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) startRestartGroup.consume(LocalTypography.current)).body, startRestartGroup, 0, 0, 32766);
            GroupEnds.endGroups(startRestartGroup, false, false, true, false);
            startRestartGroup.endGroup(false);
            // No spacing after the last bullet
            if (++index < list.size()) {
                Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 4), startRestartGroup, 6);
            }
        }
        // Closes the outer column's five groups in the same order the rows use.
        GroupEnds.endGroups(startRestartGroup, false, false, true, false);
        startRestartGroup.endGroup(false);
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BulletedListRecompose(str, list, i);
        }
    }

    /**
     * Builds a column holding two BulletedList sections, each titled by a resolved resource
     * string. A 16-high spacer sits above them and a 24-high spacer between them. Like
     * BulletedList, it never skips.
     */
    public static final void ListSections(List list, List list2, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-297840047);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measure = ListMeasurePolicy.columnPolicy(Arrangement.top, Alignment.start, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) startRestartGroup.consume(CompositionLocals.density);
        LocalLayoutDirection layoutDirection = (LocalLayoutDirection) startRestartGroup.consume(CompositionLocals.layoutDirection);
        ViewConfig viewConfiguration = (ViewConfig) startRestartGroup.consume(CompositionLocals.viewConfiguration);
        ComposeKeys.Node.getClass();
        Function0 modifier = UiNodeSetters.factory;
        Function3 materializer = LayoutMaterializer.materializerOf(ModifierCompanion.INSTANCE);
        if (!(startRestartGroup.applier instanceof NodeApplier)) {
            ComposerErrors.invalidApplier();
            throw null;
        }
        startRestartGroup.startNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(modifier);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        Updater.set(startRestartGroup, measure, UiNodeSetters.setMeasurePolicy);
        Updater.set(startRestartGroup, density, UiNodeSetters.setDensity);
        Updater.set(startRestartGroup, layoutDirection, UiNodeSetters.setLayoutDirection);
        NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, viewConfiguration, UiNodeSetters.setViewConfiguration, startRestartGroup, startRestartGroup);
        ((Function3) materializer).invoke(updater, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-1163856341);
        Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 16), startRestartGroup, 6);
        // Flags 64 place value 4 (changed) in BulletedList's second slot (4 << 4) and leave str's
        // slot at 0. BulletedList only forwards these flags to its header lambda and recompose
        // block.
        BulletedList(ResourceLookup.lookup(ResourceKeys.FirstListTitle).resolve(), list, startRestartGroup, 64);
        Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 24), startRestartGroup, 6);
        BulletedList(ResourceLookup.lookup(ResourceKeys.SecondListTitle).resolve(), list2, startRestartGroup, 64);
        startRestartGroup.endGroup(false);
        startRestartGroup.endGroup(false);
        startRestartGroup.endGroup(true);
        startRestartGroup.endGroup(false);
        startRestartGroup.endGroup(false);
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ListSectionsRecompose(list, list2, i);
        }
    }

    /**
     * Emits a header from ResourceStrings.header and a 16-high spacer, then a column of three
     * fixed text lines separated by 4-high spacers. It skips under the same rule as AccentBar.
     */
    public static final void SupportLinks(Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-581978642);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            HeaderSlot.render(ResourceStrings.header, startRestartGroup, 6);
            Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 16), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measure = ListMeasurePolicy.columnPolicy(Arrangement.top, Alignment.start, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) startRestartGroup.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) startRestartGroup.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration = (ViewConfig) startRestartGroup.consume(CompositionLocals.viewConfiguration);
            ComposeKeys.Node.getClass();
            Function0 modifier = UiNodeSetters.factory;
            Function3 materializer = LayoutMaterializer.materializerOf(ModifierCompanion.INSTANCE);
            if (!(startRestartGroup.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(modifier);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            Updater.set(startRestartGroup, measure, UiNodeSetters.setMeasurePolicy);
            Updater.set(startRestartGroup, density, UiNodeSetters.setDensity);
            Updater.set(startRestartGroup, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, viewConfiguration, UiNodeSetters.setViewConfiguration, startRestartGroup, startRestartGroup);
            ((Function3) materializer).invoke(updater, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            TextRenderer.text("https://docs.product.example/faq", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) startRestartGroup.consume(LocalTypography.current)).body, startRestartGroup, 6, 0, 32766);
            Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 4), startRestartGroup, 6);
            TextRenderer.text("https://community.product.example", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) startRestartGroup.consume(LocalTypography.current)).body, startRestartGroup, 6, 0, 32766);
            Spacer.place(PaddingModifiers.height(ModifierCompanion.INSTANCE, 4), startRestartGroup, 6);
            TextRenderer.text("support@product.example", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) startRestartGroup.consume(LocalTypography.current)).body, startRestartGroup, 6, 0, 32766);
            // endGroups plus endGroup close the column's five groups; everything inside is
            // constant, so nothing here depends on arguments.
            GroupEnds.endGroups(startRestartGroup, false, false, true, false);
            startRestartGroup.endGroup(false);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Only i is stored, since the function has no other input to replay.
            endRestartGroup.block = new SupportLinksRecompose(i);
        }
    }
}
