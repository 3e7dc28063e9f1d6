package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class Buttons {
    public static final void TextButton(final Function0 function0, final String str, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        int i4;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(181310429);
        if ((defaults & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (((ComposerImpl) composer2).changed(function0) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((defaults & 2) != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(str) ? 32 : 16;
        }
        int changed2 = defaults & 4;
        if (changed2 != 0) {
            i4 |= 384;
        } else if ((changed & 896) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        int changed3 = defaults & 8;
        if (changed3 != 0) {
            i4 |= 3072;
        } else if ((changed & 7168) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(modifier) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((i4 & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                enabled = true;
            }
            if (changed3 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Button(function0, modifier, enabled, ComposableLambdas.composableLambda(composer2, -1521185676, new TextButtonContent(str, i4)), composer2, (i4 & 14) | 3072 | (i4 >> 6 & 112) | (i4 & 896), 0);
        }
        ScopeUpdate D = ((ComposerImpl) composer2).endRestartGroup();
        if (D != null) {
            D.block = new TextButtonRestart(function0, str, enabled, modifier, changed, defaults);
        }
    }

    public static final void Button(final Function0 function0, Modifier modifier, boolean enabled, Function3 function3, Composer composer, int changed, int defaults) {
        int i4;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-1375684191);
        if ((defaults & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (((ComposerImpl) composer2).changed(function0) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        int changed2 = defaults & 2;
        if (changed2 != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(modifier) ? 32 : 16;
        }
        int changed3 = defaults & 4;
        if (changed3 != 0) {
            i4 |= 384;
        } else if ((changed & 896) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i4 |= 3072;
        } else if ((changed & 7168) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(function3) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((i4 & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (changed3 != 0) {
                enabled = true;
            }
            ButtonBase.IconButtonImpl(function0, ModifierResolver.resolve(ModifierActions.withAction(modifier, function0), composer2), enabled, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer2, -148108911, new ButtonContent(function3, i4)), composer2, (i4 & 14) | 805306368 | (i4 & 896), 504);
        }
        ScopeUpdate recomposeScopeB = ((ComposerImpl) composer2).endRestartGroup();
        if (recomposeScopeB != null) {
            recomposeScopeB.block = new ButtonRestart(function0, modifier, enabled, function3, changed, defaults);
        }
    }

    public static final void FilledButton(final Function0 function0, final String str, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        int i4;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-418264351);
        if ((defaults & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (((ComposerImpl) composer2).changed(function0) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((defaults & 2) != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(str) ? 32 : 16;
        }
        int changed2 = defaults & 4;
        if (changed2 != 0) {
            i4 |= 384;
        } else if ((changed & 896) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        int changed3 = defaults & 8;
        if (changed3 != 0) {
            i4 |= 3072;
        } else if ((changed & 7168) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(modifier) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((i4 & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                enabled = true;
            }
            if (changed3 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Buttons.CustomButton(function0, enabled, modifier, ComposableLambdas.composableLambda(composer2, -931171684, new FilledButtonContent(str, i4)), composer2, (i4 & 14) | 3072 | (i4 >> 3 & 112) | (i4 >> 3 & 896), 0);
        }
        ScopeUpdate recomposeScopeB = ((ComposerImpl) composer2).endRestartGroup();
        if (recomposeScopeB != null) {
            recomposeScopeB.block = new FilledButtonRestart(function0, str, enabled, modifier, changed, defaults);
        }
    }

    public static final void CustomButton(final Function0 function0, boolean enabled, Modifier modifier, Function3 function3, Composer composer, int changed, int defaults) {
        int i4;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(1065499621);
        if ((defaults & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (((ComposerImpl) composer2).changed(function0) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        int changed2 = defaults & 2;
        if (changed2 != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(enabled) ? 32 : 16;
        }
        int changed3 = defaults & 4;
        if (changed3 != 0) {
            i4 |= 384;
        } else if ((changed & 896) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i4 |= 3072;
        } else if ((changed & 7168) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(function3) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((i4 & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                enabled = true;
            }
            if (changed3 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier modifier2 = ModifierActions.withAction(ModifierResolver.resolve(modifier, composer2), function0);
            ComposableLambda content = ComposableLambdas.composableLambda(composer2, 1332134835, new CustomButtonContent(function3, i4));
            int i5 = (i4 & 14) | 805306368 | (i4 << 3 & 896);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // the interaction source is created once and then remembered
            Object remembered = GroupHelpers.rememberedValue(composerImpl, -1776134358, -492369756);
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new InteractionSource();
                composerImpl.updateValue(remembered);
            }
            composerImpl.endGroup(false);
            InteractionSource interactionSource = (InteractionSource) remembered;
            ButtonElevation elevation = null;
            Shape shape = ((Shapes) composerImpl.consume(ShapeLocals.SHAPES)).small;
            BorderStroke border = ButtonDefaults.INSTANCE.border(composerImpl);
            composerImpl.startReplaceableGroup(-2124406093);
            ProvidableLocal colorsLocal;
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
            long disabledContentColor = Color.withAlpha(onSurface, alpha);
            ButtonColors colors = new ButtonColors(primary, onPrimary, primary, disabledContentColor);
            composerImpl.endGroup(false);
            ButtonBase.IconButtonImpl(function0, modifier2, enabled, interactionSource, elevation, shape, border, colors, ButtonDefaults.CONTENT_PADDING, content, composerImpl,
                    i5 & 14 | i5 & 112 | i5 & 896 | i5 & 7168 | i5 & 57344 | i5 & 458752 | i5 & 3670016
                    | i5 & 29360128 | i5 & 234881024 | i5 & 1879048192, 0);
            composerImpl.endGroup(false);
        }
        ScopeUpdate recomposeScopeB = ((ComposerImpl) composer2).endRestartGroup();
        if (recomposeScopeB != null) {
            recomposeScopeB.block = new CustomButtonRestart(function0, enabled, modifier, function3, changed, defaults);
        }
    }

    public static final void TextChip(final Function0 function0, final String str, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        int i4;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(710071222);
        if ((defaults & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (((ComposerImpl) composer2).changed(function0) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((defaults & 2) != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(str) ? 32 : 16;
        }
        int changed2 = defaults & 4;
        if (changed2 != 0) {
            i4 |= 384;
        } else if ((changed & 896) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(enabled) ? 256 : 128;
        }
        int changed3 = defaults & 8;
        if (changed3 != 0) {
            i4 |= 3072;
        } else if ((changed & 7168) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(modifier) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((i4 & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                enabled = true;
            }
            if (changed3 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            ContentChip(function0, enabled, modifier, ComposableLambdas.composableLambda(composer2, -1549276666, new TextChipContent(str, i4)), composer2, (i4 & 14) | 3072 | (i4 >> 3 & 112) | (i4 >> 3 & 896), 0);
        }
        ScopeUpdate recomposeScopeB = ((ComposerImpl) composer2).endRestartGroup();
        if (recomposeScopeB != null) {
            recomposeScopeB.block = new TextChipRestart(function0, str, enabled, modifier, changed, defaults);
        }
    }

    public static final void ContentChip(final Function0 function0, boolean enabled, Modifier modifier, Function3 function3, Composer composer, int changed, int defaults) {
        int i4;
        Composer composer2 = ((ComposerImpl) composer).startRestartGroup(-1398470928);
        if ((defaults & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (((ComposerImpl) composer2).changed(function0) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        int changed2 = defaults & 2;
        if (changed2 != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(enabled) ? 32 : 16;
        }
        int changed3 = defaults & 4;
        if (changed3 != 0) {
            i4 |= 384;
        } else if ((changed & 896) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i4 |= 3072;
        } else if ((changed & 7168) == 0) {
            i4 |= ((ComposerImpl) composer2).changed(function3) ? 2048 : 1024;
        }
        // no argument changed, so the previous result can be kept
        if ((i4 & 5851) == 1170 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                enabled = true;
            }
            if (changed3 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier modifier2 = ModifierActions.withAction(ModifierResolver.resolve(modifier, composer2), function0);
            ComposableLambda content = ComposableLambdas.composableLambda(composer2, 1780526035, new ContentChipContent(function3, i4));
            int i5 = (i4 & 14) | 805306368 | (i4 << 3 & 896);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // the interaction source is created once and then remembered
            Object remembered = GroupHelpers.rememberedValue(composerImpl, 288797557, -492369756);
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new InteractionSource();
                composerImpl.updateValue(remembered);
            }
            composerImpl.endGroup(false);
            InteractionSource interactionSource = (InteractionSource) remembered;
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
            ButtonColors colors = new ButtonColors(transparent, primary, transparent, disabledContentColor);
            composerImpl.endGroup(false);
            ButtonBase.IconButtonImpl(function0, modifier2, enabled, interactionSource, elevation, shape, border, colors, ButtonDefaults.TEXT_PADDING, content, composerImpl,
                    i5 & 14 | i5 & 112 | i5 & 896 | i5 & 7168 | i5 & 57344 | i5 & 458752 | i5 & 3670016
                    | i5 & 29360128 | i5 & 234881024 | i5 & 1879048192, 0);
            composerImpl.endGroup(false);
        }
        ScopeUpdate recomposeScopeB = ((ComposerImpl) composer2).endRestartGroup();
        if (recomposeScopeB != null) {
            recomposeScopeB.block = new ContentChipRestart(function0, enabled, modifier, function3, changed, defaults);
        }
    }
}
