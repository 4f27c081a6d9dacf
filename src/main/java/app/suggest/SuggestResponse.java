package app.suggest;

/**
 * The answer of POST suggest/{code}.
 */
public final class SuggestResponse {
}
