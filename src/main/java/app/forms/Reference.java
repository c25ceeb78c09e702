/*
 * Holds one reference's name, relationship and contact details as three strings with plain
 * accessors.
 */
package app.forms;

public class Reference {
    private String Name;
    private String Relationship;
    /**
     * Contact is a single free-text string, so nothing here tells a phone number apart from any
     * other kind of contact.
     */
    private String Contact;

    public String getContact() {
        return Contact;
    }

    public String getName() {
        return Name;
    }

    public String getRelationship() {
        return Relationship;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }
}
