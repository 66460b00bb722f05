/*
 * Implements the three interface operations simply, and adds twice, overloaded for int and long,
 * which doubles its argument.
 */
package meta;

public class CalculatorImpl implements Calculator {

    public int add(int a, int b) {
        return a + b;
    }

    public String[] names(String prefix) {
        return new String[] {prefix + "1"};
    }

    public void reset() {
    }

    public int twice(int a) {
        return 2 * a;
    }

    public long twice(long a) {
        return 2 * a;
    }
}
