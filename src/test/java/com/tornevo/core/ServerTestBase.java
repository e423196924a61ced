package com.tornevo.core;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tornevo.core.model.SignInModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.alerts.AppConfig;
import app.util.UserSession;

/** Base of the Robolectric tests: the API server stand-in for the class, a fresh application state for each test, and the seed user's sign-in. */
public abstract class ServerTestBase {

    /** The seed user of the server stand-in, as the sign-in answer gives it. */
    static final String SEED_USER = "{\"id\":\"1\",\"name\":\"Asha Verma\",\"username\":\"asha_verma\",\"email\":\"asha@example.com\",\"phone\":\"9876543210\",\"appCategory\":\"1\",\"token\":\"t1\"}";

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiServer.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /**
     * Robolectric makes a new Application for each test, while AndroidViewModelFactory and UserSession keep the first
     * one in static fields: forget them so that each test's view models use its own application; the configuration is
     * the one the app fetches.
     */
    @Before
    public void forgetPreviousApplication() throws Exception {
        AppStartTest.resetStatics();
        AppConfig.configuration = null;
    }

    /** Later test classes read the configuration the app fetched, not the one a test set. */
    @After
    public void forgetConfiguration() {
        AppConfig.configuration = null;
    }

    static void signedIn(String json) {
        new UserSession(RuntimeEnvironment.getApplication()).saveSignIn(new Gson().fromJson(json, SignInModel.class));
    }

    static void signInSeedUser() {
        signedIn(SEED_USER);
    }

    /** Adds an item to a collection of the server stand-in's data. */
    static void add(String collection, String json) {
        ApiServer.data().getAsJsonArray(collection).add(JsonParser.parseString(json));
    }
}
