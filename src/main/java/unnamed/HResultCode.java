/*
 * Static helper that formats a code as HResultCode(code=...) text; a null code prints as null.
 */
package unnamed;

public abstract class HResultCode {
    public static String formatCode(String code) {
        return "HResultCode(code=" + code + ")";
    }
}
