package io.obtabex.webdriver.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Url annotation allows to specify a URL for classes that represents a screen.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Url {
    /**
     * Set on the screen type itself and kept at runtime for reflective lookup.
     */
    String value();
}
