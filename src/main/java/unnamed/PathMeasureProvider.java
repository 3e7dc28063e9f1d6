/*
 * Singleton factory that returns, on each invoke, a new SkiaBackedPathMeasure wrapping a fresh
 * Skia PathMeasure, so no two callers share measure state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.SkiaBackedPathMeasure;
import org.jetbrains.skia.PathMeasure;

public final class PathMeasureProvider extends Lambda implements Function0 {
   public static final PathMeasureProvider INSTANCE = new PathMeasureProvider();

   public PathMeasureProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SkiaBackedPathMeasure(new PathMeasure());
   }
}
