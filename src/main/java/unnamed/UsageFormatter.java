package unnamed;

import com.github.ajalt.clikt.output.CliktHelpFormatter;
import com.github.ajalt.clikt.output.HelpFormatter;
import com.github.ajalt.clikt.output.Localization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Clikt's help formatter, with the pieces that MainKt's help and usage output call made public.
 */
public final class UsageFormatter extends CliktHelpFormatter {
    public final int width;

    public UsageFormatter(Localization localization) {
        super(localization, "  ", null, 78, null, 2, null, false, false);
        this.width = getWidth();
    }

    public final void appendUsage(StringBuilder sb, List parameters, String programName) {
        List<HelpFormatter.ParameterHelp> help = new ArrayList<>();
        for (Object parameter : parameters) {
            if (parameter instanceof OptionHelp) {
                help.add(((OptionHelp) parameter).source);
            } else if (parameter instanceof ArgumentHelp) {
                help.add(((ArgumentHelp) parameter).source);
            } else if (parameter instanceof SubcommandHelp) {
                help.add(((SubcommandHelp) parameter).source);
            }
        }
        addUsage(sb, help, programName);
    }

    public final String joinNames(Set<String> names) {
        return joinNamesForOption(names);
    }

    public final String renderHelp(String help, Map<String, String> tags) {
        return renderHelpText(help, tags);
    }

    public final void appendRows(StringBuilder sb, List rows) {
        List<DefinitionRow> definitions = new ArrayList<>();
        for (Object row : rows) {
            HelpRow helpRow = (HelpRow) row;
            definitions.add(new DefinitionRow(helpRow.term, helpRow.description, helpRow.marker));
        }
        appendDefinitionList(sb, definitions);
    }
}
