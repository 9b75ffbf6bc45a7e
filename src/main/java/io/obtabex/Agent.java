/*
 * Holds the tools an agent was built with and returns the first one that is an instance of the
 * requested type, or fails when none matches.
 */
package io.obtabex;

/**
 * Accomplishes missions with the tools it was given, such as a WebDriver.
 */
public class Agent {

    private final Object[] tools;

    public Agent(Object... tools) {
        this.tools = tools;
    }

    public <T> T usingThe(Class<T> toolType) {
        for (Object tool : tools) {
            if (toolType.isInstance(tool)) {
                return toolType.cast(tool);
            }
        }
        throw new IllegalStateException("Agent has no tool of type " + toolType.getName());
    }

}
