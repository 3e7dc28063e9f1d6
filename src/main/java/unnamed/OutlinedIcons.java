/*
 * Builds the outlined right-pointing keyboard-arrow vector on the first request and keeps it in
 * cache, so later calls return the same ImageVector.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class OutlinedIcons
{
    public static ImageVector cache;
    public static ImageVector keyboardArrowDown;

    public static final ImageVector getKeyboardArrowRight()
    {
        if (cache != null)
        {
            return cache;
        } else
        {
            ImageVectorBuilder vector = new ImageVectorBuilder("Outlined.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 224);
            SolidColor brush = new SolidColor(Colors.BLACK);
            PathData path = new PathData();
            // Traces a chevron in the 24 by 24 viewport: (8.59,16.59) to (13.17,12) to (8.59,7.41)
            // to (10,6). Relative steps then reach (16,12), (10,18) and back to (8.59,16.59)
            // before the path closes.
            path.moveTo(8.59f, 16.59f);
            path.lineTo(13.17f, 12.0f);
            path.lineTo(8.59f, 7.41f);
            path.lineTo(10.0f, 6.0f);
            path.lineToRelative(6.0f, 6.0f);
            path.lineToRelative(-6.0f, 6.0f);
            path.lineToRelative(-1.41f, -1.41f);
            ClosePathNode close = ClosePathNode.INSTANCE;
            path.nodes.add(close);

            vector = ImageVectorBuilder.addPath(
                    vector, path.nodes, brush
            );

            cache = vector.build();
            return cache;
        }
    }
}
