/*
 * Renders a screen through direct calls on the Compose composer. collectStateScreen builds or
 * reuses a view model, collects its UiState and hands it, with a remembered callback, to
 * screenContent. screenContent places an overlay dialog and then a row made of a scaffold pane, a
 * divider and a side column. The other functions draw smaller pieces: error screens and banners, a
 * status line, a volume slider with a level indicator, a loader and panels. Each function opens a
 * restart group, checks whether it may skip, emits its content otherwise, then ends the group and
 * registers a block that calls it again with its original arguments. Groups close in the reverse
 * order they open, and a layout node is created on insertion and reused on later passes.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import java.util.Locale;
import java.util.ResourceBundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions; being abstract, it is never created directly. Each
 * function takes its arguments, the current Composer and an int of change bits. In that int, each
 * parameter owns a 3-bit field starting at bit 1, and bit 0 forces the body to run.
 */
public abstract class ComposeScreens {
    /**
     * Collects a view model that hands onEvent the events it does not act on, and renders
     * screenContent with its UiState. The view model is rebuilt only when the coroutine scope
     * changes, and its callbacks only when the model changes.
     */
    public static final void collectStateScreen(Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-1105818813);
        // dirty starts as the caller's bits and only ever gains bits, so any field the caller
        // already filled in is kept exactly as given.
        int dirty = changed;
        // Mask 14 is bits 1–3, the first parameter's field. A zero field means the caller passed
        // no information, so onEvent is compared here.
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // Mask 11 covers bit 0 plus bits 1 and 3. The result is 2 only when onEvent was found
        // unchanged and nothing forces a run. For example, dirty 2 gives 2 & 11 = 2, so the group
        // may skip, while dirty 4 gives 4 & 11 = 0, so the body runs.
        if ((dirty & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            // Three groups open here. The outer one stays open until the view model is cast back,
            // the second ends once the scope is read, and the innermost covers only the scope
            // holder; they close in the reverse order.
            composerImpl2.startReplaceableGroup(1229108631);
            composerImpl2.startReplaceableGroup(773894976);
            composerImpl2.startReplaceableGroup(-492369756);
            // rememberedValue returns what this slot held on the last pass, or the EMPTY marker on
            // the first pass. Each remember block in this file tests for that marker by identity
            // to find its first run.
            Object obj = composerImpl2.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (obj == empty) {
                // On the first pass, a holder is created from the composer's context; on later
                // passes, the slot's object is used as it is and cast to ScopeHolder.
                obj = ScopeFactory.create(ContextFactory.contextOf(composerImpl2), composerImpl2);
            }
            composerImpl2.endGroup(false);
            // scope becomes the key for the view model below. changed(scope) compares it with the
            // value seen on the previous pass.
            CoroutineScope scope = ((ScopeHolder) obj).scope;
            composerImpl2.endGroup(false);
            // The State returned here for onEvent, not the onEvent function itself, is what
            // CurrentHandler receives below.
            State collect = StateSource.collect(onEvent, composerImpl2);
            composerImpl2.startReplaceableGroup(1157296644);
            boolean changed2 = composerImpl2.changed(scope);
            Object rememberedObject = composerImpl2.rememberedValue();
            // The view model is built on first composition or when the scope differs. Otherwise
            // the MainViewModel stored in the slot is reused, and its state survives recomposition.
            if (changed2 || rememberedObject == empty) {
                ViewModelRegistry themeRegistry = ViewModelRegistry.INSTANCE;
                // A null registry ends composition with an UninitializedPropertyAccessException
                // naming INSTANCE. The helper throws, so the throw null after it is never reached.
                if (themeRegistry != null) {
                    // Dereferencing store makes a null store fail here with a
                    // NullPointerException, before the handler and its forwarder are allocated.
                    themeRegistry.store.getClass();
                    // The handler holds the collected State of onEvent. The forwarder wraps the
                    // handler, and the factory receives the forwarder together with the scope.
                    CurrentHandler currentHandler = new CurrentHandler(collect);
                    HandlerForwarder forwarder = new HandlerForwarder(currentHandler);
                    // INSTANCE is read and checked a second time before the factory call; it fails
                    // with the same exception if it is null at that point.
                    ViewModelRegistry themeRegistry2 = ViewModelRegistry.INSTANCE;
                    if (themeRegistry2 != null) {
                        // The factory builds the model from scope and forwarder. Storing it with
                        // updateRememberedValue lets the next pass find it in the slot and skip
                        // this branch, unless scope has changed by then.
                        rememberedObject = (MainViewModel) themeRegistry2.store.factory.invoke(scope, forwarder);
                        composerImpl2.updateRememberedValue(rememberedObject);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                }
            }
            composerImpl2.endGroup(false);
            // rememberedObject is either the model stored earlier or the one just built. The cast
            // fails if the slot holds any other type.
            MainViewModel model = (MainViewModel) rememberedObject;
            composerImpl2.endGroup(false);
            // model.state() is collected on every pass, and only its current value is read here
            // and passed on to screenContent.
            UiState uiState = (UiState) StateSource.collect(model.state(), startRestartGroup).getValue();
            composerImpl2.startReplaceableGroup(1157296644);
            boolean changed3 = composerImpl2.changed(model);
            Object rememberedObject2 = composerImpl2.rememberedValue();
            // Keyed on model, a new ViewModelCallback is created only when the model itself
            // differs. Children that compare onEvent, such as the remembered actions in
            // overlayDialog, therefore see the same instance across ordinary passes and do not
            // rebuild.
            if (changed3 || rememberedObject2 == empty) {
                ViewModelCallback callbacks = new ViewModelCallback(model);
                composerImpl2.updateRememberedValue(callbacks);
                rememberedObject2 = callbacks;
            }
            composerImpl2.endGroup(false);
            // Passing 8 sets bit 3 in screenContent's first field. screenContent then never
            // compares uiState, and 8 & 91 is nonzero, so it never skips when called from here.
            // onEvent's field is 0, so screenContent compares the callbacks itself.
            screenContent(uiState, (Function1) rememberedObject2, startRestartGroup, 8);
        }
        // When a scope comes back, its block re-runs this function with the original onEvent and
        // changed. dirty is not kept, so a restart computes it afresh from the arguments.
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CollectStateScreenUpdate(onEvent, changed);
        }
    }

