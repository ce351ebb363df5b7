/*
 * Holds one image's file path in a public mutable field.
 */
package unnamed;

public class ImageFile {
    public String filePath;

    public ImageFile(String filePath) {
        this.filePath = filePath;
    }
}
