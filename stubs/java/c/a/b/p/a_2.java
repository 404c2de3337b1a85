// Stand-in for the splash request's failure callback interface (HomeErrorListener implements it).
package c.a.b.p;

public interface a_2 {
    void a();
}