    /**
     * Lays out the overlay dialog, then a row holding the scaffold, a vertical divider and the side
     * column. All of them receive the same state and onEvent.
     */
    public static final void screenContent(UiState state, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-2049106651);
        int dirty = changed;
        // State gets bits 1–3 and onEvent bits 4–6. Each field becomes 2 when its value equals the
        // last one and 4 when it differs; the comparison is made only if the caller left that
        // field 0.
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 4 : 2;
        }
        // Mask 112 selects bits 4–6. A caller that puts 16 or 32 there spares this function the
        // onEvent comparison.
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // Mask 91 covers bit 0, bits 1 and 3, and bits 4 and 6. It equals 18 (2 + 16) only when
        // both state and onEvent were found unchanged.
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // This keeps the state and onEvent fields as computed here and adds 8 to the first
            // field. For example, dirty 18 gives 2 | 8 | 16 = 26, and 26 & 91 = 26, not 18, so
            // overlayDialog and sideColumn never skip on their own once this body runs.
            int switchingKey = (dirty & 14) | 8 | (dirty & 112);
            // overlayDialog runs before the row node is emitted, so its content, when present,
            // sits in the slot table ahead of the row.
            overlayDialog(state, onEvent, startRestartGroup, switchingKey);
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(693286680);
            ModifierCompanion modifier2 = ModifierCompanion.$$INSTANCE;
            // The row uses the plain Modifier companion and a row measure policy with top
            // arrangement and vertical centering, built through the composer.
            MeasurePolicy measurePolicy = ListMeasurePolicy.rowPolicy(Arrangement.Top, Alignment.centerVertically, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // once here and written onto the node after it is chosen.
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            // factory makes the layout node when inserting. rowContent wraps the modifier and is
            // invoked right after the node's properties are set.
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 rowContent = ApplierFactory.wrap(modifier2);
            // Layout nodes can only be emitted under a compatible applier
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            // startNode opens the node's group. While inserting, a new node comes from factory;
            // otherwise the node already in the tree is reused, so the row is not rebuilt on each
            // pass.
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            // Measure policy, density and layout direction are set one by one. The view
            // configuration is set through setAndUpdate, which returns the updater that rowContent
            // receives.
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) rowContent).invoke(updater, startRestartGroup, 0);
            // These two groups wrap the row's children. They are the first two closed after
            // sideColumn.
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-678309503);
            // Shifting by 3 moves each field up one slot. State's bits 1–3 become 4–6, matching
            // scaffoldContent's second parameter, and onEvent's bits 4–6 become 7–9, matching its
            // third.
            int shifted = dirty << 3;
            // The constant 70 is 64 | 6. It fills the scope's field with 6 so that the scope is never
            // compared, and adds 64 to the state field. For example, dirty 18 gives 144 & 112 = 16
            // and 144 & 896 = 128, so the argument is 16 | 70 | 128 = 214.
            scaffoldContent(WeightScope.INSTANCE, state, onEvent, startRestartGroup, shifted & 112 | 70 | shifted & 896);
            // The divider stands between the scaffold pane and the side column and receives no
            // modifier.
            DividerSection.Divider(null, startRestartGroup, 0, 1);
            // sideColumn gets the same switchingKey as overlayDialog, so it also runs every time
            // this body runs.
            sideColumn(state, onEvent, startRestartGroup, switchingKey);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            // endGroup(true) closes the row node itself. The two calls before it close the content
            // groups opened after the node, and the two calls after it close the groups opened
            // before the node.
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
        }
        // The registered block keeps state, onEvent and the caller's changed, so a restart of this
        // scope alone repeats the comparisons with fresh bits.
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentUpdate(state, onEvent, changed);
        }
    }

    /**
     * Shows the overlay from state.overlay when it is non-null, with a dismiss action and a
     * confirm action built from onEvent. With a null overlay the body emits nothing, but the
     * restart block is still registered.
     */
    public static final void overlayDialog(UiState state, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-1287761585);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // The check passes only when state and onEvent both compared equal. Called from
        // screenContent, the first field carries bit 3, so this check fails and the body runs.
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // With a null overlay no group is opened in the body, so nothing is kept for the
            // dialog until an overlay appears.
            OverlayState overlayState = state.overlay;
            if (overlayState != null) {
                ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
                // The dismiss and confirm actions are each remembered, keyed on onEvent. They are
                // rebuilt only when onEvent changes, so the overlay receives stable callback
                // instances otherwise.
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed2 = composerImpl2.changed(onEvent);
                Object rememberedValue = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue == EmptyMarker.EMPTY) {
                    rememberedValue = new OverlayDismissAction(onEvent);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                composerImpl2.endGroup(false);
                Function0 callback = (Function0) rememberedValue;
                // This block uses the same key as the one above it. The two are told apart only by
                // position, so their order must stay the same.
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed3 = composerImpl2.changed(onEvent);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue2 == EmptyMarker.EMPTY) {
                    rememberedValue2 = new OverlayConfirmAction(onEvent);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                composerImpl2.endGroup(false);
                // OverlayHost receives 0 as its change bits, so it compares overlayState and both
                // actions itself.
                OverlayHost.show(overlayState, callback, (Function0) rememberedValue2, startRestartGroup, 0);
            }
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the original arguments, so a restart shows the same overlay state
            // unless the parent passes a new one.
            endRestartGroup.block = new OverlayDialogUpdate(state, onEvent, changed);
        }
    }

    /**
     * Places the scaffold content in the row with weight 1.0. The body is a composable lambda that
     * receives state, onEvent and the full dirty field.
     */
    public static final void scaffoldContent(WeightScope contentScope, UiState state, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(585157973);
        int dirty = changed;
        // There are three fields here: contentScope in bits 1–3, state in bits 4–6 and onEvent in
        // bits 7–9. The third field is marked 128 when equal and 256 when different.
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(contentScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 32 : 16;
        }
        // Mask 896 selects bits 7–9. screenContent fills this field by shifting its own onEvent
        // field up by 3.
        if ((changed & 896) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 256 : 128;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // Mask 731 adds bits 7 and 9 to 91, and 146 is 2 + 16 + 128, so all three fields must read
        // unchanged. For example, a new onEvent gives dirty 2 + 16 + 256 = 274, and 274 & 731 =
        // 18, so the body runs. From screenContent the argument always carries 64, so the result
        // never equals 146.
        if ((dirty & 731) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The weighted modifier gives this pane weight 1.0 within the row. ScaffoldBody is
            // stored through ComposableLambdaFactory under its own key, together with the full
            // dirty.
            ScaffoldSection.Scaffold(WeightScope.weightedDefault(contentScope, ModifierCompanion.$$INSTANCE, 1.0f, false, 2, null), 0, ComposableLambdaFactory.create(startRestartGroup, -1553498559, new ScaffoldBody(state, onEvent, dirty)), startRestartGroup, 384, 2);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScaffoldContentUpdate(contentScope, state, onEvent, changed);
        }
    }

    /**
     * Renders the side column through a composable lambda that carries state, onEvent and dirty.
     */
    public static final void sideColumn(UiState state, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-1527791562);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // Called from screenContent with switchingKey, bit 3 is set and this check fails. A
        // restart of this scope alone uses the stored changed and so may skip.
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // ScaffoldSection.sideColumn receives null as its first argument. The content lambda
            // is created under its own key each time this body runs.
            ScaffoldSection.sideColumn(null, 0, ComposableLambdaFactory.create(startRestartGroup, 90076923, new SideColumnBody(state, onEvent, dirty)), startRestartGroup, 384, 3);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SideColumnUpdate(state, onEvent, changed);
        }
    }

    /**
     * Maps the volume level to one of three sound levels (loud, quiet, muted) and shows that
     * level's label, fading from one to the next.
     */
    public static final void levelIndicator(float value, Composer composer, int changed) {
        SoundLevel soundLevel;
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-152579535);
        int dirty = changed;
        if ((changed & 14) == 0) {
            // changed(float) compares the new value with the last one. For example, a slider move
            // from 0.40 to 0.41 sets the field to 4, and the level is worked out again.
            dirty |= ((ComposerImpl) startRestartGroup).changed(value) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // value is widened to double before the comparison. Because 0.7f is 0.699999988…, a
            // value of exactly 0.7f is below 0.7 and selects LevelQuiet.
            if (value >= 0.7d) {
                soundLevel = LevelLoud.INSTANCE;
            } else if (value > 0.0f) {
                // Any positive value below the threshold selects LevelQuiet. Zero, negative
                // values and NaN all fail both tests and select LevelMuted.
                soundLevel = LevelQuiet.INSTANCE;
            } else {
                soundLevel = LevelMuted.INSTANCE;
            }
            LevelFade levelFade = LevelFade.INSTANCE;
            // soundLevel changes only when value crosses a band edge. For example, 0.3 and 0.5
            // both give LevelQuiet, while 0.75 gives LevelLoud. The crossfade receives the level
            // object, not the raw value, along with LevelFade and the shared levelLabel content.
            LevelCrossfade.show(soundLevel, null, levelFade, null, MainScreenSingletons.levelLabel, startRestartGroup, 24960, 10);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LevelIndicatorUpdate(value, changed);
        }
    }

    /**
     * Shows an error row whose title is the item's error message and whose message comes from a
     * fixed resource. The dismiss action receives both onEvent and the item.
     */
    public static final void errorDetails(ItemData state, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(1259441638);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The title is read through state.details.error.message, so details and error must be
            // non-null for any item passed here.
            String title = state.details.error.message;
            // The message comes from a fixed resource key and does not depend on the item.
            String message = ResourceLookup.of(ResourceKeys.errorDetailsMessage).resolve();
            // A new ErrorDetailsAction holding onEvent and the item is created each time this body
            // runs. errorRow gets 0 as its bits, so it compares title, message and this action
            // itself.
            errorRow(title, message, new ErrorDetailsAction(onEvent, state), startRestartGroup, 0);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorDetailsUpdate(state, onEvent, changed);
        }
    }

    /**
     * Draws a clickable column. It has a horizontal divider on top, then a row holding a leading
     * icon, an icon surface, a weighted text column with title and message, and a trailing arrow,
     * with 16-unit spacers in between. A tap on the column runs dismiss through a remembered
     * callback.
     */
    public static final void errorRow(String title, String message, Function0 dismiss, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(684149932);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(message) ? 32 : 16;
        }
        // dismiss owns bits 7–9. errorDetails passes 0, so all three arguments are compared here
        // on every call from it.
        if ((changed & 896) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(dismiss) ? 256 : 128;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 731) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.$$INSTANCE;
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            // The click callback is remembered, keyed on dismiss, so a new ErrorRowCallback is
            // made only when dismiss differs from the last one.
            composerImpl2.startReplaceableGroup(1157296644);
            boolean changed2 = composerImpl2.changed(dismiss);
            Object rememberedValue = composerImpl2.rememberedValue();
            if (changed2 || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new ErrorRowCallback(dismiss);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            composerImpl2.endGroup(false);
            // The clickable modifier goes on the outer column. Every child, including the text,
            // lies inside the clickable area.
            Modifier dialogModifier = ClickableModifier.clickable(modifier, false, (Function0) rememberedValue, 7);
            composerImpl2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 columnContent = ApplierFactory.wrap(dialogModifier);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) columnContent).invoke(updater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            // The divider is the column's first child, so it appears above the row.
            DividerSection.horizontal(null, startRestartGroup, 0, 1);
            Modifier wrapModifier = RowModifiers.defaultRow();
            composerImpl2.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ListMeasurePolicy.rowPolicy(Arrangement.Top, Alignment.centerVertically, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density2 = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir2 = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey2 = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            Function3 rowContent = ApplierFactory.wrap(wrapModifier);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            // setAll receives the same four values and setters that the separate set calls pass
            // elsewhere, in the same order. The updater it returns goes to rowContent.
            NodeUpdater rowUpdater = NodeSetters.setAll(startRestartGroup, rowPolicy, ComposeNodeSetters.measurePolicySetter, startRestartGroup, density2, ComposeNodeSetters.densitySetter, startRestartGroup, layoutDir2, ComposeNodeSetters.layoutDirectionSetter, startRestartGroup, resourceKey2, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) rowContent).invoke(rowUpdater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-678309503);
            WeightScope contentScope = WeightScope.INSTANCE;
            // The leading icon comes from the theme's iconSet local and is given a modifier that
            // fills the height.
            RowIcons.leadingIcon(((IconSet) composerImpl2.consume(ThemeLocals.iconSet)).icon(), true, modifier.then(PaddingModifiers.FILL_HEIGHT), startRestartGroup, 432, 0);
            // spacing 16 serves three times in this row as a spacer width and once as a padding
            // argument of the text column.
            float spacing = 16;
            Spacer.spacer(PaddingModifiers.width(modifier, spacing), startRestartGroup, 6);
            SurfaceLayout.surface(ComposableLambdaFactory.create(startRestartGroup, -1868601635, new ErrorRowIcon()), startRestartGroup, 6);
            Spacer.spacer(PaddingModifiers.width(modifier, spacing), startRestartGroup, 6);
            AlignmentValue centerHorizontally = Alignment.centerHorizontally;
            Modifier textModifier = contentScope.align(modifier, centerHorizontally.vertical);
            // The text column is aligned with the same value as the trailing arrow and weighted
            // 1.0, so it takes the width the fixed items leave. For example, in a 360-wide row
            // whose fixed items use 100, it gets 260.
            Modifier textModifier2 = WeightScope.weightedDefault(contentScope, PaddingStyle.padding(textModifier, 0.0f, spacing, 1), 1.0f, false, 2, null);
            composerImpl2.startReplaceableGroup(-483455358);
            MeasurePolicy textPolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density3 = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir3 = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey3 = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            Function3 textContent = ApplierFactory.wrap(textModifier2);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater textUpdater = NodeSetters.setAll(startRestartGroup, textPolicy, ComposeNodeSetters.measurePolicySetter, startRestartGroup, density3, ComposeNodeSetters.densitySetter, startRestartGroup, layoutDir3, ComposeNodeSetters.layoutDirectionSetter, startRestartGroup, resourceKey3, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) textContent).invoke(textUpdater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            TextStyle textStyle = ((TextStyles) composerImpl2.consume(LocalTypography.current)).body;
            // dirty & 14 forwards the title's field as the text call's first field, so the text
            // sees the equal or different result already worked out here. The remaining bits come
            // from the constant.
            TextRenderer.text(title, null, 0L, 0L, null, TextDefaults.mediumWeight, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, startRestartGroup, dirty & 14 | 196608, 0, 32734);
            // An 8-unit spacer separates the title from the message surface.
            Spacer.spacer(PaddingModifiers.height(modifier, 8), startRestartGroup, 6);
            // ErrorRowText receives dirty so it can use the message bits in field 4–6.
            SurfaceLayout.surface(ComposableLambdaFactory.create(startRestartGroup, 253206951, new ErrorRowText(message, dirty)), startRestartGroup, 6);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            Modifier iconModifier = contentScope.align(modifier, centerHorizontally.vertical);
            // The arrow is aligned like the text column and comes after it. One more 16-unit
            // spacer then sets it off from the row's end.
            IconHost.show(OutlinedIcons.getKeyboardArrowRight(), null, iconModifier, startRestartGroup, 48, 8);
            Spacer.spacer(PaddingModifiers.width(modifier, spacing), startRestartGroup, 6);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(false);
            GroupEnds.endGroups(composerImpl2, false, false, false, true);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorRowUpdate(title, message, dismiss, changed);
        }
    }

    /**
     * Chooses a status text from state unless bound is true, then crossfades on whether that text
     * is empty. StatusWithValue reads a localized string that is cached per value. StatusIdle
     * gives no text, StatusOther gives a fixed resource string, and any other state throws.
     */
    public static final void statusText(boolean bound, StatusState state, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(691507186);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(bound) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String text = "";
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(-1959867068);
            // When bound is true, the text stays empty and the group opened just above closes in
            // this branch. The else branch closes it after its own work, so the group is balanced
            // on both paths.
            if (bound) {
                composerImpl2.endGroup(false);
            } else {
                if (state instanceof StatusWithValue) {
                    // The string is remembered keyed on value, so the ResourceBundle lookup with
                    // the default locale runs only when the Long differs. For example, going from
                    // 5 to 6 reads it again, while staying at 6 does not.
                    Long value = ((StatusWithValue) state).value;
                    composerImpl2.startReplaceableGroup(1157296644);
                    boolean changed2 = composerImpl2.changed(value);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue == EmptyMarker.EMPTY) {
                        ResourceKey key = ResourceKeys.statusValueText;
                        String string = ResourceBundle.getBundle("localization/comazefswaudioconnectresources_mokoBundle", Locale.getDefault(), key.loader).getString(key.name);
                        composerImpl2.updateRememberedValue(string);
                        rememberedValue = string;
                    }
                    composerImpl2.endGroup(false);
                    text = (String) rememberedValue;
                } else if (Intrinsics.areEqual(state, StatusIdle.INSTANCE)) {
                    text = "";
                } else {
                    // Past StatusWithValue and StatusIdle, only StatusOther is accepted, and it
                    // resolves a fixed resource string. Any other state ends composition with
                    // UnmatchedStatusException.
                    if (!Intrinsics.areEqual(state, StatusOther.INSTANCE)) {
                        throw new UnmatchedStatusException();
                    }
                    text = ResourceLookup.of(ResourceKeys.statusOtherText).resolve();
                }
                composerImpl2.endGroup(false);
            }
            // The crossfade target is only whether the text is empty. Going from StatusIdle to a
            // status with text flips it from true to false, while replacing one non-empty text
            // with another keeps it false. StatusTextBody receives both state and text.
            StatusTextCrossfade.show(
                    Boolean.valueOf(text.length() == 0),
                    null,
                    null,
                    null,
                    ComposableLambdaFactory.create(startRestartGroup, -172197839, new StatusTextBody(state, text)),
                    startRestartGroup,
                    24576,
                    14
            );
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusTextUpdate(bound, state, changed);
        }
    }

    /**
     * Builds an error page for a PageError whose cause is a NetworkError or a TimeoutError. The
     * cause's code, a resource title and a resource button text go to
     * TroubleshootingScreens.ErrorContent. A remembered action and the cache directory's path go
     * with them.
     */
    public static final void errorScreen(PageError error, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(107579233);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(error) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ErrorCause cause = error.cause;
            // Any other cause, including null, throws IllegalStateException with the cause in its
            // message. Callers must therefore pass only these two kinds.
            if (!(cause instanceof NetworkError) && !(cause instanceof TimeoutError)) {
                throw new IllegalStateException(("Unknown error: " + error.cause).toString());
            }
            // code() is called through the base ErrorCause type once the check above has passed.
            ErrorCode errorCode = cause.code();
            String title = ResourceLookup.of(ResourceKeys.errorTitle).resolve();
            String buttonText = ResourceLookup.of(ResourceKeys.errorButton).resolve();
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(1157296644);
            boolean changed2 = composerImpl2.changed(onEvent);
            Object rememberedValue = composerImpl2.rememberedValue();
            // The retry action is keyed on onEvent, so it is rebuilt only when onEvent changes.
            if (changed2 || rememberedValue == EmptyMarker.EMPTY) {
                ErrorScreenAction callback = new ErrorScreenAction(onEvent);
                composerImpl2.updateRememberedValue(callback);
                rememberedValue = callback;
            }
            composerImpl2.endGroup(false);
            Function0 function0 = (Function0) rememberedValue;
            // The cache directory's absolute path is read from FileSystemHolder each time this
            // body runs.
            TroubleshootingScreens.ErrorContent(null, errorCode, title, buttonText, function0, FileSystemHolder.cacheDir.getAbsolutePath(), null, startRestartGroup, 0, 65);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorScreenUpdate(error, onEvent, changed);
        }
    }

    /**
     * Builds an error page for a PageError whose cause is an ErrorCodeCause. The title is
     * formatted from the numeric code, and the button text and a remembered adapter around onEvent
     * go with it to the same ErrorContent call that errorScreen uses.
     */
    public static final void networkErrorScreen(PageError error, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(511044038);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(error) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ErrorCause cause = error.cause;
            // Only an ErrorCodeCause is accepted. For any other cause, the exception message is
            // built from the text of the cause's code.
            if (!(cause instanceof ErrorCodeCause)) {
                throw new IllegalStateException(("Unknown error " + error.cause.code().text).toString());
            }
            ErrorCode errorCode = cause.code();
            // The title is formatted with the default locale, with the code passed as text. For
            // example, an errorCode() of 503 passes the string "503".
            String title = ResourceKeys.errorCodeTitle.format(Locale.getDefault(), String.valueOf(((ErrorCodeCause) cause).errorCode()));
            String buttonText = ResourceLookup.of(ResourceKeys.errorCodeButton).resolve();
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(1157296644);
            boolean changed2 = composerImpl2.changed(onEvent);
            Object rememberedValue = composerImpl2.rememberedValue();
            if (changed2 || rememberedValue == EmptyMarker.EMPTY) {
                // UnitCallbackAdapter wraps onEvent and is remembered keyed on it. A new adapter
                // is made only when onEvent differs.
                UnitCallbackAdapter callback = new UnitCallbackAdapter(onEvent);
                composerImpl2.updateRememberedValue(callback);
                rememberedValue = callback;
            }
            composerImpl2.endGroup(false);
            Function0 function0 = (Function0) rememberedValue;
            // This call matches the one in errorScreen; only the code-based title, the button text
            // and the adapter differ.
            TroubleshootingScreens.ErrorContent(null, errorCode, title, buttonText, function0, FileSystemHolder.cacheDir.getAbsolutePath(), null, startRestartGroup, 0, 65);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NetworkErrorScreenUpdate(error, onEvent, changed);
        }
    }

    /**
     * Renders a panel whose content is the shared emptyContent lambda. It has no parameters of its
     * own, so changed carries no argument fields.
     */
    public static final void emptyState(Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-2143505010);
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        // The body skips only when the caller passes 0 and the composer allows skipping. Any
        // nonzero value, such as 1 for a forced run, renders the panel.
        if (changed == 0 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LayoutRenderers.renderPanel(null, 0L, 0.0f, null, 0.0f, MainScreenSingletons.emptyContent, startRestartGroup, 196608, 31);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EmptyStateUpdate(changed);
        }
    }

    /**
     * Stacks errorScreen and a spacer of the default bottom spacing in a column. A null error
     * emits nothing but still registers the restart block.
     */
    public static final void errorBanner(PageError error, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-863212519);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(error) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else if (error != null) {
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(-483455358);
            ModifierCompanion modifier2 = ModifierCompanion.$$INSTANCE;
            MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 columnContent = ApplierFactory.wrap(modifier2);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) columnContent).invoke(updater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            // The added 8 stops errorScreen from skipping whenever this banner runs. Error and
            // onEvent keep the fields computed here.
            errorScreen(error, onEvent, startRestartGroup, (dirty & 14) | 8 | (dirty & 112));
            // The spacer's height comes from SpacingDefaults.bottomSpacing, read through the
            // composer each time this body runs.
            Spacer.spacer(PaddingModifiers.height(modifier2, SpacingDefaults.bottomSpacing(startRestartGroup)), startRestartGroup, 0);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorBannerUpdate(error, onEvent, changed);
        }
    }

    /**
     * Works like errorBanner but puts a caption above the error and uses networkErrorScreen, so
     * the error's cause must be an ErrorCodeCause.
     */
    public static final void errorBannerWithDetails(PageError error, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-1018773292);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(error) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else if (error != null) {
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(-483455358);
            ModifierCompanion modifier2 = ModifierCompanion.$$INSTANCE;
            MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 columnContent = ApplierFactory.wrap(modifier2);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) columnContent).invoke(updater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            CaptionText.show(ResourceLookup.of(ResourceKeys.errorSectionCaption).resolve(), 0.0f, null, startRestartGroup, 0, 6);
            // Adding 8 keeps networkErrorScreen from skipping once this body runs. The error and
            // onEvent fields are forwarded unchanged.
            networkErrorScreen(error, onEvent, startRestartGroup, (dirty & 14) | 8 | (dirty & 112));
            Spacer.spacer(PaddingModifiers.height(modifier2, SpacingDefaults.bottomSpacing(startRestartGroup)), startRestartGroup, 0);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorBannerWithDetailsUpdate(error, onEvent, changed);
        }
    }

    /**
     * Renders a panel whose body, TitledSectionBody, receives title, titleStyle and the full
     * dirty. Both fields are compared here before the panel is built.
     */
    public static final void titledSection(String title, TitleStyle titleStyle, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-432994862);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(titleStyle) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The lambda is created under its own key, and it carries dirty so the body can reuse
            // the comparisons made here.
            LayoutRenderers.renderPanel(null, 0L, 0, null, 0.0f, ComposableLambdaFactory.create(startRestartGroup, -692398141, new TitledSectionBody(title, titleStyle, dirty)), startRestartGroup, 196992, 27);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitledSectionUpdate(title, titleStyle, changed);
        }
    }

    /**
     * Stacks an error icon, a spacer and the status text in a column. statusText gets error !=
     * null as bound, so any non-null error forces the status text to be empty.
     */
    public static final void statusBanner(PageError error, StatusState state, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(1517278381);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(error) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(-483455358);
            ModifierCompanion modifier = ModifierCompanion.$$INSTANCE;
            MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 columnContent = ApplierFactory.wrap(modifier);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) columnContent).invoke(updater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            // Only the error field of dirty is forwarded into the icon's bits. The other bits come
            // from the constant.
            ErrorIcon.show(error, null, null, MainScreenSingletons.errorIconContent, startRestartGroup, (dirty & 14) | 3080, 6);
            Spacer.spacer(PaddingModifiers.height(modifier, SpacingDefaults.bottomSpacing(startRestartGroup)), startRestartGroup, 0);
            // bound's field is 0, so statusText compares the boolean itself. dirty & 112 puts
            // state's field into bits 4–6, where statusText expects it; for example, an unchanged
            // state passes 16.
            statusText(error != null, state, startRestartGroup, dirty & 112);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusBannerUpdate(error, state, changed);
        }
    }

    /**
     * Shows a slider column for a ToggleState and then calls content with TRUE. For IdleState it
     * calls only content, with FALSE. Any other state emits nothing. The slider value lives in
     * remembered local state that starts from the toggle's value.
     */
    public static final void levelSlider(SwitchState state, Function1 onEvent, Function3 content, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(471463225);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(content) ? 256 : 128;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 731) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else if (state instanceof ToggleState) {
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(-1996990841);
            ToggleState toggle = (ToggleState) state;
            Float value = toggle.value;
            // The local value is remembered keyed on toggle.value. A new incoming value replaces
            // the MutableValue: for example, state 0.5 followed by 0.8 resets the slider to 0.8,
            // while an unchanged 0.5 keeps the same MutableValue across passes.
            composerImpl2.startReplaceableGroup(1157296644);
            boolean changed2 = composerImpl2.changed(value);
            Object rememberedValue = composerImpl2.rememberedValue();
            if (changed2 || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = StateSource.mutableState(Float.valueOf(toggle.value));
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            composerImpl2.endGroup(false);
            MutableValue sliderState = (MutableValue) rememberedValue;
            composerImpl2.startReplaceableGroup(-483455358);
            ModifierCompanion modifier2 = ModifierCompanion.$$INSTANCE;
            MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 columnContent = ApplierFactory.wrap(modifier2);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) columnContent).invoke(updater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            // spacing 8 is used for the spacer above the row and for the gap between the slider
            // and the level indicator.
            float spacing = 8;
            Spacer.spacer(PaddingModifiers.height(modifier2, spacing), startRestartGroup, 6);
            Modifier sliderModifier = PaddingStyle.padding(modifier2, 24, 0.0f, 2);
            AlignmentValue centerHorizontally = Alignment.centerHorizontally;
            composerImpl2.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ListMeasurePolicy.rowPolicy(Arrangement.Top, centerHorizontally, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density2 = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir2 = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey2 = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            Function3 rowContent = ApplierFactory.wrap(sliderModifier);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater rowUpdater = NodeSetters.setAll(startRestartGroup, rowPolicy, ComposeNodeSetters.measurePolicySetter, startRestartGroup, density2, ComposeNodeSetters.densitySetter, startRestartGroup, layoutDir2, ComposeNodeSetters.layoutDirectionSetter, startRestartGroup, resourceKey2, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) rowContent).invoke(rowUpdater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-678309503);
            // Weight 1.0 lets the slider take the width left after the spacer and the indicator.
            Modifier weightedSlider = WeightScope.weightedDefault(WeightScope.INSTANCE, modifier2, 1.0f, false, 2, null);
            // The slider shows the local value. SliderValueChange receives the local state,
            // onEvent and the original state to handle each change.
            Slider.slider(
                    ((Number) sliderState.getValue()).floatValue(),
                    new SliderValueChange(sliderState, onEvent, state),
                    weightedSlider,
                    false,
                    null,
                    0,
                    null,
                    null,
                    null,
                    startRestartGroup,
                    0,
                    504
            );
            Spacer.spacer(PaddingModifiers.width(modifier2, spacing), startRestartGroup, 6);
            // The indicator reads the same MutableValue as the slider, so both show the same
            // number on each pass. Passing 0 makes levelIndicator compare that value itself.
            levelIndicator(((Number) sliderState.getValue()).floatValue(), startRestartGroup, 0);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(false);
            // Shifting right by 3 moves content's field from bits 7–9 into bits 4–6, and 6 fills
            // the first field for the constant Boolean. For example, an unchanged content gives
            // 128 >> 3 = 16, so 22 is passed; a changed content gives 256 >> 3 = 32, so 38 is
            // passed.
            content.invoke(Boolean.TRUE, startRestartGroup, (dirty >> 3) & 112 | 6);
            composerImpl2.endGroup(false);
            GroupEnds.endGroups(composerImpl2, false, true, false, false);
            composerImpl2.endGroup(false);
        } else if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
            ComposerImpl composerImpl3 = (ComposerImpl) startRestartGroup;
            composerImpl3.startReplaceableGroup(-1996989631);
            // In the idle state only content runs, with FALSE. No slider column or indicator is
            // emitted.
            content.invoke(Boolean.FALSE, startRestartGroup, (dirty >> 3) & 112 | 6);
            composerImpl3.endGroup(false);
        } else {
            // Any other state opens and closes an empty group, so this position in the slot table
            // stays occupied but draws nothing.
            ComposerImpl composerImpl3 = (ComposerImpl) startRestartGroup;
            composerImpl3.startReplaceableGroup(-1996989588);
            composerImpl3.endGroup(false);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LevelSliderUpdate(state, onEvent, content, changed);
        }
    }

    /**
     * Lays out a column whose child depends on the panel's content. An ItemData item goes to
     * errorDetails, and any other content leaves the column empty.
     */
    public static final void loadedContent(PanelState state, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(1038541081);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(-483455358);
            ModifierCompanion modifier2 = ModifierCompanion.$$INSTANCE;
            MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 columnContent = ApplierFactory.wrap(modifier2);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) columnContent).invoke(updater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            // state.content decides the only child. An ItemData item is the one case that adds
            // anything to the column.
            PanelContent panelContent = state.content;
            if (panelContent instanceof ItemData) {
                ItemData desc = (ItemData) panelContent;
                // Only onEvent's field is passed. The item field is 0, so errorDetails compares
                // desc itself.
                errorDetails(desc, onEvent, startRestartGroup, (dirty & 112) | 0);
            } else {
                Intrinsics.areEqual(panelContent, EmptyContent.INSTANCE);
            }
            GroupEnds.endGroups(composerImpl2, false, false, true, false);
            composerImpl2.endGroup(false);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadedContentUpdate(state, onEvent, changed);
        }
    }

    /**
     * Draws a column with a horizontal divider, a surface built from the progress state and a
     * full-width linear progress bar. The bar animates toward state.progress.
     */
    public static final void linearLoader(StreamProgress state, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(1365086249);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(state) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) startRestartGroup;
            composerImpl2.startReplaceableGroup(-483455358);
            ModifierCompanion modifier = ModifierCompanion.$$INSTANCE;
            MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Start, Alignment.start, startRestartGroup);
            composerImpl2.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDir = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
            ViewConfig resourceKey = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
            ComposeKeys.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.nodeFactory;
            Function3 columnContent = ApplierFactory.wrap(modifier);
            if (!(composerImpl2.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            composerImpl2.reusing = false;
            NodeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeSetters.measurePolicySetter);
            NodeUpdater.set(startRestartGroup, density, ComposeNodeSetters.densitySetter);
            NodeUpdater.set(startRestartGroup, layoutDir, ComposeNodeSetters.layoutDirectionSetter);
            NodeUpdater updater = NodeUpdates.setAndUpdate(startRestartGroup, resourceKey, ComposeNodeSetters.viewConfigSetter, composerImpl2, startRestartGroup);
            ((Function3) columnContent).invoke(updater, startRestartGroup, 0);
            composerImpl2.startReplaceableGroup(2058660585);
            composerImpl2.startReplaceableGroup(-1163856341);
            DividerSection.horizontal(null, startRestartGroup, 0, 1);
            // The surface above the bar shows LinearLoaderBody, built from state each time this
            // body runs.
            SurfaceLayout.surface(ComposableLambdaFactory.create(startRestartGroup, -1168711042, new LinearLoaderBody(state)), startRestartGroup, 6);
            // Animate the progress over one second
            State animateFloatAsState = FloatAnimations.animate(state.progress, AnimationSpecs.tween(1000, 0, Easings.linear, 2), startRestartGroup);
            Modifier sizedModifier = modifier.then(PaddingModifiers.FILL_WIDTH);
            // The bar reads the animation's current value, not state.progress directly. For
            // example, moving from 0.2 to 0.6 with linear easing over 1000 ms shows 0.4 at 500 ms.
            LinearProgressHost.show(((Number) ((AnimatedFloatState) animateFloatAsState).state.getValue()).floatValue(), sizedModifier, 0L, 0L, startRestartGroup, 48, 12);
            GroupEnds.endGroups(composerImpl2, false, false, true, false);
            composerImpl2.endGroup(false);
        }
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LinearLoaderUpdate(state, changed);
        }
    }

    /**
     * Renders a padded panel whose body is built from the card state, onEvent and dirty.
     */
    public static final void surfaceCard(CardState content, Function1 onEvent, Composer composer, int changed) {
        Composer startRestartGroup = ((ComposerImpl) composer).startRestartGroup(-1538305940);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(content) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= ((ComposerImpl) startRestartGroup).changed(onEvent) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifier2 = ModifierCompanion.$$INSTANCE;
            // The panel is padded through padAll using Dimens.cardHeight. SurfaceCardBody receives
            // content, onEvent and dirty, so it can reuse the comparisons made above.
            LayoutRenderers.renderPanel(PaddingModifiers.padAll(modifier2, 0.0f, Dimens.cardHeight, 1), 0L, 0, null, 0.0f, ComposableLambdaFactory.create(startRestartGroup, 1480826203, new SurfaceCardBody(content, onEvent, dirty)), startRestartGroup, 196992, 26);
        }
        // As elsewhere, the restart block keeps content, onEvent and the caller's original changed
        // rather than dirty.
        ScopeUpdate endRestartGroup = ((ComposerImpl) startRestartGroup).endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SurfaceCardUpdate(content, onEvent, changed);
        }
    }
}
