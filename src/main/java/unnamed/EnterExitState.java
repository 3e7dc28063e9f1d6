/*
 * Three phases of an enter/exit transition: before entering, visible, and after exiting.
 */
package unnamed;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
