package toca.life.mars;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import videoresolver.VideoLinkResolver;
import videoresolver.extractors.VkExtractor;
import videoresolver.model.VideoSource;

/** The Vk extractor reads one "url<height>" entry per quality from the fetched page. */
public class VkExtractorTest {
    private final List<String> results = new ArrayList<>();
    private final VkExtractor extractor = new VkExtractor(new VideoLinkResolver.ResolverCallback() {
        @Override
        public void onFailed() {
            results.add("failed");
        }

        @Override
        public void onResolved(ArrayList<VideoSource> sources, boolean includesHistorical) {
            for (VideoSource source : sources) results.add(source.quality + " " + source.url);
            results.add("several " + includesHistorical);
        }
    });

    @Test
    public void findsEachQualityOrFails() {
        extractor.success("<script>var playerParams = {\"params\":[{\"url240\":\"https:\\/\\/vd.example\\/v.240.mp4?extra=a\\u0026b=1\","
                + "\"url720\":\"https:\\/\\/vd.example\\/v.720.mp4\",\"duration\":61}]};</script>");
        assertEquals(List.of("240 https://vd.example/v.240.mp4?extra=a&b=1", "720 https://vd.example/v.720.mp4", "several true"), results);

        results.clear();
        extractor.success("<html><body><p>This video has been removed.</p></body></html>");
        assertEquals(List.of("failed"), results);
    }
}
