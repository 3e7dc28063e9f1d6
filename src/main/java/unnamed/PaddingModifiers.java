/*
 * Static helpers that append size, padding and wrap-content elements to a modifier chain, plus
 * shared fill and wrap presets built once when the class loads. The sizing helpers each build a
 * SizeConstraintElement and use a bitmask to turn caller-selected bounds into Float.NaN. The
 * Modifier overloads convert to UiModifier first and then reuse those helpers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
public abstract class PaddingModifiers {
  public static final FractionFill FILL_WIDTH = new FractionFill(2, 1.0F, new WidthFillInspector(1.0F));
  public static final FractionFill FILL_HEIGHT = new FractionFill(1, 1.0F, new HeightFillInspector(1.0F));
  /**
   * The size fill passes 3, the bitwise union of the height value (1) and the width value (2)
   * above.
   */
  public static final FractionFill FILL_SIZE = new FractionFill(3, 1.0F, new SizeFillInspector(1.0F));

  /** Padding at the start, top and end; mask bits leave a side (and always the bottom) at 0. */
  public static final Modifier padding(Modifier $receiver, float start, float top, float end, int mask) {
    // OR-ing in 8 keeps the bottom bit set whatever mask the caller passes.
    return PaddingStyle.padding($receiver, start, top, end, 0.0F, mask | 8);
  }

  // The last argument is a mask of the constructor parameters left at their defaults.
  public static final UiModifier width(UiModifier $receiver, float horizontal) {
    // Here 10 sets bits 2 and 8, the slots that hold the zeros, and height uses 5 for bits 1 and
    // 4.
    return $receiver.then(new SizeConstraintElement(horizontal, 0.0F, horizontal, 0.0F, 10));
  }

  public static final UiModifier height(UiModifier $receiver, float vertical) {
    return $receiver.then(new SizeConstraintElement(0.0F, vertical, 0.0F, vertical, 5));
  }

  public static final UiModifier size(UiModifier $receiver, float all) {
    // This overload passes a boolean instead of a mask and sets all four bounds to one value.
    return $receiver.then(new SizeConstraintElement(all, all, all, all, true));
  }

  public static final UiModifier size(UiModifier $receiver, float horizontal, float vertical) {
    return $receiver.then(new SizeConstraintElement(horizontal, vertical, horizontal, vertical, true));
  }

  public static final UiModifier minSize(UiModifier $receiver, float width, float height) {
    return $receiver.then(new MinSizeElement(width, height));
  }

  public static final WrapElement wrapContentElement(BaseAlignment alignment, boolean unbounded) {
    return new WrapElement(3, unbounded, new WrapPositioner(alignment), alignment, new WrapInspector(alignment, unbounded));
  }

  /**
   * Presets are built once, so the common alignments reuse one element instead of allocating on
   * each call.
   */
  public static final WrapElement StartPreset = wrapContentElement(Alignments.START, false);
  public static final WrapElement EndPreset = wrapContentElement(Alignments.END, false);

  public static UiModifier widthIn(UiModifier $receiver, float start, float end, int startAndEndMask) {
    // Mask bit 1 turns start into Float.NaN and bit 2 does the same for end; widthIn(m, 10, 40, 2)
    // keeps 10 and makes the end NaN.
    float start2 = (1 & startAndEndMask) != 0 ? Float.NaN : start;
    float end2 = (2 & startAndEndMask) != 0 ? Float.NaN : end;
    return $receiver.then(new SizeConstraintElement(start2, 0.0f, end2, 0.0f, 10));
  }

  public static UiModifier heightIn(
      UiModifier $receiver, float top, float bottom, int startAndEndMask) {
    // Same bit layout as widthIn: bit 1 for top, bit 2 for bottom.
    int i = startAndEndMask & 1;
    float top2 = i != 0 ? Float.NaN : top;
    float bottom2 = (startAndEndMask & 2) != 0 ? Float.NaN : bottom;
    return $receiver.then(new SizeConstraintElement(0.0f, top2, 0.0f, bottom2, 5));
  }

  public static UiModifier sizeIn(
      UiModifier $receiver, float start, float top, float end, int mask) {
    // Bits 1, 2 and 4 map to start, top and end.
    float start2 = (1 & mask) != 0 ? Float.NaN : start;
    float top2 = (2 & mask) != 0 ? Float.NaN : top;
    float end2 = (4 & mask) != 0 ? Float.NaN : end;
    // The fourth bound has no parameter; it is 0 unless the mask marks it as default.
    float bottom2 = (8 & mask) != 0 ? Float.NaN : 0.0F;
    return $receiver.then(new SizeConstraintElement(start2, top2, end2, bottom2, true));
  }

  public static UiModifier wrapContent(UiModifier $receiver) {
    BaseAlignment alignment = Alignments.START;
    // The alignment is START here, so the shared StartPreset is appended.
    if (Intrinsics.areEqual(alignment, Alignments.START)) {
      return $receiver.then(StartPreset);
    }
    if (Intrinsics.areEqual(alignment, Alignments.END)) {
      return $receiver.then(EndPreset);
    }
    return $receiver.then(wrapContentElement(alignment, false));
  }

  public static final Modifier fillMaxSize = FILL_SIZE;

  public static Modifier padHorizontalOrUnset(Modifier $receiver, float min, float max, int mask) {
    // Wraps the modifier with UiModifier.of and delegates to widthIn, passing the mask unchanged.
    return widthIn(UiModifier.of($receiver), min, max, mask);
  }

  public static Modifier padVerticalOrUnset(Modifier $receiver, float min, float max, int mask) {
    // Likewise delegates to heightIn.
    return heightIn(UiModifier.of($receiver), min, max, mask);
  }

  public static Modifier padSymmetric(Modifier $receiver, float width, float height) {
    // Delegates to the two-value size, using width for the horizontal bounds and height for the
    // vertical ones.
    return size(UiModifier.of($receiver), width, height);
  }

  /** Horizontal and vertical padding; mask bits leave one at 0. */
  public static Modifier padAll(Modifier $receiver, float horizontal, float vertical, int mask) {
    return PaddingStyle.padding($receiver, horizontal, vertical, mask);
  }
}
