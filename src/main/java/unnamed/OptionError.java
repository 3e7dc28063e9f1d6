/*
 * Usage error for a single option whose message states how many values the option takes, based on
 * the option's declared value count.
 */
package unnamed;

import com.github.ajalt.clikt.parameters.options.Option;

public final class OptionError extends UsageFailure {
    public final String optionName;

    public OptionError(Option option, String name, CommandContext context) {
        super("", option, context, 0, 8, null);
        this.optionName = name;
    }

    @Override
    public final String describeError() {
        // A count of 0 gives "does not take a value" and 1 gives "requires a value"; any other
        // count, for example 3, gives "requires 3 values".
        int count = option.getNvalues();
        if (count == 0) {
            return StringJoins.concat("option ", optionName, " does not take a value");
        }
        if (count != 1) {
            StringBuilder sb = new StringBuilder("option ");
            sb.append(optionName);
            sb.append(" requires ");
            sb.append(count);
            sb.append(" values");
            return sb.toString();
        }
        return StringJoins.concat("option ", optionName, " requires a value");
    }
}
