/*
 * Builds one article block from a heading, an image, a paragraph, an action link and an optional
 * video, and puts a medium ad into its frame. When a video link is given, the constructor matches
 * it against host patterns in a fixed order. The first branch that matches rewrites the link if it
 * needs to and hands it to an extractor or to a WebView with JavaScript turned on. One shared
 * resolver callback then stores the stream to play in videoUrl. preparePlayer builds the player
 * only while the window is shown, and onWindowVisibilityChanged saves the playback state and
 * releases the player when it is hidden. Each player control action is counted, and a large ad
 * opens every few actions.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;

import c.b.b.a_2;

import videoresolver.VideoLinkResolver;
import videoresolver.drive.DriveJsBridge;
import videoresolver.drive.DriveWebChromeClient;
import videoresolver.drive.DriveWebViewClient;
import videoresolver.extractors.BittubeExtractor;
import videoresolver.extractors.CocoscopeExtractor;
import videoresolver.extractors.DailymotionExtractor;
import videoresolver.extractors.DailymotionRequestData;
import videoresolver.extractors.FacebookExtractor;
import videoresolver.extractors.FansubsExtractor;
import videoresolver.extractors.FembedExtractor;
import videoresolver.extractors.FourSharedBridge;
import videoresolver.extractors.FourSharedDownloadListener;
import videoresolver.extractors.FourSharedExtractor;
import videoresolver.extractors.FourSharedWebViewClient;
import videoresolver.extractors.GooglePhotosExtractor;
import videoresolver.extractors.GounlimitedExtractor;
import videoresolver.extractors.MediafireExtractor;
import videoresolver.extractors.MegaupDownloadListener;
import videoresolver.extractors.MegaupExtractor;
import videoresolver.extractors.MegaupWebViewClient;
import videoresolver.extractors.Mp4uploadExtractor;
import videoresolver.extractors.MuvixExtractor;
import videoresolver.extractors.OkRuExtractor;
import videoresolver.extractors.PstreamExtractor;
import videoresolver.extractors.SendvidExtractor;
import videoresolver.extractors.SolidfilesExtractor;
import videoresolver.extractors.StreamtapeExtractor;
import videoresolver.extractors.TwitterExtractor;
import videoresolver.extractors.UptoboxExtractor;
import videoresolver.extractors.VidbmDownloadListener;
import videoresolver.extractors.VidbmExtractor;
import videoresolver.extractors.VidbmWebViewClient;
import videoresolver.extractors.VideobinExtractor;
import videoresolver.extractors.VidozaExtractor;
import videoresolver.extractors.VivoExtractor;
import videoresolver.extractors.VkExtractor;
import videoresolver.extractors.VlareExtractor;
import videoresolver.extractors.VudeoExtractor;
import videoresolver.model.VideoSource;
import videoresolver.util.DailymotionIdParser;
import videoresolver.util.UrlUtils;

import webloader.DriveLoader;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import toca.life.mars.R;

public class ArticleSectionView extends LinearLayout {

    /**
     * Shown on buffering and hidden on a playback error by PlayerListener, and hidden for good
     * when no video link is given.
     */
    public PlayerView playerView;
    /**
     * One instance is created per view and added on each prepare. Because it is the same object,
     * it can be removed before the player is released.
     */
    public PlayerListener listener;
    /**
     * Null until the first preparePlayer and again after each release on hide, so preparePlayer
     * must create it whenever it is null.
     */
    public SimpleExoPlayer player;
    /**
     * Empty means that no stream is known yet. onResolved uses this to tell whether a 720 source
     * was chosen, and the VISIBLE case uses it to decide whether to prepare.
     */
    public String videoUrl;
    /**
     * These three fields hold the state saved when the window is hidden, and preparePlayer applies
     * them again. Their first values start playback paused at window 0, position 0.
     */
    public boolean playWhenReady = false;
    public int windowIndex = 0;
    public long position = 0;
    /**
     * Set while the window is hidden, so a resolver result that arrives then builds no player
     * until the window is shown again.
     */
    public boolean windowHidden = false;
    /**
     * Counts player control actions from all dispatch overrides and goes back to 0 each time the
     * ad opens.
     */
    public int actionCount = 0;
    /**
     * Number of actions to let pass before the ad. It is replaced from the ad config in the
     * constructor, if one is given.
     */
    public int actionsBeforeAd = 2;

    /**
     * heading, image, paragraph, videoLink and actionText must not be null, because isEmpty is
     * called on them or setText gets them. Resolution of the video starts here, so a result may
     * arrive before the view is attached or shown.
     */
    public ArticleSectionView(final Context context, String heading, String image,String paragraph, String videoLink, final String actionText, final String actionLink) {
        super(context);
        // Starting empty is what lets the 720 scan in onResolved, its fallback and the VISIBLE
        // case work as described at the field.
        videoUrl = "";

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout as children of this LinearLayout, which is why
        // the findViewById calls below search this view.
        inflater.inflate(R.layout.article_section, this, true);

        TextView articleHeading = findViewById(R.id.article_section_heading);
        ImageView articleImage = findViewById(R.id.article_section_figure);
        TextView articleParagraph = findViewById(R.id.article_section_paragraph);
        TextView articleAction = findViewById(R.id.article_section_action);
        playerView = findViewById(R.id.video_player);

        // Created before any player exists, so every player built later gets the same listener.
        listener = new PlayerListener();

        // isNull is true when "frequency" is absent or JSON null. In that case, and when the
        // object has no "exoplayer" key, actionsBeforeAd stays at 2.
        if (!AdManager.config.isNull("frequency"))
            actionsBeforeAd = AdManager.config.optJSONObject("frequency").optInt("exoplayer", 2);

        // Every control action from the PlayerView goes through this dispatcher. Each override
        // counts the action, may open the large ad, and then calls super, so the action still
        // reaches the player either way.
        playerView.setControlDispatcher(new DefaultControlDispatcher() {
            @Override
            public boolean dispatchPrevious(@NotNull Player player)
            {
                // Post-increment compares the old count, so the ad opens on control action number
                // actionsBeforeAd + 1, and the count then starts again at 0. With the default of 2, the
                // third action opens it. With 0, every action opens it. All five dispatch methods
                // share this one counter.
                if(actionCount++ == actionsBeforeAd) {
                    AdManager.launchLarge(context, null);
                    actionCount = 0;
                }
                return super.dispatchPrevious(player);
            }
            @Override
            public boolean dispatchRewind(@NotNull Player player)
            {
                if(actionCount++ == actionsBeforeAd) {
                    AdManager.launchLarge(context, null);
                    actionCount = 0;
                }
                return super.dispatchRewind(player);
            }
            @Override
            public boolean dispatchFastForward(@NotNull Player player)
            {
                if(actionCount++ == actionsBeforeAd) {
                    AdManager.launchLarge(context, null);
                    actionCount = 0;
                }
                return super.dispatchFastForward(player);
            }
            @Override
            public boolean dispatchSeekTo(@NotNull Player player, int windowIndex, long positionMs) {
                if(actionCount++ == actionsBeforeAd) {
                    AdManager.launchLarge(context, null);
                    actionCount = 0;
                }
                return super.dispatchSeekTo(player, windowIndex, positionMs);
            }
            @Override
            public boolean dispatchSetPlayWhenReady(@NotNull Player player, boolean playWhenReady) {
                if(actionCount++ == actionsBeforeAd) {
                    AdManager.launchLarge(context, null);
                    actionCount = 0;
                }
                return super.dispatchSetPlayWhenReady(player, playWhenReady);
            }
        });

        // An empty heading hides its TextView instead of leaving a blank line in the layout.
        if (!heading.isEmpty()) articleHeading.setText(heading);
        else articleHeading.setVisibility(GONE);

        // Only a non-empty image string is passed on, with the launcher icon as the value given to
        // e. An empty string leaves articleImage as the layout made it.
        if (!image.isEmpty()) c.e.a.b_2.f(this).j(image).e(R.mipmap.ic_launcher).x(articleImage);

        articleParagraph.setText(paragraph);

        // The action view shows and is clickable only when there is text for it. actionLink is
        // passed along even if it is empty.
        if (!actionText.isEmpty()) {
            articleAction.setText(actionText);
            articleAction.setOnClickListener(new ActionClickListener(context, actionLink));
        } else articleAction.setVisibility(GONE);

        LinearLayout frame = findViewById(R.id.medium_space);
        // The medium ad is placed whether or not the section has a video.
        AdManager.showMedium(frame);

        // With no video link the player view is hidden and videoUrl stays empty, so a later
        // VISIBLE event never builds a player.
        if (!videoLink.isEmpty()) {
            VideoLinkResolver videoLinkResolver = new VideoLinkResolver(context);

            // Without a resolved source the original link is played as is
            videoLinkResolver.callback = new VideoLinkResolver.ResolverCallback() {
                @Override
                public void onFailed() {
                    // If the window is hidden at this moment, nothing plays now. The next VISIBLE
                    // event prepares the player, because videoUrl is no longer empty.
                    videoUrl = videoLink;
                    if (!windowHidden) preparePlayer();
                }

                @Override
                public void onResolved(ArrayList<VideoSource> videoSources, boolean includesHistorical) {

                    // The scan keeps the last source whose quality contains "720". For example,
                    // qualities 360p, 720p and 720p60 give the URL of the third source. If
                    // includesHistorical is false, no scan is done.
                    if(includesHistorical) {
                        for (VideoSource source : videoSources)
                            if (source.quality.contains("720"))
                                videoUrl = source.url;
                    }

                    // When no 720 source was taken, the first source is used. An empty list would
                    // throw IndexOutOfBoundsException from get(0).
                    if(videoUrl.isEmpty()) videoUrl = videoSources.get(0).url;
                    if (!windowHidden) preparePlayer();
                }
            };

            // The branches are tried in order, and only the first match starts a request. Because
            // of that, a link that fits more than one pattern goes to the earlier branch.
            if (videoLinkResolver.matches("https?:\\/\\/(www\\.)?(mp4upload)\\.[^\\/,^\\.]{2,}\\/.+", videoLink)) {
                String url = videoLink;

                if (!url.contains("embed-")) {
                    Pattern pattern = Pattern.compile("com\\/([^']*)");
                    Matcher matcher = pattern.matcher(videoLink);
                    if (matcher.find()) {

                        // A link without "embed-" becomes an embed page. group(1) is everything
                        // after "com/", cut at its last slash. For example, com/abc123/name.mp4
                        // gives abc123, so url ends in embed-abc123.html. If "com/" is not found,
                        // url stays as the original link.
                        String res = matcher.group(1);
                        if (res.contains("/")) {
                            res = res.substring(0, res.lastIndexOf("/"));
                        }

                        url = "https://www.mp4upload.com/embed-" + res + ".html";
                    }
                }

                // The extractor is given the resolver callback, so its result goes to the same
                // onResolved and onFailed as every other branch.
                a_2.c_2 request = new a_2.c_2<>(url);
                (new a_2<>(request))
                        .e(new Mp4uploadExtractor(videoLinkResolver.callback));
            }
            else if (videoLinkResolver.matches("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", videoLink))
            {
                a_2.c_2 request = new a_2.c_2<>(videoLink);
                (new a_2<>(request))
                        .e(new SendvidExtractor(videoLinkResolver.callback));
            }
            else if(videoLinkResolver.matches("https?:\\/\\/(photos.google.com)\\/(u)?\\/?(\\d)?\\/?(share)\\/.+(key=).+", videoLink))
            {
                String url = videoLink;
                String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

                // Here the desktop user-agent string is assigned to request.f. Most other branches
                // pass it through request.a with a header name instead.
                a_2.c_2 request = new a_2.c_2<>(url);
                request.f = userAgent;
                (new a_2<>(request))
                        .e(new GooglePhotosExtractor(videoLinkResolver.callback));
            }
            else
            {
                if (videoLink.contains("drive.google.com"))
                {
                    // The id is the first run of 25 or more word characters or hyphens. It is used
                    // only to decide the path, because the WebView loads the whole original link.
                    Pattern patt = Pattern.compile("[-\\w]{25,}");
                    Matcher mat = patt.matcher(videoLink);
                    String id = null;
                    if (mat.find())
                        id = mat.group();

                    if(id != null)
                    {
                        // The callback and the WebView are static fields of DriveLoader, so all
                        // instances share them. A second section that starts this path replaces
                        // the first one's callback and WebView.
                        DriveLoader.callback = videoLinkResolver.callback;
                        DriveLoader.webView = new WebView(videoLinkResolver.context);
                        DriveLoader.webView.getSettings().setJavaScriptEnabled(true);
                        DriveLoader.webView.addJavascriptInterface(new DriveJsBridge(null), "AndroidBridge");
                        DriveLoader.webView.setWebChromeClient(new DriveWebChromeClient());
                        DriveLoader.webView.setWebViewClient(new DriveWebViewClient());
                        DriveLoader.webView.loadUrl(videoLink);
                        // Returns from the constructor so that none of the other patterns are
                        // tried. If a link of this host has no such id, it falls through to the
                        // checks below.
                        return;
                    }
                }

                // A link that is only a number, for example 12345 or -7.5, is treated as a video
                // number. It is posted as the URLz form field inside a page URL built from it.
                if(videoLink.matches("-?\\d+(\\.\\d+)?"))
                {
                    String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

                    a_2.d_2 postRequest = new a_2.d_2<>("https://fbdown.net/download.php");
                    postRequest.d.put("URLz", "https://www.facebook.com/video.php?v=" + videoLink);
                    // The user agent is kept in a list under "User-agent" in the map c. The list
                    // is created when it is missing, and the agent is added only once, so the same
                    // header value never appears twice.
                    List list = (List) postRequest.c.get("User-agent");
                    if (list == null) {
                        list = new ArrayList<>();
                        postRequest.c.put("User-agent", list);
                    }
                    if (!list.contains(userAgent)) list.add(userAgent);
                    (new a_2<>(postRequest))
                            .e(new FacebookExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(mediafire)\\.[^\\/,^\\.]{2,}\\/(file)\\/.+", videoLink))
                {
                    String url = videoLink;
                    String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

                    // This runs only when the link does not start with https. String.replace
                    // changes every "http" in the link, not just the one in the scheme.
                    if(!url.startsWith("https")) url = url.replace("http", "https");

                    a_2.c_2 request = new a_2.c_2<>(url);
                    request.a("User-agent", userAgent);
                    (new a_2<>(request))
                            .e(new MediafireExtractor(videoLinkResolver.callback));
                }
                else if (videoLinkResolver.matches("https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+", videoLink))
                {
                    String url = videoLink;
                    String userAgent = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";

                    if(!url.startsWith("https")) url = url.replace("http", "https");

                    // Removing every "m." and switching "/video/" to "/videoembed/" turns both the
                    // mobile form and the watch form into the embed form. For example,
                    // m.host/video/42 becomes host/videoembed/42.
                    if(url.contains("m.")) url = url.replace("m.", "");
                    if(url.contains("/video/")) url = url.replace("/video/", "/videoembed/");

                    a_2.c_2 request = new a_2.c_2<>(url);
                    request.a("User-agent", userAgent);
                    (new a_2<>(request))
                            .e(new OkRuExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?vk\\.[^\\/,^\\.]{2,}\\/video\\-.+", videoLink))
                {
                    String url = videoLink;
                    String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

                    if(!url.startsWith("https")) url = url.replace("http", "https");

                    a_2.c_2 request = new a_2.c_2<>(url);
                    request.a("User-agent", userAgent);
                    (new a_2<>(request))
                            .e(new VkExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("http(?:s)?:\\/\\/(?:www\\.)?twitter\\.com\\/([a-zA-Z0-9_]+)", videoLink))
                {
                    // The link itself is sent as the URL form field to a fixed download endpoint.
                    // The pattern only requires a user-name path after the domain.
                    String url = "https://twdown.net/download.php";

                    a_2.d_2 postRequest = new a_2.d_2<>(url);
                    postRequest.d.put("URL", videoLink);
                    (new a_2<>(postRequest))
                            .e(new TwitterExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(solidfiles)\\.[^\\/,^\\.]{2,}\\/(v)\\/.+", videoLink)) {

                    String url = videoLink;
                    String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

                    a_2.c_2 request = new a_2.c_2<>(url);
                    request.a("User-Agent", userAgent);
                    (new a_2<>(request))
                            .e(new SolidfilesExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(vidoza)\\.[^\\/,^\\.]{2,}.+", videoLink)) {
                    // url stays null when neither "embed-" nor "net/" is found. In that case the
                    // request is skipped and onFailed is called at once.
                    String url = null;

                    if (videoLink.contains("embed-")) url = videoLink;
                    else {
                        Pattern pattern = Pattern.compile("net\\/([^']*)");
                        Matcher matcher = pattern.matcher(videoLink);
                        if (matcher.find()) {

                            String res = matcher.group(1);
                            if (res.contains("/")) {
                                res = res.substring(0, res.lastIndexOf("/"));
                            }

                            // The text after "net/" is cut at its last slash and added to the
                            // link's base URL as "/embed-" plus that id. No ".html" is added here,
                            // unlike the branch that follows the same steps later.
                            url = UrlUtils.getBaseUrl(videoLink) + "/embed-" + res;
                        }
                    }

                    if(url != null) {
                        a_2.c_2 request = new a_2.c_2<>(url);
                        (new a_2<>(request))
                                .e(new VidozaExtractor(videoLinkResolver.callback));
                    }
                    else videoLinkResolver.callback.onFailed();
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(uptostream|uptobox)\\.[^\\/,^\\.]{2,}.+", videoLink)) {

                    // This host is resolved through a static call that gets the context as well as
                    // the callback, not through an a_2 chain.
                    UptoboxExtractor.resolve(videoLinkResolver.context, videoLink, videoLinkResolver.callback);
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", videoLink)) {

                    String url = videoLink;

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new FansubsExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(fembed|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", videoLink)) {

                    String id = null;
                    String url;

                    // group(3) is greedy, so it takes everything after the first "v/", "v=", "f/"
                    // or "f=".
                    Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
                    Matcher matcher = pattern.matcher(videoLink);
                    if (matcher.find()) {

                        String res = matcher.group(3);
                        // Every "&" and "/" is then removed. For example, v/ab12/ gives ab12/ and
                        // then ab12, which is added to a fixed API path and sent with d_2 instead
                        // of c_2.
                        res = res.replaceAll("&|/", "");

                        id = res;
                    }

                    if(id != null) {
                        url = "https://www.fembed.com/api/source/" + id;

                        a_2.d_2 postRequest = new a_2.d_2<>(url);
                        (new a_2<>(postRequest))
                                .e(new FembedExtractor(videoLinkResolver.callback));
                    }
                    else videoLinkResolver.callback.onFailed();
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(filerio)\\.[^\\/,^\\.]{2,}\\/.+", videoLink)) {
                    String url = null;

                    if (videoLink.contains("embed-")) url = videoLink;
                    else {
                        // Here the id follows "in/" and is cut at its last slash. A link ending in
                        // in/xyz/file gives url as the base URL plus /embed-xyz.html.
                        Pattern pattern = Pattern.compile("in\\/([^']*)");
                        Matcher matcher = pattern.matcher(videoLink);
                        if (matcher.find()) {

                            String res = matcher.group(1);
                            if (res.contains("/")) {
                                res = res.substring(0, res.lastIndexOf("/"));
                            }

                            url = UrlUtils.getBaseUrl(videoLink) + "/embed-" + res + ".html";
                        }
                    }

                    if(url != null) {
                        // This branch uses the same extractor class as the second branch.
                        a_2.c_2 request = new a_2.c_2<>(url);
                        (new a_2<>(request))
                                .e(new SendvidExtractor(videoLinkResolver.callback));
                    }
                    else videoLinkResolver.callback.onFailed();
                }
                else if (DailymotionIdParser.getVideoId(videoLink) != null) {

                    // For this request, a g.w.b_2 gets a new DailymotionRequestData in its field
                    // i, and the g.w built from it is put in request.e. No other branch sets
                    // request.e.
                    DailymotionRequestData requestData = new DailymotionRequestData();
                    g.w.b_2 clientBuilder = new g.w.b_2();
                    clientBuilder.i = requestData;
                    g.w client = new g.w(clientBuilder);

                    // The video id is parsed again here. This is the same getVideoId call whose
                    // non-null result chose this branch.
                    String url = "https://www.dailymotion.com/embed/video/" + DailymotionIdParser.getVideoId(videoLink);

                    a_2.c_2 request = new a_2.c_2<>(url);
                    request.e = client;
                    request.f = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    (new a_2<>(request))
                            .e(new DailymotionExtractor(videoLinkResolver.callback));

                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(megaup)\\.[^\\/,^\\.]{2,}\\/.+", videoLink)) {
                    // This extractor is an instance that owns its WebView. Its bridge is an inner
                    // class bound to that instance, and it is exposed to page scripts as xGetter.
                    MegaupExtractor megaupExtractor = new MegaupExtractor();
                    megaupExtractor.callback = videoLinkResolver.callback;
                    megaupExtractor.webView = new WebView(videoLinkResolver.context);
                    megaupExtractor.webView.getSettings().setJavaScriptEnabled(true);
                    megaupExtractor.webView.addJavascriptInterface(megaupExtractor.new JavascriptBridge(null), "xGetter");
                    megaupExtractor.webView.setWebViewClient(new MegaupWebViewClient(megaupExtractor));
                    megaupExtractor.webView.setDownloadListener(new MegaupDownloadListener(megaupExtractor));
                    megaupExtractor.webView.loadUrl(videoLink);
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(gounlimited)\\.[^\\/,^\\.]{2,}\\/.+", videoLink)) {

                    String url = videoLink;
                    String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

                    a_2.c_2 request = new a_2.c_2<>(url);
                    request.f = userAgent;
                    (new a_2<>(request))
                            .e(new GounlimitedExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(cocoscope)\\.[^\\/,^\\.]{2,}\\/(watch\\?v).+", videoLink)) {

                    String url = videoLink;

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new CocoscopeExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(vidbm)\\.[^\\/,^\\.]{2,}\\/.+", videoLink)) {
                    // This extractor keeps its callback, WebView and flags in static fields, so a
                    // later section on this path overwrites them.
                    VidbmExtractor.callback = videoLinkResolver.callback;
                    VidbmExtractor.webView = new WebView(videoLinkResolver.context);
                    VidbmExtractor.webView.getSettings().setJavaScriptEnabled(true);
                    VidbmExtractor.webView.addJavascriptInterface(new VidbmExtractor.JavascriptBridge(null), "xGetter");
                    VidbmExtractor.webView.setWebViewClient(new VidbmWebViewClient());
                    VidbmExtractor.webView.setDownloadListener(new VidbmDownloadListener());
                    // The regex changes ".com/" into ".com/embed-", whether or not "embed-" is
                    // already there, so the prefix never doubles. For example, .com/abc and
                    // .com/embed-abc both become .com/embed-abc.
                    String url = videoLink.replaceAll(".com/(embed-)?", ".com/embed-");
                    // The static handled flag is cleared before each load, because its value from
                    // an earlier load would otherwise carry over.
                    VidbmExtractor.handled = false;
                    VidbmExtractor.webView.loadUrl(url);
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(muvix)\\.[^\\/,^\\.]{2,}\\/(video|download).+", videoLink)) {

                    // Every "/video/" becomes "/download/", so watch links and download links
                    // reach the extractor in the same form.
                    String url = videoLink.replaceAll("/video/", "/download/");

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new MuvixExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(pstream)\\.[^\\/,^\\.]{2,}\\/(.*)\\/.+", videoLink)) {

                    // The greedy ".*" folds everything between ".net/" and the last slash into
                    // "e". For example, .net/v/x/abc becomes .net/e/abc.
                    String url = videoLink.replaceAll(".net\\/.*\\/", ".net/e/");

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new PstreamExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(vlare\\.tv)\\/(.*)\\/.+", videoLink)) {

                    String url = videoLink;

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new VlareExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(vivo\\.sx)\\/.+", videoLink)) {

                    String url = videoLink;
                    String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

                    a_2.c_2 request = new a_2.c_2<>(url);
                    request.a("User-Agent", userAgent);
                    (new a_2<>(request))
                            .e(new VivoExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(bittube\\.video\\/videos)\\/(watch|embed)\\/.+", videoLink)) {

                    String id = null;
                    String url;

                    // group(2) takes everything after "embed/" or "watch/". The "&" and "/"
                    // characters are removed before it is added to a fixed API path, so watch/abc/
                    // gives the id abc.
                    Pattern pattern = Pattern.compile("(embed|watch)\\/(.+)");
                    Matcher matcher = pattern.matcher(videoLink);
                    if (matcher.find()) {

                        String res = matcher.group(2);
                        res = res.replaceAll("&|/", "");

                        id = res;
                    }

                    if(id != null) {
                        url = "https://bittube.video/api/v1/videos/" + id;

                        a_2.c_2 request = new a_2.c_2<>(url);
                        (new a_2<>(request))
                                .e(new BittubeExtractor(videoLinkResolver.callback));
                    }
                    else videoLinkResolver.callback.onFailed();
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(videobin\\.co)\\/.+", videoLink)) {

                    String url = videoLink;

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new VideobinExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(4shared\\.com)\\/(video|web\\/embed)\\/.+", videoLink)) {

                    // Like the branch above, this one keeps its state in static fields, and the
                    // bridge is registered as xGetter. The URL to load is printed to standard
                    // output first.
                    FourSharedExtractor.callback = videoLinkResolver.callback;
                    FourSharedExtractor.webView = new WebView(videoLinkResolver.context);
                    FourSharedExtractor.webView.getSettings().setJavaScriptEnabled(true);
                    FourSharedExtractor.webView.addJavascriptInterface(new FourSharedBridge(null), "xGetter");
                    FourSharedExtractor.webView.setWebViewClient(new FourSharedWebViewClient());
                    FourSharedExtractor.webView.setDownloadListener(new FourSharedDownloadListener());
                    String url = videoLink.replaceAll(".kiwi\\/.*\\/", ".kiwi/e/");
                    System.out.println("Load => " + url);
                    FourSharedExtractor.webView.loadUrl(url);
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(streamtape\\.com)\\/(v)\\/.+", videoLink))
                {
                    String url = videoLink;

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new StreamtapeExtractor(videoLinkResolver.callback));
                }
                else if(videoLinkResolver.matches("https?:\\/\\/(www\\.)?(vudeo\\.net)\\/.+", videoLink))
                {
                    String url = videoLink;

                    a_2.c_2 request = new a_2.c_2<>(url);
                    (new a_2<>(request))
                            .e(new VudeoExtractor(videoLinkResolver.callback));
                }
                else
                {
                    // No pattern matched. onFailed runs synchronously inside the constructor, and
                    // windowHidden is still false then, so preparePlayer plays the raw link before
                    // the view is attached.
                    videoLinkResolver.callback.onFailed();
                }
            }
        }
        else playerView.setVisibility(GONE);
    }

    /**
     * Can run many times: from the resolver callback and from each VISIBLE event. It keeps one
     * player, gives it the current videoUrl and the saved state, and prepares it.
     */
    public final void preparePlayer()
    {
        // A player is built only when none exists, which happens on the first call and after a
        // hide released it.
        if(player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext());
            // Track selection is limited to standard-definition video sizes.
            trackSelector.setParameters(
                    trackSelector.buildUponParameters().setMaxVideoSizeSd());

            player = new SimpleExoPlayer.Builder(getContext())
                    .setTrackSelector(trackSelector)
                    .build();
        }
        // The player is attached before the media item is set, so the view shows the player that
        // is about to load.
        playerView.setPlayer(player);

        MediaItem mediaItem = new MediaItem
                .Builder()
                .setUri(videoUrl)
                .build();
        // The item is replaced on every call, so a second call picks up a changed videoUrl.
        player.setMediaItem(mediaItem);

        // The first build uses false, so it does not autoplay. After a hide, the value read from
        // the player just before release is used.
        player.setPlayWhenReady(playWhenReady);
        // The saved window and position are applied before prepare, so playback continues where it
        // was when the window was hidden.
        player.seekTo(windowIndex, position);
        // The listener is added on each call. This includes calls that reuse an existing player.
        player.addListener(listener);
        player.prepare();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The flag is set before the switch. A resolver result that arrives later while hidden
        // sees it and skips preparePlayer.
        windowHidden = visibility != VISIBLE;

        switch (visibility) {
            case VISIBLE:
                // While resolution is still pending, videoUrl is empty, and the callback prepares
                // the player instead once the result arrives.
                if(!videoUrl.isEmpty())
                    preparePlayer();
                break;
            case INVISIBLE:
            case GONE:
                if(player != null) {
                    // Position, window index and play state must be read before release, because
                    // the player is no longer usable after it.
                    position = player.getCurrentPosition();
                    windowIndex = player.getCurrentWindowIndex();
                    playWhenReady = player.getPlayWhenReady();
                    // Removing the listener first means no events from the player being released
                    // reach playerView.
                    player.removeListener(listener);
                    player.release();
                    // Setting player to null makes the next preparePlayer build a new player
                    // instead of using the released one.
                    player = null;
                }
                break;
        }
    }

    /**
     * Reacts only to buffering and to errors. Every other state change and callback keeps the
     * default behavior.
     */
    public class PlayerListener implements Player.Listener
    {
        @Override
        public void onPlaybackStateChanged(int state) {
            switch (state)
            {
                case Player.STATE_BUFFERING:
                    // Buffering shows the view again, which undoes a GONE set by an earlier error
                    // once a new load begins.
                    playerView.setVisibility(VISIBLE);
                    break;
            }
        }

        @Override
        public void onPlayerError(@NotNull ExoPlaybackException error) {

            // On any playback error the whole player view is hidden. The player itself stays held
            // until the window is hidden.
            playerView.setVisibility(GONE);
        }
    }
}
