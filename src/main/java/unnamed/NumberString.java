/*
 * Wraps a numeric string and parses it anew on each value call; equality and hashing use the
 * string itself, so "1.0" and "1" are not equal.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * A number held as its string form and parsed only when a value is asked for.
 */
public final class NumberString extends Number {

    public final String value;

    /**
     * constructor
     *
     * @param value the string value
     */
    public NumberString(final String value) {
        super();
        this.value = value;
    }

    @Override // java.lang.Number
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NumberString) {
            final NumberString other = (NumberString) obj;
            final String string = this.value;
            final String otherString = other.value;
            return string == otherString || string.equals(otherString);
        }
        return false;
    }

    @Override // java.lang.Number
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override // java.lang.Number
    public int intValue() {
        // Falls back in steps: a whole number beyond int range is parsed as long and cast, keeping
        // the low 32 bits, so "4294967297" gives 1, and a decimal such as "2.9" goes to BigDecimal
        // and truncates to 2.
        try {
            return Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (final NumberFormatException ignored) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public long longValue() {
        try {
            // Decimal or exponent text such as "1e3" falls back to BigDecimal, giving 1000; text
            // BigDecimal cannot read throws NumberFormatException.
            return Long.parseLong(value);
        } catch (final NumberFormatException ignored) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public String toString() {
        return value;
    }

}
