/*
 * Wraps a list of upload tasks in one object and keeps the list exactly as given.
 */
package unnamed;

import java.util.List;

public class UploadTaskList {
    private List<UploadTask> tasks;

    public UploadTaskList(List<UploadTask> tasks) {
        this.tasks = tasks;
    }

    public List<UploadTask> getTasks() {
        return tasks;
    }
}
