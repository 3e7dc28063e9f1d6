/*
 * UI event carrying a device selection; two events are equal, and hash alike, exactly when their
 * selections are equal.
 */
package unnamed;

public final class SelectionChanged extends UiEvent {
   public final DeviceSelection selection;

   public SelectionChanged(DeviceSelection selection) {
      super(null);
      this.selection = selection;
   }

   @Override
   public final String toString() {
      return "SelectionChanged(selection=" + this.selection + ")";
   }

   @Override
   public final int hashCode() {
      return this.selection.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the type must match, and the selections are
      // compared null-safely through Intrinsics.areEqual.
      if (this != other) {
         if (!(other instanceof SelectionChanged)) {
            return false;
         }

         SelectionChanged that = (SelectionChanged)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selection, that.selection)) {
            return false;
         }
      }

      return true;
   }
}
