/*
 * Singleton AudioError carrying the "PA_DEVICES_ERROR" code state and null.
 */
package unnamed;

public final class DevicesError extends AudioError {
   public static final DevicesError INSTANCE = new DevicesError();

   public DevicesError() {
      super(new ErrorCodeState("PA_DEVICES_ERROR"), null);
   }
}
