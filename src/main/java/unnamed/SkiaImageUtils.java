/*
 * Converts Skia objects to their Compose-side counterparts: an Image to an ImageBitmap, a color
 * space to a ComposeColorSpace, and a color type to a bitmap config code. All three are stateless
 * static functions.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.skia.Bitmap;
import org.jetbrains.skia.Canvas;
import org.jetbrains.skia.ColorAlphaType;
import org.jetbrains.skia.ColorSpace;
import org.jetbrains.skia.ColorType;
import org.jetbrains.skia.Image;
import org.jetbrains.skia.ImageInfo;
import org.jetbrains.skia.SurfaceProps;

public abstract class SkiaImageUtils {

    /**
     * Draws the image into a new immutable bitmap and wraps that bitmap.
     */
    public static final ImageBitmap toComposeBitmap(Image image) {
        Bitmap internalBitmap = new Bitmap();
        // The copy always uses the N32 layout with premultiplied alpha at the source size,
        // whatever the source's color type. Drawing at (0,0) fills it, and setImmutable is called
        // only after drawing.
        internalBitmap.allocPixels(ImageInfo.Companion.makeN32(image.getWidth(), image.getHeight(), ColorAlphaType.PREMUL));
        Canvas canvas = new Canvas(internalBitmap, new SurfaceProps());
        canvas.drawImage(image, 0.0F, 0.0F);
        internalBitmap.setImmutable();
        return new SkiaBackedImageBitmap(internalBitmap);
    }

    public static final ComposeColorSpace toComposeColorSpace(ColorSpace space) {
        RgbColorSpace result;
        ColorSpaces spaces;
        // Only sRGB, linear sRGB and Display P3 are matched, by equality; every other space,
        // including null, maps to sRGB.
        if (Intrinsics.areEqual(space, ColorSpace.Companion.getSRGB())) {
            spaces = ColorSpaces.INSTANCE;
            result = ColorSpaces.srgb;
        } else if (Intrinsics.areEqual(space, ColorSpace.Companion.getSRGBLinear())) {
            spaces = ColorSpaces.INSTANCE;
            result = ColorSpaces.linearSrgb;
        } else if (Intrinsics.areEqual(space, ColorSpace.Companion.getDisplayP3())) {
            spaces = ColorSpaces.INSTANCE;
            result = ColorSpaces.displayP3;
        } else {
            spaces = ColorSpaces.INSTANCE;
            result = ColorSpaces.srgb;
        }

        return result;
    }

    public static final int bytesPerPixel(ColorType type) {
        // The type's ImageBitmapConfig code (Argb8888 0, Alpha8 1, Rgb565 2, F16 3), not a byte count:
        // N32 and any type not listed return 0.
        if (type != ColorType.Companion.getN32()) {
            if (type == ColorType.ALPHA_8) {
                return 1;
            }
            if (type == ColorType.RGB_565) {
                return 2;
            }
            if (type == ColorType.RGBA_F16) {
                return 3;
            }
        }
        return 0;
    }
}
