package reports;

/**
 * The answer of POST report/{code}.
 */
public final class ReportResponse {
}
