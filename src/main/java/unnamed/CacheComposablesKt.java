/*
 * Builds the composable rows, sections, buttons and dialogs of a settings-style screen on a
 * Compose composer. Each public function opens a restart group and folds per-argument change bits
 * into a dirty mask. It skips to the group end when nothing changed and the composer allows
 * skipping; otherwise it emits its content through panels, sections, switch rows, buttons or
 * dialogs. Finally it registers an update block that can rerun it with the same arguments. State
 * lives in the composer's remembered slots: boolean flags that open dialogs and menus, callbacks
 * keyed on onEvent or on those flags, and a view model keyed on a coroutine scope and a context;
 * every group start must be matched by an end in the same order on every branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Locale;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * Holds only static composable functions and no state of its own; each takes the composer right
 * after its own arguments, and all but resolveSystemLabel also take a changedFlags mask.
 */
public abstract class CacheComposablesKt {
    /**
     * Shows a summary item from a view model, animating it in or out as the item's hidden flag
     * changes. getLabel is kept in an updated state, while the view model is rebuilt only when the
     * coroutine scope or the context change, so a new getLabel alone does not recreate it.
     */
    public static final void ObserveFunctionValue(Function0 getLabel, Composer composer, int changedFlags) {
        // The restart group opened here is closed by endRestartGroup at the bottom on both the
        // skip path and the compose path; an early return between them would leave the composer's
        // groups unbalanced.
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(2028309922);
        ComposerImpl current = (ComposerImpl) restarted;
        // dirty starts as the caller's flags; argument slots the caller left at zero are filled in
        // by comparing against the composer.
        int dirty = changedFlags;
        // each argument gets a bit group: "changed" (4, 32, 256, ...) or "unchanged" (2, 16, 128, ...)
        if ((changedFlags & 14) == 0) {
            // Runs only when getLabel's slot bits (mask 14) are zero, meaning the caller did not
            // say whether it changed; with changedFlags 0, a new getLabel gives dirty 4 and an
            // equal one gives 2.
            dirty |= current.changed(getLabel) ? 4 : 2;
        }
        // Mask 11 covers the values 1, 2 and 8, so the result is 2 only when getLabel carries its
        // unchanged bit and bits 1 and 8 are clear; with dirty 4 the result is 0 and the body is
        // composed again.
        if ((dirty & 11) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            current.startReplaceableGroup(371096400);
            ComposableContext cacheComposableContext = ContextLocals.current(restarted);
            ContextLocals.provide(cacheComposableContext, restarted, 0);
            current.end(false);
            current.startReplaceableGroup(-1890984867);
            current.startReplaceableGroup(773894976);
            current.startReplaceableGroup(-492369756);
            // No key guards this remembered value, so the scope holder is built only while the
            // slot still holds the EMPTY marker, that is on the first composition, and the same
            // holder is read afterwards.
            Object holder = current.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (holder == empty) {
                holder = ScopeFactory.create(ContextFactory.contextOf(current), current);
            }
            current.end(false);
            CoroutineScope compScope = ((ScopeHolder) holder).scope;
            current.end(false);
            // Keeps the newest getLabel in a state object, so whoever reads labelState sees the
            // current function even though the remembered view model was not rebuilt.
            ValueState labelState = StateSource.rememberUpdated(getLabel, current);
            current.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run on every composition; each
            // compares its argument with its own stored copy, so the second comparison happens
            // even when the first already reports a change.
            boolean invalid = current.changed(compScope) | current.changed(cacheComposableContext);
            Object entry = current.rememberedValue();
            // A remembered model is reused until scope or context differ; on the first composition
            // the EMPTY marker forces creation.
            if (invalid || entry == empty) {
                ViewModelRegistry registry = ViewModelRegistry.INSTANCE;
                // A null INSTANCE raises Kotlin's uninitialized-property exception, so the throw
                // null after it is never reached; the same check repeats before the registry's
                // store is used.
                if (registry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                }
                // The label function is read once, at creation time, and packed into the key
                // together with the context.
                Function0 label = (Function0) labelState.getValue();
                SettingsViewModelKey key = new SettingsViewModelKey(cacheComposableContext, label);
                ViewModelRegistry registry2 = ViewModelRegistry.INSTANCE;
                if (registry2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                }
                // The registry's factory builds the model from the composition scope and the key;
                // storing it makes later compositions return the same instance until invalid turns
                // true.
                entry = (SettingsViewModel) registry2.store.create.invoke(compScope, key);
                current.updateRememberedValue(entry);
            }
            current.end(false);
            SettingsViewModel obj = (SettingsViewModel) entry;
            current.end(false);
            // compute() is collected as state, so a new emission recomposes this scope and
            // itemState.getValue() then returns the latest item.
            StateValue itemState = SnapshotStates.collectAsState(obj.compute(), restarted);
            // Example: an item whose hidden field is true gives visible false, and the visibility
            // call then hides the content using the default exit animation.
            boolean visible = !((SummaryItem) itemState.getValue()).hidden;
            EnterAnimation enter = EnterAnimations.defaultEnter(null, 3);
            // The content lambda receives both the model and the item state, so the shown content
            // reads the same item that drove visibility.
            VisibilityAnimations.show(visible, null, enter, ExitAnimations.DEFAULT_EXIT, null, ComposableLambdas.composableLambda(restarted, -764740662, new ObserveFunctionValueContent(obj, itemState)), restarted, 196992, 18);
        }

        // endRestartGroup may return null; when it returns a scope, the block assigned below lets
        // the composer rerun this function on its own.
        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures getLabel and the caller's changedFlags rather than dirty, so a rerun starts
            // from the caller's flags and compares getLabel against the composer again.
            endRestartGroup.block = new ObserveFunctionValueUpdate(getLabel, changedFlags);
        }
    }

    /**
     * Wraps a summary item's content in a titled layout whose title comes from summaryItem.title
     * rather than from a resource string.
     */
    public static final void TitledSection(SummaryItem summaryItem, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(1985727621);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(summaryItem) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        // Mask 91 covers 1, 2, 8, 16 and 64; the result is 18 only when both arguments carry their
        // unchanged bits 2 and 16, so a changed summaryItem (4 instead of 2) yields 16 and forces
        // composition.
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The content lambda receives dirty along with both arguments, carrying the change
            // bits computed here.
            TitledLayouts.titled(null, summaryItem.title, ComposableLambdas.composableLambda(restarted, 900791776, new TitledSectionContent(summaryItem, onEvent, dirty)), restarted, 384, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitledSectionUpdate(summaryItem, onEvent, changedFlags);
        }
    }

    /**
     * Shows a section titled by the status label resource whose body is built from the summary
     * item and forwards events to onEvent.
     */
    public static final void ShowStatusLabel(SummaryItem summaryItem, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-1633727770);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(summaryItem) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Section(ResourceStrings.get(ResourceKeys.StatusLabel).value(), ComposableLambdas.composableLambda(restarted, 1003579927, new StatusLabelContent(summaryItem, onEvent, dirty)), restarted, 48);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusLabelUpdate(summaryItem, onEvent, changedFlags);
        }
    }

    /**
     * Same shape as the status section, but for a DetailItem and under the description label
     * resource.
     */
    public static final void ShowDetailText(DetailItem detailItem, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(1717979075);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(detailItem) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Section(ResourceStrings.get(ResourceKeys.DescriptionLabel).value(), ComposableLambdas.composableLambda(restarted, 674607026, new DetailTextContent(detailItem, onEvent, dirty)), restarted, 48);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DetailTextUpdate(detailItem, onEvent, changedFlags);
        }
    }

    /**
     * Shows a toggle section; with three arguments each gets its own bit slot: isChecked in mask
     * 14, isEnabled in 112 and onEvent in 896.
     */
    public static final void ToggleSwitchRow(Boolean isChecked, Boolean isEnabled, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(2076919701);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(isChecked) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(isEnabled) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            // Example: a changed onEvent adds 256 to dirty, an unchanged one adds 128.
            dirty |= current.changed(onEvent) ? 256 : 128;
        }
        // 731 extends mask 91 with the third slot's 128 and 512 bits, and 146 is 2 + 16 + 128,
        // meaning all three arguments are unchanged.
        if ((dirty & 731) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The section title is fixed by the toggle label resource; isEnabled reaches the
            // content lambda after dirty in its argument list.
            PanelKt.Section(ResourceStrings.get(ResourceKeys.ToggleLabel).value(), ComposableLambdas.composableLambda(restarted, 123760580, new ToggleSwitchRowContent(isChecked, onEvent, dirty, isEnabled)), restarted, 48);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleSwitchRowUpdate(isChecked, isEnabled, onEvent, changedFlags);
        }
    }

    /**
     * Shows a text value in a section titled by the text label resource; value and onEvent are
     * handed to the content lambda.
     */
    public static final void ShowTextLabel(String value, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-1020790228);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(value) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Section(ResourceStrings.get(ResourceKeys.TextLabel).value(), ComposableLambdas.composableLambda(restarted, 874000541, new TextLabelContent(onEvent, dirty, value)), restarted, 48);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextLabelUpdate(value, onEvent, changedFlags);
        }
    }

    /**
     * Same section pattern under the summary label resource, passing the whole summary item to the
     * content.
     */
    public static final void ShowSummaryItem(SummaryItem summaryItem, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(768921137);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(summaryItem) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Section(ResourceStrings.get(ResourceKeys.SummaryLabel).value(), ComposableLambdas.composableLambda(restarted, 2058814882, new SummaryItemContent(summaryItem, onEvent, dirty)), restarted, 48);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SummaryItemUpdate(summaryItem, onEvent, changedFlags);
        }
    }

    /**
     * Text field whose four parameters may each be defaulted, as flagged in the defaults mask: 1
     * for value, 2 for label, 4 for onEvent and 8 for placeholder. Only placeholder receives an
     * actual default value, taken from label.
     */
    public static final void EditableTextField(String value, String label, Function1 onEvent, String placeholder, Composer composer, int changedFlags, int defaults) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(2106028320);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty;
        // A defaulted value is not compared; its slot is set to 6 (2 + 4) outright, and since the
        // skip mask reads only the 2 from that slot, it counts as unchanged.
        if ((defaults & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (current.changed(value) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= current.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= current.changed(onEvent) ? 256 : 128;
        }
        if ((changedFlags & 7168) == 0) {
            // A defaulted placeholder is never compared and is marked unchanged with 1024;
            // otherwise a changed placeholder sets 2048.
            dirty |= ((defaults & 8) == 0 && current.changed(placeholder)) ? 2048 : 1024;
        }
        // Mask 5851 adds the fourth slot's 1024 and 4096 bits to 731, and 1170 is 2 + 16 + 128 +
        // 1024. With changedFlags 0 and every argument defaulted, dirty is 6 + 48 + 384 + 1024,
        // which masks to 1170 and so also passes this test.
        if ((dirty & 5851) == 1170 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The section between startDefaults and endDefaults is where defaulted parameters get
            // their values.
            current.startDefaults();
            // When bit 1 of changedFlags is set and the composer reports defaults still valid, the
            // defaults section is skipped and placeholder keeps the value passed in; its slot bits
            // are still cleared when it was flagged as defaulted.
            if ((changedFlags & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
            } else if ((defaults & 8) != 0) {
                // Clearing 7168 (1024 + 2048 + 4096) erases the placeholder's slot, since its
                // value now comes from label and the bits computed for the passed argument no
                // longer describe it.
                dirty &= ~7168;
                // without a placeholder the label is used
                placeholder = label;
            }
            current.endDefaults();
            // The content lambda receives the resolved placeholder and the adjusted dirty together
            // with value, onEvent and label.
            PanelKt.Panel(null, ComposableLambdas.composableLambda(restarted, -439445213, new EditableTextFieldContent(value, placeholder, dirty, onEvent, label)), restarted, 48, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores placeholder as it stands after the defaults step, together
            // with the original defaults mask, so a rerun again sees bit 8 set.
            endRestartGroup.block = new EditableTextFieldUpdate(value, label, onEvent, placeholder, changedFlags, defaults);
        }
    }

    /**
     * Shows a message inside a panel, with null as the panel's first argument; message, dirty and
     * onEvent go to the content lambda.
     */
    public static final void ShowMessage(String message, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(2083605207);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(message) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Panel(null, ComposableLambdas.composableLambda(restarted, 1622549978, new MessageContent(message, dirty, onEvent)), restarted, 48, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MessageUpdate(message, onEvent, changedFlags);
        }
    }

    /**
     * Shows dialog text whose editable state is saveable and seeded from value.
     */
    public static final void ShowDialogText(String value, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-639535021);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(value) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The one-element inputs array holds value and is passed to rememberSaveable beside
            // the saver.
            Object[] inputs = new Object[1];
            inputs[0] = value;
            StateSaver saver = TextSavers.SAVER;
            current.startReplaceableGroup(1157296644);
            // The initializer is rebuilt only when value changes; otherwise the remembered
            // DialogTextCallback for the earlier value is reused.
            boolean invalid = current.changed(value);
            Object initial = current.rememberedValue();
            if (invalid || initial == EmptyMarker.EMPTY) {
                initial = new DialogTextCallback(value);
                current.updateRememberedValue(initial);
            }
            current.end(false);
            // textProperty is produced through TextSavers.SAVER and the remembered initializer,
            // and is passed to the content together with the original value and onEvent.
            MutableValue textProperty = SaveableState.rememberSaveable(inputs, saver, (Function0) initial, restarted);
            PanelKt.Panel(null, ComposableLambdas.composableLambda(restarted, -1100590250, new DialogTextContent(value, textProperty, onEvent, dirty)), restarted, 48, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogTextUpdate(value, onEvent, changedFlags);
        }
    }

    /**
     * Shows a switch row titled by the checkbox label resource, with null as the subtitle.
     */
    public static final void ShowCheckboxButton(Boolean isChecked, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(1600358532);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(isChecked) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            String title = ResourceStrings.get(ResourceKeys.CheckboxLabel).value();
            current.startReplaceableGroup(1157296644);
            boolean invalid = current.changed(onEvent);
            Object callback = current.rememberedValue();
            if (invalid || callback == EmptyMarker.EMPTY) {
                // Wraps onEvent; remembering it keyed on onEvent hands SwitchRow the same callback
                // object until onEvent itself changes.
                callback = new CheckboxClickCallback(onEvent);
                current.updateRememberedValue(callback);
            }
            current.end(false);
            // Shifting dirty left by 3 moves isChecked's slot (mask 14) into the second-argument
            // slot (mask 112), matching isChecked's position in SwitchRow; for example 4 becomes
            // 32, and the onEvent bits land above 112 and are masked away.
            PanelKt.SwitchRow(title, isChecked, (Function1) callback, null, restarted, (dirty << 3) & 112, 8);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CheckboxUpdate(isChecked, onEvent, changedFlags);
        }
    }

    /**
     * Switch row driven by isValid, with title and subtitle from the primary and secondary button
     * label resources; its flags are shifted the same way as in the checkbox row.
     */
    public static final void ShowConfirmRow(Boolean isValid, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(2055918277);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(isValid) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            String title = ResourceStrings.get(ResourceKeys.PrimaryButtonLabel).value();
            String subtitle = ResourceStrings.get(ResourceKeys.SecondaryButtonLabel).value();
            current.startReplaceableGroup(1157296644);
            boolean invalid = current.changed(onEvent);
            Object callback = current.rememberedValue();
            if (invalid || callback == EmptyMarker.EMPTY) {
                callback = new ConfirmRowCallback(onEvent);
                current.updateRememberedValue(callback);
            }
            current.end(false);
            PanelKt.SwitchRow(title, isValid, (Function1) callback, subtitle, restarted, (dirty << 3) & 112, 0);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConfirmRowUpdate(isValid, onEvent, changedFlags);
        }
    }

    /**
     * Shows a provider item in a panel; the content lambda receives selected, provider, onEvent
     * and dirty.
     */
    public static final void ShowProviderItem(ProviderItem provider, LocaleSource selected, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(1536213839);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(provider) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= current.changed(onEvent) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Panel(null, ComposableLambdas.composableLambda(restarted, -339069716, new ProviderItemContent(selected, provider, onEvent, dirty)), restarted, 48, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProviderItemUpdate(provider, selected, onEvent, changedFlags);
        }
    }

    /**
     * Shows a button labelled with the selected locale that opens a dropdown menu built from the
     * provider. A remembered boolean, false at first, tracks whether the menu is open; the open
     * and dismiss callbacks both wrap that flag.
     */
    public static final void ShowProviderDialog(ProviderItem provider, LocaleSource selected, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(438218304);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(provider) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= current.changed(onEvent) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            current.startReplaceableGroup(-492369756);
            Object remembered = current.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                // Created only on the first composition, with no key, so the open flag survives
                // recompositions until one of the callbacks changes it.
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                current.updateRememberedValue(remembered);
            }
            current.end(false);
            MutableValue reservationState = (MutableValue) remembered;
            current.startReplaceableGroup(733328855);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The measure policy centres its content and is obtained through BoxMeasure for the
            // composer.
            MeasurePolicy measurePolicy = BoxMeasure.rememberPolicy(Alignments.center, false, restarted);
            current.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the layout node below.
            ScreenDensity density = (ScreenDensity) current.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) current.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration = (ViewConfig) current.consume(CompositionLocals.viewConfiguration);
            Function0 factory = UiNodeSetters.factory;
            ModifierMaterializer modifierMaterializer = new ModifierMaterializer(modifier);
            // A layout node can only be emitted when the composer's applier is a NodeApplier;
            // otherwise invalidApplier runs and the throw null ends the path.
            if (!(current.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            // While inserting, a new node is created from the factory; on later compositions the
            // existing node is used.
            if (current.inserting) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            current.reusing = false;
            // Measure policy, density, layout direction and then view configuration are written
            // onto the node in this order before the modifier is materialized.
            Updater.set(restarted, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(restarted, density, UiNodeSetters.setDensity);
            Updater.set(restarted, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updater = NodeUpdates.setAndUpdate(restarted, viewConfiguration, UiNodeSetters.setViewConfiguration, current, restarted);
            Integer noChanges = 0;
            ((Function3) modifierMaterializer).invoke(updater, restarted, noChanges);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-2137368960);
            current.startReplaceableGroup(1157296644);
            // Both callbacks are keyed on reservationState, which stays the same remembered
            // object, so each is built once and then reused.
            boolean invalid = current.changed(reservationState);
            Object openCallback = current.rememberedValue();
            if (invalid || openCallback == empty) {
                openCallback = new ProviderDialogOpenCallback(reservationState);
                current.updateRememberedValue(openCallback);
            }
            current.end(false);
            // The button label comes from resolveSystemLabel, which throws unless selected is a
            // SelectedLocale.
            Buttons.FilledButton((Function0) openCallback, resolveSystemLabel(selected, restarted), false, null, restarted, 0, 12);
            // isChecked mirrors the open flag, and the menu below is passed it as its expanded
            // state.
            boolean isChecked = (Boolean) reservationState.getValue();
            current.startReplaceableGroup(1157296644);
            boolean invalid2 = current.changed(reservationState);
            Object dismissCallback = current.rememberedValue();
            if (invalid2 || dismissCallback == empty) {
                dismissCallback = new ProviderDialogDismissCallback(reservationState);
                current.updateRememberedValue(dismissCallback);
            }
            current.end(false);
            // The menu content receives the provider, onEvent and the open flag; dismissCallback
            // is passed for closing requests.
            MenuComposables.dropdownMenu(isChecked, (Function0) dismissCallback, true, null, 0L, ComposableLambdas.composableLambda(restarted, -1831731384, new ProviderDialogContent(provider, onEvent, reservationState)), restarted, 196992, 24);
            // endGroups and the end that follows close the content groups, the node and the layout
            // groups opened above, so every start is paired before endRestartGroup runs.
            GroupEnds.endGroups(current, false, false, true, false);
            current.end(false);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProviderDialogUpdate(provider, selected, onEvent, changedFlags);
        }
    }

    /**
     * Shows a single string in a panel; with one argument the skip test uses mask 11 and expects
     * 2.
     */
    public static final void ShowBannerText(String value, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(1903008939);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(value) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Panel(null, ComposableLambdas.composableLambda(restarted, 254941384, new BannerTextContent(value, dirty)), restarted, 48, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BannerTextUpdate(value, changedFlags);
        }
    }

    /**
     * Shows a source item in a panel; sourceItem, dirty and onEvent go to the content lambda.
     */
    public static final void ShowSourceItem(SourceItem sourceItem, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-261685525);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(sourceItem) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            PanelKt.Panel(null, ComposableLambdas.composableLambda(restarted, -179418194, new SourceItemContent(sourceItem, dirty, onEvent)), restarted, 48, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SourceItemUpdate(sourceItem, onEvent, changedFlags);
        }
    }

    /**
     * Switch row driven by isSelected with the confirm and cancel label resources as title and
     * subtitle; the remembered callback and the shifted flags follow the checkbox row.
     */
    public static final void ShowRadioOption(Boolean isSelected, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-418014819);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(isSelected) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            String title = ResourceStrings.get(ResourceKeys.ConfirmLabel).value();
            String subtitle = ResourceStrings.get(ResourceKeys.CancelLabel).value();
            current.startReplaceableGroup(1157296644);
            boolean invalid = current.changed(onEvent);
            Object callback = current.rememberedValue();
            if (invalid || callback == EmptyMarker.EMPTY) {
                callback = new RadioOptionCallback(onEvent);
                current.updateRememberedValue(callback);
            }
            current.end(false);
            PanelKt.SwitchRow(title, isSelected, (Function1) callback, subtitle, restarted, (dirty << 3) & 112, 0);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RadioOptionUpdate(isSelected, onEvent, changedFlags);
        }
    }

    /**
     * Shows a clickable row that opens an info dialog. With no parameters of its own, changedFlags
     * 0 and a skipping composer are enough to skip.
     */
    public static final void ShowInfoDialogRow(Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(1037401685);
        ComposerImpl current = (ComposerImpl) restarted;
        if (changedFlags == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            current.startReplaceableGroup(-492369756);
            Object remembered = current.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                // The shown flag starts false on the first composition and the same state object
                // is read on every later one.
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                current.updateRememberedValue(remembered);
            }
            current.end(false);
            MutableValue dialogShown = (MutableValue) remembered;
            // Wrapping the conditional dialog in its own replaceable group keeps the groups after
            // it, such as the open callback's, in the same place whether or not the dialog is
            // emitted.
            current.startReplaceableGroup(161091582);
            if ((Boolean) dialogShown.getValue()) {
                current.startReplaceableGroup(1157296644);
                boolean invalid = current.changed(dialogShown);
                Object dismissCallback = current.rememberedValue();
                if (invalid || dismissCallback == empty) {
                    // The dismiss callback wraps the flag and is keyed on that same object, so it
                    // is created once.
                    dismissCallback = new InfoDialogDismissCallback(dialogShown);
                    current.updateRememberedValue(dismissCallback);
                }
                current.end(false);
                InfoDialog.show((Function0) dismissCallback, restarted, 0);
            }
            current.end(false);
            String title = ResourceStrings.get(ResourceKeys.InfoDialogTitle).value();
            String subtitle = ResourceStrings.get(ResourceKeys.InfoDialogSubtitle).value();
            current.startReplaceableGroup(1157296644);
            boolean invalid2 = current.changed(dialogShown);
            Object openCallback = current.rememberedValue();
            if (invalid2 || openCallback == empty) {
                openCallback = new InfoDialogOpenCallback(dialogShown);
                current.updateRememberedValue(openCallback);
            }
            current.end(false);
            // A click runs openCallback, which wraps dialogShown; while the flag is true the
            // dialog above is composed on the next pass.
            PanelKt.ClickableRow(title, subtitle, (Function0) openCallback, restarted, 0, 0);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InfoDialogRowUpdate(changedFlags);
        }
    }

    /**
     * Same structure as the info dialog row, with its own flag, the notice dialog and the notice
     * title and subtitle resources.
     */
    public static final void ShowNoticeDialogRow(Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-1741461297);
        ComposerImpl current = (ComposerImpl) restarted;
        if (changedFlags == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            current.startReplaceableGroup(-492369756);
            Object remembered = current.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                current.updateRememberedValue(remembered);
            }
            current.end(false);
            MutableValue dialogShown = (MutableValue) remembered;
            current.startReplaceableGroup(2010352044);
            if ((Boolean) dialogShown.getValue()) {
                current.startReplaceableGroup(1157296644);
                boolean invalid = current.changed(dialogShown);
                Object dismissCallback = current.rememberedValue();
                if (invalid || dismissCallback == empty) {
                    dismissCallback = new NoticeDialogDismissCallback(dialogShown);
                    current.updateRememberedValue(dismissCallback);
                }
                current.end(false);
                NoticeDialog.show((Function0) dismissCallback, restarted, 0);
            }
            current.end(false);
            String title = ResourceStrings.get(ResourceKeys.NoticeDialogTitle).value();
            String subtitle = ResourceStrings.get(ResourceKeys.NoticeDialogSubtitle).value();
            current.startReplaceableGroup(1157296644);
            boolean invalid2 = current.changed(dialogShown);
            Object openCallback = current.rememberedValue();
            if (invalid2 || openCallback == empty) {
                openCallback = new NoticeDialogOpenCallback(dialogShown);
                current.updateRememberedValue(openCallback);
            }
            current.end(false);
            PanelKt.ClickableRow(title, subtitle, (Function0) openCallback, restarted, 0, 0);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NoticeDialogRowUpdate(changedFlags);
        }
    }

    /**
     * Shows a panel for a non-null flag; a null flag emits nothing, yet the restart group is still
     * closed and the update block still registered.
     */
    public static final void ShowFlagPanel(Boolean flag, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(727708689);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(flag) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else if (flag != null) {
            PanelKt.Panel(null, ComposableLambdas.composableLambda(restarted, 772827313, new FlagPanelContent(flag)), restarted, 48, 1);
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlagPanelUpdate(flag, changedFlags);
        }
    }

    /**
     * Shows a button chosen by the load state of a source item; a null loadState is handled as a
     * null state.
     */
    public static final void ShowLoadStateItem(SourceItem loadState, Function1 onEvent, Composer composer, int changedFlags) {
        Composer restarted = ((ComposerImpl) composer).startRestartGroup(-677381735);
        ComposerImpl current = (ComposerImpl) restarted;
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            dirty |= current.changed(loadState) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= current.changed(onEvent) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            LoadStateValue s;
            if (loadState != null) {
                s = (LoadStateValue) loadState.state;
            } else {
                s = null;
            }
            // Each branch opens its own replaceable group with a distinct key, so switching states
            // replaces the previous branch's content and remembered callbacks instead of reusing
            // them.
            if (s instanceof Loading) {
                current.startReplaceableGroup(-270696423);
                // This callback is built anew on each composition and captures both onEvent and
                // the Loading state; the action label is upper-cased with Locale.ROOT so the
                // casing does not depend on the default locale.
                LoadStateActionCallback callback = new LoadStateActionCallback(onEvent, s);
                Buttons.TextButton(callback, ResourceStrings.get(ResourceKeys.ActionLabel).value().toUpperCase(Locale.ROOT), false, null, restarted, 0, 12);
                current.end(false);
            } else if (Intrinsics.areEqual(s, NoneState.INSTANCE)) {
                current.startReplaceableGroup(-270696180);
                current.end(false);
            } else if (s instanceof RetryState) {
                current.startReplaceableGroup(-270696134);
                current.startReplaceableGroup(1157296644);
                boolean invalid = current.changed(onEvent);
                Object remembered = current.rememberedValue();
                if (invalid || remembered == EmptyMarker.EMPTY) {
                    // The retry callback is remembered keyed on onEvent, and the retry label is
                    // upper-cased with Locale.ROOT as well.
                    remembered = new LoadStateRetryCallback(onEvent);
                    current.updateRememberedValue(remembered);
                }
                current.end(false);
                Function0 callback2 = (Function0) remembered;
                Buttons.FilledButton(callback2, ResourceStrings.get(ResourceKeys.RetryLabel).value().toUpperCase(Locale.ROOT), false, null, restarted, 0, 12);
                current.end(false);
            } else if ((s instanceof FailureState) || (s instanceof TimeoutState) || (s instanceof OfflineState)) {
                current.startReplaceableGroup(-270695773);
                current.startReplaceableGroup(1157296644);
                boolean invalid2 = current.changed(onEvent);
                Object remembered2 = current.rememberedValue();
                if (invalid2 || remembered2 == EmptyMarker.EMPTY) {
                    remembered2 = new LoadStateCloseCallback(onEvent);
                    current.updateRememberedValue(remembered2);
                }
                current.end(false);
                Function0 callback3 = (Function0) remembered2;
                Buttons.FilledButton(callback3, ResourceStrings.get(ResourceKeys.ErrorLabel).value(), false, null, restarted, 0, 12);
                current.end(false);
            } else if (s == null) {
                current.startReplaceableGroup(-270695561);
                current.end(false);
            } else {
                current.startReplaceableGroup(-270695553);
                current.end(false);
            }
        }

        ScopeUpdate endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadStateUpdate(loadState, onEvent, changedFlags);
        }
    }

    /**
     * Returns the button label for a selected locale, remembered until selected changes. Example:
     * an English locale yields just its English name, while a locale whose native name is
     * "Deutsch" and English name "German" yields "Deutsch (German)".
     */
    public static final String resolveSystemLabel(LocaleSource selected, Composer composer) {
        ComposerImpl current = (ComposerImpl) composer;
        current.startReplaceableGroup(578190779);
        current.startReplaceableGroup(1157296644);
        boolean invalid = current.changed(selected);
        Object label = current.rememberedValue();
        if (invalid || label == EmptyMarker.EMPTY) {
            // Any selection other than SelectedLocale throws: SystemLocaleOption gets
            // IllegalStateException with the desktop message, everything else
            // UnsupportedLocaleException. The throw comes before updateRememberedValue, so nothing
            // is stored for that selection.
            if (!(selected instanceof SelectedLocale)) {
                if (Intrinsics.areEqual(selected, SystemLocaleOption.INSTANCE)) {
                    throw new IllegalStateException("System selection not available on Desktop".toString());
                }
                throw new UnsupportedLocaleException();
            }
            LocaleInfo localeInfo = ((SelectedLocale) selected).info;
            String englishName = localeInfo.englishName;
            String nativeName = localeInfo.nativeName;
            // English locales show only the English name, others add it in brackets
            if (Intrinsics.areEqual(localeInfo.locale.getLanguage(), Locale.ENGLISH.getLanguage())) {
                label = englishName;
            } else {
                label = nativeName + " (" + englishName + ")";
            }
            // Only the built string is stored; a later call with an equal selected returns the
            // remembered label without rebuilding it.
            current.updateRememberedValue(label);
        }
        current.end(false);
        String result = (String) label;
        // The two ends match the two groups opened at the top and run whether the label was
        // rebuilt or reused.
        current.end(false);
        return result;
    }
}
