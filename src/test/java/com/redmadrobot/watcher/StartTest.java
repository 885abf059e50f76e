package com.redmadrobot.watcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void freshStartGoesToSignIn() {
        launch();
        waitFor(() -> currentDestination() == R.id.auth_fragment);
    }

    @Test
    public void storedSessionLandsOnTheWeek() throws Exception {
        launchAsEmployee();
        waitFor(() -> !text(app.base.ViewIds.date_panel).isEmpty());

    }
}
