package unnamed;

public final class ExceptionUtil {
    /**
     * Logs the throwable and reports it; bit 2 of the mask leaves {@code fatal} at its default, false.
     */
    public static final void logException(AppLog logger, Throwable throwable, boolean fatal, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fatal = false;
        }
        logger.logError(String.valueOf(throwable.getMessage()), throwable);
        logger.report(throwable, fatal);
    }
}
