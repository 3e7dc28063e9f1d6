/*
 * Callback interface that receives a Throwable and returns nothing.
 */
package unnamed;

public interface ErrorHandler {
   void handle(Throwable error);
}
