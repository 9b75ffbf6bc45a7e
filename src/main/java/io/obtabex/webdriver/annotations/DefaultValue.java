/*
 * Declares a field annotation, kept at runtime for reflection, that holds one string.
 */
package io.obtabex.webdriver.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValue {
    /**
     * Has no default, so each use must give a string.
     */
    String value();
}
