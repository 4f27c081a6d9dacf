package upcoming;

/**
 * The answer of GET upcoming/show/{id}/{code}.
 */
public final class UpcomingResponse {
}
