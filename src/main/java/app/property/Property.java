/*
 * Describes one named, typed field, and leaves reading and writing that field on a data object to
 * subclasses.
 */
package app.property;

public abstract class Property {
    private final String name;
    private final Class type;

    /**
     * Stores type and name exactly as given, and neither is checked for null.
     */
    public Property(Class type, String name) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public abstract Object toFieldValue(Object data);
    public abstract void setFieldValue(Object data, Object value);
}
