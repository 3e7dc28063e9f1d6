package unnamed;

public final class ErrorReports {
    public static final ErrorReportHub hub = new ErrorReportHub();
}
