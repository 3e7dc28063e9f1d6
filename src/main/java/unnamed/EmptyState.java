/*
 * Singleton ViewState that passes null to its superclass constructor.
 */
package unnamed;

public final class EmptyState extends ViewState {
   public static final EmptyState INSTANCE = new EmptyState();

   public EmptyState() {
      super(null);
   }
}
