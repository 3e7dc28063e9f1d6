/*
 * Holds one static, mutable ImageVector reference shared process-wide.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class GlobalRegistry {
    public static ImageVector sharedInstance;
}
