/*
 * When the source has a handle, it refreshes the handle and passes a new empty list to Ts0.a;
 * without a handle it passes null, and it returns what Ts0.a gives.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SnapshotSupplier extends Lambda implements Function0 {
   public final SnapshotSource source;

   public SnapshotSupplier(SnapshotSource source) {
      super(0);
      this.source = source;
   }

   @Override
   public final Object invoke() {
      SnapshotHandle handle = this.source.handle;
      ArrayList list;
      if (handle != null) {
         handle.refresh();
         list = new ArrayList(0);
      } else {
         list = null;
      }

      return Ts0.a(list);
   }
}
