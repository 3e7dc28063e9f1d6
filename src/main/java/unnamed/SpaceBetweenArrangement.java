/*
 * Space-between arrangement usable both vertically and horizontally, with zero spacing. Both
 * arrange overloads delegate to Arrangement.placeSpaceBetween and differ only in the reverse flag
 * they pass.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SpaceBetweenArrangement
        implements ColumnArrangement, HorizontalArrangement
{

    public final float spacing;

    public SpaceBetweenArrangement()
    {
        spacing = DpUtil.fromInt(0);
    }

    @Override
    public float getSpacing()
    {
        return spacing;
    }

    @Override
    public void arrange(int totalSize, int sizes[], LayoutDirection layoutDirection, int outPositions[])
    {
        // The reverse flag is true only for right-to-left layout; the overload without a direction
        // never reverses.
        if (layoutDirection == LayoutDirection.Ltr)
        {
            Arrangement.INSTANCE.placeSpaceBetween(totalSize, sizes, outPositions, false);
        } else
        {
            Arrangement.INSTANCE.placeSpaceBetween(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public void arrange(int totalSize, int sizes[], int outPositions[])
    {
        Arrangement.INSTANCE.placeSpaceBetween(totalSize, sizes, outPositions, false);
    }

    @Override
    public String toString()
    {
        return "Arrangement#SpaceBetween";
    }
}
