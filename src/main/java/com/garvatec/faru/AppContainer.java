package com.garvatec.faru;

import android.app.Application;

import com.garvatec.faru.billing.BillingDataSource;
import com.garvatec.faru.billing.TrivialDriveRepository;

/** Objects shared by the whole app, made once by GarvatecApp. */
public class AppContainer {

    public final TrivialDriveRepository trivialDriveRepository;

    public AppContainer(Application app) {
        trivialDriveRepository = new TrivialDriveRepository(new BillingDataSource(app));
    }
}
