// Stand-in for the video link resolver library's page parsing, shared by the HTTP extractors: finds the video URLs and qualities in a fetched page.
package videoresolver.extractors;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import c.b.b.ResponseListener;
import videoresolver.VideoLinkResolver;
import videoresolver.model.VideoSource;

/**
 * Reports the sources found in the page through callback: onResolved with a non-empty list (the flag is set when there is more
 * than one), or onFailed when none is found or the request failed. Packed scripts (eval(function(p,a,c,k,e,d)...)) are unpacked first.
 */
public class PageExtractor implements ResponseListener {
    private static final Pattern QUALITY = Pattern.compile("(?i)(\\d{3,4})p\\b|\\d{3,4}x(\\d{3,4})|[-_](\\d{3,4})\\.(?:mp4|m3u8)");
    private static final Pattern FILE_LABEL = Pattern.compile(
            "[\"']?file[\"']?\\s*:\\s*[\"']([^\"']+)[\"']\\s*,\\s*[\"']?label[\"']?\\s*:\\s*[\"']([^\"']*)[\"']");
    private static final Pattern VIDEO_URL = Pattern.compile("(?:https?:)?//[^\"'\\s<>\\\\]+?\\.(?:mp4|m3u8)\\b[^\"'\\s<>\\\\]*");
    private static final Pattern PACKED = Pattern.compile("}\\('(.*?)',\\s*(\\d+),\\s*\\d+,\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public final VideoLinkResolver.ResolverCallback callback;

    public PageExtractor(VideoLinkResolver.ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(String body) {
        ArrayList<VideoSource> sources = find(unpack(body));
        if (sources.isEmpty()) callback.onFailed();
        else callback.onResolved(sources, sources.size() > 1);
    }

    @Override
    public void failure(Exception error) {
        callback.onFailed();
    }

    /** video/source tags and links to .mp4/.m3u8, "file"/"label" pairs, else any .mp4/.m3u8 URL with a quality next to it. */
    protected ArrayList<VideoSource> find(String page) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        for (Element tag : Jsoup.parse(page).select("video[src], source[src], a[href~=\\.(mp4|m3u8)]")) {
            String label = tag.hasAttr("res") ? tag.attr("res") : tag.hasAttr("label") ? tag.attr("label") : quality(tag.outerHtml());
            add(sources, tag.hasAttr("src") ? tag.attr("src") : tag.attr("href"), label);
        }
        String text = clean(page);
        pairs(sources, text, FILE_LABEL, 1, 2);
        if (sources.isEmpty()) {
            Matcher url = VIDEO_URL.matcher(text);
            while (url.find()) add(sources, url.group(), quality(text.substring(Math.max(0, url.start() - 80), url.end())));
        }
        return sources;
    }

    /** Adds a source for each match of pattern: the URL in urlGroup, the quality in qualityGroup (0: "default"). */
    protected static ArrayList<VideoSource> pairs(ArrayList<VideoSource> sources, String text, Pattern pattern, int urlGroup, int qualityGroup) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) add(sources, matcher.group(urlGroup), qualityGroup == 0 ? "" : matcher.group(qualityGroup));
        return sources;
    }

    /** Undoes JSON and HTML escapes of slashes and ampersands. */
    protected static String clean(String text) {
        return text.replace("\\/", "/").replace("\\u0026", "&").replace("&amp;", "&");
    }

    static void add(ArrayList<VideoSource> sources, String url, String quality) {
        if (url.startsWith("//")) url = "https:" + url;
        if (!url.matches("(?i)https?://.+")) return;
        for (VideoSource source : sources) if (source.url.equals(url)) return;
        sources.add(new VideoSource(quality.isEmpty() ? "default" : quality, url));
    }

    static String quality(String text) {
        Matcher matcher = QUALITY.matcher(text);
        if (!matcher.find()) return "default";
        for (int i = 1; ; i++) if (matcher.group(i) != null) return matcher.group(i) + "p";
    }

    /** The page followed by the unpacked text of each packed script in it. */
    static String unpack(String page) {
        StringBuilder out = new StringBuilder(page);
        Matcher packed = PACKED.matcher(page);
        while (packed.find()) {
            int base = Integer.parseInt(packed.group(2));
            String[] words = packed.group(3).split("\\|");
            Matcher word = Pattern.compile("\\b\\w+\\b").matcher(packed.group(1));
            StringBuffer code = new StringBuffer();
            while (word.find()) {
                int n = 0;
                for (char ch : word.group().toCharArray()) n = n * base + DIGITS.indexOf(ch);
                String value = n >= 0 && n < words.length && !words[n].isEmpty() ? words[n] : word.group();
                word.appendReplacement(code, Matcher.quoteReplacement(value));
            }
            word.appendTail(code);
            out.append('\n').append(code);
        }
        return out.toString();
    }
}
