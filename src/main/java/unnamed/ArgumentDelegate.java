/*
 * Describes one positional command-line argument and carries its parsed value. registerArgument
 * fills in a missing name and appends the argument to the command's argument list. setValue later
 * converts each raw value with convert, combines the results with transformAll and stores them in
 * valueHolder. finalizeValue then hands that stored value to the completion validator. getValue
 * reads through valueHolder using the class's single property reference, so it depends on setValue
 * having run. Help output is built from arity, required, metavar and options.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ArgumentDelegate
        implements ValueSpec, Registrable
{

    /**
     * Supplies the default value; getDefaultValue casts whatever it returns to DefaultValue.
     */
    public final Supplier valueSource;
    public final Function2 convert;
    public final Function2 transformAll;
    public final Function2 completion;
    public String name;
    public final DelegateValue valueHolder;
    /**
     * The number of values the argument takes: a negative value means a variable number, and the
     * constructor rejects zero.
     */
    public final int arity;
    public final boolean required;
    public final String metavar;
    public final Map options;

    public static final KProperty[] propertyDelegates;

    public ArgumentDelegate(String name, int arity, boolean required, String metavar, Map options, Supplier valueSource, Function2 convert, Function2 transformAll)
    {
        this.arity = arity;
        this.required = required;
        this.metavar = metavar;
        this.options = options;
        this.valueSource = valueSource;
        this.convert = convert;
        this.transformAll = transformAll;
        // completion is fixed to DefaultArgumentValidator for every instance and is used only by
        // finalizeValue.
        this.completion = DefaultArgumentValidator.INSTANCE;

        if (getArity() == 0)
        {
            throw new IllegalArgumentException("Arguments cannot have nvalues == 0");
        }

        this.name = name;
        this.valueHolder = new DelegateValue("Cannot read from argument delegate before parsing command line");
    }

    @Override
    public int getArity()
    {
        return arity;
    }

    @Override
    public boolean isRequired()
    {
        return required;
    }

    @Override
    public String getMetavar()
    {
        return metavar;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public Object getValue()
    {
        return valueHolder.getValue(this, propertyDelegates[0]);
    }

    @Override
    public DefaultValue getDefaultValue()
    {
        return (DefaultValue) valueSource.get();
    }

    @Override
    public ArgumentHelp createHelpParameter(CommandContext context)
    {
        String name = this.name;
        String metavar = this.metavar;

        boolean multiple = false;
        // multiple is false only for an optional argument with arity at most 1. An optional arity
        // -1 argument gets multiple false and unlimited true, while a required arity 1 argument
        // gets multiple true.
        if (!required && arity <= 1)
        {

        } else
        {
            multiple = true;
        }

        boolean unlimited = false;
        if (arity < 0)
        {
            unlimited = true;
        }

        return new ArgumentHelp(name, metavar, multiple, unlimited, options);
    }

    public Registrable registerArgument(CommandBase command, KProperty property)
    {
        // A blank name is derived from the property: a property named input-file becomes
        // INPUT_FILE.
        if (StringsKt.isBlank(name))
        {
            String format = property.getName().toUpperCase(Locale.ROOT);
            name = format.replace("-", "_");
        }

        // only one argument may take a variable number of values
        boolean allowed;
        // Arity 0 cannot reach this point, so this branch handles variable-arity arguments and
        // scans the already registered list for another one. An empty list leaves allowed true.
        if (arity <= 0)
        {
            List existing = command.arguments;
            allowed = true;

            if (!(existing instanceof Collection) || !existing.isEmpty())
            {
                Iterator iterator = existing.iterator();

                while (iterator.hasNext())
                {
                    if (((ValueSpec) iterator.next()).getArity() < 0)
                    {
                        allowed = false;
                        break;
                    }
                }
            }
        } else
        {
            allowed = true;
        }

        if (allowed)
        {
            command.arguments.add(this);
            return this;
        } else
        {
            throw new IllegalArgumentException("Cannot declare multiple arguments with variable numbers of values");
        }
    }

    @Override
    public void setValue(CommandContext context, List values)
    {
        ArgumentTransformContext ctx = new ArgumentTransformContext(this);

        ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        // convert and transformAll receive the same context. Conversion runs value by value in
        // input order before transformAll sees the full list.
        for (Object s : values)
        {
            converted.add(convert.invoke(ctx, s));
        }

        Object result = transformAll.invoke(ctx, converted);

        valueHolder.value = result;
    }

    @Override
    public void finalizeValue(CommandContext context)
    {
        ArgumentTransformContext ctx = new ArgumentTransformContext(this);
        // Runs the validator on the stored value, so it must follow setValue.
        completion.invoke(ctx, getValue());
    }

    static
    {
        // Builds the single reference to the value property, which is passed as the KProperty
        // argument whenever getValue reads valueHolder.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(ArgumentDelegate.class, "value", "getValue$clikt()Ljava/lang/Object;", 0);

        properties[0] = property;

        propertyDelegates = properties;
    }
}
