package unnamed;

/** Names one of several bindings of the same type in the service registry. */
public final class NamedQualifier {
    public final String name;

    public NamedQualifier(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedQualifier && ((NamedQualifier) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
