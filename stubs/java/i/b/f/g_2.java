// Stand-in for jsoup's Parser (obfuscated copy): a the error list (not tracked), b the settings.
package i.b.f;

import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.ParseSettings;

public class g_2 {
    public ParseErrorList a = ParseErrorList.noTracking();
    public ParseSettings b = ParseSettings.htmlDefault;

    public g_2(b_2 treeBuilder) {
    }
}
