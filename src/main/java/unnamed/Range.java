package unnamed;

/**
 * A range of ints with inclusive bounds, ordered by start, then end.
 */
public interface Range extends Comparable {
    int getStart();

    int getEnd();

    int size();
}
