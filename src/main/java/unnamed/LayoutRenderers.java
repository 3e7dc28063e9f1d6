/*
 * Two composables draw a padded, full-width surface. renderStyledText wraps its text and content
 * in a StyledTextContent lambda and delegates to renderPanel, which draws the surface through
 * Surfaces.surface using a PanelContent lambda. Both functions track their parameters in 3-bit
 * slots of dirty, skip when every slot reads unchanged, and fill defaults between startDefaults
 * and endDefaults. A missing color comes from ThemeLocals.LocalColors, and missing paddings come
 * from PaddingDefaults and Dimens. Each function then attaches an update object holding its
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public abstract class LayoutRenderers {

	/**
	 * Slots in order: text 0, modifier 1, color 2, contentPadding 3, contentModifier 4, padding 5,
	 * content 6; defaults bits 1 through 64 follow the same order.
	 */
	public static final void renderStyledText(String text, Modifier modifier, long color, float contentPadding, Modifier contentModifier, float padding, Function3 content, Composer composer, int changed, int defaults) {
	    Composer composer2 = ((ComposerImpl) composer).startRestartGroup(991843338);
	    int dirty;
	    if ((defaults & 1) != 0) {
	        dirty = changed | 6;
	    } else if ((changed & 14) == 0) {
	        dirty = changed | ((((ComposerImpl) composer2).changed(text)) ? 4 : 2);
	    } else {
	        dirty = changed;
	    }
	    int defaultModifier;
	    if ((defaultModifier = defaults & 2) != 0) {
	        dirty |= 48;
	    } else if ((changed & 112) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(modifier)) ? 32 : 16;
	    }
	    // Color is checked against the composer only when the caller supplied it (defaults bit 4
	    // clear); a defaulted color records 128, which is code 2, rather than 6.
	    if ((changed & 896) == 0) {
	        dirty |= ((defaults & 4) == 0 && ((ComposerImpl) composer2).changed(color)) ? 256 : 128;
	    }
	    int defaultContentPadding;
	    if ((defaultContentPadding = defaults & 8) != 0) {
	        dirty |= 3072;
	    } else if ((changed & 7168) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(contentPadding)) ? 2048 : 1024;
	    }
	    int defaultContentModifier;
	    if ((defaultContentModifier = defaults & 16) != 0) {
	        dirty |= 24576;
	    } else if ((changed & 57344) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(contentModifier)) ? 16384 : 8192;
	    }
	    int defaultPadding;
	    if ((defaultPadding = defaults & 32) != 0) {
	        dirty |= 196608;
	    } else if ((changed & 458752) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(padding)) ? 131072 : 65536;
	    }
	    if ((defaults & 64) != 0) {
	        dirty |= 1572864;
	    } else if ((changed & 3670016) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(content)) ? 1048576 : 524288;
	    }
	    ComposerImpl composerImpl;
	    // 2995931 selects bit 0 and the outer bits of all seven slots; 599186 is
	    // 2+16+128+1024+8192+65536+524288, which is code 2 in each slot.
	    if ((dirty & 2995931) == 599186 && (composerImpl = (ComposerImpl) composer2).skipping()) {
	        composerImpl.skipToGroupEnd();
	    } else {
	        ComposerImpl composerImpl2;
	        (composerImpl2 = (ComposerImpl) composer2).startDefaults();
	        // When bit 0 of changed is set and the defaults are still valid, no default is
	        // recomputed and the defaults group is skipped; color's slot is still cleared if color
	        // was defaulted.
	        if ((changed & 1) != 0 && !composerImpl2.getDefaultsInvalid()) {
	            composerImpl2.skipToGroupEnd();
	            if ((defaults & 4) != 0) {
	                dirty &= -897;
	            }
	        } else {
	            if (defaultModifier != 0) {
	                modifier = ModifierCompanion.INSTANCE;
	            }
	            if ((defaults & 4) != 0) {
	                // The theme's surface color fills in a missing color. -897 is ~896 and clears
	                // color's slot, so shifted & 112 then passes 0 for color to renderPanel.
	                color = ((ThemeValues) composerImpl2.consume(ThemeLocals.LocalColors)).getSurface();
	                dirty &= -897;
	            }
	            if (defaultContentPadding != 0) {
	                contentPadding = PaddingDefaults.defaultContentPadding;
	            }
	            if (defaultContentModifier != 0) {
	                contentModifier = ModifierCompanion.INSTANCE;
	            }
	            if (defaultPadding != 0) {
	                padding = Dimens.DEFAULT;
	            }
	        }
	        composerImpl2.endDefaults();
	        // Shifting right by 3 drops text's slot, so modifier through padding land in slots 0
	        // to 4 for renderPanel; 196608 is value 6 in slot 5, for the lambda argument.
	        int shifted = dirty >> 3;
	        // Passing defaults 0 is consistent with every argument having been resolved above.
	        renderPanel(modifier, color, contentPadding, contentModifier, padding, ComposableLambdaFactory.composableLambda(composer2, -459607623, new StyledTextContent(text, dirty, content)), composer2,
	                (shifted & 14) | 196608 | (shifted & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344), 0);
	    }
	    ScopeUpdate endRestartGroup = ((ComposerImpl) composer2).endRestartGroup();
	    if (endRestartGroup != null) {
	        endRestartGroup.update = new StyledTextUpdate(text, modifier, color, contentPadding, contentModifier, padding, content, changed, defaults);
	    }
	}
	
	/**
	 * Slots: modifier 0, color 1, contentPadding 2, contentModifier 3, padding 4, content 5;
	 * defaults bits 1 through 32 follow the same order.
	 */
	public static final void renderPanel(Modifier modifier, long color, float contentPadding, Modifier contentModifier, float padding, Function3 content, Composer composer, int changed, int defaults) {
	    Composer composer2 = ((ComposerImpl) composer).startRestartGroup(1903252187);
	    int defaultModifier;
	    int dirty;
	    if ((defaultModifier = defaults & 1) != 0) {
	        dirty = changed | 6;
	    } else if ((changed & 14) == 0) {
	        dirty = changed | ((((ComposerImpl) composer2).changed(modifier)) ? 4 : 2);
	    } else {
	        dirty = changed;
	    }
	    if ((changed & 112) == 0) {
	        // As in renderStyledText, a defaulted color records 16, which is code 2, without
	        // consulting the composer.
	        dirty |= ((defaults & 2) == 0 && ((ComposerImpl) composer2).changed(color)) ? 32 : 16;
	    }
	    int defaultContentPadding;
	    if ((defaultContentPadding = defaults & 4) != 0) {
	        dirty |= 384;
	    } else if ((changed & 896) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(contentPadding)) ? 256 : 128;
	    }
	    int defaultContentModifier;
	    if ((defaultContentModifier = defaults & 8) != 0) {
	        dirty |= 3072;
	    } else if ((changed & 7168) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(contentModifier)) ? 2048 : 1024;
	    }
	    int defaultPadding;
	    if ((defaultPadding = defaults & 16) != 0) {
	        dirty |= 24576;
	    } else if ((changed & 57344) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(padding)) ? 16384 : 8192;
	    }
	    if ((defaults & 32) != 0) {
	        dirty |= 196608;
	    } else if ((changed & 458752) == 0) {
	        dirty |= (((ComposerImpl) composer2).changed(content)) ? 131072 : 65536;
	    }
	    ComposerImpl composerImpl;
	    // 74898 is 2+16+128+1024+8192+65536, so all six slots must read unchanged and bit 0 must
	    // be clear.
	    if ((dirty & 374491) == 74898 && (composerImpl = (ComposerImpl) composer2).skipping()) {
	        composerImpl.skipToGroupEnd();
	    } else {
	        ComposerImpl composerImpl2;
	        (composerImpl2 = (ComposerImpl) composer2).startDefaults();
	        if ((changed & 1) != 0 && !composerImpl2.getDefaultsInvalid()) {
	            composerImpl2.skipToGroupEnd();
	            if ((defaults & 2) != 0) {
	                dirty &= -113;
	            }
	        } else {
	            if (defaultModifier != 0) {
	                modifier = ModifierCompanion.INSTANCE;
	            }
	            if ((defaults & 2) != 0) {
	                color = ((ThemeValues) composerImpl2.consume(ThemeLocals.LocalColors)).getSurface();
	                // -113 is ~112 and clears color's slot after the theme color replaces the
	                // argument.
	                dirty &= -113;
	            }
	            if (defaultContentPadding != 0) {
	                contentPadding = PaddingDefaults.defaultContentPadding;
	            }
	            if (defaultContentModifier != 0) {
	                contentModifier = ModifierCompanion.INSTANCE;
	            }
	            if (defaultPadding != 0) {
	                padding = Dimens.DEFAULT;
	            }
	        }
	        composerImpl2.endDefaults();
	        // padding is the third float argument of PaddingModifiers.padding. (dirty << 3) & 896
	        // moves color's state from slot 1 to slot 2 for surface, and 1572864 is value 6 in
	        // slot 6, for the lambda.
	        Surfaces.surface(PaddingModifiers.padding(modifier, 0.0F, 0.0F, padding, 11).then(PaddingModifiers.FILL_WIDTH), color, 0.0F,
	                ComposableLambdaFactory.composableLambda(composer2, 1807534846, new PanelContent(contentModifier, contentPadding, content, dirty)), composer2,
	                (dirty << 3) & 896 | 1572864, 58);
	    }
	    ScopeUpdate endRestartGroup = ((ComposerImpl) composer2).endRestartGroup();
	    if (endRestartGroup != null) {
	        // Stores a PanelUpdate holding the resolved arguments together with the original
	        // changed and defaults values.
	        endRestartGroup.update = new PanelUpdate(modifier, color, contentPadding, contentModifier, padding, content, changed, defaults);
	    }
	}
}
