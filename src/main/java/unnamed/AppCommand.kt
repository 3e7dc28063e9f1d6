package unnamed

import com.github.ajalt.clikt.parameters.options.OptionDelegate
import com.github.ajalt.clikt.parameters.options.flag
import com.github.ajalt.clikt.parameters.options.option

/**
 * The command line: `--hidden` starts with no window shown, the hidden `--crash` ends the process
 * at once after start-up.
 */
class AppCommand : CommandBase("", "", "audioconnect") {
    @JvmField
    val hiddenOption: OptionDelegate<Boolean> = option("--hidden", help = "Start without showing the window").flag().also { registerOption(it) }

    @JvmField
    val crashOption: OptionDelegate<Boolean> = option("--crash", hidden = true).flag().also { registerOption(it) }

    override fun run() = Unit
}
