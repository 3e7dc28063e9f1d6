/*
 * Builds a device-selector UI with the Compose runtime: two remember helpers create the state
 * holder, and the composable functions render it. SelectorPanel draws a box with an optional
 * placeholder and a panel whose body lambda captures the holder and callbacks. SelectorContent
 * picks DropdownIndicator for an ExpandableDropdownState, SelectionRow for other holders, or an
 * empty surface when there is no deviceSelection. DropdownIndicator shows the chosen DeviceOption
 * through LabelWithIcon and passes the holder's shared expanded flag to a dropdown menu. Each
 * composable function resolves $dirty from $changed, skips when every slot is unchanged and the
 * composer allows it, keeps its start and end calls balanced, and registers a restart block built
 * from its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

public abstract class ImageComposables {

    /**
     * Remembers a DropdownStateImpl keyed on deviceSelection and value. A new holder is built only
     * when either key differs from the last composition or the slot is still empty on the first
     * pass. Every startReplaceableGroup here is matched by an end(false) before returning.
     */
    public static final SelectorState rememberSelectorState(DeviceSelection deviceSelection, String value, Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // The outer group wraps the whole helper and the inner one scopes the keyed remember; the
        // two end(false) calls below close them inner first.
        $composer.startReplaceableGroup(-178041087);
        $composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes every key's changed() run and record its current value.
        // With || a change in deviceSelection would leave value unrecorded, and the next
        // composition would report it as changed again.
        boolean invalid$iv = $composer.changed(deviceSelection) | $composer.changed(value);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == EmptyMarker.EMPTY) {
            it$iv = new DropdownStateImpl(deviceSelection, value);
            $composer.updateRememberedValue(it$iv);
        }
        $composer.end(false);
        // The cast holds because this group's slot is only ever written with a DropdownStateImpl.
        DropdownStateImpl holder = (DropdownStateImpl) it$iv;
        $composer.end(false);
        return holder;
    }

    /**
     * Two remembers under one outer group. The expanded flag is remembered with no keys, so it
     * survives changes to deviceSelection, value or isImage. The holder is rebuilt around that same
     * flag, so an open menu stays open when its inputs change.
     */
    public static final SelectorState rememberDropdownState(DeviceSelection deviceSelection, String value, boolean isImage, Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        EmptyMarker empty;
        // Opens the outer group and the group for the flag's remember, then returns the slot
        // value; the end(false) after the write closes the flag's group, and the last end(false)
        // of the method closes the outer one.
        Object it$iv = GroupHelpers.rememberedValue($composer, -697199851, -492369756);
        if (it$iv == (empty = EmptyMarker.EMPTY)) {
            // The flag starts as Boolean.FALSE, so a freshly remembered menu begins closed.
            $composer.updateRememberedValue(it$iv = StateFactory.mutableOf(Boolean.FALSE));
        }
        $composer.end(false);
        ValueState expanded = (ValueState) it$iv;
        Boolean isImageBoxed = isImage;
        $composer.startReplaceableGroup(1618982084);
        // Uses | for the same reason as in rememberSelectorState: each changed() call must run to record
        // its key.
        boolean invalid$iv = $composer.changed(deviceSelection) | $composer.changed(value) | $composer.changed(isImageBoxed);
        Object it$iv1 = $composer.rememberedValue();
        if (invalid$iv || it$iv1 == empty) {
            // The remembered expanded object itself is passed, not its current value, so every
            // holder rebuilt at this call site works on the same flag.
            it$iv1 = new ExpandableDropdownState(deviceSelection, value, expanded, isImage);
            $composer.updateRememberedValue(it$iv1);
        }
        $composer.end(false);
        ExpandableDropdownState holder = (ExpandableDropdownState) it$iv1;
        $composer.end(false);
        return holder;
    }

    /**
     * Emits a box that shows a placeholder when the holder has no deviceSelection, then the
     * dropdown body inside a rendered panel. $changed carries 3 bits per parameter, starting at bit
     * 1. A value of 2 in a slot means unchanged, 4 means changed, and 0 means unknown, which is
     * then resolved here with changed().
     */
    public static final void SelectorPanel(SelectorState holder, Function0 onClick, Function1 onItemSelected, Function0 onFocus, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(2073131636);
        int $dirty = $changed;
        // The masks 14, 112, 896 and 7168 select bits 1–3, 4–6, 7–9 and 10–12, the slots for
        // holder, onClick, onItemSelected and onFocus.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(holder) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(onClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(onItemSelected) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.changed(onFocus) ? 2048 : 1024;
        }

        // 5851 keeps bit 0 and the 2 and 8 bits of each slot. All four unchanged gives 2 | 16 |
        // 128 | 1024 = 1170, which permits the skip; a changed onClick gives 2 | 32 | 128 | 1024,
        // which masks to 1154, so the body runs.
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Starts the box: its layout group, a box measure policy aligned top-start, then a
            // group for the composition locals read for the node.
            $composer.startReplaceableGroup(733328855);
            ModifierCompanion companion = ModifierCompanion.companion;
            LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.boxPolicy(Alignments.topStart, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) $composer.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration = (ViewConfig) $composer.consume(CompositionLocals.viewConfiguration);
            Function0 factory = UiNodeSetters.factory;
            Function3 materializerOf = new ModifierMaterializer(companion);
            // Layout nodes are only built under a NodeApplier; otherwise the error helper runs,
            // and should it return, throw null raises a NullPointerException.
            if (!($composer.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            // On the first pass, while the composer is inserting, the node is created from the
            // factory; later passes reuse it. nodeExpected is cleared before its properties are
            // set.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.nodeExpected = false;
            // Copies the measure policy and the three locals onto the node, so a density,
            // direction or view-configuration change reaches its layout; setAndUpdate returns the
            // scope the materializer needs.
            Updater.set($composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set($composer, density, UiNodeSetters.setDensity);
            Updater.set($composer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater scope = NodeUpdates.setAndUpdate($composer, viewConfiguration, UiNodeSetters.setViewConfiguration, $composer, $composer);
            // The materializer applies the modifier, here the bare companion, to the node, with 0
            // as its change bits.
            Integer changedArg = 0;
            ((Function3) materializerOf).invoke(scope, $composer, changedArg);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(-74849376);
            // The placeholder group is opened even when the deviceSelection is present. That keeps
            // the slot layout identical whichever way the check goes.
            if (holder.getSelection() == null) {
                PlaceholderLabel.placeholder(boxScope, $composer, 6);
            }
            $composer.end(false);
            // The body is a composable lambda capturing holder, onFocus, $dirty, onClick and
            // onItemSelected, so the panel composes it in its own scope and it can reuse this
            // call's change bits.
            LayoutRenderers.renderPanel(null, 0L, 0, null, 0.0F, ComposableLambdaFactory.composableLambda($composer, 2146348061, new SelectorPanelBody(holder, onFocus, $dirty, onClick, onItemSelected)), $composer, 196992, 27);
            // Closes the two box content groups, the node and the locals group in that order; the
            // end(false) that follows closes the box's layout group.
            GroupEnds.endGroups($composer, false, false, true, false);
            $composer.end(false);
        }
        ScopeUpdate endRestartGroup;
        // When a scope comes back, the block lets the runtime rerun just this function. It keeps
        // the caller's $changed, not $dirty, so a restart repeats the changed() checks for slots
        // left unknown.
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            endRestartGroup.block = new SelectorPanelRestart(holder, onClick, onItemSelected, onFocus, $changed);
        }
    }

    public static final void SelectionRow(DeviceSelection deviceSelection, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(1562664573);
        int $dirty = $changed;
        // Slots are deviceSelection in bits 1–3 and onClick in bits 4–6.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(deviceSelection) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(onClick) ? 32 : 16;
        }
        // 91 covers bit 0 and the two slots. Example: both unchanged gives $dirty = 2 | 16 = 18, so
        // the body can be skipped. A changed deviceSelection gives 4 | 16, and masking with 91
        // yields 16, not 18, so the body runs.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.companion;
            // Remembers the semantics action keyed only on onClick, so the same object is reused
            // while the caller passes the same onClick.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer.changed(onClick);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == EmptyMarker.EMPTY) {
                it$iv = new ClickHandlerLambda(onClick);
                $composer.updateRememberedValue(it$iv);
            }
            $composer.end(false);
            Modifier $this$semantics$iv = ModifierActions.withAction(companion, (Function0) it$iv);
            boolean enabled = false;
            // A second remember with the same key and onClick builds the click handler; the two
            // slots are told apart by position, not by key.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = $composer.changed(onClick);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == EmptyMarker.EMPTY) {
                it$iv2 = new FocusHandlerLambda(onClick);
                $composer.updateRememberedValue(it$iv2);
            }
            $composer.end(false);
            // Puts the current color scheme, read from the composition, around the clickable
            // chain; both drawing branches below start from this modifier.
            Modifier modifier2 = ColorModifiers.colorScheme(ClickableModifiers.clickable($this$semantics$iv, enabled, (Function0) it$iv2, 7), ColorModifiers.currentColors($composer));
            // SelectedDevice shows its label with a right arrow, NoDeviceSelected shows a
            // NoDeviceRow, and anything else shows nothing. Each branch has its own group key, so
            // switching between them replaces the content instead of reusing slots.
            if (deviceSelection instanceof SelectedDevice) {
                $composer.startReplaceableGroup(1334119817);
                // Padding is added here for the label row, while NoDeviceRow adds its own
                // fill-width and padding on top of the modifier it gets.
                Modifier paddedModifier = PaddingStyle.padding16(modifier2, SpacingConstants.spacing);
                // $changed 0 leaves every slot unknown, so LabelWithIcon checks each argument
                // itself.
                LabelWithIcon(((SelectedDevice) deviceSelection).resource, OutlinedIcons.getKeyboardArrowRight(), paddedModifier, $composer, 0);
                $composer.end(false);
            } else if (Intrinsics.areEqual(deviceSelection, NoDeviceSelected.INSTANCE)) {
                $composer.startReplaceableGroup(1334120100);
                NoDeviceRow(modifier2, $composer, 0, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1334120176);
                $composer.end(false);
            }
        }
        ScopeUpdate endRestartGroup;
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            endRestartGroup.block = new SelectionRowRestart(deviceSelection, onClick, $changed);
        }
    }

    public static final void DropdownIndicator(ExpandableDropdownState dropdownHolder, Function1 onItemSelected, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-974998131);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(dropdownHolder) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(onItemSelected) ? 32 : 16;
        }
        // Same 91/18 skip rule as SelectionRow, applied to dropdownHolder and
        // onItemSelected.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            DeviceSelection deviceSelection;
            // A null deviceSelection emits only an empty group: no indicator and no menu.
            if ((deviceSelection = dropdownHolder.deviceSelection) == null) {
                $composer.startReplaceableGroup(2092212581);
                $composer.end(false);
            } else if (deviceSelection instanceof SelectedDevice) {
                $composer.startReplaceableGroup(2092212630);
                ModifierCompanion companion;
                // Both actions capture dropdownHolder and are built new on each pass through this
                // branch rather than remembered; the companion is kept for the icon row's
                // modifier.
                Modifier modifier = ColorModifiers.colorScheme(ClickableModifiers.clickable(ModifierActions.withAction(companion = ModifierCompanion.companion, new ToggleMenuAction(dropdownHolder)), false, new OpenMenuAction(dropdownHolder), 7), ColorModifiers.currentColors($composer));
                // The box carries the clickable modifier; its structure matches the box in
                // SelectorPanel, with the same group keys.
                $composer.startReplaceableGroup(733328855);
                LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.boxPolicy(Alignments.topStart, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocals.density);
                LocalLayoutDirection layoutDirection = (LocalLayoutDirection) $composer.consume(CompositionLocals.layoutDirection);
                ViewConfig viewConfiguration = (ViewConfig) $composer.consume(CompositionLocals.viewConfiguration);
                Function0 factory = UiNodeSetters.factory;
                Function3 materializerOf = new ModifierMaterializer(modifier);
                if (!($composer.applier instanceof NodeApplier)) {
                    ComposerErrors.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                $composer.nodeExpected = false;
                Updater.set($composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                Updater.set($composer, density, UiNodeSetters.setDensity);
                Updater.set($composer, layoutDirection, UiNodeSetters.setLayoutDirection);
                NodeUpdater scope = NodeUpdates.setAndUpdate($composer, viewConfiguration, UiNodeSetters.setViewConfiguration, $composer, $composer);
                Integer changedArg = 0;
                ((Function3) materializerOf).invoke(scope, $composer, changedArg);
                $composer.startReplaceableGroup(2058660585);
                $composer.startReplaceableGroup(-2137368960);
                float horizontalPadding;
                // Padding uses SpacingConstants.spacing in the first and third positions and 16 in
                // the second and fourth, applied to the bare companion since the clickable
                // modifier already sits on the box.
                float startPadding = horizontalPadding = SpacingConstants.spacing;
                float verticalPadding = 16;
                Modifier iconModifier = PaddingStyle.padding16(companion, startPadding, verticalPadding, horizontalPadding, verticalPadding);
                DeviceOption resource = ((SelectedDevice) deviceSelection).resource;
                ImageVector arrowDown;
                // Builds the arrow-down vector once and caches it
                if ((arrowDown = OutlinedIcons.keyboardArrowDown) == null) {
                    // Builds a 24 by 24 vector from one closed outline. The relative steps return
                    // the pen to the start: from (18, 10) by (-6, 6) to (12, 16), by (-6, -6) to
                    // (6, 10), and by (1.41, -1.41) to (7.41, 8.59).
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 224);
                    SolidBrush brush = new SolidBrush(Colors.BLACK);
                    PathData path = new PathData();
                    path.moveTo(7.41F, 8.59F);
                    path.lineTo(12.0F, 13.17F);
                    path.lineToRelative(4.59F, -4.58F);
                    path.lineTo(18.0F, 10.0F);
                    path.lineToRelative(-6.0F, 6.0F);
                    path.lineToRelative(-6.0F, -6.0F);
                    path.lineToRelative(1.41F, -1.41F);
                    ClosePathNode close = ClosePathNode.INSTANCE;
                    path.nodes.add(close);
                    // Storing the built vector in the static field lets later passes skip the
                    // builder; the local is set in the same statement so this pass uses it too.
                    OutlinedIcons.keyboardArrowDown = arrowDown = ImageVectorBuilder.addPath(builder, path.nodes, brush).build();
                }
                LabelWithIcon(resource, arrowDown, iconModifier, $composer, 0);
                // These close, in reverse order, the box's two content groups, then the box node
                // (end(true)), then its locals group and its layout group. Adding or removing any
                // start above means changing this sequence to match.
                $composer.end(false);
                $composer.end(false);
                $composer.end(true);
                $composer.end(false);
                $composer.end(false);
                // Emitted after the box closes, so the menu is a sibling of the box within this
                // branch's group. The current expanded value is read on each pass and given as the
                // menu's first argument; the item list comes from DeviceMenuContent.
                MenuComposables.dropdownMenu(((Boolean) dropdownHolder.expanded.getValue()).booleanValue(), new CloseMenuAction(dropdownHolder), true, null, 0L, ComposableLambdaFactory.composableLambda($composer, 615509210, new DeviceMenuContent(deviceSelection, dropdownHolder, onItemSelected)), $composer, 196992, 24);
                $composer.end(false);
            } else if (Intrinsics.areEqual(deviceSelection, NoDeviceSelected.INSTANCE)) {
                $composer.startReplaceableGroup(2092214112);
                // $default = 1 makes NoDeviceRow use its default modifier.
                NoDeviceRow(null, $composer, 0, 1);
                $composer.end(false);
            } else {
                // Any other DeviceSelection subtype emits an empty group with its own key.
                $composer.startReplaceableGroup(2092214160);
                $composer.end(false);
            }
        }
        ScopeUpdate endRestartGroup;
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            endRestartGroup.block = new DropdownIndicatorRestart(dropdownHolder, onItemSelected, $changed);
        }
    }

    public static final void LabelWithIcon(DeviceOption item, ImageVector icon, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-423078714);
        int $dirty = $changed;
        // Slots are item in bits 1–3, icon in bits 4–6 and modifier in bits 7–9.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(icon) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }

        // 0x2db (731) keeps bit 0 and the 2 and 8 bits of three slots; all unchanged gives 2 | 16
        // | 128 = 146, which permits the skip.
        if (($dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A row with start arrangement and vertically centered children.
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            $composer.startReplaceableGroup(693286680);
            LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.rowPolicy(Arrangement.start, verticalAlignment, $composer);
            $composer.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) $composer.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration = (ViewConfig) $composer.consume(CompositionLocals.viewConfiguration);
            Function0 factory = UiNodeSetters.factory;
            Function3 materializerOf = new ModifierMaterializer(modifier);
            // Traced through the masks, the modifier slot, moved to bits 4–6, is shifted to bits
            // 13–15 before the 0x1c00 mask keeps bits 10–12, so the value is 6 for any $dirty, and
            // the materializer gets 6 >> 3 & 0x70 = 0.
            int $changed$iv = (($dirty >> 6 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!($composer.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.nodeExpected = false;
            Updater.set($composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set($composer, density, UiNodeSetters.setDensity);
            Updater.set($composer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater scope = NodeUpdates.setAndUpdate($composer, viewConfiguration, UiNodeSetters.setViewConfiguration, $composer, $composer);
            Integer changedArg = $changed$iv >> 3 & 0x70;
            ((Function3) materializerOf).invoke(scope, $composer, changedArg);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            // With $changed$iv at 6, the tested value is 0, not 2, so the content composes here
            // and skipping only comes from the outer check.
            if (($changed$iv >> 9 & 0xe & 0xb) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                WeightScope rowScope = WeightScope.INSTANCE;
                ModifierCompanion companion = ModifierCompanion.companion;
                Modifier textModifier = WeightScope.weightedDefault(rowScope, companion, 1.0F, false, 2, null);
                TextRenderer.text(item.getLabel(), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null,
                        ((TextStyles) $composer.consume(LocalTypography.current)).body, $composer, 0, 3120, 22524);
                float gap;
                // Both spacers use the same 4-unit gap stored in gap, so the icon sits between
                // equal margins.
                Spacer.place(PaddingModifiers.width(companion, gap = 4), $composer, 6);
                // Moves the icon's slot from bits 4–6 down to bits 1–3, Icon's first slot: an
                // unchanged icon, 16, becomes 2. 0x30 sets fixed bits for the null second
                // argument.
                IconKt.Icon(icon, null, null, $composer, $dirty >> 3 & 0xe | 0x30, 12);
                Spacer.place(PaddingModifiers.width(companion, gap), $composer, 6);
            }
            // Closes the row's content groups, node and locals; the end(false) below closes its
            // layout group.
            GroupEnds.endGroups($composer, false, false, true, false);
            $composer.end(false);
        }
        ScopeUpdate endRestartGroup;
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            endRestartGroup.block = new LabelWithIconRestart(item, icon, modifier, $changed);
        }
    }

    public static final void NoDeviceRow(Modifier modifier, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(1741538710);
        int defaultModifier;
        int $dirty;
        // Bit 0 of $default marks an omitted modifier. Then changed() is not called and the slot
        // becomes 6; since 6 & 11 = 2, a call with no modifier and $changed 0 can skip.
        if ((defaultModifier = $default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // 11 keeps bit 0 and the 2 and 8 bits of the single modifier slot.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The default is substituted only when the body runs, after the skip test has used the
            // raw argument.
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.companion;
            }
            // Fill-width and then padding follow the caller's modifier in the chain, so the
            // padding sits inside whatever the caller passed.
            Modifier filledModifier = modifier.then(PaddingModifiers.FILL_WIDTH);
            float horizontalPadding;
            float verticalPadding;
            // The two paddings are assigned inside the call, spacing and 16 in alternating
            // positions; verticalPadding is reused below as a spacer width.
            Modifier paddedModifier = PaddingStyle.padding16(filledModifier, horizontalPadding = SpacingConstants.spacing, verticalPadding = 16, horizontalPadding, verticalPadding);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            $composer.startReplaceableGroup(693286680);
            LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.rowPolicy(Arrangement.start, verticalAlignment, $composer);
            $composer.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) $composer.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration = (ViewConfig) $composer.consume(CompositionLocals.viewConfiguration);
            Function0 factory = UiNodeSetters.factory;
            Function3 materializerOf = new ModifierMaterializer(paddedModifier);
            if (!($composer.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.nodeExpected = false;
            Updater.set($composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set($composer, density, UiNodeSetters.setDensity);
            Updater.set($composer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater scope = NodeUpdates.setAndUpdate($composer, viewConfiguration, UiNodeSetters.setViewConfiguration, $composer, $composer);
            Integer changedArg = 0;
            ((Function3) materializerOf).invoke(scope, $composer, changedArg);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            // The icon surface and the label are separated by a spacer whose width is
            // verticalPadding, 16.
            SurfaceLayout.surface(ImageComposableSingletons.deviceIconContent, $composer, 6);
            Spacer.place(PaddingModifiers.width(ModifierCompanion.companion, verticalPadding), $composer, 6);
            // The label is looked up on each pass that runs the body and drawn in the theme's body
            // style.
            TextRenderer.text(ResourceLookup.lookup(ResourceKeys.label).resolve(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((TextStyles) $composer.consume(LocalTypography.current)).body, $composer, 0, 0, 32766);
            GroupEnds.endGroups($composer, false, false, true, false);
            $composer.end(false);
        }
        ScopeUpdate endRestartGroup;
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            // Passing $default through makes a restarted call substitute the default modifier
            // again in the same way.
            endRestartGroup.block = new NoDeviceRowRestart(modifier, $changed, $default);
        }
    }

    public static final void LabeledToggle(boolean isChecked, boolean enabled, String value, Function0 onCheckedChange, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(1957568652);
        int $dirty = $changed;
        // Slots are isChecked, enabled, value and onCheckedChange in bits 1–3, 4–6, 7–9 and 10–12;
        // the skip test below is the 1170 rule used in SelectorPanel.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(isChecked) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(enabled) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(value) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.changed(onCheckedChange) ? 2048 : 1024;
        }

        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier;
            // Unchecked uses the one-value padding16; checked uses the four-value form with
            // spacing first and 16 in the other three positions.
            if (!isChecked) {
                ModifierCompanion companion = ModifierCompanion.companion;
                modifier = PaddingStyle.padding16(companion, SpacingConstants.spacing);
            } else {
                ModifierCompanion companion = ModifierCompanion.companion;
                float startPadding = SpacingConstants.spacing;
                float padding = 16;
                modifier = PaddingStyle.padding16(companion, startPadding, padding, padding, padding);
            }
            // The outer column's arrangement, alignment, local keys and setters are held in
            // variables so the row and inner column built below reuse them.
            $composer.startReplaceableGroup(-483455358);
            VerticalArrangement verticalArrangement;
            HorizontalAlignment horizontalAlignment;
            LayoutMeasurePolicy columnPolicy = ListMeasurePolicy.columnPolicy(verticalArrangement = Arrangement.top, horizontalAlignment = Alignments.start, $composer);
            $composer.startReplaceableGroup(-1323940314);
            CompositionKey densityKey;
            ScreenDensity density = (ScreenDensity) $composer.consume(densityKey = CompositionLocals.density);
            CompositionKey layoutDirectionKey;
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) $composer.consume(layoutDirectionKey = CompositionLocals.layoutDirection);
            CompositionKey viewConfigurationKey;
            ViewConfig viewConfiguration = (ViewConfig) $composer.consume(viewConfigurationKey = CompositionLocals.viewConfiguration);
            Function0 factory = UiNodeSetters.factory;
            Function3 materializerOf = new ModifierMaterializer(modifier);
            if (!($composer.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.nodeExpected = false;
            Function2 measurePolicySetter;
            Updater.set($composer, columnPolicy, measurePolicySetter = UiNodeSetters.setMeasurePolicy);
            Function2 densitySetter;
            Updater.set($composer, density, densitySetter = UiNodeSetters.setDensity);
            Function2 layoutDirectionSetter;
            Updater.set($composer, layoutDirection, layoutDirectionSetter = UiNodeSetters.setLayoutDirection);
            Function2 viewConfigurationSetter;
            NodeUpdater scope = NodeUpdates.setAndUpdate($composer, viewConfiguration, viewConfigurationSetter = UiNodeSetters.setViewConfiguration, $composer, $composer);
            // noChanges, 0, is the change argument for every materializer in this function.
            int noChanges = 0;
            Integer changedArg = 0;
            ((Function3) materializerOf).invoke(scope, $composer, changedArg);
            // Opens the column's two content groups and the row's layout group in one call; the
            // row's locals group follows.
            GroupStarts.start($composer, 2058660585, -1163856341, 693286680);
            ModifierCompanion companion = ModifierCompanion.companion;
            LayoutMeasurePolicy rowPolicy = ListMeasurePolicy.rowPolicy(Arrangement.start, Alignments.top, $composer);
            $composer.startReplaceableGroup(-1323940314);
            ScreenDensity rowDensity = (ScreenDensity) $composer.consume(densityKey);
            LocalLayoutDirection rowLayoutDirection = (LocalLayoutDirection) $composer.consume(layoutDirectionKey);
            ViewConfig rowViewConfiguration = (ViewConfig) $composer.consume(viewConfigurationKey);
            Function3 rowMaterializer = new ModifierMaterializer(companion);
            if (!($composer.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.nodeExpected = false;
            // setAll writes the row's measure policy and three locals with the setters kept from
            // the outer column, in the same order as the single Updater.set calls.
            NodeUpdater rowScope = NodeSetters.setAll($composer, rowPolicy, measurePolicySetter, $composer, rowDensity, densitySetter, $composer, rowLayoutDirection, layoutDirectionSetter, $composer, rowViewConfiguration, viewConfigurationSetter, $composer, $composer);
            Integer rowChangedArg = noChanges;
            ((Function3) rowMaterializer).invoke(rowScope, $composer, rowChangedArg);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            // The inner column is weighted 1 within the row; the switch, when present, is added
            // after it as the row's next child.
            Modifier weightedModifier = WeightScope.weightedDefault(WeightScope.INSTANCE, companion, 1.0F, false, 2, null);
            $composer.startReplaceableGroup(-483455358);
            LayoutMeasurePolicy innerColumnPolicy = ListMeasurePolicy.columnPolicy(verticalArrangement, horizontalAlignment, $composer);
            $composer.startReplaceableGroup(-1323940314);
            ScreenDensity innerDensity = (ScreenDensity) $composer.consume(densityKey);
            LocalLayoutDirection innerLayoutDirection = (LocalLayoutDirection) $composer.consume(layoutDirectionKey);
            ViewConfig innerViewConfiguration = (ViewConfig) $composer.consume(viewConfigurationKey);
            Function3 innerMaterializer = new ModifierMaterializer(weightedModifier);
            if (!($composer.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.nodeExpected = false;
            NodeUpdater innerScope = NodeSetters.setAll($composer, innerColumnPolicy, measurePolicySetter, $composer, innerDensity, densitySetter, $composer, innerLayoutDirection, layoutDirectionSetter, $composer, innerViewConfiguration, viewConfigurationSetter, $composer, $composer);
            Integer innerChangedArg = noChanges;
            ((Function3) innerMaterializer).invoke(innerScope, $composer, innerChangedArg);
            // The last key, 24890457, opens the group for the conditional top spacer. It is closed
            // right after it, whether or not the spacer was emitted.
            GroupStarts.start($composer, 2058660585, -1163856341, 24890457);
            // Only the checked form gets a 16-high spacer above the label.
            if (isChecked) {
                Spacer.place(PaddingModifiers.height(companion, 16), $composer, 6);
            }
            $composer.end(false);
            LabelText.label(ResourceLookup.lookup(ResourceKeys.iconDescription).resolve(), 0, null, $composer, 48, 4);
            Spacer.place(PaddingModifiers.height(companion, 16), $composer, 6);
            // The value surface captures value and $dirty, so it can reuse this call's change
            // bits.
            SurfaceLayout.surface(ComposableLambdaFactory.composableLambda($composer, -1133676857, new ToggleValueText(value, $dirty)), $composer, 6);
            // The two end(false) calls close the groups left open by GroupStarts.start, end(true)
            // closes the inner column's node, and the last two close its locals and layout groups,
            // leaving the row open for the switch.
            $composer.end(false);
            $composer.end(false);
            $composer.end(true);
            $composer.end(false);
            $composer.end(false);
            // The switch surface captures onCheckedChange, $dirty and enabled and is emitted only
            // when checked.
            if (isChecked) {
                SurfaceLayout.surface(ComposableLambdaFactory.composableLambda($composer, 564406914, new ToggleSwitchContent(onCheckedChange, $dirty, enabled)), $composer, 6);
            }
            // The first call closes the row's content groups, node and locals; the second closes
            // the row's layout group, the column's two content groups and, with true, the column
            // node; the two end(false) calls close the column's locals and layout groups.
            GroupEnds.endGroups($composer, false, false, true, false);
            GroupEnds.endGroups($composer, false, false, false, true);
            $composer.end(false);
            $composer.end(false);
        }
        ScopeUpdate endRestartGroup;
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            endRestartGroup.block = new LabeledToggleRestart(isChecked, enabled, value, onCheckedChange, $changed);
        }
    }

    public static final void SelectorContent(SelectorState holder, Function0 onClick, Function1 onItemSelected, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(-930384794);
        int $dirty = $changed;
        // Slots are holder, onClick and onItemSelected in bits 1–3, 4–6 and 7–9; the skip test
        // below is the 146 rule used in LabelWithIcon.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(holder) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(onClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(onItemSelected) ? 256 : 128;
        }

        if (($dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            DeviceSelection deviceSelection;
            // A non-null deviceSelection uses DropdownIndicator for an ExpandableDropdownState and
            // SelectionRow for any other holder. A null deviceSelection shows the empty
            // placeholder.
            if ((deviceSelection = holder.getSelection()) != null) {
                $composer.startReplaceableGroup(-1745313700);
                if (holder instanceof ExpandableDropdownState) {
                    $composer.startReplaceableGroup(-1745313646);
                    // onItemSelected's slot moves from bits 7–9 to bits 4–6, DropdownIndicator's
                    // second slot, so 128 becomes 16; the first slot stays 0, so DropdownIndicator
                    // checks the holder itself.
                    DropdownIndicator((ExpandableDropdownState) holder, onItemSelected, $composer, $dirty >> 3 & 0x70 | 0);
                    $composer.end(false);
                } else {
                    $composer.startReplaceableGroup(-1745313574);
                    // onClick is the second parameter in both functions, so its slot passes through
                    // in place. The deviceSelection slot is left 0 because the deviceSelection
                    // comes from the holder.
                    SelectionRow(deviceSelection, onClick, $composer, $dirty & 0x70 | 0);
                    $composer.end(false);
                }
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-1745313488);
                // With no deviceSelection, a fixed content lambda is shown in a surface under its
                // own group key, so it never shares slots with the non-null branch.
                SurfaceLayout.surface(ImageComposableSingletons.emptyContent, $composer, 6);
                $composer.end(false);
            }
        }
        ScopeUpdate endRestartGroup;
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            endRestartGroup.block = new SelectorContentRestart(holder, onClick, onItemSelected, $changed);
        }
    }

    public static final void DeviceMenuItem(DeviceOption state, boolean isSelected, Function1 onItemSelected, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) ((ComposerImpl) composer).startRestartGroup(1789419304);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            // Slots are state, isSelected and onItemSelected in bits 1–3, 4–6 and 7–9, skipped by
            // the same 146 rule.
            $dirty |= $composer.changed(state) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(onItemSelected) ? 256 : 128;
        }

        if (($dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The click action pairs onItemSelected with this item's state and is built each time
            // the body runs; the content lambda captures state and isSelected for drawing the
            // entry.
            MenuComposables.dropdownMenuItem(new InvokeWithArgument(onItemSelected, state), null, false, null, null, ComposableLambdaFactory.composableLambda($composer, -773396597, new DeviceMenuItemContent(state, isSelected)), $composer, 196608, 30);
        }
        ScopeUpdate endRestartGroup;
        if ((endRestartGroup = $composer.endRestartGroup()) != null) {
            // The restart block keeps the caller's $changed, so a rerun repeats the changed()
            // checks for any slot left unknown.
            endRestartGroup.block = new DeviceMenuItemRestart(state, isSelected, onItemSelected, $changed);
        }
    }
}
