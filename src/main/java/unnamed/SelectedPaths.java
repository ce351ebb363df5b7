/*
 * Holds a list of selected photo paths; PhotoSelector.buildSelection fills it.
 */
package unnamed;

import java.util.List;

public class SelectedPaths {
    public List<String> paths;

    public SelectedPaths(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
