/*
 * Composable functions that render a spacer, a titled clickable item and a whole screen by driving
 * the composer's restart groups directly. Each function packs the change state of its parameters
 * into an int of 3-bit slots. It skips its body when every slot reports an unchanged value and the
 * composer is skipping; otherwise it fills in defaulted parameters and emits its children.
 * renderScreen builds a column layout node and calls renderTitledItem inside it. Before returning,
 * each function attaches an update object that captures its arguments to the restart scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ComposeRenderers {

	/**
	 * Built once when the class loads, from DefaultThemeFactory.
	 */
	public static final Theme defaultTheme = (Theme) ThemeFactory.create(DefaultThemeFactory.INSTANCE);

	public static final void renderSpacer(Modifier modifier, Composer composer, int changed, int defaults) {
	    Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-856568343);
	    int defaultModifier;
	    int dirty;
	    // Slot 0 (mask 14) holds the modifier's state: 6 when the default is used, 4 when the
	    // composer reports a change, 2 when it reports none, or the caller's value if the caller
	    // already filled it in.
	    if ((defaultModifier = defaults & 1) != 0) {
	        dirty = changed | 6;
	    } else if ((changed & 14) == 0) {
	        dirty = changed | ((((ComposerImpl) composer2).changed(modifier)) ? 4 : 2);
	    } else {
	        dirty = changed;
	    }
	    ComposerImpl composerImpl;
	    // Mask 11 reads bit 0 plus the outer bits of slot 0. A result of 2 means the modifier is
	    // reported unchanged and bit 0 is clear, so the previous output may be reused.
	    if ((dirty & 11) == 2 && (composerImpl = (ComposerImpl) composer2).skipping()) {
	        composerImpl.skipToGroupEnd();
	    } else {
	        if (defaultModifier != 0) {
	            modifier = ModifierCompanion.INSTANCE;
	        }
	        // (dirty & 14) forwards the modifier's state; 384 is value 6 in slot 2, for the
	        // constant SectionDefaults.defaultContent argument.
	        ScaffoldSection.Scaffold(modifier, 0, SectionDefaults.defaultContent, composer2, (dirty & 14) | 384, 2);
	    }
	    ScopeUpdate endRestartGroup = ((ComposerImpl) composer2).endRestartGroup();
	    // A null result leaves nothing to update; otherwise a SpacerUpdate is stored, built from
	    // the same modifier, changed and defaults values.
	    if (endRestartGroup != null) {
	        endRestartGroup.update = new SpacerUpdate(modifier, changed, defaults);
	    }
	}
	
	/**
	 * Slots in dirty follow the parameter order: title 0, subtitle 1, textStyle 2, fontDefaults 3.
	 * The defaults bits 1, 2, 4 and 8 mark the same four parameters.
	 */
	public static final void renderTitledItem(String title, String subtitle, TextStyle textStyle, FontDefaults fontDefaults, Composer composer, int changed, int defaults) {
	    Composer composer2 = ((ComposerImpl) composer).startRestartGroup(1295215174);
	    int dirty;
	    if ((defaults & 1) != 0) {
	        dirty = changed | 6;
	    } else if ((changed & 14) == 0) {
	        dirty = changed | ((((ComposerImpl) composer2).changed(title)) ? 4 : 2);
	    } else {
	        dirty = changed;
	    }
	    if ((defaults & 2) != 0) {
	        dirty |= 48;
	    } else if ((changed & 112) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(subtitle)) ? 32 : 16;
	    }
	    int defaultTextStyle;
	    if ((defaultTextStyle = defaults & 4) != 0) {
	        dirty |= 384;
	    } else if ((changed & 896) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(textStyle)) ? 256 : 128;
	    }
	    int defaultFont;
	    if ((defaultFont = defaults & 8) != 0) {
	        dirty |= 3072;
	    } else if ((changed & 7168) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(fontDefaults)) ? 2048 : 1024;
	    }
	    ComposerImpl composerImpl;
	    // 5851 selects bit 0 and the outer bits of all four slots. 1170 is 2+16+128+1024, which is
	    // code 2 in each slot, so skipping needs every argument reported unchanged and bit 0
	    // clear.
	    if ((dirty & 5851) == 1170 && (composerImpl = (ComposerImpl) composer2).skipping()) {
	        composerImpl.skipToGroupEnd();
	    } else {
	        if (defaultTextStyle != 0) {
	            // A defaulted textStyle is rebuilt on every run that reaches this branch.
	            textStyle = new TextStyle(0L, 0L, null, null, null, 0L, null, null, 0L, 262143);
	        }
	        if (defaultFont != 0) {
	            fontDefaults = FontDefaults.DEFAULT;
	        }
	        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
	        composerImpl2.startReplaceableGroup(-469327495);
	        ScopeHolder rememberScope;
	        // The remembered scope is kept in a local so that both actions below are keyed on it.
	        CoroutineScopes.launch(rememberScope = CoroutineScopes.rememberScope(composer2), composer2, 0);
	        composerImpl2.endGroup(false);
	        Modifier modifier = ModifierWrappers.wrap(PointerHover.handCursor(ModifierCompanion.INSTANCE, composer2));
	        composerImpl2.startReplaceableGroup(511388516);
	        // The action is rebuilt only when the scope or subtitle changed, or when nothing is
	        // stored yet (EmptyMarker.EMPTY); otherwise the stored OpenLinkAction is reused.
	        boolean changed3 = composerImpl2.changed(rememberScope) | composerImpl2.changed(subtitle);
	        Object obj = composerImpl2.rememberedValue();
	        if (changed3 || obj == EmptyMarker.EMPTY) {
	            obj = new OpenLinkAction(rememberScope, subtitle);
	            composerImpl2.updateRememberedValue(obj);
	        }
	        composerImpl2.endGroup(false);
	        Modifier actionModifier = ModifierActions.withAction(modifier, (Function0) obj);
	        composerImpl2.startReplaceableGroup(-469327196);
	        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(16);
	        // Pushes a span style built from the theme's body style and fontDefaults; the returned
	        // index is needed to pop that style later.
	        int styleIndex = annotatedBuilder.pushStyle(new SpanStyle(((ThemeValues) composerImpl2.consume(ThemeLocals.current)).getBodyStyle(), 0L, fontDefaults, null, null, null, null, 0L, null, null, null, 0L, null, null, 16378));
	        try {
	            annotatedBuilder.text.append(title);
	        } finally {
	            // Popping in finally keeps the builder's style stack balanced even if append
	            // throws.
	            annotatedBuilder.pop(styleIndex);
	        }
	        AnnotatedText annotatedText = annotatedBuilder.toAnnotatedString();
	        composerImpl2.endGroup(false);
	        composerImpl2.startReplaceableGroup(511388516);
	        // Uses the same keying as the first remembered value, here for the LinkClick callback
	        // passed to the layout.
	        boolean changed4 = composerImpl2.changed(rememberScope) | composerImpl2.changed(subtitle);
	        Object value = composerImpl2.rememberedValue();
	        if (changed4 || value == EmptyMarker.EMPTY) {
	            value = new LinkClick(rememberScope, subtitle);
	            composerImpl2.updateRememberedValue(value);
	        }
	        composerImpl2.endGroup(false);
	        // dirty & 896 forwards textStyle's state, which is also the third argument, slot 2, of
	        // this call.
	        ItemLayout.layout(annotatedText, actionModifier, textStyle, false, 0, 0, null, (Function1) value, composer2, dirty & 896, 120);
	    }
	    ScopeUpdate endRestartGroup = ((ComposerImpl) composer2).endRestartGroup();
	    if (endRestartGroup != null) {
	        // Captures title and subtitle plus textStyle and fontDefaults after defaults were
	        // applied, together with the original changed and defaults values.
	        endRestartGroup.update = new TitledItemUpdate(title, subtitle, textStyle, fontDefaults, changed, defaults);
	    }
	}
	
	/**
	 * Takes a single parameter; slot 0 of dirty tracks screenModel the same way renderSpacer
	 * tracks its modifier.
	 */
	public static final void renderScreen(ScreenModel screenModel, Composer composer, int changed) {
	    Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-165408624);
	    int dirty;
	    if ((changed & 14) == 0) {
	        dirty = changed | ((((ComposerImpl) composer2).changed(screenModel)) ? 4 : 2);
	    } else {
	        dirty = changed;
	    }
	    ComposerImpl composerImpl;
	    if ((dirty & 11) == 2 && (composerImpl = (ComposerImpl) composer2).skipping()) {
	        composerImpl.skipToGroupEnd();
	    } else {
	        Modifier modifier = ModifierCompanion.INSTANCE.then(PaddingModifiers.FILL_WIDTH);
	        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
	        composerImpl2.startReplaceableGroup(-483455358);
	        MeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.Top, Alignment.Start, composer2);
	        composerImpl2.startReplaceableGroup(-1323940314);
	        ScreenDensity density = (ScreenDensity) composerImpl2.consume(CompositionLocals.density);
	        LocalLayoutDirection layoutDirection = (LocalLayoutDirection) composerImpl2.consume(CompositionLocals.layoutDirection);
	        ViewConfig viewConfiguration = (ViewConfig) composerImpl2.consume(CompositionLocals.resourceKey);
	        Function0 constructor = ComposeNodeSetters.constructor;
	        Function3 content = ApplierFactory.create(modifier);
	        // Fails through ComposerErrors when the applier is not a NodeApplier; the throw null
	        // line is reached only if invalidApplier returns.
	        if (!(composerImpl2.applier instanceof NodeApplier)) {
	            ComposerErrors.invalidApplier();
	            throw null;
	        }
	        composerImpl2.startNode();
	        // A new node is created while inserting; during recomposition the existing node is
	        // used instead.
	        if (composerImpl2.inserting) {
	            composerImpl2.createNode(constructor);
	        } else {
	            composerImpl2.useNode();
	        }
	        composerImpl2.reusing = false;
	        // Each call writes one value into the node: the measure policy, density and layout
	        // direction, and then the view configuration.
	        NodeUpdater.set(composer2, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
	        NodeUpdater.set(composer2, density, ComposeNodeSetters.setDensity);
	        NodeUpdater.set(composer2, layoutDirection, ComposeNodeSetters.setLayoutDirection);
	        NodeUpdater updaterScope = NodeUpdates.setAndUpdate(composer2, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composerImpl2, composer2);
	        // The modifier-derived content is invoked with 0 as its changed bits.
	        Integer zero = 0;
	        ((Function3) content).invoke(updaterScope, composer2, zero);
	        composerImpl2.startReplaceableGroup(2058660585);
	        composerImpl2.startReplaceableGroup(-1163856341);
	        String title = screenModel.title;
	        String subtitle = screenModel.subtitle;
	        TextStyle body = ((TextStyles) composerImpl2.consume(LocalTypography.current)).body;
	        // 3072 is value 6 in slot 3, for the constant FontDefaults.SECONDARY; defaults 0 means
	        // all four arguments are supplied here.
	        renderTitledItem(title, subtitle, body, FontDefaults.SECONDARY, composer2, 3072, 0);
	        // The trailing 6 marks slot 0, the ScreenContent lambda, in the same way; -1833575781
	        // is that lambda's group key.
	        SurfaceLayout.surface(ComposableLambdaFactory.composableLambda(composer2, -1833575781, new ScreenContent(screenModel)), composer2, 6);
	        // Closes the five open groups in reverse order of opening; the call passing true pairs
	        // with startNode.
	        composerImpl2.endGroup(false);
	        composerImpl2.endGroup(false);
	        composerImpl2.endGroup(true);
	        composerImpl2.endGroup(false);
	        composerImpl2.endGroup(false);
	    }
	    ScopeUpdate endRestartGroup = ((ComposerImpl) composer2).endRestartGroup();
	    if (endRestartGroup != null) {
	        endRestartGroup.update = new ScreenUpdate(screenModel, changed);
	    }
	}
}
