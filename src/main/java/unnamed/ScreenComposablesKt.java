/*
 * Jetpack Compose functions that build one page from a PageUiState. renderRoute remembers a
 * coroutine scope and a view model, reads the model's state and passes it to renderContent.
 * renderContent emits the action card, then a row holding a weighted scaffold, a divider and the
 * body. Every function follows one protocol: the caller's changed mask, three bits per parameter
 * above a force bit, is completed by the composer's own comparisons into dirty. The body is
 * skipped only when every slot reads unchanged and the composer allows skipping, and
 * endRestartGroup then gets a block that re-runs the function with its original arguments and
 * mask.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

/**
 * Holder for top-level composable functions; it declares no fields, so all page data flows through
 * parameters and remembered slots.
 */
public abstract class ScreenComposablesKt {
   /**
    * Route entry: owns the view model's lifetime through remembered slots and hands its current
    * state, plus a stable callback, down to renderContent.
    */
   public static final void renderRoute(final Function1 handler, Composer parentComposer, int changed) {
      // Each start here pairs with the endRestartGroup at the end, which runs on the skip path
      // too; dropping either side leaves the composer's groups out of step.
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(2105182117);
      int dirty;
      // A zero slot means the caller did not know whether handler changed, so the composer
      // compares it with the previous composition: 4 marks it different, 2 the same. A nonzero
      // slot from the caller is taken as given.
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      // 11 keeps the force bit 0, the same bit 1 and bit 3. Only a result of exactly 2 (unchanged,
      // bit 3 clear, not forced) together with skipping() skips the body; dirty 4 or any value
      // with bit 3 set re-runs it.
      if ((dirty & 11) == 2 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         ComposerImpl impl = (ComposerImpl)composer;
         impl.startReplaceableGroup(269688697);
         impl.startReplaceableGroup(773894976);
         // rememberedValue returns the EMPTY marker when nothing is stored at this position yet,
         // so the scope holder is built from this composition's context once and reused
         // afterwards.
         impl.startReplaceableGroup(-492369756);
         EmptyMarker empty = EmptyMarker.EMPTY;
         Object scopeHolder = impl.rememberedValue();
         if (scopeHolder == empty) {
            scopeHolder = ScopeFactory.create(ContextFactory.contextOf(impl), impl);
         }

         impl.endGroup(false);
         CoroutineScope scope = ((ScopeHolder)scopeHolder).scope;
         impl.endGroup(false);
         // The view model below is keyed on scope only, so a new handler does not rebuild it; the
         // callback it receives is built from this State rather than from handler itself.
         State handlerState = GenStateKt.toState(handler, impl);
         impl.startReplaceableGroup(1157296644);
         // Rebuild happens when the remembered scope instance differs or the slot is empty; since
         // the scope is itself remembered, this is normally only the first composition.
         boolean scopeChanged = impl.changed(scope);
         Object holder = impl.rememberedValue();
         if (scopeChanged || holder == empty) {
            ViewModelRegistry registry;
            // INSTANCE must be set before the first composition; if it is null the call throws
            // UninitializedPropertyAccessException and composition fails here.
            if ((registry = ViewModelRegistry.INSTANCE) == null) {
               Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
               throw null;
            }

            CurrentHandler wrapper = new CurrentHandler(handlerState);
            HandlerForwarder callback = new HandlerForwarder(wrapper);
            ViewModelRegistry factoryRegistry;
            if ((factoryRegistry = ViewModelRegistry.INSTANCE) == null) {
               Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
               throw null;
            }

            // The registry's factory builds the view model from the scope and callback; storing it
            // in the slot lets later recompositions reuse the same instance.
            holder = (DeviceViewModel)factoryRegistry.registry.factory.invoke(scope, callback);
            impl.updateRememberedValue(holder);
         }

         impl.endGroup(false);
         DeviceViewModel viewModel = (DeviceViewModel)holder;
         impl.endGroup(false);
         // Takes the current value of the view model's state as this pass's PageUiState;
         // everything below renders from that value.
         PageUiState uiState = (PageUiState)GenStateKt.toState(viewModel.state(), composer).getValue();
         impl.startReplaceableGroup(1157296644);
         // Keyed on the view model so the same callback object reaches renderContent on every
         // recomposition; a fresh object each pass would make renderContent's changed(handler)
         // report different and defeat skipping.
         boolean holderChanged = impl.changed(viewModel);
         Object routeContent = impl.rememberedValue();
         if (holderChanged || routeContent == empty) {
            routeContent = new DeviceViewModelCallback(viewModel);
            impl.updateRememberedValue(routeContent);
         }

         impl.endGroup(false);
         Function1 contentHandler = (Function1)routeContent;
         // 28040 = 8 + 384 + 3072 + 24576: bit 3 in the state slot, an empty handler slot that
         // renderContent compares itself, and the static pattern 0b011 in each of the three
         // slot-function slots. With bit 3 set, renderContent's skip test cannot pass when called
         // from here.
         renderContent(uiState, contentHandler, ComposableSingletons.pageHeading, ComposableSingletons.pageText, ComposableSingletons.pageNote, composer, 28040);
      }

      // When the composer returns a scope, its block re-calls renderRoute with the same handler
      // and the original changed, not dirty, so the runtime can recompose this function alone.
      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RouteUpdate(handler, changed);
      }

   }

   /**
    * Lays out the page. The action card is emitted before the row; the row then holds the
    * scaffold, a divider and the body. The five parameters use slots at masks 14, 112, 896, 7168
    * and 57344.
    */
   public static final void renderContent(final PageUiState state, final Function1 handler, final Function2 topSlot, final Function2 middleSlot, final Function2 bottomSlot, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(-2028065429);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(state)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      // Same comparison for handler one slot higher: 32 different, 16 same, ORed into the dirty
      // value that already holds slot 0.
      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((changed & 896) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(topSlot)) {
            bits = 256;
         } else {
            bits = 128;
         }

         dirty |= bits;
      }

      if ((changed & 7168) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(middleSlot)) {
            bits = 2048;
         } else {
            bits = 1024;
         }

         dirty |= bits;
      }

      if ((changed & 57344) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(bottomSlot)) {
            bits = 16384;
         } else {
            bits = 8192;
         }

         dirty |= bits;
      }

      // 46811 selects bit 0 plus bits 1 and 3 of each of the five slots; 9362 = 2 + 16 + 128 +
      // 1024 + 8192 is the same bit of every slot. Skipping therefore needs all five unchanged,
      // none with bit 3 and no force bit.
      if ((dirty & 46811) == 9362 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         // Copies the state and handler slots, which sit at the same positions in the callees, and
         // ORs in bit 3 of the state slot. Because the callees' skip tests need bit 3 clear,
         // renderActions, renderScaffold and renderBody always re-run when this body runs.
         int actionsChanged = dirty & 14 | 8 | dirty & 112;
         // Called before the row group opens, so the card is a sibling of the row in the parent
         // layout, not a row child.
         renderActions(state, handler, composer, actionsChanged);
         ComposerImpl impl = (ComposerImpl)composer;
         impl.startReplaceableGroup(693286680);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Row policy that places children from the start edge and centres them vertically.
         LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.rowPolicy(Arrangement.start, Alignment.centerVertically, composer);
         impl.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from the composition locals
         // in scope and written onto the node below.
         ScreenDensity density = (ScreenDensity)impl.consume(CompositionLocals.density);
         LocalLayoutDirection layoutDirection = (LocalLayoutDirection)impl.consume(CompositionLocals.layoutDirection);
         ViewConfig viewConfiguration = (ViewConfig)impl.consume(CompositionLocals.viewConfiguration);
         Function0 constructor = UiNodeSetters.factory;
         Function3 nodeContent = new ModifierMaterializer(modifier);
         // Emitting a layout node requires the composer's applier to be a NodeApplier; any other
         // applier makes invalidApplier throw.
         if (!(impl.applier instanceof NodeApplier)) {
            ComposerErrors.invalidApplier();
            throw null;
         } else {
            impl.startReusableNode();
            // While inserting, a new node is built from the factory; otherwise the node already at
            // this position is reused and the setters below re-apply its properties.
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            impl.reusing = false;
            // Applies the measure policy and composition locals to the emitted node.
            Updater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(composer, density, UiNodeSetters.setDensity);
            Updater.set(composer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updateScope = NodeUpdates.setAndUpdate(composer, viewConfiguration, UiNodeSetters.setViewConfiguration, impl, composer);
            // The modifier materializer runs with a zero mask, so it does its own comparisons.
            Integer contentChanged = 0;
            ((Function3)nodeContent).invoke(updateScope, composer, contentChanged);
            impl.startReplaceableGroup(2058660585);
            impl.startReplaceableGroup(-678309503);
            // Weight 1.0 gives the scaffold the row width left after the unweighted divider and
            // body. Its mask reuses actionsChanged for slots 0 and 1 and copies slots 2 to 4,
            // whose positions match; the modifier slot stays 0 and defaults 0 keeps every argument
            // explicit.
            renderScaffold(state, handler, topSlot, middleSlot, bottomSlot, WeightScope.weightedDefault(WeightScope.INSTANCE, modifier, 1.0F, false, 2, null), composer, actionsChanged | dirty & 896 | dirty & 7168 | dirty & 57344, 0);
            // Defaults bit 1 lets Divider take its own default for the first argument instead of
            // the null passed.
            DividerSection.Divider(null, composer, 0, 1);
            // Body follows the divider inside the same row, after the weighted scaffold.
            renderBody(state, handler, composer, actionsChanged);
            // Closes in reverse of the opening order: two content groups, the node (true), then
            // the -1323940314 and row groups. A wrong count or order breaks the composer's group
            // structure for later recompositions.
            impl.endGroup(false);
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
            impl.endGroup(false);
         }
      }

      // Restart re-calls renderContent with all five original arguments and the caller's changed
      // mask.
      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ContentUpdate(state, handler, topSlot, middleSlot, bottomSlot, changed);
      }

   }

   /**
    * Renders an action card only when state.actionState is non-null; otherwise this restart group
    * stays empty.
    */
   public static final void renderActions(final PageUiState state, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(352140179);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(state)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      // 91 covers bit 0 and bits 1 and 3 of both slots; 18 = 2 + 16 means state and handler are
      // both unchanged.
      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         PageActionState actionState = state.actionState;
         if (actionState != null) {
            ComposerImpl impl = (ComposerImpl)composer;
            // Each callback is remembered under handler, so it is rebuilt only when handler
            // changes and Card otherwise receives the same function objects.
            impl.startReplaceableGroup(1157296644);
            boolean clickChanged = impl.changed(handler);
            Object onClick = impl.rememberedValue();
            if (clickChanged || onClick == EmptyMarker.EMPTY) {
               onClick = new BlockInvoker(handler);
               impl.updateRememberedValue(onClick);
            }

            impl.endGroup(false);
            Function0 clickFunction = (Function0)onClick;
            // A second slot with the same key holds the long-click callback; remembered values are
            // matched by position, so these two groups must keep this order.
            impl.startReplaceableGroup(1157296644);
            boolean longClickChanged = impl.changed(handler);
            Object onLongClick = impl.rememberedValue();
            if (longClickChanged || onLongClick == EmptyMarker.EMPTY) {
               onLongClick = new CardLongClickAction(handler);
               impl.updateRememberedValue(onLongClick);
            }

            impl.endGroup(false);
            // Mask 0 leaves Card to compare actionState and both callbacks itself.
            CardSection.Card(actionState, clickFunction, (Function0)onLongClick, composer, 0);
         }
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ActionsUpdate(state, handler, changed);
      }

   }

   /**
    * Hosts the three slot functions and the handler inside a scaffold. defaults has one bit per
    * parameter, 1 for state up to 32 for modifier; only the modifier is actually replaced by a
    * default value in the body.
    */
   public static final void renderScaffold(final PageUiState state, final Function1 handler, final Function2 topSlot, final Function2 middleSlot, final Function2 bottomSlot, Modifier modifier, Composer parentComposer, int changed, int defaults) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(-1947964258);
      int dirty;
      // A defaulted parameter gets 6, the static pattern 0b011 shifted once, in its slot; since 6
      // & 11 = 2 it counts as unchanged for the skip test.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(state)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      // Same rule for slot 1: 48 is 6 shifted three more bits.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(topSlot)) {
            bits = 256;
         } else {
            bits = 128;
         }

         dirty |= bits;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(middleSlot)) {
            bits = 2048;
         } else {
            bits = 1024;
         }

         dirty |= bits;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(bottomSlot)) {
            bits = 16384;
         } else {
            bits = 8192;
         }

         dirty |= bits;
      }

      // Modifier is the sixth parameter, slot mask 458752 (bits 16 to 18); 196608 is the static
      // pattern there.
      int modifierDefault = defaults & 32;
      if (modifierDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(modifier)) {
            bits = 131072;
         } else {
            bits = 65536;
         }

         dirty |= bits;
      }

      // The pattern extends to six slots: 74898 = 9362 + 65536, the same bit of every slot.
      if ((dirty & 374491) == 74898 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         // The default modifier is substituted only after the skip test, because the skip path
         // uses no arguments.
         if (modifierDefault != 0) {
            modifier = ModifierCompanion.INSTANCE;
         }

         // dirty >> 15 & 14 moves the modifier slot (bits 16 to 18) to slot 0, Scaffold's first
         // argument; 384 marks the third argument, the content lambda, as static; defaults 2 lets
         // Scaffold default the 0 passed second. The lambda receives dirty along with the
         // arguments.
         ScaffoldSection.Scaffold(modifier, 0, ComposableLambdas.composableLambda(composer, -2024216669, new ScaffoldContent(state, handler, dirty, topSlot, middleSlot, bottomSlot)), composer, dirty >> 15 & 14 | 384, 2);
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         // A restart stores the possibly replaced modifier together with the original defaults, so
         // the same defaulting is applied again.
         scopeUpdate.block = new ScaffoldUpdate(state, handler, topSlot, middleSlot, bottomSlot, modifier, changed, defaults);
      }

   }

   /**
    * Hosts the body content in its own scaffold with state and handler forwarded to the content
    * lambda.
    */
   public static final void renderBody(final PageUiState state, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(112110202);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(state)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      // Same two-slot test as renderActions: both slots unchanged and no force bit.
      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         // Defaults 3 sets bits 0 and 1, so Scaffold uses its own defaults instead of the null and
         // 0 passed first; 384 marks the content lambda static.
         ScaffoldSection.Scaffold(null, 0, ComposableLambdas.composableLambda(composer, 1729978687, new BodyContent(state, handler, dirty)), composer, 384, 3);
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new BodyUpdate(state, handler, changed);
      }

   }

   /**
    * Emits a centred box holding a padded panel, whose content gets title, dirty and labelState,
    * and a container with all corners rounded at 50 percent, whose content gets handler. title may
    * be null.
    */
   public static final void renderLabel(final LabelState labelState, final String title, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(-1780500393);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(labelState)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(title)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((changed & 896) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 256;
         } else {
            bits = 128;
         }

         dirty |= bits;
      }

      // 731 is bit 0 plus bits 1 and 3 of three slots; 146 = 2 + 16 + 128, all three unchanged.
      if ((dirty & 731) == 146 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         ComposerImpl impl = (ComposerImpl)composer;
         impl.startReplaceableGroup(733328855);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Box policy with children centred.
         LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.boxPolicy(Alignment.center, false, composer);
         impl.startReplaceableGroup(-1323940314);
         ScreenDensity density = (ScreenDensity)impl.consume(CompositionLocals.density);
         LocalLayoutDirection layoutDirection = (LocalLayoutDirection)impl.consume(CompositionLocals.layoutDirection);
         ViewConfig viewConfiguration = (ViewConfig)impl.consume(CompositionLocals.viewConfiguration);
         Function0 constructor = UiNodeSetters.factory;
         Function3 nodeContent = new ModifierMaterializer(modifier);
         if (!(impl.applier instanceof NodeApplier)) {
            ComposerErrors.invalidApplier();
            throw null;
         } else {
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            impl.reusing = false;
            Updater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(composer, density, UiNodeSetters.setDensity);
            Updater.set(composer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updateScope = NodeUpdates.setAndUpdate(composer, viewConfiguration, UiNodeSetters.setViewConfiguration, impl, composer);
            Integer contentChanged = 0;
            ((Function3)nodeContent).invoke(updateScope, composer, contentChanged);
            impl.startReplaceableGroup(2058660585);
            impl.startReplaceableGroup(-2137368960);
            // 196614 = 6 + 196608 marks the modifier slot and the sixth slot, the content lambda,
            // as static; defaults 30 sets bits 1 to 4, so the panel defaults the four arguments
            // after the modifier.
            LayoutRenderers.renderPanel(PaddingStyle.padding(modifier, 0.0F, 0.0F, 0.0F, 24, 7), 0L, 0.0F, null, 0.0F, ComposableLambdas.composableLambda(composer, -433260096, new LabelTitle(title, dirty, labelState)), composer, 196614, 30);
            HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
            // Aligns the container to the horizontal centre of the box.
            AlignedModifier alignedModifier = new AlignedModifier(horizontalAlignment, false);
            Modifier containerModifier = PaddingStyle.padding(alignedModifier, 0.0F, 0.0F, Spacing.standard, 0.0F, 11);
            PercentCorner corner = new PercentCorner(50);
            // 1769472 = 196608 + 1572864 marks slots 5 and 6, the 4 and the content lambda, as
            // static; defaults 28 sets bits 2 to 4, defaulting the two longs and the null.
            ContainerSection.Container(containerModifier, new RoundedShape(corner, corner, corner, corner), 0L, 0L, null, 4, ComposableLambdas.composableLambda(composer, 1122327253, new LabelBody(handler, dirty)), composer, 1769472, 28);
            // The flags false, false, true, false follow the order of the explicit closes in
            // renderContent: two content groups, the node, then the -1323940314 group; the next
            // call closes the box group.
            GroupEnds.endGroups(impl, false, false, true, false);
            impl.endGroup(false);
         }
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new LabelUpdate(labelState, title, handler, changed);
      }

   }

   /**
    * Shows up to two resource-backed titles, each behind its own boolean; false renders nothing
    * for that entry.
    */
   public static final void renderToggles(final boolean showFirst, final boolean showSecond, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(-1055652155);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(showFirst)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(showSecond)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      // Both booleans unchanged and no force bit is required, as in the other two-slot functions.
      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         ComposerImpl impl = (ComposerImpl)composer;
         // The first conditional call sits in its own group, so whether it was emitted is tracked
         // apart from the second call.
         impl.startReplaceableGroup(-1892646718);
         if (showFirst) {
            // Defaults 2 makes renderTitle replace the passed false with its default true, so this
            // title is enabled.
            renderTitle(ResourceLookup.lookup(ResourceKeys.toggleFirstLabel).resolve(), false, composer, 0, 2);
         }

         impl.endGroup(false);
         if (showSecond) {
            // Changed 48 marks enabled as static and defaults 0 keeps the passed false, so this
            // title renders with enabled false; text's slot is 0 and renderTitle compares it.
            renderTitle(ResourceLookup.lookup(ResourceKeys.toggleSecondLabel).resolve(), false, composer, 48, 0);
         }
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ToggleUpdate(showFirst, showSecond, changed);
      }

   }

   /**
    * Renders text in a panel padded by the density provider's default padding; enabled becomes
    * true whenever defaults bit 2 is set, whatever was passed.
    */
   public static final void renderTitle(final String text, boolean enabled, Composer parentComposer, int changed, int defaults) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(-863559419);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(text)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      // Bit 2 of defaults marks enabled as defaulted; its slot then gets 48, which counts as
      // unchanged.
      int enabledDefault = defaults & 2;
      if (enabledDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(enabled)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         // Default applied after the skip test, as in renderScaffold.
         if (enabledDefault != 0) {
            enabled = true;
         }

         // 196608 marks the content lambda static; defaults 30 keeps only the modifier explicit.
         // The lambda receives enabled, text and dirty.
         LayoutRenderers.renderPanel(PaddingStyle.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, DensityProvider.defaultPadding(composer), 7), 0L, 0.0F, null, 0.0F, ComposableLambdas.composableLambda(composer, -315126476, new TitleContent(enabled, text, dirty)), composer, 196608, 30);
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new TitleUpdate(text, enabled, changed, defaults);
      }

   }

   /**
    * Emits a column only when state.label is non-null: error content, the label with the title
    * text, a 24-high spacer, the toggles and the footer, in that order.
    */
   public static final void renderFooter(final PageUiState state, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(183505952);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(state)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else if (state.label != null) {
         ComposerImpl impl = (ComposerImpl)composer;
         impl.startReplaceableGroup(-483455358);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Column policy: children stacked from the top, aligned to the start edge.
         LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.top, Alignment.start, composer);
         impl.startReplaceableGroup(-1323940314);
         ScreenDensity density = (ScreenDensity)impl.consume(CompositionLocals.density);
         LocalLayoutDirection layoutDirection = (LocalLayoutDirection)impl.consume(CompositionLocals.layoutDirection);
         ViewConfig viewConfiguration = (ViewConfig)impl.consume(CompositionLocals.viewConfiguration);
         Function0 constructor = UiNodeSetters.factory;
         Function3 nodeContent = new ModifierMaterializer(modifier);
         if (!(impl.applier instanceof NodeApplier)) {
            ComposerErrors.invalidApplier();
            throw null;
         } else {
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            impl.reusing = false;
            Updater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(composer, density, UiNodeSetters.setDensity);
            Updater.set(composer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updateScope = NodeUpdates.setAndUpdate(composer, viewConfiguration, UiNodeSetters.setViewConfiguration, impl, composer);
            Integer contentChanged = 0;
            ((Function3)nodeContent).invoke(updateScope, composer, contentChanged);
            impl.startReplaceableGroup(2058660585);
            impl.startReplaceableGroup(-1163856341);
            // dirty & 112 forwards handler's slot, which has the same position in Content; 8 sets
            // bit 3 in the error slot.
            StateSection.Content(state.error, handler, composer, dirty & 112 | 8);
            LabelState label = state.label;
            PageTitle title = state.title;
            String titleText;
            // A missing title yields null title text instead of failing, so renderLabel receives
            // null in that case.
            if (title != null) {
               titleText = title.text;
            } else {
               titleText = null;
            }

            // dirty << 3 & 896 moves handler's slot (mask 112) to slot 2, handler's position in
            // renderLabel; unchanged 16 becomes 128. Label and title slots stay 0, so renderLabel
            // compares them.
            renderLabel(label, titleText, handler, composer, dirty << 3 & 896);
            Spacer.place(PaddingModifiers.height(modifier, 24), composer, 6);
            // Mask 0: renderToggles compares both booleans itself.
            renderToggles(state.showFirstToggle, state.showSecondToggle, composer, 0);
            FooterSection.render(state.title, composer, 0);
            impl.endGroup(false);
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
            impl.endGroup(false);
         }
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new FooterUpdate(state, handler, changed);
      }

   }

   /**
    * Column placing the top slot, the error content, the middle slot, a spacer of the default
    * padding, then the bottom slot; each slot function gets its own slot bits moved to position 0.
    */
   public static final void renderSlots(final PageUiState state, final Function2 topSlot, final Function2 middleSlot, final Function2 bottomSlot, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(399787809);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(state)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(topSlot)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((changed & 896) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(middleSlot)) {
            bits = 256;
         } else {
            bits = 128;
         }

         dirty |= bits;
      }

      if ((changed & 7168) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(bottomSlot)) {
            bits = 2048;
         } else {
            bits = 1024;
         }

         dirty |= bits;
      }

      if ((changed & 57344) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 16384;
         } else {
            bits = 8192;
         }

         dirty |= bits;
      }

      // Same five-slot test as renderContent, with topSlot through handler in slots 1 to 4.
      if ((dirty & 46811) == 9362 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         ComposerImpl impl = (ComposerImpl)composer;
         impl.startReplaceableGroup(-483455358);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         LayoutMeasurePolicy measurePolicy = ListMeasurePolicy.columnPolicy(Arrangement.top, Alignment.start, composer);
         impl.startReplaceableGroup(-1323940314);
         ScreenDensity density = (ScreenDensity)impl.consume(CompositionLocals.density);
         LocalLayoutDirection layoutDirection = (LocalLayoutDirection)impl.consume(CompositionLocals.layoutDirection);
         ViewConfig viewConfiguration = (ViewConfig)impl.consume(CompositionLocals.viewConfiguration);
         Function0 constructor = UiNodeSetters.factory;
         Function3 nodeContent = new ModifierMaterializer(modifier);
         if (!(impl.applier instanceof NodeApplier)) {
            ComposerErrors.invalidApplier();
            throw null;
         } else {
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            impl.reusing = false;
            Updater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(composer, density, UiNodeSetters.setDensity);
            Updater.set(composer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updateScope = NodeUpdates.setAndUpdate(composer, viewConfiguration, UiNodeSetters.setViewConfiguration, impl, composer);
            Integer contentChanged = 0;
            ((Function3)nodeContent).invoke(updateScope, composer, contentChanged);
            impl.startReplaceableGroup(2058660585);
            impl.startReplaceableGroup(-1163856341);
            // dirty >> 3 & 14 moves topSlot's bits 4 to 6 to bits 1 to 3; unchanged 16 becomes 2.
            topSlot.invoke(composer, dirty >> 3 & 14);
            PageError error = state.error;
            // One shift serves two callees: handler's bits 13 to 15 land on mask 112 for Content,
            // and bottomSlot's bits 10 to 12 land on mask 14 for its own call.
            int shifted = dirty >> 9;
            StateSection.Content(error, handler, composer, shifted & 112 | 8);
            // middleSlot's bits 7 to 9 shift right by 6 into slot 0.
            middleSlot.invoke(composer, dirty >> 6 & 14);
            // Spacer height comes from the density provider's default padding.
            Spacer.place(PaddingModifiers.height(modifier, DensityProvider.defaultPadding(composer)), composer, 0);
            bottomSlot.invoke(composer, shifted & 14);
            impl.endGroup(false);
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
            impl.endGroup(false);
         }
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RenderSlotsLambda(state, topSlot, middleSlot, bottomSlot, handler, changed);
      }

   }

   /**
    * Wraps a panel around content that receives panel, dirty and handler.
    */
   public static final void renderPanel(final PanelState panel, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(1298340531);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(panel)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         // 196992 = 196608 + 384 marks the content lambda (slot 5) and the 0 in slot 2 as static;
         // defaults 27 sets bits 0, 1, 3 and 4, so the panel defaults every other argument.
         LayoutRenderers.renderPanel(null, 0L, 0, null, 0.0F, ComposableLambdas.composableLambda(composer, 1038937252, new PanelStateContent(panel, dirty, handler)), composer, 196992, 27);
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new PanelStateUpdate(panel, handler, changed);
      }

   }

   /**
    * Same panel as renderPanel, but emitted only when panel.visible is true; its content receives
    * handler and dirty, not panel.
    */
   public static final void renderOptionalPanel(final PanelState panel, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(334757335);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(panel)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else if (panel.visible) {
         LayoutRenderers.renderPanel(null, 0L, 0, null, 0.0F, ComposableLambdas.composableLambda(composer, 326396259, new OptionalPanelContent(handler, dirty)), composer, 196992, 27);
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new OptionalPanelUpdate(panel, handler, changed);
      }

   }

   /**
    * Builds a selector panel from state.image and a resolved label, with three callbacks built
    * from handler.
    */
   public static final void renderMenu(final PageUiState state, final Function1 handler, Composer parentComposer, int changed) {
      Composer composer = ((ComposerImpl)parentComposer).startRestartGroup(932485925);
      int dirty;
      if ((changed & 14) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(state)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int bits;
         if (((ComposerImpl)composer).changed(handler)) {
            bits = 32;
         } else {
            bits = 16;
         }

         dirty |= bits;
      }

      if ((dirty & 91) == 18 && ((ComposerImpl)composer).skipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
      } else {
         String label = ResourceLookup.lookup(ResourceKeys.label).resolve();
         SelectorState selectorState;
         // usesDefault picks the plain selector state; otherwise a dropdown state that also takes
         // state.crossfade is remembered.
         if (state.usesDefault) {
            selectorState = ImageComposables.rememberSelectorState(state.image, label, composer);
         } else {
            selectorState = ImageComposables.rememberDropdownState(state.image, label, state.crossfade, composer);
         }

         ComposerImpl impl = (ComposerImpl)composer;
         // Each of the three callbacks is remembered under handler in its own group; groups are
         // matched by position, so their order must stay fixed.
         impl.startReplaceableGroup(1157296644);
         boolean clickChanged = impl.changed(handler);
         Object onClick = impl.rememberedValue();
         if (clickChanged || onClick == EmptyMarker.EMPTY) {
            onClick = new SelectorClickAction(handler);
            impl.updateRememberedValue(onClick);
         }

         impl.endGroup(false);
         Function0 clickFunction = (Function0)onClick;
         impl.startReplaceableGroup(1157296644);
         boolean devicePickedChanged = impl.changed(handler);
         Object onPicked = impl.rememberedValue();
         if (devicePickedChanged || onPicked == EmptyMarker.EMPTY) {
            onPicked = new DevicePickedAction(handler);
            impl.updateRememberedValue(onPicked);
         }

         impl.endGroup(false);
         Function1 onDevicePicked = (Function1)onPicked;
         impl.startReplaceableGroup(1157296644);
         boolean longClickChanged = impl.changed(handler);
         Object onLongClick = impl.rememberedValue();
         if (longClickChanged || onLongClick == EmptyMarker.EMPTY) {
            onLongClick = new SelectorFocusAction(handler);
            impl.updateRememberedValue(onLongClick);
         }

         impl.endGroup(false);
         // Mask 0 leaves SelectorPanel to compare all four arguments itself.
         ImageComposables.SelectorPanel(selectorState, clickFunction, onDevicePicked, (Function0)onLongClick, composer, 0);
      }

      ScopeUpdate scopeUpdate = ((ComposerImpl)composer).endRestartGroup();
      if (scopeUpdate != null) {
         // Restart re-calls renderMenu with the original state, handler and caller mask.
         scopeUpdate.block = new MenuUpdate(state, handler, changed);
      }

   }
}
