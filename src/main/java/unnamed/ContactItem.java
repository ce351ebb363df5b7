/*
 * Wraps a ContactInfo with display text and a checked flag, unchecked at first. The text also
 * becomes the SortableItem name, so blank text leaves the name empty while getText still returns
 * the original text.
 */
package unnamed;

public class ContactItem extends SortableItem {
    private Boolean checked = false;
    private ContactInfo target;
    private String text;

    public ContactItem(String text, ContactInfo target) {
        this.text = text;
        setName(text);
        setTarget(target);
    }

    public ContactInfo getTarget() {
        return target;
    }

    public void setTarget(ContactInfo target) {
        this.target = target;
    }

    public String getText() {
        return text;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
