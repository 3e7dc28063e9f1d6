package unnamed

import javax.swing.UIManager

/** AWT and Swing set-up before Compose starts: the dialogs look native and draw smooth text. */
object DesktopUi {
    @JvmStatic
    fun initialize() {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName())
    }

    @JvmStatic
    fun applyDefaults() {
        System.setProperty("awt.useSystemAAFontSettings", "on")
        System.setProperty("swing.aatext", "true")
    }
}
