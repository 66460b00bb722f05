/*
 * Service interface with three operations: integer addition, a string array built from a prefix,
 * and a reset.
 */
package meta;

public interface Calculator {

    int add(int a, int b);

    String[] names(String prefix);

    void reset();
}
