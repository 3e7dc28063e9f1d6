/*
 * Refreshes the tracker's current value and root label from a node. A disabled parent disables the
 * node, and the node's disabled flag as it was before that is returned.
 */
package unnamed;

public final class SelectionUpdater extends SelectionTracker {
    public final boolean update(NodeState node) {
        if (node == null) {
            // A null node clears both current and rootLabel and reports false.
            current = null;
            rootLabel = null;
            return false;
        }
        // Read before the parent check, so the result ignores any disabling done below.
        boolean wasDisabled = node.disabled;
        NodeState parent = node.getParent();
        // Only ever sets disabled to true; an enabled parent never re-enables a disabled node.
        if (parent != null ? parent.disabled : false) {
            node.disabled = true;
        }
        NodeState root = node.getRoot();
        // The root label is refreshed even when current is cleared below.
        rootLabel = root.label;
        if (node.disabled || node.removed) {
            current = null;
        } else {
            current = node.getCurrent();
        }
        return wasDisabled;
    }
}
