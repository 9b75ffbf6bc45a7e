package io.obtabex.webdriver.missions;

import io.obtabex.Agent;
import io.obtabex.Mission;
import io.obtabex.webdriver.WebScreen;

import org.openqa.selenium.WebDriver;

/**
 * Instructs the Agent to navigate to the url of some {@link io.obtabex.webdriver.WebScreen}.
 */
public class NavigateTo implements Mission<Agent> {

    private String url;

    public NavigateTo(WebScreen webScreen) {
        // The URL is captured once here, so later changes to the screen's URL do not affect this
        // mission.
        this.url = webScreen.getUrl();
    }

    @Override
    public Agent accomplishAs(Agent agent) {
        WebDriver webDriver = agent.usingThe(WebDriver.class);
        webDriver.get(url);
        return agent;
    }
}
