// Stand-in for the video link resolver library's source model: one playable URL and its quality ("default" when unknown).
package videoresolver.model;

public class VideoSource {
    public final String quality;
    public final String url;

    public VideoSource(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }
}
