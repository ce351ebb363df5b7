package unnamed;

/**
 * Event carrying a count, such as the number of hosts in a conference.
 */
public class CountHolder {
    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
