/*
 * VariantBase subclass constructed with a null superclass argument.
 */
package unnamed;

public final class EmptyVariant extends VariantBase {
    public EmptyVariant() {
        super(null);
    }
}
