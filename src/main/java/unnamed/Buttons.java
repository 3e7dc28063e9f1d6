/*
 * Compose button and chip widgets. TextButton, FilledButton and TextChip wrap a String label in a
 * composable lambda and pass it to Button, CustomButton and ContentChip, which accept any content
 * lambda and all end in ButtonBase.MaterialButton with a hand cursor and a click action added to
 * the modifier. Every function follows the same steps: open a restart group, merge the caller's
 * changed flags with the composer's own comparisons into a dirty mask, and skip when nothing
 * differs. Otherwise it fills in defaults and renders, then stores a restart object so the
 * composer can run it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Holds only static composables and is abstract, so no instance is created.
 */
public abstract class Buttons {
    /**
     * changed packs one 3-bit slot per parameter from bit 1 upward: onButtonClick in bits 1-3,
     * buttonLabel in 4-6, enabled in 7-9 and modifier in 10-12. defaults has value 1, 2, 4 or 8
     * set for each omitted parameter; omitted enabled and modifier fall back to true and the empty
     * Modifier.
     */
    public static final void TextButton(final Function0 onButtonClick, final String buttonLabel, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        // Skipping needs dirtyMask & 5851 == 1170. 5851 tests bit 0 and the low and high bit of
        // each slot, and 1170 is 2 in all four slots, so slots of 2 or 6 pass while 4 forces a
        // rerun; for example slots 2,6,2,2 give 1202, which masks to 1170.
        int dirtyMask;
        // The fixed key names this call site's group; endRestartGroup below must close it on both
        // the skip and the render path.
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(181310429);
        // A slot value of 2 means the argument is the same as last time, 4 that it differs and 6
        // that it was defaulted. A zero slot means the caller did not know, so the composer
        // compares the value itself.
        if ((defaults & 1) != 0) {
            dirtyMask = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyMask = (((ComposerImpl) composer2).changed(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirtyMask = changed;
        }
        if ((defaults & 2) != 0) {
            dirtyMask |= 48;
        } else if ((changed & 112) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(buttonLabel) ? 32 : 16;
        }
        int defaultedEnabled = defaults & 4;
        if (defaultedEnabled != 0) {
            dirtyMask |= 384;
        } else if ((changed & 896) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        int defaultedModifier = defaults & 8;
        if (defaultedModifier != 0) {
            dirtyMask |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(modifier) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((dirtyMask & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            // Defaults are filled in only on the render path; a skipped call keeps the previous
            // result, which was built with them.
            if (defaultedEnabled != 0) {
                enabled = true;
            }
            if (defaultedModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Button's slot order is onButtonClick, modifier, enabled, content. onButtonClick and
            // enabled keep their slots, modifier moves from slot 3 to slot 1 through >> 6 & 112,
            // and 3072 puts 6 in the content slot so Button does not compare the new lambda.
            Button(onButtonClick, modifier, enabled, ComposableLambdas.composableLambda(composer2, -1521185676, new TextButtonContent(buttonLabel, dirtyMask)), composer2, (dirtyMask & 14) | 3072 | (dirtyMask >> 6 & 112) | (dirtyMask & 896), 0);
        }
        ScopeUpdate restartScope = ((ComposerImpl) composer2).endRestartGroup();
        if (restartScope != null) {
            // The restart object keeps the caller's original changed and defaults rather than
            // dirtyMask, so a rerun repeats the comparisons and defaulting; enabled and modifier
            // are already resolved here, but their default bits still make the rerun resolve them
            // again.
            restartScope.block = new TextButtonRestart(onButtonClick, buttonLabel, enabled, modifier, changed, defaults);
        }
    }

    /**
     * Slots are onButtonClick 1-3, modifier 4-6, enabled 7-9 and buttonContent 10-12. Defaults
     * values 2 and 4 fall back to the empty Modifier and true.
     */
    public static final void Button(final Function0 onButtonClick, Modifier modifier, boolean enabled, Function3 buttonContent, Composer composer, int changed, int defaults) {
        int dirtyMask;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-1375684191);
        if ((defaults & 1) != 0) {
            dirtyMask = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyMask = (((ComposerImpl) composer2).changed(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirtyMask = changed;
        }
        int defaultedModifier = defaults & 2;
        if (defaultedModifier != 0) {
            dirtyMask |= 48;
        } else if ((changed & 112) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(modifier) ? 32 : 16;
        }
        int defaultedEnabled = defaults & 4;
        if (defaultedEnabled != 0) {
            dirtyMask |= 384;
        } else if ((changed & 896) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirtyMask |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(buttonContent) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((dirtyMask & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (defaultedModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (defaultedEnabled != 0) {
                enabled = true;
            }
            // The modifier first gets the click action, then the hand cursor. MaterialButton keeps
            // enabled in slot 2 and receives 805306368, which is 6 in slot 9 for the content
            // lambda. Its defaults 504 set bits 3 to 8, marking the six null arguments between
            // enabled and content as omitted. The modifier slot is left at 0, so MaterialButton
            // compares it itself.
            ButtonBase.MaterialButton(onButtonClick, PointerHover.handCursor(ModifierActions.withAction(modifier, onButtonClick), composer2), enabled, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer2, -148108911, new ButtonContent(buttonContent, dirtyMask)), composer2, (dirtyMask & 14) | 805306368 | (dirtyMask & 896), 504);
        }
        ScopeUpdate restartScope = ((ComposerImpl) composer2).endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ButtonRestart(onButtonClick, modifier, enabled, buttonContent, changed, defaults);
        }
    }

    /**
     * Same mask handling as TextButton, but it renders through CustomButton, which supplies its
     * own colours, shape and border.
     */
    public static final void FilledButton(final Function0 onButtonClick, final String buttonLabel, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirtyMask;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-418264351);
        if ((defaults & 1) != 0) {
            dirtyMask = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyMask = (((ComposerImpl) composer2).changed(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirtyMask = changed;
        }
        if ((defaults & 2) != 0) {
            dirtyMask |= 48;
        } else if ((changed & 112) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(buttonLabel) ? 32 : 16;
        }
        int defaultedEnabled = defaults & 4;
        if (defaultedEnabled != 0) {
            dirtyMask |= 384;
        } else if ((changed & 896) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        int defaultedModifier = defaults & 8;
        if (defaultedModifier != 0) {
            dirtyMask |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(modifier) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((dirtyMask & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (defaultedEnabled != 0) {
                enabled = true;
            }
            if (defaultedModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // CustomButton's order is onButtonClick, enabled, modifier, content, so enabled and
            // modifier each move down one slot through >> 3 (bits 896 to 112 and 7168 to 896).
            // 3072 puts 6 in the content slot.
            Buttons.CustomButton(onButtonClick, enabled, modifier, ComposableLambdas.composableLambda(composer2, -931171684, new FilledButtonContent(buttonLabel, dirtyMask)), composer2, (dirtyMask & 14) | 3072 | (dirtyMask >> 3 & 112) | (dirtyMask >> 3 & 896), 0);
        }
        ScopeUpdate restartScope = ((ComposerImpl) composer2).endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FilledButtonRestart(onButtonClick, buttonLabel, enabled, modifier, changed, defaults);
        }
    }

    /**
     * Unlike Button, this builds every MaterialButton argument itself from the theme: shape,
     * border, colours and padding.
     */
    public static final void CustomButton(final Function0 onButtonClick, boolean enabled, Modifier modifier, Function3 buttonContent, Composer composer, int changed, int defaults) {
        int dirtyMask;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(1065499621);
        if ((defaults & 1) != 0) {
            dirtyMask = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyMask = (((ComposerImpl) composer2).changed(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirtyMask = changed;
        }
        int defaultedEnabled = defaults & 2;
        if (defaultedEnabled != 0) {
            dirtyMask |= 48;
        } else if ((changed & 112) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(enabled) ? 32 : 16;
        }
        int defaultedModifier = defaults & 4;
        if (defaultedModifier != 0) {
            dirtyMask |= 384;
        } else if ((changed & 896) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirtyMask |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(buttonContent) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((dirtyMask & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (defaultedEnabled != 0) {
                enabled = true;
            }
            if (defaultedModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Here the hand cursor is applied before the click action, the reverse of Button's
            // order.
            Modifier modifier2 = ModifierActions.withAction(PointerHover.handCursor(modifier, composer2), onButtonClick);
            ComposableLambda content = ComposableLambdas.composableLambda(composer2, 1332134835, new CustomButtonContent(buttonContent, dirtyMask));
            // For MaterialButton, onButtonClick stays in slot 0, enabled moves from slot 1 to slot
            // 2 through << 3 & 896, and 805306368 puts 6 in slot 9 for the content. modifier2 and
            // the theme values get zero slots and are compared by MaterialButton.
            int buttonChanged = (dirtyMask & 14) | 805306368 | (dirtyMask << 3 & 896);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // the interaction source is created once and then remembered
            Object remembered = GroupHelpers.rememberedValue(composerImpl, -1776134358, -492369756);
            // EMPTY is compared by identity and marks that nothing is stored yet, so only the
            // first composition creates a source; later ones get the stored instance back.
            if (remembered == EmptyMarker.EMPTY) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            ButtonElevation elevation = null;
            // The shape is the small entry of the theme's shapes, read through the composition
            // local.
            Shape shape = ((Shapes) composerImpl.consume(ShapeLocals.SHAPES)).small;
            BorderStroke border = ButtonDefaults.INSTANCE.border(composerImpl);
            // These nested replaceable groups are closed innermost first, and the last endGroup
            // before MaterialButton closes this outer one; the starts and ends must stay balanced.
            composerImpl.startReplaceableGroup(-2124406093);
            ProvidableLocal colorsLocal;
            // The primary, onPrimary and onSurface colours are all read from the same ColorScheme
            // local.
            long primary = ((ColorScheme) composerImpl.consume(colorsLocal = ColorLocals.COLORS)).getPrimary();
            long onPrimary = ((ColorScheme) composerImpl.consume(colorsLocal)).getOnPrimary();
            long onSurface = ((ColorScheme) composerImpl.consume(colorsLocal)).getOnSurface();
            composerImpl.startReplaceableGroup(621183615);
            float alpha = 0.38F;
            composerImpl.startReplaceableGroup(-1528360391);
            long contentColor = ((Color) composerImpl.consume(ContentColorLocals.CONTENT_COLOR)).value;
            if (((ColorScheme) composerImpl.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(contentColor);
            } else {
                ColorMath.luminance(contentColor);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            // The disabled content colour is onSurface with alpha 0.38.
            long disabledContentColor = Color.withAlpha(onSurface, alpha);
            ButtonColors colors = new ButtonColors(primary, onPrimary, primary, disabledContentColor);
            composerImpl.endGroup(false);
            // Defaults is 0 because every argument is passed explicitly. The OR of slot masks
            // equals buttonChanged, since all of its bits lie in those slots.
            ButtonBase.MaterialButton(onButtonClick, modifier2, enabled, interactionSource, elevation, shape, border, colors, ButtonDefaults.CONTENT_PADDING, content, composerImpl,
                    buttonChanged & 14 | buttonChanged & 112 | buttonChanged & 896 | buttonChanged & 7168 | buttonChanged & 57344 | buttonChanged & 458752 | buttonChanged & 3670016
                    | buttonChanged & 29360128 | buttonChanged & 234881024 | buttonChanged & 1879048192, 0);
            composerImpl.endGroup(false);
        }
        ScopeUpdate restartScope = ((ComposerImpl) composer2).endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CustomButtonRestart(onButtonClick, enabled, modifier, buttonContent, changed, defaults);
        }
    }

    /**
     * Same flow as FilledButton, but it renders through ContentChip, whose parameter order matches
     * CustomButton's.
     */
    public static final void TextChip(final Function0 onButtonClick, final String buttonLabel, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirtyMask;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(710071222);
        if ((defaults & 1) != 0) {
            dirtyMask = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyMask = (((ComposerImpl) composer2).changed(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirtyMask = changed;
        }
        if ((defaults & 2) != 0) {
            dirtyMask |= 48;
        } else if ((changed & 112) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(buttonLabel) ? 32 : 16;
        }
        int defaultedEnabled = defaults & 4;
        if (defaultedEnabled != 0) {
            dirtyMask |= 384;
        } else if ((changed & 896) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        int defaultedModifier = defaults & 8;
        if (defaultedModifier != 0) {
            dirtyMask |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(modifier) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((dirtyMask & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (defaultedEnabled != 0) {
                enabled = true;
            }
            if (defaultedModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The same shift trace as in FilledButton applies: enabled and modifier each move down
            // one slot, and 3072 puts 6 in the content slot.
            ContentChip(onButtonClick, enabled, modifier, ComposableLambdas.composableLambda(composer2, -1549276666, new TextChipContent(buttonLabel, dirtyMask)), composer2, (dirtyMask & 14) | 3072 | (dirtyMask >> 3 & 112) | (dirtyMask >> 3 & 896), 0);
        }
        ScopeUpdate restartScope = ((ComposerImpl) composer2).endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextChipRestart(onButtonClick, buttonLabel, enabled, modifier, changed, defaults);
        }
    }

    /**
     * Differs from CustomButton only in how it looks: there is no border, Color.TRANSPARENT fills
     * the first and third colours, primary is the second, and the padding is TEXT_PADDING instead
     * of CONTENT_PADDING.
     */
    public static final void ContentChip(final Function0 onButtonClick, boolean enabled, Modifier modifier, Function3 buttonContent, Composer composer, int changed, int defaults) {
        int dirtyMask;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-1398470928);
        if ((defaults & 1) != 0) {
            dirtyMask = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyMask = (((ComposerImpl) composer2).changed(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirtyMask = changed;
        }
        int defaultedEnabled = defaults & 2;
        if (defaultedEnabled != 0) {
            dirtyMask |= 48;
        } else if ((changed & 112) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(enabled) ? 32 : 16;
        }
        int defaultedModifier = defaults & 4;
        if (defaultedModifier != 0) {
            dirtyMask |= 384;
        } else if ((changed & 896) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirtyMask |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyMask |= ((ComposerImpl) composer2).changed(buttonContent) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((dirtyMask & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (defaultedEnabled != 0) {
                enabled = true;
            }
            if (defaultedModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Modifier modifier2 = ModifierActions.withAction(PointerHover.handCursor(modifier, composer2), onButtonClick);
            ComposableLambda content = ComposableLambdas.composableLambda(composer2, 1780526035, new ContentChipContent(buttonContent, dirtyMask));
            int buttonChanged = (dirtyMask & 14) | 805306368 | (dirtyMask << 3 & 896);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // the interaction source is created once and then remembered
            Object remembered = GroupHelpers.rememberedValue(composerImpl, 288797557, -492369756);
            if (remembered == EmptyMarker.EMPTY) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            ButtonElevation elevation = null;
            Shape shape = ((Shapes) composerImpl.consume(ShapeLocals.SHAPES)).small;
            BorderStroke border = null;
            composerImpl.startReplaceableGroup(182742216);
            long transparent = Color.TRANSPARENT;
            ProvidableLocal colorsLocal;
            long primary = ((ColorScheme) composerImpl.consume(colorsLocal = ColorLocals.COLORS)).getPrimary();
            long onSurface = ((ColorScheme) composerImpl.consume(colorsLocal)).getOnSurface();
            composerImpl.startReplaceableGroup(621183615);
            float alpha = 0.38F;
            composerImpl.startReplaceableGroup(-1528360391);
            long contentColor = ((Color) composerImpl.consume(ContentColorLocals.CONTENT_COLOR)).value;
            if (((ColorScheme) composerImpl.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(contentColor);
            } else {
                ColorMath.luminance(contentColor);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            long disabledContentColor = Color.withAlpha(onSurface, alpha);
            // The disabled content colour is onSurface at 0.38 alpha, as in CustomButton.
            ButtonColors colors = new ButtonColors(transparent, primary, transparent, disabledContentColor);
            composerImpl.endGroup(false);
            ButtonBase.MaterialButton(onButtonClick, modifier2, enabled, interactionSource, elevation, shape, border, colors, ButtonDefaults.TEXT_PADDING, content, composerImpl,
                    buttonChanged & 14 | buttonChanged & 112 | buttonChanged & 896 | buttonChanged & 7168 | buttonChanged & 57344 | buttonChanged & 458752 | buttonChanged & 3670016
                    | buttonChanged & 29360128 | buttonChanged & 234881024 | buttonChanged & 1879048192, 0);
            composerImpl.endGroup(false);
        }
        ScopeUpdate restartScope = ((ComposerImpl) composer2).endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentChipRestart(onButtonClick, enabled, modifier, buttonContent, changed, defaults);
        }
    }
}
