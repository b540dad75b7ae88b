/*
 * Holds the display data for one list row: two strings and an image resource id, set in the
 * constructor and read through getters.
 */
package obvabex.offline.mathbook.Model;

public class RowModel {
    String name,snumber;
    int image;

    public RowModel(String name, String snumber, int image) {
        this.name = name;
        this.image = image;
        this.snumber = snumber;
    }

    public String getName() {
        return name;
    }

    public String getSnumber() {
        return snumber;
    }

    public int getImage() {
        return image;
    }
}
