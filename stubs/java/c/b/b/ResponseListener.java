// Stand-in for the request helper's (obfuscated copy) response listener: gets the body or the failure on the main looper.
package c.b.b;

public interface ResponseListener {
    void success(String body);

    void failure(Exception error);
}
