package unnamed;

public final class JsonEscapeTable {
    public static final JsonEscapeTable INSTANCE;
    public static final char[] escapeChars;
    public static final byte[] jsonCharClasses;

    static {

        INSTANCE = new JsonEscapeTable();

        escapeChars = new char[0x75];

        jsonCharClasses = new byte[0x7e];

        JsonEscapeTable instance = INSTANCE;
        for (int code = 0; code < 0x20; code++) {
            instance.setEscape(code, 'u');
        }

        instance.setEscape(0x8, 'b');
        instance.setEscape(0x9, 't');
        instance.setEscape(0xa, 'n');
        instance.setEscape(0xc, 'f');
        instance.setEscape(0xd, 'r');
        instance.setEscape(0x2f, '/');
        instance.setEscape(0x22, '\"');
        instance.setEscape(0x5c, '\\');

        for (int code = 0; code < 0x21; code++) {
            jsonCharClasses[code] = (byte) 0x7f;
        }

        jsonCharClasses[0x9] = (byte) 0x3;
        jsonCharClasses[0xa] = (byte) 0x3;
        jsonCharClasses[0xd] = (byte) 0x3;
        jsonCharClasses[0x20] = (byte) 0x3;
        jsonCharClasses[0x2c] = (byte) 0x4;
        jsonCharClasses[0x3a] = (byte) 0x5;
        jsonCharClasses[0x7b] = (byte) 0x6;
        jsonCharClasses[0x7d] = (byte) 0x7;
        jsonCharClasses[0x5b] = (byte) 0x8;
        jsonCharClasses[0x5d] = (byte) 0x9;
        jsonCharClasses[0x22] = (byte) 0x1;
        jsonCharClasses[0x5c] = (byte) 0x2;
    }

    // Maps an escape letter back to the character code it stands for; 'u' escapes are not stored.
    public final void setEscape(
            int code,
            char escape
    ) {
        if (escape != 'u') {
            escapeChars[escape] = (char) code;
        }
    }
}
