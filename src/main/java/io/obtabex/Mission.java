/*
 * Contract for a task run against an Agent whose tools produce the result.
 */
package io.obtabex;

/**
 * A task that an Agent accomplishes with its tools, giving a result of type T.
 */
public interface Mission<T> {

    T accomplishAs(Agent agent);

}
