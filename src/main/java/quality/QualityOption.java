package quality;

/**
 * One quality of a resolved stream: its label and url.
 */
public final class QualityOption {
    public String label;
    public String link;
    public String name;
    public String quality;
    public String url;
}
