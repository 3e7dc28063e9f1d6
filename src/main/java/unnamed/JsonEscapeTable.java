/*
 * Builds two static lookup tables for JSON text when the class loads. escapeChars maps an escape
 * letter back to the character code it stands for. jsonCharClasses maps ASCII codes up to 0x7d to
 * lexer token classes. The static initializer fills both once, through setEscape and direct array
 * stores, and nothing in the class writes to them afterwards.
 */
package unnamed;

import kotlinx.serialization.json.internal.AbstractJsonLexerKt;

public final class JsonEscapeTable {
    public static final JsonEscapeTable INSTANCE;
    public static final char[] escapeChars;
    public static final byte[] jsonCharClasses;

    static {

        INSTANCE = new JsonEscapeTable();

        // Indexed by escape letter. The length 0x75 covers the highest letter stored, 't' (0x74);
        // 'u' is never stored, so it needs no slot.
        escapeChars = new char[0x75];

        // Valid indexes run from 0 to 0x7d, so '}' is the last code with an entry.
        jsonCharClasses = new byte[0x7e];

        JsonEscapeTable instance = INSTANCE;
        // Each of these control codes gets 'u', which setEscape drops, so they add no entries to
        // escapeChars.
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

        // Codes 0 through 0x20 start as invalid, and the whitespace codes among them are
        // overwritten below. Codes never assigned keep the byte default of 0.
        for (int code = 0; code < 0x21; code++) {
            jsonCharClasses[code] = AbstractJsonLexerKt.TC_INVALID;
        }

        jsonCharClasses[0x9] = AbstractJsonLexerKt.TC_WHITESPACE;
        jsonCharClasses[0xa] = AbstractJsonLexerKt.TC_WHITESPACE;
        jsonCharClasses[0xd] = AbstractJsonLexerKt.TC_WHITESPACE;
        jsonCharClasses[0x20] = AbstractJsonLexerKt.TC_WHITESPACE;
        jsonCharClasses[0x2c] = AbstractJsonLexerKt.TC_COMMA;
        jsonCharClasses[0x3a] = AbstractJsonLexerKt.TC_COLON;
        jsonCharClasses[0x7b] = AbstractJsonLexerKt.TC_BEGIN_OBJ;
        jsonCharClasses[0x7d] = AbstractJsonLexerKt.TC_END_OBJ;
        jsonCharClasses[0x5b] = AbstractJsonLexerKt.TC_BEGIN_LIST;
        jsonCharClasses[0x5d] = AbstractJsonLexerKt.TC_END_LIST;
        jsonCharClasses[0x22] = AbstractJsonLexerKt.TC_STRING;
        jsonCharClasses[0x5c] = AbstractJsonLexerKt.TC_STRING_ESC;
    }

    // Maps an escape letter back to the character code it stands for; 'u' escapes are not stored.
    public final void setEscape(
            int code,
            char escape
    ) {
        if (escape != 'u') {
            // For example, setEscape(0x9, 't') stores (char) 9 at escapeChars['t'].
            escapeChars[escape] = (char) code;
        }
    }
}
