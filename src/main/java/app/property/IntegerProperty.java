/*
 * Narrows Property to int values by passing Integer.class as its type and routing writes to
 * setIntValue.
 */
package app.property;

public abstract class IntegerProperty extends Property {

    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public void setFieldValue(Object data, Object value) {
        // A value that is not an Integer fails the cast with ClassCastException. A null value
        // passes the cast but throws NullPointerException when it is unboxed for setIntValue.
        setIntegerValue(data, (Integer)value);
    }

    public final void setIntegerValue(Object data, Integer value) {
        setIntValue(data, value);
    }

    public abstract void setIntValue(Object data, int value);
}
