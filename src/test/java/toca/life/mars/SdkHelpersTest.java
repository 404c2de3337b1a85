/*
 * Unit-tests the static helpers in AdNetworkLoaders, grouped by kind: string and HTTP method
 * helpers, argument checks and error handling, collection and Kotlin helpers, orientation checks,
 * and HTML parsing and traversal. Each test calls the helpers with ordinary, edge and failing
 * inputs and asserts the results or the thrown types. orientationChecks builds real activities
 * with Robolectric so that parent links and ActivityInfo entries in the shadow package manager can
 * be set by hand.
 */
package toca.life.mars;

import static com.smaato.sdk.SdkBase.AdNetworkLoaders.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.sequences.Sequence;
import okhttp3.HttpUrl;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import i.b.e.f_2;
import i.b.e.l;

@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {
    /**
     * A separate Activity subclass, so that the parent's orientation can be registered under its
     * own component name.
     */
    public static class Host extends Activity {}

    @Test
    public void stringHelpers() {
        // Matches are replaced left to right without overlap: "aaa" with "aa" gives "b" plus the
        // leftover "a", and an empty target leaves the text as it is.
        assertEquals("ba", replaceWithLimit("aaa", "aa", "b"));
        assertEquals("x-y-z", replaceWithLimit("x.y.z", ".", "-"));
        assertEquals("abcabc", replaceWithLimit("aa", "a", "abc"));
        assertEquals("keep", replaceWithLimit("keep", "", "z"));
        assertNull(replaceWithLimit(null, "a", "b"));
        assertTrue(isNullOrEmpty(null) && isNullOrEmpty(""));
        assertFalse(isNullOrEmpty(" "));
        // Both method checks are case-sensitive: lower-case "get" is not taken as GET and may
        // carry a body, while "post" does not require one.
        assertFalse(permitsRequestBody("GET") || permitsRequestBody("HEAD"));
        assertTrue(permitsRequestBody("get") && permitsRequestBody("DELETE"));
        assertTrue(requiresRequestBody("POST") && requiresRequestBody("PUT"));
        assertFalse(requiresRequestBody("GET") || requiresRequestBody("post"));
        // Only the path and the query are kept, and the query part is left out when the URL has
        // none.
        assertEquals("/a?x=1", toUrlString(HttpUrl.get("http://h/a?x=1")));
        assertEquals("/a", toUrlString(HttpUrl.get("http://h/a")));
        // Under a Turkish locale, lowercasing "I" gives a dotless i, so this checks that normalize
        // still trims and returns plain "title".
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("title", normalize("  TITLE\n"));
        } finally {
            Locale.setDefault(before);
        }
        assertEquals("", normalize(null));
        assertTrue(charEquals('a', 'A', true) && charEquals('\u0130', 'i', true) && charEquals('x', 'x', false));
        assertFalse(charEquals('a', 'A', false) || charEquals('a', 'b', true));
        assertTrue(isWhitespace('\u00a0') && isWhitespace('\t'));
        assertFalse(isWhitespace('x'));
        // single needs exactly one element: an empty array throws NoSuchElementException and two
        // elements throw IllegalArgumentException.
        assertEquals('q', single(new char[] {'q'}));
        assertThrows(NoSuchElementException.class, () -> single(new char[0]));
        assertThrows(IllegalArgumentException.class, () -> single("ab".toCharArray()));
        StringBuilder out = new StringBuilder();
        // Without a transform, null appends "null", a char appends itself and a number appends its
        // text; a transform appends its result instead.
        appendElement(out, null, null);
        appendElement(out, 'c', null);
        appendElement(out, 5, null);
        appendElement(out, 5, n -> "five");
        assertEquals("nullc5five", out.toString());
    }

    @Test
    public void checksAndErrors() throws Exception {
        checkTrue(true);
        checkFalse(false);
        checkNotNull("");
        checkNotEmpty("a");
        checkNotEmptyWithMessage("a", "m");
        // Every failed check throws IllegalArgumentException, and the message variant carries the
        // message it was given.
        assertThrows(IllegalArgumentException.class, () -> checkTrue(false));
        assertThrows(IllegalArgumentException.class, () -> checkFalse(true));
        assertThrows(IllegalArgumentException.class, () -> checkNotNull(null));
        assertThrows(IllegalArgumentException.class, () -> checkNotEmpty(null));
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> checkNotEmptyWithMessage("", "m")).getMessage());
        // Ordinary exceptions are swallowed, while OutOfMemoryError, LinkageError
        // (NoClassDefFoundError is one) and AssertionError are rethrown.
        rethrowFatal(new IllegalStateException());
        rethrowFatal(new IOException());
        assertThrows(OutOfMemoryError.class, () -> rethrowFatal(new OutOfMemoryError()));
        assertThrows(LinkageError.class, () -> rethrowFatal(new NoClassDefFoundError()));
        assertThrows(AssertionError.class, () -> rethrowFatal(new AssertionError()));
        IOException closeFailure = new IOException("close");
        Closeable failing = () -> { throw closeFailure; };
        // With no cause, the failure from close is thrown itself.
        assertSame(closeFailure, assertThrows(IOException.class, () -> closeFinally(failing, null)));
        Exception cause = new Exception();
        // With a cause, the close failure is added to the cause as suppressed and not thrown.
        closeFinally(failing, cause);
        assertSame(closeFailure, cause.getSuppressed()[0]);
        // When the cause is the close failure itself, it is not added to its own suppressed list.
        closeFinally(failing, closeFailure);
        assertEquals(0, closeFailure.getSuppressed().length);
        closeFinally(() -> {}, null);
    }

    @Test
    public void collectionHelpers() {
        // The result is never negative: -7 mod 3 is 2, where Java's % would give -1.
        assertEquals(2, mod(-7, 3));
        assertEquals(1, mod(7, 3));
        assertThrows(ArithmeticException.class, () -> mod(1, 0));
        // Each pair is a size and its expected capacity, size / 0.75 + 1 truncated (12 gives 17, 2
        // gives 3). From 1 << 30 up the capacity is Integer.MAX_VALUE, and -1 comes back
        // unchanged.
        int[][] capacities = {{0, 1}, {2, 3}, {3, 5}, {12, 17}, {1 << 30, Integer.MAX_VALUE}, {-1, -1}};
        for (int[] c : capacities) assertEquals(c[1], mapCapacity(c[0]));
        List<String> abc = Arrays.asList("a", "b", "c");
        // A collection reports its size, while a bare Iterable falls back to the default of 10.
        assertEquals(3, collectionSizeOrDefault(abc, 10));
        assertEquals(10, collectionSizeOrDefault(abc::iterator, 10));
        // Index 1 gives "b"; index 3 is past the end and -1 is negative, and both give null.
        assertEquals("b", elementAtOrNull(asSequence(abc.iterator()), 1));
        assertNull(elementAtOrNull(asSequence(abc.iterator()), 3));
        assertNull(elementAtOrNull(asSequence(abc.iterator()), -1));
        // A sequence over an iterator can be iterated once; asking it for a second iterator throws
        // IllegalStateException.
        Sequence<String> once = asSequence(abc.iterator());
        once.iterator();
        assertThrows(IllegalStateException.class, once::iterator);
        // listOf(null) gives a one-element list holding null that rejects add.
        List<Object> single = listOf(null);
        assertEquals(1, single.size());
        assertThrows(UnsupportedOperationException.class, () -> single.add("x"));
        Iterator<String> it = arrayIterator(new String[] {"x", "y"});
        assertEquals("x", it.next());
        assertEquals("y", it.next());
        assertThrows(NoSuchElementException.class, it::next);
        List<String> calls = new ArrayList<>();
        // The supplier runs only on the first getValue, which the single entry in calls confirms.
        Lazy<String> lazy = lazy(() -> { calls.add("init"); return "v"; });
        assertFalse(lazy.isInitialized());
        assertEquals("v", lazy.getValue());
        assertEquals("v", lazy.getValue());
        assertEquals(1, calls.size());
        // Primitive classes map to their boxed types, and String is returned unchanged.
        assertEquals(Integer.class, getJavaObjectType(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Boolean.class, getJavaObjectType(JvmClassMappingKt.getKotlinClass(boolean.class)));
        assertEquals(String.class, getJavaObjectType(JvmClassMappingKt.getKotlinClass(String.class)));
    }

    @Test
    public void orientationChecks() {
        // Values 11 and 14 are supported even when the supplier returns false, and 3 is not.
        assertTrue(isOrientationSupported(11, () -> false) && isOrientationSupported(14, () -> false));
        assertTrue(isOrientationAllowed(0, () -> false) && isOrientationAllowed(7, () -> false));
        // 0 and 7 are allowed whatever the supplier says, 2 and -1 are refused even when it
        // returns true, and 3 follows the supplier.
        assertFalse(isOrientationAllowed(2, () -> true) || isOrientationAllowed(-1, () -> true));
        assertTrue(isOrientationAllowed(3, () -> true));
        assertFalse(isOrientationSupported(3, () -> false));
        Activity parent = Robolectric.buildActivity(Host.class).get();
        Activity child = Robolectric.buildActivity(Activity.class).get();
        // Without a parent, the result is false and the predicate, which would throw, is never
        // called.
        assertFalse(checkParentActivity(child, a -> { throw new AssertionError("called"); }));
        // The parent is set both on the Activity field and on the shadow before the parent check
        // runs.
        ReflectionHelpers.setField(child, "mParent", parent);
        shadowOf(child).setParent(parent);
        assertTrue(checkParentActivity(child, a -> a == parent));
        // The child's own value 2 refuses it; with 3, the parent's value decides, where 2 refuses
        // and 1 allows.
        orient(child, Activity.class, 2);
        assertFalse(isActivityOrientationAllowed(child));
        orient(child, Activity.class, 3);
        orient(parent, Host.class, 2);
        assertFalse(isActivityOrientationAllowed(child));
        orient(parent, Host.class, 1);
        assertTrue(isActivityOrientationAllowed(child));
        // Once the child's ActivityInfo is removed, the check allows the activity.
        shadowOf(child.getPackageManager()).removeActivity(new ComponentName(child, Activity.class));
        assertTrue(isActivityOrientationAllowed(child));
    }

    /**
     * Adds or replaces the ActivityInfo for that component in the shadow package manager, with the
     * given screenOrientation.
     */
    private static void orient(Activity activity, Class<?> type, int orientation) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = activity.getPackageName();
        info.name = type.getName();
        info.screenOrientation = orientation;
        shadowOf(activity.getPackageManager()).addOrUpdateActivity(info);
    }

    @Test
    public void htmlHelpers() {
        // The parser closes the unclosed <i>, as the body html shows.
        f_2 doc = parseHtml("<p>a<b>c</b></p><i>z");
        assertEquals("<p>a<b>c</b></p><i>z</i>", ((Document) doc.node).body().html().replace("\n", ""));
        // Follows k() three times by index to reach the node that the traversal log names p.
        l p = doc.k().get(0).k().get(1).k().get(0);
        StringBuilder log = new StringBuilder();
        // The log shows b called before a node's children and a after them, with depth counted
        // from p at 0.
        traverse(new i.b.g.e_2() {
            public void b(l node, int depth) { log.append('+').append(node.node.nodeName()).append(depth); }
            public void a(l node, int depth) { log.append('-').append(node.node.nodeName()).append(depth); }
        }, p);
        assertEquals("+p0+#text1-#text1+b1+#text2-#text2-b1-p0", log.toString());
        assertSame(doc.i_4, getOutputSettings(p));
        // Once p.a is cleared, getOutputSettings still returns settings, but no longer the
        // document's i_4.
        p.a = null;
        assertNotNull(getOutputSettings(p));
        assertNotSame(doc.i_4, getOutputSettings(p));
        // Empty input still gives a document with an empty body.
        assertEquals("", ((Document) parseHtml("").node).body().html());
    }
}
