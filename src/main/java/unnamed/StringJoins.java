package unnamed;

public final class StringJoins {
    public static final String concat(String first, String second) {
        return first + second;
    }

    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }
}
