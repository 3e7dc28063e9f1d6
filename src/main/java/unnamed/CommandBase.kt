package unnamed

import com.github.ajalt.clikt.core.CliktCommand
import com.github.ajalt.clikt.core.CliktError
import com.github.ajalt.clikt.core.Context
import com.github.ajalt.clikt.core.PrintCompletionMessage
import com.github.ajalt.clikt.core.PrintHelpMessage
import com.github.ajalt.clikt.core.UsageError
import com.github.ajalt.clikt.core.context
import com.github.ajalt.clikt.output.CliktConsole
import com.github.ajalt.clikt.output.HelpFormatter.ParameterHelp
import com.github.ajalt.clikt.parameters.options.Option
import kotlin.system.exitProcess

/**
 * A Clikt command whose parse failures reach MainKt as the app's own exceptions, with the help
 * parameters and formatter that MainKt's catch blocks print from.
 */
abstract class CommandBase(@JvmField val help: String, @JvmField val epilog: String, name: String) :
    CliktCommand(help = help, epilog = epilog, name = name) {

    init {
        context { helpFormatter = UsageFormatter(localization) }
    }

    /** The arguments declared through copies of Clikt's argument delegate (ArgumentDelegate). */
    @JvmField val arguments: MutableList<Any> = mutableListOf()

    fun commandName(): String = commandName

    fun currentContext(): CommandContext = CommandContext(currentContext)

    fun helpParameters(): List<Any> {
        val context = currentContext
        return registeredOptions().mapNotNull { it.parameterHelp(context)?.let(::OptionHelp) } +
            registeredArguments().mapNotNull { it.parameterHelp(context)?.let(::ArgumentHelp) } +
            registeredSubcommands().map { SubcommandHelp(ParameterHelp.Subcommand(it.commandName, it.commandHelp, it.helpTags)) }
    }

    fun echoText(message: Any?, trailingNewline: Boolean, err: Boolean, lineSeparator: String) =
        echo(message, trailingNewline, err, lineSeparator)

    companion object {
        /** `parse(argv)` with Clikt's exceptions turned into the ones that MainKt catches. */
        @JvmStatic
        fun parseDefault(command: CommandBase, argv: List<String>, parent: Context?, mask: Int, marker: Any?) {
            try {
                command.parse(argv, parent)
            } catch (e: PrintHelpMessage) {
                throw HelpRequest(e.command as CommandBase, e.error)
            } catch (e: PrintCompletionMessage) {
                throw CompletionRequest(e.message ?: "")
            } catch (e: UsageError) {
                throw UsageFailure(e.message ?: "", e.option, e.context?.let(::CommandContext), e.statusCode, 0, null)
            } catch (e: CliktError) {
                throw CliFailure(e.message ?: "")
            }
        }

        /** Clikt's `echo` with its defaults for the mask bits 2 (trailing newline), 4 (stderr), 8 (line separator). */
        @JvmStatic
        fun echoDefault(command: CommandBase, message: Any?, trailingNewline: Boolean, err: Boolean, lineSeparator: String?, mask: Int, marker: Any?) {
            command.echoText(
                message,
                if (mask and 2 != 0) true else trailingNewline,
                if (mask and 4 != 0) false else err,
                if (mask and 8 != 0 || lineSeparator == null) command.currentContext.console.lineSeparator else lineSeparator,
            )
        }
    }
}

class CommandContext(context: Context) {
    @JvmField val command: CommandBase = context.command as CommandBase
    @JvmField val helpFormatter: UsageFormatter = context.helpFormatter as UsageFormatter
    @JvmField val console: CliktConsole = context.console
}

open class CliFailure(message: String) : RuntimeException(message)

class HelpRequest(@JvmField val command: CommandBase, @JvmField val error: Boolean) : CliFailure("")

open class UsageFailure(
    message: String,
    @JvmField val option: Option?,
    @JvmField val context: CommandContext?,
    statusCode: Int,
    mask: Int,
    marker: Any?,
) : CliFailure(message) {
    @JvmField val statusCode: Int = if (mask and 8 != 0) 1 else statusCode

    open fun describeError(): String = message ?: ""

    fun formattedMessage(): String = describeError()
}

class OptionHelp(@JvmField val source: ParameterHelp.Option) {
    @JvmField val names: Set<String> = source.names
    @JvmField val secondaryNames: Set<String> = source.secondaryNames
    @JvmField val metavar: String? = source.metavar
    @JvmField val help: String = source.help
    @JvmField val valueCount: Int = source.nvalues
    @JvmField val tags: Map<String, String> = source.tags
    @JvmField val groupName: String? = source.groupName
}

class ArgumentHelp(@JvmField val source: ParameterHelp.Argument) {
    constructor(name: String, help: String, required: Boolean, repeatable: Boolean, tags: Map<String, String>) :
        this(ParameterHelp.Argument(name, help, required, repeatable, tags))

    @JvmField val name: String = source.name
    @JvmField val help: String = source.help
    @JvmField val tags: Map<String, String> = source.tags
}

class SubcommandHelp(@JvmField val source: ParameterHelp.Subcommand) {
    @JvmField val name: String = source.name
    @JvmField val help: String = source.help
    @JvmField val tags: Map<String, String> = source.tags
}

class HelpRow(@JvmField val term: String, @JvmField val description: String, @JvmField val marker: String?)

/** Orders the option groups as Clikt does: the named groups before the ungrouped options. */
class OptionGroupComparator : Comparator<Pair<String?, *>> {
    override fun compare(a: Pair<String?, *>, b: Pair<String?, *>): Int = (a.first == null).compareTo(b.first == null)
}

object ProcessExit {
    @JvmStatic
    fun exit(status: Int): Nothing = exitProcess(status)
}

/** Where the help text checks a parameter as an option group's help: the command has no option groups, so nothing is checked. */
object TypeCheck {
    @JvmStatic
    fun verify(value: Any?) {
    }
}

// The pieces of Clikt's positional argument that ArgumentDelegate, a copy of Clikt's ProcessedArgument, implements and holds.

interface ValueSpec {
    fun getArity(): Int
    fun isRequired(): Boolean
    fun getMetavar(): String?
    fun getName(): String
    fun getDefaultValue(): DefaultValue
    fun createHelpParameter(context: CommandContext): ArgumentHelp
    fun setValue(context: CommandContext, values: List<*>)
    fun finalizeValue(context: CommandContext)
}

interface Registrable

interface DefaultValue

/** The transform context that an argument's conversions run in. */
class ArgumentTransformContext(@JvmField val argument: ArgumentDelegate)

/** The default validator of an argument: accepts every value. */
object DefaultArgumentValidator : (ArgumentTransformContext, Any?) -> Unit {
    override fun invoke(context: ArgumentTransformContext, value: Any?) = Unit
}

/** A value that is set once parsing is done; reading it earlier fails with [message]. */
class DelegateValue(private val message: String) {
    @JvmField var value: Any? = UNSET

    fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Any? =
        if (value === UNSET) throw IllegalStateException(message) else value

    private companion object {
        val UNSET = Any()
    }
}
