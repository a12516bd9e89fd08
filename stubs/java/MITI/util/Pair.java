// Stand-in for MITI.util.Pair of the maker's utility library: two values held together.
package MITI.util;

public class Pair<A, B> {
    public A obj1;
    public B obj2;

    public Pair(A obj1, B obj2) {
        this.obj1 = obj1;
        this.obj2 = obj2;
    }
}
