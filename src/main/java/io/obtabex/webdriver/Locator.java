package io.obtabex.webdriver;

/**
 * Represents a specific element of a screen and gives access to its value.
 *
 * @param <T> the type of the located value
 */

// todo: how about refactoring to write once-read anywhere and read/write at the same time ?
// todo: why use Locators at all, when User can just immediately use By to select the locator in context of a Mission ?
public interface Locator<T> {

    /**
     * Reads the current value of the located element, typed as T.
     */
    T value();

    void setValue(T value);

}
