package it.bralelor.disco.asia.model.request;

/**
 * Abstract class to represent an ASIA request.
 */
public abstract class ASIARequest {

    /**
     * Check for equality between requests. Override in case some class hierarchy
     * is necessary or in general for well-behaving objects.
     *
     * @param o
     * @return true if the two requests are considered basically the same, otherwise false
     */
    @Override
    public abstract boolean equals(Object o);

    /**
     * Subclasses must return equal hash codes for requests that equals considers the same.
     */
    @Override
    public abstract int hashCode();
}
