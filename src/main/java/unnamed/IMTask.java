/*
 * Single-method interface for a unit of work started through execute.
 */
package unnamed;

public interface IMTask {
    void execute();
}
